/*
 * Stand-in for the NetEase chat kit's AitBlock (not served): one @-mentioned member's text ("@name ")
 * and the places in the input where it stands. A segment runs from start (the "@") to end, exclusive.
 */
package com.netease.yunxin.kit.chatkit.ui.model.ait;

import java.util.ArrayList;
import java.util.List;

public class AitBlock {
    public final String text;
    public final List<AitSegment> segments = new ArrayList<>();

    AitBlock(String text) {
        this.text = text;
    }

    public static class AitSegment {
        public int start;
        public int end;

        AitSegment(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }
}

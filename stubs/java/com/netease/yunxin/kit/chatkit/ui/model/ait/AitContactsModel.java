/*
 * Stand-in for the NetEase chat kit's AitContactsModel (not served): the @-mentions in the chat
 * input, per member account, kept in step with the edits the chat screen reports. Text inserted at
 * or before a mention moves it right, deleted text before it moves it left; a mention that an edit
 * cuts into is dropped.
 */
package com.netease.yunxin.kit.chatkit.ui.model.ait;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AitContactsModel {
    private final Map<String, AitBlock> blocks = new LinkedHashMap<>();

    /** The member was mentioned as "@" + name, starting at start. */
    public void addAitMember(String account, String name, int start) {
        AitBlock block = blocks.get(account);
        if (block == null) {
            block = new AitBlock("@" + name);
            blocks.put(account, block);
        }
        block.segments.add(new AitBlock.AitSegment(start, start + block.text.length()));
    }

    /** The accounts mentioned in the input. */
    public List<String> getAitTeamMember() {
        return new ArrayList<>(blocks.keySet());
    }

    public Map<String, AitBlock> getAitBlocks() {
        return blocks;
    }

    /** The mention that ends right before position end, if any. */
    public AitBlock.AitSegment findAitSegmentByEndPos(int end) {
        for (AitBlock block : blocks.values()) {
            for (AitBlock.AitSegment segment : block.segments) {
                if (segment.end == end) {
                    return segment;
                }
            }
        }
        return null;
    }

    /** text was inserted at start. */
    public void onInsertText(int start, String text) {
        for (AitBlock block : blocks.values()) {
            for (Iterator<AitBlock.AitSegment> it = block.segments.iterator(); it.hasNext(); ) {
                AitBlock.AitSegment segment = it.next();
                if (segment.start >= start) {
                    segment.start += text.length();
                    segment.end += text.length();
                } else if (start < segment.end) {
                    it.remove();
                }
            }
        }
        dropEmpty();
    }

    /** count characters before position end were deleted. */
    public void onDeleteText(int end, int count) {
        int start = end - count;
        for (AitBlock block : blocks.values()) {
            for (Iterator<AitBlock.AitSegment> it = block.segments.iterator(); it.hasNext(); ) {
                AitBlock.AitSegment segment = it.next();
                if (segment.start >= end) {
                    segment.start -= count;
                    segment.end -= count;
                } else if (segment.end > start) {
                    it.remove();
                }
            }
        }
        dropEmpty();
    }

    private void dropEmpty() {
        blocks.values().removeIf(block -> block.segments.isEmpty());
    }
}

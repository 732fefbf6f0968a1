/*
 * Stand-in for the NetEase chat kit's AitManager (not served): the chat screen's @-mention helper
 * for one team; it hands out a copy of the mentions of the model it was given, to be sent with a
 * message.
 */
package com.netease.yunxin.kit.chatkit.ui.view.ait;

import android.content.Context;

import com.netease.yunxin.kit.chatkit.ui.model.ait.AitBlock;
import com.netease.yunxin.kit.chatkit.ui.model.ait.AitContactsModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AitManager {
    private AitContactsModel model = new AitContactsModel();

    /** The chat screen and its team; the mentions themselves come from the model. */
    public AitManager(Context context, String teamId) {
    }

    public void setAitContactsModel(AitContactsModel model) {
        this.model = model;
    }

    /**
     * The mentions by account: {"text": "@name ", "segments": [[start, end], ...]}, a copy that later
     * edits of the input leave alone.
     */
    public Map<String, Object> getAitData() {
        Map<String, Object> data = new LinkedHashMap<>();
        for (Map.Entry<String, AitBlock> entry : model.getAitBlocks().entrySet()) {
            List<List<Integer>> segments = new ArrayList<>();
            for (AitBlock.AitSegment segment : entry.getValue().segments) {
                segments.add(Arrays.asList(segment.start, segment.end));
            }
            Map<String, Object> block = new LinkedHashMap<>();
            block.put("text", entry.getValue().text);
            block.put("segments", segments);
            data.put(entry.getKey(), block);
        }
        return data;
    }
}

/*
 * Stand-in for the NetEase IM SDK's msg.MessageBuilder (cloud IM, not served): builds the messages
 * of the in-memory IM (ImCloud) that the app sends or queries from.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.ImCloud;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum type, String text) {
        return ImCloud.newMessage(sessionId, MsgTypeEnum.text, text, null, 0);
    }

    /** A voice message; duration is the clip's length in milliseconds. */
    public static IMMessage createAudioMessage(String sessionId, SessionTypeEnum type, File file, long duration) {
        return ImCloud.newMessage(sessionId, MsgTypeEnum.audio, null, file, duration);
    }

    /** No message, only a place in the session's history (time in ms) to query from. */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum type, long time) {
        return ImCloud.newAnchor(sessionId, time);
    }
}

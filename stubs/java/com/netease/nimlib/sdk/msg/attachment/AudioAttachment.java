/*
 * Stand-in for the NetEase IM SDK's msg.attachment.AudioAttachment (cloud IM, not served): a voice
 * clip, its file and its length in milliseconds. The display name is free text the sender sets.
 */
package com.netease.nimlib.sdk.msg.attachment;

public interface AudioAttachment extends MsgAttachment {
    /** The clip's file on this device. */
    String getPath();

    /** Where the clip can be fetched from: here the same file, as a file: URL. */
    String getUrl();

    long getDuration();

    String getDisplayName();

    void setDisplayName(String displayName);
}

/*
 * Stand-in for the NetEase IM SDK's msg.attachment.MsgAttachment (cloud IM, not served): what a
 * non-text message carries (a voice clip, a team event).
 */
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachment {
}

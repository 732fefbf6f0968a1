/*
 * Stand-in for the NetEase IM SDK's msg.attachment.NotificationAttachment (cloud IM, not served):
 * the event a team notification message tells of.
 */
package com.netease.nimlib.sdk.msg.attachment;

import com.netease.nimlib.sdk.msg.constant.NotificationType;

public interface NotificationAttachment extends MsgAttachment {
    NotificationType getType();
}

/*
 * Stand-in for the NetEase IM SDK's team.model.MemberChangeAttachment (cloud IM, not served): a
 * team notification about members joining or leaving; the targets are their accounts.
 */
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;

import java.util.List;

public interface MemberChangeAttachment extends NotificationAttachment {
    List<String> getTargets();
}

/*
 * Stand-in for the NetEase IM SDK's msg.constant.NotificationType (cloud IM, not served): the team
 * events that the in-memory IM posts as notification messages.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum NotificationType {
    InviteMember,
    LeaveTeam,
    UpdateTeam
}

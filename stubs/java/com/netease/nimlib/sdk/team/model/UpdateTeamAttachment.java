/*
 * Stand-in for the NetEase IM SDK's team.model.UpdateTeamAttachment (cloud IM, not served): a team
 * notification listing the team fields that changed and their new values.
 */
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;

import java.util.Map;

public interface UpdateTeamAttachment extends NotificationAttachment {
    Map<TeamFieldEnum, Object> getUpdatedFields();
}

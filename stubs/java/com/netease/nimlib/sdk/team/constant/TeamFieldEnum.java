/*
 * Stand-in for the NetEase IM SDK's team.constant.TeamFieldEnum (cloud IM, not served): the team
 * fields an UpdateTeam notification can name.
 */
package com.netease.nimlib.sdk.team.constant;

public enum TeamFieldEnum {
    Name,
    Introduce,
    Announcement,
    ICON,
    InviteMode,
    TeamUpdateMode,
    BeInviteMode,
    AllMute
}

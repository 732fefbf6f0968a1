/*
 * Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.NIMSDK (cloud IM, not served): shortcut
 * to the team service of the in-memory IM.
 */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.team.TeamService;

public final class NIMSDK {
    private NIMSDK() {
    }

    public static TeamService getTeamService() {
        return ImCloud.service(TeamService.class);
    }
}

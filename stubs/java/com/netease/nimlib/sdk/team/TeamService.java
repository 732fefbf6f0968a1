/*
 * Stand-in for the NetEase IM SDK's team.TeamService (cloud IM, not served): the logged-in account's
 * teams, their members and read receipts, served by the in-memory IM (ImCloud).
 */
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;
import java.util.Set;

public interface TeamService {
    /** The teams the logged-in account is a member of. */
    List<Team> queryTeamListBlock();

    InvocationFuture<List<TeamMember>> queryMemberList(String teamId);

    /** The logged-in account tells the sender it has read this message. */
    void sendTeamMessageReceipt(IMMessage message);

    /** Which of the given accounts have read the message and which have not. */
    InvocationFuture<TeamMsgAckInfo> fetchTeamMessageReceiptDetail(IMMessage message, Set<String> accounts);
}

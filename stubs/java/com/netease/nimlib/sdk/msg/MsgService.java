/*
 * Stand-in for the NetEase IM SDK's msg.MsgService (cloud IM, not served): sending, history queries,
 * recent contacts and unread counts of the logged-in account, served by the in-memory IM (ImCloud).
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.SessionAckInfo;

import java.util.List;

public interface MsgService {
    /** Sends a message built by MessageBuilder; resend is true when it is sent a second time. */
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    /**
     * Up to limit messages of the anchor's session that are older than the anchor, the newest ones,
     * in ascending time order when asc is true.
     */
    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);

    List<IMMessage> queryMessageListExBlock(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);

    List<IMMessage> queryMessageListByUuidBlock(List<String> uuids);

    IMMessage queryLastMessage(String sessionId, SessionTypeEnum type);

    RecentContact queryRecentContact(String sessionId, SessionTypeEnum type);

    int getUnreadCountBySessionType(SessionTypeEnum type);

    void clearUnreadCount(String sessionId, SessionTypeEnum type);

    InvocationFuture<List<SessionAckInfo>> clearUnreadCount(SessionTypeEnum type);

    /**
     * Removes the session's history from the logged-in account's view. The other members keep
     * theirs, so whether the server copy is also to go (fromServer) changes nothing here.
     */
    void clearChattingHistory(String sessionId, SessionTypeEnum type, boolean fromServer);
}

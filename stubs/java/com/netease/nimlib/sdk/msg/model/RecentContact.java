/*
 * Stand-in for the NetEase IM SDK's msg.model.RecentContact (cloud IM, not served): a session's last
 * message and the logged-in account's unread count there.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

public interface RecentContact {
    String getContent();

    String getFromAccount();

    String getFromNick();

    MsgTypeEnum getMsgType();

    String getRecentMessageId();

    long getTime();

    int getUnreadCount();
}

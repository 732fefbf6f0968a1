/*
 * Stand-in for the NetEase IM SDK's msg.model.IMMessage (cloud IM, not served): a message of the
 * in-memory IM, as the logged-in account sees it.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.util.Map;

public interface IMMessage {
    String getSessionId();

    MsgTypeEnum getMsgType();

    String getContent();

    MsgAttachment getAttachment();

    String getFromAccount();

    String getFromNick();

    MsgDirectionEnum getDirect();

    long getTime();

    /** Asks the members to send read receipts for this message. */
    void setMsgAck();

    boolean needMsgAck();

    /** Whether the logged-in account has sent its read receipt for this message. */
    boolean hasSendAck();

    /** How many of the members that received this message have not read it yet. */
    int getTeamMsgUnAckCount();

    void setRemoteExtension(Map<String, Object> extension);

    MemberPushOption getMemberPushOption();

    void setMemberPushOption(MemberPushOption option);
}

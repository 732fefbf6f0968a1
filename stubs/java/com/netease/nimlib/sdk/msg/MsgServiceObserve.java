/*
 * Stand-in for the NetEase IM SDK's msg.MsgServiceObserve (cloud IM, not served): register (true) or
 * unregister (false) observers of the in-memory IM; they are called on the main thread.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt;

import java.util.List;

public interface MsgServiceObserve {
    /** Messages that arrive from other accounts in the logged-in account's teams. */
    void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register);

    /** Messages of the logged-in account whose send state changed (sending, then sent). */
    void observeMsgStatus(Observer<IMMessage> observer, boolean register);

    /** Read receipts from other members for messages the logged-in account sent. */
    void observeTeamMessageReceipt(Observer<List<TeamMessageReceipt>> observer, boolean register);
}

/*
 * Stand-in for the NetEase IM SDK's msg.model.TeamMsgAckInfo (cloud IM, not served): who has and
 * who has not read a team message.
 */
package com.netease.nimlib.sdk.msg.model;

import java.util.List;

public interface TeamMsgAckInfo {
    List<String> getAckAccountList();

    List<String> getUnAckAccountList();
}

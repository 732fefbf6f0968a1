/*
 * Stand-in for the NetEase IM SDK's msg.model.TeamMessageReceipt (cloud IM, not served): notice that
 * members have read a message the logged-in account sent to a team.
 */
package com.netease.nimlib.sdk.msg.model;

public interface TeamMessageReceipt {
}

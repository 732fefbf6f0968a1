/*
 * Stand-in for the NetEase IM SDK's msg.model.SessionAckInfo (cloud IM, not served): one session
 * whose unread count was cleared.
 */
package com.netease.nimlib.sdk.msg.model;

public interface SessionAckInfo {
}

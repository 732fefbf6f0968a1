/*
 * Stand-in for the NetEase IM SDK's msg.constant.SessionTypeEnum (cloud IM, not served): this app
 * chats in teams only.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    Team
}

/*
 * Stand-in for the NetEase IM SDK's msg.constant.MsgTypeEnum (cloud IM, not served): the kinds of
 * message this app sends and shows.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    text,
    audio,
    notification
}

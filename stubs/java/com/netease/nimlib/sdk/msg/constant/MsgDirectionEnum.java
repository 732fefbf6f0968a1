/*
 * Stand-in for the NetEase IM SDK's msg.constant.MsgDirectionEnum (cloud IM, not served): whether a
 * message was sent by the logged-in account (Out) or received (In).
 */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    Out,
    In
}

/*
 * Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.StatusCode (cloud IM, not served): the
 * login state of this app's IM client.
 */
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN,
    LOGINED
}

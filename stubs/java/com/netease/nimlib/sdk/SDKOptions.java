/*
 * Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.SDKOptions (cloud IM, not served): the
 * options handed to IMKitClient.init. The in-memory IM keeps them but needs none of them.
 */
package com.netease.nimlib.sdk;

public class SDKOptions {
    public String appKey;
    public boolean enableTeamMsgAck;
}

/*
 * Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.SDKOptions (cloud IM, not served): the
 * options handed to IMKitClient.init. The in-memory IM needs none of them.
 */
package com.netease.nimlib.sdk;

public class SDKOptions {
}

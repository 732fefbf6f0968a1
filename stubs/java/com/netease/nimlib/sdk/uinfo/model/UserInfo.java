/*
 * Stand-in for the NetEase IM SDK's uinfo.model.UserInfo (cloud IM, not served): the name an IM
 * account is shown with.
 */
package com.netease.nimlib.sdk.uinfo.model;

public interface UserInfo {
    String getName();
}

/*
 * Stand-in for the NetEase IM SDK's uinfo.model.NimUserInfo (cloud IM, not served): an IM account's
 * profile. The avatar is a URL, or null when the account has none.
 */
package com.netease.nimlib.sdk.uinfo.model;

public interface NimUserInfo extends UserInfo {
    String getAccount();

    String getAvatar();
}

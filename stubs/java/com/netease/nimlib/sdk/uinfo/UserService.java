/*
 * Stand-in for the NetEase IM SDK's uinfo.UserService (cloud IM, not served): profiles of IM
 * accounts. An account nobody has described yet is shown by its account name.
 */
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public interface UserService {
    NimUserInfo getUserInfo(String account);
}

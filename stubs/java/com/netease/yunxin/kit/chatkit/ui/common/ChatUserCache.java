/*
 * Stand-in for the NetEase chat kit's com.netease.yunxin.kit.chatkit.ui.common.ChatUserCache (not
 * served): the name a team member is @-mentioned by, which is the member's IM user name (teams here
 * keep no nicknames of their own).
 */
package com.netease.yunxin.kit.chatkit.ui.common;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;

public final class ChatUserCache {
    private ChatUserCache() {
    }

    public static String getAitName(String teamId, String account) {
        return NIMClient.getService(UserService.class).getUserInfo(account).getName();
    }
}

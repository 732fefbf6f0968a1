/*
 * Stand-in for the NetEase IM SDK's msg.model.MemberPushOption (cloud IM, not served): the members a
 * team message is force-pushed to (the @-mentioned accounts) and the text of that push.
 */
package com.netease.nimlib.sdk.msg.model;

import java.util.List;

public class MemberPushOption {
    private boolean forcePush;
    private String forcePushContent;
    private List<String> forcePushList;

    public boolean isForcePush() {
        return forcePush;
    }

    public void setForcePush(boolean forcePush) {
        this.forcePush = forcePush;
    }

    public void setForcePushContent(String forcePushContent) {
        this.forcePushContent = forcePushContent;
    }

    public List<String> getForcePushList() {
        return forcePushList;
    }

    public void setForcePushList(List<String> forcePushList) {
        this.forcePushList = forcePushList;
    }
}

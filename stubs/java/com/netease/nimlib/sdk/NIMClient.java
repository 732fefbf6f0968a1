/*
 * Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.NIMClient (cloud IM, not served): hands
 * out the services of the in-memory IM (ImCloud) and reports whether an account is logged in.
 */
package com.netease.nimlib.sdk;

public final class NIMClient {
    private NIMClient() {
    }

    public static <T> T getService(Class<T> service) {
        return ImCloud.service(service);
    }

    public static StatusCode getStatus() {
        return ImCloud.account() != null ? StatusCode.LOGINED : StatusCode.UNLOGIN;
    }
}

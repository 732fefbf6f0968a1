/*
 * Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.auth.AuthService (cloud IM, not served):
 * logs this app's IM client in to the in-memory IM.
 */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;

public interface AuthService {
    InvocationFuture<LoginInfo> login(LoginInfo info);
}

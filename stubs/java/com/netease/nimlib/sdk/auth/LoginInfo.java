/*
 * Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.auth.LoginInfo (cloud IM, not served):
 * the account to log in with (this app uses the user's phone number). The in-memory IM keeps no
 * passwords, so there is no token to give.
 */
package com.netease.nimlib.sdk.auth;

public class LoginInfo {
    private final String account;

    public LoginInfo(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}

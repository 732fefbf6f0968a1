/*
 * Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.InvocationFuture (cloud IM, not served):
 * the pending result of an IM call; the callback runs on the main thread once the result is there.
 */
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}

/*
 * Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.RequestCallback (cloud IM, not served):
 * the result of an IM request, delivered on the main thread.
 */
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}

/*
 * Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.RequestCallbackWrapper (cloud IM, not
 * served): folds the three outcomes of a RequestCallback into one onResult(code, result, exception).
 */
package com.netease.nimlib.sdk;

public abstract class RequestCallbackWrapper<T> implements RequestCallback<T> {
    public abstract void onResult(int code, T result, Throwable exception);

    @Override
    public void onSuccess(T result) {
        onResult(ImCloud.CODE_OK, result, null);
    }

    @Override
    public void onFailed(int code) {
        onResult(code, null, null);
    }

    @Override
    public void onException(Throwable exception) {
        onResult(ImCloud.CODE_EXCEPTION, null, exception);
    }
}

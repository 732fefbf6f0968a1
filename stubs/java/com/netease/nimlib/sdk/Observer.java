/*
 * Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.Observer (cloud IM, not served): an
 * event listener that the in-memory IM (ImCloud) calls on the main thread.
 */
package com.netease.nimlib.sdk;

public interface Observer<T> {
    void onEvent(T event);
}

/*
 * Stand-in for the NetEase IM SDK's media.player.OnPlayListener (cloud IM, not served): what
 * AudioPlayer reports, on the main thread; onPlaying gives the position in ms every 500 ms.
 */
package com.netease.nimlib.sdk.media.player;

public interface OnPlayListener {
    void onPrepared();

    void onCompletion();

    void onInterrupt();

    void onError(String error);

    void onPlaying(long position);
}

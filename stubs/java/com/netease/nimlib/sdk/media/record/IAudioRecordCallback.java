/*
 * Stand-in for the NetEase IM SDK's media.record.IAudioRecordCallback (cloud IM, not served): what
 * AudioRecorder reports, on the main thread. Lengths are in milliseconds, maxTime in seconds.
 */
package com.netease.nimlib.sdk.media.record;

import java.io.File;

public interface IAudioRecordCallback {
    void onRecordReady();

    void onRecordStart(File audioFile, RecordType recordType);

    void onRecordSuccess(File audioFile, long audioLength, RecordType recordType);

    void onRecordFail();

    void onRecordCancel();

    void onRecordReachedMaxTime(int maxTime);
}

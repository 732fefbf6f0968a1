/*
 * Stand-in for the NetEase IM SDK's media.record.RecordType (cloud IM, not served): the format the
 * app asks AudioRecorder for. The stand-in recorder writes it as a PCM WAV file (see AudioRecorder).
 */
package com.netease.nimlib.sdk.media.record;

public enum RecordType {
    AAC
}

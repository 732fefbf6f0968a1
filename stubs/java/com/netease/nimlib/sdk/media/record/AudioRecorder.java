/*
 * Stand-in for the NetEase IM SDK's media.record.AudioRecorder (cloud IM, not served): a voice
 * recorder. There is no microphone to read here, so a recording is silence: a 16-bit mono 8 kHz
 * PCM WAV file in the cache dir, as long as the time between startRecord and completeRecord (by
 * SystemClock). Without the RECORD_AUDIO permission the recording fails. At the maximum length the
 * recording stops by itself and reports onRecordReachedMaxTime; handleEndRecord then keeps or drops
 * it. Called and calling back on the main thread.
 */
package com.netease.nimlib.sdk.media.record;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class AudioRecorder {
    private static final int SAMPLE_RATE = 8000;
    private static final int BYTES_PER_SECOND = SAMPLE_RATE * 2;

    private final Context context;
    private final RecordType recordType;
    private final int maxDuration;
    private final IAudioRecordCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable maxReached = this::reachMaxTime;

    private File file;
    private long startedAt;
    private boolean recording;
    /** A recording stopped at the maximum length, waiting for handleEndRecord. */
    private File stopped;

    /** maxDuration is in seconds. */
    public AudioRecorder(Context context, RecordType recordType, int maxDuration, IAudioRecordCallback callback) {
        this.context = context;
        this.recordType = recordType;
        this.maxDuration = maxDuration;
        this.callback = callback;
    }

    public void startRecord() {
        if (recording) {
            return;
        }
        callback.onRecordReady();
        if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            callback.onRecordFail();
            return;
        }
        try {
            File dir = new File(context.getCacheDir(), "audio");
            dir.mkdirs();
            file = File.createTempFile("voice", ".wav", dir);
        } catch (IOException e) {
            callback.onRecordFail();
            return;
        }
        recording = true;
        startedAt = SystemClock.elapsedRealtime();
        handler.postDelayed(maxReached, maxDuration * 1000L);
        callback.onRecordStart(file, recordType);
    }

    /** Stops the recording: cancel drops it, otherwise it is written and reported. */
    public void completeRecord(boolean cancel) {
        if (!recording) {
            return;
        }
        recording = false;
        handler.removeCallbacks(maxReached);
        finish(file, !cancel, SystemClock.elapsedRealtime() - startedAt, cancel);
    }

    /** Ends a recording that stopped at the maximum length; duration is its length in seconds. */
    public void handleEndRecord(boolean success, int duration) {
        if (stopped == null) {
            return;
        }
        File done = stopped;
        stopped = null;
        finish(done, success, duration * 1000L, false);
    }

    private void reachMaxTime() {
        recording = false;
        stopped = file;
        callback.onRecordReachedMaxTime(maxDuration);
    }

    private void finish(File audio, boolean keep, long length, boolean cancelled) {
        if (keep && writeSilence(audio, length)) {
            callback.onRecordSuccess(audio, length, recordType);
            return;
        }
        audio.delete();
        if (cancelled) {
            callback.onRecordCancel();
        } else {
            callback.onRecordFail();
        }
    }

    private static boolean writeSilence(File audio, long lengthMs) {
        int dataSize = (int) (lengthMs * BYTES_PER_SECOND / 1000) & ~1;
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(audio))) {
            out.write(new byte[]{'R', 'I', 'F', 'F'});
            writeInt(out, 36 + dataSize);
            out.write(new byte[]{'W', 'A', 'V', 'E', 'f', 'm', 't', ' '});
            writeInt(out, 16);
            writeShort(out, 1);
            writeShort(out, 1);
            writeInt(out, SAMPLE_RATE);
            writeInt(out, BYTES_PER_SECOND);
            writeShort(out, 2);
            writeShort(out, 16);
            out.write(new byte[]{'d', 'a', 't', 'a'});
            writeInt(out, dataSize);
            byte[] zeros = new byte[BYTES_PER_SECOND];
            for (int left = dataSize; left > 0; left -= zeros.length) {
                out.write(zeros, 0, Math.min(left, zeros.length));
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void writeInt(OutputStream out, int value) throws IOException {
        writeShort(out, value & 0xffff);
        writeShort(out, value >>> 16);
    }

    private static void writeShort(OutputStream out, int value) throws IOException {
        out.write(value & 0xff);
        out.write((value >>> 8) & 0xff);
    }
}

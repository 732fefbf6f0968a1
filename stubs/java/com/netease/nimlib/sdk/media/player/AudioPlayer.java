/*
 * Stand-in for the NetEase IM SDK's media.player.AudioPlayer (cloud IM, not served): plays a voice
 * clip (a PCM WAV file, as AudioRecorder writes them) in time: onPrepared at once, onPlaying every
 * 500 ms with the position, onCompletion at the clip's length read from the file, or onError when
 * the file can't be read. Nothing is sounded here and nothing interrupts a clip, so onInterrupt is
 * never called; stop() ends playing without a callback. Callbacks run on the main thread.
 */
package com.netease.nimlib.sdk.media.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;

public class AudioPlayer {
    private static final long PROGRESS_INTERVAL = 500;

    private final String path;
    private final OnPlayListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean playing;
    private long duration;
    private long position;

    /** The context would choose the audio output on a device; nothing is sounded here. */
    public AudioPlayer(Context context, String path, OnPlayListener listener) {
        this.path = path;
        this.listener = listener;
    }

    /** Plays from the start; streamType is the Android audio stream to play on. */
    public void start(int streamType) {
        stop();
        playing = true;
        position = 0;
        handler.post(() -> {
            try {
                duration = readDuration(path);
            } catch (IOException e) {
                playing = false;
                listener.onError("cannot play " + path + ": " + e.getMessage());
                return;
            }
            listener.onPrepared();
            handler.postDelayed(this::tick, Math.min(PROGRESS_INTERVAL, duration));
        });
    }

    public void stop() {
        playing = false;
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isPlaying() {
        return playing;
    }

    private void tick() {
        position = Math.min(position + PROGRESS_INTERVAL, duration);
        if (position >= duration) {
            playing = false;
            listener.onCompletion();
            return;
        }
        listener.onPlaying(position);
        handler.postDelayed(this::tick, Math.min(PROGRESS_INTERVAL, duration - position));
    }

    /** Length in ms of a canonical PCM WAV file: data size over byte rate. */
    private static long readDuration(String path) throws IOException {
        try (DataInputStream in = new DataInputStream(new FileInputStream(path))) {
            byte[] header = new byte[44];
            in.readFully(header);
            if (header[0] != 'R' || header[1] != 'I' || header[2] != 'F' || header[3] != 'F'
                    || header[8] != 'W' || header[9] != 'A' || header[10] != 'V' || header[11] != 'E') {
                throw new IOException("not a WAV file");
            }
            long byteRate = littleEndian(header, 28);
            long dataSize = littleEndian(header, 40);
            if (byteRate <= 0) {
                throw new IOException("no byte rate");
            }
            return dataSize * 1000 / byteRate;
        }
    }

    private static long littleEndian(byte[] bytes, int offset) {
        return (bytes[offset] & 0xffL) | (bytes[offset + 1] & 0xffL) << 8
                | (bytes[offset + 2] & 0xffL) << 16 | (bytes[offset + 3] & 0xffL) << 24;
    }
}

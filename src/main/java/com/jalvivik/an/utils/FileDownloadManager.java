package com.jalvivik.an.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载（升级固件、导出的报表）
 * <p>
 * downloadFile emits exactly one DownloadStatus, with progress 100, once the whole file is on disk,
 * and then completes. A failed request, an HTTP error or a write error arrives as onError instead,
 * and the partly written file is deleted. The download runs on the io scheduler and the result is
 * delivered on the main thread, so subscribers may touch views directly.
 */
public class FileDownloadManager {

    private final OkHttpClient client = new OkHttpClient();

    public Observable<DownloadStatus> downloadFile(String url, String savePath) {
        return Observable.fromCallable(() -> {
                    download(url, new File(savePath));
                    return new DownloadStatus(100);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void download(String url, File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        Request request = new Request.Builder().url(url).build();
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } catch (IOException e) {
            file.delete();
            throw e;
        }
    }

    /**
     * 下载状态。progress 为百分比，0 到 100。
     */
    public static class DownloadStatus {
        private final int progress;

        public DownloadStatus(int progress) {
            this.progress = progress;
        }

        public int getProgress() {
            return progress;
        }
    }
}

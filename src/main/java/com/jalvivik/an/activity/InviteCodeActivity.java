/*
 * Turns the url extra into a QR code bitmap on a background thread, shows it, and saves it to the
 * shared image collection on request. A single-thread executor does the encoding, and the save
 * button relies on that executor's order to wait until the bitmap exists.
 */
package com.jalvivik.an.activity;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.jalvivik.an.R;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.databinding.ActivityInviteCodeBinding;
import com.jalvivik.an.utils.ToastUtils;
import com.king.zxing.util.CodeUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class InviteCodeActivity extends BaseBindingActivity<ActivityInviteCodeBinding> {

    /**
     * One worker thread, so tasks run one at a time in the order they are submitted; the save
     * retry depends on that order.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Written by the worker when encoding ends and read on the UI thread; it is null until then.
     */
    private Bitmap bitmap;

    @Override
    protected void initView() {
        getBinding().titleBar.setTitle("二维码邀请");
        getBinding().titleBar.setLeftBtnListener(view -> finish());

        // The extras must hold the url key, and getExtras() returns null when the intent carries
        // no extras at all.
        String code = getIntent().getExtras().getString("url");
        executor.execute(() -> {
            // Passes 600 as the size of the code and the app icon as the extra bitmap argument.
            bitmap = CodeUtils.createQRCode(code, 600,
                    BitmapFactory.decodeResource(getResources(), R.mipmap.android_app_icon));
            runOnUiThread(() -> getBinding().ivCode.setImageBitmap(bitmap));
        });

        getBinding().btnSaveImg.setOnClickListener(view -> {
            if (bitmap == null) {
                // Still encoding: the single executor runs this after it, so the tap is taken then.
                executor.execute(() -> runOnUiThread(() -> {
                    // If encoding produced no bitmap, the tap is dropped rather than queued again,
                    // so it cannot loop.
                    if (bitmap != null) view.performClick();
                }));
                return;
            }
            // Each save inserts a new media row with the same display name and JPEG type; quality
            // 100 is JPEG's highest setting.
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "my_image.jpg");
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");

            ContentResolver contentResolver = getContentResolver();
            Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            try {
                OutputStream outputStream = contentResolver.openOutputStream(uri);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.close();
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(uri);
                sendBroadcast(mediaScanIntent);
                ToastUtils.showImageToast(InviteCodeActivity.this, "保存成功");
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops new tasks from being accepted; tasks already running or queued still finish.
        executor.shutdown();
    }
}

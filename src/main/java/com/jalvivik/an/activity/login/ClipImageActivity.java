/*
 * Lets the user move and zoom the image given as the intent's data Uri, then crops it. The crop is
 * written as a JPEG into the app's cache directory, and its file Uri is returned to the caller
 * with RESULT_OK. If the crop or the write fails, the screen stays open and no result is set.
 */
package com.jalvivik.an.activity.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.databinding.ActivityClipImageBinding;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 裁剪图片
 */
public class ClipImageActivity extends BaseBindingActivity<ActivityClipImageBinding> {

    private static final String TAG = "ClipImageActivity";
    private int type;

    @Override
    public void initView() {
        getBinding().titleBar.setLeftBtnListener(v -> finish());
        getBinding().titleBar.setTitle("移动和缩放");
        getBinding().btnCancel.setOnClickListener(v -> finish());
        getBinding().btOk.setOnClickListener(v -> generateUriAndReturn());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the image is reloaded from the intent Uri each time the screen
        // comes back to the front.
        getBinding().clipViewLayout.setVisibility(View.VISIBLE);
        getBinding().clipViewLayout.setImageSrc(getIntent().getData());
    }

    private void generateUriAndReturn() {
        // On a null crop the method returns early, and the screen stays open with no result.
        Bitmap zoomedCropBitmap = getBinding().clipViewLayout.clip();
        if (zoomedCropBitmap == null) {
            Log.e("android", "zoomedCropBitmap == null");
            return;
        }
        //save file
        final Uri mSaveUri = Uri.fromFile(new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg"));
        if (mSaveUri != null) {
            OutputStream outputStream = null;
            boolean saved = false;
            try {
                outputStream = getContentResolver().openOutputStream(mSaveUri);
                if (outputStream != null) {
                    // JPEG at quality 90. The boolean result from compress decides whether a
                    // result is returned.
                    saved = zoomedCropBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                }
            } catch (IOException ex) {
                Log.e("android", "Cannot open file: " + mSaveUri, ex);
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        // A failed close counts as not saved, because the written bytes may not
                        // have reached the file.
                        saved = false;
                        e.printStackTrace();
                    }
                }
            }

            // RESULT_OK and the Uri are returned only if the file was opened and written.
            if (!saved) {
                // Nothing is returned, and the user can press OK again.
                return;
            }
            Intent intent = new Intent();
            intent.setData(mSaveUri);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

}

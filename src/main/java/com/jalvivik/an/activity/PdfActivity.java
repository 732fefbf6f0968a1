/*
 * Shows a remote help page in a WebView. Both the title-bar back button and the system back key
 * step back through the WebView history first, and only close the screen when there is no earlier
 * page.
 */
package com.jalvivik.an.activity;

import android.webkit.WebSettings;

import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.databinding.ActivityPdfBinding;

public class PdfActivity extends BaseBindingActivity<ActivityPdfBinding> {

    @Override
    protected void initView() {
        getBinding().titleBar.setTitle("帮助");
        getBinding().titleBar.setLeftBtnListener(v -> {
            if (getBinding().webView.canGoBack()) {
                // 后退
                getBinding().webView.goBack();
            }else{
                finish();
            }
        });
        // Wide viewport with overview mode fits the page to the screen width; pinch zoom works
        // while the on-screen zoom buttons stay hidden.
        final WebSettings settings = getBinding().webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // Skips the cache, so every load fetches the page again from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        getBinding().webView.loadUrl("https://help.example/help/index.html");
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onBackPressed() {
        if (getBinding().webView.canGoBack()) {
            // 后退
            getBinding().webView.goBack();
        } else {
            // Reached only when there is no history left, and the default handling then finishes
            // the activity.
            super.onBackPressed();
        }
    }
}

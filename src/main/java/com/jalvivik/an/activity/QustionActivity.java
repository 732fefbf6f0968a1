/*
 * Shows a remote help page in a WebView under a fixed title. Both the title bar's back button and
 * the system back key step back through page history first, and close the screen only when there
 * is none.
 */
package com.jalvivik.an.activity;

import android.webkit.WebSettings;

import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.databinding.ActivityQustionBinding;

public class QustionActivity extends BaseBindingActivity<ActivityQustionBinding> {

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        getBinding().titleBar.setTitle("标识牌");
        getBinding().titleBar.setLeftBtnListener(v -> {
            if(getBinding().webView.canGoBack()){
                getBinding().webView.goBack();
            }else{
                finish();
            }
        });

        WebSettings webSettings = getBinding().webView.getSettings();
        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        //启用内置缩放
        webSettings.setBuiltInZoomControls(true);
        //设置是否隐藏原生的缩放控件
        webSettings.setDisplayZoomControls(false);

        // LOAD_NO_CACHE makes the WebView fetch the page from the network each time instead of
        // from cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        getBinding().webView.loadUrl("https://www.app-vendor.example/cjwt/#/");

    }

    @Override
    public void onBackPressed() {
        if(getBinding().webView.canGoBack()){
            getBinding().webView.goBack();
        }else{
            super.onBackPressed();
        }
    }
}

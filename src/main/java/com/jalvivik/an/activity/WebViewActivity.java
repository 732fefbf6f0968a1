/*
 * Shows one of two fixed agreement pages in a WebView, chosen by the "isFrom" extra in the
 * starting intent. With "login" or "setting" it loads the privacy policy. Any other value, or no
 * extra at all, loads the user agreement.
 */
package com.jalvivik.an.activity;

import android.webkit.WebSettings;

import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.databinding.ActivityWebviewBinding;

public class WebViewActivity extends BaseBindingActivity<ActivityWebviewBinding> {


    @Override
    protected void initView() {

        // Null when the caller set no extra. The equals checks below are called on the literals,
        // so null simply falls through to the user agreement branch.
        String isFrom = getIntent().getStringExtra("isFrom");
        WebSettings webSettings = getBinding().webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);// 设置此属性，可任意比例缩放
        // Together with the wide viewport, this fits the whole page to the screen width when it
        // first loads.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);//隐藏缩放控件
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//关闭webview中缓存
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");// 设置编码格式
        if ("login".equals(isFrom) || "setting".equals(isFrom)) {
            getBinding().titleBar.setTitle("隐私政策");
            getBinding().webView.loadUrl("https://www.app.example/agree/privacy.html");
        } else {
            getBinding().titleBar.setTitle("用户协议");
            getBinding().webView.loadUrl("https://www.app.example/agree/userAgree.html");
        }
        //左边按钮
        getBinding().titleBar.setLeftBtnListener(v -> finish());
    }

    @Override
    protected void initData() {

    }
}

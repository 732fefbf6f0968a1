package com.jalvivik.an.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.jalvivik.an.base.BaseBindingActivity
import com.jalvivik.an.bean.WOS
import com.jalvivik.an.bean.WeiMengBean
import com.jalvivik.an.bean.WeiMengTokenBean
import com.jalvivik.an.databinding.ActivityShopWebviewBinding
import com.jalvivik.an.utils.AnalysisURLUtil
import com.jalvivik.an.utils.ToastUtils
import com.jalvivik.an.utils.network.RestClientFactory
import com.jalvivik.an.utils.network.WeiMengRestClient
import com.jalvivik.an.utils.sharepreference.SettingSP

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.URLDecoder
import java.net.URLEncoder
import java.util.HashMap
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ShopWebViewActivity: BaseBindingActivity<ActivityShopWebviewBinding>() {
    /**
     * Decoded redirect_url of the last rewritten tenpay URL; empty means no reload is pending. It
     * is cleared after onResume loads it or when a rewrite or intent launch throws.
     */
    private var lastRedirectUrl: String = ""
    private var isLoadPayRedirectUrl = false

    override fun initData() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        binding.titleBar.setTitle("商城")
        // With history the button steps back through handleBack, which may skip payment pages;
        // otherwise the activity closes.
        binding.titleBar.setLeftBtnListener {
            if (binding.webView.canGoBack()) {
                this.handleBack()
                return@setLeftBtnListener
            }
            this.finish()
        }
        val settings = binding.webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.webViewClient = WebViewClient()
        // getShopToken only starts an asynchronous request, so the client assigned below is
        // already installed when the shop URL is loaded.
        getShopToken(0)
        binding.webView.webViewClient = object : WebViewClient() {
            // Prefixed to the raw redirect_url before it is re-encoded into the payment URL.
            var scheme: String = "wmsdk.n.weimob.com://"
            // Returning true tells the WebView not to load the URL itself, because this method has
            // loaded it or handed it to another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Log.e("nosdk===>shouldO ", url)
                if (TextUtils.isEmpty(url)) {
                    return false
                }
                var needFix = false
                var fixUrl = url
                //需要修正
                if (url.startsWith("https://wx.tenpay.com/") && !url.contains("wmReqModify=1")) {
                    val split = url.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }
                    val baseUrl = if (split.isNotEmpty()) split[0] else ""
                    val paramMap = AnalysisURLUtil.getUrlParam(url, false)
                    //the url need fix.
                    val redirect_url = paramMap["redirect_url"]
                    //redirect_url才是需要redirect的url。
                    try {
                        // The decoded copy is what onResume loads when the user returns from
                        // payment.
                        val redirectUrl = URLDecoder.decode(redirect_url, "utf-8")
                        lastRedirectUrl = redirectUrl
                        // Encodes the scheme plus redirect_url exactly as it came from the
                        // parameter map, not the decoded copy.
                        val encodUrl = URLEncoder.encode(scheme + redirect_url, "utf-8")
                        paramMap["redirect_url"] = encodUrl
                        // The marker makes the rewritten URL fail the test above, so it is not
                        // rewritten again if it reaches this method a second time.
                        paramMap["wmReqModify"] = "1"
                        val param = AnalysisURLUtil.insertParam(paramMap)
                        if (!TextUtils.isEmpty(param)) {
                            // If insertParam returns an empty string, fixUrl stays the original
                            // URL and that URL is loaded with the header.
                            fixUrl = baseUrl + "?" + param
                        }
                        val extraHeaders: MutableMap<String, String> = HashMap()
                        extraHeaders["Referer"] = URLDecoder.decode(redirect_url, "utf-8")
                        view.loadUrl(fixUrl!!, extraHeaders)
                    } catch (e: Exception) {
                        // needFix is still set below, so even after a failure the original tenpay
                        // URL is not passed to the default handling.
                        lastRedirectUrl = ""
                        e.printStackTrace()
                    }
                    needFix = true
                } else if (fixUrl!!.startsWith("weixin://")) {
                    isLoadPayRedirectUrl = false
                    needFix = true
                    try {
                        val intent = Intent.parseUri(fixUrl, Intent.URI_INTENT_SCHEME)
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        intent.addCategory("android.intent.category.BROWSABLE")
                        // Clearing component and selector leaves the intent to be resolved only by
                        // its action, data and categories.
                        intent.component = null
                        intent.selector = null
                        startActivity(intent)
                    } catch (e: Exception) {
                        // If parsing fails or no activity can be started, the pending redirect is
                        // dropped so onResume will not reload it.
                        lastRedirectUrl = ""
                        e.printStackTrace()
                    }
                }
                // URLs matching neither case go to the default WebViewClient handling.
                return if (!needFix) {
                    super.shouldOverrideUrlLoading(view, fixUrl)
                } else true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isLoadPayRedirectUrl && !TextUtils.isEmpty(lastRedirectUrl) && binding.webView != null) {
            binding.webView.loadUrl(lastRedirectUrl)
            lastRedirectUrl = ""
            isLoadPayRedirectUrl = true
        }
    }

    /**
     * status is 0 on the first request and 1 when retrying after the login call returned a nonzero
     * errcode. A second refusal is not retried: the shop's message is shown instead.
     */
    private fun getShopToken(status: Int) {
        // The dialog is dismissed on every path: here on failure, or in getWeiMengAppTicket.
        showDialog(this@ShopWebViewActivity)
        RestClientFactory.getInstance().createRestClient().apiService
            .getWeiMenToken(SettingSP.getUserInfo().data.token, status)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<WeiMengTokenBean> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: WeiMengTokenBean) {
                    // Only code 200 continues the chain. status is passed on so the login step
                    // knows whether this is already the retry.
                    if (t.code == 200)
                        getWeiMengAppTicket(t.data.access_token, status)
                    else {
                        dismissDialog(this@ShopWebViewActivity)
                        ToastUtils.showErrorImageToast(this@ShopWebViewActivity, t.message)
                    }
                }

                override fun onError(e: Throwable) {
                    dismissDialog(this@ShopWebViewActivity)
                    ToastUtils.showErrorImageToast(this@ShopWebViewActivity, "网络异常，请稍后重试")
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Builds a separate Retrofit client on each call, based on SettingSP.getShopUri().
     */
    fun getWeiMengAppTicket(token: String, status: Int) {
        val httpLoggingInterceptor =
            HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)

        val okHttpClient = OkHttpClient().newBuilder()
            .addInterceptor(httpLoggingInterceptor)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()

        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(SettingSP.getShopUri())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        val client = WeiMengRestClient(retrofit.create(WeiMengRestClient.WeiMengApiService::class.java))

        // The login body is filled from the user info stored in SettingSP.
        val wos = WOS()
        wos.openUserId = SettingSP.getUserInfo().data.id.toString()
        wos.nickname = SettingSP.getUserInfo().data.name
        wos.headUrl = SettingSP.getUserInfo().data.icon

        client.apiService
            .postWeiMengLogin(wos, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<WeiMengBean> {
                override fun onComplete() {
                    dismissDialog(this@ShopWebViewActivity)
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: WeiMengBean) {
                    dismissDialog(this@ShopWebViewActivity)
                    // errcode "0" is success. Any other errcode on the first attempt starts the
                    // whole token and login chain again with status 1.
                    if (t.code.errcode == "0") {
                        val appTicket = t.data.appTicket
                        binding.webView.loadUrl("https://t.weimob.com/BF_M46z?appTicket=${appTicket}" +
                                "&appClientId=YOUR_APP_CLIENT_ID")
                    } else if (status == 0) getShopToken(1)
                    else ToastUtils.showErrorImageToast(this@ShopWebViewActivity, t.code.errmsg)
                }

                override fun onError(e: Throwable) {
                    dismissDialog(this@ShopWebViewActivity)
                    ToastUtils.showErrorImageToast(this@ShopWebViewActivity, "网络异常，请稍后重试")
                }
            })
    }

    override fun onBackPressed() {
        // Uses the same history handling as the title bar's left button.
        if (binding.webView != null && binding.webView.canGoBack()) {
            handleBack()
        } else {
            super.onBackPressed()
        }
    }

    // 返回前，判断是否 返回会进入 支付页面 然后处理
    fun handleBack() {
        if (binding.webView == null) {
            return
        }
        //当 跳转 支付页面时候，通过history 处理返回操作。
        val forward = binding.webView.copyBackForwardList()
        val backIndex = forward.currentIndex
        var backOrForwar: Int
        //[current -- 0 ]
        var endIndex = -1
        for(i in backIndex - 1 downTo  0){
            backOrForwar = i
            val url = if (forward.getItemAtIndex(i)?.url != null ) forward.getItemAtIndex(i).url else ""
            if (TextUtils.isEmpty(url)) {
                endIndex = backOrForwar
                break
            } else if (url.startsWith("https://wx.tenpay.com/")
                || url.startsWith("weixin://")
                || url.contains("/checkPayStatus")) {
                //我们需要继续向上找
                endIndex = backOrForwar
                // If every earlier entry down to index 0 belongs to the payment flow, there is
                // nothing to return to, so the activity closes.
                if (backOrForwar == 0) {
                    finish()
                    return
                }
            } else {
                endIndex = backOrForwar
                break
            }
        }
        // endIndex stays -1 only when currentIndex is 0, because then the loop never runs.
        if (endIndex < 0) {
            finish()
        } else {
            val index = -backIndex + endIndex
            binding.webView.goBackOrForward(index)
        }
    }
}

/*
 * Covers the shop entry on the Mine tab. Tapping it makes the app fetch a shop token, sign in to
 * the shop and open ShopWebViewActivity on a ticket URL. To force refusals and failures, the tests
 * point SettingSP's base and shop URIs elsewhere and then restore the test server with
 * AppHost.pointAt. The payment test calls the web view client's shouldOverrideUrlLoading directly.
 * It checks how payment URLs are rewritten or handed to WeChat as an intent, and how the return
 * page loads when the activity resumes. page waits for the shop activity and returns its shadow
 * web view; loading tells whether a LoadingDialog is showing.
 */
package com.jalvivik.an.profile;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.jalvivik.an.AppTest;
import com.jalvivik.an.activity.ShopWebViewActivity;
import com.jalvivik.an.bean.LoginParam;
import com.jalvivik.an.utils.network.RestClient;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.item.LoadingDialog;

import backend.BackendServer;
import host.AppHost;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.net.URLEncoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shop: Mine's shop row, the shop token, the shop's single sign-on, the shop page. */
public class ShopTest extends AppTest {

    @Test
    public void shopRowSignsTheUserInAndOpensTheShopWithItsTicket() {
        startLoggedIn(newPhone(), "吴十");
        driver.tap("tv_mine");
        driver.tap("商店");
        ShadowWebView page = page();
        assertTrue(driver.waitFor(() -> page.getLastLoadedUrl() != null, 15000));
        // The ticket must be word characters and the client id non-empty; the loaded URL is the
        // failure message.
        assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().matches("https://t\\.weimob\\.com/BF_M46z\\?appTicket=\\w+&appClientId=.+"));
        // The spinner must be gone once the shop page has loaded.
        assertFalse(loading());
    }

    @Test
    public void refusalsAndFailuresEndWithTheSpinnerGoneAndNoEndlessRetry() {
        String phone = newPhone();
        startLoggedIn(phone, "郑一");
        driver.tap("tv_mine");

        // The shop's address set to another server: it knows none of our tokens, so it refuses
        // both the first login and the one retry with a fresh token; then the app gives up.
        BackendServer other = BackendServer.start(0, 0);
        try {
            SettingSP.setShopUri(other.getBaseUrl());
            driver.tap("商店");
            waitForToast("token invalid");
            driver.settle(1000);
            // After a further second there must still be exactly one "token invalid" toast, which
            // shows the app stopped after its single retry.
            assertEquals(1, driver.toasts.stream().filter("token invalid"::equals).count());
            assertFalse(loading());
            // A refused login loads no shop page.
            assertNull(page().getLastLoadedUrl());
            driver.back();
        } finally {
            // Runs even when an assertion fails, so later steps and tests go back to the main
            // server and the extra server is shut down.
            other.stop();
            AppHost.pointAt(server);
        }

        // No server answers: the token request fails.
        SettingSP.setBaseUri("http://127.0.0.1:" + other.getHttpPort() + "/");
        driver.tap("商店");
        assertTrue(driver.waitFor(() -> !loading(), 15000));
        driver.back();
        // Restores the main server only after the spinner has closed, so the failed request is
        // already over.
        AppHost.pointAt(server);

        // The user logged in on another phone: this session's token is no longer accepted, and
        // the app says so.
        RestClient client = RestClientFactory.getInstance().createRestClient();
        // A second login for the same phone through the API, with the code the server just
        // recorded, replaces this session's token on the server.
        client.getApiService().getLoginCode(phone).blockingFirst();
        client.getApiService().postLoginPhone(new LoginParam(server.lastCode(phone), "other", 1, phone)).blockingFirst();
        driver.tap("商店");
        // The app shows this message as a view rather than a toast, so waitForView is used.
        waitForView("您的账号在其他设备上登录,请重新登录!");
        assertFalse(loading());
    }

    @Test
    public void weChatPayPagesGetTheShopsReturnAddressAndItLoadsWhenThePersonComesBack() throws Exception {
        startLoggedIn(newPhone(), "王二");
        driver.tap("tv_mine");
        driver.tap("商店");
        ShopWebViewActivity shop = waitForActivity(ShopWebViewActivity.class);
        WebView webView = shop.getBinding().webView;
        assertTrue(driver.waitFor(() -> shadowOf(webView).getLastLoadedUrl() != null, 15000));

        String back = "https://t.weimob.com/order/checkPayStatus?id=7";
        // The pay URL carries the return address URL-encoded, as the rewrite is expected to keep
        // it.
        String encoded = URLEncoder.encode(back, "utf-8");
        String pay = "https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb?prepay_id=wx1&redirect_url=" + encoded;
        // true means the client handled the URL itself and loaded a rewritten copy instead.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, pay));
        String loaded = shadowOf(webView).getLastLoadedUrl();
        Uri fixed = Uri.parse(loaded);
        // The rewrite adds wmReqModify=1, keeps prepay_id, and replaces redirect_url with the
        // custom scheme followed by the encoded return address; the original return address goes
        // in the Referer header.
        assertEquals("1", fixed.getQueryParameter("wmReqModify"));
        assertEquals("wx1", fixed.getQueryParameter("prepay_id"));
        assertEquals("wmsdk.n.weimob.com://" + encoded, fixed.getQueryParameter("redirect_url"));
        assertEquals(back, shadowOf(webView).getLastAdditionalHttpHeaders().get("Referer"));
        // Already rewritten: left to the page.
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, loaded));

        String weixin = "weixin://wap/pay?prepayid%3Dwx1";
        // A weixin: URL is also taken over by the client and handed to another app as an intent.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, weixin));
        // Gives the client time to post the intent before the newest one is read.
        driver.settle(100);
        Intent toWeChat = driver.externalIntents.get(driver.externalIntents.size() - 1);
        assertEquals(weixin, toWeChat.getDataString());
        // The person pays in WeChat and comes back: the shop's return page loads, once.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(shop);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(shop);
        assertEquals(back, shadowOf(webView).getLastLoadedUrl());
        // After the person browses on, another resume leaves the page as it is, so the return
        // address is used only once.
        webView.loadUrl("https://t.weimob.com/order/list");
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(shop);
        assertEquals("https://t.weimob.com/order/list", shadowOf(webView).getLastLoadedUrl());
    }

    private ShadowWebView page() {
        // Waits until the shop activity is on top before reading its web view.
        return shadowOf(waitForActivity(ShopWebViewActivity.class).getBinding().webView);
    }

    private static boolean loading() {
        // Only dialogs Robolectric has seen shown are checked, and a dismissed LoadingDialog no
        // longer counts because isShowing is false.
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof LoadingDialog && d.isShowing());
    }
}

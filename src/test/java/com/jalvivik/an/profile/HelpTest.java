/*
 * Drives the help screens through the AppTest driver and checks what each one loads or sends. In
 * the first test, a logged-in user goes from the Mine tab into help and feedback, and each page's
 * last loaded URL or outgoing intent is compared with the expected address. The same test then
 * creates a factory through the REST client so that the API manual can be reached from the
 * third-party integration screen. The second test opens the FAQ detail screen directly with one
 * question bean and polls until the middle pixel of its picture turns red. centre reads that pixel
 * and returns 0 while no bitmap is showing.
 */
package com.jalvivik.an.profile;

import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;

import com.jalvivik.an.AppTest;
import com.jalvivik.an.activity.Pdf1Activity;
import com.jalvivik.an.activity.PdfActivity;
import com.jalvivik.an.activity.QustionActivity;
import com.jalvivik.an.activity.QustionDetailActivity;
import com.jalvivik.an.bean.FactoryBean;
import com.jalvivik.an.bean.QustionBean;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Help: the help pages, customer service, the API manual (PDF) and a FAQ picture. */
public class HelpTest extends AppTest {

    @Test
    public void helpOpensItsPagesAndCustomerServiceAndTheManualShowsItsPdf() {
        startLoggedIn(newPhone(), "孙八");
        driver.tap("tv_mine");
        driver.tap("帮助与反馈");
        driver.tap("使用帮助");
        PdfActivity guide = waitForActivity(PdfActivity.class);
        // The shadow web view records the last URL handed to loadUrl, so this checks what the
        // activity asked to load, not anything rendered.
        assertEquals("https://help.example/help/index.html", shadowOf(guide.getBinding().webView).getLastLoadedUrl());
        driver.back();
        driver.tap("常见问题");
        QustionActivity faq = waitForActivity(QustionActivity.class);
        assertEquals("https://www.app-vendor.example/cjwt/#/", shadowOf(faq.getBinding().webView).getLastLoadedUrl());
        driver.back();
        driver.tap("在线客服");
        // The driver collects outgoing intents instead of starting other apps; the newest one is
        // the customer-service link just tapped.
        Intent service = driver.externalIntents.get(driver.externalIntents.size() - 1);
        assertEquals(Intent.ACTION_VIEW, service.getAction());
        assertTrue(service.getDataString().startsWith("https://work.weixin.qq.com/kfid/"));

        driver.back();
        // Creates the factory on the server with the logged-in user's token and id; blockingFirst
        // waits for the reply, so the factory exists before the integration list loads.
        RestClientFactory.getInstance().createRestClient().getApiService().postInsertFactory(
                SettingSP.getUserInfo().getData().getToken(),
                new FactoryBean("八厂", SettingSP.getUserInfo().getData().getId(), "", "")).blockingFirst();
        driver.tap("权限管理");
        driver.tap("第三方集成");
        // waitForView blocks until the list shows the new factory's row, which only appears after
        // the list has been fetched.
        driver.tap(waitForView("八厂"));
        driver.tap("接口文档");
        Pdf1Activity manual = waitForActivity(Pdf1Activity.class);
        // The manual's view carries the name of the PDF it shows as its content description, so
        // the asset can be checked without rendering it.
        assertEquals("caozuo1.pdf", manual.getBinding().pdfView.getContentDescription());
    }

    @Test
    public void faqDetailShowsThePictureOfItsQuestion() {
        startLoggedIn(newPhone(), "周九");
        // The built-in question list is indexed from 0, so this is its fourth entry, the one whose
        // picture the later comment names.
        Intent intent = new Intent().putExtra("question", QustionBean.getBeanList().get(3));
        driver.start(QustionDetailActivity.class, intent);
        waitForView("常见问题");
        ImageView picture = (ImageView) waitForView("iv_faq");
        // help_operation3 is red, the layout's placeholder grey.
        assertTrue(driver.waitFor(() -> Color.red(centre(picture)) > 200 && Color.green(centre(picture)) < 100, 15000));
    }

    /** The colour in the middle of the picture an image view shows (0 for a picture that is no bitmap). */
    static int centre(ImageView view) {
        // Returns 0 while the drawable is null or not a bitmap, e.g. a shape placeholder;
        // Color.red(0) is 0, so the wait in the test keeps polling.
        if (!(view.getDrawable() instanceof android.graphics.drawable.BitmapDrawable)) {
            return 0;
        }
        android.graphics.Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap();
        // Integer division picks the middle pixel, e.g. (150, 100) for a 300×200 bitmap and (2, 1)
        // for a 5×3 one.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}

/*
 * Exercises the profile screens: editing the name, replacing the avatar with a camera photo and
 * then a gallery picture through the crop screen, and the two-step change of phone number. The
 * driver intercepts camera and picker intents through setExternalResult and answers them with
 * one-colour PNGs written by picture. Verification codes come from the test server: code polls
 * server.lastCode, and wrong derives a code that differs from the real one. Results are checked on
 * screen and in the user info cached by SettingSP.
 */
package com.jalvivik.an.profile;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.bumptech.glide.request.Request;
import com.jalvivik.an.AppTest;
import com.jalvivik.an.activity.MainActivity;
import com.jalvivik.an.activity.login.ClipImageActivity;
import com.jalvivik.an.activity.login.MineInfoActivity;
import com.jalvivik.an.activity.login.NewPhoneActivity;
import com.jalvivik.an.activity.login.NewPhoneVerificationCodeActivity;
import com.jalvivik.an.activity.login.OldPhoneActivity;
import com.jalvivik.an.activity.login.OldPhoneVerificationCodeActivity;
import com.jalvivik.an.utils.sharepreference.SettingSP;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Profile: name, avatar (crop), change of phone (OldPhoneActivity has no caller: by intent). */
public class ProfileTest extends AppTest {

    @Test
    public void nameAndCroppedPictureReachTheServerAndTheMineHeader() throws IOException {
        startLoggedIn(newPhone(), "张三");
        driver.tap("tv_mine");
        driver.tap("rl_head");
        MineInfoActivity info = waitForActivity(MineInfoActivity.class);
        driver.tap("rl_name");
        // A name of only spaces must be refused with the "请输入名字" toast, so the screen treats a
        // blank name as empty.
        driver.type("et_name", "  ");
        driver.tap("tv_ok");
        waitForToast("请输入名字");
        driver.tap("rl_name");
        driver.type("et_name", "李四");
        driver.tap("tv_ok");
        // Saving goes through the server, so this polls up to 15 s until the cached user info
        // holds the new name before checking the label.
        assertTrue(driver.waitFor(() -> "李四".equals(SettingSP.getUserInfo().getData().getName()), 15000));
        assertEquals("李四", info.getBinding().tvName.getText().toString());

        // A photo from the camera, then a picture from the gallery; each is cropped and uploaded.
        driver.setExternalResult(MediaStore.ACTION_IMAGE_CAPTURE, intent -> {
            // The camera intent carries the URI to write in EXTRA_OUTPUT; the stub writes a blue
            // PNG there as a camera app would, then returns an empty result intent.
            Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            try (OutputStream out = driver.app().getContentResolver().openOutputStream(output)) {
                picture(Color.BLUE, out);
            } catch (IOException e) {
                // The lambda cannot throw the checked IOException, so it is rethrown unchecked to
                // fail the test.
                throw new IllegalStateException(e);
            }
            return new Intent();
        });
        driver.tap("rl_head");
        driver.tap("拍照");
        waitForActivity(ClipImageActivity.class);
        driver.tap("bt_ok");
        waitForActivity(MineInfoActivity.class);
        // A new user starts with an empty icon, so a non-empty value means the camera picture has
        // been cropped and uploaded.
        assertTrue(driver.waitFor(() -> !SettingSP.getUserInfo().getData().getIcon().isEmpty(), 15000));
        // Kept so the gallery upload can be recognised by a changed icon value.
        String photo = SettingSP.getUserInfo().getData().getIcon();

        // Written to the app's cache directory so that Uri.fromFile gives the file URI the picker
        // result hands back.
        File picture = new File(driver.app().getCacheDir(), "gallery.png");
        try (OutputStream out = new FileOutputStream(picture)) {
            picture(Color.RED, out);
        }
        driver.setExternalResult(Intent.ACTION_PICK, intent -> new Intent().setData(Uri.fromFile(picture)));
        driver.tap("rl_head");
        driver.tap("相册");
        waitForActivity(ClipImageActivity.class);
        driver.tap("bt_ok");
        waitForActivity(MineInfoActivity.class);
        // Waiting for a value different from the camera upload proves the second upload replaced
        // the first.
        assertTrue(driver.waitFor(() -> !photo.equals(SettingSP.getUserInfo().getData().getIcon()), 15000));
        String icon = SettingSP.getUserInfo().getData().getIcon();
        // The icon is passed as the failure message, so a wrong address shows in the report.
        assertTrue(icon, icon.startsWith(server.getBaseUrl() + "files/"));

        driver.back();
        waitForActivity(MainActivity.class);
        waitForView("李四");
        ImageView head = (ImageView) waitForView("head_pic");
        // What the header shows: Glide's finished request for the uploaded picture.
        assertTrue(driver.waitFor(() -> {
            // Glide keeps its current request on the view under this tag. Its toString names the
            // model, and the trailing comma in the match stops a longer URL that merely starts
            // with the icon from passing.
            Object request = head.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            return request instanceof Request && ((Request) request).isComplete()
                    && request.toString().contains("[model=" + icon + ",") && head.getDrawable() != null;
        }, 5000));
    }

    @Test
    public void phoneChangeVerifiesTheOldNumberThenTheNewOneAndReturnsToMain() throws InterruptedException {
        String phone = newPhone();
        startLoggedIn(phone, "王五");
        // OldPhoneActivity is started directly with no extras, since nothing in the app opens it.
        driver.start(OldPhoneActivity.class, null);
        driver.type("et_phone", phone);
        driver.tap("btn_get_code");
        waitForActivity(OldPhoneVerificationCodeActivity.class);
        driver.type("vciv_code", code(phone));
        waitForActivity(NewPhoneActivity.class);
        // No toast after the code was accepted means no error was reported on the way to the
        // new-number screen.
        assertTrue(driver.toasts.isEmpty());

        String next = newPhone();
        driver.type("et_phone", next);
        // the code sent from this screen (read before the app goes on) is the one the next screen
        // takes: it sends no second one
        waitForView("btn_get_code").performClick();
        // Polls every 10 ms, at most 1500 times (about 15 s), and stops as soon as the server
        // records a code for the new number; sent stays null if none arrives.
        String sent = null;
        for (int i = 0; i < 1500 && (sent = server.lastCode(next)) == null; i++) {
            Thread.sleep(10);
        }
        waitForActivity(NewPhoneVerificationCodeActivity.class);
        // Lets the code screen finish starting before the code is typed.
        driver.settle(500);
        driver.type("vciv_code", sent);
        waitForActivity(MainActivity.class);
        // The cached user info must now hold the new number.
        assertEquals(next, SettingSP.getUserInfo().getData().getPhone());
    }

    @Test
    public void phoneChangeRefusesAnotherNumberAWrongCodeItsOwnNumberAndATakenOne() {
        String taken = newPhone();
        startLoggedIn(taken, "赵六");
        // Closes the first user's screens; that number stays registered, which makes it the taken
        // number used below.
        driver.closeAll();
        String phone = newPhone();
        startLoggedIn(phone, "钱七");
        driver.start(OldPhoneActivity.class, null);
        // A freshly generated number differs from the logged-in one, so the old-number check must
        // refuse it.
        driver.type("et_phone", newPhone());
        driver.tap("btn_get_code");
        waitForToast("输入的手机号与当前登录的手机号不一致");

        driver.type("et_phone", phone);
        driver.tap("btn_get_code");
        waitForActivity(OldPhoneVerificationCodeActivity.class);
        // wrong(...) never equals the real code, so this always triggers the error toast.
        driver.type("vciv_code", wrong(code(phone)));
        waitForToast("验证码错误");
        // The error label must be visible as well as the toast.
        assertTrue(waitForView("tv_error").isShown());
        driver.type("vciv_code", code(phone));
        waitForActivity(NewPhoneActivity.class);

        // The new-number screen refuses the current number and then a number owned by another
        // user; neither leaves the screen or changes the cached phone.
        driver.type("et_phone", phone);
        driver.tap("btn_get_code");
        waitForToast("此手机号为当前登录的手机号");
        driver.type("et_phone", taken);
        driver.tap("btn_get_code");
        waitForToast("该手机号已被使用");
        assertTrue(driver.top() instanceof NewPhoneActivity);
        assertEquals(phone, SettingSP.getUserInfo().getData().getPhone());
    }

    @Test
    public void phoneChangeCodeScreenTakesNoResendTapBeforeTheMinuteIsUp() {
        String phone = newPhone();
        startLoggedIn(phone, "孙八");
        driver.start(OldPhoneActivity.class, null);
        driver.type("et_phone", phone);
        driver.tap("btn_get_code");
        waitForActivity(OldPhoneVerificationCodeActivity.class);
        String code = code(phone);
        // A tap on resend before the countdown ends sends nothing, so the first code must still be
        // accepted.
        driver.tap("tv_time");
        driver.type("vciv_code", code);
        waitForActivity(NewPhoneActivity.class);
    }

    @Test
    public void newNumberCodeRequestLostOnTheNetworkSaysSo() {
        startLoggedIn(newPhone(), "周九");
        driver.start(NewPhoneActivity.class, null);
        // Set after the screen has opened, so only the code request goes to an address where
        // nothing answers and fails.
        SettingSP.setBaseUri("http://127.0.0.1:9/");
        driver.type("et_phone", newPhone());
        driver.tap("btn_get_code");
        waitForToast("网络异常，请稍后重试");
        assertTrue(driver.top() instanceof NewPhoneActivity);
    }

    private String code(String phone) {
        // Waits up to 15 s for the server to record a code for this number, then reads it.
        assertTrue(driver.waitFor(() -> server.lastCode(phone) != null, 15000));
        return server.lastCode(phone);
    }

    private static String wrong(String code) {
        // Always returns a six-digit string unlike the input: "000000" gives "111111", any other
        // code gives "000000".
        return code.equals("000000") ? "111111" : "000000";
    }

    private static void picture(int color, OutputStream out) {
        // A 300×200 bitmap filled with one colour, so every pixel, the centre included, has that
        // colour; PNG is lossless, so the colour survives compression.
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
}

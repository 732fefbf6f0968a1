/*
 * Drives the app end to end from LauncherActivity through consent, phone login with a code, a deep
 * link, the main tabs with their unread badge, and settings. Each test starts from AppTest's fresh
 * setup and its own phone numbers. It taps views by id name or text and waits on the activity,
 * view or toast that must follow.
 */
package com.jalvivik.an;

import android.widget.TextView;

import com.jalvivik.an.activity.AboutSettingActivity;
import com.jalvivik.an.activity.LauncherActivity;
import com.jalvivik.an.activity.MainActivity;
import com.jalvivik.an.activity.SettingActivity;
import com.jalvivik.an.activity.WebViewActivity;
import com.jalvivik.an.activity.login.LoginActivity;
import com.jalvivik.an.activity.login.UserInfoActivity;
import com.jalvivik.an.activity.login.VerificationCodeActivity;
import com.jalvivik.an.fragment.AttentionFragment;
import com.jalvivik.an.fragment.HomeFragment;
import com.jalvivik.an.fragment.MessageFragment2;
import com.jalvivik.an.fragment.MineFragment;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.netease.nimlib.sdk.ImCloud;

import host.AppHost;

import org.junit.Test;

import java.io.File;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start, log in, the main tabs and settings. */
public class StartTest extends AppTest {

    @Test
    public void firstRunAsksConsentAndLaterRunsGoStraightOn() {
        // No setIsFirst call precedes this start, so the consent prompt shows; accepting it must
        // clear the first-run flag and go on to login.
        driver.start(LauncherActivity.class, null);
        assertTrue(text("tv_tips").contains("《用户协议》"));
        driver.tap("tv_ok");
        waitForActivity(LoginActivity.class);
        assertFalse(SettingSP.getIsFirst());

        // tv_tips is checked right after the second start, before any waiting, so the prompt must
        // not appear at all.
        driver.closeAll();
        driver.start(LauncherActivity.class, null);
        assertNull(driver.find("tv_tips"));
        waitForActivity(LoginActivity.class);
    }

    @Test
    public void deepLinkCarriesItsShareCodeToTheServer() {
        String phone = newPhone();
        startLoggedIn(phone, "链接");
        driver.closeAll();
        // The share data wraps an invite code the backend does not know. The toast then proves the
        // code went from the link to the server.
        String data = Util.getPermissionCodeData("30", Util.stringToHex("NOSUCHCODE"));
        driver.start(LauncherActivity.class, AppHost.link("https://download.example/app_download.php?data=" + data));
        waitForActivity(MainActivity.class);
        waitForToast("邀请码不存在");
    }

    @Test
    public void newUserLogsInWithTheServersCodeAndNamesThemself() {
        SettingSP.setIsFirst(false);
        driver.start(LauncherActivity.class, null);
        waitForActivity(LoginActivity.class);
        String phone = newPhone();

        // The first try leaves cb_box unticked and expects login_6. Ticking it with another number
        // expects login_7. Only the third try reaches the code screen.
        driver.type("et_phone", phone);
        driver.tap("btn_get_code");
        waitForToast(string(R.string.login_6));
        driver.tap("cb_box");
        driver.type("et_phone", "12345678901");
        driver.tap("btn_get_code");
        waitForToast(string(R.string.login_7));

        driver.type("et_phone", phone);
        driver.tap("btn_get_code");
        waitForActivity(VerificationCodeActivity.class);
        // The backend records the code it sent for each phone; waiting covers the request still
        // running when the screen opens.
        assertTrue(driver.waitFor(() -> server.lastCode(phone) != null, 15000));
        String code = server.lastCode(phone);
        // This is a six-digit value sure to differ from the real code: if the server sent 000000,
        // 111111 is used.
        String wrong = code.equals("000000") ? "111111" : "000000";
        driver.type("vciv_code", wrong);
        waitForToast("验证码错误");
        assertTrue(driver.top() instanceof VerificationCodeActivity);

        driver.type("vciv_code", code);
        waitForActivity(UserInfoActivity.class);
        // Tapping btn_ok before a name is typed must leave the user on UserInfoActivity.
        driver.tap("btn_ok");
        assertTrue(driver.top() instanceof UserInfoActivity);
        driver.type("edt_user_name", "王五");
        driver.tap("btn_ok");
        waitForActivity(MainActivity.class);
        assertEquals("王五", SettingSP.getUserInfo().getData().getName());
    }

    @Test
    public void mainSwitchesTabsAndTheBadgeFollowsUnreadTeamMessages() {
        String phone = newPhone();
        MainActivity main = startLoggedIn(phone, "赵六");
        assertTrue(visible(main, HomeFragment.class));
        driver.tap("tv_attention");
        assertTrue(visible(main, AttentionFragment.class));
        assertFalse(visible(main, HomeFragment.class));
        driver.tap("tv_message");
        assertTrue(visible(main, MessageFragment2.class));
        driver.tap("tv_mine");
        assertTrue(visible(main, MineFragment.class));
        assertEquals("赵六", fragment(main, MineFragment.class).getBinding().tvName.getText().toString());

        // The badge starts hidden. Two texts from another team member must then show it with the
        // count 2.
        assertFalse(main.getBinding().rlNoReadNum.isShown());
        // The team id carries this test's phone, so no other test shares the team.
        ImCloud.registerTeam("t-" + phone, "一号工站", "车间", "13000000000", Arrays.asList("13000000000", phone));
        ImCloud.sendText("t-" + phone, "13000000000", "设备停机");
        ImCloud.sendText("t-" + phone, "13000000000", "已恢复");
        assertTrue(driver.waitFor(() -> main.getBinding().rlNoReadNum.isShown(), 15000));
        assertEquals("2", main.getBinding().tvNoticeNum.getText().toString());
    }

    @Test
    public void settingsShowTheVersionAgreementsCacheAndLogOut() throws Exception {
        startLoggedIn(newPhone(), "钱七");
        driver.tap("tv_mine");
        driver.tap("系统设置");
        SettingActivity setting = waitForActivity(SettingActivity.class);
        assertEquals("版本号:1.0", text("tv_code"));

        driver.tap("关于蚁巢");
        waitForActivity(AboutSettingActivity.class);
        assertEquals("版本号:1.0", text("tv_code"));
        driver.back();
        waitForView("用户协议");
        driver.tap("隐私政策");
        // Robolectric's WebView shadow records the last URL loaded, which is the privacy page
        // here.
        WebViewActivity web = waitForActivity(WebViewActivity.class);
        assertEquals("https://www.app.example/agree/privacy.html",
                shadowOf(web.getBinding().webView).getLastLoadedUrl());
        driver.back();

        // A 4096-byte file in the cache dir; tapping rl_cache must delete it and reset the size
        // label to 0 B.
        File cached = new File(setting.getCacheDir(), "old.bin");
        java.nio.file.Files.write(cached.toPath(), new byte[4096]);
        driver.tap("rl_cache");
        assertFalse(cached.exists());
        assertEquals("0 B", text("tv_cache"));

        // Logging out asks for confirmation through tv_ok, then must clear the stored user.
        driver.tap("btn_login_out");
        driver.tap("tv_ok");
        waitForActivity(LoginActivity.class);
        assertNull(SettingSP.getUserInfo());
    }

    /**
     * Returns the first attached fragment of this class; get() throws if there is none.
     */
    private <T> T fragment(MainActivity main, Class<T> cls) {
        return cls.cast(main.getSupportFragmentManager().getFragments().stream().filter(cls::isInstance).findFirst().get());
    }

    /**
     * A tab counts only when a fragment of that class is attached and visible, so hidden tabs give
     * false.
     */
    private boolean visible(MainActivity main, Class<?> fragment) {
        return main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> fragment.isInstance(f) && f.isVisible());
    }

    /**
     * Waits first, so a missing id fails with the screen dump; the view must be a TextView.
     */
    private String text(String id) {
        return ((TextView) waitForView(id)).getText().toString();
    }

    private static String string(int id) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }
}

/*
 * Tests the third-party integration screen, where a factory's API tokens are created for an IP
 * address and listed. One test creates two tokens, has a malformed address refused, and deletes
 * one token after its timed lock. The other points the base URL at a closed port so the token list
 * fails.
 */
package com.jalvivik.an.access;

import android.widget.TextView;

import com.jalvivik.an.R;
import com.jalvivik.an.activity.ThirdPartyActivity;
import com.jalvivik.an.activity.TripartiteIntegrationActivity;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.item.LoadingDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Third-party API tokens of a factory. */
public class ApiTokenTest extends AccessTest {

    @Test
    public void managerCreatesTokensForTwoAddressesAndDeletesOneAfterTheLock() {
        startLoggedIn(newPhone(), "甲");
        // A second factory gives the picker more than one entry; 七厂 is the one opened.
        places("六厂", "六车间", "工站K");
        places("七厂", "七车间", "工站L");
        driver.tap("tv_mine");
        driver.tap("权限管理");
        driver.tap("第三方集成");
        waitForActivity(ThirdPartyActivity.class);
        waitForView("六厂");
        driver.tap("七厂");
        waitForActivity(TripartiteIntegrationActivity.class);
        // 300 is too large for an IPv4 part, so creation must be refused with the format toast.
        driver.type("et_ip", "192.168.1.300");
        driver.tap("btn_create_token");
        waitForToast("IP地址输入格式错误");
        driver.type("et_ip", "192.168.1.30");
        driver.tap("btn_create_token");
        waitForToast("生成成功");
        driver.type("et_ip", "10.0.0.8");
        driver.tap("btn_create_token");
        waitForView("10.0.0.8");

        driver.tap(row("10.0.0.8").findViewById(R.id.tv_var3));
        TextView delete = (TextView) waitForView("tv_ok");
        assertFalse(delete.isEnabled());
        assertTrue(delete.getText().toString().endsWith("秒后可操作"));
        // The delete button counts down while disabled. It must still be off after 3500 ms of
        // waiting and turn on within 15000 ms, labelled 删除.
        assertFalse(driver.waitFor(delete::isEnabled, 3500));
        assertTrue(driver.waitFor(delete::isEnabled, 15000));
        assertEquals("删除", delete.getText().toString());
        driver.tap(delete);
        assertTrue(driver.waitFor(() -> driver.find("10.0.0.8") == null, 15000));
        waitForView("192.168.1.30");
    }

    /** No server answers when a factory's tokens are listed: the spinner goes and the app says so. */
    @Test
    public void aTokenListThatFailsEndsTheSpinnerWithAMessage() throws Exception {
        startLoggedIn(newPhone(), "乙");
        places("八厂", "八车间", "工站M");
        driver.tap("tv_mine");
        driver.tap("权限管理");
        driver.tap("第三方集成");
        waitForView("八厂");
        // Binding port 0 takes a free port, and closing it leaves nothing listening there, so
        // every later call to this base URL is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            SettingSP.setBaseUri("http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        driver.tap("八厂");
        waitForActivity(TripartiteIntegrationActivity.class);
        waitForToast("网络异常，请稍后重试");
        // Showing the toast is not enough: no LoadingDialog may still be showing.
        assertTrue(driver.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing()), 15000));
    }
}

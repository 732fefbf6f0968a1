/*
 * Drives station sharing end to end through the app's screens with two freshly registered
 * accounts. The receiver logs in once and is closed, then the sharer builds a factory, room and
 * stations and shares them from the sharing manager. Each test then closes everything, logs back
 * in as the receiver, and checks the states of the invitations and which stations the main screen
 * lists. openSharing starts the sharing manager from whatever activity is on top, so it works from
 * any screen.
 */
package com.jalvivik.an.access;

import android.content.Intent;

import com.jalvivik.an.R;
import com.jalvivik.an.activity.MainActivity;
import com.jalvivik.an.activity.SharedManagerActivity;
import com.jalvivik.an.activity.SharedPersonActivity;

import host.Driver;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Sharing stations. */
public class SharingTest extends AccessTest {

    @Test
    public void managerSharesTwoStationsAndTheSecondUserAcceptsOne() {
        // The receiver logs in before the sharer does, so the sharer's person search can later
        // find it by this phone number.
        String receiver = newPhone();
        startLoggedIn(receiver, "乙");
        driver.closeAll();
        startLoggedIn(newPhone(), "甲");
        places("四厂", "四车间", "工站F", "工站G");
        openSharing();
        waitForView("四厂");
        driver.tap("添加");
        // Tapping add with nothing ticked is refused with a prompt to choose a station.
        waitForToast("请选择工站");
        // One tap on cb_box is enough to share both stations, as the receiver later sees
        // invitations for 工站F and 工站G.
        driver.tap("cb_box");
        driver.tap("添加");
        waitForActivity(SharedPersonActivity.class);
        driver.type("edt_search", receiver);
        waitForView("乙");
        driver.tap("tv_share");
        // The permission is set to read-only (只读) before confirming.
        driver.tap("只读");
        driver.tap("tv_ok");
        waitForToast("分享成功");
        waitForActivity(SharedManagerActivity.class);

        driver.closeAll();
        startLoggedIn(receiver, "乙");
        openSharing();
        driver.tap("接受共享");
        waitForView("甲 将工站 工站G 分享给您");
        // Only 工站F is accepted and 工站G stays pending, so after returning to the main screen F is
        // listed and G is not.
        driver.tap(row("甲 将工站 工站F 分享给您").findViewById(R.id.btn_accept));
        // The row's texts are read again inside waitFor because the accepted state appears only
        // after a server round trip; the timeout is 15000 ms.
        assertTrue(driver.waitFor(() -> Driver.texts(row("甲 将工站 工站F 分享给您")).contains("已接受"), 15000));
        driver.tap("left_btn");
        waitForActivity(MainActivity.class);
        waitForView("工站F");
        assertNull(driver.find("工站G"));
    }

    @Test
    public void sharesAreCheckedCancelledRejectedAndLeft() {
        String receiver = newPhone();
        startLoggedIn(receiver, "乙");
        driver.closeAll();
        String sharer = newPhone();
        startLoggedIn(sharer, "甲");
        places("五厂", "五车间", "工站H", "工站I", "工站J");
        openSharing();
        driver.tap(waitForView("cb_box"));
        driver.tap("添加");
        waitForActivity(SharedPersonActivity.class);
        driver.type("edt_search", sharer);
        waitForView("甲");
        driver.tap("tv_share");
        driver.tap("tv_ok");
        waitForToast("不能分享给自己");
        driver.type("edt_search", "13000000000");
        waitForView("该用户未注册");
        driver.tap("btn_go_we_chat");
        Intent appLink = last(driver.externalIntents).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, appLink.getAction());
        driver.type("edt_search", receiver);
        waitForView("乙");
        driver.tap("tv_share");
        driver.tap("tv_ok");
        waitForToast("分享成功");
        driver.tap("添加");
        driver.tap(row("工站J已分享给:").findViewById(R.id.iv_delete));
        driver.tap("tv_ok");
        waitForToast("取消成功");
        assertTrue(driver.waitFor(() -> driver.find("工站J已分享给:") == null, 15000));

        driver.closeAll();
        startLoggedIn(receiver, "乙");
        openSharing();
        driver.tap("接受共享");
        assertTrue(driver.waitFor(() -> Driver.texts(row("甲 取消了工站 工站J 的分享")).contains("已取消"), 15000));
        driver.tap(row("甲 将工站 工站H 分享给您").findViewById(R.id.btn_accept));
        driver.tap(row("甲 将工站 工站I 分享给您").findViewById(R.id.btn_reject));
        driver.tap("tv_ok");
        assertTrue(driver.waitFor(() -> Driver.texts(row("甲 将工站 工站I 分享给您")).contains("已拒绝"), 15000));
        driver.tap(row("甲 将工站 工站H 分享给您").findViewById(R.id.iv_delete));
        driver.tap("tv_ok");
        assertTrue(driver.waitFor(() -> Driver.texts(row("甲 将工站 工站H 分享给您")).contains("已退出"), 15000));
        driver.tap("left_btn");
        waitForActivity(MainActivity.class);
        waitForView("暂无数据");
    }

    private void openSharing() {
        driver.top().startActivity(new Intent(driver.top(), SharedManagerActivity.class));
        waitForActivity(SharedManagerActivity.class);
    }
}

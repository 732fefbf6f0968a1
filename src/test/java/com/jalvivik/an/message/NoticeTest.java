/*
 * Exercises pushed notices on the shares screen and rest mode on the Message tab. In each push
 * test the tab starts the push service, another user made with the MessageTest helpers shares a
 * station, and the test waits for the red dot or a row change on the shares screen. That screen is
 * opened by intent from the top activity. The cases cover an accept, a share withdrawn during its
 * accept, a share arriving while a reject is being confirmed, a log out followed by a new login,
 * and the service started twice.
 */
package com.jalvivik.an.message;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalvivik.an.R;
import com.jalvivik.an.activity.MainActivity;
import com.jalvivik.an.activity.MessageResetActivity;
import com.jalvivik.an.activity.SharedManagerActivity;
import com.jalvivik.an.activity.login.LoginActivity;
import com.jalvivik.an.activity.login.UserInfoActivity;
import com.jalvivik.an.bean.LoginPhoneBean;
import com.jalvivik.an.service.MqttService;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Notices pushed over MQTT, and rest mode from the Message tab. */
public class NoticeTest extends MessageTest {

    @Test
    public void sharesPushedOverMqttLightTheDotAndAreAnswered() {
        startLoggedIn(newPhone(), "乙");
        LoginPhoneBean.DataDTO me = me();
        // The Message tab starts the push service, which connects while the stations are made.
        driver.tap("rl_meeasge");
        LoginPhoneBean.DataDTO other = login(newPhone(), "甲");
        int first = station(other, "一号站"), second = station(other, "二号站");
        // The shares screen has no caller in the app (README): it is opened by intent.
        driver.top().startActivity(new Intent(driver.top(), SharedManagerActivity.class));
        waitForActivity(SharedManagerActivity.class);

        share(other, me.getId(), first);
        // The share arrives only by push, so the dot is polled for up to 15 s.
        assertTrue("red dot", driver.waitFor(() -> driver.find("v_red") != null, 15000));
        driver.tap("接受共享");
        // Opening the accept tab must clear the dot at once, with no wait.
        assertNull(driver.find("v_red"));
        waitForView("甲 将工站 一号站 分享给您");
        driver.tap("btn_accept");
        // The accept button disappears from the row once the server has answered.
        assertTrue(driver.waitFor(() -> driver.find("btn_accept") == null, 15000));

        share(other, me.getId(), second);
        waitForView("甲 将工站 二号站 分享给您");
        // The list is settled after the second push, so the accept button found next belongs to
        // the current row.
        refreshed();
        // Withdrawn just as it is accepted, before the pushed withdrawal is handled: the server
        // refuses, the push updates the row.
        View accept = driver.find("btn_accept");
        // The first record on page 1 is taken as the share just sent. It is cancelled as the owner
        // before the click, so the app's accept reaches a share that is already withdrawn.
        int shareId = api().getShareRecordList(me.getToken(), me.getId(), 1, 10).blockingFirst().getData().getList().get(0).getShareId();
        api().postCancelShare(other.getToken(), shareId, -1).blockingFirst();
        // performClick on the view held before the cancel, so the click lands on that button
        // before any redraw of the row.
        accept.performClick();
        waitForToast("分享已取消");
        assertTrue(driver.waitFor(() -> driver.find("btn_accept") == null, 15000));
    }

    /** A share pushed while a reject is being confirmed moves the rows; the chosen share is rejected. */
    @Test
    public void aSharePushedDuringTheRejectDialogLeavesTheChosenOneRejected() {
        startLoggedIn(newPhone(), "乙");
        LoginPhoneBean.DataDTO me = me();
        driver.tap("rl_meeasge");
        LoginPhoneBean.DataDTO other = login(newPhone(), "甲");
        int first = station(other, "四号站"), second = station(other, "五号站");
        share(other, me.getId(), first);
        driver.top().startActivity(new Intent(driver.top(), SharedManagerActivity.class));
        waitForActivity(SharedManagerActivity.class);
        driver.tap("接受共享");
        // Tapping reject opens the confirm dialog. The second share then arrives and the list
        // reloads before tv_ok confirms, yet the confirmation must still apply to the 四号站 row.
        driver.tap(near("甲 将工站 四号站 分享给您", R.id.btn_reject));
        share(other, me.getId(), second);
        waitForView("甲 将工站 五号站 分享给您");
        refreshed();
        driver.tap("tv_ok");
        assertTrue(driver.waitFor(() -> ((TextView) near("甲 将工站 四号站 分享给您", R.id.tv_time_agree)).getText().toString().endsWith("已拒绝"), 15000));
    }

    /** After a log out the push service takes the notices of the user who logs in next. */
    @Test
    public void pushesFollowTheUserWhoLogsInAfterALogOut() {
        startLoggedIn(newPhone(), "张三");
        driver.tap("rl_meeasge");
        driver.tap("tv_mine");
        driver.tap("系统设置");
        driver.tap("btn_login_out");
        driver.tap("tv_ok");
        waitForActivity(LoginActivity.class);
        String phone = newPhone();
        driver.type("et_phone", phone);
        driver.tap("cb_box");
        driver.tap("btn_get_code");
        // The code is requested on a tap, so the test waits until the server holds a code for the
        // new phone before typing it.
        assertTrue(driver.waitFor(() -> server.lastCode(phone) != null, 15000));
        driver.type("vciv_code", server.lastCode(phone));
        // A new phone goes through the user info screen, where the name is set before the main
        // screen opens.
        waitForActivity(UserInfoActivity.class);
        driver.type("edt_user_name", "李四");
        driver.tap("btn_ok");
        waitForActivity(MainActivity.class);
        driver.tap("rl_meeasge");

        LoginPhoneBean.DataDTO other = login(newPhone(), "王五");
        int station = station(other, "三号站");
        driver.top().startActivity(new Intent(driver.top(), SharedManagerActivity.class));
        waitForActivity(SharedManagerActivity.class);
        // me() now reads the second user's stored info, so the share goes to them and the dot
        // shows that pushes follow that user.
        share(other, me().getId(), station);
        assertTrue("red dot", driver.waitFor(() -> driver.find("v_red") != null, 15000));
    }

    /** Started twice at once, then by the tab, the push service keeps one connection: the notices still come. */
    @Test
    public void pushServiceStartedTwiceStillGetsShares() {
        startLoggedIn(newPhone(), "丙");
        // The service is started twice before the tab starts it a third time; the 3 s settle lets
        // it connect before the share is sent.
        driver.top().startService(new Intent(driver.top(), MqttService.class));
        driver.top().startService(new Intent(driver.top(), MqttService.class));
        driver.tap("rl_meeasge");
        driver.settle(3000);
        LoginPhoneBean.DataDTO other = login(newPhone(), "丁");
        int station = station(other, "四号站");
        driver.top().startActivity(new Intent(driver.top(), SharedManagerActivity.class));
        waitForActivity(SharedManagerActivity.class);
        share(other, me().getId(), station);
        assertTrue("red dot", driver.waitFor(() -> driver.find("v_red") != null, 15000));
    }

    @Test
    public void restModeIsSetFromTheMessageTabAndEnded() {
        startLoggedIn(newPhone(), "乙");
        driver.tap("rl_meeasge");
        driver.tap("iv_left");
        driver.tap("休息模式");
        waitForToast("设置成功");
        // While resting, iv_left must not be clickable.
        assertFalse("no other mode while resting", driver.find("iv_left").isClickable());

        driver.tap("rl_reset");
        waitForActivity(MessageResetActivity.class);
        String until = ((TextView) waitForView("tv_yips")).getText().toString();
        // The notice must be a date and time to the minute followed by the fixed suffix.
        assertTrue(until, until.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d前不接收消息通知"));
        driver.tap("完成休息");
        waitForActivity(MainActivity.class);
        assertNull(driver.find("rl_reset"));
        assertTrue(driver.find("iv_left").isClickable());
        // Ending rest must leave fast at 0 on the server.
        assertEquals(0, api().getMsgSet(me().getToken(), me().getId()).blockingFirst().getData().getFast());
    }
}

/*
 * Checks message settings end to end by tapping through the settings screens, then reading the
 * stored state back from the server with the same API client. One test covers the user-wide
 * switch, push delays and quiet windows from the Message tab. Another covers the station
 * notification tree and a shared station's chat settings, and ends by syncing them to the user's
 * own station. The last checks that push delays which failed to load are not written back. Server
 * values are polled with driver.waitFor wherever the app saves asynchronously.
 */
package com.jalvivik.an.message;

import android.widget.CheckBox;

import com.jalvivik.an.R;
import com.jalvivik.an.activity.MainActivity;
import com.jalvivik.an.activity.MessageDetailSettingActivity;
import com.jalvivik.an.activity.MessageDisturbSettingActivity;
import com.jalvivik.an.activity.MessageNotificationManagerActivity;
import com.jalvivik.an.activity.MessagePushSettingActivity;
import com.jalvivik.an.activity.MessageSettingActivity;
import com.jalvivik.an.activity.MyChatTeamActivity;
import com.jalvivik.an.activity.TerminalConfigSyncActivity;
import com.jalvivik.an.bean.LoginPhoneBean;
import com.jalvivik.an.bean.MsgSetTStateParam;
import com.jalvivik.an.bean.MsgSetTimeParam;
import com.jalvivik.an.utils.sharepreference.SettingSP;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Message settings, global from the Message tab and per station from a chat. */
public class MessageSettingsTest extends MessageTest {

    /** Ticks the check box in the row that shows this text. */
    private void tick(String rowText) {
        // near climbs from the view holding the row's text to the first ancestor that contains a
        // cb_box, so the tap hits that row's box rather than any box on screen.
        driver.tap(near(rowText, R.id.cb_box));
    }

    /**
     * A null station id reads the user's global quiet windows, and a station id reads that
     * station's own; the chat test compares the two.
     */
    private List<MsgSetTimeParam> quietWindows(Integer wSId) {
        return api().getMsgSetTime(me().getToken(), me().getId(), wSId).blockingFirst().getData();
    }

    @Test
    public void globalSwitchPushDelaysAndQuietHoursFromTheMessageTab() {
        startLoggedIn(newPhone(), "乙");
        station(me(), "乙站");
        driver.tap("rl_meeasge");
        driver.tap("iv_team_info");
        waitForActivity(MessageSettingActivity.class);
        CheckBox all = (CheckBox) waitForView("接收消息通知");
        assertTrue(all.isChecked());
        driver.touch(all);
        // The switch saves asynchronously, so the server's isNotice is polled for up to 5 s until
        // it reads 0.
        assertTrue(driver.waitFor(() -> api().getMsgSetnotice(me().getToken(), me().getId(), null)
                .blockingFirst().getData().getIsNotice() == 0, 5000));

        driver.tap("推送设置");
        waitForActivity(MessagePushSettingActivity.class);
        driver.tap(near("运行", R.id.tv_time));
        driver.tap("五分钟");
        driver.tap(near("故障", R.id.tv_time));
        driver.tap("从不");
        // Waiting for "禁用" on screen gives the picks time to apply; the server must then hold run
        // 5 for "五分钟" and fault -1 for "从不".
        waitForView("禁用");
        assertTrue(driver.waitFor(() -> {
            MsgSetTStateParam set = api().getMsgSetTState(me().getToken(), me().getId(), null).blockingFirst().getData();
            return set.getRun() == 5 && set.getFault() == -1;
        }, 5000));
        // A loading dialog may still be up after saving, so back is pressed only once none shows;
        // otherwise it would close the dialog instead of leaving the screen.
        idle();
        driver.back();

        driver.tap("免打扰设置");
        waitForActivity(MessageDisturbSettingActivity.class);
        driver.tap("right_btn");
        driver.tap("tv_ok");
        // Confirming a new window with no weekday ticked must only show the weekday prompt.
        waitForToast("请选择星期");
        tick("周一");
        tick("周日");
        // Only the end wheel is moved, so the start stays at 00:00 and the window reads
        // 00:00-01:00.
        driver.pick("wheel_view_end", "01:00");
        driver.tap("tv_ok");
        waitForView("00:00-01:00");
        // Monday was ticked before Sunday, yet the days are listed with Sunday first.
        assertEquals("周日, 周一", text("tv_week"));
        driver.tap("right_btn");
        tick("周六");
        // This window sets only its start, 00:30, and the row is expected to read 00:30-00:40, so
        // the end is not kept from the previous window's 01:00.
        driver.pick("wheel_view_start", "00:30");
        driver.tap("tv_ok");
        waitForView("00:30-00:40");
        assertEquals(2, quietWindows(null).size());
        driver.tap(near("00:00-01:00", R.id.btnDelete));
        assertTrue(driver.waitFor(() -> driver.find("00:00-01:00") == null, 15000));
        // Once the Monday and Sunday window is deleted, the one left is the Saturday window,
        // stored as weekday 6.
        assertEquals(Arrays.asList(6), quietWindows(null).get(0).getWeekDays());
    }

    @Test
    public void notifyTreeAndStationSettingsFromAChat() {
        startLoggedIn(newPhone(), "乙");
        LoginPhoneBean.DataDTO other = login(newPhone(), "甲");
        int shared = station(other, "一号站");
        shareAccepted(other, shared);
        int own = station(me(), "乙站");
        driver.tap("rl_meeasge");
        driver.tap("iv_team_info");
        driver.tap("工站通知管理");
        waitForActivity(MessageNotificationManagerActivity.class);
        // The tick toggles 乙站厂, the factory made for the user's own station. After saving, that
        // station reads 0 and the shared 一号站 reads 1, as the exact string from opens() shows.
        tick("乙站厂");
        driver.tap("仅通知关注的工站");
        driver.tap("完成");
        waitForToast("设置成功");
        waitForActivity(MessageSettingActivity.class);
        assertEquals(1, (int) api().getMsgSetnotice(me().getToken(), me().getId(), null).blockingFirst().getData().getIsCare());
        assertEquals("{一号站=1, 乙站=0}", opens());
        // Opened again, a factory is ticked only when its stations are.
        driver.tap("工站通知管理");
        waitForActivity(MessageNotificationManagerActivity.class);
        assertFalse(((CheckBox) near("乙站厂", R.id.cb_box)).isChecked());
        assertTrue(((CheckBox) near("一号站厂", R.id.cb_box)).isChecked());
        driver.back();
        driver.back();

        refreshed();
        // refreshed() runs first, so the row found belongs to the finished reload and not to a
        // view that is about to be rebound.
        driver.tap(row("一号站").findViewById(R.id.rl_layout));
        waitForActivity(MyChatTeamActivity.class);
        driver.tap("iv_more");
        waitForActivity(MessageDetailSettingActivity.class);
        waitForView("甲");
        assertEquals("managers, then checkers", "甲", text("tv_name"));
        CheckBox notify = (CheckBox) waitForView("接收本工站通知");
        driver.touch(notify);
        // Turning the station's notifications off hides the quiet-hours row; the test waits for it
        // to go, turns notifications back on, and then turns the group chat off.
        assertTrue(driver.waitFor(() -> driver.find("免打扰时段") == null, 15000));
        driver.touch(notify);
        driver.touch(driver.find("群聊"));
        waitForToast("设置成功");
        // The value is read only after the success toast, and the group-chat switch must then be
        // stored for the shared station as open 0.
        assertEquals(0, api().getMsgChatSet(me().getToken(), me().getId(), shared).blockingFirst().getData().getOpen());

        driver.tap("待料");
        driver.pick("wheel_view", "3分钟");
        driver.tap("tv_ok");
        waitForView("3分钟");
        // The 3-minute pick for "待料" is saved as this station's waiting delay and polled for up to
        // 5 s.
        assertTrue(driver.waitFor(() -> api().getMsgSetTState(me().getToken(), me().getId(), shared)
                .blockingFirst().getData().getWaiting() == 3, 5000));

        driver.tap("免打扰时段");
        waitForActivity(MessageDisturbSettingActivity.class);
        driver.tap("right_btn");
        tick("周三");
        driver.tap("tv_ok");
        waitForView("00:00-00:10");
        assertEquals(1, quietWindows(shared).size());
        // A window added on the station's screen must land only on that station, leaving the
        // global list empty.
        assertEquals("not the user's global windows", 0, quietWindows(null).size());
        driver.back();

        driver.tap("同步到其他工站");
        waitForActivity(TerminalConfigSyncActivity.class);
        driver.tap("tv_right");
        driver.tap("tv_ok");
        // Confirming the sync with no station chosen must only show the prompt toast.
        waitForToast("请选择工站");
        driver.tap("rl_factory_name");
        driver.tap("乙站厂");
        driver.touch(near("乙站", R.id.checkbox));
        driver.tap("tv_right");
        driver.tap("tv_ok");
        waitForToast("同步成功");
        waitForActivity(MessageDetailSettingActivity.class);
        // After the sync, the user's own station must carry the shared station's waiting delay of
        // 3 and its one quiet window.
        assertEquals(3, (int) api().getMsgSetTState(me().getToken(), me().getId(), own).blockingFirst().getData().getWaiting());
        assertEquals(1, quietWindows(own).size());
        // The sync returns to the chat's settings screen and not to the main screen.
        assertFalse(driver.top() instanceof MainActivity);
    }

    @Test
    public void pushDelaysThatFailedToLoadAreNotOverwritten() {
        startLoggedIn(newPhone(), "乙");
        int own = station(me(), "乙站");
        // The run delay of 5 is saved straight to the server before the chat is opened, so the
        // screen could only get it from the load that is then made to fail.
        MsgSetTStateParam set = api().getMsgSetTState(me().getToken(), me().getId(), own).blockingFirst().getData();
        set.setRun(5);
        api().postSetMsgSetTState(me().getToken(), set).blockingFirst();
        driver.tap("rl_meeasge");
        refreshed();
        driver.tap(row("乙站").findViewById(R.id.rl_layout));
        waitForActivity(MyChatTeamActivity.class);

        // The station's settings cannot be loaded: its rows show the defaults, not the saved delays.
        SettingSP.setBaseUri("http://127.0.0.1:9/");
        driver.tap("iv_more");
        waitForActivity(MessageDetailSettingActivity.class);
        waitForToast("加载失败");
        idle();
        // The base URI is restored after the failure toast has shown and no dialog is up, so later
        // requests and the reads below go to the test server.
        SettingSP.setBaseUri(server.getBaseUrl());
        // With nothing loaded, tapping this tv_state row opens no picker, and the server's run
        // must still be 5.
        driver.tap("tv_state#2");
        assertNull("no delay to pick over defaults", driver.find("tv_ok"));
        assertEquals(5, (int) api().getMsgSetTState(me().getToken(), me().getId(), own).blockingFirst().getData().getRun());
    }

    /** The notify tree's per-station switches, by station name. */
    private String opens() {
        // A TreeMap sorts the station names, so the string compared is stable. The walk goes
        // factory, room, station, and if a name appears twice only its last value is kept.
        Map<String, Integer> open = new TreeMap<>();
        api().getSelectTrees(me().getToken(), me().getId()).blockingFirst().getData().getTreeVos().forEach(f ->
                f.getChildlist().forEach(r -> r.getChildlist().forEach(s -> open.put(s.getName(), s.getOpen()))));
        return open.toString();
    }
}

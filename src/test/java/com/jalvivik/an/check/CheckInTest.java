/*
 * Checks in at a station by reading a terminal's NFC label from the sign dialog, reads the same
 * label again to reach check-out, and finally looks for the record. The station's clock config is
 * set over the API before the UI runs and decides which types the check-in screen offers and what
 * they are called. The station's check-in switch is flipped over the API mid-flow to show the
 * refusal.
 */
package com.jalvivik.an.check;

import com.jalvivik.an.activity.MainActivity;
import com.jalvivik.an.activity.SignInActivity;
import com.jalvivik.an.activity.SignOutActivity;
import com.jalvivik.an.activity.SignRecordActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CheckInTest extends CheckTest {

    /** The sign dialog reads a terminal's NFC label; check-in offers that station's types, with time and place, and the records show it. */
    @Test
    public void checkInAtATerminalByItsNfcLabel() {
        String phone = newPhone();
        startLoggedIn(phone, "张三");
        int room = room("一厂", "一车间");
        station(room, "焊接1", "W01", "A-" + phone);
        int ws = station(room, "焊接2", "W02", "B-" + phone);
        // inspect is 1 and the other types 0, and the screen must show 装配, 检修 and 保养 but not 巡检.
        // So 0 offers a type, 1 hides it, and pAlias and mAlias rename produce and maintain.
        call("station/up/setUpstation", obj("id", ws, "tiClock", obj("produce", 0, "maintain", 0, "inspect", 1, "upkeep", 0,
                "pAlias", "装配", "mAlias", "检修")));
        located("上海市浦东新区张江路1号");

        driver.tap("rl_sign_in");
        // The label carries the second station's device id, product code 020201 and its sign
        // field, so it resolves to 焊接2.
        driver.nfc(tag(1, 2, 3, 4), label(terminalCode("B-" + phone, "020201", true)));
        waitForActivity(SignInActivity.class);
        assertEquals("焊接2", text("tv_station_name"));
        waitForView("上海市浦东新区张江路1号");
        String screen = driver.screen();
        assertTrue(screen, screen.contains("[tv_type] 装配") && screen.contains("[tv_type] 检修") && screen.contains("[tv_type] 保养"));
        assertFalse(screen, screen.contains("巡检"));

        driver.tap("tv_ok");
        // Confirming before a type is chosen is refused.
        waitForToast("请选择打卡类型");
        driver.tap("检修");
        // With 允许签入 off (1) the station refuses check-in.
        call("station/up/checkSet", obj("wSId", ws, "isAllOpen", 1));
        driver.tap("tv_ok");
        waitForToast("该工站不允许签入");
        call("station/up/checkSet", obj("wSId", ws, "isAllOpen", 0));
        driver.tap("tv_ok");
        waitForToast("签入成功");
        waitForActivity(MainActivity.class);

        // the same label again: the open check-in goes to check-out, which starts from its in-time
        driver.tap("rl_sign_in");
        driver.nfc(tag(1, 2, 3, 4), label(terminalCode("B-" + phone, "020201", true)));
        SignOutActivity out = waitForActivity(SignOutActivity.class);
        // The inTime extra must not be empty, since check-out starts from the check-in's time.
        assertFalse(out.getIntent().getStringExtra("inTime").isEmpty());
        driver.back();
        waitForActivity(MainActivity.class);

        openRecords();
        waitForActivity(SignRecordActivity.class);
        waitForView("所属： 一厂 | 一车间 | 焊接2");
        // The record shows the chosen type under the station's alias.
        assertEquals("检修", text("tv_state"));
    }
}

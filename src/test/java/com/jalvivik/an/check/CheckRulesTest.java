/*
 * Each test registers a fresh account with a factory, room and station through inherited helpers,
 * and some set the station's config over the API before driving the screens. Codes reach the app
 * three ways: an NFC label through driver.nfc, a scanned result passed to a scanner activity's
 * onScanResultCallback, and driver.scan. The tests check that each path opens check-in only for a
 * terminal code with product 020201 and its sign field. Time rules are checked by picking wheel
 * items and waiting for the refusal toast, and the future-time checks are skipped late in the
 * evening. scan opens the scanner from the current screen and feeds it one code.
 */
package com.jalvivik.an.check;

import android.content.Intent;

import com.jalvivik.an.activity.MainActivity;
import com.jalvivik.an.activity.QRCodeActivity;
import com.jalvivik.an.activity.QRCodeTestActivity;
import com.jalvivik.an.activity.SignInActivity;
import com.jalvivik.an.activity.SignOutActivity;
import com.jalvivik.an.activity.SignRecordActivity;

import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules check-in and check-out rest on: terminal codes, times, fields per station config, types. */
public class CheckRulesTest extends CheckTest {

    /** Only a terminal's code (product 020201, with its sign field when scanned) opens check-in, by every scanner. */
    @Test
    public void scannersTakeTerminalCodesOnly() {
        String phone = newPhone();
        startLoggedIn(phone, "周一");
        String deId = "A-" + phone;
        station(room("七厂", "一车间"), "检测1", "T01", deId);

        driver.tap("rl_sign_in");
        // An NFC label with product 010101 is refused as an unrecognised card.
        driver.nfc(tag(1, 2, 3, 4), label(terminalCode(deId, "010101", true)));
        waitForToast("该卡暂时无法识别");
        driver.tap("tv_sweep");
        scan(terminalCode(deId, "020101", true));
        waitForToast("二维码暂时无法识别");
        // The next refusal has the same text, so the toasts are cleared first; otherwise the wait
        // could match the toast already shown.
        driver.toasts.clear();
        // The right product without the sign field (false) is refused as well.
        scan(terminalCode(deId, "020201", false));
        waitForToast("二维码暂时无法识别");
        scan(terminalCode(deId, "020201", true));
        waitForActivity(SignInActivity.class);
        assertEquals("检测1", text("tv_station_name"));
        driver.tap("left_btn");
        // Leaving check-in asks for confirmation before it returns to the main screen.
        driver.tap("tv_ok");
        waitForActivity(MainActivity.class);

        driver.tap("rl_home");
        driver.tap("iv_scan");
        waitForActivity(QRCodeTestActivity.class);
        driver.tap("tv_sign");
        ((QRCodeTestActivity) driver.top()).onScanResultCallback(
                scanned("https://download.example/app_download.php?data=" + terminalCode(deId, "020201", true)));
        waitForActivity(SignInActivity.class);
        assertEquals("检测1", text("tv_station_name"));
    }

    /** Check-in may not start after now; check-out must end after its start and not after now. */
    @Test
    public void timesMayNotRunBackwardsOrAheadOfNow() {
        String phone = newPhone();
        startLoggedIn(phone, "吴二");
        String deId = "A-" + phone;
        int ws = station(room("八厂", "一车间"), "喷涂1", "S01", deId);
        // Wheel item 287 is picked as a time later than now. From 23:50 onward that may not hold,
        // so those checks are skipped.
        boolean lateEvening = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == 23 && Calendar.getInstance().get(Calendar.MINUTE) >= 50;

        driver.tap("rl_sign_in");
        driver.nfc(tag(1, 2, 3, 4), label(terminalCode(deId, "020201", true)));
        waitForActivity(SignInActivity.class);
        driver.tap("生产");
        if (!lateEvening) {
            driver.tap("rl_hour");
            pick("wheel_view_time", 287);
            driver.tap("tv_ok");
            waitForToast("开始时间不能大于当前时间");
        }
        driver.tap("left_btn");
        driver.tap("tv_ok");
        waitForActivity(MainActivity.class);

        // A type-1 check-in backdated 15 minutes gives check-out a start time to compare against.
        checkedIn(ws, 1, 15);
        openRecords();
        driver.tap(waitForView("签出"));
        waitForActivity(SignOutActivity.class);
        String start = text("tv_hour");
        driver.tap("rl_end_hour");
        // An end equal to the start is refused, because the end must be strictly later.
        pick("wheel_view_time", hourIndex(start));
        driver.tap("tv_submit_sign_out");
        waitForToast("开始时间不能大于等于结束时间");
        if (!lateEvening) {
            driver.tap("rl_end_hour");
            pick("wheel_view_time", 287);
            driver.tap("tv_submit_sign_out");
            waitForToast("结束时间不能大于当前时间");
        }
    }

    /** Check-out asks for what the station's config requires (0), shows but doesn't require 1, locks 2 and hides the rest. */
    @Test
    public void checkOutFieldsFollowTheStationConfig() {
        String phone = newPhone();
        startLoggedIn(phone, "郑三");
        int room = room("九厂", "一车间");
        int inspect = station(room, "巡线1", "X01", "A-" + phone);
        int produce = station(room, "产线1", "X02", "B-" + phone);
        // For the inspect station, onTime, endTime and isNormal are 0 (asked) and inspectType and
        // description are 1. For the produce station, good 3 hides the good count and noGood 2
        // locks the bad count.
        call("station/up/setUpstation", obj("id", inspect, "tiSetInspect", obj("onTime", 0, "endTime", 0, "isNormal", 0,
                "inspectType", 1, "description", 1)));
        call("station/up/setUpstation", obj("id", produce, "tiSetProduce", obj("onTime", 0, "endTime", 0, "produce", 1,
                "good", 3, "noGood", 2, "notes", 1)));
        checkedIn(inspect, 2, 30);
        checkedIn(produce, 0, 20);
        openRecords();
        waitForActivity(SignRecordActivity.class);

        // The first 签出 in the list is 产线1's, as the assertion below requires.
        driver.tap(waitForView("签出"));
        waitForActivity(SignOutActivity.class);
        assertEquals("产线1", text("tv_station_name"));
        assertTrue(driver.find("et_good_num") == null);
        assertFalse(waitForView("et_no_good_num").isEnabled());
        // 产线1 asks for nothing, so an empty submit succeeds.
        driver.tap("tv_submit_sign_out");
        waitForToast("签出成功");

        waitForActivity(SignRecordActivity.class);
        driver.tap(waitForView("签出"));
        waitForActivity(SignOutActivity.class);
        assertEquals("巡线1", text("tv_station_name"));
        driver.tap("tv_submit_sign_out");
        // isNormal is 0, so it is required, and submitting is refused until the normal wheel has a
        // value.
        waitForToast("请选择是否正常");
        driver.tap("tv_is_normal");
        pick("wheel_view", 0);
        driver.tap("tv_submit_sign_out");
        waitForToast("签出成功");
    }

    /** The type chosen last is preselected by what it is, under another station's name for it. */
    @Test
    public void lastTypeIsPreselectedByWhatItIs() {
        String phone = newPhone();
        startLoggedIn(phone, "冯四");
        int room = room("十厂", "一车间");
        int first = station(room, "车床1", "L01", "A-" + phone);
        int second = station(room, "车床2", "L02", "B-" + phone);
        // Both stations rename the maintain type: the first to 检修, the second to 维护.
        call("station/up/setUpstation", obj("id", first, "tiClock", obj("produce", 0, "maintain", 0, "inspect", 0, "upkeep", 0, "mAlias", "检修")));
        call("station/up/setUpstation", obj("id", second, "tiClock", obj("produce", 0, "maintain", 0, "inspect", 0, "upkeep", 0, "mAlias", "维护")));
        located("上海市松江区");

        // The scanner as a launcher shortcut starts it, on its own.
        driver.top().startActivity(new Intent(driver.app(), QRCodeActivity.class));
        waitForActivity(QRCodeActivity.class).onScanResultCallback(scanned(terminalCode("A-" + phone, "020201", true)));
        waitForActivity(SignInActivity.class);
        driver.tap("检修");
        driver.tap("tv_ok");
        waitForToast("签入成功");
        waitForActivity(MainActivity.class);
        driver.top().startActivity(new Intent(driver.app(), QRCodeActivity.class));
        waitForActivity(QRCodeActivity.class).onScanResultCallback(scanned(terminalCode("B-" + phone, "020201", true)));
        waitForActivity(SignInActivity.class);
        // No type is tapped here. The check below, which reads the second record's type as 维护,
        // shows that the maintain type chosen last is preselected under this station's name for
        // it.
        driver.tap("tv_ok");
        waitForToast("签入成功");
        waitForActivity(MainActivity.class);
        assertEquals("维护", call("check/check/getCheckList", null).getAsJsonArray("data").get(1).getAsJsonObject().get("checkInName").getAsString());
    }

    /** Check-out-and-new opens check-in with the station's own types. */
    @Test
    public void checkOutAndNewKeepsTheStationsTypes() {
        String phone = newPhone();
        startLoggedIn(phone, "褚五");
        int ws = station(room("十一厂", "一车间"), "车床3", "L03", "C-" + phone);
        // Only produce is 0 and renamed 精车; the other types are 1 and hidden.
        call("station/up/setUpstation", obj("id", ws, "tiClock", obj("produce", 0, "maintain", 1, "inspect", 1, "upkeep", 1, "pAlias", "精车")));
        checkedIn(ws, 0, 30);
        openRecords();
        driver.tap(waitForView("签出"));
        waitForActivity(SignOutActivity.class);
        driver.type("et_good_num", "1");
        driver.type("et_no_good_num", "0");
        driver.type("edt_product_info", "轴");
        driver.type("ed_remark", "换班");
        // After the confirmation, check-out succeeds and check-in opens again, offering only the
        // station's enabled types.
        driver.tap("tv_sign_out_and_new");
        driver.tap("tv_ok");
        waitForToast("签出成功");
        waitForActivity(SignInActivity.class);
        String screen = driver.screen();
        assertTrue(screen, screen.contains("[tv_type] 精车") && !screen.contains("[tv_type] 维修"));
    }

    /** The scanner reads on after a code it refuses (a gateway's label), up to the terminal's. */
    @Test
    public void scannerReadsOnAfterARefusedCode() {
        String phone = newPhone();
        startLoggedIn(phone, "卫六");
        String deId = "A-" + phone;
        station(room("十二厂", "一车间"), "检测2", "T02", deId);
        driver.top().startActivity(new Intent(driver.app(), QRCodeActivity.class));
        waitForActivity(QRCodeActivity.class);
        // A code with product 010101 is refused, and the same scanner instance then accepts the
        // next code.
        driver.scan(terminalCode(deId, "010101", true));
        waitForToast("二维码暂时无法识别");
        driver.scan(terminalCode(deId, "020201", true));
        waitForActivity(SignInActivity.class);
    }

    /**
     * Taps the scan icon, hands the code directly to the scanner's result callback, and waits 500
     * ms for the result to take effect.
     */
    private void scan(String code) {
        driver.tap("iv_icon");
        waitForActivity(QRCodeActivity.class).onScanResultCallback(scanned(code));
        driver.settle(500);
    }
}

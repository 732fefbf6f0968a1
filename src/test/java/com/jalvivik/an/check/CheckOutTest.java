/*
 * Covers check-out, reached by reading the label of a station that has an open check-in, or from
 * the 签出 button in the records list. checkedIn backdates check-ins by the given minutes, which
 * decides the 超时 or 正常 label against the 480-minute time-out. The second test opens the product
 * picker for a station that has no products.
 */
package com.jalvivik.an.check;

import com.jalvivik.an.activity.MainActivity;
import com.jalvivik.an.activity.SignOutActivity;
import com.jalvivik.an.activity.SignOutRecordDetailActivity;
import com.jalvivik.an.activity.SignRecordActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CheckOutTest extends CheckTest {

    /**
     * A station's label opens the check-out of a check-in past the time-out (480 minutes), cancelled there;
     * from the records, check out the other with the fields its config asks for.
     */
    @Test
    public void cancelByTheLabelThenCheckOutFromTheRecords() {
        String phone = newPhone();
        startLoggedIn(phone, "李四");
        int room = room("二厂", "冲压车间");
        // 500 minutes back exceeds the 480-minute time-out; the 50 minutes below do not.
        checkedIn(station(room, "冲压1", "P01", "A-" + phone), 0, 500);
        checkedIn(station(room, "冲压2", "P02", "B-" + phone), 0, 50);
        located("上海市嘉定区安亭镇");

        driver.tap("rl_sign_in");
        driver.nfc(tag(1, 2, 3, 4), label(terminalCode("A-" + phone, "020201", true)));
        waitForActivity(SignOutActivity.class);
        assertEquals("冲压1", text("tv_station_name"));
        // The label counts minutes since check-in, so 500 reads as 超时-50x, and \d allows a few
        // minutes of test time.
        assertTrue(text("tv_sign_in_time"), text("tv_sign_in_time").matches("超时-50\\d分钟"));
        // Cancelling this check-in leaves 冲压2 as the only record with a 签出 button.
        driver.tap("tv_cancel_sign_in");
        driver.tap("tv_ok");
        waitForToast("取消签入成功");
        waitForActivity(MainActivity.class);
        openRecords();
        waitForActivity(SignRecordActivity.class);

        driver.tap(waitForView("签出"));
        waitForActivity(SignOutActivity.class);
        assertEquals("冲压2", text("tv_station_name"));
        assertTrue(text("tv_sign_in_time"), text("tv_sign_in_time").matches("正常-5\\d分钟"));
        driver.tap("tv_submit_sign_out");
        // Submitting with the fields empty is refused, starting with the good count.
        waitForToast("请输入良品数量");
        driver.type("et_good_num", "40");
        driver.type("et_no_good_num", "2");
        driver.type("edt_product_info", "齿轮");
        driver.type("ed_remark", "首件合格");
        driver.tap("rl_hour");
        // Moves the wheel to 12 items before the one shown, clamped at the first item, so the
        // start time changes and can be checked on the detail screen.
        pick("wheel_view_time", Math.max(0, hourIndex(text("tv_hour")) - 12));
        String start = text("tv_hour");
        driver.tap("tv_submit_sign_out");
        waitForToast("签出成功");
        waitForActivity(SignRecordActivity.class);
        assertTrue(driver.waitFor(() -> driver.find("签出") == null, 15000));

        driver.tap("所属： 二厂 | 冲压车间 | 冲压2");
        waitForActivity(SignOutRecordDetailActivity.class);
        assertEquals("40", text("et_good_num"));
        assertNull(driver.find("et_fault"));
        assertEquals("首件合格", text("ed_remark"));
        assertEquals("上海市嘉定区安亭镇", text("tv_location"));
        String minutes = text("tv_sign_in_time");
        // The check-in was set 50 minutes back, so at least 45 minutes leaves a margin. The same
        // count must appear as the work time and before -正常 in the check-out field.
        assertTrue(minutes, Integer.parseInt(minutes) >= 45);
        assertEquals(minutes + "-正常", text("tv_sign_out_time"));
        assertEquals(start, text("tv_hour"));
        assertEquals(minutes, text("tv_work_time"));
    }

    /** A station without products: the empty product picker closes on its OK, the check-out stays open. */
    @Test
    public void emptyProductPickerClosesOnOk() {
        String phone = newPhone();
        startLoggedIn(phone, "王五");
        checkedIn(station(room("十三厂", "总装车间"), "总装1", "C01", "A-" + phone), 0, 30);
        openRecords();
        driver.tap(waitForView("签出"));
        waitForActivity(SignOutActivity.class);
        driver.tap("tv_choose_product");
        driver.tap("tv_ok");
        // OK on the empty picker closes it, no wheel_view remains, and the product field stays
        // empty.
        assertNull(driver.find("wheel_view"));
        assertEquals("", text("edt_product_info"));
    }
}

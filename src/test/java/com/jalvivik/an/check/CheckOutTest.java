package com.jalvivik.an.check;

import com.jalvivik.an.activity.SignOutActivity;
import com.jalvivik.an.activity.SignOutRecordDetailActivity;
import com.jalvivik.an.activity.SignRecordActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CheckOutTest extends CheckTest {

    /** J20: from the records, check out one station with the fields its config asks for, and cancel the other check-in. */
    @Test
    public void checkOutAndCancelFromTheRecords() {
        String phone = newPhone();
        startLoggedIn(phone, "李四");
        int room = room("二厂", "冲压车间");
        checkedIn(station(room, "冲压1", "P01", "A-" + phone), 0, 60);
        checkedIn(station(room, "冲压2", "P02", "B-" + phone), 0, 50);
        located("上海市嘉定区安亭镇");
        openRecords();
        waitForActivity(SignRecordActivity.class);

        driver.tap(waitForView("签出"));
        waitForActivity(SignOutActivity.class);
        assertEquals("冲压2", text("tv_station_name"));
        driver.tap("tv_submit_sign_out");
        waitForToast("请输入良品数量");
        driver.type("et_good_num", "40");
        driver.type("et_no_good_num", "2");
        driver.type("edt_product_info", "齿轮");
        driver.type("ed_remark", "首件合格");
        driver.tap("tv_submit_sign_out");
        waitForToast("签出成功");
        waitForActivity(SignRecordActivity.class);

        driver.tap(waitForView("签出"));
        waitForActivity(SignOutActivity.class);
        assertEquals("冲压1", text("tv_station_name"));
        driver.tap("tv_cancel_sign_in");
        driver.tap("tv_ok");
        waitForToast("取消签入成功");
        waitForActivity(SignRecordActivity.class);
        assertTrue(driver.waitFor(() -> driver.find("签出") == null, 15000));

        driver.tap("所属： 二厂 | 冲压车间 | 冲压2");
        waitForActivity(SignOutRecordDetailActivity.class);
        assertEquals("40", text("et_good_num"));
        assertEquals("首件合格", text("ed_remark"));
        assertEquals("上海市嘉定区安亭镇", text("tv_location"));
    }
}

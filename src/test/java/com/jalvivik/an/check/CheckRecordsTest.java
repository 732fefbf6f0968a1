/*
 * Checks the records screen: filtering the day's list by state and by factory, room and station,
 * moving the week calendar to another day, and opening a record's detail. Data is set up through
 * inherited helpers and direct API calls before the UI is driven. Rows are recognised by their 所属
 * label, which joins factory, room and station with " | ". One test points the app's base URI at
 * an unreachable server after the list has loaded.
 */
package com.jalvivik.an.check;

import com.haibin.calendarview.CalendarLayout;
import com.jalvivik.an.activity.SignInRecordDetailActivity;
import com.jalvivik.an.activity.SignRecordActivity;
import com.jalvivik.an.utils.sharepreference.SettingSP;

import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CheckRecordsTest extends CheckTest {
    /**
     * Row labels of the two stations' records, used to see which rows each filter keeps.
     */
    private static final String MILL_1 = "所属： 三厂 | 一车间 | 铣床1";
    private static final String MILL_2 = "所属： 三厂 | 一车间 | 铣床2";

    /** The records of a day, by state and by factory > room > station; an open check-in opens its detail. */
    @Test
    public void recordsByDayStateAndPlace() {
        String phone = newPhone();
        startLoggedIn(phone, "王五");
        int room = room("三厂", "一车间");
        checkedIn(station(room, "铣床1", "M01", "A-" + phone), 1, 30);
        int done = checkedIn(station(room, "铣床2", "M02", "B-" + phone), 0, 40);
        // Checking 铣床2 out over the API finishes it while 铣床1 stays open, which gives the state
        // filter two records to split.
        call("check/check/checkOut", obj("id", done, "good", 5, "noGood", 0));
        openRecords();
        waitForActivity(SignRecordActivity.class);
        waitForView(MILL_1);
        waitForView(MILL_2);

        driver.tap("rl_sign");
        // Wheel item 2 drops the finished record and keeps the open one; item 0 brings both back.
        pick("wheel_view", 2);
        assertTrue(driver.waitFor(() -> driver.find(MILL_2) == null, 15000));
        waitForView(MILL_1);
        driver.tap("rl_sign");
        pick("wheel_view", 0);
        waitForView(MILL_2);

        driver.tap("rl_factory");
        // The calendar must stay collapsed while the factory picker is open.
        assertFalse(((CalendarLayout) driver.find("calendarLayout")).isExpand());
        driver.tap("三厂");
        driver.tap("tv_next");
        driver.tap("一车间");
        driver.tap("tv_next");
        driver.tap("铣床2");
        driver.tap("tv_next");
        assertEquals("三厂 | 一车间 | 铣床2", text("tv_factory"));
        assertTrue(driver.waitFor(() -> driver.find(MILL_1) == null, 15000));
        waitForView(MILL_2);

        driver.tap("rl_factory");
        // 全部 clears the place filter before the day is changed.
        driver.tap("全部");
        driver.tap("tv_next");
        // The calendar shows the week now: another day of it.
        Calendar other = Calendar.getInstance();
        // Moves one day within the shown week. On Sunday the day before falls outside it, so the
        // day after is used: Sunday the 10th taps 11, and Wednesday the 13th taps 12.
        other.add(Calendar.DAY_OF_MONTH, other.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? 1 : -1);
        driver.tap(String.valueOf(other.get(Calendar.DAY_OF_MONTH)));
        // That day has no records, so the empty view shows and neither row is listed.
        waitForView("rl_no_data");
        assertTrue(driver.find(MILL_1) == null && driver.find(MILL_2) == null);
        driver.tap(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)));
        driver.tap(waitForView(MILL_1));
        waitForActivity(SignInRecordDetailActivity.class);
        assertEquals("铣床1", text("tv_station_name"));
        assertEquals("维修", text("tv_check_name"));
    }

    /** With the server out of reach, a reload keeps the rows shown; a row still opens its detail, which says it could not load. */
    @Test
    public void rowsOfAFailedReloadStillOpen() {
        String phone = newPhone();
        startLoggedIn(phone, "孙八");
        checkedIn(station(room("七厂", "二车间"), "钻床1", "D01", "A-" + phone), 1, 30);
        openRecords();
        waitForActivity(SignRecordActivity.class);
        String row = "所属： 七厂 | 二车间 | 钻床1";
        waitForView(row);
        // Once the list has loaded, the base URI is switched to an unreachable address, so the
        // reload fails while the rows already shown stay in place.
        SettingSP.setBaseUri("http://127.0.0.1:9/");
        driver.tap("rl_sign");
        pick("wheel_view", 0);
        driver.tap(waitForView(row));
        waitForActivity(SignInRecordDetailActivity.class);
        waitForToast("获取签入详情失败");
        driver.tap("tv_station_name");
        // The detail still opens, reports the load failure, and stays on top after a tap.
        assertTrue(driver.top() instanceof SignInRecordDetailActivity);
    }

    /** A room picked in one factory is not kept for another factory with fewer rooms. */
    @Test
    public void roomPickIsNotKeptForAnotherFactory() {
        startLoggedIn(newPhone(), "周九");
        // The factory is created over the API to get its id for its two rooms; room() adds 九厂 with
        // only one room.
        int factory = call("system/factory/insertFactory", obj("name", "八厂")).getAsJsonObject("data").get("id").getAsInt();
        call("system/room/insertRoom", obj("name", "甲车间", "wFId", factory));
        call("system/room/insertRoom", obj("name", "乙车间", "wFId", factory));
        room("九厂", "丙车间");
        openRecords();
        waitForActivity(SignRecordActivity.class);
        driver.tap("rl_factory");
        driver.tap(waitForView("八厂"));
        driver.tap("tv_next");
        driver.tap(waitForView("乙车间"));
        driver.tap("tv_ok");
        driver.tap(waitForView("九厂"));
        driver.tap("tv_next");
        driver.tap("tv_next");
        // 乙车间 is 八厂's second room. After switching to 九厂, which has one room, that pick is
        // dropped, so moving on asks for a room.
        waitForToast("请选择车间");
    }
}

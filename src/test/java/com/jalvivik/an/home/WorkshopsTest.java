/*
 * Drives the workshop manager through the UI and checks that each change reaches the home board.
 * startWithRooms seeds one factory with a room and a station for each given name, then starts the
 * app logged in and waits for the first station. Each test then works from the room popup opened
 * by iv_shop_control.
 */
package com.jalvivik.an.home;

import com.jalvivik.an.activity.FactoryRoomManagerActivity;
import com.jalvivik.an.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertNull;

/** Workshops (rooms): add, rename, delete, restore, each reaching the home board. */
public class WorkshopsTest extends HomeAppTest {

    /**
     * Needs at least one name, because rooms[0] is read for the wait; an empty call seeds nothing
     * and then throws ArrayIndexOutOfBoundsException. Each station is named after its room plus
     * "工站", which is the text the tests wait for on the board.
     */
    private void startWithRooms(String... rooms) {
        String phone = newPhone();
        logIn(phone);
        int f = factory("一厂", "东路1号");
        for (String name : rooms) {
            station(f, room(f, name), name + "工站", name);
        }
        guidesSeen();
        startLoggedIn(phone, "甲");
        waitForView(rooms[0] + "工站");
    }

    @Test
    public void addsARoomThatTheBoardThenShows() {
        startWithRooms("装配");
        driver.tap("iv_shop_control");
        driver.tap("新建车间");
        waitForActivity(FactoryRoomManagerActivity.class);
        waitForView("et_factory_name");
        // Confirming with the name still empty must only show the prompt toast, without saving or
        // leaving the screen.
        driver.tap("tv_ok");
        waitForToast("请输入车间名称");
        driver.type("et_factory_name", "涂装");
        driver.tap("tv_ok");
        waitForToast("添加成功");
        waitForActivity(MainActivity.class);
        // The new room reaches the board's room tabs and its room popup.
        waitForView("涂装");
        driver.tap("iv_shop_control");
        waitForView("涂装");
        waitForView("装配");
    }

    @Test
    public void renamedDeletedAndRestoredRoomsReachTheBoard() {
        startWithRooms("装配", "包装");
        driver.tap("iv_shop_control");
        driver.tap("车间管理");
        waitForActivity(FactoryRoomManagerActivity.class);
        tapInRow("装配", "iv_edit");
        driver.type("et_factory_name", "总装");
        driver.tap("tv_ok");
        waitForView("总装");

        tapInRow("包装", "iv_delete");
        driver.tap("tv_delete");
        waitForToast("删除成功");
        waitForActivity(MainActivity.class);
        // The deleted room's station leaves the board asynchronously, so the test waits up to 15 s
        // for its label to go instead of asserting at once.
        driver.waitFor(() -> driver.find("包装工站") == null, 15000);
        driver.tap("iv_shop_control");
        waitForView("总装");
        assertNull(driver.find("包装"));

        driver.tap("车间管理");
        waitForActivity(FactoryRoomManagerActivity.class);
        // rl_has_delete lists the deleted rooms, and the room is restored from there; afterwards
        // the board must show its station again.
        driver.tap("rl_has_delete");
        tapInRow("包装", "tv_restore");
        driver.tap("tv_ok");
        waitForToast("恢复成功");
        waitForActivity(MainActivity.class);
        waitForView("包装工站");
    }
}

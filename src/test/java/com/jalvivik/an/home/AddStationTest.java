/*
 * Adds a station from the home board's add menu and checks the form's refusals, the room picker,
 * the exit confirmation and a duplicate code. A last case has the user join someone else's
 * factory, where no room is offered.
 */
package com.jalvivik.an.home;

import com.jalvivik.an.activity.AddWorkStationActivity;
import com.jalvivik.an.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Adding a station from the home board. */
public class AddStationTest extends HomeAppTest {

    /**
     * Makes one factory and, for each name, a room with one station named name+工站 whose code stem
     * is the name. It then starts the app and opens the add form.
     */
    private void openForm(String... rooms) {
        String phone = newPhone();
        logIn(phone);
        int f = factory("一厂", "东路1号");
        for (String name : rooms) {
            station(f, room(f, name), name + "工站", name);
        }
        guidesSeen();
        startLoggedIn(phone, "甲");
        waitForView(rooms[0] + "工站");
        driver.tap("iv_add");
        driver.tap("添加工站");
        waitForActivity(AddWorkStationActivity.class);
    }

    @Test
    public void addsAStationToTheChosenRoomAndTheBoardShowsIt() {
        openForm("装配", "包装");
        // Each save attempt names the first missing field, in the order name, number, room.
        driver.tap("tv_right");
        waitForToast("请输入工站名称");
        driver.type("et_workshop_name", "新工站");
        driver.tap("tv_right");
        waitForToast("请输入工站编号");
        // The nano time keeps the code from matching any station already on the server.
        driver.type("et_workshop_number", "N" + System.nanoTime());
        driver.tap("tv_right");
        waitForToast("请选择车间");
        driver.tap("tv_workshop");
        driver.tap("包装");
        assertEquals("包装", text("tv_workshop"));
        driver.tap("tv_right");
        waitForToast("添加成功");
        waitForActivity(MainActivity.class);
        waitForView("新工站");
        // Waits for two rows in the station table once the new station is on the board.
        waitForRows(2);
    }

    @Test
    public void leavingAFilledFormAsksFirstAndATakenCodeIsRefused() {
        openForm("装配");
        driver.type("et_workshop_name", "新工站");
        driver.tap("left_btn");
        assertEquals("工站未添加成功，是否退出？", text("tv_tips"));
        driver.tap("tv_cancel");
        // station() stored the setup code as name plus "-" plus the user id, so this exact code is
        // already taken.
        driver.type("et_workshop_number", "装配-" + uid());
        driver.tap("tv_workshop");
        driver.tap("装配");
        driver.tap("tv_right");
        waitForToast("工站编号已存在");
        driver.tap("left_btn");
        driver.tap("tv_ok");
        waitForActivity(MainActivity.class);
    }

    @Test
    public void onlyRoomsTheUserManagesAreOffered() {
        String phone = newPhone();
        // Another new user makes the shared factory, and its id is read before logIn(phone)
        // switches the logged-in user.
        logIn(newPhone());
        int owner = uid();
        int shared = factory("共享厂", "北路9号");
        station(shared, room(shared, "装配"), "共享工站", "S");
        logIn(phone);
        // The test user joins as a checker, so they see the shared station but manage none of its
        // rooms.
        join(owner, shared);
        guidesSeen();
        startLoggedIn(phone, "甲");
        waitForView("共享工站");
        driver.tap("iv_add");
        driver.tap("添加工站");
        waitForActivity(AddWorkStationActivity.class);
        driver.tap("tv_workshop");
        waitForToast("暂无管理权限的车间列表");
    }
}

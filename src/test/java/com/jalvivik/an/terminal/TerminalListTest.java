/*
 * Checks the terminal lists that the app builds from the server. The first test walks from the
 * mine tab through 终端管理 and a room and station down to one terminal's details. It then deletes a
 * terminal from a station's list on the home path and confirms on the server that only that one
 * terminal is gone. The second test opens TerminalManagerActivity with a factory id the user does
 * not own and expects the user's own factory to be shown instead.
 */
package com.jalvivik.an.terminal;

import android.content.Intent;
import android.widget.TextView;

import com.jalvivik.an.activity.FactoryDeviceDetailActivity;
import com.jalvivik.an.activity.TerminalListActivity;
import com.jalvivik.an.activity.TerminalManagerActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

public class TerminalListTest extends TerminalTest {

    /** Mine lists the terminals by station and room and opens one; a station's list deletes one. */
    @Test
    public void terminalsOfTheFactoryAndOfAStation() {
        startWithFactory("甲");
        int a = addStation("工站A", "A1");
        int b = addStation("工站B", "B1");
        paired(a, "T1-A00001", "02:00:00:00:10:10");
        paired(a, "T1-A00002", "02:00:00:00:10:20");
        paired(b, "T1-B00001", "02:00:00:00:10:30");
        // Restarting lets the lists load the stations and terminals made through the API.
        restart();

        driver.tap("tv_mine");
        driver.tap("终端管理");
        driver.tap(waitForView("车间甲"));
        driver.tap(waitForView("工站A"));
        waitForView("终端A00002");
        driver.tap("终端A00001");
        assertEquals("T1-A00001", ((TextView) waitForView("tv_sn")).getText().toString());
        driver.back();
        // Two backs leave the details and the list, returning to the tab screen.
        driver.back();

        driver.tap("tv_home");
        driver.tap(waitForView("工站A"));
        waitForActivity(FactoryDeviceDetailActivity.class);
        driver.tap(waitForView("right_btn"));
        driver.tap("删除终端");
        waitForActivity(TerminalListActivity.class);
        driver.tap(waitForView("终端A00002"));
        driver.tap("tv_delete");
        waitForToast("删除成功");
        waitForActivity(FactoryDeviceDetailActivity.class);
        // Station b is checked as well, so the delete removed exactly one terminal from a and left
        // b untouched.
        assertEquals(Collections.singletonList("T1-A00001"), terminalsOf(a));
        assertEquals(Arrays.asList("T1-B00001"), terminalsOf(b));
    }

    /** A factory the screen is given but no longer sees: the first factory is shown and loaded. */
    @Test
    public void aFactoryNoLongerListedFallsBackToTheFirst() {
        startWithFactory("乙");
        paired(addStation("工站C", "C1"), "T1-C00001", "02:00:00:00:11:10");
        // The user owns only the one factory made above, so an id 1000 higher is not among the
        // factories listed to this user.
        int gone = factoryId + 1000;
        restart();

        Intent intent = new Intent(driver.top(), TerminalManagerActivity.class).putExtra("isFrom", "mine").putExtra("factoryId", gone);
        driver.top().startActivity(intent);
        waitForActivity(TerminalManagerActivity.class);
        // The fallback factory's name, and then its station, must both appear.
        waitForView("工厂乙");
        waitForView("工站C");
    }
}

/*
 * Checks the clock-in settings screen of a station, reached through the dashboard menu with the
 * StationTest helpers. The first test stores one setting on the server beforehand and checks that
 * the five check boxes reflect it. It then toggles two boxes and reads the settings back from the
 * server. The second test makes the server unreachable while one switch is toggled and expects
 * that box to return to its previous state. checked reads one check box by id.
 */
package com.jalvivik.an.station;

import android.widget.CheckBox;

import com.jalvivik.an.activity.ClockInManagerActivity;
import com.jalvivik.an.bean.CheckSetBean;
import com.jalvivik.an.utils.sharepreference.SettingSP;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Clock-in settings of a station. */
public class ClockInTest extends StationTest {

    @Test
    public void theFiveSwitchesShowAndSaveTheStationsSettings() {
        newUserWithFactory("打卡");
        int a = addStation("一号站", "A1");
        addStation("二号站", "A2");
        CheckSetBean set = api().getCheckSet(token(), a).blockingFirst().getData();
        // Turns scanning off on the server before the app starts, so its box must open unchecked.
        set.setIsScanOpen(1);
        assertEquals(200, api().postCheckSet(token(), set).blockingFirst().getCode());
        startApp();
        openDashboard("一号站");
        menu("打卡管理");
        waitForActivity(ClockInManagerActivity.class);
        // Lets the settings arrive and be applied to the boxes before they are read.
        driver.settle(500);

        // 0 is on, 1 is off.
        assertTrue(checked("cb_box"));
        assertTrue(checked("cb_box_nfc"));
        assertFalse(checked("cb_box_scan"));
        assertTrue(checked("cb_box_sign"));
        assertTrue(checked("cb_box_id_card"));

        press(driver.find("cb_box_scan"));
        waitForToast("设置成功");
        press(driver.find("cb_box_nfc"));
        // The count must reach 2 because the first press's success toast is already in the list.
        assertTrue(driver.waitFor(() -> driver.toasts.stream().filter("设置成功"::equals).count() == 2, 15000));
        CheckSetBean saved = api().getCheckSet(token(), a).blockingFirst().getData();
        // Scan has gone from off (1) to on (0) and NFC from on to off; the overall flag stays 0
        // (on).
        assertEquals(0, (int) saved.getIsScanOpen());
        assertEquals(1, (int) saved.getIsNfcOpen());
        assertEquals(0, (int) saved.getIsAllOpen());
        assertTrue(checked("cb_box_scan"));
        assertFalse(checked("cb_box_nfc"));
    }

    @Test
    public void aSwitchThatCannotBeSavedGoesBack() {
        newUserWithFactory("打卡");
        int a = addStation("一号站", "A1");
        startApp();
        openDashboard("一号站");
        menu("打卡管理");
        waitForActivity(ClockInManagerActivity.class);
        driver.settle(500);

        // The server cannot be reached while the NFC switch is turned off.
        SettingSP.setBaseUri("http://127.0.0.1:9/");
        // The save fails, so the box must return to checked.
        press(driver.find("cb_box_nfc"));
        waitForToast("设置失败");
        assertTrue(checked("cb_box_nfc"));
        SettingSP.setBaseUri(server.getBaseUrl());
        // Waits for the loading dialog to close before the next press; the result of the wait is
        // not asserted.
        driver.waitFor(() -> !loading(), 15000);
        press(driver.find("cb_box_scan"));
        waitForToast("设置成功");
        CheckSetBean saved = api().getCheckSet(token(), a).blockingFirst().getData();
        // The failed NFC change never reached the server, so NFC stays on (0); scan started on and
        // is now off (1).
        assertEquals(0, (int) saved.getIsNfcOpen());
        assertEquals(1, (int) saved.getIsScanOpen());
    }

    private boolean checked(String id) {
        return ((CheckBox) waitForView(id)).isChecked();
    }
}

package com.jalvivik.an.terminal;

import android.content.Intent;

import com.jalvivik.an.activity.OTAActivity;
import com.jalvivik.an.activity.TerminalDetailsActivity2;

import host.devices.Terminal;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class BleUpgradeTest extends TerminalTest {

    /** J17: the firmware goes to the terminal over BLE (not to the other one in range); the server learns the version. */
    @Test
    public void upgradeOverBle() {
        Terminal other = terminal("T1-J00001", "02:00:00:00:60:10");
        Terminal terminal = terminal("T1-J00002", "02:00:00:00:60:20");
        startWithFactory("癸");
        int a = addStation("工站J", "J1");
        paired(a, other.deId, other.mac);
        paired(a, terminal.deId, terminal.mac);
        restart();
        int tId = api().getListTer(token(), a, uid(), 0).blockingFirst().getData().get(1).getId();
        driver.top().startActivity(new Intent(driver.top(), TerminalDetailsActivity2.class)
                .putExtra("tId", tId).putExtra("poId", 1).putExtra("wSId", a).putExtra("state", 1).putExtra("battery", 90));
        driver.tap(waitForView("right_btn"));
        driver.tap("固件升级");
        waitForActivity(OTAActivity.class);
        waitForView("当前版本:1.0.0");
        waitForView("最新版本:1.0.1");
        driver.tap("升级");
        assertFalse(waitForView("下一步").isEnabled());
        driver.tap("btn_turn_ble");
        driver.tap("cb_box");
        driver.tap("下一步");
        assertTrue(driver.screen(), driver.waitFor(() -> driver.find("升级成功") != null, 15000));
        waitForView("当前已是最新版本");

        assertNull(other.firmware);
        assertEquals(10000, terminal.firmware.length);
        assertTrue(new String(terminal.firmware, 0, 22, StandardCharsets.UTF_8).startsWith("firmware 020201 1.0.1\n"));
        assertEquals("1.0.1", api().postGetVersion(token(), "020201", terminal.deId).blockingFirst().getData().getOldVersion());

        // J17: one that took the Wi-Fi over its hotspot is known by its MAC as well.
        Terminal spot = terminal("T1-J00003", "02:00:00:00:60:30");
        paired(a, spot.deId, null);
        assertEquals(spot.mac, api().postGetVersion(token(), "020201", spot.deId).blockingFirst().getData().getMac());
    }
}

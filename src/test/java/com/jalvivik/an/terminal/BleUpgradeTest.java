package com.jalvivik.an.terminal;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;

import com.jalvivik.an.activity.OTAActivity;
import com.jalvivik.an.activity.TerminalDetailsActivity2;

import host.devices.Terminal;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BleUpgradeTest extends TerminalTest {

    /** The firmware goes to the terminal over BLE (not to the other one in range); the server learns the version. */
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

        // One that took the Wi-Fi over its hotspot is known by its MAC as well.
        Terminal spot = terminal("T1-J00003", "02:00:00:00:60:30");
        paired(a, spot.deId, null);
        assertEquals(spot.mac, api().postGetVersion(token(), "020201", spot.deId).blockingFirst().getData().getMac());
    }

    /** The version screen of a terminal out of range, up to the step that downloads and scans. */
    private void readyToUpgrade(String name, String code) {
        startWithFactory(name);
        int a = addStation("工站" + name, code);
        paired(a, "T1-" + code, "02:00:00:00:61:10");
        driver.top().startActivity(new Intent(driver.top(), OTAActivity.class).putExtra("deId", "T1-" + code));
        waitForActivity(OTAActivity.class);
        waitForView("最新版本:1.0.1");
        driver.tap("升级");
        driver.tap("btn_turn_ble");
        driver.tap("cb_box");
    }

    /** Bluetooth (and Bluetooth scanning) turned off before the download ends: the upgrade shows failed, no crash. */
    @Test
    public void bluetoothOffBeforeTheScanFails() {
        readyToUpgrade("壬", "L00001");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBleScanAlwaysAvailable(false);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        driver.tap("下一步");
        waitForView("升级失败");
    }

    /** The terminal is not in range: after a minute of scanning the upgrade shows failed. */
    @Test
    public void terminalOutOfRangeFailsAfterAMinute() {
        readyToUpgrade("丑", "L00002");
        driver.tap("下一步");
        waitForView("正在扫描...");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        waitForView("升级失败");
    }
}

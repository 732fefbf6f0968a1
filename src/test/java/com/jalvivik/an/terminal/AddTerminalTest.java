package com.jalvivik.an.terminal;

import com.jalvivik.an.activity.FactoryDeviceDetailActivity;
import com.jalvivik.an.activity.QRAddTerminalCodeActivity;
import com.jalvivik.an.activity.TerminalOtaBleActivity;

import host.devices.Terminal;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class AddTerminalTest extends TerminalTest {

    /** Turns Bluetooth on, takes the Wi-Fi and pairs; returns when the pairing screen has finished. */
    private void pairOverBle(String wifi) {
        waitForActivity(TerminalOtaBleActivity.class);
        driver.tap(waitForView("btn_turn_ble"));
        driver.tap("cb_box");
        driver.tap("btn_next");
        driver.type("edt_wifi_name", wifi);
        driver.type("edt_pwd", "");
        driver.tap("btn_next");
        waitForToast("wifi密码为空");
        driver.type("edt_pwd", "wifi-pass");
        driver.tap("btn_next");
        driver.waitFor(() -> driver.find("配网成功") != null, 30000);
        driver.tap(waitForView("确定"));
    }

    /**
     * A station's scan adds a terminal after a code of another product was refused; it pairs
     * over BLE with the scanned terminal, not the one paired before that is also in range.
     */
    @Test
    public void scanPairAndAddToTheStation() {
        Terminal before = terminal("T1-F00001", "02:00:00:00:30:00");
        Terminal terminal = terminal("T1-F00002", "02:00:00:00:30:10");
        startWithFactory("己");
        int a = addStation("工站F", "F1");
        paired(a, "T1-F00001", "02:00:00:00:30:00");
        restart();
        driver.tap(waitForView("工站F"));
        waitForActivity(FactoryDeviceDetailActivity.class);
        driver.tap(waitForView("right_btn"));
        driver.tap("添加终端");
        waitForActivity(QRAddTerminalCodeActivity.class);
        driver.scan("https://app.example/d?data=" + label("GW-000001", "010101"));
        waitForToast("二维码暂时无法识别");
        driver.scan("https://app.example/d?data=" + label("T1-F00002", "020201"));
        driver.type("et_terminal_code", "F-02");
        driver.tap("确定");
        pairOverBle("车间WiFi");
        waitForActivity(FactoryDeviceDetailActivity.class);
        assertEquals(Arrays.asList("T1-F00001", "T1-F00002"), terminalsOf(a));
        assertEquals("车间WiFi", terminal.ssid);
        assertNull(before.ssid);
        driver.back();
        driver.tap("tv_mine");
        driver.tap("终端管理");
        driver.tap(waitForView("工站F"));
        waitForView("F-02");
    }

    /** The details replace a terminal by a scanned one, then move the new one to another Wi-Fi. */
    @Test
    public void replaceThenChangeNetwork() {
        startWithFactory("庚");
        int a = addStation("工站G", "G1");
        paired(a, "T1-G00001", "02:00:00:00:31:00");
        Terminal replacement = terminal("T1-G00009", "02:00:00:00:31:90");
        restart();
        openDetails("工站G", "终端G00001");
        driver.tap("right_btn");
        driver.tap("扫码更换终端");
        waitForActivity(QRAddTerminalCodeActivity.class);
        driver.scan("https://app.example/d?data=" + label("T1-G00009", "020201"));
        driver.tap(waitForView("确定"));
        pairOverBle("一号线");
        assertEquals(Collections.singletonList("T1-G00009"), terminalsOf(a));
        waitForView("T1-G00009");

        driver.tap("right_btn");
        driver.tap("更换网络");
        pairOverBle("二号线");
        assertEquals("二号线", replacement.ssid);
    }
}

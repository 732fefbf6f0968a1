/*
 * Takes a workshop's gateways through the manager screen. One gateway is set up through the API
 * before the app starts. A second is added by scanning and then renamed, given a static address
 * over BLE, upgraded and deleted. The simulated gateway's fields show what reached the device.
 */
package com.jalvivik.an.terminal;

import android.content.Intent;

import com.jalvivik.an.activity.GatewayManagerActivity;
import com.jalvivik.an.activity.GatewayOTAActivity;
import com.jalvivik.an.activity.GatewaySetIPActivity;
import com.jalvivik.an.activity.QRCodeActivity;
import com.jalvivik.an.bean.GatewayInfo;

import host.devices.Gateway;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class GatewayTest extends TerminalTest {

    /**
     * Opens the settings icon in the row showing this gateway name, then the menu item.
     */
    private void menu(String gateway, String item) {
        driver.tap(inRow(gateway, "iv_setting"));
        driver.tap(item);
    }

    /**
     * The gateways of a workshop; one is added by scanning (after a code of another product),
     * renamed, given a static address over BLE (a malformed one first, then corrected; a terminal is
     * in range too), upgraded and deleted.
     */
    @Test
    public void gatewaysOfAWorkshop() {
        // A terminal is also in range, so the IP setup must reach the gateway rather than the
        // terminal.
        terminal("T1-K00002", "02:00:00:00:70:20");
        Gateway gateway = air.add(new Gateway("02:00:00:00:70:10", true));
        startWithFactory("子");
        // The first gateway is named and placed in the workshop through the API, so the list
        // already shows it.
        GatewayInfo first = api().getSelectGatewayByDEID(token(), "02:00:00:00:70:F0").blockingFirst().getData();
        first.setGName("一号网关");
        first.setGNumber("G-1");
        first.setWRId(roomId);
        assertEquals(200, api().postSetGateway(token(), first).blockingFirst().getCode());
        restart();
        driver.top().startActivity(new Intent(driver.top(), GatewayManagerActivity.class).putExtra("factoryId", factoryId));
        waitForActivity(GatewayManagerActivity.class);
        waitForView("一号网关");

        // Selects the workshop that the scanned gateway is added to.
        driver.tap("车间子");
        driver.tap("添加网关");
        waitForActivity(QRCodeActivity.class);
        // A terminal's label is refused here; the gateway's label on the next scan is accepted.
        driver.scan(label("T1-K00001", "020201"));
        waitForToast("二维码暂时无法识别");
        driver.tap("添加网关");
        waitForActivity(QRCodeActivity.class);
        driver.scan(label(gateway.mac, "010101"));
        driver.type("tv_name", "二号网关");
        driver.tap("完成");
        waitForToast("添加网关成功");

        menu("二号网关", "编辑");
        driver.type("edt_name", "南门网关");
        driver.tap(inRow("南门网关", "tv_ok"));
        waitForToast("更新网关成功");

        menu("南门网关", "IP设置");
        waitForActivity(GatewaySetIPActivity.class);
        driver.tap("btn_turn_ble");
        driver.tap("cb_box");
        driver.tap("btn_upgrade");
        // Waits for the current address to show before the fields are overwritten.
        driver.tap(waitForView("rb_2"));
        waitForView("192.168.1.20");
        // 300 is not a valid address part, so this entry is refused.
        driver.type("edt_ip", "10.1.2.300");
        driver.type("edt_gateway", "10.1.2.1");
        driver.tap("完成");
        waitForToast("IP地址输入格式错误");
        // The refused value leaves the screen usable: no loading dialog over the field to correct.
        assertNull(driver.find("加载中…"));
        driver.type("edt_ip", "10.1.2.30");
        driver.tap("完成");
        waitForToast("配置成功");
        // The simulated gateway now holds the static address and the gateway address typed in.
        assertFalse(gateway.dhcp);
        assertEquals("10.1.2.30", Gateway.text(gateway.ip));
        assertEquals("10.1.2.1", Gateway.text(gateway.gateway));

        waitForActivity(GatewayManagerActivity.class);
        menu("南门网关", "固件升级");
        waitForActivity(GatewayOTAActivity.class);
        waitForView("最新版本:1.0.1");
        driver.tap("立即升级");
        waitForView("正在升级中");
        // Leaves the upgrade running and returns to the list.
        driver.back();

        menu("南门网关", "删除");
        driver.tap("tv_delete");
        waitForToast("删除网关成功");
        // Waits for the deleted row to disappear; the first gateway must remain.
        driver.waitFor(() -> driver.find("南门网关") == null, 15000);
        assertNull(driver.find("南门网关"));
        waitForView("一号网关");
    }
}

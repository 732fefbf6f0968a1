/*
 * Runs factory management through the app: adding a factory whose address comes from the device's
 * location fix, editing an owned factory and a joined one, and deleting then restoring a factory.
 * Place.at sets the fix before the address refresh button is tapped. Setup that must exist
 * beforehand, such as a factory of another user, is made over the network layer as that user.
 */
package com.jalvivik.an.home;

import android.widget.TextView;

import com.jalvivik.an.activity.FactoryManagerActivity;
import com.jalvivik.an.activity.FactoryVipActivity;
import com.jalvivik.an.activity.MainActivity;

import host.devices.Place;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Factories: add with the address from location, edit, delete, restore, FactoryVip. */
public class FactoriesTest extends HomeAppTest {

    private void fixAt(String street) {
        // Every fix uses the same coordinates; only the street differs between tests.
        Place.at(driver.app(), 31.2, 121.5, street);
    }

    @Test
    public void addsAFactoryAtTheDevicesAddressAndOpensIt() {
        startLoggedIn(newPhone(), "厂长");
        // guidesSeen is not called here, so a guide is up first and btn_ok dismisses it.
        driver.tap("btn_ok");
        driver.tap("rl_factory_name");
        waitForActivity(FactoryManagerActivity.class);
        waitForView("et_factory_name");
        driver.type("et_factory_name", "一厂");
        driver.tap("tv_ok");
        // Without a location fix the factory cannot be saved.
        waitForToast("未获取到定位,请重新获取");

        fixAt("东路1号");
        driver.tap("iv_refresh_1");
        assertEquals("东路1号", ((TextView) waitForView("tv_factory_address")).getText().toString());
        driver.tap("tv_ok");
        waitForToast("添加成功");
        waitForActivity(MainActivity.class);
        waitForView("一厂");
        // Dismisses the guide that appears once the board has reloaded with the new factory.
        driver.tap("btn_ok");

        driver.tap("rl_factory_name");
        driver.tap("工厂管理");
        waitForActivity(FactoryManagerActivity.class);
        driver.tap("一厂");
        waitForActivity(FactoryVipActivity.class);
        assertEquals("一厂", text("title_tv"));
        // Back goes through the screens still open and leaves the app; none comes again.
        driver.back();
        driver.back();
        driver.back();
        assertNull(driver.top());
    }

    @Test
    public void editsOwnNameAndAddressButOnlyTheRemarkOfASharedFactory() {
        String phone = newPhone();
        // A second user makes the shared factory, and the owner id is read before logIn(phone)
        // switches back to the test user.
        logIn(newPhone());
        int shared = factory("共享厂", "北路9号");
        int owner = uid();
        logIn(phone);
        factory("一厂", "东路1号");
        // The test user owns 一厂 and joins 共享厂 as a checker.
        join(owner, shared);
        startLoggedIn(phone, "厂长");
        driver.tap("btn_ok");
        driver.tap("rl_factory_name");
        driver.tap("工厂管理");
        waitForActivity(FactoryManagerActivity.class);

        tapInRow("一厂", "iv_edit");
        assertEquals("编辑工厂", text("tv_title"));
        // An emptied name is refused.
        driver.type("et_factory_name", "");
        driver.tap("tv_ok");
        waitForToast("请输入工厂名称");
        driver.type("et_factory_name", "一号厂");
        fixAt("南路3号");
        driver.tap("iv_refresh_1");
        assertEquals("南路3号", text("tv_factory_address"));
        driver.tap("tv_ok");
        waitForView("一号厂");
        // The edited row shows both the new name and the address from the new fix.
        assertEquals("南路3号", text(row("一号厂"), "tv_address"));

        // A joined factory's row is labelled 名称:, and its name field sets a remark shown as 备注:.
        tapInRow("名称:共享厂", "iv_edit");
        driver.type("et_factory_name", "我的备注");
        driver.tap("tv_ok");
        waitForView("备注:我的备注");
        // The address stays the owner's, 北路9号, because it is not edited for a joined factory.
        assertEquals("地址:北路9号", text(row("备注:我的备注"), "tv_check_address"));
    }

    @Test
    public void aDeletedFactoryLeavesHomeAndComesBackRestored() {
        String phone = newPhone();
        logIn(phone);
        factory("一厂", "东路1号");
        factory("二厂", "西路2号");
        guidesSeen();
        startLoggedIn(phone, "厂长");
        waitForView("一厂");
        driver.tap("rl_factory_name");
        driver.tap("工厂管理");
        tapInRow("二厂", "iv_delete");
        // Confirms the delete in the dialog.
        driver.tap("tv_delete");
        waitForToast("删除成功");
        waitForActivity(MainActivity.class);

        driver.tap("rl_factory_name");
        // The deleted factory is gone from the factory menu on the board.
        assertEquals(null, driver.find("二厂"));
        driver.tap("工厂管理");
        waitForActivity(FactoryManagerActivity.class);
        // Opens the list of deleted factories, where the restore button sits.
        driver.tap("rl_has_delete");
        tapInRow("二厂", "tv_restore");
        driver.tap("tv_ok");
        waitForToast("恢复成功");
        waitForActivity(MainActivity.class);
        driver.tap("rl_factory_name");
        driver.tap("二厂");
        // The restored factory can be chosen again and becomes the board's factory.
        assertEquals("二厂", text("tv_factory_name"));
    }
}

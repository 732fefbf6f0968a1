/*
 * Drives the station configuration screen opened from the dashboard menu. The first test edits
 * name, code, unit, capacity, workshop, a fault type and one check-out field, then compares the
 * dashboard and the server's station detail. Other tests cover a save refused for a duplicate
 * code, a failed factory list request, and the factory picker when a station of another user's
 * factory is shared with this user. Setup uses StationTest helpers and direct API calls, which
 * share the current token and the inherited factoryId and roomId.
 */
package com.jalvivik.an.station;

import android.view.View;
import android.widget.TextView;

import com.jalvivik.an.R;
import com.jalvivik.an.activity.FactoryDeviceConfigActivity;
import com.jalvivik.an.activity.FactoryDeviceDetailActivity;
import com.jalvivik.an.activity.FillInformationSettingActivity;
import com.jalvivik.an.bean.ShareBoundParam;
import com.jalvivik.an.bean.StationDetailBeanResponse;
import com.jalvivik.an.utils.sharepreference.SettingSP;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Station configuration and its check-out field rules. */
public class ConfigTest extends StationTest {

    @Test
    public void editedConfigurationIsSavedAndShownOnTheDashboard() {
        newUserWithFactory("配置");
        int a = addStation("一号站", "A1");
        addTerminal(a, "DEV1001");
        addRoom("第二车间");
        startApp();
        openDashboard("一号站");
        menu("配置管理");
        waitForActivity(FactoryDeviceConfigActivity.class);
        // Switches the form from view mode to edit mode.
        driver.tap("编辑");
        // A new station has no unit yet.
        assertEquals("", text("edt_unit"));

        // A harmless mistake: no name. The form stays in edit mode, its add buttons in place.
        driver.type("edt_station_name", "");
        // Saving with an empty name is refused with the "请输入工站名称" toast.
        driver.tap("保存");
        waitForToast("请输入工站名称");
        // The save button still being present shows the form stayed in edit mode.
        assertNotNull(driver.find("保存"));
        // The add button inside the fault-type layout opens a dialog that asks only for a name and
        // has no address field.
        driver.tap(waitForView("flow_layout_fault").findViewById(R.id.rl_add));
        assertNull(driver.find("et_factory_address"));
        driver.type("et_factory_name", "断刀");
        driver.tap("tv_ok");

        driver.type("edt_station_name", "一号站甲");
        driver.type("edt_station_code", code("B1"));
        driver.type("edt_unit", "件");
        driver.type("edt_chan_neng", "120");
        driver.tap("rl_room_location");
        driver.tap(waitForView("第二车间"));
        driver.tap("rl_sign_info_setting");
        waitForActivity(FillInformationSettingActivity.class);
        // Index 2 is the third row of the product list on the check-out field settings screen.
        driver.tap(row("rv_product", 2));
        // The server later reports this field's produce setting as 3 for this choice.
        driver.tap("不再显示");
        driver.tap("完成");
        waitForActivity(FactoryDeviceConfigActivity.class);
        driver.tap("保存");
        waitForToast("保存成功");

        // A successful save returns to the dashboard, whose title must show the new name.
        waitForActivity(FactoryDeviceDetailActivity.class);
        assertTrue(driver.waitFor(() -> "一号站甲".equals(text("title_tv")), 15000));
        assertEquals("120", text("tv_normal_capacity"));
        assertEquals("终端EV1001", text("tv_good_data"));
        assertEquals("工厂配置|第二车间", text("tv_position_name"));
        StationDetailBeanResponse.DataData saved = api().getdetails(token(), a).blockingFirst().getData();
        assertEquals(code("B1"), saved.getWorkCode());
        assertEquals("件", saved.getNumber());
        // The chosen workshop and the current factory ids must be stored with the station.
        assertEquals(roomId, saved.getWRId());
        assertEquals(factoryId, saved.getWFId());
        // Exactly one fault type, the one added in the dialog.
        assertEquals(1, saved.getWsfTypeVo().size());
        assertEquals("断刀", saved.getWsfTypeVo().get(0).getName());
        assertEquals(3, saved.getTiSetProduce().getProduce());
    }

    @Test
    public void aFailedSaveStaysInEditModeAndCancelShowsTheStationAsSaved() {
        newUserWithFactory("失败");
        int a = addStation("一号站", "A1");
        addStation("二号站", "A2");
        startApp();
        openDashboard("一号站");
        menu("配置管理");
        waitForActivity(FactoryDeviceConfigActivity.class);
        // No terminal: no data-source entry, so none reads "null".
        assertNull(driver.find("null"));
        // View mode: no edit inputs or data-source edit rows, no state terminal's name
        assertNull(driver.find("edt_station_name"));
        assertNull(driver.find("ll_data_source_setting"));
        assertEquals("", ((TextView) driver.find("tv_state")).getText().toString());
        driver.tap("编辑");
        driver.type("edt_station_name", "改名站");
        driver.type("edt_station_code", code("A2"));
        driver.type("edt_unit", "件");
        driver.tap("保存");
        // Code A2 already belongs to the second station, so the server refuses the save.
        waitForToast("工站编号已存在");
        driver.settle(500);
        assertTrue(driver.top() instanceof FactoryDeviceConfigActivity);
        assertNotNull(driver.find("保存"));

        // Cancel must drop the unsaved edits, so the title shows the stored name and the server
        // still has it.
        driver.tap("取消");
        assertEquals("一号站", text("title_tv"));
        assertEquals("一号站", api().getdetails(token(), a).blockingFirst().getData().getName());
    }

    @Test
    public void aFailedFactoryListLeavesNoLoadingDialog() {
        newUserWithFactory("断网");
        addStation("一号站", "A1");
        startApp();
        openDashboard("一号站");
        // The server is made unreachable before the screen opens, so its factory list request
        // fails.
        SettingSP.setBaseUri("http://127.0.0.1:9/");
        menu("配置管理");
        waitForActivity(FactoryDeviceConfigActivity.class);
        assertTrue(driver.waitFor(() -> !loading(), 15000));
    }

    @Test
    public void factoryPickerOffersManagedFactoriesAndTheirOwnWorkshops() {
        String phone = newPhone();
        // loginAs returns the user's id, which becomes the share's receiver below.
        int user = loginAs(phone, "乙");
        // Another user's factory comes first in the tree; a station of it is shared with this user.
        loginAs(newPhone(), "甲");
        addFactory("共享");
        ShareBoundParam share = new ShareBoundParam();
        share.setRUId(user);
        share.setPoId(2);
        share.setPoTerm(-1);
        share.setWSId(String.valueOf(addStation("共享站", "S1")));
        assertEquals(200, api().postAddShare(token(), share).blockingFirst().getCode());
        loginAs(phone, "乙");
        // Reads the first entry of this user's share records (page 1, 20 per page) and accepts it
        // with 1.
        int shareId = api().getShareRecordList(token(), uid(), 1, 20).blockingFirst().getData().getList().get(0).getShareId();
        assertEquals(200, api().postAcceptDenyShare(token(), shareId, 1).blockingFirst().getCode());
        addFactory("自有");
        addStation("自有站", "O1");
        // The home board opens on the factory chosen in an earlier run.
        SettingSP.setFactoryId(factoryId);
        // startLoggedIn is called after the factory id has been stored, so the app starts on that
        // factory.
        startLoggedIn(phone, "乙");
        openDashboard("自有站");
        menu("配置管理");
        waitForActivity(FactoryDeviceConfigActivity.class);
        driver.tap("编辑");

        driver.tap("rl_factory_location");
        // The shared factory must not be offered; after choosing the own factory, the workshop
        // field shows "车间自有".
        assertEquals(null, driver.find("工厂共享"));
        driver.tap(waitForView("工厂自有"));
        assertEquals("车间自有", text("tv_lacation_room"));
    }
}

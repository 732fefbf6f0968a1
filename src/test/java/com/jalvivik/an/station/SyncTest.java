/*
 * Checks the station sync screens end to end. configure writes a unit, a baseline and a fault type
 * to one station through the server API. The app is then used to choose sync types and target
 * stations, and assertCopied reads each target back through the same API. The tests cover three
 * paths: multi-select in SyncManagerActivity, a single type row, and the one-type screen started
 * by intent.
 */
package com.jalvivik.an.station;

import android.content.Intent;

import com.jalvivik.an.R;
import com.jalvivik.an.activity.FactoryDeviceConfigSyncActivity;
import com.jalvivik.an.activity.FactoryDeviceDetailActivity;
import com.jalvivik.an.activity.MainActivity;
import com.jalvivik.an.activity.SyncManagerActivity;
import com.jalvivik.an.activity.TerminalConfigSyncActivity;
import com.jalvivik.an.bean.StationDetailBeanResponse;
import com.jalvivik.an.bean.UpStation;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

/** Syncing a station's configuration to other stations. */
public class SyncTest extends StationTest {

    /** Gives the station a unit (sync type 7), a baseline (sync type 12) and one fault type (sync type 6). */
    private void configure(int wSId) {
        // The details are fetched, edited and sent back as both the old and the new value of the
        // update, so both carry the edits.
        StationDetailBeanResponse.DataData data = api().getdetails(token(), wSId).blockingFirst().getData();
        data.setNumber("件");
        data.setStandardNum(100);
        data.setCropRate(80);
        data.setWsfTypeVo(new ArrayList<>(Collections.singletonList(new StationDetailBeanResponse.DataData.WsfTypeVoData("断刀", wSId))));
        UpStation up = new UpStation();
        up.setOldWorkStationVo(data);
        up.setNewWorkStationVo(data);
        assertEquals(200, api().postSetUpStation(token(), up).blockingFirst().getCode());
    }

    /**
     * Checks only the standard count, unit and fault name from configure; the crop rate of 80 is
     * not read back.
     */
    private void assertCopied(int wSId) {
        StationDetailBeanResponse.DataData data = api().getdetails(token(), wSId).blockingFirst().getData();
        assertEquals(100, (int) data.getStandardNum());
        assertEquals("件", data.getNumber());
        assertEquals("断刀", data.getWsfTypeVo().get(0).getName());
    }

    @Test
    public void chosenTypesAreCopiedToTheChosenStations() {
        newUserWithFactory("同步");
        int a = addStation("一号站", "A1");
        int b = addStation("二号站", "A2");
        int c = addStation("三号站", "A3");
        int d = addStation("四号站", "A4");
        configure(a);
        startApp();
        openDashboard("一号站");
        menu("同步管理");
        waitForActivity(SyncManagerActivity.class);

        // Choosing 完成 with no type ticked gives a toast and stays on the type list.
        driver.tap("多选");
        driver.tap("完成");
        waitForToast("至少多选一种类型");
        // row() waits until the holder at that position is laid out, so a far position such as 7
        // can be ticked without scrolling.
        driver.tap(row("recyclerview", 0).findViewById(R.id.checkbox));
        driver.tap(row("recyclerview", 1).findViewById(R.id.checkbox));
        driver.tap(row("recyclerview", 7).findViewById(R.id.checkbox));
        driver.tap("完成");
        waitForActivity(TerminalConfigSyncActivity.class);
        waitForView("四号站");

        driver.tap("完成");
        driver.tap("确定");
        // Confirming with no station ticked is refused with a toast.
        waitForToast("请选择工站");
        // press() sends a real touch because these check boxes ignore a plain tap; the assertions
        // below show rows 1 and 2 are 二号站 and 三号站.
        press(row("rv_station", 1).findViewById(R.id.checkbox));
        press(row("rv_station", 2).findViewById(R.id.checkbox));
        driver.tap("完成");
        driver.tap("确定");
        waitForToast("同步成功");

        waitForActivity(SyncManagerActivity.class);
        assertCopied(b);
        assertCopied(c);
        // The unticked fourth station keeps a standard count of 0, so only ticked stations receive
        // the sync.
        assertEquals(0, (int) api().getdetails(token(), d).blockingFirst().getData().getStandardNum());
        driver.back();
        waitForActivity(FactoryDeviceDetailActivity.class);
        driver.back();
        waitForActivity(MainActivity.class);
        // Reopening a target's dashboard shows the copied fault type in the app, not only on the
        // server.
        openDashboard("二号站");
        waitForView("断刀");
    }

    @Test
    public void stationsChosenInDifferentWorkshopsAllReceiveTheSync() {
        newUserWithFactory("车间");
        int a = addStation("一号站", "A1");
        int b = addStation("二号站", "A2");
        // addRoom changes roomId, so the next station goes into the second workshop.
        addRoom("第二车间");
        int c = addStation("三号站", "A3");
        configure(a);
        startApp();
        openDashboard("一号站");
        menu("同步管理");
        driver.tap(waitForView("基线设置"));
        waitForActivity(TerminalConfigSyncActivity.class);

        driver.tap(waitForView("第二车间"));
        // Filtering by the second workshop leaves a single station in the list.
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) driver.find("rv_station")).getAdapter().getItemCount());
        press(row("rv_station", 0).findViewById(R.id.checkbox));
        // Switching back to the whole factory keeps the earlier tick, so stations from both
        // workshops are synced.
        driver.tap("tv_all_factory");
        press(row("rv_station", 1).findViewById(R.id.checkbox));
        driver.tap("完成");
        driver.tap("确定");
        waitForToast("同步成功");
        assertEquals(100, (int) api().getdetails(token(), b).blockingFirst().getData().getStandardNum());
        assertEquals(100, (int) api().getdetails(token(), c).blockingFirst().getData().getStandardNum());
    }

    /** Nothing in the app starts this older one-type sync screen; it is reachable by intent. */
    @Test
    public void theOneTypeSyncScreenCopiesToTheStationsOfATickedFactory() {
        newUserWithFactory("单项");
        int a = addStation("一号站", "A1");
        int b = addStation("二号站", "A2");
        configure(a);
        startApp();
        driver.start(FactoryDeviceConfigSyncActivity.class, new Intent().putExtra("id", a).putExtra("syncType", 12));
        // The check box is found from the root view of the row showing the factory name ("工厂" plus
        // the user name), so the whole factory is ticked.
        driver.tap(waitForView("工厂单项").getRootView().findViewById(R.id.cb_box));
        driver.tap("完成");
        driver.tap("确定");
        waitForToast("同步成功");
        assertEquals(100, (int) api().getdetails(token(), b).blockingFirst().getData().getStandardNum());
    }
}

/*
 * Walks the station dashboard (FactoryDeviceDetailActivity). It covers header data and production
 * totals, and the production table with its reversal action and paging. It also covers bar charts
 * that load earlier data when dragged and open full screen in LandReportChartActivity, and the
 * menu's notice, delete and restore actions. Further tests check that stations without terminals
 * leave no loading dialog and that the offline screen does nothing. Data is seeded on the server
 * with StationTest helpers before startApp. cell reads one text view of a bound row of a
 * RecyclerView, or returns null when that position has no view holder.
 */
package com.jalvivik.an.station;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;
import com.jalvivik.an.activity.FactoryDeviceDetailActivity;
import com.jalvivik.an.activity.LandReportChartActivity;
import com.jalvivik.an.activity.MainActivity;
import com.jalvivik.an.activity.TerminalDetailsActivity;
import com.jalvivik.an.bean.CheckHistoryListResponse;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Station dashboard: info, reports, charts, history, reversal, the menu. */
public class DashboardTest extends StationTest {

    @Test
    public void dashboardShowsTheStationItsReportAndHistory() {
        newUserWithFactory("看板");
        int a = addStation("一号站", "A1");
        addStation("二号站", "A2");
        addTerminal(a, "DEV0901");
        produce(a, 5, 1);
        produce(a, 3, 0);
        startApp();
        openDashboard("一号站");

        assertEquals("一号站", text("title_tv"));
        assertEquals(code("A1"), text("tv_work_code"));
        assertEquals("9", text("tv_production_sum"));
        driver.tap("日");
        driver.settle(800);
        // The records were just made, so switching to the daily view keeps the same total of 9.
        assertEquals("9", text("tv_production_sum"));

        driver.tap("生产");
        waitForView("数据冲销");
        // The table's first item is a header row, so two records give a count of 3.
        assertEquals(3, ((RecyclerView) driver.find("rvStock")).getAdapter().getItemCount());

        driver.tap("前往终端");
        waitForActivity(TerminalDetailsActivity.class);
    }

    @Test
    public void chartsLoadEarlierDataOnDragAndOpenFullScreenOnTheChosenGranularity() {
        newUserWithFactory("图表");
        int a = addStation("一号站", "A1");
        addTerminal(a, "DEV0902");
        startApp();
        openDashboard("一号站");

        BarChart chart = (BarChart) driver.find("chart");
        // Number of data sets before the drag; a drag over the chart must load earlier data as
        // additional sets.
        int bars = chart.getData().getBarDataSets().size();
        drag(chart, 100, 700);
        assertTrue(driver.waitFor(() -> chart.getData().getBarDataSets().size() > bars, 15000));

        driver.tap("日");
        driver.settle(800);
        driver.tap("iv_land_3");
        waitForActivity(LandReportChartActivity.class);
        // The full-screen chart opens on the tab for the chosen daily granularity, here position
        // 5.
        assertEquals(5, ((TabLayout) waitForView("tab_layout_select")).getSelectedTabPosition());
        driver.back();

        driver.tap("生产");
        driver.settle(800);
        // The full-screen button inside the combined chart on the production tab must also open
        // the chart on the same tab.
        driver.tap(waitForView("layout_combined_chart").findViewById(com.jalvivik.an.R.id.iv_land_1));
        waitForActivity(LandReportChartActivity.class);
        assertEquals(5, ((TabLayout) waitForView("tab_layout_select")).getSelectedTabPosition());
    }

    @Test
    public void reversalTakesTheTappedRecordOnAnyPageAndReloadsTheTableOnce() {
        newUserWithFactory("冲销");
        int a = addStation("一号站", "A1");
        addTerminal(a, "DEV0903");
        // 21 records with good counts 1 to 21; the newest (21) is listed first.
        for (int good = 1; good <= 21; good++) {
            produce(a, good, 0);
        }
        startApp();
        openDashboard("一号站");
        driver.tap("生产");
        RecyclerView table = (RecyclerView) waitForView("rvStock");
        // 21 items are the header plus a first page of 20 records, so the oldest record (good 1)
        // is not loaded yet.
        assertTrue(driver.waitFor(() -> table.getAdapter().getItemCount() == 21, 15000));

        // The newest record is the first row under the header.
        driver.tap(row("rvStock", 1).findViewById(com.jalvivik.an.R.id.rl_19));
        driver.tap("是");
        waitForToast("冲销成功");
        // After reversing, the row's status cell reads "已冲销" once the table has reloaded.
        assertTrue(driver.waitFor(() -> "已冲销".equals(cell(table, 1, com.jalvivik.an.R.id.tv_var19)), 15000));
        // The reversal log: who reversed the record, and when.
        assertTrue(cell(table, 1, com.jalvivik.an.R.id.tv_var22).startsWith("冲销 20"));
        // The count is still 21, so the reload replaced the rows instead of adding duplicates.
        assertEquals(21, table.getAdapter().getItemCount());
        // A reversed row asks nothing again.
        driver.tap(row("rvStock", 1).findViewById(com.jalvivik.an.R.id.rl_19));
        // Tapping an already reversed row must not show the "是否冲销" confirmation.
        assertNull(driver.find("是否冲销"));

        ((SmartRefreshLayout) driver.find("smart_refresh")).autoLoadMore();
        assertTrue(driver.waitFor(() -> table.getAdapter().getItemCount() == 22, 15000));
        driver.tap(row("rvStock", 21).findViewById(com.jalvivik.an.R.id.rl_19));
        driver.tap("是");
        assertTrue(driver.waitFor(() -> driver.toasts.stream().filter("冲销成功"::equals).count() == 2, 15000));
        CheckHistoryListResponse.DataData.ListData oldest = null;
        // Reads every record back from the server, with page 1 and 50 per page. Only good 1 and
        // good 21 may be marked reversed (1), and all others must be 0.
        for (CheckHistoryListResponse.DataData.ListData record
                : api().getCheckHistorys(token(), null, 0, 1, 50, a).blockingFirst().getData().getList()) {
            if (record.getGood() == 1) {
                oldest = record;
            }
            assertEquals(record.getGood() == 1 || record.getGood() == 21 ? 1 : 0, record.getReversal());
        }
        // Fails with a NullPointerException if no record with good 1 came back.
        assertEquals(1, oldest.getReversal());
    }

    @Test
    public void chartTabsOfAStationWithoutTerminalsLeaveNoLoadingDialog() {
        newUserWithFactory("无终端");
        addStation("一号站", "A1");
        startApp();
        openDashboard("一号站");
        // No loading dialog may remain after chart requests for a station without terminals.
        assertFalse(loading());
        driver.tap("生产");
        driver.settle(500);
        assertFalse(loading());
    }

    @Test
    public void fullScreenChartTabsOfAStationWithoutTerminalsLeaveNoLoadingDialog() {
        newUserWithFactory("全屏无终端");
        addStation("一号站", "A1");
        startApp();
        openDashboard("一号站");
        driver.tap("iv_land_3");
        waitForActivity(LandReportChartActivity.class);
        driver.tap("周");
        driver.settle(1000);
        assertFalse(loading());
    }

    @Test
    public void menuEditsTheNoticeThenDeletesAndRestoresTheStation() {
        newUserWithFactory("菜单");
        addStation("一号站", "A1");
        addStation("二号站", "A2");
        startApp();
        openDashboard("一号站");

        // right_btn opens the dashboard menu.
        driver.tap("right_btn");
        driver.tap("公告管理");
        driver.type("ed_remark", "明日停机检修");
        driver.tap("tv_ok");
        assertTrue(driver.waitFor(() -> "明日停机检修".equals(text("tv_tips_1")), 15000));

        driver.tap("right_btn");
        driver.tap("删除工站");
        driver.tap("tv_delete");
        waitForToast("删除成功");
        waitForActivity(MainActivity.class);
        // Waits until the deleted station's row has left the main list.
        assertTrue(driver.waitFor(() -> driver.find("一号站") == null, 15000));

        // Opens the list of deleted stations, from which the station can be opened and restored.
        driver.tap("rl_has_delete_device");
        driver.tap(waitForView("一号站"));
        waitForActivity(com.jalvivik.an.activity.FactoryDeviceDetailActivity.class);
        driver.tap("right_btn");
        driver.tap("恢复工站");
        driver.tap("是");
        waitForToast("恢复成功");
    }

    @Test
    public void openedOfflineTheNoticeEntryAndFullScreenChartDoNothing() {
        newUserWithFactory("离线");
        addStation("一号站", "A1");
        startApp();
        waitForView("一号站");
        // As in a fresh run of the app: no station detail loaded yet; then the network is gone.
        FactoryDeviceDetailActivity.mStationDetailBeanResponse = null;
        SettingSP.setBaseUri("http://127.0.0.1:9/");
        openDashboard("一号站");
        driver.tap("right_btn");
        driver.tap("公告管理");
        driver.tap("iv_land_3");
        // With no detail loaded, the notice entry and the full-screen button must leave the
        // dashboard on top.
        assertTrue(driver.top() instanceof FactoryDeviceDetailActivity);
    }

    private static String cell(RecyclerView table, int position, int id) {
        // Returns null when the position is not laid out, e.g. scrolled off screen or not yet
        // bound.
        RecyclerView.ViewHolder holder = table.findViewHolderForAdapterPosition(position);
        return holder == null ? null
                : ((android.widget.TextView) holder.itemView.findViewById(id)).getText().toString();
    }
}

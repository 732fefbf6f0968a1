/*
 * Exercises the home station board. It covers choosing a factory and room, the side-drawer filter,
 * paging with pull to load more, the guides shown over the first loads, keyword search from the
 * field and from the floating ball, the recycle bin and terminal lookup by device id. Each test
 * makes its factories, rooms, stations, check-ins and terminals through HomeAppTest before the app
 * starts. It then checks the table's row count, where a full page holds 20 rows, or which station
 * id a tapped row opens.
 */
package com.jalvivik.an.home;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.activity.FactoryDeviceDetailActivity;
import com.jalvivik.an.activity.MainActivity;
import com.jalvivik.an.bean.SearchEvent;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Home station board. */
public class HomeBoardTest extends HomeAppTest {

    private void loadMore() {
        // a pull starts only once the last one's footer has settled
        SmartRefreshLayout refresh = (SmartRefreshLayout) waitForView("smart_refresh");
        assertTrue(driver.waitFor(() -> refresh.getState() == RefreshState.None, 15000));
        refresh.autoLoadMore();
        // Lets the new page arrive before the caller counts rows.
        driver.settle(500);
    }

    private void pullToRefresh() {
        ((SmartRefreshLayout) waitForView("smart_refresh")).autoRefresh();
        driver.settle(1000);
    }

    private void search(String text) {
        driver.type("et_search", text);
        ((EditText) waitForView("et_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        driver.settle(500);
    }

    private int openedStation() {
        // The id of the station the detail screen was opened for, read from its "station" extra.
        return waitForActivity(FactoryDeviceDetailActivity.class).getIntent().getExtras().getInt("station");
    }

    /** Back until the board is on top (a loading dialog takes the first back). */
    private void backToBoard() {
        // At most three backs, stopping as soon as MainActivity is on top.
        for (int i = 0; i < 3 && !(driver.top() instanceof MainActivity); i++) {
            driver.back();
        }
        waitForActivity(MainActivity.class);
    }

    @Test
    public void choosesFactoryAndRoomPagesTheTableAndOpensAStation() {
        String phone = newPhone();
        logIn(phone);
        int f1 = factory("一厂", "东路1号");
        int f2 = factory("二厂", "西路2号");
        int assembly = room(f1, "装配");
        int packing = room(f1, "包装");
        // Stations 1 to 12 go to 装配 and 13 to 22 to 包装; 1, 3 and 21 are checked in for production.
        for (int i = 1; i <= 22; i++) {
            int s = station(f1, i <= 12 ? assembly : packing, "工站" + i, "A" + i);
            if (i == 1 || i == 3 || i == 21) {
                checkIn(s, 0);
            }
        }
        int other = station(f2, room(f2, "总装"), "乙站", "B1");
        guidesSeen();
        MainActivity main = startLoggedIn(phone, "甲");
        waitForView("工站1");
        // Twenty of the 22 stations fill the first page.
        assertEquals(20, rows());
        // the filter opens MainActivity's side drawer, whose button closes it: 运行 leaves the
        // running stations (those checked in for production), over the next page too
        driver.tap("rl_shaixuan");
        assertTrue(main.getBinding().drawerLayout.isDrawerOpen(main.getBinding().rlSliding.getRoot()));
        waitForView("良品率");
        driver.tap("运行");
        // a redrawn drawer still shows the choice
        main.getBinding().rlSliding.rvType.getAdapter().notifyDataSetChanged();
        driver.settle(100);
        assertEquals(main.getResources().getColor(com.jalvivik.an.R.color.color_5C78FF), ((TextView) waitForView("运行")).getCurrentTextColor());
        driver.tap(main.getBinding().rlSliding.btnOk);
        assertFalse(main.getBinding().drawerLayout.isDrawerOpen(main.getBinding().rlSliding.getRoot()));
        // The first page holds the running stations 工站1 and 工站3; loading more adds 工站21.
        waitForRows(2);
        assertNull(driver.find("工站2"));
        loadMore();
        waitForRows(3);
        // past the last page the footer tells there is no more
        loadMore();
        waitForView(main.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing));
        // cleared, every station is back; with 仅加边框 they stay and the running ones are framed
        driver.tap("rl_shaixuan");
        driver.tap("运行");
        driver.tap(main.getBinding().rlSliding.btnOk);
        waitForRows(22);
        driver.tap("rl_shaixuan");
        driver.tap("运行");
        driver.tap(main.getBinding().rlSliding.cbBoxOnlyRim);
        driver.tap(main.getBinding().rlSliding.btnOk);
        waitForRows(22);
        assertNotNull(row("工站1").getBackground());
        // Only a running station's row carries a frame background.
        assertNull(row("工站2").getBackground());

        driver.tap("包装");
        // 包装 holds stations 13 to 22; 全部车间 brings back a first page of 20, and 装配 holds 12.
        waitForRows(10);
        driver.tap("全部车间");
        waitForRows(20);
        driver.tap("iv_shop_control");
        driver.tap("装配");
        waitForRows(12);
        driver.tap("rl_factory_name");
        driver.tap("二厂");
        waitForView("乙站");
        waitForRows(1);
        driver.tap("乙站");
        // The second factory's only station opens with its own id.
        assertEquals(other, openedStation());
    }

    @Test
    public void eachGuideShowsOnceOverTheNextLoads() {
        String phone = newPhone();
        logIn(phone);
        int f = factory("一厂", "东路1号");
        station(f, room(f, "装配"), "工站1", "A1");
        startLoggedIn(phone, "甲");
        for (int shown = 1; shown <= 3; shown++) {
            waitForView("btn_ok");
            // Each load clears one first-run flag, in the order factory, room, station, after its
            // guide is dismissed.
            assertEquals(shown >= 1, !SettingSP.getIsFirstFactory());
            assertEquals(shown >= 2, !SettingSP.getIsFirstRoom());
            assertEquals(shown >= 3, !SettingSP.getIsFirstStation());
            driver.tap("btn_ok");
            pullToRefresh();
        }
        // After the three guides, no further load shows one.
        assertNull(driver.find("btn_ok"));
    }

    @Test
    public void searchKeepsItsKeyOverPagesAndASortedRowOpensItsOwnStation() {
        String phone = newPhone();
        logIn(phone);
        int f = factory("一厂", "东路1号");
        int r = room(f, "装配");
        station(f, r, "乙1", "B1");
        int repaired = station(f, r, "乙2", "B2");
        for (int i = 1; i <= 21; i++) {
            station(f, r, "甲" + i, "A" + i);
        }
        // Only 乙2 is checked in, for maintenance (type 1).
        checkIn(repaired, 1);
        guidesSeen();
        startLoggedIn(phone, "甲");
        waitForView("乙1");

        driver.tap("rl_wei_xiu");
        RecyclerView table = (RecyclerView) waitForView("rvStock");
        // After rl_wei_xiu the first row is 乙2, and tapping it must open 乙2's id, not that of the
        // row first at that position.
        driver.tap(table.getChildAt(0));
        assertEquals(repaired, openedStation());
        backToBoard();

        search("甲");
        waitForRows(20);
        loadMore();
        // 甲 matches 21 stations, so the second page arriving shows the key was kept for it.
        waitForRows(21);
        search("丙");
        waitForView("暂无数据");
        // A search with no match hides the table and shows 暂无数据.
        assertEquals(View.GONE, table.getVisibility());

        // the floating search ball on the home tab searches the same board
        driver.touch(waitForView("logo"));
        driver.type("et_text", "乙");
        // The ball's field runs the same search on the board, leaving 乙1 and 乙2.
        driver.action("et_text", EditorInfo.IME_ACTION_SEARCH);
        waitForRows(2);
        driver.tap("tv_mine");
        // The ball shows only on the home tab.
        assertNull(driver.find("logo"));
    }

    @Test
    public void recycleBinAndTerminalSearchOpenTheirStation() {
        String phone = newPhone();
        logIn(phone);
        int f = factory("一厂", "东路1号");
        int r = room(f, "装配");
        int kept = station(f, r, "工站1", "A1");
        deleteStation(station(f, r, "工站2", "A2"));
        int deleted = station(f, r, "工站3", "A3");
        // 工站2 and 工站3 go to the recycle bin; only 工站1 stays on the board.
        deleteStation(deleted);
        terminal(kept, "DE0001");
        guidesSeen();
        startLoggedIn(phone, "甲");
        waitForView("工站1");
        assertNull(driver.find("工站3"));

        driver.tap("rl_has_delete_device");
        waitForView("回收站");
        waitForView("工站2");
        driver.tap("工站3");
        assertEquals(deleted, openedStation());
        // The detail screen is told it was opened from the recycle bin.
        assertEquals("from_delete", driver.top().getIntent().getExtras().getString("to_device_detail"));
        backToBoard();

        // An unknown device id only shows a toast, while the known one opens the station its
        // terminal is bound to.
        EventBus.getDefault().post(new SearchEvent("DE9999"));
        waitForToast("未找到该设备");
        EventBus.getDefault().post(new SearchEvent("DE0001"));
        assertEquals(kept, openedStation());
        // Neither lookup launched anything outside the app.
        assertTrue(driver.externalIntents.isEmpty());
        assertFalse(SettingSP.getIsFirstFactory());
    }
}

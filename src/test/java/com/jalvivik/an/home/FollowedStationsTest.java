/*
 * Follows, pins, reorders and unfollows stations in the editor opened from the board's edit
 * button. After each change it checks the followed tab's table holds exactly those stations in the
 * expected order. Stations whose names start with 关 are followed during setup, before the app
 * starts. The paging cases use 20 or 21 followed stations, one full page or one row more, and one
 * of them points the app at a closed port so a load fails.
 */
package com.jalvivik.an.home;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.activity.AttentionFactoryActivity;
import com.jalvivik.an.activity.MainActivity;
import com.jalvivik.an.adapter.StockAdapter;
import com.jalvivik.an.bean.RoomDataListBean;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import host.AppHost;

import org.junit.Test;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Followed stations: follow, unfollow, pin, drag, from the board and from the tab. */
public class FollowedStationsTest extends HomeAppTest {

    /** The station names of the followed tab's table, in its order. */
    private List<String> tab() {
        // Names come from the adapter's data rather than the visible views, so rows scrolled off
        // screen count too.
        List<String> names = new ArrayList<>();
        for (RoomDataListBean.DataData.ListData row : ((StockAdapter) ((RecyclerView) waitForView("rvStock")).getAdapter()).getData()) {
            names.add(row.getName());
        }
        return names;
    }

    private void waitForTab(String... names) {
        // waitFor may return at its time limit; the assert that follows then reports the actual
        // order.
        driver.waitFor(() -> tab().equals(Arrays.asList(names)), 15000);
        assertEquals(Arrays.asList(names), tab());
    }

    private String start(String... stations) {
        String phone = newPhone();
        logIn(phone);
        int f = factory("一厂", "东路1号");
        int r = room(f, "装配");
        for (int i = 0; i < stations.length; i++) {
            // Codes F0, F1 and so on; station() appends the user id.
            int id = station(f, r, stations[i], "F" + i);
            if (stations[i].startsWith("关")) {
                follow(id);
            }
        }
        guidesSeen();
        startLoggedIn(phone, "甲");
        waitForView(stations[0]);
        return phone;
    }

    @Test
    public void followsOnTheBoardAndPinsOnTheTab() {
        start("甲站", "乙站", "丙站");
        driver.tap("tv_edit");
        waitForActivity(AttentionFactoryActivity.class);
        // In the editor iv_edit toggles following a row, so 乙站 and 丙站 become followed in that
        // order.
        tapInRow("乙站", "iv_edit");
        tapInRow("丙站", "iv_edit");
        driver.tap("left_btn");
        waitForActivity(MainActivity.class);

        driver.tap("rl_attention");
        waitForTab("乙站", "丙站");
        driver.tap("tv_edit");
        waitForActivity(AttentionFactoryActivity.class);
        // Pinning 丙站 moves it above 乙站 on the tab.
        tapInRow("丙站", "iv_edit_top");
        // Waits so the pin is done before the editor is closed.
        driver.settle(500);
        driver.tap("left_btn");
        waitForActivity(MainActivity.class);
        waitForTab("丙站", "乙站");
    }

    @Test
    public void dragAndUnfollowArePostedAtOnce() {
        start("关一", "关二", "关三");
        driver.tap("rl_attention");
        waitForTab("关一", "关二", "关三");
        driver.tap("tv_edit");
        waitForActivity(AttentionFactoryActivity.class);
        // Drags 关一 below 关二, then unfollows 关三, giving the order 关二, 关一.
        dragBelow(row("关一"), row("关二"));
        tapInRow("关三", "iv_edit");
        driver.settle(500);
        driver.tap("left_btn");
        waitForActivity(MainActivity.class);
        waitForTab("关二", "关一");
    }

    @Test
    public void aFullFirstPageStaysShownWhenTheNextPageIsEmpty() {
        // Twenty names, 关A to 关T, exactly fill the first page.
        String[] names = new String[20];
        for (int i = 0; i < names.length; i++) {
            names[i] = "关" + (char) ('A' + i);
        }
        start(names);
        driver.tap("rl_attention");
        waitForTab(names);
        ((SmartRefreshLayout) waitForView("smart_refresh")).autoLoadMore();
        driver.settle(1000);
        assertEquals(View.VISIBLE, waitForView("rvStock").getVisibility());
        assertEquals(20, tab().size());
        // past the last page the footer tells there is no more
        SmartRefreshLayout refresh = (SmartRefreshLayout) waitForView("smart_refresh");
        assertTrue(driver.waitFor(() -> refresh.getState() == RefreshState.None, 15000));
        refresh.autoLoadMore();
        waitForView(driver.app().getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing));
    }

    @Test
    public void aFailedLoadMoreLeavesItsPageForTheNext() throws Exception {
        // Twenty-one names: a full first page plus one row on the second.
        String[] names = new String[21];
        for (int i = 0; i < names.length; i++) {
            names[i] = "关" + (char) ('A' + i);
        }
        start(names);
        driver.tap("rl_attention");
        waitForTab(Arrays.copyOf(names, 20));
        SmartRefreshLayout refresh = (SmartRefreshLayout) waitForView("smart_refresh");
        // no server answers the first pull for more; the second one gets the page it missed
        try (ServerSocket closed = new ServerSocket(0)) {
            SettingSP.setBaseUri("http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        refresh.autoLoadMore();
        driver.settle(1000);
        assertTrue(driver.waitFor(() -> refresh.getState() == RefreshState.None, 15000));
        // Points the app back at the test server before the second pull.
        AppHost.pointAt(server);
        refresh.autoLoadMore();
        // All 21 names show only if the second pull asks again for the page the failed one missed.
        waitForTab(names);
    }

    @Test
    public void anEmptyBoardOpensAnEmptyEditorWithoutItsTitleRow() {
        guidesSeen();
        startLoggedIn(newPhone(), "甲");
        driver.tap("tv_edit");
        waitForActivity(AttentionFactoryActivity.class);
        waitForView("暂无数据");
        // With no followed stations the editor hides its title row.
        assertEquals(View.GONE, driver.top().findViewById(com.jalvivik.an.R.id.rl_title).getVisibility());
    }

    /**
     * Long-presses a row and drags it down until it lies just below another, as a finger would
     * (not past the list's end, where the list would start scrolling).
     */
    private void dragBelow(View from, View onto) {
        RecyclerView list = (RecyclerView) from.getParent();
        float x = from.getX() + from.getWidth() / 2f;
        float y0 = from.getY() + from.getHeight() / 2f;
        // Worked example: with from's bottom at 100 and onto's at 200, y1 = y0 + 102, two pixels
        // past onto's bottom.
        float y1 = y0 + onto.getBottom() - from.getBottom() + 2;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y0, 0));
        // Holding past the long-press timeout is what starts the drag.
        driver.settle(ViewConfiguration.getLongPressTimeout() + 200);
        for (int step = 1; step <= 5; step++) {
            // Moves in five equal steps of a fifth of the distance each, letting the list follow
            // between them.
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * step / 5, 0));
            driver.settle(50);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y1, 0));
        // Gives the drop time to take effect before the test goes on.
        driver.settle(800);
    }
}

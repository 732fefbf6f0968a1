package com.jalvivik.an.station;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.AppTest;
import com.jalvivik.an.activity.FactoryDeviceDetailActivity;
import com.jalvivik.an.bean.AddTerminalBean;
import com.jalvivik.an.bean.CheckInParam;
import com.jalvivik.an.bean.CheckOutParam;
import com.jalvivik.an.bean.FactoryBean;
import com.jalvivik.an.bean.LoginParam;
import com.jalvivik.an.bean.LoginPhoneBean;
import com.jalvivik.an.bean.RoomBean;
import com.jalvivik.an.bean.RoomDataListBean;
import com.jalvivik.an.bean.WorkStationBean;
import com.jalvivik.an.utils.network.RestClient;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;

import org.junit.After;

import static org.junit.Assert.assertEquals;

/**
 * Base of the station tests: a user with a factory, a workshop and stations made through the
 * app's own network layer (as the home board's add screens would), then the dashboard opened from
 * the home board's station table.
 */
public abstract class StationTest extends AppTest {
    protected String phone;
    protected String userName;
    protected int factoryId;
    protected int roomId;

    /**
     * Closes the app after each test: its screens stay subscribed to the app's event bus, which
     * outlives a test, until they are destroyed. A screen started from outside an activity may
     * open once the others are closed, so this closes until none is left.
     */
    @After
    public void closeApp() {
        for (int i = 0; i < 3 && driver.top() != null; i++) {
            driver.closeAll();
        }
    }

    protected RestClient.ApiService api() {
        return RestClientFactory.getInstance().createRestClient().getApiService();
    }

    protected String token() {
        return SettingSP.getUserInfo().getData().getToken();
    }

    protected int uid() {
        return SettingSP.getUserInfo().getData().getId();
    }

    /**
     * Logs this user in through the app's network layer without starting the app (for a second
     * user, or before the app starts); later calls of this class act as them.
     */
    protected int loginAs(String phone, String name) {
        api().getLoginCode(phone).blockingFirst();
        LoginPhoneBean user = api().postLoginPhone(new LoginParam(server.lastCode(phone), "test", 1, phone)).blockingFirst();
        if (!name.equals(user.getData().getName())) {
            user.getData().setName(name);
            user = api().postUpdateUser(user.getData().getToken(), user.getData()).blockingFirst();
        }
        SettingSP.setUserInfo(user);
        return uid();
    }

    /** Makes a factory with one workshop as the current user. */
    protected void addFactory(String name) {
        factoryId = api().postInsertFactory(token(), new FactoryBean("工厂" + name, uid(), "", "")).blockingFirst().getData().getId();
        addRoom("车间" + name);
    }

    /** Makes a workshop in the factory; stations added next go there. */
    protected void addRoom(String name) {
        RoomBean room = new RoomBean();
        room.setName(name);
        room.setWFId(factoryId);
        room.setUid(uid());
        roomId = api().postInsertRoom(token(), room).blockingFirst().getData().getId();
    }

    /** A new user who owns one factory with one workshop (the app not started yet). */
    protected void newUserWithFactory(String name) {
        phone = newPhone();
        userName = name;
        loginAs(phone, name);
        addFactory(name);
    }

    /** Starts the app logged in as the user made last, on the home board. */
    protected void startApp() {
        startLoggedIn(phone, userName);
    }

    /** A station code of this test's own (codes are unique on the server). */
    protected String code(String code) {
        return code + "-" + factoryId;
    }

    /** Adds a station to the workshop (its code made this test's own) and returns its id. */
    protected int addStation(String name, String code) {
        code = code(code);
        WorkStationBean bean = new WorkStationBean();
        bean.setName(name);
        bean.setWorkCode(code);
        bean.setWRId(roomId);
        assertEquals(200, api().postAddStation(token(), bean).blockingFirst().getCode());
        for (RoomDataListBean.DataData.ListData row : api().getHomeList(token(), 1, 100, factoryId, uid(), roomId, code).blockingFirst().getData().getList()) {
            if (code.equals(row.getWorkCode())) {
                return row.getwSId();
            }
        }
        throw new AssertionError("station " + code + " not listed");
    }

    /** Binds a terminal with this device mark to the station, as the scan-and-pair path does. */
    protected void addTerminal(int wSId, String mark) {
        AddTerminalBean bean = api().getSelectDeviceInfoByOnlyMark(token(), 1, mark, wSId).blockingFirst().getData();
        bean.setToken(api().getSelectGWPairDataByDeviceID(token(), 0, bean.getProductId()).blockingFirst().getData().getToken());
        bean.setWSId(wSId);
        assertEquals(200, api().postAddTerminal(token(), bean).blockingFirst().getCode());
    }

    /** A finished production check at the station: good and bad counts. */
    protected void produce(int wSId, int good, int noGood) {
        CheckInParam in = new CheckInParam();
        in.setwSId(wSId);
        in.setCheckInType(0);
        in.setUId(uid());
        assertEquals(200, api().postCheckIn(token(), in).blockingFirst().getCode());
        int id = api().getCheckList(token(), uid()).blockingFirst().getData().get(0).getId();
        CheckOutParam out = new CheckOutParam(0, good, id, null, noGood, null, "", "", "", "", 0, "", "", 0,
                null, "", 0, "", null, null, 0, "", 0, 0, uid(), null);
        assertEquals(200, api().postCheckOut(token(), out).blockingFirst().getCode());
    }

    /** Opens the station's menu entry (配置管理, 同步管理, 打卡管理...) from its dashboard. */
    protected void menu(String entry) {
        driver.tap("right_btn");
        driver.tap(entry);
        driver.settle(500);
    }

    /** Opens the station's dashboard from the home board's station table. */
    protected FactoryDeviceDetailActivity openDashboard(String stationName) {
        driver.waitFor(() -> driver.find(stationName) != null, 15000);
        driver.tap(waitForView(stationName));
        FactoryDeviceDetailActivity detail = waitForActivity(FactoryDeviceDetailActivity.class);
        driver.settle(1500);
        return detail;
    }

    /** The text of the view with this id. */
    protected String text(String id) {
        return ((TextView) waitForView(id)).getText().toString();
    }

    /** The row at this adapter position of the list with this id, laid out. */
    protected View row(String listId, int position) {
        RecyclerView list = (RecyclerView) waitForView(listId);
        driver.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 15000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position + " in " + listId);
        }
        return holder.itemView;
    }

    /** A finger dragged across the view from x to x (a chart's history drag). */
    protected void drag(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, toX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, toX, y, 0));
        driver.settle(300);
    }

    /** A finger's press on the view (for check boxes that act only on a real touch). */
    protected void press(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        driver.settle(300);
    }

    /** Whether the loading dialog is on screen. */
    protected boolean loading() {
        return driver.find("加载中…") != null;
    }
}

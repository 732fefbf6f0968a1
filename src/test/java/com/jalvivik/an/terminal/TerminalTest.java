package com.jalvivik.an.terminal;

import com.jalvivik.an.AppTest;
import com.jalvivik.an.activity.LauncherActivity;
import com.jalvivik.an.activity.MainActivity;
import com.jalvivik.an.bean.AddTerminalBean;
import com.jalvivik.an.bean.DistributionNetwork;
import com.jalvivik.an.bean.FactoryBean;
import com.jalvivik.an.bean.RoomBean;
import com.jalvivik.an.bean.RoomDataListBean;
import com.jalvivik.an.bean.WorkStationBean;
import com.jalvivik.an.utils.network.RestClient;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.network.WeiMengRestClient;
import com.jalvivik.an.utils.sharepreference.SettingSP;

import backend.DeviceNetwork;
import host.devices.Air;
import host.devices.Terminal;

import org.junit.Before;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;

/**
 * Base of the terminal and gateway tests: a user with a factory and a workshop made through
 * the app's own network layer, and devices in range of the phone (device stand-ins).
 */
public abstract class TerminalTest extends AppTest {
    protected Air air;
    protected int factoryId;
    protected int roomId;

    @Before
    public void radio() {
        air = new Air();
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

    /** Logs in a new user who owns one factory with one workshop. */
    protected void startWithFactory(String name) {
        startLoggedIn(newPhone(), name);
        factoryId = api().postInsertFactory(token(), new FactoryBean("工厂" + name, uid(), "", "")).blockingFirst().getData().getId();
        RoomBean room = new RoomBean();
        room.setName("车间" + name);
        room.setWFId(factoryId);
        room.setUid(uid());
        roomId = api().postInsertRoom(token(), room).blockingFirst().getData().getId();
    }

    /** Adds a station to the workshop and returns its id. */
    protected int addStation(String name, String code) {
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

    /** A terminal in range whose pairing reaches this backend. */
    protected Terminal terminal(String deId, String mac) {
        DeviceNetwork.terminalHotspot(server, deId, mac);
        return air.add(new Terminal(deId, mac, (token, id, address) -> DeviceNetwork.terminalJoined(server, token, id, address)));
    }

    /** A terminal that was scanned, paired and added to the station before (as a station's scan does); mac null: over its hotspot. */
    protected void paired(int wSId, String deId, String mac) {
        AddTerminalBean bean = api().getSelectDeviceInfoByOnlyMark(token(), 1, deId, wSId).blockingFirst().getData();
        String pairing = api().getSelectGWPairDataByDeviceID(token(), 0, bean.getProductId()).blockingFirst().getData().getToken();
        if (mac != null) {
            DeviceNetwork.terminalJoined(server, pairing, deId, mac);
        } else {
            DistributionNetwork.Data wifi = new DistributionNetwork.Data();
            wifi.setToken(pairing);
            DistributionNetwork pair = new DistributionNetwork();
            pair.setType("GWpair");
            pair.setData(wifi);
            new Retrofit.Builder().baseUrl(SettingSP.getHotspotUri())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
                    .create(WeiMengRestClient.WeiMengApiService.class).setData(pair).blockingFirst();
        }
        bean.setToken(pairing);
        bean.setWSId(wSId);
        assertEquals(200, api().postAddTerminal(token(), bean).blockingFirst().getCode());
    }

    /** The ids of the station's live terminals, as the server lists them. */
    protected java.util.List<String> terminalsOf(int wSId) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (com.jalvivik.an.bean.TerminalBean.DataData t : api().getListTer(token(), wSId, uid(), 0).blockingFirst().getData()) {
            ids.add(t.getDeId());
        }
        return ids;
    }

    /** The view with this id in the same list row as the text. */
    protected android.view.View inRow(String text, String id) {
        android.view.View view = waitForView(text);
        int resId = driver.app().getResources().getIdentifier(id, "id", driver.app().getPackageName());
        while (view.getParent() instanceof android.view.View) {
            view = (android.view.View) view.getParent();
            android.view.View found = view.findViewById(resId);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no " + id + " beside " + text);
    }

    /** Mine -> 终端管理, then the terminal's details through its station group. */
    protected void openDetails(String station, String terminal) {
        driver.tap("tv_mine");
        driver.tap("终端管理");
        driver.tap(waitForView(station));
        driver.tap(waitForView(terminal));
        waitForActivity(com.jalvivik.an.activity.TerminalDetailsActivity.class);
        waitForView("tv_sn");
    }

    /** Starts the app again (a later run), so the screens show what was made. */
    protected MainActivity restart() {
        driver.closeAll();
        driver.start(LauncherActivity.class, null);
        return waitForActivity(MainActivity.class);
    }

    /** The label of a device (its QR code): product and device id in the 5A51 form. */
    protected static String label(String deId, String product) {
        return host.AppHost.label(deId, product);
    }
}

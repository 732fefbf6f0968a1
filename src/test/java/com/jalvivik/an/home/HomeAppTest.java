package com.jalvivik.an.home;

import com.jalvivik.an.AppTest;
import com.jalvivik.an.bean.AddTerminalBean;
import com.jalvivik.an.bean.CareBean;
import com.jalvivik.an.bean.CheckInParam;
import com.jalvivik.an.bean.DelStationOrresParam;
import com.jalvivik.an.bean.FactoryBean;
import com.jalvivik.an.bean.InviteBean;
import com.jalvivik.an.bean.RoomBean;
import com.jalvivik.an.bean.RoomDataListBean;
import com.jalvivik.an.bean.WorkStationBean;
import com.jalvivik.an.utils.network.RestClient;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Places made beforehand through the app's own network layer, as another phone of the same user
 * would make them, for the screens under test to show.
 */
abstract class HomeAppTest extends AppTest {

    /** The guides have been seen on this phone before. */
    static void guidesSeen() {
        SettingSP.setIsFirstFactory(false);
        SettingSP.setIsFirstRoom(false);
        SettingSP.setIsFirstStation(false);
    }

    static RestClient.ApiService api() {
        return RestClientFactory.getInstance().createRestClient().getApiService();
    }

    static String token() {
        return SettingSP.getUserInfo().getData().getToken();
    }

    static int uid() {
        return SettingSP.getUserInfo().getData().getId();
    }

    /** Logs in through the app's network layer only, so places can be made before the app starts. */
    void logIn(String phone) {
        RestClient client = RestClientFactory.getInstance().createRestClient();
        client.getApiService().getLoginCode(phone).blockingFirst();
        SettingSP.setUserInfo(client.getApiService().postLoginPhone(
                new com.jalvivik.an.bean.LoginParam(server.lastCode(phone), "test", 1, phone)).blockingFirst());
    }

    static int factory(String name, String address) {
        return api().postInsertFactory(token(), new FactoryBean(name, uid(), address, "")).blockingFirst().getData().getId();
    }

    static int room(int factoryId, String name) {
        RoomBean room = new RoomBean();
        room.setWFId(factoryId);
        room.setUid(uid());
        room.setName(name);
        return api().postInsertRoom(token(), room).blockingFirst().getData().getId();
    }

    /** Adds a station and returns its id; codes are unique on the server, so the user's id is added. */
    static int station(int factoryId, int roomId, String name, String code) {
        code = code + "-" + uid();
        WorkStationBean station = new WorkStationBean();
        station.setName(name);
        station.setWorkCode(code);
        station.setWRId(roomId);
        assertEquals(200, api().postAddStation(token(), station).blockingFirst().getCode());
        for (RoomDataListBean.DataData.ListData row : api().getHomeList(token(), 1, 1000, factoryId, uid(), roomId, code).blockingFirst().getData().getList()) {
            if (code.equals(row.getWorkCode())) {
                return row.getwSId();
            }
        }
        throw new AssertionError("station " + code + " not listed");
    }

    static void deleteStation(int stationId) {
        DelStationOrresParam param = new DelStationOrresParam();
        param.setWSId(stationId);
        param.setLie(1);
        assertEquals(200, api().postDeleteStationOrrestore(token(), param).blockingFirst().getCode());
    }

    /** Joins the factory of another user as a checker (poId 2), as their invite would. */
    static void join(int ownerId, int factoryId) {
        InviteBean.IdsData ids = new InviteBean.IdsData();
        ids.setWFId(factoryId);
        ids.setPoTerm(1);
        InviteBean invite = new InviteBean();
        invite.setSUId(ownerId);
        invite.setPoId(2);
        invite.setPoTerm(-1);
        invite.setWFIds(java.util.Collections.singletonList(ids));
        assertEquals(200, api().postInvitePermission(token(), invite).blockingFirst().getCode());
    }

    /** Checks in at a station (checkInType 0 produce, 1 maintain, 2 inspect, 3 upkeep). */
    static void checkIn(int stationId, int type) {
        CheckInParam param = new CheckInParam();
        param.setwSId(stationId);
        param.setUId(uid());
        param.setCheckInType(type);
        assertEquals(200, api().postCheckIn(token(), param).blockingFirst().getCode());
    }

    /** Binds a terminal with this device id to a station, as scanning and pairing it would. */
    static void terminal(int stationId, String deId) {
        api().getSelectDeviceInfoByOnlyMark(token(), 1, deId, stationId).blockingFirst();
        AddTerminalBean bean = new AddTerminalBean();
        bean.setToken(api().getSelectGWPairDataByDeviceID(token(), 0, "").blockingFirst().getData().getToken());
        bean.setWSId(stationId);
        bean.setTerminalCode(deId);
        assertEquals(200, api().postAddTerminal(token(), bean).blockingFirst().getCode());
    }

    static void follow(int stationId) {
        assertEquals(200, api().postCareStation(token(), new CareBean(1, uid(), stationId)).blockingFirst().getCode());
    }

    /** The list row that shows this text. */
    View row(String text) {
        View view = waitForView(text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    String text(String id) {
        return ((TextView) waitForView(id)).getText().toString();
    }

    String text(View row, String id) {
        return ((TextView) row.findViewById(row.getResources().getIdentifier(id, "id", driver.app().getPackageName()))).getText().toString();
    }

    /** The rows the station table holds. */
    int rows() {
        return ((RecyclerView) waitForView("rvStock")).getAdapter().getItemCount();
    }

    /** Waits until the station table holds this many rows. */
    void waitForRows(int count) {
        driver.waitFor(() -> rows() == count, 5000);
        assertEquals(count, rows());
    }

    /** Taps the view with this id inside the row that shows this text. */
    void tapInRow(String text, String id) {
        View target = row(text).findViewById(row(text).getResources().getIdentifier(id, "id", driver.app().getPackageName()));
        assertNotNull(id + " in row " + text, target);
        driver.tap(target);
    }
}

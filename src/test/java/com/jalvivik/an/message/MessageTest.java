package com.jalvivik.an.message;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.AppTest;
import com.jalvivik.an.R;
import com.jalvivik.an.bean.AddTerminalBean;
import com.jalvivik.an.bean.FactoryBean;
import com.jalvivik.an.bean.LoginParam;
import com.jalvivik.an.bean.LoginPhoneBean;
import com.jalvivik.an.bean.MyChatTeamListBean;
import com.jalvivik.an.bean.RoomBean;
import com.jalvivik.an.bean.ShareBoundParam;
import com.jalvivik.an.bean.WorkStationBean;
import com.jalvivik.an.utils.network.RestClient;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;

/**
 * What the message tests need besides the user the app runs as: another user, working through the
 * app's own network layer as their phone would, who makes stations and shares them.
 */
abstract class MessageTest extends AppTest {

    protected static RestClient.ApiService api() {
        return RestClientFactory.getInstance().createRestClient().getApiService();
    }

    /** Logs another user in (not the one the app runs as) and names them. */
    protected static LoginPhoneBean.DataDTO login(String phone, String name) {
        api().getLoginCode(phone).blockingFirst();
        LoginPhoneBean.DataDTO user = api().postLoginPhone(new LoginParam(server.lastCode(phone), "test", 1, phone))
                .blockingFirst().getData();
        user.setName(name);
        return api().postUpdateUser(user.getToken(), user).blockingFirst().getData();
    }

    /** A station in a new factory and workshop of the user's; its id. */
    protected static int station(LoginPhoneBean.DataDTO user, String name) {
        int factory = api().postInsertFactory(user.getToken(), new FactoryBean(name + "厂", user.getId(), "", ""))
                .blockingFirst().getData().getId();
        RoomBean room = new RoomBean();
        room.setName(name + "车间");
        room.setWFId(factory);
        room.setUid(user.getId());
        WorkStationBean station = new WorkStationBean();
        station.setName(name);
        station.setWorkCode("");
        station.setWRId(api().postInsertRoom(user.getToken(), room).blockingFirst().getData().getId());
        api().postAddStation(user.getToken(), station).blockingFirst();
        for (MyChatTeamListBean.DataDTO team : api().postQueryTeams(user.getToken(), user.getId()).blockingFirst().getData()) {
            if (team.getTname().equals(name)) {
                return team.getwSId();
            }
        }
        throw new AssertionError("no station " + name);
    }

    /** Runs the app until the list on screen has finished reloading (a reload asked for meanwhile is skipped). */
    protected void refreshed() {
        SmartRefreshLayout refresh = (SmartRefreshLayout) waitForView("smart_refresh");
        assertTrue(driver.waitFor(() -> refresh.getState() == RefreshState.None, 15000));
        driver.settle(300);
    }

    /** The user the app runs as. */
    protected static LoginPhoneBean.DataDTO me() {
        return SettingSP.getUserInfo().getData();
    }

    /** The station's IM team, as the server names it to the user. */
    protected static String tid(LoginPhoneBean.DataDTO user, int wSId) {
        for (MyChatTeamListBean.DataDTO team : api().postQueryTeams(user.getToken(), user.getId()).blockingFirst().getData()) {
            if (team.getwSId() == wSId) {
                return team.getTid();
            }
        }
        throw new AssertionError("no team for station " + wSId);
    }

    /** The owner shares the station with the user the app runs as, who accepts (outside the app). */
    protected static void shareAccepted(LoginPhoneBean.DataDTO owner, int wSId) {
        share(owner, me().getId(), wSId);
        int id = api().getShareRecordList(me().getToken(), me().getId(), 1, 10).blockingFirst().getData().getList().get(0).getShareId();
        api().postAcceptDenyShare(me().getToken(), id, 1).blockingFirst();
    }

    /** A terminal paired to the station as the app's adding screens do: scanned, paired, added. */
    protected static void terminal(LoginPhoneBean.DataDTO user, int wSId, String deviceId, String code) {
        api().getSelectDeviceInfoByOnlyMark(user.getToken(), 1, deviceId, wSId).blockingFirst();
        AddTerminalBean terminal = new AddTerminalBean();
        terminal.setToken(api().getSelectGWPairDataByDeviceID(user.getToken(), 0, "").blockingFirst().getData().getToken());
        terminal.setWSId(wSId);
        terminal.setTerminalCode(code);
        api().postAddTerminal(user.getToken(), terminal).blockingFirst();
    }

    /** The Message tab's row of the station's team, or null when the list shows none. */
    protected View row(String station) {
        RecyclerView list = (RecyclerView) waitForView("recyclerView");
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_station);
            if (name != null && name.isShown() && station.contentEquals(name.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The view with this id nearest to the text on screen (in its row). */
    protected View near(String text, int id) {
        View view = waitForView(text);
        while (view.findViewById(id) == null) {
            view = (View) view.getParent();
        }
        return view.findViewById(id);
    }

    protected String text(String idOrText) {
        return ((TextView) waitForView(idOrText)).getText().toString();
    }

    /** Runs the app until no dialog (a loading spinner) is up, so that back goes to the screen. */
    protected void idle() {
        assertTrue(driver.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing), 15000));
    }

    /** The user shares the station with another (as a checker, for ever). */
    protected static void share(LoginPhoneBean.DataDTO from, int toUserId, int wSId) {
        ShareBoundParam param = new ShareBoundParam();
        param.setRUId(toUserId);
        param.setSUId(from.getId());
        param.setWSId(String.valueOf(wSId));
        param.setPoId(2);
        param.setPoTerm(-1);
        api().postAddShare(from.getToken(), param).blockingFirst();
    }
}

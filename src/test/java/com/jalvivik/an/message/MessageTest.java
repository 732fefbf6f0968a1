package com.jalvivik.an.message;

import com.jalvivik.an.AppTest;
import com.jalvivik.an.bean.FactoryBean;
import com.jalvivik.an.bean.LoginParam;
import com.jalvivik.an.bean.LoginPhoneBean;
import com.jalvivik.an.bean.MyChatTeamListBean;
import com.jalvivik.an.bean.RoomBean;
import com.jalvivik.an.bean.ShareBoundParam;
import com.jalvivik.an.bean.WorkStationBean;
import com.jalvivik.an.utils.network.RestClient;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import static org.junit.Assert.assertTrue;

/**
 * What the message jobs need besides the user the app runs as: another user, working through the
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
        assertTrue(driver.waitFor(() -> refresh.getState() == RefreshState.None, 5000));
        driver.settle(300);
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

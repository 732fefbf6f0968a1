package com.jalvivik.an.access;

import android.content.pm.ServiceInfo;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.AppTest;
import com.jalvivik.an.bean.FactoryBean;
import com.jalvivik.an.bean.RoomBean;
import com.jalvivik.an.bean.StationPermissionResponse;
import com.jalvivik.an.bean.WorkStationBean;
import com.jalvivik.an.utils.network.RestClient;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;

import org.junit.After;
import org.junit.Before;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The logged-in user's places, made through the app's network layer, and rows on screen. */
abstract class AccessTest extends AppTest {

    /** A factory with one room and these stations, owned by the logged-in user; returns the factory id. */
    protected int places(String factory, String room, String... stations) {
        RestClient.ApiService api = RestClientFactory.getInstance().createRestClient().getApiService();
        String token = SettingSP.getUserInfo().getData().getToken();
        int uid = SettingSP.getUserInfo().getData().getId();
        int fid = api.postInsertFactory(token, new FactoryBean(factory, uid, "", "")).blockingFirst().getData().getId();
        RoomBean roomBean = new RoomBean();
        roomBean.setName(room);
        roomBean.setWFId(fid);
        roomBean.setUid(uid);
        int rid = api.postInsertRoom(token, roomBean).blockingFirst().getData().getId();
        for (String name : stations) {
            WorkStationBean station = new WorkStationBean();
            station.setName(name);
            station.setWorkCode(name + uid);
            station.setWRId(rid);
            assertEquals(200, api.postAddStation(token, station).blockingFirst().getCode());
        }
        return fid;
    }

    /** The id of the logged-in user's station of this name in the factory. */
    protected int stationId(int factoryId, String name) {
        String token = SettingSP.getUserInfo().getData().getToken();
        int uid = SettingSP.getUserInfo().getData().getId();
        for (StationPermissionResponse.DataData row : RestClientFactory.getInstance().createRestClient().getApiService()
                .getPermission(token, 1, 1000, uid, factoryId, null).blockingFirst().getData()) {
            if (name.equals(row.getName()) && row.getWSId() != null) {
                return row.getWSId();
            }
        }
        throw new IllegalArgumentException(name);
    }

    /** What the camera hands a scanner when it reads a QR code with this text. */
    protected static AnalyzeResult<Result> scanned(String text) {
        return new AnalyzeResult<>(new byte[0], ImageFormat.NV21, null, new Result(text, null, null, BarcodeFormat.QR_CODE));
    }

    /**
     * CameraX finds its camera through the service entry that the camera-camera2 library adds to
     * the app's merged manifest; this build reads the app's own manifest only.
     */
    @Before
    public void cameraX() {
        ServiceInfo service = new ServiceInfo();
        service.packageName = driver.app().getPackageName();
        service.name = "androidx.camera.core.impl.MetadataHolderService";
        service.enabled = false;
        service.applicationInfo = driver.app().getApplicationInfo();
        service.metaData = new Bundle();
        service.metaData.putString("androidx.camera.core.impl.MetadataHolderService.DEFAULT_CONFIG_PROVIDER",
                "androidx.camera.camera2.Camera2Config$DefaultProvider");
        shadowOf(driver.app().getPackageManager()).addOrUpdateService(service);
    }

    /** The app's activities end with the test, so none of them hears the next test's events. */
    @After
    public void closeApp() {
        driver.closeAll();
    }

    protected static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }

    /** The list row that shows this text. */
    protected View row(String text) {
        View view = waitForView(text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}

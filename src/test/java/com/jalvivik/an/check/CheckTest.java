package com.jalvivik.an.check;

import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.jalvivik.an.AppTest;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.king.camera.scan.AnalyzeResult;

import org.junit.Before;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.IOException;
import java.util.Locale;

import host.devices.Place;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Check-in tests: the places a test starts from are made on the backend stand-in as the logged-in
 * user (factory, room, station, terminal); what a test does then goes through the app.
 */
abstract class CheckTest extends AppTest {
    private static final OkHttpClient HTTP = new OkHttpClient();

    /** The phone has NFC, switched on. */
    @Before
    public void phone() {
        shadowOf(driver.app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(android.nfc.NfcAdapter.getDefaultAdapter(driver.app())).setEnabled(true);
    }

    /** A check-in made at the station minutes ago (as a terminal's own records would hold it); returns its id. */
    protected static int checkedIn(int wSId, int checkInType, int minutesAgo) {
        String inTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                .format(new java.util.Date(System.currentTimeMillis() - minutesAgo * 60000L));
        return call("check/check/checkIn", obj("wSId", wSId, "checkInType", checkInType, "inTime", inTime))
                .getAsJsonObject("data").get("id").getAsInt();
    }

    /** The phone's location: a GPS fix at this address. */
    protected void located(String address) {
        Place.at(driver.app(), 31.2, 121.6, address);
    }

    /** An NFC tag with this id. */
    protected static Tag tag(int... id) {
        byte[] bytes = new byte[id.length];
        for (int i = 0; i < id.length; i++) {
            bytes[i] = (byte) id[i];
        }
        return ReflectionHelpers.callStaticMethod(Tag.class, "createMockTag",
                ClassParameter.from(byte[].class, bytes), ClassParameter.from(int[].class, new int[0]),
                ClassParameter.from(Bundle[].class, new Bundle[0]), ClassParameter.from(long.class, 0L));
    }

    /** A terminal's NFC label: a text record with its code. */
    protected static NdefMessage label(String code) {
        return new NdefMessage(NdefRecord.createTextRecord("en", code));
    }

    /** The text shown by the view with this id. */
    protected String text(String id) {
        return ((TextView) waitForView(id)).getText().toString();
    }

    /**
     * Opens the check records from the Message tab, once the notices of what was set up before
     * have reached the home board (it reloads while in front).
     */
    protected void openRecords() {
        driver.settle(1000);
        driver.tap("rl_meeasge");
        driver.tap("签到记录");
    }

    /** Picks the item at index on the wheel of the bottom sheet on top, then confirms it. */
    protected void pick(String wheelId, int index) {
        ((com.contrarywind.view.WheelView) waitForView(wheelId)).setCurrentItem(index);
        driver.tap("tv_ok");
    }

    /** The index of a time (HH:mm) on the 5-minute time wheel. */
    protected static int hourIndex(String hhmm) {
        return Integer.parseInt(hhmm.substring(0, 2)) * 12 + Integer.parseInt(hhmm.substring(3)) / 5;
    }

    /** Calls the backend as the logged-in user; body null makes a GET. */
    protected static JsonObject call(String path, JsonObject body) {
        Request.Builder request = new Request.Builder().url(server.getBaseUrl() + path)
                .header("token", SettingSP.getUserInfo().getData().getToken());
        if (body != null) {
            request.post(RequestBody.create(body.toString(), MediaType.get("application/json")));
        }
        try (Response response = HTTP.newCall(request.build()).execute()) {
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertEquals(answer.toString(), 200, answer.get("code").getAsInt());
            return answer;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    protected static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            if (v instanceof com.google.gson.JsonElement) {
                o.add((String) keysAndValues[i], (com.google.gson.JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty((String) keysAndValues[i], (Number) v);
            } else {
                o.addProperty((String) keysAndValues[i], (String) v);
            }
        }
        return o;
    }

    /** A factory with one room; returns the room's id. */
    protected static int room(String factory, String room) {
        int fId = call("system/factory/insertFactory", obj("name", factory)).getAsJsonObject("data").get("id").getAsInt();
        return call("system/room/insertRoom", obj("name", room, "wFId", fId)).getAsJsonObject("data").get("id").getAsInt();
    }

    /** A station in the room with a terminal of this device id; returns the station's id. */
    protected static int station(int roomId, String name, String code, String deId) {
        int wSId = call("station/ws/addstation", obj("name", name, "workCode", code, "wRId", roomId))
                .getAsJsonObject("data").get("id").getAsInt();
        call("station/terminal/addterminal", obj("deId", deId, "wSId", wSId, "terminalCode", code + "-T"));
        return wSId;
    }

    /** A terminal's code as its label and NFC tag carry it: 5A51, checksum, then key, length, value fields. */
    protected static String terminalCode(String deId, String product, boolean withSign) {
        String fields = field("04", deId) + field("05", product) + (withSign ? field("61", "1") : "");
        return "5A51" + Util.checksum(fields) + fields;
    }

    private static String field(String key, String value) {
        return key + String.format("%04X", value.length()) + Util.stringToHex(value).toUpperCase();
    }

    /** What the camera hands the scanner when it reads a QR code with this text. */
    protected static AnalyzeResult<Result> scanned(String text) {
        return new AnalyzeResult<>(new byte[0], ImageFormat.NV21, null, new Result(text, null, null, BarcodeFormat.QR_CODE));
    }
}

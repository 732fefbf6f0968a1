/*
 * Stand-in for the Android host: runs the app in Robolectric from LauncherActivity, on the
 * backend stand-in (started here, on free ports, with SettingSP pointed at it), and lets a person
 * drive it from a terminal. Each command prints the screen afterwards:
 *   tap TEXT|ID        tap a view by its text or its id name (NAME#N: the Nth of several, from 1)
 *   type ID TEXT       type into an input
 *   pick ID TEXT       turn the wheel picker ID to the item with this text
 *   nfc ID [TEXT]      hold an NFC tag to the phone: its id in hex, optionally a text record
 *   photo              the open camera or gallery answers with a small picture
 *   wifi SSID          the phone joins this Wi-Fi (a terminal's hotspot)
 *   key ID ACTION      the keyboard's action key on an input: send, search, done, go or next
 *   hold TEXT|ID MS    press and hold a view for MS (hold-to-talk)
 *   scroll ID [up]     swipe up (or down) on a list or scroll view: it scrolls by about its height
 *   drag ID#N ID#M     long-press a list's row N, drag it to row M's place and lift it (reorder)
 *   back               the back key
 *   wait [MS]          let the app work for a while (default 1000 ms)
 *   show               print the screen again
 *   restart [LINK]     close the app and start it again (a later run), optionally from a link
 *   scan TEXT          the camera of the scanner on screen reads a QR code with this text
 *   am ACTIVITY [KEY=VALUE ...]   start a screen by intent, as `adb shell am start` would (a whole
 *                      number is an int extra, true/false a boolean, s:TEXT a string, CLASS{JSON}
 *                      a bean of that class, where "@drawable/NAME" is the resource's id)
 *   quit
 * Start: see README.md. -Dapp.link=URL starts the first run from a link, as a deep link would.
 * In range of the phone's Bluetooth (device stand-ins, host.devices): a gateway and two terminals;
 * their labels (to scan) are printed at the start. The phone has a GPS fix and its address
 * (host.devices.Place). Every permission the app's manifest asks for is given, as when the
 * person allowed them; NFC is on.
 */
package host;

import android.content.Intent;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;

import com.jalvivik.an.activity.LauncherActivity;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.netease.nimlib.sdk.ImCloud;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;

import backend.BackendServer;
import backend.DeviceNetwork;
import backend.ImHook;

import host.devices.Air;
import host.devices.Gateway;
import host.devices.Place;
import host.devices.Terminal;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

@RunWith(AppRunner.class)
@Config(sdk = 35, qualifiers = "zh-rCN-w411dp-h1600dp", shadows = Place.class)
public class AppHost {

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(AppHost.class).wasSuccessful() ? 0 : 1);
    }

    /** Points the app's settings at the backend stand-in, as a person would in its chooser. */
    public static void pointAt(BackendServer server) {
        SettingSP.setBaseUri(server.getBaseUrl());
        SettingSP.setMqttUri("tcp://127.0.0.1:" + server.getMqttPort());
        SettingSP.setHotspotUri(server.getBaseUrl());
        SettingSP.setShopUri(server.getBaseUrl());
        // The server tells the IM cloud (here, in the app's process) of its station teams.
        BackendServer.setImHook(new ImHook() {
            @Override
            public void user(String account, String name, String avatar) {
                ImCloud.registerUser(account, name, avatar);
            }

            @Override
            public void team(String tid, String name, String introduce, String owner, List<String> members) {
                ImCloud.registerTeam(tid, name, introduce, owner, members);
            }

            @Override
            public void announce(String tid, String operator, String text) {
                ImCloud.updateTeam(tid, operator, Collections.singletonMap(TeamFieldEnum.Announcement, text));
            }

            @Override
            public void text(String tid, String fromAccount, String text) {
                ImCloud.sendText(tid, fromAccount, text);
            }
        });
    }

    /** Puts the phone at a place, a gateway and two terminals in range, and prints their labels. */
    private static void inRange(BackendServer server, Driver driver) throws Exception {
        org.robolectric.Shadows.shadowOf(driver.app()).grantPermissions(driver.app().getPackageManager().getPackageInfo(
                driver.app().getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        Place.at(driver.app(), 31.2304, 121.4737, "上海市黄浦区人民大道200号");
        System.out.println("phone at: 上海市黄浦区人民大道200号 (31.2304, 121.4737)");
        Air air = new Air();
        Terminal.Network network = (token, deId, mac) -> DeviceNetwork.terminalJoined(server, token, deId, mac);
        Gateway gateway = air.add(new Gateway("02:00:00:00:01:20", true));
        System.out.println("in range: gateway " + gateway.name + ", label " + label(gateway.mac, "010101"));
        for (Terminal t : new Terminal[]{new Terminal("T1-AA0001", "02:00:00:00:00:10", network),
                new Terminal("T1-AA0002", "02:00:00:00:00:20", network)}) {
            air.add(t);
            DeviceNetwork.terminalHotspot(server, t.deId, t.mac);
            System.out.println("in range: terminal " + t.name + ", label https://download.example/app_download.php?data=" + label(t.deId, "020201"));
        }
    }

    /** A device's label: 5A51, checksum, then fields of key, length and value (hex): 04 id, 05 product, 61. */
    public static String label(String deId, String product) {
        StringBuilder fields = new StringBuilder();
        String[][] kv = {{"04", deId}, {"05", product}, {"61", "1"}};
        for (String[] f : kv) {
            fields.append(f[0]).append(String.format("%04X", f[1].length()));
            for (byte b : f[1].getBytes(StandardCharsets.UTF_8)) {
                fields.append(String.format("%02X", b));
            }
        }
        return "5A51" + com.jalvivik.an.utils.Util.checksum(fields.toString()) + fields;
    }

    /** An intent for an activity of the app by its (simple) class name, with typed extras. */
    private static Intent intent(String[] words) {
        String name = words[0];
        Intent intent = new Intent();
        for (String pkg : new String[]{"", "com.jalvivik.an.activity.", "com.jalvivik.an.activity.login.", "com.jalvivik.an.activity.threecolor."}) {
            try {
                intent.setClassName("com.jalvivik.an", Class.forName(pkg + name).getName());
                break;
            } catch (ClassNotFoundException e) {
                // try the next package
            }
        }
        if (intent.getComponent() == null) {
            throw new IllegalArgumentException("no activity " + name);
        }
        for (int i = 1; i < words.length; i++) {
            String key = words[i].substring(0, words[i].indexOf('='));
            String value = words[i].substring(words[i].indexOf('=') + 1);
            if (value.startsWith("s:")) {
                intent.putExtra(key, value.substring(2));
            } else if (value.matches("-?\\d+")) {
                intent.putExtra(key, Integer.parseInt(value));
            } else if (value.equals("true") || value.equals("false")) {
                intent.putExtra(key, Boolean.parseBoolean(value));
            } else if (value.matches("[\\w.$]+\\{.*")) {
                intent.putExtra(key, bean(value.substring(0, value.indexOf('{')), value.substring(value.indexOf('{'))));
            } else {
                intent.putExtra(key, value);
            }
        }
        return intent;
    }

    /** A Serializable bean of the app from JSON; "@TYPE/NAME" in it stands for that resource's id. */
    private static java.io.Serializable bean(String cls, String json) {
        java.util.regex.Matcher ref = java.util.regex.Pattern.compile("\"@(\\w+)/(\\w+)\"").matcher(json);
        StringBuffer resolved = new StringBuffer();
        while (ref.find()) {
            ref.appendReplacement(resolved, String.valueOf(org.robolectric.RuntimeEnvironment.getApplication().getResources()
                    .getIdentifier(ref.group(2), ref.group(1), "com.jalvivik.an")));
        }
        ref.appendTail(resolved);
        for (String pkg : new String[]{"", "com.jalvivik.an.bean."}) {
            try {
                return (java.io.Serializable) new com.google.gson.Gson().fromJson(resolved.toString(), Class.forName(pkg + cls));
            } catch (ClassNotFoundException e) {
                // try the next package
            }
        }
        throw new IllegalArgumentException("no class " + cls);
    }

    /** An NFC tag with this id (hex), as the phone's NFC reads it. */
    private static android.nfc.Tag tag(String hexId) {
        byte[] id = new byte[hexId.length() / 2];
        for (int i = 0; i < id.length; i++) {
            id[i] = (byte) Integer.parseInt(hexId.substring(2 * i, 2 * i + 2), 16);
        }
        return org.robolectric.util.ReflectionHelpers.callStaticMethod(android.nfc.Tag.class, "createMockTag",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(byte[].class, id),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int[].class, new int[0]),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.os.Bundle[].class, new android.os.Bundle[0]),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(long.class, 0L));
    }

    /** A small picture for the camera or gallery to hand the app: a PNG in the phone's pictures. */
    private static java.io.File picture(Driver driver) throws java.io.IOException {
        java.io.File file = new java.io.File(driver.app().getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "photo.png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(300, 200, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(android.graphics.Color.rgb(90, 128, 200));
        try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static int imeAction(String name) {
        switch (name) {
            case "send":
                return EditorInfo.IME_ACTION_SEND;
            case "search":
                return EditorInfo.IME_ACTION_SEARCH;
            case "go":
                return EditorInfo.IME_ACTION_GO;
            case "next":
                return EditorInfo.IME_ACTION_NEXT;
            default:
                return EditorInfo.IME_ACTION_DONE;
        }
    }

    public static Intent link(String url) {
        return url == null || url.isEmpty() ? null : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    @Test
    public void run() throws Exception {
        BackendServer server = BackendServer.start(Integer.getInteger("backend.port", 0), Integer.getInteger("mqtt.port", 0));
        try {
            pointAt(server);
            Driver driver = new Driver();
            inRange(server, driver);
            org.robolectric.Shadows.shadowOf(driver.app().getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true);
            org.robolectric.shadows.ShadowNfcAdapter.setNfcHardwareExists(true);
            org.robolectric.Shadows.shadowOf(android.nfc.NfcAdapter.getDefaultAdapter(driver.app())).setEnabled(true);
            driver.start(LauncherActivity.class, link(System.getProperty("app.link")));
            System.out.print(driver.screen());
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            String line;
            while (true) {
                System.out.print("> ");
                System.out.flush();
                if ((line = in.readLine()) == null) {
                    break;
                }
                String[] words = line.trim().split("\\s+", 3);
                try {
                    switch (words[0]) {
                        case "tap":
                            driver.tap(line.trim().substring(4).trim());
                            break;
                        case "type":
                            driver.type(words[1], words.length > 2 ? words[2] : "");
                            break;
                        case "pick":
                            driver.pick(words[1], words.length > 2 ? words[2] : "");
                            break;
                        case "nfc":
                            driver.nfc(tag(words[1]), words.length > 2
                                    ? new android.nfc.NdefMessage[]{new android.nfc.NdefMessage(android.nfc.NdefRecord.createTextRecord("en", words[2]))}
                                    : new android.nfc.NdefMessage[0]);
                            break;
                        case "wifi":
                            // The phone joins this Wi-Fi in its settings (a terminal's hotspot).
                            android.net.wifi.WifiInfo wifi = org.robolectric.shadows.ShadowWifiInfo.newInstance();
                            org.robolectric.Shadows.shadowOf(wifi).setSSID(words[1]);
                            org.robolectric.Shadows.shadowOf((android.net.wifi.WifiManager) driver.app().getSystemService(android.content.Context.WIFI_SERVICE)).setConnectionInfo(wifi);
                            driver.settle(200);
                            break;
                        case "photo":
                            driver.answerPick(picture(driver));
                            break;
                        case "key":
                            driver.action(words[1], imeAction(words.length > 2 ? words[2] : "done"));
                            break;
                        case "hold":
                            String[] held = line.trim().substring(4).trim().split("\\s+");
                            driver.hold(String.join(" ", java.util.Arrays.copyOf(held, held.length - 1)), Long.parseLong(held[held.length - 1]));
                            break;
                        case "scroll":
                            driver.scroll(words[1], words.length > 2 && words[2].equals("up"));
                            break;
                        case "drag":
                            driver.drag(words[1], words[2]);
                            break;
                        case "back":
                            driver.back();
                            break;
                        case "wait":
                            driver.settle(words.length > 1 ? Long.parseLong(words[1]) : 1000);
                            break;
                        case "restart":
                            driver.closeAll();
                            driver.start(LauncherActivity.class, link(words.length > 1 ? words[1] : null));
                            break;
                        case "scan":
                            driver.scan(line.trim().substring(4).trim());
                            break;
                        case "am":
                            driver.top().startActivity(intent(line.trim().substring(2).trim().split("\\s+(?=[\\w.]+=)")));
                            driver.settle(500);
                            break;
                        case "quit":
                            return;
                        case "show":
                        case "":
                            driver.settle(100);
                            break;
                        default:
                            System.out.println("commands: tap TEXT|ID[#N], type ID TEXT, pick ID TEXT, nfc ID [TEXT], photo, wifi SSID, key ID ACTION, hold TEXT|ID MS, scroll ID [up], drag ID#N ID#M, back, wait [MS], show, restart [LINK], scan TEXT, am ACTIVITY [KEY=VALUE ...], quit");
                            continue;
                    }
                } catch (RuntimeException | java.io.IOException e) {
                    System.out.println("! " + e);
                }
                System.out.print(driver.screen());
            }
        } finally {
            server.stop();
        }
    }
}

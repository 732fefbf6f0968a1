/*
 * Stand-in for the app's backend server (not available): terminals and gateways. A scanned device
 * mark is looked up (selectDeviceInfoByOnlyMark), a pairing token is issued for it
 * (selectGWPairDataByDeviceID), and postAddTerminal binds the device that token was issued for to a
 * station (its first terminal brings the station online, state "stopped"). A terminal paired over
 * BLE comes onto the network by itself and presents its pairing token, device id and MAC
 * (terminalJoined); one given the Wi-Fi over its hotspot is known by its device id and MAC
 * (terminalHotspot). Adding, replacing and the change of network then take the device from there.
 * Terminal details and settings, delete/restore, replacement; gateways by room, a scanned gateway
 * (its code carries its MAC) is known before it is added; firmware versions (a firmware file this
 * server makes and serves) and upgrades through the server, which finish after a short while.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Keeps terminals, gateways, pairing tokens and firmware in memory maps and registers one handler
 * per route on the server, each answering from those maps or changing them. A scanned mark is
 * stored per user, and a token is issued for it. addTerminal then binds the device found through a
 * joined or issued token to a station where the user's stationPo is 1. It reuses the id of an
 * existing, not live terminal with the same device id. Every product's firmware is a generated
 * 10000-byte image at the fixed version 1.0.1. An upgrade only sets otaState to 1, then after
 * backend.upgradeSeconds (default 5) sets it back to 0 with that version, under a lock on the
 * server.
 */
final class Devices {
    /** The firmware version this server offers for every product. */
    private static final String LATEST = "1.0.1";
    private final BackendServer s;
    final Map<Integer, JsonObject> terminals = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> gateways = new LinkedHashMap<>();
    /** Pairing tokens: token -> scanned device mark. */
    private final Map<String, String> pairTokens = new HashMap<>();
    /** Pairing tokens terminals presented on the network: token -> {deId, mac}. */
    private final Map<String, JsonObject> joined = new HashMap<>();
    /** Terminals whose Wi-Fi hotspot answers at the hotspot address: device id -> MAC. */
    private final Map<String, String> hotspots = new HashMap<>();
    /** The device mark each user scanned last (for the next pairing token). */
    private final Map<Integer, String> scanned = new HashMap<>();
    private final Map<String, JsonObject> firmware = new HashMap<>();
    private final long upgradeSeconds = Long.getLong("backend.upgradeSeconds", 5L);
    private final ScheduledExecutorService later = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "backend-upgrades");
        t.setDaemon(true);
        return t;
    });

    Devices(BackendServer s) {
        this.s = s;
        s.on("station/terminal/selectDeviceInfoByOnlyMark", r -> {
            String mark = r.q("data");
            if (mark == null || mark.trim().isEmpty()) return BackendServer.fail("无法识别的二维码");
            mark = mark.trim();
            if (byDeId(mark) != null && Places.live(byDeId(mark))) return BackendServer.fail("该终端已被绑定");
            scanned.put(r.uid(), mark);
            return BackendServer.ok(Json.obj("name", "终端" + tail(mark), "productId", product(mark),
                    "terminalCode", tail(mark), "token", "", "useGWType", 0, "wSId", r.qi("wsID", 0), "deId", mark));
        });
        s.on("station/terminal/selectGWPairDataByDeviceID", r -> {
            String mark = scanned.get(r.uid());
            String token = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            pairTokens.put(token, mark);
            JsonArray items = new JsonArray();
            items.add(Json.obj("type", 0, "content", "1. 长按终端电源键开机，指示灯闪烁后进入配网状态"));
            items.add(Json.obj("type", 0, "content", "2. 手机靠近终端，按页面提示完成配网"));
            return BackendServer.ok(Json.obj("token", token, "productTypeName", product(mark == null ? "" : mark),
                    "productGWPairItemVoList", items));
        });
        s.on("station/terminal/addterminal", this::addTerminal);
        s.on("station/terminal/selectTerminalByDID", r -> {
            JsonObject t = byDeId(r.q("DID"));
            if (t == null) return BackendServer.fail("未找到该终端");
            return BackendServer.ok(Json.obj("name", Json.s(t, "name"), "productId", Json.s(t, "productId"),
                    "terminalCode", Json.s(t, "terminalCode"), "token", "", "useGWType", 0, "wSId", Json.i(t, "wSId")));
        });
        s.on("station/terminal/getlistTer", r -> {
            JsonArray list = new JsonArray();
            JsonObject st = s.places.stations.get(r.qi("wSId"));
            if (st == null || s.access.stationPo(r.uid(), st) == null) return BackendServer.ok(list);
            int lie = r.qi("lie", 0);
            for (JsonObject t : terminals.values()) {
                if (Json.i(t, "wSId").equals(Json.i(st, "id")) && Json.i(t, "lie", 0) == lie) list.add(view(r.uid(), t));
            }
            return BackendServer.ok(list);
        });
        s.on("station/terminal/getlist", r -> {
            Integer fid = r.qi("wFId"), rid = r.qi("wRId");
            int lie = r.qi("lie", 0);
            JsonArray groups = new JsonArray();
            for (JsonObject st : s.places.stations.values()) {
                Integer po = s.access.stationPo(r.uid(), st);
                if (po == null || !s.places.alive(st)) continue;
                if (fid != null && fid > 0 && !fid.equals(Json.i(st, "wFId"))) continue;
                if (rid != null && !rid.equals(Json.i(st, "wRId"))) continue;
                JsonArray vos = new JsonArray();
                for (JsonObject t : terminals.values()) {
                    if (Json.i(t, "wSId").equals(Json.i(st, "id")) && Json.i(t, "lie", 0) == lie) vos.add(view(r.uid(), t));
                }
                if (vos.size() == 0) continue;
                groups.add(Json.obj("name", Json.s(st, "name"), "wSId", Json.i(st, "id"), "poId", po,
                        "terminalNum", vos.size(), "terminalVos", vos));
            }
            return BackendServer.ok(groups);
        });
        s.on("station/ter/getdetails", r -> detail(r));
        s.on("station/ter/getSetdetails", r -> detail(r));
        s.on("station/ter/setUpTermina", r -> {
            JsonObject np = Json.o(r.body(), "newParam");
            JsonObject t = np == null ? null : terminals.get(Json.i(np, "id"));
            if (t == null) return BackendServer.fail("终端不存在");
            if (!manages(r.uid(), t)) return BackendServer.fail("没有权限");
            if (Json.has(np, "name") && Json.s(np, "name").trim().isEmpty()) return BackendServer.fail("请输入终端名称");
            if (Json.has(np, "terminalCode") && Json.s(np, "terminalCode").trim().isEmpty()) return BackendServer.fail("请输入终端编号");
            for (Map.Entry<String, JsonElement> e : np.entrySet()) {
                String k = e.getKey();
                if (e.getValue().isJsonNull() || k.equals("id") || k.equals("deId") || k.equals("wSId") || k.equals("lie")
                        || k.equals("token") || k.equals("poId")) continue;
                if (k.equals("info") || k.equals("tobject")) {
                    if (e.getValue().isJsonObject()) Json.merge(Json.o(t, "info"), e.getValue().getAsJsonObject(), "online", "version", "otaState");
                    continue;
                }
                t.add(k, e.getValue().deepCopy());
            }
            t.addProperty("updateTime", Json.now());
            return Json.obj("code", 200, "message", "保存成功", "data", view(r.uid(), t));
        });
        s.on("station/ter/syncws", r -> {
            // Copies a terminal's screen settings to the terminals of the stations listed.
            JsonObject b = r.body();
            JsonObject from = terminals.get(Json.i(b, "tid", Json.i(b, "tId", -1)));
            if (from == null) return BackendServer.fail("终端不存在");
            List<Integer> ws = Json.ints(Json.a(b, "wSIds"));
            List<Integer> types = Json.ints(Json.a(b, "syncType"));
            for (JsonObject t : terminals.values()) {
                if (t == from || !ws.contains(Json.i(t, "wSId")) || !manages(r.uid(), t)) continue;
                // 1 left screen, 2 right screen (SyncManagerBean.getTerminalSyncList).
                if (types.contains(1)) Json.o(t, "info").add("leftScreen", Json.o(from, "info").get("leftScreen"));
                if (types.contains(2)) Json.o(t, "info").add("rightScreen", Json.o(from, "info").get("rightScreen"));
            }
            return BackendServer.ok();
        });
        s.on("station/terminal/deleteOrrestore", r -> {
            JsonObject b = r.body();
            JsonObject t = terminals.get(Json.i(b, "id"));
            if (t == null) t = byDeId(Json.s(b, "deId"));
            if (t == null) return BackendServer.fail("终端不存在");
            if (!manages(r.uid(), t)) return BackendServer.fail("没有权限");
            t.addProperty("lie", Json.i(b, "lie", 1));
            t.addProperty("updateTime", Json.now());
            return BackendServer.ok();
        });
        s.on("station/ter/setDeRecover", r -> {
            JsonObject t = byDeId(r.q("deID"));
            if (t == null) return BackendServer.fail("终端不存在");
            if (!manages(r.uid(), t)) return BackendServer.fail("没有权限");
            Json.o(t, "info").addProperty("recover", r.qi("recover", 0));
            return BackendServer.ok();
        });
        s.on("station/ter/getChangeTer", r -> {
            JsonObject t = terminals.get(r.qi("oldTId"));
            JsonObject net = joined.get(r.q("token"));
            String deId = r.q("newDeId") != null ? r.q("newDeId") : net == null ? null : Json.s(net, "deId");
            if (t == null) return BackendServer.fail("终端不存在");
            if (!manages(r.uid(), t)) return BackendServer.fail("没有权限");
            if (deId == null || deId.isEmpty()) return BackendServer.fail("新终端未联网，请重试");
            JsonObject other = byDeId(deId);
            if (other != null && other != t && Places.live(other)) return BackendServer.fail("该终端已被绑定");
            t.addProperty("deId", deId);
            t.addProperty("mac", r.q("newMAC") != null ? r.q("newMAC") : net == null ? "" : Json.s(net, "mac", ""));
            Json.o(t, "info").addProperty("deId", deId);
            return BackendServer.ok();
        });
        s.on("station/terminal/getChangeNetwork", r -> {
            JsonObject net = joined.get(r.q("token"));
            JsonObject t = net == null ? null : byDeId(Json.s(net, "deId"));
            if (t == null || !Places.live(t)) return BackendServer.fail("终端未联网，请重试");
            if (!manages(r.uid(), t)) return BackendServer.fail("没有权限");
            t.addProperty("mac", Json.s(net, "mac", ""));
            Json.o(t, "info").addProperty("online", 1);
            return BackendServer.ok();
        });
        s.on("station/GW/getAllGateway", r -> {
            Integer fid = r.qi("WFID"), rid = r.qi("WRID"), wLie = r.qi("wLie"), wState = r.qi("wState");
            Integer tLie = r.qi("tLie"), tState = r.qi("tState");
            JsonArray list = new JsonArray();
            for (JsonObject g : gateways.values()) {
                JsonObject room = s.places.rooms.get(Json.i(g, "wRId"));
                if (room == null || !s.access.seesRoom(r.uid(), room)) continue;
                if (fid != null && !fid.equals(Json.i(room, "wFId"))) continue;
                if (rid != null && !rid.equals(Json.i(room, "id"))) continue;
                if (wLie != null && wLie != Json.i(g, "lie", 0)) continue;
                if (wState != null && wState != Json.i(g, "state", 0)) continue;
                JsonObject v = Json.copy(g);
                v.addProperty("poId", s.access.roomPo(r.uid(), room));
                v.addProperty("editMode", false);
                JsonArray ters = new JsonArray();
                for (JsonObject t : terminals.values()) {
                    if (!Json.i(g, "id").equals(Json.i(t, "gId"))) continue;
                    if (tLie != null && tLie != Json.i(t, "lie", 0)) continue;
                    int ts = Json.i(Json.o(t, "info"), "online", 0);
                    if (tState != null && tState != ts) continue;
                    JsonObject st = s.places.stations.get(Json.i(t, "wSId"));
                    Integer po = st == null ? null : s.access.stationPo(r.uid(), st);
                    ters.add(Json.obj("id", Json.i(t, "id"), "name", Json.s(t, "name"), "terminalCode", Json.s(t, "terminalCode"),
                            "battery", Json.i(Json.o(t, "info"), "battery", 100), "state", ts, "poId", po == null ? 3 : po,
                            "wSId", Json.i(t, "wSId"), "wRName", Json.s(room, "name")));
                }
                v.add("terminalBeanList", ters);
                list.add(v);
            }
            return BackendServer.ok(list);
        });
        s.on("station/GW/getGatewayByWRID", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject g : gateways.values()) {
                JsonObject room = s.places.rooms.get(Json.i(g, "wRId"));
                if (room != null && s.access.seesRoom(r.uid(), room) && Json.i(g, "wRId").equals(r.qi("WRID"))) list.add(g);
            }
            return BackendServer.ok(list);
        });
        s.on("station/GW/selectGatewayByDEID", r -> {
            String mac = r.q("DID") == null ? "" : r.q("DID").trim().toUpperCase();
            JsonObject g = gatewayByDeId(mac);
            if (g != null) return BackendServer.ok(g);
            if (!mac.matches("([0-9A-F]{2}:){5}[0-9A-F]{2}")) return BackendServer.fail("未找到该网关");
            return BackendServer.ok(Json.obj("deId", mac, "mac", mac, "gName", "网关" + tail(mac), "gNumber", "",
                    "state", 0, "lie", 0));
        });
        s.on("station/GW/setGateway", r -> {
            JsonObject b = r.body();
            String deId = Json.s(b, "deId", "").trim();
            if (deId.isEmpty()) return BackendServer.fail("请扫描网关二维码");
            JsonObject room = s.places.rooms.get(Json.i(b, "wRId"));
            if (room == null) return BackendServer.fail("请选择车间");
            if (s.access.roomPo(r.uid(), room) != 1) return BackendServer.fail("没有权限");
            JsonObject old = gatewayByDeId(deId);
            if (old != null && Json.i(old, "lie", 0) == 0) return BackendServer.fail("该网关已被添加");
            if (Json.s(b, "gName", "").trim().isEmpty()) return BackendServer.fail("请输入网关名称");
            int id = s.nextId("gateway");
            JsonObject g = Json.obj("id", id, "deId", deId, "mac", Json.s(b, "mac", ""), "gName", Json.s(b, "gName"),
                    "gNumber", Json.s(b, "gNumber", ""), "state", 1, "lie", 0, "wRId", Json.i(room, "id"),
                    "version", "1.0.0", "createTime", Json.now());
            gateways.put(id, g);
            return BackendServer.ok();
        });
        s.on("station/GW/updateGateway", r -> {
            JsonObject b = r.body();
            JsonObject g = gateways.get(Json.i(b, "id"));
            if (g == null) return BackendServer.fail("网关不存在");
            JsonObject room = s.places.rooms.get(Json.i(g, "wRId"));
            if (room == null || s.access.roomPo(r.uid(), room) != 1) return BackendServer.fail("没有权限");
            if (Json.has(b, "gName") && Json.s(b, "gName").trim().isEmpty()) return BackendServer.fail("请输入网关名称");
            Json.merge(g, b, "id", "deId", "state");
            return BackendServer.ok();
        });
        s.on("station/GW/deleteGateway", r -> {
            JsonObject g = gateways.get(r.qi("gID"));
            if (g == null) return BackendServer.fail("网关不存在");
            JsonObject room = s.places.rooms.get(Json.i(g, "wRId"));
            if (room == null || s.access.roomPo(r.uid(), room) != 1) return BackendServer.fail("没有权限");
            gateways.remove(Json.i(g, "id"));
            for (JsonObject t : terminals.values()) if (Json.i(g, "id").equals(Json.i(t, "gId"))) t.add("gId", null);
            return BackendServer.ok();
        });
        s.on("station/v/getVersion", r -> {
            String deId = r.q("deviceID");
            JsonObject dev = byDeId(deId);
            if (dev == null) dev = gatewayByDeId(deId);
            String current = dev == null ? "1.0.0" : Json.s(dev, "version", Json.s(Json.o(dev, "info"), "version", "1.0.0"));
            JsonObject fw = firmware(r.q("productID"));
            JsonObject d = Json.copy(fw);
            d.addProperty("oldVersion", current);
            d.addProperty("mac", dev == null ? "" : Json.s(dev, "mac", ""));
            JsonObject ota = dev == null ? null : Json.has(dev, "info") ? Json.o(dev, "info") : dev;
            d.addProperty("state", ota == null ? 0 : Json.i(ota, "otaState", 0));
            return BackendServer.ok(d);
        });
        s.on("station/v/updateTeVersion", r -> {
            String deId = r.q("deviceID");
            String version = r.q("version");
            if (version == null || version.isEmpty()) return BackendServer.fail("版本号不能为空");
            JsonObject t = byDeId(deId);
            JsonObject g = gatewayByDeId(deId);
            if (t != null) Json.o(t, "info").addProperty("version", version);
            if (g != null) g.addProperty("version", version);
            if (t == null && g == null) return BackendServer.fail("设备不存在");
            JsonObject d = Json.copy(firmware(r.q("productID")));
            d.addProperty("oldVersion", version);
            d.addProperty("state", 0);
            return BackendServer.ok(d);
        });
        s.on("station/v/getListVersion", r -> {
            JsonObject b = r.body();
            Integer fid = Json.i(b, "wfid"), rid = Json.i(b, "wrid"), wsid = Json.i(b, "wsid");
            List<String> only = new ArrayList<>();
            for (JsonElement e : Json.a(b, "deIDList")) only.add(e.getAsString());
            JsonArray list = new JsonArray();
            for (JsonObject t : terminals.values()) {
                JsonObject st = s.places.stations.get(Json.i(t, "wSId"));
                if (st == null || Json.i(t, "lie", 0) != 0 || !Integer.valueOf(1).equals(s.access.stationPo(r.uid(), st))) continue;
                if (fid != null && !fid.equals(Json.i(st, "wFId")) || rid != null && !rid.equals(Json.i(st, "wRId"))
                        || wsid != null && !wsid.equals(Json.i(st, "id"))) continue;
                if (!only.isEmpty() && !only.contains(Json.s(t, "deId"))) continue;
                JsonObject v = view(r.uid(), t);
                JsonObject fw = Json.copy(firmware(Json.s(t, "productId")));
                String cur = Json.s(Json.o(t, "info"), "version", "1.0.0");
                boolean current = cur.compareTo(LATEST) >= 0 && Json.i(Json.o(t, "info"), "otaState", 0) == 0;
                // A list by place holds the terminals with an upgrade to make (or under way); one
                // asked for by id is listed even when current, then with no version product.
                if (current && only.isEmpty()) continue;
                fw.addProperty("oldVersion", cur);
                fw.addProperty("state", current ? 0 : 1);
                v.add("versionProductBean", current ? null : fw);
                v.addProperty("otaType", Json.i(Json.o(t, "info"), "otaState", 0));
                list.add(v);
            }
            return BackendServer.ok(list);
        });
        s.on("station/v/otaListVersion", r -> {
            int n = 0;
            for (JsonElement e : r.bodyArray()) {
                JsonObject t = byDeId(e.getAsString());
                if (t == null || !manages(r.uid(), t)) continue;
                upgrade(Json.o(t, "info"));
                n++;
            }
            return n == 0 ? BackendServer.fail("请选择终端") : BackendServer.ok();
        });
        s.on("station/v/startUpgrade", r -> {
            JsonObject g = gatewayByDeId(r.q("deviceID"));
            JsonObject t = g == null ? byDeId(r.q("deviceID")) : null;
            if (g == null && t == null) return BackendServer.fail("设备不存在");
            upgrade(g != null ? g : Json.o(t, "info"));
            return BackendServer.ok();
        });
    }

    private static String tail(String mark) {
        String m = mark.replaceAll("[^A-Za-z0-9]", "");
        return m.length() <= 6 ? m : m.substring(m.length() - 6);
    }

    /** The product a device mark names: the part before its first separator. */
    private static String product(String mark) {
        String[] p = mark.split("[-_:/ ]");
        return p.length > 1 ? p[0] : "T1";
    }

    JsonObject byDeId(String deId) {
        if (deId == null) return null;
        for (JsonObject t : terminals.values()) if (deId.equals(Json.s(t, "deId"))) return t;
        return null;
    }

    private JsonObject gatewayByDeId(String deId) {
        if (deId == null) return null;
        for (JsonObject g : gateways.values()) if (deId.equals(Json.s(g, "deId"))) return g;
        return null;
    }

    /** The first live terminal of a station, or null. */
    JsonObject firstOf(int wSId) {
        for (JsonObject t : terminals.values()) {
            if (Json.i(t, "wSId", 0) == wSId && Json.i(t, "lie", 0) == 0) return t;
        }
        return null;
    }

    private boolean manages(int uid, JsonObject t) {
        JsonObject st = s.places.stations.get(Json.i(t, "wSId"));
        return st != null && Integer.valueOf(1).equals(s.access.stationPo(uid, st));
    }

    private JsonObject firmware(String productId) {
        String p = productId == null || productId.isEmpty() ? "T1" : productId;
        return firmware.computeIfAbsent(p, k -> {
            // A header line, then filler up to 10000 bytes (three sectors of the BLE upgrade).
            byte[] head = ("firmware " + k + " " + LATEST + "\n").getBytes(StandardCharsets.UTF_8);
            byte[] image = new byte[10000];
            for (int i = 0; i < image.length; i++) image[i] = i < head.length ? head[i] : (byte) (i * 31 + 7);
            String url = s.putFile(k + "-" + LATEST + ".bin", "application/octet-stream", image);
            return Json.obj("id", s.nextId("firmware"), "version", LATEST, "remark", "稳定性改进", "url", url,
                    "productId", k, "size", image.length);
        });
    }

    /** Marks the device as upgrading; after a short while it runs the latest version. */
    private void upgrade(JsonObject info) {
        info.addProperty("otaState", 1);
        later.schedule(() -> {
            synchronized (s) {
                info.addProperty("otaState", 0);
                info.addProperty("version", LATEST);
            }
        }, upgradeSeconds, TimeUnit.SECONDS);
    }

    private JsonObject addTerminal(Req r) {
        JsonObject b = r.body();
        String token = Json.s(b, "token");
        JsonObject net = token == null ? null : joined.get(token);
        String deId = net != null ? Json.s(net, "deId") : token == null ? null : pairTokens.get(token);
        if (deId == null) deId = Json.s(b, "deId");
        if (deId == null) return BackendServer.fail("终端未联网，请重试");
        JsonObject st = s.places.stations.get(Json.i(b, "wSId"));
        if (st == null) return BackendServer.fail("请选择工站");
        if (!Integer.valueOf(1).equals(s.access.stationPo(r.uid(), st))) return BackendServer.fail("没有权限");
        String code = Json.s(b, "terminalCode", "").trim();
        if (code.isEmpty()) return BackendServer.fail("终端编号不能为空");
        JsonObject t = byDeId(deId);
        if (t != null && Places.live(t)) return BackendServer.fail("该终端已被绑定");
        int id = t == null ? s.nextId("terminal") : Json.i(t, "id");
        JsonObject room = s.places.roomOf(st);
        JsonObject gw = null;
        for (JsonObject g : gateways.values()) if (Json.i(g, "wRId").equals(Json.i(st, "wRId")) && Json.i(g, "lie", 0) == 0) gw = g;
        boolean hotspot = s.shop.paired(token);
        t = Json.obj("id", id, "deId", deId, "productId", Json.s(b, "productId", product(deId)),
                "name", Json.s(b, "name", "终端" + tail(deId)), "terminalCode", code, "interpret", "",
                "createTime", Json.now(), "updateTime", Json.now(), "lie", 0, "nfcId", null,
                "mac", net != null ? Json.s(net, "mac", "") : hotspot ? hotspots.getOrDefault(deId, "") : "",
                "userID", r.uid(), "wSId", Json.i(st, "id"), "gId", gw == null ? null : Json.i(gw, "id"),
                "gDID", gw == null ? "" : Json.s(gw, "deId"), "wRName", room == null ? "" : Json.s(room, "name"),
                "gwBle", net != null ? 1 : 0, "gwAp", hotspot ? 1 : 0);
        t.add("info", Json.obj("deId", deId, "signalNum", 4, "online", 1, "battery", 100, "screenRef", 0,
                "leftScreen", 0, "rightScreen", 0, "volume", 5, "interpret", "", "temp", "25",
                "currentStatus", 0, "statusTime", Json.now(), "version", "1.0.0", "otaState", 0,
                "onlineTime", Json.now(), "createTime", Json.now(), "updateTime", Json.now()));
        terminals.put(id, t);
        pairTokens.remove(token);
        if (Json.i(st, "state", -1) == -1) s.checks.setState(st, 0, id);
        return Json.obj("code", 200, "message", "添加成功");
    }

    /** A terminal came onto the network with this pairing token; an added terminal with its id is online again. */
    void terminalJoined(String token, String deId, String mac) {
        joined.put(token, Json.obj("deId", deId, "mac", mac));
        JsonObject t = byDeId(deId);
        if (t != null) Json.o(t, "info").addProperty("online", 1);
    }

    /** A terminal with a Wi-Fi hotspot; given the Wi-Fi there, it presents its device id and MAC as over BLE. */
    void terminalHotspot(String deId, String mac) {
        hotspots.put(deId, mac);
    }

    /** A terminal as the lists and details show it (DeviceInfoBean / TerminalBean data). */
    JsonObject view(int uid, JsonObject t) {
        JsonObject v = Json.copy(t);
        JsonObject st = s.places.stations.get(Json.i(t, "wSId"));
        JsonObject room = st == null ? null : s.places.roomOf(st);
        JsonObject info = Json.o(t, "info");
        Integer po = st == null ? null : s.access.stationPo(uid, st);
        Json.o(v, "info").addProperty("daysOfUse",
                (System.currentTimeMillis() - Json.parse(Json.s(t, "createTime"))) / 86_400_000L + 1 + "天");
        v.add("tobject", Json.copy(info));
        v.addProperty("positionInfo", st == null ? "" : s.places.positionInfo(st));
        v.addProperty("poId", po == null ? 3 : po);
        v.addProperty("roomName", room == null ? "" : Json.s(room, "name"));
        v.addProperty("battery", Json.i(info, "battery", 100));
        v.addProperty("state", st == null ? -1 : Json.i(st, "state", -1));
        v.add("tiSetStateBean", st == null ? null : Json.copy(Json.o(st, "tiSetState")));
        v.addProperty("stationName", st == null ? "" : Json.s(st, "name"));
        v.add("token", null);
        return v;
    }

    private JsonObject detail(Req r) {
        JsonObject t = terminals.get(r.qi("tId"));
        JsonObject st = t == null ? null : s.places.stations.get(Json.i(t, "wSId"));
        if (st == null || s.access.stationPo(r.uid(), st) == null) return BackendServer.fail("终端不存在");
        return BackendServer.ok(view(r.uid(), t));
    }
}

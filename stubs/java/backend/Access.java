/*
 * Stand-in for the app's backend server (not available): who may see and do what. Grants give a
 * user a role (poId 1 manager, 2 checker) on a factory, a room or a station, for ever or for a
 * number of days (poTerm -1, 3, 7); a user sees what a live grant covers and the factory and room
 * above it. Grants come from creating a factory, from invites (invite codes kept by
 * setOtherParameters, joined by postInvitePermission) and from accepted shares. Also the permission
 * screens' trees and lists, and the per-factory external API tokens.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Access {
    private static final int FACTORY = 1, ROOM = 2, STATION = 3;
    private final BackendServer s;
    private final Map<Integer, JsonObject> grants = new LinkedHashMap<>();
    private final Map<String, JsonObject> invites = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> shares = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> apiTokens = new LinkedHashMap<>();

    Access(BackendServer s) {
        this.s = s;
        s.on("system/per/getPermission", this::permissionRows);
        s.on("system/per/getPerUser", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject g : covering(r.qi("wFId"), r.qi("wRId"), r.qi("wSId"))) list.add(perUser(g));
            return BackendServer.ok(list);
        });
        s.on("system/per/deletePerUser", r -> {
            JsonObject g = grants.get(r.qi("id"));
            if (g == null) return BackendServer.fail("该成员不存在");
            boolean self = Json.i(g, "uId", 0) == r.uid();
            if (!self && !managesTarget(r.uid(), g)) return BackendServer.fail("没有权限");
            if (Json.i(g, "poId", 2) == 1 && countManagers(g) <= 1) return BackendServer.fail("至少保留一个管理人员");
            grants.remove(Json.i(g, "id"));
            return BackendServer.ok();
        });
        s.on("system/share/setOtherParameters", r -> {
            JsonObject b = r.body();
            String key = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            int seconds = Json.i(b, "time", 7200);
            invites.put(key, Json.obj("dataStr", Json.s(b, "dataStr", ""), "uId", r.uid(),
                    "expire", System.currentTimeMillis() + seconds * 1000L));
            return BackendServer.ok(key);
        });
        s.on("system/share/getOtherParameters", r -> {
            JsonObject inv = invites.get(r.q("parameters"));
            if (inv == null) return BackendServer.fail("邀请码不存在");
            if (Long.parseLong(Json.s(inv, "expire")) < System.currentTimeMillis()) return BackendServer.fail("二维码失效,无法加入");
            return BackendServer.ok(Json.s(inv, "dataStr"));
        });
        s.on("system/per/invitePermission", this::join);
        s.on("system/share/addShare", this::addShare);
        s.on("system/share/shareList", this::sentShares);
        s.on("system/share/shareRecordList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject sh : shares.values()) {
                if (Json.i(sh, "rUId", 0) == r.uid()) list.add(0, shareNotice(sh));
            }
            return BackendServer.ok(Places.page(list, r.qi("pageNum", 1), r.qi("pageSize", 20)));
        });
        s.on("system/share/acceptDenyShare", this::answerShare);
        s.on("system/share/cancellaShare", r -> {
            JsonObject sh = shares.get(r.qi("id"));
            if (sh == null || Json.i(sh, "sUId", 0) != r.uid()) return BackendServer.fail("分享不存在");
            sh.addProperty("state", -1);
            sh.addProperty("msg", s.users.name(r.uid()) + " 取消了工站 " + Json.s(sh, "stationName") + " 的分享");
            grants.values().removeIf(g -> Json.i(sh, "id").equals(Json.i(g, "shareId")));
            s.notify(Json.i(sh, "rUId"), "unshare", shareNotice(sh));
            return Json.obj("code", 200, "message", "取消成功");
        });
        s.on("system/share/getPhoneStationExistsr", r -> {
            // A station's people lists take only users who can see the station.
            JsonObject u = s.users.byPhone(r.q("phone"));
            if (u == null) return BackendServer.fail("该用户不存在");
            Integer wsId = r.qi("wSId");
            JsonObject st = wsId == null ? null : s.places.stations.get(wsId);
            if (st == null || stationPo(Json.i(u, "id"), st) == null) return BackendServer.fail("该用户没有此工站权限");
            return BackendServer.ok(s.users.card(u));
        });
        s.on("system/share/selectAll", r -> BackendServer.ok(tree(r.uid(), false)));
        s.on("system/share/selectTree", r -> BackendServer.ok(tree(r.uid(), false)));
        s.on("system/share/getAllStationPermissions", r -> BackendServer.ok(tree(r.uid(), false)));
        s.on("system/external/applyExternalKey", r -> {
            JsonObject b = r.body();
            JsonObject f = s.places.factories.get(Json.i(b, "wFId"));
            if (f == null || factoryPo(r.uid(), f) != 1) return BackendServer.fail("没有权限");
            String ip = Json.s(b, "ip", "").trim();
            if (ip.isEmpty()) return BackendServer.fail("请输入IP地址");
            int id = s.nextId("apiToken");
            apiTokens.put(id, Json.obj("id", id, "wFId", Json.i(f, "id"), "ip", ip,
                    "tokenKey", UUID.randomUUID().toString().replace("-", ""), "createTime", Json.now()));
            return Json.obj("code", 200, "message", "申请成功");
        });
        s.on("system/external/getTokenList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : apiTokens.values()) {
                JsonObject f = s.places.factories.get(Json.i(t, "wFId"));
                if (f != null && Json.i(t, "wFId").equals(r.qi("wFId")) && factoryPo(r.uid(), f) == 1) list.add(t);
            }
            return BackendServer.ok(Places.page(list, 1, 1000));
        });
        s.on("system/external/delToken", r -> {
            JsonObject t = apiTokens.get(r.qi("id"));
            JsonObject f = t == null ? null : s.places.factories.get(Json.i(t, "wFId"));
            if (f == null || factoryPo(r.uid(), f) != 1) return BackendServer.fail("没有权限");
            apiTokens.remove(r.qi("id"));
            return BackendServer.ok();
        });
    }

    // ---- grants ----

    void grant(int uid, int poId, int termDays, Integer wFId, Integer wRId, Integer wSId, int by) {
        grant(uid, poId, termDays, wFId, wRId, wSId, by, null);
    }

    private void grant(int uid, int poId, int termDays, Integer wFId, Integer wRId, Integer wSId, int by, Integer shareId) {
        int level = wSId != null ? STATION : wRId != null ? ROOM : FACTORY;
        // A second grant on the same thing replaces the first.
        grants.values().removeIf(g -> Json.i(g, "uId", 0) == uid && Json.i(g, "level", 0) == level
                && eq(wFId, Json.i(g, "wFId")) && eq(wRId, Json.i(g, "wRId")) && eq(wSId, Json.i(g, "wSId")));
        int id = s.nextId("grant");
        long expire = termDays > 0 ? System.currentTimeMillis() + termDays * 86400000L : -1;
        grants.put(id, Json.obj("id", id, "uId", uid, "poId", poId, "poTerm", termDays, "level", level,
                "wFId", wFId, "wRId", wRId, "wSId", wSId, "by", by, "shareId", shareId,
                "expire", expire, "createTime", Json.now()));
    }

    private static boolean eq(Integer a, Integer b) {
        return a == null ? b == null : a.equals(b);
    }

    private List<JsonObject> live(int uid) {
        List<JsonObject> r = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (JsonObject g : grants.values()) {
            long exp = Long.parseLong(Json.s(g, "expire", "-1"));
            if (Json.i(g, "uId", 0) == uid && (exp < 0 || exp > now)) r.add(g);
        }
        return r;
    }

    /** Whether the grant reaches the station (wF, wR, wS of the station). */
    private static boolean covers(JsonObject g, int f, int rm, int st) {
        switch (Json.i(g, "level", 0)) {
            case FACTORY:
                return Json.i(g, "wFId", -1) == f;
            case ROOM:
                return Json.i(g, "wRId", -1) == rm;
            default:
                return Json.i(g, "wSId", -1) == st;
        }
    }

    /** The user's role on the station (1 manager, 2 checker), or null when they have none. */
    Integer stationPo(int uid, JsonObject st) {
        Integer best = null;
        int f = Json.i(st, "wFId", -1), rm = Json.i(st, "wRId", -1), id = Json.i(st, "id", -1);
        for (JsonObject g : live(uid)) {
            if (covers(g, f, rm, id)) {
                int po = Json.i(g, "poId", 2);
                if (best == null || po < best) best = po;
            }
        }
        return best;
    }

    /** 1 when the user manages the factory as a whole, else 2 (or 0 when they see nothing in it). */
    int factoryPo(int uid, JsonObject f) {
        int id = Json.i(f, "id", -1);
        int best = 0;
        for (JsonObject g : live(uid)) {
            if (Json.i(g, "wFId", -2) == id || inFactory(g, id)) {
                int po = Json.i(g, "level", 0) == FACTORY ? Json.i(g, "poId", 2) : 2;
                if (best == 0 || po < best) best = po;
            }
        }
        return best;
    }

    int roomPo(int uid, JsonObject room) {
        int id = Json.i(room, "id", -1), fid = Json.i(room, "wFId", -1);
        int best = 0;
        for (JsonObject g : live(uid)) {
            int level = Json.i(g, "level", 0);
            int po;
            if (level == FACTORY && Json.i(g, "wFId", -1) == fid) po = Json.i(g, "poId", 2);
            else if (level == ROOM && Json.i(g, "wRId", -1) == id) po = Json.i(g, "poId", 2);
            else if (level == STATION && stationIn(g, id)) po = 2;
            else continue;
            if (best == 0 || po < best) best = po;
        }
        return best;
    }

    private boolean inFactory(JsonObject g, int fid) {
        if (Json.i(g, "level", 0) == ROOM) {
            JsonObject room = s.places.rooms.get(Json.i(g, "wRId"));
            return room != null && Json.i(room, "wFId", -1) == fid;
        }
        if (Json.i(g, "level", 0) == STATION) {
            JsonObject st = s.places.stations.get(Json.i(g, "wSId"));
            return st != null && Json.i(st, "wFId", -1) == fid;
        }
        return false;
    }

    private boolean stationIn(JsonObject g, int roomId) {
        JsonObject st = s.places.stations.get(Json.i(g, "wSId"));
        return st != null && Json.i(st, "wRId", -1) == roomId;
    }

    boolean seesFactory(int uid, JsonObject f) {
        return factoryPo(uid, f) != 0;
    }

    boolean seesRoom(int uid, JsonObject room) {
        return roomPo(uid, room) != 0;
    }

    /** Ids of the users who can see the station. */
    List<Integer> usersOf(JsonObject st) {
        List<Integer> r = new ArrayList<>();
        for (JsonObject g : grants.values()) {
            Integer uid = Json.i(g, "uId");
            if (!r.contains(uid) && stationPo(uid, st) != null) r.add(uid);
        }
        return r;
    }

    /** The grants on exactly the level given (a station, a room, or a factory), and above it. */
    private List<JsonObject> covering(Integer wFId, Integer wRId, Integer wSId) {
        List<JsonObject> r = new ArrayList<>();
        JsonObject st = wSId == null ? null : s.places.stations.get(wSId);
        JsonObject room = wRId == null ? null : s.places.rooms.get(wRId);
        long now = System.currentTimeMillis();
        for (JsonObject g : grants.values()) {
            long exp = Long.parseLong(Json.s(g, "expire", "-1"));
            if (exp >= 0 && exp <= now) continue;
            int level = Json.i(g, "level", 0);
            boolean hit;
            if (st != null) hit = covers(g, Json.i(st, "wFId", -1), Json.i(st, "wRId", -1), wSId);
            else if (room != null) hit = level == ROOM ? Json.i(g, "wRId", -1) == wRId
                    : level == FACTORY && Json.i(g, "wFId", -1) == Json.i(room, "wFId", -2);
            else hit = level == FACTORY && wFId != null && Json.i(g, "wFId", -1) == wFId;
            if (hit) r.add(g);
        }
        return r;
    }

    private JsonObject perUser(JsonObject g) {
        JsonObject u = s.users.byId(Json.i(g, "uId"));
        return Json.obj("id", Json.i(g, "id"), "uId", Json.i(g, "uId"), "name", s.users.name(Json.i(g, "uId")),
                "phone", u == null ? "" : Json.s(u, "phone"), "icon", u == null ? "" : Json.s(u, "icon", ""),
                "poId", Json.i(g, "poId"), "type", Json.i(g, "level"), "poTerm", Json.i(g, "poTerm"));
    }

    private boolean managesTarget(int uid, JsonObject g) {
        int level = Json.i(g, "level", 0);
        if (level == FACTORY) {
            JsonObject f = s.places.factories.get(Json.i(g, "wFId"));
            return f != null && factoryPo(uid, f) == 1;
        }
        if (level == ROOM) {
            JsonObject room = s.places.rooms.get(Json.i(g, "wRId"));
            return room != null && roomPo(uid, room) == 1;
        }
        JsonObject st = s.places.stations.get(Json.i(g, "wSId"));
        return st != null && Integer.valueOf(1).equals(stationPo(uid, st));
    }

    /** The managers the members list of the grant's place shows (its own level and above). */
    private int countManagers(JsonObject like) {
        int n = 0;
        for (JsonObject g : covering(Json.i(like, "wFId"), Json.i(like, "wRId"), Json.i(like, "wSId"))) {
            if (Json.i(g, "poId", 2) == 1) n++;
        }
        return n;
    }

    // ---- permission screen rows ----

    private JsonObject permissionRows(Req r) {
        int uid = r.uid();
        Integer fid = r.qi("wFId");
        Integer rid = r.qi("wRId");
        JsonObject f = fid == null ? null : s.places.factories.get(fid);
        if (f == null || !seesFactory(uid, f)) return BackendServer.ok(new JsonArray());
        JsonArray rows = new JsonArray();
        if (rid == null) {
            rows.add(Json.obj("wFId", fid, "wRId", null, "wSId", null, "name", Json.s(f, "name"),
                    "factoryName", Json.s(f, "name"), "roomName", "", "positionInfo", Json.s(f, "name"),
                    "poId", factoryPo(uid, f), "dataType", 1, "choose", false,
                    "perUsers", users(covering(fid, null, null))));
        }
        for (JsonObject room : s.places.rooms.values()) {
            if (!fid.equals(Json.i(room, "wFId")) || !Places.live(room) || !seesRoom(uid, room)) continue;
            if (rid != null && !rid.equals(Json.i(room, "id"))) continue;
            Integer roomId = Json.i(room, "id");
            rows.add(Json.obj("wFId", fid, "wRId", roomId, "wSId", null, "name", Json.s(room, "name"),
                    "factoryName", Json.s(f, "name"), "roomName", Json.s(room, "name"),
                    "positionInfo", Json.s(f, "name") + "/" + Json.s(room, "name"),
                    "poId", roomPo(uid, room), "dataType", 1, "choose", false,
                    "perUsers", users(covering(fid, roomId, null))));
            for (JsonObject st : s.places.stations.values()) {
                if (!roomId.equals(Json.i(st, "wRId")) || !Places.live(st)) continue;
                Integer po = stationPo(uid, st);
                if (po == null) continue;
                rows.add(Json.obj("wFId", fid, "wRId", roomId, "wSId", Json.i(st, "id"), "name", Json.s(st, "name"),
                        "factoryName", Json.s(f, "name"), "roomName", Json.s(room, "name"),
                        "positionInfo", s.places.positionInfo(st), "poId", po, "dataType", 2, "choose", false,
                        "perUsers", users(covering(fid, roomId, Json.i(st, "id")))));
            }
        }
        return BackendServer.ok(rows);
    }

    private JsonArray users(List<JsonObject> gs) {
        JsonArray a = new JsonArray();
        for (JsonObject g : gs) a.add(perUser(g));
        return a;
    }

    /** Factory > room > station tree of what the user can see (FactorySubsetBean). */
    JsonArray tree(int uid, boolean managedOnly) {
        JsonArray out = new JsonArray();
        for (JsonObject f : s.places.factories.values()) {
            if (!Places.live(f) || !seesFactory(uid, f)) continue;
            JsonArray roomsOut = new JsonArray();
            for (JsonObject room : s.places.rooms.values()) {
                if (!Json.i(room, "wFId").equals(Json.i(f, "id")) || !Places.live(room) || !seesRoom(uid, room)) continue;
                JsonArray sts = new JsonArray();
                for (JsonObject st : s.places.stations.values()) {
                    if (!Json.i(st, "wRId").equals(Json.i(room, "id")) || !Places.live(st)) continue;
                    Integer po = stationPo(uid, st);
                    if (po == null || (managedOnly && po != 1)) continue;
                    sts.add(Json.obj("id", Json.i(st, "id"), "fid", String.valueOf(Json.i(room, "id")),
                            "name", Json.s(st, "name"), "roomName", Json.s(room, "name"),
                            "workCode", Json.s(st, "workCode"), "poId", po, "select", false));
                }
                roomsOut.add(Json.obj("id", Json.i(room, "id"), "name", Json.s(room, "name"),
                        "thisid", String.valueOf(Json.i(room, "id")), "poId", roomPo(uid, room), "clickType", 0,
                        "select", false, "childlist", sts));
            }
            JsonObject fv = s.places.factoryView(uid, f);
            out.add(Json.obj("id", Json.i(f, "id"), "name", Json.s(fv, "name"), "factoryExplain", Json.s(fv, "factoryExplain"),
                    "poId", factoryPo(uid, f), "clickType", 0, "select", false, "childlist", roomsOut));
        }
        return out;
    }

    // ---- invites ----

    private JsonObject join(Req r) {
        JsonObject b = r.body();
        int from = Json.i(b, "sUId", 0);
        int poId = Json.i(b, "poId", 2);
        int term = Json.i(b, "poTerm", -1);
        if (from == r.uid()) return BackendServer.fail("不能重复添加");
        int n = 0;
        for (JsonObject e : Json.objs(Json.a(b, "wFIds"))) {
            JsonObject f = s.places.factories.get(Json.i(e, "wFId"));
            if (Json.i(e, "poTerm", 2) == 1 && f != null && factoryPo(from, f) == 1) {
                grant(r.uid(), poId, term, Json.i(f, "id"), null, null, from);
                n++;
            }
        }
        for (JsonObject e : Json.objs(Json.a(b, "wRIds"))) {
            JsonObject room = s.places.rooms.get(Json.i(e, "wRId"));
            if (Json.i(e, "poTerm", 2) == 1 && room != null && roomPo(from, room) == 1) {
                grant(r.uid(), poId, term, Json.i(room, "wFId"), Json.i(room, "id"), null, from);
                n++;
            }
        }
        for (JsonObject e : Json.objs(Json.a(b, "wSIds"))) {
            JsonObject st = s.places.stations.get(Json.i(e, "wSId"));
            if (Json.i(e, "poTerm", 1) == 1 && st != null && Integer.valueOf(1).equals(stationPo(from, st))) {
                grant(r.uid(), poId, term, Json.i(st, "wFId"), Json.i(st, "wRId"), Json.i(st, "id"), from);
                n++;
            }
        }
        if (n == 0) return BackendServer.fail("邀请已失效");
        return Json.obj("code", 200, "message", "加入成功");
    }

    // ---- shares ----

    private JsonObject addShare(Req r) {
        JsonObject b = r.body();
        JsonObject to = s.users.byId(Json.i(b, "rUId"));
        if (to == null) return BackendServer.fail("该用户不存在");
        if (Json.i(to, "id") == r.uid()) return BackendServer.fail("不能分享给自己");
        List<Integer> ids = Json.idList(b, "wSId");
        if (ids.isEmpty()) return BackendServer.fail("请选择工站");
        int poId = Json.i(b, "poId", 2);
        int term = Json.i(b, "poTerm", -1);
        for (Integer wsId : ids) {
            JsonObject st = s.places.stations.get(wsId);
            if (st == null || !Integer.valueOf(1).equals(stationPo(r.uid(), st))) return BackendServer.fail("没有权限");
        }
        for (Integer wsId : ids) {
            JsonObject st = s.places.stations.get(wsId);
            int id = s.nextId("share");
            JsonObject sh = Json.obj("id", id, "sUId", r.uid(), "rUId", Json.i(to, "id"), "wSId", wsId,
                    "stationName", Json.s(st, "name"), "poId", poId, "poTerm", term, "state", 0,
                    "createTime", Json.now(),
                    "msg", s.users.name(r.uid()) + " 将工站 " + Json.s(st, "name") + " 分享给您");
            shares.put(id, sh);
            s.notify(Json.i(to, "id"), "share", shareNotice(sh));
        }
        return BackendServer.ok();
    }

    private JsonObject shareNotice(JsonObject sh) {
        return Json.obj("shareId", Json.i(sh, "id"), "msg", Json.s(sh, "msg"), "state", Json.i(sh, "state"),
                "createTime", Json.s(sh, "createTime"), "showTime", Json.s(sh, "createTime"),
                "stationName", Json.s(sh, "stationName"), "wSId", Json.i(sh, "wSId"));
    }

    private JsonObject sentShares(Req r) {
        Map<Integer, JsonObject> byStation = new LinkedHashMap<>();
        for (JsonObject sh : shares.values()) {
            int state = Json.i(sh, "state", 0);
            if (Json.i(sh, "sUId", 0) != r.uid() || (state != 0 && state != 1)) continue;
            JsonObject group = byStation.computeIfAbsent(Json.i(sh, "wSId"), k -> Json.obj("wSId", k,
                    "stationName", Json.s(sh, "stationName"), "listUser", new JsonArray()));
            JsonObject u = s.users.byId(Json.i(sh, "rUId"));
            int term = Json.i(sh, "poTerm", -1);
            group.getAsJsonArray("listUser").add(Json.obj("id", Json.i(sh, "id"), "userName", s.users.name(Json.i(sh, "rUId")),
                    "phone", u == null ? "" : Json.s(u, "phone"), "poId", Json.i(sh, "poId"),
                    "poTermName", term < 0 ? "永久" : term + "天", "sTime", Json.s(sh, "createTime"), "state", state));
        }
        return BackendServer.ok(Places.page(new ArrayList<>(byStation.values()), r.qi("pageNum", 1), r.qi("pageSize", 20)));
    }

    private JsonObject answerShare(Req r) {
        JsonObject sh = shares.get(r.qi("id"));
        if (sh == null || Json.i(sh, "rUId", 0) != r.uid()) return BackendServer.fail("分享不存在");
        int state = r.qi("state", 0);
        int current = Json.i(sh, "state", 0);
        if (current == -1) return BackendServer.fail("分享已取消");
        if (state == 1) {
            if (current != 0) return BackendServer.fail("分享已处理");
            JsonObject st = s.places.stations.get(Json.i(sh, "wSId"));
            if (st == null) return BackendServer.fail("工站不存在");
            grant(r.uid(), Json.i(sh, "poId", 2), Json.i(sh, "poTerm", -1), Json.i(st, "wFId"), Json.i(st, "wRId"),
                    Json.i(st, "id"), Json.i(sh, "sUId"), Json.i(sh, "id"));
        } else if (state == 2) {
            if (current != 0) return BackendServer.fail("分享已处理");
        } else if (state == -2) {
            // The receiver leaves a share they accepted.
            grants.values().removeIf(g -> Json.i(sh, "id").equals(Json.i(g, "shareId")));
        } else {
            return BackendServer.fail("状态不正确");
        }
        sh.addProperty("state", state);
        return BackendServer.ok();
    }
}

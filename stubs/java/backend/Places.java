/*
 * Stand-in for the app's backend server (not available): factories, rooms (workshops) and stations
 * (work stations) with their configuration (TiSet* field switches, TiClock check-in types, TiOnus,
 * aliases, formulas, fault types, standard numbers), the recycle bin (lie 1 = deleted), the user's
 * followed stations and their order, and per-user remarks on factories they don't manage. Who sees
 * what comes from Access (grants); the numbers on station rows come from Checks.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers the factory, workshop and station endpoints on the BackendServer and keeps all three
 * as JSON objects in id-keyed, insertion-ordered maps that the handlers change in place; deleting
 * only sets lie (and obsoleteTime for stations), and no handler here takes an entry out of these
 * maps. Each request is checked through s.access: a po of 1 allows changes, and a null station po
 * hides the station from the lists and from getdetails. Every list handler filters first and then
 * cuts one page with page(), which raises pageNum to at least 1 and turns a non-positive pageSize
 * into 20. Station rows take their counts from s.checks.report, addStation announces new stations
 * through s.messages, and detail() picks the display terminal from s.devices. setUpStation and
 * syncws copy configuration parts into a station and pass each through withStation, which rewrites
 * any wSId already present so that it names the receiving station.
 */
final class Places {
    private final BackendServer s;
    final Map<Integer, JsonObject> factories = new LinkedHashMap<>();
    final Map<Integer, JsonObject> rooms = new LinkedHashMap<>();
    final Map<Integer, JsonObject> stations = new LinkedHashMap<>();
    /** Followed station ids per user, in the user's order. */
    private final Map<Integer, List<Integer>> cares = new HashMap<>();
    /** A user's own name for a factory shared with them ("uid:fid"). */
    private final Map<String, String> remarks = new HashMap<>();

    Places(BackendServer s) {
        this.s = s;
        s.on("system/factory/selectAllFactory", this::factoryList);
        s.on("system/factory/insertFactory", this::insertFactory);
        s.on("system/factory/updateFactory", this::updateFactory);
        s.on("system/factory/deleteFactory", r -> {
            JsonObject b = r.body();
            JsonObject f = factories.get(Json.i(b, "id"));
            if (f == null) return BackendServer.fail("工厂不存在");
            if (s.access.factoryPo(r.uid(), f) != 1) return BackendServer.fail("没有权限");
            f.addProperty("lie", Json.i(b, "lie", 1));
            f.addProperty("updateTime", Json.now());
            return BackendServer.ok();
        });
        s.on("system/room/selectAllRoom", this::roomList);
        s.on("system/room/insertRoom", this::insertRoom);
        s.on("system/room/updateRoom", r -> {
            JsonObject b = r.body();
            JsonObject room = rooms.get(Json.i(b, "id"));
            if (room == null) return BackendServer.fail("车间不存在");
            if (s.access.roomPo(r.uid(), room) != 1) return BackendServer.fail("没有权限");
            String name = Json.s(b, "name", "").trim();
            if (name.isEmpty()) return BackendServer.fail("请输入车间名称");
            room.addProperty("name", name);
            room.addProperty("updateTime", Json.now());
            return BackendServer.ok();
        });
        s.on("system/room/deleteRestoreRoom", r -> {
            JsonObject b = r.body();
            JsonObject room = rooms.get(Json.i(b, "id"));
            if (room == null) return BackendServer.fail("车间不存在");
            if (s.access.roomPo(r.uid(), room) != 1) return BackendServer.fail("没有权限");
            room.addProperty("lie", Json.i(b, "lie", 1));
            room.addProperty("updateTime", Json.now());
            return BackendServer.ok();
        });
        s.on("station/ws/addstation", this::addStation);
        s.on("station/ws/getlist", this::homeList);
        s.on("station/ws/getdeletelist", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject st : stations.values()) {
                if (Json.i(st, "lie", 0) == 1 && Integer.valueOf(1).equals(s.access.stationPo(r.uid(), st))) list.add(row(r.uid(), st));
            }
            return BackendServer.ok(page(list, r.qi("pageNum", 1), r.qi("pageSize", 20)));
        });
        s.on("station/ws/getcarelist", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (Integer id : cares.getOrDefault(r.uid(), new ArrayList<>())) {
                JsonObject st = stations.get(id);
                if (st != null && live(st) && s.access.stationPo(r.uid(), st) != null) list.add(row(r.uid(), st));
            }
            return BackendServer.ok(page(list, r.qi("pageNum", 1), r.qi("pageSize", 20)));
        });
        s.on("station/ws/carestation", r -> {
            JsonObject b = r.body();
            JsonObject st = stations.get(Json.i(b, "wSId"));
            if (st == null || s.access.stationPo(r.uid(), st) == null) return BackendServer.fail("工站不存在");
            List<Integer> mine = cares.computeIfAbsent(r.uid(), k -> new ArrayList<>());
            Integer id = Json.i(st, "id");
            mine.remove(id);
            if (Json.i(b, "care", 1) == 1) mine.add(id);
            return BackendServer.ok();
        });
        s.on("station/ws/setSort", r -> {
            // The body carries the followed station ids in their new order.
            List<Integer> order = new ArrayList<>();
            for (Map.Entry<String, JsonElement> e : r.body().entrySet()) {
                if (e.getValue().isJsonArray()) order = Json.ints(e.getValue().getAsJsonArray());
            }
            List<Integer> mine = cares.computeIfAbsent(r.uid(), k -> new ArrayList<>());
            List<Integer> sorted = new ArrayList<>();
            for (Integer id : order) if (mine.contains(id) && !sorted.contains(id)) sorted.add(id);
            for (Integer id : mine) if (!sorted.contains(id)) sorted.add(id);
            cares.put(r.uid(), sorted);
            return BackendServer.ok();
        });
        s.on("station/ws/deleteOrrestore", r -> {
            JsonObject b = r.body();
            JsonObject st = stations.get(Json.i(b, "wSId"));
            if (st == null) return BackendServer.fail("工站不存在");
            if (s.access.stationPo(r.uid(), st) == null || s.access.stationPo(r.uid(), st) != 1) {
                return BackendServer.fail("没有权限");
            }
            int lie = Json.i(b, "lie", 1);
            st.addProperty("lie", lie);
            st.addProperty("obsoleteTime", lie == 1 ? Json.now() : "");
            return BackendServer.ok();
        });
        s.on("station/up/getdetails", r -> {
            JsonObject st = stations.get(r.qi("wSId"));
            if (st == null || s.access.stationPo(r.uid(), st) == null) return BackendServer.fail("工站不存在");
            return BackendServer.ok(detail(st));
        });
        s.on("station/up/setUpstation", this::setUpStation);
        s.on("station/up/getsetstate", r -> {
            JsonObject st = stations.get(r.qi("wSId"));
            if (st == null) return BackendServer.fail("工站不存在");
            JsonObject state = Json.copy(Json.o(st, "tiSetState"));
            state.addProperty("stateName", stateName(st, Json.i(st, "state", -1)));
            return BackendServer.ok(state);
        });
        s.on("station/up/syncws", r -> {
            // Copies the chosen parts of one station's configuration to others the user manages.
            JsonObject b = r.body();
            JsonObject from = stations.get(Json.i(b, "wSId"));
            if (from == null) return BackendServer.fail("工站不存在");
            List<Integer> types = Json.ints(Json.a(b, "syncType"));
            for (Integer id : Json.ints(Json.a(b, "wSIds"))) {
                JsonObject to = stations.get(id);
                if (to == null || to == from || !Integer.valueOf(1).equals(s.access.stationPo(r.uid(), to))) continue;
                for (Integer t : types) {
                    for (String k : syncKeys(t)) if (from.has(k)) to.add(k, withStation(from.get(k).deepCopy(), id));
                }
            }
            return BackendServer.ok();
        });
    }

    // ---- shared helpers ----

    static boolean live(JsonObject o) {
        return Json.i(o, "lie", 0) == 0;
    }

    JsonObject factoryOf(JsonObject st) {
        return factories.get(Json.i(st, "wFId"));
    }

    JsonObject roomOf(JsonObject st) {
        return rooms.get(Json.i(st, "wRId"));
    }

    /** A station counts when it, its room and its factory are not deleted. */
    boolean alive(JsonObject st) {
        JsonObject f = factoryOf(st), rm = roomOf(st);
        return live(st) && (f == null || live(f)) && (rm == null || live(rm));
    }

    boolean cares(int uid, int wSId) {
        return cares.getOrDefault(uid, new ArrayList<>()).contains(wSId);
    }

    static JsonObject page(List<? extends JsonElement> all, int pageNum, int pageSize) {
        pageNum = Math.max(1, pageNum);
        pageSize = pageSize <= 0 ? 20 : pageSize;
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        JsonArray list = new JsonArray();
        for (JsonElement e : all.subList(from, to)) list.add(e);
        int pages = (all.size() + pageSize - 1) / pageSize;
        return Json.obj("total", all.size(), "pageNum", pageNum, "pageSize", pageSize, "pages", pages,
                "size", list.size(), "hasNextPage", pageNum < pages, "list", list);
    }

    /** The name a state number goes by at this station (its alias when one is set). */
    String stateName(JsonObject st, int state) {
        JsonObject a = Json.o(st, "tiSetState");
        switch (state) {
            case 0:
                return alias(a, "halias", "停机");
            case 1:
                return alias(a, "ralias", "运行");
            case 2:
                return alias(a, "malias", "维修");
            case 3:
                return alias(a, "falias", "故障");
            case 4:
                return alias(a, "ualias", "保养");
            case 5:
                return alias(a, "walias", "待料");
            default:
                return "离线";
        }
    }

    private static String alias(JsonObject o, String k, String def) {
        String v = Json.s(o, k);
        return v == null || v.isEmpty() ? def : v;
    }

    /** Check-in type names (0 produce, 1 maintain, 2 inspect, 3 upkeep) with the station's aliases. */
    String typeName(JsonObject st, int type) {
        JsonObject c = st == null ? null : Json.o(st, "tiClock");
        switch (type) {
            case 0:
                return alias(c, "pAlias", "生产");
            case 1:
                return alias(c, "mAlias", "维修");
            case 2:
                return alias(c, "iAlias", "巡检");
            default:
                return alias(c, "uAlias", "保养");
        }
    }

    // ---- factories ----

    /** One factory as the user sees it. */
    JsonObject factoryView(int uid, JsonObject f) {
        JsonObject v = Json.copy(f);
        int po = s.access.factoryPo(uid, f);
        v.addProperty("poId", po);
        if (po != 1) v.addProperty("factoryExplain", remarks.getOrDefault(uid + ":" + Json.i(f, "id"), ""));
        v.addProperty("wFId", Json.i(f, "id"));
        return v;
    }

    private JsonObject factoryList(Req r) {
        int lie = Json.i(r.body(), "lie", Json.i(r.body(), "selectType", 0));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : factories.values()) {
            if (Json.i(f, "lie", 0) != lie) continue;
            if (!s.access.seesFactory(r.uid(), f)) continue;
            // The recycle bin shows only what the user may restore.
            if (lie == 1 && s.access.factoryPo(r.uid(), f) != 1) continue;
            list.add(factoryView(r.uid(), f));
        }
        return BackendServer.ok(page(list, Json.i(r.body(), "pageNum", 1), Json.i(r.body(), "pageSize", 100)));
    }

    private JsonObject insertFactory(Req r) {
        JsonObject b = r.body();
        String name = Json.s(b, "name", "").trim();
        if (name.isEmpty()) return BackendServer.fail("请输入工厂名称");
        int id = s.nextId("factory");
        JsonObject f = Json.obj("id", id, "name", name, "address", Json.s(b, "address", ""),
                "factoryExplain", Json.s(b, "factoryExplain", ""), "uid", r.uid(), "lie", 0,
                "createTime", Json.now(), "updateTime", Json.now());
        factories.put(id, f);
        s.access.grant(r.uid(), 1, -1, id, null, null, r.uid());
        return BackendServer.ok(factoryView(r.uid(), f));
    }

    private JsonObject updateFactory(Req r) {
        JsonObject b = r.body();
        JsonObject f = factories.get(Json.i(b, "id"));
        if (f == null || !s.access.seesFactory(r.uid(), f)) return BackendServer.fail("工厂不存在");
        if (s.access.factoryPo(r.uid(), f) == 1 && Json.has(b, "name")) {
            String name = Json.s(b, "name", "").trim();
            if (name.isEmpty()) return BackendServer.fail("请输入工厂名称");
            f.addProperty("name", name);
            if (Json.has(b, "address")) f.addProperty("address", Json.s(b, "address"));
            f.addProperty("updateTime", Json.now());
        } else {
            // Someone who doesn't manage the factory only names it for themselves.
            remarks.put(r.uid() + ":" + Json.i(f, "id"), Json.s(b, "factoryExplain", ""));
        }
        return BackendServer.ok();
    }

    // ---- rooms ----

    JsonObject roomView(int uid, JsonObject room) {
        JsonObject v = Json.copy(room);
        v.addProperty("poId", s.access.roomPo(uid, room));
        v.addProperty("wFid", Json.i(room, "wFId"));
        v.addProperty("wRId", Json.i(room, "id"));
        return v;
    }

    private JsonObject roomList(Req r) {
        JsonObject b = r.body();
        int lie = Json.i(b, "lie", Json.i(b, "selectType", 0));
        Integer fid = Json.i(b, "wFId");
        if (fid == null) fid = Json.i(b, "wFid");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject room : rooms.values()) {
            if (fid != null && !fid.equals(Json.i(room, "wFId"))) continue;
            if (Json.i(room, "lie", 0) != lie || !s.access.seesRoom(r.uid(), room)) continue;
            if (lie == 1 && s.access.roomPo(r.uid(), room) != 1) continue;
            JsonObject f = factories.get(Json.i(room, "wFId"));
            if (f != null && !live(f)) continue;
            list.add(roomView(r.uid(), room));
        }
        return BackendServer.ok(page(list, Json.i(b, "pageNum", 1), Json.i(b, "pageSize", 100)));
    }

    private JsonObject insertRoom(Req r) {
        JsonObject b = r.body();
        Integer fid = Json.i(b, "wFId");
        if (fid == null) fid = Json.i(b, "wFid");
        JsonObject f = fid == null ? null : factories.get(fid);
        if (f == null || !live(f)) return BackendServer.fail("请选择工厂");
        if (s.access.factoryPo(r.uid(), f) != 1) return BackendServer.fail("没有权限");
        String name = Json.s(b, "name", "").trim();
        if (name.isEmpty()) return BackendServer.fail("请输入车间名称");
        int id = s.nextId("room");
        JsonObject room = Json.obj("id", id, "name", name, "wFId", fid, "uid", r.uid(), "lie", 0,
                "createTime", Json.now(), "updateTime", Json.now());
        rooms.put(id, room);
        return BackendServer.ok(roomView(r.uid(), room));
    }

    // ---- stations ----

    private JsonObject addStation(Req r) {
        JsonObject b = r.body();
        Integer rid = Json.i(b, "wRId");
        JsonObject room = rid == null ? null : rooms.get(rid);
        if (room == null || !live(room)) return BackendServer.fail("请选择车间");
        if (s.access.roomPo(r.uid(), room) != 1) return BackendServer.fail("没有权限");
        String name = Json.s(b, "name", "").trim();
        if (name.isEmpty()) return BackendServer.fail("请输入工站名称");
        String code = Json.s(b, "workCode", "").trim();
        for (JsonObject other : stations.values()) {
            if (!code.isEmpty() && code.equals(Json.s(other, "workCode")) && live(other)) return BackendServer.fail("工站编号已存在");
        }
        int id = s.nextId("station");
        int fid = Json.i(room, "wFId");
        JsonObject st = Json.obj("id", id, "name", name, "workCode", code, "number", "",
                "wFId", fid, "wRId", rid, "uid", r.uid(), "lie", 0, "obsoleteTime", "", "createTime", Json.now(),
                "notice", "", "positionName", Json.s(b, "positionName", ""), "screenRef", 0,
                "standardNum", 0, "cropRate", 0, "yieldRate", 0, "state", -1, "currentStatus", -1);
        int z = 0;
        st.add("tiSetState", Json.obj("id", id, "wSId", id, "run", z, "wait", z, "maintain", z, "upkeep", z,
                "fault", z, "halt", z, "open", "0", "ralias", "", "walias", "", "malias", "", "ualias", "",
                "falias", "", "halias", "", "createTime", Json.now(), "updateTime", Json.now()));
        st.add("tiClock", Json.obj("id", id, "wSId", id, "produce", z, "inspect", z, "maintain", z, "upkeep", z,
                "pAlias", "", "iAlias", "", "mAlias", "", "uAlias", "", "createTime", Json.now(), "updateTime", Json.now()));
        st.add("tiOnusBean", Json.obj("id", id, "wSId", id, "isProduce", z, "isInspect", z, "isMaintain", z,
                "isUpkeep", z, "isOperate", z, "pAlias", "", "iAlias", "", "mAlias", "", "uAlias", "", "oAlias", "",
                "createTime", Json.now(), "updateTime", Json.now()));
        st.add("tiSetProduce", Json.obj("id", id, "wSId", id, "onTime", z, "endTime", z, "produce", z, "good", z,
                "noGood", z, "notes", z, "createTime", Json.now(), "updateTime", Json.now()));
        st.add("tiSetInspect", Json.obj("id", id, "wSId", id, "onTime", z, "endTime", z, "isNormal", z,
                "inspectType", z, "description", z, "createTime", Json.now(), "updateTime", Json.now()));
        st.add("tiSetMaintain", Json.obj("id", id, "wSId", id, "onTime", z, "endTime", z, "restore", z,
                "faultType", z, "description", z, "createTime", Json.now(), "updateTime", Json.now()));
        st.add("tiSetUpkeep", Json.obj("id", id, "wSId", id, "onTime", z, "endTime", z, "upkeepType", z,
                "description", z, "createTime", Json.now(), "updateTime", Json.now()));
        for (String k : new String[]{"tiEntry", "wsfTypeVo", "wspUserBeans", "wsiUserBeans", "wswUserBeans",
                "wsuUserBeans", "wsoUserBeans", "good", "noGood", "checkInPeople", "workingHours"}) {
            st.add(k, new JsonArray());
        }
        st.add("dataFormulaBean", Json.obj("wSId", id));
        stations.put(id, st);
        s.messages.stationAdded(st);
        return BackendServer.ok(Json.obj("id", id, "wSId", id));
    }

    /** The station's full configuration as getdetails answers it. */
    JsonObject detail(JsonObject st) {
        JsonObject d = Json.copy(st);
        int state = Json.i(st, "state", -1);
        d.addProperty("stateName", stateName(st, state));
        d.addProperty("wSId", Json.i(st, "id"));
        d.addProperty("positionInfo", positionInfo(st));
        // The configuration screen splits this into its factory and workshop labels.
        d.addProperty("positionName", positionInfo(st));
        // The display terminal: the one chosen, else the station's first, by its current name.
        JsonObject f = Json.o(d, "dataFormulaBean");
        JsonObject ter = f == null ? null : s.devices.terminals.get(Json.i(f, "tId", 0));
        if (ter == null || !live(ter)) ter = s.devices.firstOf(Json.i(st, "id"));
        // No display terminal: no formula bean (the screens then build no data-source entry).
        if (ter == null) d.remove("dataFormulaBean");
        if (f != null && ter != null) {
            f.addProperty("tId", Json.i(ter, "id"));
            f.addProperty("terName", Json.s(ter, "name"));
            f.addProperty("terCode", Json.s(ter, "terminalCode"));
        }
        // Saved data-source entries by their terminal's current name.
        for (String k : new String[]{"good", "noGood", "checkInPeople", "workingHours"}) {
            for (JsonObject e : Json.objs(Json.a(d, k))) {
                JsonObject t = s.devices.terminals.get(Json.i(e, "tId", 0));
                if (t == null) continue;
                e.addProperty("terName", Json.s(t, "name"));
                e.addProperty("terCode", Json.s(t, "terminalCode"));
            }
        }
        return d;
    }

    String positionInfo(JsonObject st) {
        JsonObject f = factoryOf(st), rm = roomOf(st);
        return (f == null ? "" : Json.s(f, "name", "")) + "|" + (rm == null ? "" : Json.s(rm, "name", ""));
    }

    private JsonObject setUpStation(Req r) {
        JsonObject b = r.body();
        JsonObject nv = Json.o(b, "newWorkStationVo");
        if (nv == null) nv = b;
        Integer id = Json.i(nv, "id");
        if (id == null) id = Json.i(nv, "wSId");
        JsonObject st = id == null ? null : stations.get(id);
        if (st == null) return BackendServer.fail("工站不存在");
        if (!Integer.valueOf(1).equals(s.access.stationPo(r.uid(), st))) return BackendServer.fail("没有权限");
        if (Json.has(nv, "name") && Json.s(nv, "name").trim().isEmpty()) return BackendServer.fail("请输入工站名称");
        String code = Json.s(nv, "workCode");
        if (code != null && !code.isEmpty()) {
            for (JsonObject other : stations.values()) {
                if (other != st && code.equals(Json.s(other, "workCode")) && live(other)) return BackendServer.fail("工站编号已存在");
            }
        }
        // Another workshop (0 or none: unchanged) moves the station there, under that workshop's factory.
        Integer rid = Json.i(nv, "wRId");
        JsonObject room = rid == null ? null : rooms.get(rid);
        if (room != null && !rid.equals(Json.i(st, "wRId"))) {
            if (!live(room)) return BackendServer.fail("请选择车间");
            if (s.access.roomPo(r.uid(), room) != 1) return BackendServer.fail("没有权限");
        }
        for (Map.Entry<String, JsonElement> e : nv.entrySet()) {
            String k = e.getKey();
            if (k.equals("id") || k.equals("wFId") || k.equals("wRId") || k.equals("state") || k.equals("stateName")
                    || k.equals("lie") || k.equals("uid") || e.getValue().isJsonNull()) continue;
            st.add(k, withStation(e.getValue().deepCopy(), id));
        }
        if (room != null) {
            st.addProperty("wRId", rid);
            st.addProperty("wFId", Json.i(room, "wFId"));
        }
        return BackendServer.ok();
    }

    /** Stamps wSId on a configuration part copied to another station. */
    private static JsonElement withStation(JsonElement e, int wSId) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("wSId")) o.addProperty("wSId", wSId);
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) withStation(x, wSId);
        }
        return e;
    }

    /** Configuration parts per sync type (SyncManagerBean.getSyncList codes). */
    private static String[] syncKeys(int type) {
        switch (type) {
            case 1:
                return new String[]{"wsoUserBeans"};
            case 2:
                return new String[]{"wspUserBeans"};
            case 3:
                return new String[]{"wswUserBeans"};
            case 4:
                return new String[]{"wsiUserBeans"};
            case 5:
                return new String[]{"wsuUserBeans"};
            case 6:
                return new String[]{"wsfTypeVo"};
            case 7:
                return new String[]{"number"};
            case 8:
                return new String[]{"tiSetState"};
            case 9:
                return new String[]{"tiClock", "tiSetProduce", "tiSetInspect", "tiSetMaintain", "tiSetUpkeep"};
            case 10:
                return new String[]{"tiEntry"};
            case 11:
                return new String[]{"tiOnusBean"};
            case 12:
                return new String[]{"standardNum", "cropRate", "yieldRate"};
            default:
                return new String[0];
        }
    }

    /** A station row of the home board, the followed list and the recycle bin. */
    JsonObject row(int uid, JsonObject st) {
        int id = Json.i(st, "id");
        JsonObject v = s.checks.report(st, 1, -1, -1);
        int state = Json.i(st, "state", -1);
        v.addProperty("id", id);
        v.addProperty("wSId", id);
        v.addProperty("name", Json.s(st, "name"));
        v.addProperty("number", Json.s(st, "number"));
        v.addProperty("workCode", Json.s(st, "workCode"));
        v.addProperty("positionInfo", positionInfo(st));
        v.addProperty("state", state);
        v.addProperty("stateName", stateName(st, state));
        v.add("standardNum", st.get("standardNum"));
        v.add("cropRate", st.get("cropRate"));
        v.add("yieldRate", st.get("yieldRate"));
        v.addProperty("obsoleteTime", Json.s(st, "obsoleteTime", ""));
        v.addProperty("care", cares(uid, id) ? 1 : 0);
        Integer po = s.access.stationPo(uid, st);
        v.addProperty("poId", po == null ? 3 : po);
        v.addProperty("wFId", Json.i(st, "wFId"));
        v.addProperty("wRId", Json.i(st, "wRId"));
        return v;
    }

    private JsonObject homeList(Req r) {
        Integer fid = r.qi("wFId");
        Integer rid = r.qi("wRId");
        String content = r.q("content");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject st : stations.values()) {
            if (!alive(st) || s.access.stationPo(r.uid(), st) == null) continue;
            if (fid != null && fid > 0 && !fid.equals(Json.i(st, "wFId"))) continue;
            if (rid != null && !rid.equals(Json.i(st, "wRId"))) continue;
            if (content != null && !content.isEmpty() && !(Json.s(st, "name", "").contains(content)
                    || Json.s(st, "workCode", "").contains(content) || Json.s(st, "number", "").contains(content))) continue;
            list.add(row(r.uid(), st));
        }
        return BackendServer.ok(page(list, r.qi("pageNum", 1), r.qi("pageSize", 20)));
    }
}

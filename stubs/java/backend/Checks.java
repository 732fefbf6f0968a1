/*
 * Stand-in for the app's backend server (not available): check-in and check-out at stations (by
 * phone or NFC ID card; types 0 produce, 1 maintain, 2 inspect, 3 upkeep), cancel and reversal,
 * the record lists and details, the station's state log (a check-in puts the station into the
 * state of its type, the last check-out stops it), the reports and charts computed from records
 * and state log, check-in time-out notices, NFC cards, and exports (.xlsx files this server makes
 * and serves).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.dhatim.fastexcel.Workbook;
import org.dhatim.fastexcel.Worksheet;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class Checks {
    private static final long MIN = 60000L;
    private final BackendServer s;
    final Map<Integer, JsonObject> checks = new LinkedHashMap<>();
    /** Station state changes: {wSId, state, time (ms), tId}. */
    private final List<JsonObject> stateLog = new ArrayList<>();
    private final Map<Integer, JsonObject> nfcs = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> checkSets = new HashMap<>();
    private final Map<Integer, JsonObject> exports = new LinkedHashMap<>();
    /** Minutes an open check-in may last before its user gets a checkTimeOut notice. */
    private final long timeoutMinutes = Long.getLong("backend.checkTimeoutMinutes", 480L);
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "backend-check-timeouts");
        t.setDaemon(true);
        return t;
    });

    Checks(BackendServer s) {
        this.s = s;
        s.on("check/check/verify", this::verify);
        s.on("check/check/verifyOut", r -> reopen(r, r.qi("checkId")));
        s.on("check/check/getIDSup", r -> reopen(r, r.qi("checkId")));
        s.on("check/check/checkIn", this::checkIn);
        s.on("check/check/checkOut", this::checkOut);
        s.on("check/check/cancelCheck", r -> {
            JsonObject c = checks.get(Json.i(r.body(), "id"));
            if (c == null || Json.i(c, "uId", 0) != r.uid()) return BackendServer.fail("签到记录不存在");
            if (Json.i(c, "status", 0) != 0) return BackendServer.fail("已签出");
            checks.remove(Json.i(c, "id"));
            settle(station(c), Json.i(c, "tId"));
            return Json.obj("code", 200, "message", "取消成功");
        });
        s.on("check/check/setReversal", r -> {
            JsonObject b = r.body();
            JsonObject c = checks.get(Json.i(b, "id"));
            if (c == null) return BackendServer.fail("记录不存在");
            JsonObject st = station(c);
            if (st == null || !Integer.valueOf(1).equals(s.access.stationPo(r.uid(), st))) return BackendServer.fail("没有权限");
            c.addProperty("reversal", Json.i(b, "reversal", 1));
            c.addProperty("reversalTime", Json.now());
            c.addProperty("reversalUId", r.uid());
            return BackendServer.ok();
        });
        s.on("GET check/check/getCheckList", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : checks.values()) {
                if (Json.i(c, "uId", 0) == r.uid() && Json.i(c, "status", 0) == 0) list.add(record(r.uid(), c));
            }
            return BackendServer.ok(list);
        });
        s.on("POST check/check/getCheckList", this::recordList);
        s.on("check/check/getdetails", r -> {
            JsonObject c = checks.get(r.qi("checkId"));
            JsonObject st = c == null ? null : station(c);
            if (st == null || s.access.stationPo(r.uid(), st) == null && Json.i(c, "uId", 0) != r.uid()) {
                return BackendServer.fail("记录不存在");
            }
            JsonObject d = history(c);
            d.addProperty("wSId", Json.i(st, "id"));
            Integer po = s.access.stationPo(r.uid(), st);
            d.addProperty("poId", po == null ? 3 : po);
            return BackendServer.ok(d);
        });
        s.on("station/ter/checkHistorys", r -> {
            Integer ws = r.qi("wSId");
            Integer tId = r.qi("tId");
            int type = r.qi("checkInType", -1);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : checks.values()) {
                JsonObject st = station(c);
                if (st == null || s.access.stationPo(r.uid(), st) == null) continue;
                if (ws != null && !ws.equals(Json.i(c, "wSId"))) continue;
                if (ws == null && tId != null && !tId.equals(Json.i(c, "tId"))) continue;
                if (type >= 0 && type != Json.i(c, "checkInType", 0)) continue;
                list.add(0, history(c));
            }
            return BackendServer.ok(Places.page(list, r.qi("pageNum", 1), r.qi("pageSize", 20)));
        });
        s.on("station/ter/getstateList", r -> {
            JsonObject st = s.places.stations.get(r.qi("wSId"));
            if (st == null) return BackendServer.fail("工站不存在");
            List<JsonObject> list = new ArrayList<>();
            List<JsonObject> log = log(Json.i(st, "id"));
            for (int i = 0; i < log.size(); i++) {
                JsonObject e = log.get(i);
                long from = Long.parseLong(Json.s(e, "time"));
                long to = i + 1 < log.size() ? Long.parseLong(Json.s(log.get(i + 1), "time")) : System.currentTimeMillis();
                JsonObject ter = s.devices.terminals.get(Json.i(e, "tId"));
                int state = Json.i(e, "state", -1);
                list.add(0, Json.obj("state", state, "stateName", s.places.stateName(st, state),
                        "createTime", Json.fmt(from), "durationName", duration(to - from),
                        "terminalName", ter == null ? "" : Json.s(ter, "name"),
                        "terminalCode", ter == null ? "" : Json.s(ter, "terminalCode"), "lie", 0));
            }
            return BackendServer.ok(Places.page(list, r.qi("pageNum", 1), r.qi("pageSize", 20)));
        });
        s.on("station/up/selectCheckp", r -> stationReport(r, -1, -1));
        s.on("station/up/selectCheckp2", r -> stationReport(r, Json.parse(r.q("startTime")), Json.parse(r.q("endTime"))));
        s.on("station/ter/termpwiu", r -> charts(r, Json.parse(r.q("startTime")), Json.parse(r.q("endTime"))));
        s.on("station/ter/termpwiu2", r -> charts(r, -1, -1));
        s.on("station/up/getcheckSet", r -> BackendServer.ok(checkSet(r.qi("wSId", 0))));
        s.on("station/up/checkSet", r -> {
            JsonObject b = r.body();
            JsonObject st = s.places.stations.get(Json.i(b, "wSId"));
            if (st == null || !Integer.valueOf(1).equals(s.access.stationPo(r.uid(), st))) return BackendServer.fail("没有权限");
            JsonObject set = checkSet(Json.i(st, "id"));
            Json.merge(set, b, "id", "wSId", "createTime");
            set.addProperty("updateTime", Json.now());
            return BackendServer.ok(set);
        });
        s.on("check/nfc/getNfcs", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject n : nfcs.values()) if (Json.i(n, "uId", 0) == r.uid()) list.add(n);
            return BackendServer.ok(list);
        });
        s.on("check/nfc/getNfcCheckInType", r -> {
            JsonArray list = new JsonArray();
            String[] names = {"生产", "维修", "巡检", "保养"};
            String[] keys = {"pAlias", "mAlias", "iAlias", "uAlias"};
            for (int t = 0; t < 4; t++) {
                JsonArray aliases = new JsonArray();
                Set<String> seen = new HashSet<>();
                for (JsonObject st : s.places.stations.values()) {
                    if (s.access.stationPo(r.uid(), st) == null) continue;
                    String a = Json.s(Json.o(st, "tiClock"), keys[t], "");
                    if (!a.isEmpty() && seen.add(a)) aliases.add(Json.obj("alias", a));
                }
                list.add(Json.obj("dicName", names[t], "dicCode", t, "dicAliasVos", aliases));
            }
            return BackendServer.ok(list);
        });
        s.on("check/nfc/insertNfc", r -> {
            JsonObject b = r.body();
            String nfcId = Json.s(b, "nfcId", "").trim();
            if (nfcId.isEmpty()) return BackendServer.fail("请先读取ID卡");
            for (JsonObject n : nfcs.values()) if (nfcId.equals(Json.s(n, "nfcId"))) return BackendServer.fail("该ID卡已被绑定");
            int id = s.nextId("nfc");
            nfcs.put(id, Json.obj("id", id, "uId", r.uid(), "nfcId", nfcId, "checkInType", Json.i(b, "checkInType", 0)));
            return Json.obj("code", 200, "message", "绑定成功");
        });
        s.on("check/nfc/updateNfc", r -> {
            JsonObject b = r.body();
            JsonObject n = nfcs.get(Json.i(b, "id"));
            if (n == null || Json.i(n, "uId", 0) != r.uid()) return BackendServer.fail("ID卡不存在");
            if (Json.has(b, "checkInType")) n.addProperty("checkInType", Json.i(b, "checkInType"));
            return BackendServer.ok();
        });
        s.on("check/nfc/deleteNfc", r -> {
            JsonObject n = nfcs.get(r.qi("id"));
            if (n == null || Json.i(n, "uId", 0) != r.uid()) return BackendServer.fail("ID卡不存在");
            nfcs.remove(r.qi("id"));
            return Json.obj("code", 200, "message", "解绑成功");
        });
        s.on("system/export/exportClockRecords", r -> {
            JsonObject job = exportJob(r, r.body());
            if (job == null) return BackendServer.fail("请选择工站");
            return BackendServer.ok();
        });
        s.on("system/export/historicalDataExport", r -> {
            JsonObject job = exportJob(r, r.body());
            if (job == null) return BackendServer.fail("请选择工站");
            return BackendServer.ok(Json.s(job, "compressedAddress"));
        });
        s.on("system/export/previewReportHtml", r -> {
            JsonObject job = exportJob(r, r.body());
            if (job == null) return BackendServer.fail("请选择工站");
            return BackendServer.ok(Json.s(job, "compressedAddress"));
        });
        s.on("system/export/getExportRecordList", r -> {
            int type = r.qi("type", -1);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject e : exports.values()) {
                if (Json.i(e, "uId", 0) == r.uid() && Json.i(e, "stored", 0) == 1 && (type < 0 || type == Json.i(e, "type", 0))) {
                    list.add(0, e);
                }
            }
            return BackendServer.ok(Places.page(list, r.qi("pageNum", 1), r.qi("pageSize", 20)));
        });
        s.on("system/export/deleteExportRecord", r -> {
            JsonObject e = exports.get(r.qi("id"));
            if (e == null || Json.i(e, "uId", 0) != r.uid()) return BackendServer.fail("记录不存在");
            exports.remove(r.qi("id"));
            return Json.obj("code", 200, "message", "删除成功");
        });
        s.on("system/export/getExportTableList", r -> {
            JsonObject e = exports.get(r.qi("id"));
            if (e == null || Json.i(e, "uId", 0) != r.uid()) return BackendServer.fail("记录不存在");
            return BackendServer.ok(exportTree(Json.ints(Json.a(e, "stations"))));
        });
        s.on("station/up/selectTerminalByDID", r -> {
            JsonObject ter = s.devices.byDeId(r.q("DID"));
            JsonObject st = ter == null ? null : s.places.stations.get(Json.i(ter, "wSId"));
            if (st == null || s.access.stationPo(r.uid(), st) == null) return BackendServer.fail("未找到该设备");
            return BackendServer.ok(Json.obj("state", Json.i(st, "state"), "poId", s.access.stationPo(r.uid(), st),
                    "wSId", Json.i(st, "id")));
        });
        timer.scheduleAtFixedRate(() -> {
            synchronized (s) {
                timeouts();
            }
        }, 1, 1, TimeUnit.MINUTES);
    }

    private JsonObject station(JsonObject c) {
        return s.places.stations.get(Json.i(c, "wSId"));
    }

    JsonObject checkSet(int wSId) {
        return checkSets.computeIfAbsent(wSId, k -> Json.obj("id", k, "wSId", k, "isAllOpen", 0, "isManyOpen", 0,
                "isIdOpen", 0, "isNfcOpen", 0, "isScanOpen", 0, "createTime", Json.now(), "updateTime", Json.now()));
    }

    // ---- check-in / check-out ----

    /** The station a verify names: by station id, by terminal id, or by a scanned code. */
    private JsonObject target(Integer wSId, Integer tId, String code) {
        if (wSId != null && s.places.stations.containsKey(wSId)) return s.places.stations.get(wSId);
        if (tId != null && s.devices.terminals.containsKey(tId)) {
            return s.places.stations.get(Json.i(s.devices.terminals.get(tId), "wSId"));
        }
        if (code != null) {
            JsonObject ter = s.devices.byDeId(code);
            if (ter != null) return s.places.stations.get(Json.i(ter, "wSId"));
            for (JsonObject st : s.places.stations.values()) {
                if (code.equals(Json.s(st, "workCode"))) return st;
            }
        }
        return null;
    }

    private JsonObject verify(Req r) {
        JsonObject st = target(r.qi("wSId"), r.qi("tId"), r.q("deId"));
        if (st == null || !s.places.alive(st)) return BackendServer.fail("未找到该工站");
        Integer po = s.access.stationPo(r.uid(), st);
        if (po == null) return BackendServer.fail("您没有该工站的签到权限");
        JsonObject open = null;
        for (JsonObject c : checks.values()) {
            if (Json.i(c, "uId", 0) == r.uid() && Json.i(c, "status", 0) == 0 && Json.i(c, "wSId").equals(Json.i(st, "id"))) open = c;
        }
        JsonObject data = verifyData(st, po, open);
        if (open == null) {
            Integer tId = r.qi("tId");
            if (tId == null) {
                JsonObject ter = s.devices.firstOf(Json.i(st, "id"));
                tId = ter == null ? 0 : Json.i(ter, "id");
            }
            data.add("dataVo", Json.obj("id", Json.i(st, "id"), "stationName", Json.s(st, "name"),
                    "workCode", Json.s(st, "workCode"), "tId", tId, "uId", r.uid(), "wSId", Json.i(st, "id")));
        }
        return BackendServer.ok(data);
    }

    /** CheckVerifyBean data: state 1 = not checked in here (go check in), 2 = checked in (go check out). */
    private JsonObject verifyData(JsonObject st, int po, JsonObject open) {
        JsonObject clock = Json.copy(Json.o(st, "tiClock"));
        JsonObject set = checkSet(Json.i(st, "id"));
        JsonObject data = Json.obj("state", open == null ? 1 : 2, "poId", po, "tiClockBean", clock,
                "checkSetBean", set, "currentStatus", Json.i(st, "state", -1));
        if (open != null) {
            int type = Json.i(open, "checkInType", 0);
            long in = Json.parse(Json.s(open, "inTime"));
            JsonObject vo = Json.obj("id", Json.i(open, "id"), "inTime", Json.s(open, "inTime"),
                    "stationName", Json.s(st, "name"), "workCode", Json.s(st, "workCode"), "checkInType", type,
                    "tId", Json.i(open, "tId"), "uId", Json.i(open, "uId"), "wSId", Json.i(st, "id"),
                    "checkInName", s.places.typeName(st, type),
                    "checkSystemVo", checkSystem(in, System.currentTimeMillis()),
                    "tiSetProduceBean", Json.o(st, "tiSetProduce"), "tiSetMaintainBean", Json.o(st, "tiSetMaintain"),
                    "tiSetInspectBean", Json.o(st, "tiSetInspect"), "tiSetUpkeepBean", Json.o(st, "tiSetUpkeep"),
                    "tiEntrys", Json.a(st, "tiEntry"), "wsfTypeBeans", Json.a(st, "wsfTypeVo"));
            data.add("dataVo", vo);
        }
        return data;
    }

    /** Opens an existing check-in again for check-out (from a time-out notice or the record list). */
    private JsonObject reopen(Req r, Integer checkId) {
        JsonObject c = checkId == null ? null : checks.get(checkId);
        if (c == null || Json.i(c, "uId", 0) != r.uid()) return BackendServer.fail("签到记录不存在");
        if (Json.i(c, "status", 0) != 0) return BackendServer.fail("已签出");
        JsonObject st = station(c);
        Integer po = s.access.stationPo(r.uid(), st);
        return BackendServer.ok(verifyData(st, po == null ? 3 : po, c));
    }

    private JsonObject checkIn(Req r) {
        JsonObject b = r.body();
        JsonObject st = target(Json.i(b, "wSId"), Json.i(b, "tId"), null);
        if (st == null || !s.places.alive(st)) return BackendServer.fail("未找到该工站");
        if (s.access.stationPo(r.uid(), st) == null) return BackendServer.fail("您没有该工站的签到权限");
        int type = Json.i(b, "checkInType", -1);
        if (type < 0 || type > 3) return BackendServer.fail("请选择签到类型");
        int wsId = Json.i(st, "id");
        // isAllOpen 1 (允许签入 off) lets nobody check in here.
        if (Json.i(checkSet(wsId), "isAllOpen", 0) == 1) return BackendServer.fail("该工站不允许签入");
        boolean othersIn = false;
        for (JsonObject c : checks.values()) {
            if (Json.i(c, "status", 0) != 0 || Json.i(c, "wSId") != wsId) continue;
            if (Json.i(c, "uId", 0) == r.uid()) return BackendServer.fail("您已在该工站签到");
            othersIn = true;
        }
        // isManyOpen 1 lets only one person be checked in at a time.
        if (othersIn && Json.i(checkSet(wsId), "isManyOpen", 0) == 1) return BackendServer.fail("该工站已有人签到");
        String inTime = Json.s(b, "inTime");
        inTime = Json.parse(inTime) < 0 ? Json.now() : Json.fmt(Json.parse(inTime));
        int id = s.nextId("check");
        JsonObject c = Json.obj("id", id, "uId", r.uid(), "wSId", wsId, "tId", Json.i(b, "tId", 0),
                "checkInType", type, "inTime", inTime, "outTime", null, "status", 0, "fromType", 1,
                "reversal", 0, "reversalTime", "", "good", 0, "noGood", 0, "notes", "", "work", 0,
                "createTime", Json.now(), "updateTime", Json.now());
        for (String k : new String[]{"inAddress", "inCity", "inCountry", "inTown", "inLatitude", "inLongitude", "inUuid"}) {
            c.addProperty(k, Json.s(b, k, ""));
        }
        checks.put(id, c);
        settle(st, Json.i(c, "tId"));
        return Json.obj("code", 200, "message", "签到成功", "data", Json.obj("id", id));
    }

    private JsonObject checkOut(Req r) {
        JsonObject b = r.body();
        JsonObject c = checks.get(Json.i(b, "id"));
        if (c == null || Json.i(c, "uId", 0) != r.uid()) return BackendServer.fail("签到记录不存在");
        if (Json.i(c, "status", 0) != 0) return BackendServer.fail("已签出");
        String outTime = Json.s(b, "outTime");
        long out = Json.parse(outTime);
        // The form may move the start; the posted one is kept.
        long in = Json.parse(Json.s(b, "inTime"));
        if (in < 0) in = Json.parse(Json.s(c, "inTime"));
        if (out < 0) out = System.currentTimeMillis();
        if (out < in) return BackendServer.fail("签出时间不能早于签到时间");
        if (Json.i(c, "checkInType", 0) == 0 && (Json.i(b, "good", 0) < 0 || Json.i(b, "noGood", 0) < 0)) {
            return BackendServer.fail("数量不能为负数");
        }
        Json.merge(c, b, "id", "uId", "wSId", "tId", "checkInType", "inTime", "status", "mesHisId", "outDuration");
        c.addProperty("inTime", Json.fmt(in));
        c.addProperty("outTime", Json.fmt(out));
        c.addProperty("status", 1);
        c.addProperty("outDuration", (int) ((out - in) / MIN));
        if (Json.i(c, "work", 0) <= 0) c.addProperty("work", (int) ((out - in) / MIN));
        c.addProperty("updateTime", Json.now());
        settle(station(c), Json.i(c, "tId"));
        return Json.obj("code", 200, "message", "签出成功");
    }

    /** Sets the station's state from who is checked in there, logging and announcing a change. */
    void settle(JsonObject st, Integer tId) {
        if (st == null) return;
        JsonObject latest = null;
        for (JsonObject c : checks.values()) {
            if (Json.i(c, "status", 0) == 0 && Json.i(c, "wSId").equals(Json.i(st, "id"))) latest = c;
        }
        int state;
        if (latest == null) {
            state = s.devices.firstOf(Json.i(st, "id")) == null && Json.i(st, "state", -1) == -1 ? -1 : 0;
        } else {
            int[] byType = {1, 2, Json.i(st, "state", 1) < 0 ? 1 : Json.i(st, "state", 1), 4};
            state = byType[Json.i(latest, "checkInType", 0)];
        }
        setState(st, state, tId);
    }

    void setState(JsonObject st, int state, Integer tId) {
        if (Json.i(st, "state", -1) == state) return;
        st.addProperty("state", state);
        st.addProperty("currentStatus", state);
        stateLog.add(Json.obj("wSId", Json.i(st, "id"), "state", state, "time", System.currentTimeMillis(), "tId", tId));
        s.messages.stateChanged(st, state);
    }

    private List<JsonObject> log(int wSId) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject e : stateLog) if (Json.i(e, "wSId", 0) == wSId) r.add(e);
        return r;
    }

    private void timeouts() {
        long now = System.currentTimeMillis();
        for (JsonObject c : checks.values()) {
            if (Json.i(c, "status", 0) != 0 || c.has("timedOut")) continue;
            long in = Json.parse(Json.s(c, "inTime"));
            if (in < 0 || now - in < timeoutMinutes * MIN) continue;
            c.addProperty("timedOut", 1);
            JsonObject st = station(c);
            if (st == null) continue;
            int type = Json.i(c, "checkInType", 0);
            JsonObject data = Json.obj("id", String.valueOf(Json.i(c, "id")), "uId", Json.i(c, "uId"),
                    "checkId", Json.i(c, "id"), "checkInType", type, "userName", s.users.name(Json.i(c, "uId")),
                    "checkInTypeName", s.places.typeName(st, type), "inTime", Json.s(c, "inTime"),
                    "msg", "您在工站 " + Json.s(st, "name") + " 的" + s.places.typeName(st, type) + "签到已超过"
                            + (timeoutMinutes / 60 > 0 ? timeoutMinutes / 60 + "小时" : timeoutMinutes + "分钟") + "，请及时签出");
            s.messages.aboutStation(Json.i(c, "uId"), st, "checkTimeOut", data);
        }
    }

    // ---- record views ----

    /** A row of the check-in record list (SignRecordBean). */
    private JsonObject record(int uid, JsonObject c) {
        JsonObject st = station(c);
        JsonObject f = st == null ? null : s.places.factoryOf(st), rm = st == null ? null : s.places.roomOf(st);
        JsonObject ter = s.devices.terminals.get(Json.i(c, "tId"));
        int type = Json.i(c, "checkInType", 0);
        return Json.obj("id", Json.i(c, "id"), "tId", Json.i(c, "tId"), "wSId", Json.i(c, "wSId"),
                "userName", s.users.name(Json.i(c, "uId")), "factoryName", f == null ? "" : Json.s(f, "name"),
                "roomName", rm == null ? "" : Json.s(rm, "name"), "stationName", st == null ? "" : Json.s(st, "name"),
                "workCode", st == null ? "" : Json.s(st, "workCode"), "terName", ter == null ? "" : Json.s(ter, "name"),
                "checkInType", type, "checkInName", s.places.typeName(st, type),
                "fromType", Json.i(c, "fromType", 1), "signType", Json.i(c, "uId", 0) == uid ? 1 : 0,
                "status", Json.i(c, "status", 0), "inTime", Json.s(c, "inTime"), "outTime", Json.s(c, "outTime"));
    }

    private JsonObject recordList(Req r) {
        JsonObject b = r.body();
        String day = Json.s(b, "dataTime");
        int state = Json.i(b, "state", -1);
        List<Integer> ws = Json.ints(Json.a(b, "wsIds"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : checks.values()) {
            JsonObject st = station(c);
            if (st == null) continue;
            boolean mine = Json.i(c, "uId", 0) == r.uid();
            if (!mine && !Integer.valueOf(1).equals(s.access.stationPo(r.uid(), st))) continue;
            if (!ws.isEmpty() && !ws.contains(Json.i(c, "wSId"))) continue;
            if (ws.isEmpty() && !mine) continue;
            if (state >= 0 && state != Json.i(c, "status", 0)) continue;
            if (day != null && !day.isEmpty() && !Json.s(c, "inTime", "").startsWith(day)) continue;
            list.add(0, record(r.uid(), c));
        }
        return BackendServer.ok(Places.page(list, Json.i(b, "pageNum", 1), Json.i(b, "pageSize", 20)));
    }

    /** A check record as the station history and the detail screens show it (CheckHistoryListResponse). */
    private JsonObject history(JsonObject c) {
        JsonObject st = station(c);
        JsonObject ter = s.devices.terminals.get(Json.i(c, "tId"));
        int type = Json.i(c, "checkInType", 0);
        long in = Json.parse(Json.s(c, "inTime"));
        long out = Json.parse(Json.s(c, "outTime"));
        int reversal = Json.i(c, "reversal", 0);
        Integer normal = Json.i(c, "normal");
        JsonObject h = Json.copy(c);
        h.remove("timedOut");
        h.addProperty("userName", s.users.name(Json.i(c, "uId")));
        h.addProperty("number", st == null ? "" : Json.s(st, "number"));
        h.addProperty("stationName", st == null ? "" : Json.s(st, "name"));
        h.addProperty("workCode", st == null ? "" : Json.s(st, "workCode"));
        h.addProperty("checkInTypeName", s.places.typeName(st, type));
        JsonObject system = checkSystem(in, out < 0 ? System.currentTimeMillis() : out);
        for (String k : new String[]{"inState", "inStateName", "inDuration", "outState", "outStateName"}) h.add(k, system.get(k));
        if (out < 0) h.addProperty("outStateName", "未签出");
        h.add("outDuration", system.get("inDuration"));
        h.addProperty("terminalName", ter == null ? "" : Json.s(ter, "name"));
        h.addProperty("terminalCode", ter == null ? "" : Json.s(ter, "terminalCode"));
        // The reversal log: who reversed the record (its time is reversalTime).
        h.addProperty("reversalName", reversal == 1 ? s.users.name(Json.i(c, "reversalUId", 0)) : "");
        h.addProperty("lie", 0);
        // The check-out form sends normal 1 for 是, and wheel indexes for the inspection type and upkeep cycle.
        h.addProperty("normalName", normal == null ? "" : normal == 1 ? "正常" : "异常");
        h.addProperty("typeName", name(new String[]{"质量巡检", "记录巡检"}, Json.i(c, "type")));
        h.addProperty("weekName", name(new String[]{"日", "周", "月", "季", "半年", "年"}, Json.i(c, "week")));
        h.addProperty("tiEntryName", Json.s(c, "tiEntryName", ""));
        h.addProperty("wsfTypeName", Json.s(c, "wsfTypeName", ""));
        return h;
    }

    /**
     * CheckSystemVo of a check-in from its start to at (its check-out, or now while open): the
     * minutes checked in, and state 0 正常 within the time-out of checkTimeOut notices, else 1 超时;
     * outStateTime is when a check-out turns 超时.
     */
    private JsonObject checkSystem(long in, long at) {
        int minutes = (int) Math.max(0, (at - in) / MIN);
        int state = minutes >= timeoutMinutes ? 1 : 0;
        String name = state == 0 ? "正常" : "超时";
        return Json.obj("inState", state, "inStateName", name, "inDuration", minutes, "outState", state,
                "outStateName", name, "outStateTime", Json.fmt(in + timeoutMinutes * MIN));
    }

    private static String name(String[] names, Integer index) {
        return index == null || index < 0 || index >= names.length ? "" : names[index];
    }

    private static String duration(long ms) {
        long m = ms / MIN;
        return m >= 60 ? m / 60 + "小时" + m % 60 + "分钟" : m + "分钟";
    }

    // ---- reports ----

    /** Start of the bucket holding t, for selectType 1..8 (half hour, hour, 4 h, 8 h, 12 h, day, week, month). */
    private static long bucketStart(long t, int type) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        int[] hours = {0, 0, 1, 4, 8, 12};
        if (type == 1) {
            c.set(Calendar.MINUTE, c.get(Calendar.MINUTE) / 30 * 30);
        } else if (type >= 2 && type <= 5) {
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.HOUR_OF_DAY, c.get(Calendar.HOUR_OF_DAY) / hours[type] * hours[type]);
        } else {
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.HOUR_OF_DAY, 0);
            if (type == 7) {
                while (c.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) c.add(Calendar.DAY_OF_MONTH, -1);
            } else if (type >= 8) {
                c.set(Calendar.DAY_OF_MONTH, 1);
            }
        }
        return c.getTimeInMillis();
    }

    private static long next(long start, int type) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(start);
        switch (type) {
            case 1:
                c.add(Calendar.MINUTE, 30);
                break;
            case 2:
                c.add(Calendar.HOUR_OF_DAY, 1);
                break;
            case 3:
                c.add(Calendar.HOUR_OF_DAY, 4);
                break;
            case 4:
                c.add(Calendar.HOUR_OF_DAY, 8);
                break;
            case 5:
                c.add(Calendar.HOUR_OF_DAY, 12);
                break;
            case 6:
                c.add(Calendar.DAY_OF_MONTH, 1);
                break;
            case 7:
                c.add(Calendar.DAY_OF_MONTH, 7);
                break;
            default:
                c.add(Calendar.MONTH, 1);
        }
        return c.getTimeInMillis();
    }

    /** Bucket starts covering [from, to]; without a range the 12 buckets up to now. */
    private static List<Long> buckets(int type, long from, long to) {
        List<Long> r = new ArrayList<>();
        long now = System.currentTimeMillis();
        if (from < 0 || to < 0 || to < from) {
            long b = bucketStart(now, type);
            for (int i = 0; i < 11; i++) {
                b = bucketStart(b - 1, type);
            }
            for (int i = 0; i < 12; i++, b = next(b, type)) r.add(b);
            return r;
        }
        for (long b = bucketStart(from, type); b <= to && r.size() < 400; b = next(b, type)) r.add(b);
        if (r.isEmpty()) r.add(bucketStart(from, type));
        return r;
    }

    /** Minutes of [a, b) that fall in [from, to). */
    private static long overlap(long a, long b, long from, long to) {
        return Math.max(0, Math.min(b, to) - Math.max(a, from)) / MIN;
    }

    /**
     * The report of a station (StationDetailReportBean data and the station rows of the boards):
     * sums over the buckets of the chosen size, with sheetVos (production) and sheetCheckVos
     * (people and work) per bucket.
     */
    JsonObject report(JsonObject st, int type, long from, long to) {
        return report(st, type, buckets(type, from, to), false);
    }

    private JsonObject report(JsonObject st, int type, List<Long> starts, boolean withStates) {
        int ws = Json.i(st, "id");
        long now = System.currentTimeMillis();
        JsonArray sheetVos = new JsonArray(), sheetCheckVos = new JsonArray(), recores = new JsonArray();
        int goodSum = 0, noGoodSum = 0, workSum = 0;
        long runSum = 0, spanSum = 0;
        Set<Integer> people = new HashSet<>();
        int[] checkNum = new int[4];
        List<JsonObject> log = log(ws);
        for (long b : starts) {
            long e = next(b, type);
            long span = Math.max(0, (Math.min(e, now) - b) / MIN);
            int good = 0, noGood = 0, work = 0;
            Set<Integer> inBucket = new HashSet<>();
            List<Set<Integer>> perType = new ArrayList<>();
            for (int i = 0; i < 4; i++) perType.add(new HashSet<>());
            for (JsonObject c : checks.values()) {
                if (Json.i(c, "wSId", 0) != ws || Json.i(c, "reversal", 0) == 1) continue;
                long in = Json.parse(Json.s(c, "inTime"));
                long out = Json.parse(Json.s(c, "outTime"));
                int t = Math.max(0, Math.min(3, Json.i(c, "checkInType", 0)));
                long till = out < 0 ? now : out;
                if (out >= b && out < e && t == 0) {
                    good += Json.i(c, "good", 0);
                    noGood += Json.i(c, "noGood", 0);
                }
                if (in >= b && in < e) checkNum[t]++;
                long m = overlap(in, till, b, e);
                if (m > 0 || (in >= b && in < e)) {
                    inBucket.add(Json.i(c, "uId"));
                    perType.get(t).add(Json.i(c, "uId"));
                    work += m;
                }
            }
            long[] stateMinutes = new long[7];
            int[] entries = new int[7];
            for (int i = 0; i < log.size(); i++) {
                JsonObject le = log.get(i);
                long a = Long.parseLong(Json.s(le, "time"));
                long z = i + 1 < log.size() ? Long.parseLong(Json.s(log.get(i + 1), "time")) : now;
                int state = Json.i(le, "state", -1) + 1;
                if (state < 0 || state > 6) continue;
                stateMinutes[state] += overlap(a, z, b, e);
                if (a >= b && a < e) entries[state]++;
            }
            int production = good + noGood;
            double goodRate = production == 0 ? 0 : good * 100.0 / production;
            double util = span == 0 ? 0 : stateMinutes[2] * 100.0 / span;
            goodSum += good;
            noGoodSum += noGood;
            workSum += work;
            runSum += stateMinutes[2];
            spanSum += span;
            people.addAll(inBucket);
            String ts = Json.fmt(b), te = Json.fmt(e);
            sheetVos.add(Json.obj("timeStart", ts, "timeEnd", te, "time", ts, "production", production,
                    "good", good, "noGood", noGood, "goodRate", round(goodRate), "utilizationRate", round(util)));
            sheetCheckVos.add(Json.obj("timeStart", ts, "timeEnd", te, "time", ts, "peopleNum", inBucket.size(),
                    "work", work, "peoplep", perType.get(0).size(), "peoplew", perType.get(1).size(),
                    "peoplei", perType.get(2).size(), "peopleu", perType.get(3).size()));
            if (withStates) {
                JsonArray vos = new JsonArray();
                for (int state = 0; state <= 5; state++) {
                    vos.add(Json.obj("state", state, "runTime", stateMinutes[state + 1], "frequency", entries[state + 1],
                            "rate", span == 0 ? 0 : round(stateMinutes[state + 1] * 100.0 / span)));
                }
                recores.add(Json.obj("timeStart", ts, "timeEnd", te, "recoresVos", vos));
            }
        }
        int production = goodSum + noGoodSum;
        JsonObject r = Json.obj("id", ws, "wSId", ws, "name", Json.s(st, "name"), "number", Json.s(st, "number"),
                "workCode", Json.s(st, "workCode"), "goodSum", goodSum, "noGoodSum", noGoodSum,
                "productionSum", production, "goodRateSum", production == 0 ? 0 : round(goodSum * 100.0 / production),
                "utilizationRateSum", spanSum == 0 ? 0 : round(runSum * 100.0 / spanSum),
                "peopleNumSum", people.size(), "workSum", workSum, "checkPNum", checkNum[0], "checkWNum", checkNum[1],
                "checkINum", checkNum[2], "checkUNum", checkNum[3], "sheetVos", sheetVos, "sheetCheckVos", sheetCheckVos);
        if (withStates) r.add("recoresSheetVos", recores);
        return r;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private JsonObject stationReport(Req r, long from, long to) {
        JsonObject st = s.places.stations.get(r.qi("wSId"));
        if (st == null) return BackendServer.fail("工站不存在");
        Integer po = s.access.stationPo(r.uid(), st);
        if (po == null) return BackendServer.fail("没有权限");
        JsonObject rep = report(st, r.qi("selectType", 1), from, to);
        int state = Json.i(st, "state", -1);
        rep.addProperty("state", state);
        rep.addProperty("stateName", s.places.stateName(st, state));
        rep.addProperty("care", s.places.cares(r.uid(), Json.i(st, "id")) ? 1 : 0);
        rep.addProperty("positionInfo", s.places.positionInfo(st));
        rep.addProperty("obsoleteTime", Json.s(st, "obsoleteTime", ""));
        rep.addProperty("poId", po);
        return BackendServer.ok(rep);
    }

    /** The charts of a terminal's station (TermpWiuBean), for a range or the latest buckets. */
    private JsonObject charts(Req r, long from, long to) {
        JsonObject ter = s.devices.terminals.get(r.qi("tId"));
        JsonObject st = ter == null ? null : s.places.stations.get(Json.i(ter, "wSId"));
        if (st == null || s.access.stationPo(r.uid(), st) == null) return BackendServer.fail("终端不存在");
        int type = r.qi("selectType", 1);
        List<Long> starts = buckets(type, from, to);
        if (from >= 0 && to >= 0 && !starts.isEmpty() && starts.get(starts.size() - 1) >= to) {
            starts.remove(starts.size() - 1); // the bucket at "to" was shown already
        }
        JsonObject rep = report(st, type, starts, true);
        JsonObject tiState = Json.o(st, "tiSetState");
        return BackendServer.ok(Json.obj("sheetVos", rep.get("sheetVos"), "sheetCheckVos", rep.get("sheetCheckVos"),
                "recoresSheetVos", rep.get("recoresSheetVos"), "ralias", Json.s(tiState, "ralias", ""),
                "walias", Json.s(tiState, "walias", ""), "malias", Json.s(tiState, "malias", ""),
                "ualias", Json.s(tiState, "ualias", ""), "falias", Json.s(tiState, "falias", ""),
                "halias", Json.s(tiState, "halias", "")));
    }

    // ---- exports ----

    /** Makes the export file (.xlsx) of the stations the user may see; stored in the list when ynStorage. */
    private JsonObject exportJob(Req r, JsonObject b) {
        List<Integer> ids = new ArrayList<>();
        for (Integer id : Json.ints(Json.a(b, "stations"))) {
            JsonObject st = s.places.stations.get(id);
            if (st != null && s.access.stationPo(r.uid(), st) != null) ids.add(id);
        }
        if (ids.isEmpty()) return null;
        long from = Json.parse(Json.s(b, "startTime")), to = Json.parse(Json.s(b, "endTime"));
        // An end given as a date alone takes in the whole day; one with a time, its whole minute.
        if (to >= 0) to += (Json.s(b, "endTime").trim().length() <= 10 ? 24 * 60 : 1) * MIN - 1;
        int type = Json.i(b, "type", 0);
        Integer exportType = Json.i(b, "exportType");
        List<String[]> rows = new ArrayList<>();
        if (type == 1) {
            rows.add("工厂,车间,工站,工站编号,姓名,类型,签入时间,签出时间,良品,不良品,备注".split(","));
            for (JsonObject c : checks.values()) {
                if (!ids.contains(Json.i(c, "wSId"))) continue;
                long in = Json.parse(Json.s(c, "inTime"));
                if (from >= 0 && in < from || to >= 0 && in > to) continue;
                int status = Json.i(c, "status", 0);
                if (exportType != null && exportType >= 0 && exportType != status) continue;
                JsonObject rec = record(r.uid(), c);
                rows.add(new String[] {Json.s(rec, "factoryName"), Json.s(rec, "roomName"), Json.s(rec, "stationName"),
                        Json.s(rec, "workCode"), Json.s(rec, "userName"), Json.s(rec, "checkInName"), Json.s(c, "inTime"),
                        Json.s(c, "outTime", ""), String.valueOf(Json.i(c, "good", 0)), String.valueOf(Json.i(c, "noGood", 0)),
                        Json.s(c, "notes", "")});
            }
        } else {
            rows.add("工站,工站编号,开始时间,结束时间,产量,良品,不良品,良率%,稼动率%,人数,工时(分钟)".split(","));
            for (Integer id : ids) {
                JsonObject st = s.places.stations.get(id);
                JsonObject rep = report(st, 6, buckets(6, from, to), false);
                JsonArray pv = rep.getAsJsonArray("sheetVos"), cv = rep.getAsJsonArray("sheetCheckVos");
                for (int i = 0; i < pv.size(); i++) {
                    JsonObject p = pv.get(i).getAsJsonObject(), c = cv.get(i).getAsJsonObject();
                    rows.add(new String[] {Json.s(st, "name"), Json.s(st, "workCode"), Json.s(p, "timeStart"), Json.s(p, "timeEnd"),
                            Json.s(p, "production"), Json.s(p, "good"), Json.s(p, "noGood"), Json.s(p, "goodRate"),
                            Json.s(p, "utilizationRate"), Json.s(c, "peopleNum"), Json.s(c, "work")});
                }
            }
        }
        int id = s.nextId("export");
        ByteArrayOutputStream xlsx = new ByteArrayOutputStream();
        try {
            Workbook book = new Workbook(xlsx, "an", "1.0");
            Worksheet sheet = book.newWorksheet("Sheet1");
            for (int i = 0; i < rows.size(); i++) {
                for (int j = 0; j < rows.get(i).length; j++) sheet.value(i, j, rows.get(i)[j]);
            }
            book.finish();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String url = s.putFile((type == 1 ? "records-" : "stations-") + id + ".xlsx",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", xlsx.toByteArray());
        JsonObject job = Json.obj("id", id, "uId", r.uid(), "startTime", Json.s(b, "startTime"), "endTime", Json.s(b, "endTime"),
                "exportType", exportType, "type", type, "stations", ids, "ynStorage", Json.has(b, "ynStorage") && b.get("ynStorage").getAsBoolean(),
                "compressedAddress", url, "createTime", Json.now(), "stored", Json.has(b, "ynStorage") && b.get("ynStorage").getAsBoolean() ? 1 : 0);
        exports.put(id, job);
        return job;
    }

    /** Factory > room > station names of an export's stations (StatementBeanResponse). */
    private JsonArray exportTree(List<Integer> ids) {
        Map<Integer, JsonObject> fs = new LinkedHashMap<>();
        Map<Integer, JsonObject> rs = new LinkedHashMap<>();
        for (Integer id : ids) {
            JsonObject st = s.places.stations.get(id);
            if (st == null) continue;
            JsonObject f = s.places.factoryOf(st), rm = s.places.roomOf(st);
            JsonObject fn = fs.computeIfAbsent(Json.i(st, "wFId"), k -> Json.obj("id", k, "name", f == null ? "" : Json.s(f, "name"),
                    "select", false, "childlist", new JsonArray()));
            JsonObject rn = rs.get(Json.i(st, "wRId"));
            if (rn == null) {
                rn = Json.obj("id", Json.i(st, "wRId"), "name", rm == null ? "" : Json.s(rm, "name"), "select", false,
                        "childlist", new JsonArray());
                rs.put(Json.i(st, "wRId"), rn);
                fn.getAsJsonArray("childlist").add(rn);
            }
            rn.getAsJsonArray("childlist").add(Json.obj("id", id, "name", Json.s(st, "name"), "select", false));
        }
        JsonArray out = new JsonArray();
        for (JsonObject f : fs.values()) out.add(f);
        return out;
    }
}

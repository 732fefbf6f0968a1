/*
 * Stand-in for the app's backend server (not available): notices and their settings. Every notice
 * a user gets is kept in their history (selectmessageHistory) and, unless their settings hold it
 * back, published on their MQTT topic: the global and per-station switches (megsetnotice, followed
 * stations only), the per-station switches of the notify tree (megsetw), rest mode (megset fast,
 * until endTime), do-not-disturb windows (megtime) and the per-state push delays (megstate). Also
 * the chat switches and the IM teams of the stations (one team per station, its members the users
 * who can see it and the station's own account, which posts its state changes), of which the IM
 * stand-in is told through ImHook.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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

final class Messages {
    private final BackendServer s;
    private final Map<Integer, List<JsonObject>> history = new HashMap<>();
    /** Settings records by "kind:uid:wSId" (wSId "all" for the user's global one). */
    private final Map<String, JsonObject> settings = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> quiet = new LinkedHashMap<>();
    private final Map<String, String> teamContent = new HashMap<>();
    /** What the IM cloud was last told, by "user:", "team:" and "notice:" keys; and through which hook. */
    private final Map<String, String> imTold = new HashMap<>();
    private ImHook imToldBy;
    /** The stations each user saw at their last call, for the IM teams to follow who leaves. */
    private final Map<Integer, Set<Integer>> imStationsOf = new HashMap<>();
    private final ScheduledExecutorService later = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "backend-delayed-notices");
        t.setDaemon(true);
        return t;
    });

    Messages(BackendServer s) {
        this.s = s;
        s.on("message/mes/selectmessageHistory", r -> {
            List<JsonObject> mine = new ArrayList<>(history.getOrDefault(r.uid(), new ArrayList<>()));
            java.util.Collections.reverse(mine);
            return BackendServer.ok(Places.page(mine, r.qi("pageNum", 1), r.qi("pageSize", 20)));
        });
        s.on("message/mes/setSyncMessage", r -> {
            // Copies the user's notice settings of one station to the others listed.
            Integer from = r.qi("wSId");
            for (String id : r.qAll("wSIdList")) {
                for (String kind : new String[]{"notice", "state", "chat", "w"}) {
                    JsonObject src = settings.get(kind + ":" + r.uid() + ":" + from);
                    if (src == null) continue;
                    JsonObject copy = Json.copy(src);
                    copy.addProperty("wSId", Integer.valueOf(id));
                    copy.addProperty("id", s.nextId("setting"));
                    settings.put(kind + ":" + r.uid() + ":" + id, copy);
                }
                for (JsonObject q : new ArrayList<>(quiet.values())) {
                    if (Json.i(q, "uId", 0) == r.uid() && from != null && from.equals(Json.i(q, "wSId"))) {
                        JsonObject copy = Json.copy(q);
                        int qid = s.nextId("quiet");
                        copy.addProperty("id", qid);
                        copy.addProperty("wSId", Integer.valueOf(id));
                        quiet.put(qid, copy);
                    }
                }
            }
            return BackendServer.ok();
        });
        s.on("message/megset/getMsgSet", r -> BackendServer.ok(rest(r.uid())));
        s.on("message/megset/setMsgSet", r -> {
            int fast = Json.i(r.body(), "fast", 0);
            JsonObject set = rest(r.uid());
            set.addProperty("fast", fast);
            set.addProperty("endTime", fast == 0 ? "" : Json.fmt(restEnd(fast)).substring(0, 16));
            return BackendServer.ok(set);
        });
        s.on("message/megsetw/setMsgSet", r -> {
            JsonObject b = r.body();
            setting("w", r.uid(), Json.i(b, "wSId")).addProperty("open", Json.i(b, "open", 1));
            return BackendServer.ok();
        });
        s.on("message/megsetw/setMsgSetWList", r -> {
            for (JsonObject p : Json.objs(Json.a(r.body(), "msgSetWParms"))) {
                setting("w", r.uid(), Json.i(p, "wSId")).addProperty("open", Json.i(p, "open", 1));
            }
            return BackendServer.ok();
        });
        s.on("message/megsetw/selectTrees", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement fe : s.access.tree(r.uid(), false)) {
                JsonObject f = fe.getAsJsonObject();
                // A factory or workshop is ticked when everything under it is (as the tree's ticks cascade).
                JsonArray rooms = new JsonArray();
                int fOpen = 1;
                for (JsonElement re : f.getAsJsonArray("childlist")) {
                    JsonObject room = re.getAsJsonObject();
                    JsonArray sts = new JsonArray();
                    int rOpen = 1;
                    for (JsonElement se : room.getAsJsonArray("childlist")) {
                        JsonObject st = se.getAsJsonObject();
                        int open = Json.i(setting("w", r.uid(), Json.i(st, "id")), "open", 1);
                        rOpen &= open;
                        sts.add(Json.obj("id", Json.i(st, "id"), "name", Json.s(st, "name"), "open", open));
                    }
                    fOpen &= rOpen;
                    rooms.add(Json.obj("name", Json.s(room, "name"), "open", rOpen, "childlist", sts));
                }
                out.add(Json.obj("name", Json.s(f, "name"), "open", fOpen, "childlist", rooms));
            }
            return BackendServer.ok(Json.obj("treeVos", out));
        });
        s.on("message/megtime/setMsgSetTime", r -> {
            JsonObject b = r.body();
            Integer id = Json.i(b, "id");
            JsonObject q = id == null ? null : quiet.get(id);
            if (q == null) {
                id = s.nextId("quiet");
                q = Json.obj("id", id, "uId", r.uid(), "open", 1);
                quiet.put(id, q);
            }
            if (Json.a(b, "weekDays").size() == 0 && !Json.has(q, "weekDays")) return BackendServer.fail("请选择星期");
            Json.merge(q, b, "id", "uId");
            return BackendServer.ok(q);
        });
        s.on("message/megtime/getMsgSetTime", r -> {
            JsonArray list = new JsonArray();
            Integer ws = r.qi("wSId");
            for (JsonObject q : quiet.values()) {
                if (Json.i(q, "uId", 0) == r.uid() && (ws == null ? !Json.has(q, "wSId") : ws.equals(Json.i(q, "wSId")))) list.add(q);
            }
            return BackendServer.ok(list);
        });
        s.on("message/megtime/deleteMsgSetTime", r -> {
            JsonObject q = quiet.get(r.qi("id"));
            if (q == null || Json.i(q, "uId", 0) != r.uid()) return BackendServer.fail("设置不存在");
            quiet.remove(r.qi("id"));
            return BackendServer.ok();
        });
        s.on("message/megstate/getMsgSetTState", r -> BackendServer.ok(stateSetting(r.uid(), r.qi("wSId"))));
        s.on("message/megstate/setMsgSetTState", r -> {
            JsonObject set = stateSetting(r.uid(), Json.i(r.body(), "wSId"));
            Json.merge(set, r.body(), "id", "uId", "wSId", "tiSetStateVo");
            set.addProperty("updateTime", Json.now());
            return BackendServer.ok(set);
        });
        s.on("message/megsetnotice/getMsgSetnotice", r -> BackendServer.ok(notice(r.uid(), r.qi("wSId"))));
        s.on("message/megsetnotice/setMsgSetnotice", r -> {
            JsonObject n = notice(r.uid(), Json.i(r.body(), "wSId"));
            if (Json.has(r.body(), "isNotice")) n.addProperty("isNotice", Json.i(r.body(), "isNotice"));
            if (Json.has(r.body(), "isCare")) n.addProperty("isCare", Json.i(r.body(), "isCare"));
            return BackendServer.ok(n);
        });
        s.on("message/chat/getMsgChatSet", r -> BackendServer.ok(chat(r.uid(), r.qi("wSId"))));
        s.on("message/chat/setMsgChatSet", r -> {
            chat(r.uid(), Json.i(r.body(), "wSId")).addProperty("open", Json.i(r.body(), "open", 1));
            return BackendServer.ok();
        });
        s.on("message/im/queryteams", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject st : s.places.stations.values()) {
                Integer po = s.access.stationPo(r.uid(), st);
                if (po == null || !s.places.alive(st)) continue;
                list.add(team(r, st, po));
            }
            return BackendServer.ok(list);
        });
        s.on("message/im/updateYxImGroup", r -> {
            String tid = r.q("tId");
            if (tid == null) return BackendServer.fail("群不存在");
            teamContent.put(tid, r.q("expandContent") == null ? "" : r.q("expandContent"));
            return BackendServer.ok();
        });
        s.on("system/user/getNewSysNotify", r -> {
            // The newest notice that has a text of its own (shares, time-outs; not state changes).
            List<JsonObject> mine = history.getOrDefault(r.uid(), new ArrayList<>());
            String text = "";
            for (int i = mine.size() - 1; i >= 0 && text.isEmpty(); i--) {
                text = Json.s(Json.o(Json.o(mine.get(i), "messageParamJson"), "data"), "msg", "");
            }
            return BackendServer.ok(Json.obj("notice", text));
        });
    }

    /** Keeps a notice {type, data} in the user's history. */
    void remember(int uid, JsonObject msg) {
        history.computeIfAbsent(uid, k -> new ArrayList<>()).add(Json.obj("id", s.nextId("message"),
                "showTime", Json.now(), "uId", uid, "messageParamJson", msg));
    }

    /** A new station gets an empty IM team; nothing to keep beyond its content. */
    void stationAdded(JsonObject st) {
        teamContent.putIfAbsent(teamId(Json.i(st, "id")), "");
    }

    static String teamId(int wSId) {
        return String.valueOf(100000 + wSId);
    }

    /** The station's own IM account: it posts the station's state changes to the team. */
    static String stationAccount(int wSId) {
        return "ws" + wSId;
    }

    /** The IM accounts of a station's team: the phones of the users who can see it, and the station's account. */
    private List<String> teamMembers(JsonObject st) {
        List<String> members = new ArrayList<>();
        for (Integer uid : s.access.usersOf(st)) members.add(Json.s(s.users.byId(uid), "phone"));
        members.add(stationAccount(Json.i(st, "id")));
        return members;
    }

    /**
     * After a user's call: tells the IM cloud what changed in the teams of the stations the user
     * sees or saw before the call (whoever changes a team, its name, notice or members, is among
     * them) and in their users.
     */
    void syncIm(int uid) {
        Set<Integer> ids = new HashSet<>(imStationsOf.getOrDefault(uid, new HashSet<>()));
        Set<Integer> now = new HashSet<>();
        for (JsonObject st : s.places.stations.values()) {
            if (s.places.alive(st) && s.access.stationPo(uid, st) != null) now.add(Json.i(st, "id"));
        }
        imStationsOf.put(uid, now);
        ids.addAll(now);
        for (Integer id : ids) {
            JsonObject st = s.places.stations.get(id);
            if (st != null && s.places.alive(st)) syncIm(st);
        }
    }

    /** Tells the IM cloud what changed in the station's team and its users since it was last told. */
    private void syncIm(JsonObject st) {
        ImHook hook = BackendServer.imHook;
        if (hook == null) return;
        if (hook != imToldBy) {
            imTold.clear();
            imToldBy = hook;
        }
        int id = Json.i(st, "id");
        String tid = teamId(id), name = Json.s(st, "name");
        for (Integer uid : s.access.usersOf(st)) {
            JsonObject u = s.users.byId(uid);
            String phone = Json.s(u, "phone"), nick = s.users.name(uid), icon = Json.s(u, "icon", "");
            if (told("user:" + phone, nick + "\n" + icon)) hook.user(phone, nick, icon.isEmpty() ? null : icon);
        }
        if (told("user:" + stationAccount(id), name)) hook.user(stationAccount(id), name, null);
        String owner = Json.s(s.users.byId(Json.i(st, "uid")), "phone");
        List<String> members = teamMembers(st);
        String intro = s.places.positionInfo(st);
        if (told("team:" + tid, name + "\n" + intro + "\n" + members)) hook.team(tid, name, intro, owner, members);
        String notice = Json.s(st, "notice", "");
        if (!notice.equals(imTold.getOrDefault("notice:" + tid, ""))) {
            imTold.put("notice:" + tid, notice);
            hook.announce(tid, owner, notice);
        }
    }

    /** Records what the IM cloud is told under key; true when that is news to it. */
    private boolean told(String key, String value) {
        return !value.equals(imTold.put(key, value));
    }

    private JsonObject team(Req r, JsonObject st, int po) {
        int id = Json.i(st, "id");
        List<String> members = teamMembers(st);
        return Json.obj("tid", teamId(id), "tname", Json.s(st, "name"), "owner", Json.s(s.users.byId(Json.i(st, "uid")), "phone"),
                "accid", stationAccount(id), "accidtoken", r.token, "announcement", Json.s(st, "notice", ""),
                "intro", s.places.positionInfo(st), "beinvitemode", 0, "joinmode", 0, "maxusers", 200,
                "members", members, "mute", 0, "muteType", 0,
                "open", Json.i(chat(r.uid(), id), "open", 1), "size", members.size(),
                "createtime", Json.parse(Json.s(st, "createTime")), "updatetime", System.currentTimeMillis(),
                "upcustommode", 0, "uptinfomode", 0, "wFId", Json.i(st, "wFId"), "wRId", Json.i(st, "wRId"),
                "wSId", id, "poId", po, "expandContent", teamContent.getOrDefault(teamId(id), ""));
    }

    private JsonObject setting(String kind, int uid, Integer wSId) {
        return settings.computeIfAbsent(kind + ":" + uid + ":" + (wSId == null ? "all" : wSId),
                k -> Json.obj("id", s.nextId("setting"), "uId", uid, "wSId", wSId));
    }

    private JsonObject rest(int uid) {
        JsonObject set = setting("rest", uid, null);
        if (!set.has("fast")) {
            set.addProperty("fast", 0);
            set.addProperty("endTime", "");
        }
        long end = Json.parse(Json.s(set, "endTime"));
        if (Json.i(set, "fast", 0) != 0 && end > 0 && end <= System.currentTimeMillis()) {
            set.addProperty("fast", 0);
            set.addProperty("endTime", "");
        }
        return set;
    }

    /** Rest mode 1 lasts an hour; 2 (day shift) until 20:00; 3 (night shift) until 08:00. */
    private static long restEnd(int fast) {
        Calendar c = Calendar.getInstance();
        if (fast == 1) {
            c.add(Calendar.HOUR_OF_DAY, 1);
            return c.getTimeInMillis();
        }
        int hour = fast == 2 ? 20 : 8;
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        if (c.get(Calendar.HOUR_OF_DAY) >= hour) c.add(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, hour);
        return c.getTimeInMillis();
    }

    private JsonObject notice(int uid, Integer wSId) {
        JsonObject n = setting("notice", uid, wSId);
        if (!n.has("isNotice")) {
            n.addProperty("isNotice", 1);
            n.addProperty("isCare", 0);
        }
        return n;
    }

    private JsonObject chat(int uid, Integer wSId) {
        JsonObject c = setting("chat", uid, wSId);
        if (!c.has("open")) c.addProperty("open", 1);
        return c;
    }

    private JsonObject stateSetting(int uid, Integer wSId) {
        JsonObject set = setting("state", uid, wSId);
        if (!set.has("run")) {
            JsonObject all = wSId == null ? null : settings.get("state:" + uid + ":all");
            for (String k : new String[]{"run", "waiting", "maintain", "upkeep", "fault", "halt"}) set.addProperty(k, Json.i(all, k, 0));
            set.addProperty("open", 1);
            set.addProperty("createTime", Json.now());
            set.addProperty("updateTime", Json.now());
        }
        JsonObject st = wSId == null ? null : s.places.stations.get(wSId);
        set.add("tiSetStateVo", st == null ? null : Json.copy(Json.o(st, "tiSetState")));
        return set;
    }

    /** Whether the user's settings let a notice about the station through now. */
    private boolean wants(int uid, JsonObject st) {
        Integer ws = Json.i(st, "id");
        if (Json.i(notice(uid, null), "isNotice", 1) != 1) return false;
        if (Json.i(notice(uid, null), "isCare", 0) == 1 && !s.places.cares(uid, ws)) return false;
        if (Json.i(notice(uid, ws), "isNotice", 1) != 1) return false;
        if (Json.i(setting("w", uid, ws), "open", 1) != 1) return false;
        if (Json.i(rest(uid), "fast", 0) != 0) return false;
        Calendar now = Calendar.getInstance();
        int day = (now.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1; // Monday 1 .. Sunday 7
        String hm = String.format("%02d:%02d", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
        for (JsonObject q : quiet.values()) {
            if (Json.i(q, "uId", 0) != uid || Json.i(q, "open", 1) != 1) continue;
            if (Json.has(q, "wSId") && !ws.equals(Json.i(q, "wSId"))) continue;
            if (!Json.ints(Json.a(q, "weekDays")).contains(day)) continue;
            String from = Json.s(q, "startHourMin", "00:00"), to = Json.s(q, "endHourMin", "24:00");
            boolean in = from.compareTo(to) <= 0 ? hm.compareTo(from) >= 0 && hm.compareTo(to) < 0
                    : hm.compareTo(from) >= 0 || hm.compareTo(to) < 0;
            if (in) return false;
        }
        return true;
    }

    /** Sends a notice about a station to a user: kept in history, published when their settings allow. */
    void aboutStation(int uid, JsonObject st, String type, JsonObject data) {
        JsonObject msg = Json.obj("type", type, "data", data);
        remember(uid, msg);
        if (wants(uid, st)) s.publish(uid, msg);
    }

    /**
     * A station's state changed: the station's account posts it to the station's team, and each
     * user who can see it is told, after the delay they set for that state (megstate minutes: the
     * station's setting, which starts from their global one; -1 never), if the state still holds then.
     */
    void stateChanged(JsonObject st, int state) {
        String[] keys = {"halt", "run", "maintain", "fault", "upkeep", "waiting"};
        JsonObject data = Json.obj("stationName", Json.s(st, "name"), "positionInfo", s.places.positionInfo(st),
                "state", state, "stateName", s.places.stateName(st, state), "wSId", Json.i(st, "id"),
                "createTime", Json.now());
        ImHook hook = BackendServer.imHook;
        if (s.places.alive(st)) syncIm(st);
        if (hook != null && imTold.containsKey("team:" + teamId(Json.i(st, "id")))) {
            hook.text(teamId(Json.i(st, "id")), stationAccount(Json.i(st, "id")), Json.obj("type", "1",
                    "name", Json.s(st, "name"), "state", String.valueOf(state), "stateName", Json.s(data, "stateName")).toString());
        }
        for (Integer uid : s.access.usersOf(st)) {
            JsonObject set = stateSetting(uid, Json.i(st, "id"));
            if (Json.i(set, "open", 1) != 1) continue;
            int minutes = state >= 0 && state < keys.length ? Json.i(set, keys[state], 0) : 0;
            if (minutes < 0) continue;
            if (minutes == 0) {
                aboutStation(uid, st, "deviceState", data);
            } else {
                later.schedule(() -> {
                    synchronized (s) {
                        if (Json.i(st, "state", -1) == state) aboutStation(uid, st, "deviceState", data);
                    }
                }, minutes, TimeUnit.MINUTES);
            }
        }
    }
}

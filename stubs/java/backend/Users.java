/*
 * Stand-in for the app's backend server (not available): users and login. A phone logs in with a
 * code this server makes up and prints (getLoginCode); postLoginPhone checks it and answers the user
 * with a fresh token (a new login ends the old token). Names, avatars (uploaded files served back
 * from this server) and phone changes.
 */
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class Users {
    private final BackendServer s;
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Users(BackendServer s) {
        this.s = s;
        s.onOpen("system/login/code", r -> sendCode(r.q("phone")));
        s.onOpen("system/login/loginPhone", this::login);
        s.on("system/user/getVerifyCode", r -> {
            String phone = r.q("phone");
            JsonObject other = byPhone(phone);
            if (other != null && Json.i(other, "id", 0) != r.uid()) return BackendServer.fail("该手机号已被使用");
            return sendCode(phone);
        });
        s.on("system/user/updatePhone", this::updatePhone);
        s.on("system/user/updateUser", this::updateUser);
        s.on("system/user/uploadHeadImage", this::uploadHead);
        s.on("system/user/selectUser", r -> {
            JsonObject u = byPhone(Json.s(r.body(), "phone"));
            return BackendServer.ok(u == null ? null : card(u));
        });
        s.on("system/user/logoutUser", r -> {
            tokens.remove(r.token);
            return BackendServer.ok();
        });
    }

    String lastCode(String phone) {
        return codes.get(phone);
    }

    JsonObject byToken(String token) {
        Integer id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    JsonObject byId(Integer id) {
        return id == null ? null : users.get(id);
    }

    JsonObject byPhone(String phone) {
        if (phone == null) return null;
        for (JsonObject u : users.values()) if (phone.trim().equals(Json.s(u, "phone"))) return u;
        return null;
    }

    /** The user's name, else the phone. */
    String name(Integer id) {
        JsonObject u = byId(id);
        if (u == null) return "";
        String n = Json.s(u, "name", "");
        return n.isEmpty() ? Json.s(u, "phone", "") : n;
    }

    /** What others may see of a user: no token. */
    JsonObject card(JsonObject u) {
        JsonObject c = Json.copy(u);
        c.remove("token");
        return c;
    }

    private JsonObject sendCode(String phone) {
        if (phone == null || !phone.trim().matches("\\d{5,15}")) return BackendServer.fail("请输入正确的手机号");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone.trim(), code);
        BackendServer.log("login code for " + phone.trim() + ": " + code);
        return BackendServer.ok();
    }

    private boolean codeOk(String phone, String code) {
        return phone != null && code != null && code.trim().equals(codes.get(phone.trim()));
    }

    private JsonObject login(Req r) {
        JsonObject b = r.body();
        String phone = Json.s(b, "phone");
        if (!codeOk(phone, Json.s(b, "code"))) return BackendServer.fail("验证码错误");
        codes.remove(phone.trim());
        JsonObject u = byPhone(phone);
        if (u == null) {
            int id = s.nextId("user");
            u = Json.obj("id", id, "name", "", "phone", phone.trim(), "icon", "", "token", "",
                    "createTime", Json.now());
            users.put(id, u);
        }
        String old = Json.s(u, "token");
        if (old != null) tokens.remove(old);
        String token = UUID.randomUUID().toString().replace("-", "");
        u.addProperty("token", token);
        tokens.put(token, Json.i(u, "id"));
        return BackendServer.ok(u);
    }

    private JsonObject updatePhone(Req r) {
        String oldPhone = r.q("oldPhone");
        String newPhone = r.q("newPhone");
        String code = r.q("code");
        JsonObject u = r.user;
        if (oldPhone == null || !oldPhone.trim().equals(Json.s(u, "phone"))) return BackendServer.fail("原手机号不正确");
        if (newPhone == null || newPhone.trim().isEmpty()) {
            // First step: the code sent to the current phone proves it is the user's.
            if (!codeOk(oldPhone, code)) return BackendServer.fail("验证码错误");
            codes.remove(oldPhone.trim());
            return BackendServer.ok(u);
        }
        if (!codeOk(newPhone, code)) return BackendServer.fail("验证码错误");
        JsonObject other = byPhone(newPhone);
        if (other != null && other != u) return BackendServer.fail("该手机号已被使用");
        codes.remove(newPhone.trim());
        u.addProperty("phone", newPhone.trim());
        return BackendServer.ok(u);
    }

    private JsonObject updateUser(Req r) {
        String name = Json.s(r.body(), "name", "").trim();
        if (name.isEmpty()) return BackendServer.fail("请输入姓名");
        r.user.addProperty("name", name);
        return BackendServer.ok(r.user);
    }

    private JsonObject uploadHead(Req r) {
        for (Req.Part p : r.parts()) {
            if (p.fileName == null && !"file".equals(p.name)) continue;
            String url = s.putFile(p.fileName == null ? "head.jpg" : p.fileName,
                    p.type == null ? "image/jpeg" : p.type, p.data);
            r.user.addProperty("icon", url);
            return BackendServer.ok(Json.obj("id", r.uid(), "icon", url));
        }
        return BackendServer.fail("请选择图片");
    }
}

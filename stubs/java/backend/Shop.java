/*
 * Stand-in for the app's backend server (not available): the shop's single sign-on (a shop access
 * token from system/login/weimeng/token, then the shop's SSO login that trades it for an app
 * ticket), and the terminal's Wi-Fi hotspot (YC/SetData, which takes the pairing token and the
 * Wi-Fi the terminal is to join; the terminal then counts as on the network for postAddTerminal).
 */
package backend;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class Shop {
    private final Map<String, Integer> shopTokens = new HashMap<>();
    private final Map<Integer, String> tokenOfUser = new HashMap<>();
    /** Pairing tokens a terminal received over its hotspot, with the Wi-Fi it was given. */
    private final Map<String, JsonObject> paired = new HashMap<>();

    Shop(BackendServer s) {
        s.on("system/login/weimeng/token", r -> {
            String t = tokenOfUser.get(r.uid());
            // status 1 asks for a new token after the shop refused the last one.
            if (t == null || r.qi("status", 0) == 1) {
                if (t != null) shopTokens.remove(t);
                t = UUID.randomUUID().toString().replace("-", "");
                tokenOfUser.put(r.uid(), t);
                shopTokens.put(t, r.uid());
            }
            return BackendServer.ok(Json.obj("access_token", t, "expires_in", 7200));
        });
        s.onOpen("apigw/bos/v2.0/user/auth/sso/login", r -> {
            Integer uid = shopTokens.get(r.q("accesstoken"));
            JsonObject b = r.body();
            if (uid == null || !String.valueOf(uid).equals(Json.s(b, "openUserId"))) {
                return Json.obj("code", Json.obj("errcode", "80001001000119", "errmsg", "token invalid"), "data", null);
            }
            String ticket = UUID.randomUUID().toString().replace("-", "");
            return Json.obj("code", Json.obj("errcode", "0", "errmsg", "success"),
                    "data", Json.obj("appTicket", ticket, "openUserId", Json.s(b, "openUserId"),
                            "nickname", Json.s(b, "nickname")));
        });
        s.onOpen("YC/SetData", r -> {
            JsonObject b = r.body();
            JsonObject data = Json.o(b, "data");
            String token = Json.s(data, "token");
            if (!"GWpair".equals(Json.s(b, "type")) || token == null) {
                return Json.obj("code", 1, "msg", "bad request");
            }
            paired.put(token, Json.copy(data));
            return Json.obj("code", 0, "msg", "ok");
        });
    }

    /** Whether a terminal got this pairing token over its hotspot. */
    boolean paired(String token) {
        return token != null && paired.containsKey(token);
    }
}

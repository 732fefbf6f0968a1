/*
 * Stand-in for the app's backend server (not available): a small in-memory server for the calls of
 * RestClient.ApiService and WeiMengRestClient, on 127.0.0.1, with an embedded MQTT broker
 * (Moquette) that carries the notices the app shows. This file: startup, routing, JSON envelopes,
 * auth by token, served files and the broker; each area of calls lives in its own class.
 *
 * Start: java -cp CLASSPATH backend.BackendServer [httpPort [mqttPort]]   (0 or none = a free port)
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.broker.security.IAuthenticator;
import io.moquette.broker.security.IAuthorizatorPolicy;
import io.moquette.broker.subscriptions.Topic;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {
    /** One call: returns the answer (a JsonElement, or a Served file). */
    interface Route {
        Object handle(Req r) throws Exception;
    }

    /** A file this server hands out under files/. */
    static final class Served {
        final String type;
        final byte[] data;

        Served(String type, byte[] data) {
            this.type = type;
            this.data = data;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Map<String, Served> files = new LinkedHashMap<>();
    private final Map<String, Integer> ids = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;
    private final Server broker;
    private final int mqttPort;
    /** How the server reaches the IM cloud; none until the host installs one. */
    static volatile ImHook imHook;

    final Users users;
    final Places places;
    final Devices devices;
    final Checks checks;
    final Messages messages;
    final Access access;
    final Shop shop;

    private BackendServer(int httpPort, int mqttPort) throws IOException {
        InetAddress lo = InetAddress.getByName("127.0.0.1");
        http = HttpServer.create(new InetSocketAddress(lo, httpPort), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);

        users = new Users(this);
        places = new Places(this);
        devices = new Devices(this);
        checks = new Checks(this);
        messages = new Messages(this);
        access = new Access(this);
        shop = new Shop(this);

        this.mqttPort = mqttPort > 0 ? mqttPort : freePort();
        broker = new Server();
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", String.valueOf(this.mqttPort));
        p.setProperty("websocket_port", "disabled");
        p.setProperty("allow_anonymous", "false");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        IAuthenticator auth = (clientId, username, password) -> {
            synchronized (BackendServer.this) {
                JsonObject u = password == null ? null : users.byToken(new String(password, StandardCharsets.UTF_8));
                return u != null && String.valueOf(Json.i(u, "id", 0)).equals(username);
            }
        };
        IAuthorizatorPolicy policy = new IAuthorizatorPolicy() {
            @Override
            public boolean canWrite(Topic topic, String user, String client) {
                return false;
            }

            @Override
            public boolean canRead(Topic topic, String user, String client) {
                return ("user/" + user).equals(topic.toString());
            }
        };
        broker.startServer(new MemoryConfig(p), Collections.emptyList(), null, auth, policy);
        http.start();
    }

    public static BackendServer start(int httpPort, int mqttPort) {
        try {
            return new BackendServer(httpPort, mqttPort);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in did not start: " + e, e);
        }
    }

    public static void main(String[] args) {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        int mqttPort = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        BackendServer s = start(httpPort, mqttPort);
        System.out.println("backend " + s.getBaseUrl() + " mqtt tcp://127.0.0.1:" + s.getMqttPort());
        System.out.flush();
    }

    public int getHttpPort() {
        return http.getAddress().getPort();
    }

    public int getMqttPort() {
        return mqttPort;
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getHttpPort() + "/";
    }

    /** Installs how the server tells the IM cloud of the station teams (it is told all of them anew). */
    public static void setImHook(ImHook hook) {
        imHook = hook;
    }

    /** The last login code issued for the phone, or null. */
    public synchronized String lastCode(String phone) {
        return users.lastCode(phone);
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        broker.stopServer();
    }

    private static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            return s.getLocalPort();
        }
    }

    // ---- routing ----

    /** Registers a call under "path" or "METHOD path"; its token must name a user. */
    void on(String key, Route r) {
        routes.put(norm(key), r);
    }

    /** Registers a call that needs no token. */
    void onOpen(String key, Route r) {
        on(key, r);
        open.add(norm(key));
    }

    private static String norm(String key) {
        String m = "";
        int sp = key.indexOf(' ');
        if (sp > 0) {
            m = key.substring(0, sp + 1);
            key = key.substring(sp + 1);
        }
        return m + key.replaceAll("/+", "/").replaceAll("^/", "");
    }

    int nextId(String table) {
        int id = ids.getOrDefault(table, 0) + 1;
        ids.put(table, id);
        return id;
    }

    /** Keeps the file and returns the URL it is downloaded from. */
    synchronized String putFile(String name, String type, byte[] data) {
        String key = nextId("file") + "/" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(key, new Served(type, data));
        return getBaseUrl() + "files/" + key;
    }

    static void log(String line) {
        System.out.println(line);
        System.out.flush();
    }

    // ---- envelopes ----

    static JsonObject ok() {
        return Json.obj("code", 200, "message", "操作成功");
    }

    static JsonObject ok(Object data) {
        JsonObject o = ok();
        o.add("data", Json.el(data));
        return o;
    }

    static JsonObject fail(String message) {
        return Json.obj("code", 500, "message", message);
    }

    // ---- MQTT ----

    /** Keeps a notice {type, data} in the user's message history and publishes it to them. */
    void notify(int userId, String type, JsonObject data) {
        JsonObject msg = Json.obj("type", type, "data", data);
        messages.remember(userId, msg);
        publish(userId, msg);
    }

    /** Publishes a message on the user's topic user/ID (QoS 1). */
    void publish(int userId, JsonObject msg) {
        byte[] payload = msg.toString().getBytes(StandardCharsets.UTF_8);
        broker.internalPublish(MqttMessageBuilders.publish()
                .topicName("user/" + userId)
                .retained(false)
                .qos(MqttQoS.AT_LEAST_ONCE)
                .payload(Unpooled.copiedBuffer(payload))
                .build(), "backend");
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/").replaceAll("^/", "");
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            Object answer;
            if (path.startsWith("files/")) {
                Served f;
                synchronized (this) {
                    f = files.get(java.net.URLDecoder.decode(path.substring(6), StandardCharsets.UTF_8));
                }
                answer = f;
                if (f == null) {
                    send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                    return;
                }
            } else {
                Req r = new Req(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(),
                        ex.getRequestHeaders().getFirst("token"), ex.getRequestHeaders().getFirst("Content-Type"), body);
                answer = dispatch(r);
            }
            if (answer instanceof Served) {
                Served f = (Served) answer;
                send(ex, 200, f.type, f.data);
            } else {
                send(ex, 200, "application/json; charset=utf-8",
                        Json.GSON.toJson((JsonElement) answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    fail("服务器错误: " + e).toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private synchronized Object dispatch(Req r) throws Exception {
        String key = r.method + " " + r.path;
        Route route = routes.get(key);
        if (route == null) {
            key = r.path;
            route = routes.get(key);
        }
        if (route == null) {
            return Json.obj("code", 404, "message", "no such call: " + r.method + " " + r.path);
        }
        r.user = r.token == null ? null : users.byToken(r.token);
        if (r.user == null && !open.contains(key)) {
            return Json.obj("code", 401, "message", "未登录!");
        }
        Object answer = route.handle(r);
        if (r.user != null) messages.syncIm(r.uid());
        return answer;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }
}

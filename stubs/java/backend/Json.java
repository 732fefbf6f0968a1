/*
 * Stand-in for the app's backend server (not available): JSON helpers shared by the areas. Records
 * are kept as Gson JsonObjects whose member names are the JSON names of the app's beans, so what is
 * posted can be stored as it comes and answered as it is kept.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Builds and reads Gson JsonObjects leniently: getters give null, a default or an empty array for
 * a missing, null or mistyped member instead of throwing. Numbers are read through Double and cast
 * to int, so "3.7" gives 3. Dates are local-time strings parsed with several patterns, giving -1
 * when none fits.
 */
final class Json {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private Json() {
    }

    /** An object from name/value pairs; values go through Gson. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], el(kv[i + 1]));
        }
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(el(x));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    /** Copies every member of from into to, except the names given. */
    static JsonObject merge(JsonObject to, JsonObject from, String... except) {
        if (from == null) return to;
        outer:
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            for (String x : except) if (x.equals(e.getKey())) continue outer;
            to.add(e.getKey(), e.getValue().deepCopy());
        }
        return to;
    }

    static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    static String s(JsonObject o, String k) {
        if (!has(o, k)) return null;
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String s(JsonObject o, String k, String def) {
        String v = s(o, k);
        return v == null ? def : v;
    }

    /** The int under k (a number or a numeric string), else null. */
    static Integer i(JsonObject o, String k) {
        if (!has(o, k)) return null;
        JsonElement e = o.get(k);
        if (!e.isJsonPrimitive()) return null;
        try {
            return (int) Double.parseDouble(e.getAsString().trim());
        } catch (NumberFormatException x) {
            return null;
        }
    }

    static int i(JsonObject o, String k, int def) {
        Integer v = i(o, k);
        return v == null ? def : v;
    }

    static JsonObject o(JsonObject o, String k) {
        return has(o, k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : null;
    }

    static JsonArray a(JsonObject o, String k) {
        return has(o, k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonObject()) r.add(e.getAsJsonObject());
        return r;
    }

    static List<Integer> ints(JsonArray a) {
        List<Integer> r = new ArrayList<>();
        for (JsonElement e : a) {
            if (e.isJsonPrimitive()) {
                try {
                    r.add((int) Double.parseDouble(e.getAsString()));
                } catch (NumberFormatException ignored) {
                }
            } else if (e.isJsonObject()) {
                Integer id = i(e.getAsJsonObject(), "id");
                if (id != null) r.add(id);
            }
        }
        return r;
    }

    /** A comma separated id list ("1,2,3") or a JSON array under k. */
    static List<Integer> idList(JsonObject o, String k) {
        if (!has(o, k)) return new ArrayList<>();
        if (o.get(k).isJsonArray()) return ints(o.getAsJsonArray(k));
        List<Integer> r = new ArrayList<>();
        for (String p : s(o, k).split("[,;\\s]+")) {
            try {
                if (!p.isEmpty()) r.add((int) Double.parseDouble(p));
            } catch (NumberFormatException ignored) {
            }
        }
        return r;
    }

    static String now() {
        return fmt(System.currentTimeMillis());
    }

    static String fmt(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    /** Parses "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd" or millis; -1 if none fits. */
    static long parse(String t) {
        if (t == null || t.trim().isEmpty()) return -1;
        t = t.trim().replace('/', '-').replace('T', ' ');
        if (t.matches("\\d{10,}")) return Long.parseLong(t);
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM"}) {
            try {
                SimpleDateFormat p = new SimpleDateFormat(f);
                p.setLenient(false);
                return p.parse(t).getTime();
            } catch (Exception ignored) {
            }
        }
        return -1;
    }
}

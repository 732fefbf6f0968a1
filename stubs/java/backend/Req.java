/*
 * Stand-in for the app's backend server (not available): one request as the app's Retrofit calls
 * send it (query, header token, JSON body or multipart parts), with the user its token names.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {
    final String method;
    final String path;
    final String token;
    final byte[] body;
    final String contentType;
    private final Map<String, List<String>> query = new LinkedHashMap<>();
    private JsonElement json;
    /** The user the token names, or null (set by BackendServer before the handler runs). */
    JsonObject user;

    Req(String method, String path, String rawQuery, String token, String contentType, byte[] body) {
        this.method = method;
        this.path = path;
        this.contentType = contentType == null ? "" : contentType;
        this.body = body;
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }
        // A token query parameter stands in when the header is missing (getChangeNetwork sends both).
        this.token = token != null && !token.isEmpty() ? token : q("token");
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** The query value (the first of repeated ones), or null. */
    String q(String name) {
        List<String> v = query.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    List<String> qAll(String name) {
        List<String> v = query.get(name);
        return v == null ? new ArrayList<>() : v;
    }

    /** The query value as an int, or null when missing, empty or "null". */
    Integer qi(String name) {
        String v = q(name);
        if (v == null || v.isEmpty() || v.equals("null")) return null;
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    int qi(String name, int def) {
        Integer v = qi(name);
        return v == null ? def : v;
    }

    int uid() {
        return Json.i(user, "id", 0);
    }

    JsonElement json() {
        if (json == null) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            try {
                json = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            } catch (RuntimeException e) {
                json = new JsonObject();
            }
        }
        return json;
    }

    /** The JSON body as an object (empty when the body is none or an array). */
    JsonObject body() {
        JsonElement e = json();
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    JsonArray bodyArray() {
        JsonElement e = json();
        return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** A multipart/form-data part: its form name, file name and bytes. */
    static final class Part {
        String name;
        String fileName;
        String type;
        byte[] data;
    }

    List<Part> parts() {
        List<Part> parts = new ArrayList<>();
        int b = contentType.indexOf("boundary=");
        if (b < 0) return parts;
        String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int next = indexOf(body, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition")) {
                    p.name = attr(line, "name");
                    p.fileName = attr(line, "filename");
                } else if (lower.startsWith("content-type")) {
                    p.type = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            int dataEnd = next - 2; // CRLF before the next boundary
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(body, headEnd + 4, Math.max(0, dataEnd - headEnd - 4));
            p.data = out.toByteArray();
            parts.add(p);
            pos = next;
        }
        return parts;
    }

    private static String attr(String line, String name) {
        int i = line.indexOf(" " + name + "=\"");
        if (i < 0) i = line.indexOf(";" + name + "=\"");
        if (i < 0) return null;
        int s = i + name.length() + 3;
        int e = line.indexOf('"', s);
        return e < 0 ? null : line.substring(s, e);
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }
}

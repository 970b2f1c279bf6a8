package com.teldezo.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** One request as the handlers see it: method, host, path, query, headers and body. */
final class Req {
    final String method;
    final String host;
    final String path;
    final String rawQuery;
    final Headers headers;
    final byte[] body;
    final Map<String, String> params;
    /** The account of a valid Teldezo-Token, set by the server before the handler runs; or null. */
    State.Account account;

    private JsonObject json;
    private Map<String, String> form;

    Req(String method, String host, String path, String rawQuery, Headers headers, byte[] body, Map<String, String> params) {
        this.method = method;
        this.host = host;
        this.path = path;
        this.rawQuery = rawQuery;
        this.headers = headers;
        this.body = body;
        this.params = params;
    }

    String header(String name) {
        return headers.getFirst(name);
    }

    String param(String name) {
        return params.get(name);
    }

    String contentType() {
        String ct = header("Content-Type");
        return ct == null ? "" : ct.toLowerCase(Locale.ROOT);
    }

    String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The JSON object body; an empty body is {}; anything else that is not an object is a 400. */
    JsonObject json() {
        if (json == null) {
            String t = text().trim();
            if (t.isEmpty()) {
                json = new JsonObject();
            } else {
                try {
                    JsonElement e = JsonParser.parseString(t);
                    if (!e.isJsonObject()) throw new JsonParseException("not an object");
                    json = e.getAsJsonObject();
                } catch (RuntimeException e) {
                    throw Reply.stop(Reply.error(400, "请求格式错误"));
                }
            }
        }
        return json;
    }

    /** The fields of a form body (application/x-www-form-urlencoded). */
    Map<String, String> form() {
        if (form == null) form = decodeForm(text());
        return form;
    }

    Map<String, String> query() {
        return decodeForm(rawQuery == null ? "" : rawQuery);
    }

    /** One part of a multipart/form-data body. */
    static final class Part {
        final String name;
        final String filename;
        final String contentType;
        final byte[] data;

        Part(String name, String filename, String contentType, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }
    }

    /** The parts of a multipart/form-data body; a missing boundary or a broken body is a 400. */
    List<Part> parts() {
        String ct = header("Content-Type");
        String boundary = null;
        if (ct != null) {
            for (String p : ct.split(";")) {
                p = p.trim();
                if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
            }
        }
        if (boundary == null || !contentType().startsWith("multipart/form-data")) {
            throw Reply.stop(Reply.error(400, "请使用multipart/form-data上传"));
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, delim, 0);
        if (pos < 0) throw Reply.stop(Reply.error(400, "上传内容格式错误"));
        while (true) {
            pos += delim.length;
            if (pos + 1 < body.length && body[pos] == '-' && body[pos + 1] == '-') break; // closing delimiter
            pos += 2; // CRLF after the delimiter
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
            if (headEnd < 0) throw Reply.stop(Reply.error(400, "上传内容格式错误"));
            String head = new String(body, pos, headEnd - pos, StandardCharsets.UTF_8);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headEnd + 4);
            if (next < 0) throw Reply.stop(Reply.error(400, "上传内容格式错误"));
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, next);
            String name = null, filename = null, type = null;
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    filename = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            parts.add(new Part(name, filename, type, data));
            pos = next + 2;
        }
        return parts;
    }

    private static String attribute(String line, String key) {
        for (String p : line.split(";")) {
            p = p.trim();
            if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    static Map<String, String> decodeForm(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** A string member of the JSON body, trimmed; null when absent, JSON null or blank. */
    String str(String key) {
        JsonElement e = json().get(key);
        if (e == null || e.isJsonNull()) return null;
        String s = e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        return s.isEmpty() ? null : s;
    }

    /** An integer member of the JSON body; null when absent or JSON null; a 400 when not a number. */
    Integer integer(String key) {
        JsonElement e = json().get(key);
        if (e == null || e.isJsonNull()) return null;
        try {
            return e.getAsInt();
        } catch (RuntimeException x) {
            throw Reply.stop(Reply.error(400, key + "格式错误"));
        }
    }
}

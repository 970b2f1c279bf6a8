package com.teldezo.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One HTTP answer. The envelopes the app reads:
 * <ul>
 * <li>{@link #ok}: {"code":0,"message":…,"data":…} for the Retrofit layer (sso/…, persistence/…) and
 * the OkGo layer (/api/…) alike;</li>
 * <li>{@link #fail}: the Retrofit layer's business error, HTTP 200 with a non-zero code and the
 * message the app toasts;</li>
 * <li>{@link #error}: the OkGo layer's error, a non-2xx status whose plain-text body is the message
 * the app shows;</li>
 * <li>{@link #old}: the old API's {"code":"9000x","content":…}.</li>
 * </ul>
 */
final class Reply {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final int status;
    final String contentType;
    final byte[] body;
    final Map<String, String> headers = new LinkedHashMap<>();

    Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    Reply header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    static Reply json(int status, JsonElement json) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    static Reply ok(String message, JsonElement data) {
        return json(200, envelope(0, message, data));
    }

    static Reply ok(String message, String data) {
        return ok(message, data == null ? JsonNull.INSTANCE : new JsonPrimitive(data));
    }

    static Reply fail(int code, String message) {
        return json(200, envelope(code, message, JsonNull.INSTANCE));
    }

    static Reply error(int status, String message) {
        return new Reply(status, "text/plain; charset=utf-8", message.getBytes(StandardCharsets.UTF_8));
    }

    static Reply old(String code, JsonElement content) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.add("content", content);
        return json(200, o);
    }

    static Reply old(String code, String content) {
        return old(code, new JsonPrimitive(content));
    }

    static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    /** Thrown by a handler (or a check it calls) to answer at once with the given reply. */
    static final class Stop extends RuntimeException {
        final Reply reply;

        Stop(Reply reply) {
            super(null, null, false, false);
            this.reply = reply;
        }
    }

    static Stop stop(Reply reply) {
        return new Stop(reply);
    }
}

package com.teldezo.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The server's in-memory state, loaded from the seed file. Tests read and change it through
 * StubServer.state(); handlers run one at a time under StubServer's lock.
 */
public final class State {
    /** An account of the account service with its business profile (the app's MationsBean shape). */
    public static final class Account {
        public int id;
        public String phone;
        /** null: the account has no password (LoginModel.isHavePassword false). */
        public String password;
        /** Successful logins so far; 0 makes the next login report isNewUser. */
        public int logins;
        /** LoginModel.extra.accountServices: [{id, name, extra:{statusId}}]. */
        public JsonArray services = new JsonArray();
        public JsonObject profile = new JsonObject();
    }

    /** A stored upload. */
    public static final class StoredFile {
        public final String key;
        public final String contentType;
        public final byte[] data;

        public StoredFile(String key, String contentType, byte[] data) {
            this.key = key;
            this.contentType = contentType;
            this.data = data;
        }
    }

    /** A verification code sent to a phone. */
    public static final class SentCode {
        public final String phone;
        public final String code;
        public final long at;

        SentCode(String phone, String code, long at) {
            this.phone = phone;
            this.code = code;
            this.at = at;
        }
    }

    /** An old-API session (cookie PHPSESSID); an expired one answers "90005". */
    public static final class OldSession {
        public final int accountId;
        public boolean expired;

        OldSession(int accountId) {
            this.accountId = accountId;
        }
    }

    /** One request as received, for tests that check what the app sent. */
    public static final class Recorded {
        public final String method, host, path, query, body;

        Recorded(String method, String host, String path, String query, String body) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + host + path + (query == null ? "" : "?" + query) + " " + body;
        }
    }

    /** The whole seed document, for areas that read their own sections of it. */
    public final JsonObject seed;
    public final List<Account> accounts = new ArrayList<>();
    /** token → account id (modern API, header Teldezo-Token). */
    public final Map<String, Integer> tokens = new HashMap<>();
    /** Every code sent, oldest first. */
    public final List<SentCode> sentCodes = new ArrayList<>();
    /** phone → the code that is valid now (the latest one sent, until it is used). */
    public final Map<String, String> codes = new HashMap<>();
    public final Map<String, StoredFile> files = new LinkedHashMap<>();
    public final Map<String, OldSession> oldSessions = new HashMap<>();
    /** Bodies posted to /api/common/user/action/log, with "account_id" added when known. */
    public final List<JsonObject> actionLogs = new ArrayList<>();
    public final List<Recorded> requests = Collections.synchronizedList(new ArrayList<>());
    /** The update notice {min_version, message, url}: a Teldezo-Agent-Version below min_version gets code 600. */
    public JsonObject update;
    public JsonObject meta;
    public JsonArray cities;

    private final SecureRandom random = new SecureRandom();
    private int nextId;

    private State(JsonObject seed) {
        this.seed = seed;
        int maxId = 1000;
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject o = e.getAsJsonObject();
            Account a = new Account();
            a.id = o.get("id").getAsInt();
            a.phone = o.get("phone").getAsString();
            a.password = o.has("password") && !o.get("password").isJsonNull() ? o.get("password").getAsString() : null;
            a.logins = o.has("logins") ? o.get("logins").getAsInt() : 0;
            if (o.has("services")) a.services = o.getAsJsonArray("services");
            if (o.has("profile")) a.profile = o.getAsJsonObject("profile");
            a.profile.addProperty("id", a.id);
            accounts.add(a);
            maxId = Math.max(maxId, a.id);
        }
        nextId = maxId + 1;
        if (seed.has("files")) {
            for (JsonElement e : seed.getAsJsonArray("files")) {
                JsonObject o = e.getAsJsonObject();
                String key = o.get("key").getAsString();
                files.put(key, new StoredFile(key, o.get("content_type").getAsString(),
                        Base64.getDecoder().decode(o.get("base64").getAsString())));
            }
        }
        update = seed.getAsJsonObject("update");
        meta = seed.getAsJsonObject("meta");
        cities = seed.getAsJsonArray("cities");
    }

    /** An area's own seed file, stubs/server/seed-NAME.json next to the main seed file, parsed afresh. */
    static JsonObject seed(String name) {
        Path file = Paths.get(System.getProperty("stub.seed", "stubs/server/seed.json")).resolveSibling("seed-" + name + ".json");
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stub server: cannot read seed file " + file.toAbsolutePath(), e);
        }
    }

    static State load(Path seedFile) {
        try {
            String text = new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8);
            // Each load parses afresh, so changes made during a test never reach the next one.
            return new State(JsonParser.parseString(text).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("stub server: cannot read seed file " + seedFile.toAbsolutePath(), e);
        }
    }

    public synchronized int nextId() {
        return nextId++;
    }

    public Account account(String phone) {
        for (Account a : accounts) if (a.phone.equals(phone)) return a;
        return null;
    }

    public Account accountById(int id) {
        for (Account a : accounts) if (a.id == id) return a;
        return null;
    }

    /** The account a modern-API token belongs to, or null. */
    public Account accountOfToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : accountById(id);
    }

    /** A new token for the account, as login gives one. */
    public String issueToken(int accountId) {
        String token = randomHex(16);
        tokens.put(token, accountId);
        return token;
    }

    /** Ends every modern-API session of the account (the next /api/b/ call answers 401). */
    public void revokeTokens(int accountId) {
        tokens.values().removeIf(id -> id == accountId);
    }

    /** The code last sent to the phone and still usable, or null. */
    public String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Expires every old-API session: the next old-API call answers "90005" until the app logs in again. */
    public void expireOldSessions() {
        for (OldSession s : oldSessions.values()) s.expired = true;
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }
}

package com.teldezo.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * The old API on fixed host names (form POSTs, reply HttpBaseBean {"code": "9000x", "content": …};
 * "90001" success, "90002" refused with the message as content, "90005" login expired).
 * Login gives a session cookie PHPSESSID; old-API endpoints that need a login call
 * {@link #session(Req)}, which answers "90005" without a live session, so the app logs in again with
 * its saved phone and password and repeats the request. State.expireOldSessions() forces that.
 * The app's HttpRequest logs in again on www.jobsite.example, so a session cookie is only ever sent
 * there: endpoints that need a session live on that host. (index.php?s=/ACTION is routed as /ACTION.)
 */
final class OldApi implements Area {
    static final List<String> OLD_HOSTS = List.of("www.jobs-platform.example", "www.jobsite.example");
    static final String COOKIE = "PHPSESSID";

    static final List<String> SESSION_HOST = List.of("www.jobsite.example");

    /** The accounts' work records of the old API (seed-accounts.json "old_works": account id → records). */
    private JsonObject works = new JsonObject();

    @Override
    public void register(Routes r) {
        r.onHosts(OLD_HOSTS, "POST", "/api/user/login", this::login);
        r.onHosts(SESSION_HOST, "POST", "/Ax/User/myWork", this::myWork);
    }

    @Override
    public void reset(State state) {
        works = State.seed("accounts").getAsJsonObject("old_works");
    }

    /**
     * Session; form {uid, page, t} → content: page "page" (from 1, 10 a page) of the session
     * account's work records, newest first, only those whose state is t when t is given. A uid that
     * is not the session's account is refused ("90002").
     */
    private Reply myWork(Req req) {
        State.Account a = session(req);
        Map<String, String> f = req.form();
        if (!String.valueOf(a.id).equals(f.get("uid"))) return Reply.old("90002", "用户信息不符，请重新登录");
        String t = f.getOrDefault("t", "");
        int page;
        try {
            page = Math.max(1, Integer.parseInt(f.getOrDefault("page", "1")));
        } catch (NumberFormatException e) {
            return Reply.old("90002", "页码错误");
        }
        JsonArray all = works.has(String.valueOf(a.id)) ? works.getAsJsonArray(String.valueOf(a.id)) : new JsonArray();
        JsonArray matching = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonElement w = all.get(i);
            if (t.isEmpty() || t.equals(w.getAsJsonObject().get("state").getAsString())) matching.add(w.deepCopy());
        }
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(matching.size(), page * 10); i++) out.add(matching.get(i));
        return Reply.old("90001", out);
    }

    /** form {phone, password} → content {uid, phone} and a new session cookie. */
    private Reply login(Req req) {
        State s = StubServer.state();
        Map<String, String> f = req.form();
        String phone = f.getOrDefault("phone", "").trim();
        String password = f.getOrDefault("password", "");
        if (phone.isEmpty() || password.isEmpty()) return Reply.old("90002", "请输入手机号和密码");
        State.Account a = s.account(phone);
        if (a == null) return Reply.old("90002", "该手机号未注册");
        if (a.password == null || !a.password.equals(password)) return Reply.old("90002", "手机号或密码错误");
        String sid = s.randomHex(16);
        s.oldSessions.put(sid, new State.OldSession(a.id));
        JsonObject content = new JsonObject();
        content.addProperty("uid", String.valueOf(a.id));
        content.addProperty("phone", a.phone);
        return Reply.old("90001", content).header("Set-Cookie", COOKIE + "=" + sid + "; Path=/; HttpOnly");
    }

    /** The account of the request's live old-API session; otherwise the request ends with "90005". */
    static State.Account session(Req req) {
        State s = StubServer.state();
        State.OldSession session = s.oldSessions.get(cookie(req, COOKIE));
        State.Account a = session == null || session.expired ? null : s.accountById(session.accountId);
        if (a == null) throw Reply.stop(Reply.old("90005", "登录已失效，请重新登录"));
        return a;
    }

    private static String cookie(Req req, String name) {
        List<String> headers = req.headers.get("Cookie");
        if (headers == null) return null;
        for (String h : headers) {
            for (String c : h.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) return kv[1];
            }
        }
        return null;
    }
}

package com.teldezo.stub;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * The old API on fixed host names (form POSTs, reply HttpBaseBean {"code": "9000x", "content": …};
 * "90001" success, "90002" refused with the message as content, "90005" login expired).
 * Login gives a session cookie PHPSESSID; old-API endpoints that need a login call
 * {@link #session(Req)}, which answers "90005" without a live session, so the app logs in again with
 * its saved phone and password and repeats the request. State.expireOldSessions() forces that.
 */
final class OldApi implements Area {
    static final List<String> OLD_HOSTS = List.of("www.jobs-platform.example", "www.jobsite.example");
    static final String COOKIE = "PHPSESSID";

    @Override
    public void register(Routes r) {
        r.onHosts(OLD_HOSTS, "POST", "/api/user/login", this::login);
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

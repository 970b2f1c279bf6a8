package com.teldezo.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The account service (Retrofit layer, base + "sso/api/auth/…"). Replies are the BaseResult envelope
 * {"code":0,"message":…,"data":…}; a refused request is HTTP 200 with a non-zero code and the
 * message the app toasts; a missing or unknown token where one is needed is HTTP 401.
 */
final class AuthApi implements Area {
    /** Business error code of a refused request (any non-zero code makes the app show the message). */
    static final int REFUSED = 400;

    @Override
    public void register(Routes r) {
        r.post("/sso/api/auth/login", this::login);
        r.post("/sso/api/auth/verificationCode", this::verificationCode);
        r.post("/sso/api/auth/signUp", this::signUp);
        r.post("/sso/api/auth/info/reset", this::reset);
        r.post("/sso/api/auth/info/update", this::update);
        r.post("/sso/api/auth/setPassword", this::setPassword);
        r.get("/sso/api/auth/logout", this::logout);
    }

    /**
     * Adds the accounts of seed-accounts.json ("accounts", same shape as the main seed's; ids below
     * 1000, so they never meet the ids new accounts get): one per verification state the status
     * screens show.
     */
    @Override
    public void reset(State state) {
        for (JsonElement e : State.seed("accounts").getAsJsonArray("accounts")) {
            JsonObject o = e.getAsJsonObject();
            State.Account a = new State.Account();
            a.id = o.get("id").getAsInt();
            a.phone = o.get("phone").getAsString();
            a.password = o.get("password").getAsString();
            a.logins = o.get("logins").getAsInt();
            a.services = o.getAsJsonArray("services");
            a.profile = o.getAsJsonObject("profile");
            a.profile.addProperty("id", a.id);
            state.accounts.add(a);
        }
    }

    /** {phoneNumber, password} → LoginModel {token, phone, id, isNewUser, isHavePassword, extra.accountServices}. */
    private Reply login(Req req) {
        State s = StubServer.state();
        String phone = req.str("phoneNumber") != null ? req.str("phoneNumber") : req.str("phone");
        String password = req.str("password");
        if (phone == null) return Reply.fail(REFUSED, "请输入手机号");
        if (!isPhone(phone)) return Reply.fail(REFUSED, "手机号格式不正确");
        if (password == null) return Reply.fail(REFUSED, "请输入密码");
        State.Account a = s.account(phone);
        if (a == null) return Reply.fail(REFUSED, "该手机号未注册");
        if (a.password == null) return Reply.fail(REFUSED, "该账号未设置密码，请先重置密码");
        if (!a.password.equals(password)) return Reply.fail(REFUSED, "手机号或密码错误");
        boolean newUser = a.logins == 0;
        a.logins++;
        JsonObject model = new JsonObject();
        model.addProperty("token", s.issueToken(a.id));
        model.addProperty("phone", a.phone);
        model.addProperty("id", a.id);
        model.addProperty("isNewUser", newUser);
        model.addProperty("isHavePassword", true);
        JsonObject extra = new JsonObject();
        extra.add("accountServices", a.services.deepCopy());
        model.add("extra", extra);
        return Reply.ok("登录成功", model);
    }

    /** {phoneNumber} → data "": a new 6-digit code for the phone, kept in State.codes / sentCodes. */
    private Reply verificationCode(Req req) {
        State s = StubServer.state();
        String phone = req.str("phoneNumber");
        if (phone == null) return Reply.fail(REFUSED, "请输入手机号");
        if (!isPhone(phone)) return Reply.fail(REFUSED, "手机号格式不正确");
        String code = s.randomDigits(6);
        s.codes.put(phone, code);
        s.sentCodes.add(new State.SentCode(phone, code, System.currentTimeMillis()));
        return Reply.ok("验证码已发送", "");
    }

    /** {phoneNumber, password, checkCode} → data "": a new account with an empty profile. */
    private Reply signUp(Req req) {
        State s = StubServer.state();
        String phone = req.str("phoneNumber");
        Reply refused = checkCodeAndPassword(req, phone);
        if (refused != null) return refused;
        if (s.account(phone) != null) return Reply.fail(REFUSED, "该手机号已注册，请直接登录");
        State.Account a = new State.Account();
        a.id = s.nextId();
        a.phone = phone;
        a.password = req.str("password");
        JsonObject service = new JsonObject();
        service.addProperty("id", 2);
        service.addProperty("name", "商家端");
        JsonObject serviceExtra = new JsonObject();
        serviceExtra.addProperty("statusId", 1);
        service.add("extra", serviceExtra);
        a.services.add(service);
        a.profile.addProperty("id", a.id);
        a.profile.addProperty("verification_id", 1);
        a.profile.addProperty("star", 0);
        JsonObject instance = new JsonObject();
        instance.addProperty("group_id", 1);
        instance.addProperty("level", 1);
        instance.addProperty("count_organization", 0);
        JsonObject extra = new JsonObject();
        extra.add("instance_data", instance);
        a.profile.add("extra", extra);
        s.accounts.add(a);
        s.codes.remove(phone);
        return Reply.ok("注册成功", "");
    }

    /** {phoneNumber, password, checkCode} → data "": the new password; the account's tokens end. */
    private Reply reset(Req req) {
        State s = StubServer.state();
        String phone = req.str("phoneNumber");
        Reply refused = checkCodeAndPassword(req, phone);
        if (refused != null) return refused;
        State.Account a = s.account(phone);
        if (a == null) return Reply.fail(REFUSED, "该手机号未注册");
        a.password = req.str("password");
        s.codes.remove(phone);
        s.revokeTokens(a.id);
        return Reply.ok("密码重置成功，请重新登录", "");
    }

    /** Token; {oldPassword, newPassword} → UserToken {token}: a new token, the old ones end. */
    private Reply update(Req req) {
        State s = StubServer.state();
        State.Account a = tokenAccount(req);
        String oldPassword = req.str("oldPassword");
        String newPassword = req.str("newPassword");
        if (oldPassword == null) return Reply.fail(REFUSED, "请输入原密码");
        if (a.password == null || !a.password.equals(oldPassword)) return Reply.fail(REFUSED, "原密码错误");
        String bad = passwordProblem(newPassword);
        if (bad != null) return Reply.fail(REFUSED, bad);
        if (newPassword.equals(oldPassword)) return Reply.fail(REFUSED, "新密码不能与原密码相同");
        a.password = newPassword;
        return Reply.ok("密码修改成功", newToken(s, a));
    }

    /** Token; {password} → UserToken {token}: the first password of an account that has none. */
    private Reply setPassword(Req req) {
        State s = StubServer.state();
        State.Account a = tokenAccount(req);
        if (a.password != null) return Reply.fail(REFUSED, "已设置过密码，请使用修改密码");
        String password = req.str("password");
        String bad = passwordProblem(password);
        if (bad != null) return Reply.fail(REFUSED, bad);
        a.password = password;
        return Reply.ok("密码设置成功", newToken(s, a));
    }

    /** GET, token optional → data "": ends the session the token names. */
    private Reply logout(Req req) {
        String token = req.header("Teldezo-Token");
        if (token != null) StubServer.state().tokens.remove(token);
        return Reply.ok("已退出登录", "");
    }

    private static JsonElement newToken(State s, State.Account a) {
        s.revokeTokens(a.id);
        JsonObject t = new JsonObject();
        t.addProperty("token", s.issueToken(a.id));
        return t;
    }

    private static State.Account tokenAccount(Req req) {
        if (req.account == null) {
            throw Reply.stop(Reply.json(401, Reply.envelope(401, "登录已失效，请重新登录", null)));
        }
        return req.account;
    }

    private static Reply checkCodeAndPassword(Req req, String phone) {
        State s = StubServer.state();
        if (phone == null) return Reply.fail(REFUSED, "请输入手机号");
        if (!isPhone(phone)) return Reply.fail(REFUSED, "手机号格式不正确");
        String code = req.str("checkCode");
        if (code == null) return Reply.fail(REFUSED, "请输入验证码");
        String sent = s.lastCode(phone);
        if (sent == null) return Reply.fail(REFUSED, "请先获取验证码");
        if (!sent.equals(code)) return Reply.fail(REFUSED, "验证码错误");
        String bad = passwordProblem(req.str("password"));
        return bad == null ? null : Reply.fail(REFUSED, bad);
    }

    static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /** null when the password is acceptable, else the message. */
    static String passwordProblem(String password) {
        if (password == null) return "请输入密码";
        return password.length() < 6 || password.length() > 16 ? "密码在6至16位之间" : null;
    }
}

package com.teldezo.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * The business profile (OkGo layer, token required): read, update, and the verification request.
 * The profile has the app's MationsBean shape. verification_id: 1 not submitted, 2 under review,
 * 3 refused, 4 verified, 5 expired, 6 change under review. Refusals are non-2xx with the message as
 * plain text.
 */
final class ProfileApi implements Area {
    private static final String[] TEXT_FIELDS = {"avatar", "name", "introduction", "officer", "officer_phone", "officer_mail", "website"};

    @Override
    public void register(Routes r) {
        r.post("/api/b/profile", this::profile);
        r.post("/api/b/profile/update", this::update);
        r.post("/api/b/profile/verification/update", this::verification);
    }

    /** {id: 0 | n} → data: the caller's profile (id 0 or absent) or that of account n. */
    private Reply profile(Req req) {
        Integer id = req.integer("id");
        State.Account a = id == null || id == 0 ? req.account : StubServer.state().accountById(id);
        if (a == null) return Reply.error(404, "商家不存在");
        return Reply.ok("ok", a.profile.deepCopy());
    }

    /**
     * UpMation {enterprise_type_id, avatar, name, introduction, officer, officer_phone, officer_mail,
     * website, industry_id, property_id, job_type_id, extra.enterprise_addresses, …} → data: the
     * profile. Type 2 is a company (industry_id, property_id), type 1 a person or team (job_type_id,
     * an industry id too). Identity fields and licenses are left to the verification request. A
     * verified profile that changes goes back to review (6).
     */
    private Reply update(Req req) {
        State s = StubServer.state();
        Integer type = req.integer("enterprise_type_id");
        if (type == null || (type != 1 && type != 2)) return Reply.error(400, "请选择身份类型");
        boolean company = type == 2;
        if (req.str("avatar") == null) return Reply.error(400, company ? "请上传公司LOGO" : "请上传头像");
        if (!s.files.containsKey(keyOf(req.str("avatar")))) return Reply.error(400, "LOGO未上传成功，请重新上传");
        if (req.str("name") == null) return Reply.error(400, company ? "请输入公司名称" : "请输入个人或团体名称");
        if (company) {
            if (!inMeta(s, "enterprise_industries", req.integer("industry_id"))) return Reply.error(400, "请选择所属行业");
            if (!inMeta(s, "enterprise_properties", req.integer("property_id"))) return Reply.error(400, "请选择公司性质");
        } else if (!inMeta(s, "enterprise_industries", req.integer("job_type_id"))) {
            return Reply.error(400, "请选择主攻行业");
        }
        JsonArray addresses = addresses(req.json());
        if (addresses.size() == 0) return Reply.error(400, company ? "请选择公司区域" : "请添加业务区域");
        for (JsonElement e : addresses) {
            String bad = addressProblem(s, e);
            if (bad != null) return Reply.error(400, bad);
        }
        if (req.str("officer") == null) return Reply.error(400, "请输入负责人姓名");
        String phone = req.str("officer_phone");
        if (phone == null) return Reply.error(400, "请输入负责人电话");
        if (!phone.matches("[0-9-]{7,20}")) return Reply.error(400, "负责人电话格式不正确");
        String mail = req.str("officer_mail");
        if (mail != null && !mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Reply.error(400, "邮箱格式不正确");
        String intro = req.str("introduction");
        if (intro == null || intro.length() < 20) return Reply.error(400, company ? "公司简介至少20字" : "团队简介至少20字");

        JsonObject p = req.account.profile;
        for (String f : TEXT_FIELDS) p.addProperty(f, req.str(f));
        p.addProperty("enterprise_type_id", type);
        p.addProperty("industry_id", company ? req.integer("industry_id") : null);
        p.addProperty("property_id", company ? req.integer("property_id") : null);
        p.addProperty("job_type_id", company ? null : req.integer("job_type_id"));
        JsonObject extra = p.has("extra") && p.get("extra").isJsonObject() ? p.getAsJsonObject("extra") : new JsonObject();
        extra.add("enterprise_addresses", addresses.deepCopy());
        p.add("extra", extra);
        Integer v = intOf(p, "verification_id");
        if (v == null) p.addProperty("verification_id", 1);
        else if (v == 4) p.addProperty("verification_id", 6);
        return Reply.ok("提交成功", p.deepCopy());
    }

    /**
     * AuthBean {identity_card_name, identity_card_number, licenses} → data: the profile, now under
     * review (2). A person (type 1) sends name, ID number and 3 photos; a company (type 2) its
     * licence photo(s). Each photo must be a stored upload (its key, or a URL ending in it).
     */
    private Reply verification(Req req) {
        State s = StubServer.state();
        JsonObject p = req.account.profile;
        Integer type = intOf(p, "enterprise_type_id");
        if (type == null || type == 0) return Reply.error(412, "请先完善商家信息");
        Integer v = intOf(p, "verification_id");
        if (v != null && (v == 2 || v == 6)) return Reply.error(409, "认证资料审核中，请勿重复提交");
        JsonElement lic = req.json().get("licenses");
        JsonArray licenses = lic != null && lic.isJsonArray() ? lic.getAsJsonArray() : new JsonArray();
        String name = req.str("identity_card_name");
        String number = req.str("identity_card_number");
        if (type == 1) {
            if (name == null) return Reply.error(400, "请输入真实姓名");
            if (number == null) return Reply.error(400, "请输入身份证号");
            if (!number.matches("\\d{15}|\\d{17}[\\dXx]")) return Reply.error(400, "请输入正确的身份证号");
            if (licenses.size() < 3) return Reply.error(400, "请上传身份证正反面及手持身份证照");
        } else if (licenses.size() == 0) {
            return Reply.error(400, "请上传营业执照");
        }
        for (JsonElement e : licenses) {
            if (e.isJsonNull() || !s.files.containsKey(keyOf(e.getAsString()))) return Reply.error(400, "证件照片未上传成功，请重新上传");
        }
        p.addProperty("identity_card_name", type == 1 ? name : null);
        p.addProperty("identity_card_number", type == 1 ? number : null);
        p.add("licenses", licenses.deepCopy());
        p.addProperty("verification_id", 2);
        if (p.has("extra") && p.get("extra").isJsonObject()) p.getAsJsonObject("extra").add("validate_fail_reason", JsonNull.INSTANCE);
        return Reply.ok("提交成功", p.deepCopy());
    }

    private static JsonArray addresses(JsonObject body) {
        JsonElement extra = body.get("extra");
        if (extra == null || !extra.isJsonObject()) return new JsonArray();
        JsonElement list = extra.getAsJsonObject().get("enterprise_addresses");
        return list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray();
    }

    /** EnterpriseAddressesBean {city_id, region_id, name}: the city must exist, the region be one of it. */
    private static String addressProblem(State s, JsonElement e) {
        if (!e.isJsonObject()) return "地址格式错误";
        JsonObject a = e.getAsJsonObject();
        Integer cityId = intOf(a, "city_id");
        if (cityId == null) return "请选择城市";
        for (JsonElement c : s.cities) {
            JsonObject city = c.getAsJsonObject();
            if (city.get("id").getAsInt() != cityId) continue;
            Integer regionId = intOf(a, "region_id");
            if (regionId == null) return null;
            for (JsonElement r : city.getAsJsonObject("extra").getAsJsonArray("regions")) {
                if (r.getAsJsonObject().get("id").getAsInt() == regionId) return null;
            }
            return "所选区域不属于该城市";
        }
        return "所选城市不存在";
    }

    private static boolean inMeta(State s, String list, Integer id) {
        if (id == null || !s.meta.has(list)) return false;
        for (JsonElement e : s.meta.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return true;
        }
        return false;
    }

    static Integer intOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsInt();
    }

    /** The storage key in a key or a file URL: the last path segment, without a query. */
    static String keyOf(String keyOrUrl) {
        String k = keyOrUrl.replaceAll("[?#].*$", "");
        return k.substring(k.lastIndexOf('/') + 1);
    }
}

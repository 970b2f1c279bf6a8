package com.teldezo.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The "me" tab's endpoints, with their data loaded from stubs/server/seed-personal.json.
 * <ul>
 * <li>Modern API (token): part-time statistics, feedback, brands (organizations) and their
 * stores, the members of a store and their invitation. Stores are work addresses of a brand; the
 * work addresses themselves (/api/b/job/address/...) are kept by PublishApi.</li>
 * <li>Old API on the fixed hosts (session cookie, see OldApi): the wallet (balance, history,
 * payout accounts, withdrawal password, withdrawal), the verification SMS, saved jobs, voucher
 * pictures and their remark; the update check on update.example.</li>
 * </ul>
 * Amounts of the wallet are in dulibi (ten make one yuan). A withdrawal password is set with a
 * code sent to the account's own phone. Member status 4 is a member who joined, 1 an invitation
 * not yet accepted.
 */
public final class PersonalApi implements Area {
    static final List<String> UPLOAD_HOSTS = List.of("www.upload-service.example");
    static final List<String> IMAGE_HOSTS = List.of("www.images.example");
    static final List<String> UPDATE_HOSTS = List.of("update.example");
    private static final int PAGE = 20;
    private static final int OLD_PAGE = 10;

    /** Everything the area keeps; tests read it through StubServer.area(PersonalApi.class). */
    public final List<JsonObject> brands = new ArrayList<>();
    public final List<JsonObject> members = new ArrayList<>();
    public final List<JsonObject> feedbacks = new ArrayList<>();
    /** account id → {dulibi, password, cards[], log[]}. */
    public final Map<Integer, JsonObject> wallets = new HashMap<>();
    /** account id → saved jobs. */
    public final Map<Integer, JsonArray> collections = new HashMap<>();
    /** picture id → {id, key, path, account_id}. */
    public final Map<String, JsonObject> pictures = new HashMap<>();
    /** Remarks posted for the voucher pictures of a job: {cid, account_id, pictures[]}. */
    public final List<JsonObject> remarks = new ArrayList<>();
    public JsonObject versions = new JsonObject();
    private PublishApi publish;

    @Override
    public void register(Routes r) {
        r.get("/api/b/statistical/data", this::statistics);
        r.post("/api/b/feedback", this::feedback);
        r.post("/api/b/organizations", this::organizations);
        r.post("/api/b/organization/insert", req -> saveBrand(req, true));
        r.post("/api/b/organization/update", req -> saveBrand(req, false));
        r.post("/api/common/organization", this::organization);
        r.post("/api/b/organization/store/insert", this::storeInsert);
        r.post("/api/b/organization/store/update", this::storeUpdate);
        r.post("/api/b/store/members", this::members);
        r.post("/api/b/store/member/add", this::memberAdd);
        r.post("/api/b/store/member/delete", this::memberDelete);
        r.post("/api/b/organization/store/role/set", this::roleSet);

        List<String> old = OldApi.OLD_HOSTS;
        r.onHosts(old, "POST", "/Ax/Online/dulibi", this::balance);
        r.onHosts(old, "POST", "/Ax/Wallet/tixianlog", this::walletLog);
        r.onHosts(old, "POST", "/Ax/Wallet/getUserWallet", this::cards);
        r.onHosts(old, "POST", "/Ax/Wallet/addUserWallet", this::cardAdd);
        r.onHosts(old, "POST", "/Ax/Wallet/delUserWallet", this::cardDelete);
        r.onHosts(old, "POST", "/Ax/Wallet/setOnly", this::cardDefault);
        r.onHosts(old, "POST", "/Ax/Wallet/resetPassword", this::walletPassword);
        r.onHosts(old, "POST", "/Ax/Online/withdraw", this::withdraw);
        r.onHosts(old, "POST", "/Ax/User/getsms", this::sms);
        r.onHosts(old, "GET", "/Ax/User/myCollection/uid/{uid}/page/{page}", this::collection);
        r.onHosts(old, "POST", "/Ax/Work/delCollection", this::collectionDelete);
        r.onHosts(old, "POST", "/Ax/User/getPic", this::picture);
        r.onHosts(UPLOAD_HOSTS, "POST", "/Ax/Image/upremark", this::remark);
        r.onHosts(IMAGE_HOSTS, "GET", "/uploads/{key}", this::pictureFile);
        r.onHosts(UPDATE_HOSTS, "GET", "/api/core/vc", req -> Reply.json(200, versions.deepCopy()));
        r.onHosts(UPDATE_HOSTS, "GET", "/apk/{name}", this::apk);
    }

    @Override
    public void reset(State state) {
        JsonObject seed = State.seed("personal");
        for (List<JsonObject> l : List.of(brands, members, feedbacks, remarks)) l.clear();
        wallets.clear();
        collections.clear();
        pictures.clear();
        addAll(brands, seed.getAsJsonArray("brands"));
        addAll(members, seed.getAsJsonArray("members"));
        for (JsonElement e : seed.getAsJsonArray("wallets")) wallets.put(e.getAsJsonObject().get("account_id").getAsInt(), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("collections")) {
            collections.put(e.getAsJsonObject().get("account_id").getAsInt(), e.getAsJsonObject().getAsJsonArray("jobs"));
        }
        versions = seed.getAsJsonObject("versions");
        // The profile's brand count follows the brands the account really has.
        for (State.Account a : state.accounts) {
            JsonObject instance = instanceData(a);
            if (instance != null) instance.addProperty("count_organization", brandsOf(a.id).size());
        }
    }

    // ---- statistics, feedback ----

    /** → data: [{title, num}] counted from the account's jobs (those of publishing and management) and their sign-ups. */
    private Reply statistics(Req req) {
        int all = 0, open = 0, signups = 0, hired = 0;
        for (JsonObject j : StubServer.area(PublishApi.class).jobsOf(req.account.id)) {
            all++;
            if (j.get("status").getAsInt() == PublishApi.RECRUITING) open++;
            for (JsonObject s : StubServer.area(ManageApi.class).signUps) {
                if (s.get("job_id").getAsLong() != j.get("id").getAsLong()) continue;
                signups++;
                if (ManageApi.EVALUABLE.contains(s.get("status").getAsInt())) hired++;
            }
        }
        JsonArray out = new JsonArray();
        out.add(figure("发布兼职", all));
        out.add(figure("招聘中", open));
        out.add(figure("报名人次", signups));
        out.add(figure("录用人次", hired));
        return Reply.ok("ok", out);
    }

    /** FeedBackBean {content, image[]} → data "". Each picture must be a stored upload. */
    private Reply feedback(Req req) {
        String content = req.str("content");
        if (content == null) return Reply.error(400, "请输入反馈内容");
        JsonArray images = array(req.json(), "image");
        for (JsonElement e : images) {
            if (e.isJsonNull() || !StubServer.state().files.containsKey(ProfileApi.keyOf(e.getAsString()))) return Reply.error(400, "图片未上传成功，请重新上传");
        }
        JsonObject f = new JsonObject();
        f.addProperty("account_id", req.account.id);
        f.addProperty("content", content);
        f.add("image", images.deepCopy());
        f.addProperty("at", now());
        feedbacks.add(f);
        return Reply.ok("反馈成功", "");
    }

    // ---- brands ----

    /** OrganizationsBean {type_ids[], search} → data: the account's brands of those types whose name holds search. */
    private Reply organizations(Req req) {
        JsonArray types = array(req.json(), "type_ids");
        String search = req.str("search");
        JsonArray out = new JsonArray();
        for (JsonObject b : brandsOf(req.account.id)) {
            if (types.size() > 0 && !types.contains(b.get("type_id"))) continue;
            if (search != null && !b.get("name").getAsString().contains(search)) continue;
            out.add(brandReply(b));
        }
        return Reply.ok("ok", out);
    }

    /**
     * InsertBean {type_id, name, slogan, introduction, logo, image, images[]}; UpdateBean adds id.
     * A new brand needs room under the account level's max_organization; it counts in the profile.
     */
    private Reply saveBrand(Req req, boolean insert) {
        State s = StubServer.state();
        JsonObject b;
        if (insert) {
            JsonObject instance = instanceData(req.account);
            int level = instance == null || !instance.has("level") ? 1 : instance.get("level").getAsInt();
            if (brandsOf(req.account.id).size() >= levelMax(s, "enterprise_levels", level, "max_organization")) {
                return Reply.error(403, "品牌数量已达上限");
            }
            b = new JsonObject();
        } else {
            b = brandOf(req.account, req.integer("id"));
            if (b == null) return Reply.error(404, "品牌不存在");
        }
        Integer type = req.integer("type_id");
        if (type == null || !inMeta(s, "organization_types", type)) return Reply.error(400, "请选择品牌类型");
        String name = req.str("name");
        if (name == null) return Reply.error(400, "请输入品牌名称");
        String logo = req.str("logo");
        if (logo == null || !s.files.containsKey(ProfileApi.keyOf(logo))) return Reply.error(400, "请上传品牌logo");
        JsonArray images = array(req.json(), "images");
        if (images.size() == 0) return Reply.error(400, "请上传品牌照片");
        for (JsonElement e : images) {
            if (e.isJsonNull() || !s.files.containsKey(ProfileApi.keyOf(e.getAsString()))) return Reply.error(400, "品牌照片未上传成功，请重新上传");
        }
        if (insert) {
            b.addProperty("id", s.nextId());
            b.addProperty("account_id", req.account.id);
            b.addProperty("level", 1);
            b.addProperty("create_at", now());
            brands.add(b);
        }
        b.addProperty("type_id", type);
        b.addProperty("name", name);
        b.addProperty("slogan", req.str("slogan"));
        b.addProperty("introduction", req.str("introduction"));
        b.addProperty("logo", logo);
        b.addProperty("image", images.get(0).getAsString());
        b.add("images", images.deepCopy());
        b.addProperty("update_at", now());
        JsonObject instance = instanceData(req.account);
        if (insert && instance != null) instance.addProperty("count_organization", brandsOf(req.account.id).size());
        return Reply.ok(insert ? "创建成功" : "修改成功", brandReply(b));
    }

    /** OrganizationInfoBean {id, city_id} → data: the brand with extra.instance_data.level (any account may look). */
    private Reply organization(Req req) {
        Integer id = req.integer("id");
        for (JsonObject b : brands) {
            if (id == null || b.get("id").getAsInt() != id) continue;
            JsonObject out = brandReply(b);
            JsonObject instance = new JsonObject();
            instance.addProperty("level", b.get("level").getAsInt());
            int count = 0;
            for (JsonObject a : addresses()) if (sameInt(a.get("organization_id"), id)) count++;
            instance.addProperty("count_store", count);
            JsonObject extra = new JsonObject();
            extra.add("instance_data", instance);
            out.add("extra", extra);
            return Reply.ok("ok", out);
        }
        return Reply.error(404, "品牌不存在");
    }

    /** InsertStoresBean {organization_id, name} → data: the new store (a work address of the brand without a street). */
    private Reply storeInsert(Req req) {
        JsonObject brand = brandOf(req.account, req.integer("organization_id"));
        if (brand == null) return Reply.error(404, "品牌不存在");
        String name = req.str("name");
        if (name == null || name.length() < 3) return Reply.error(400, "门店名称至少要3字");
        Reply full = storeRoom(brand);
        if (full != null) return full;
        JsonObject a = new JsonObject();
        a.addProperty("id", StubServer.state().nextId());
        a.addProperty("account_id", req.account.id);
        a.addProperty("organization_id", brand.get("id").getAsInt());
        a.addProperty("name", name);
        a.addProperty("address", "");
        a.add("city_id", JsonNull.INSTANCE);
        a.add("region_id", JsonNull.INSTANCE);
        a.addProperty("latitude", 0);
        a.addProperty("longitude", 0);
        addresses().add(a);
        return Reply.ok("创建成功", addressReply(a));
    }

    /** UpdateStoresBean {store_id, name} → data: the renamed store. */
    private Reply storeUpdate(Req req) {
        JsonObject a = addressOf(req.account, req.integer("store_id"));
        if (a == null) return Reply.error(404, "门店不存在");
        String name = req.str("name");
        if (name == null || name.length() < 3) return Reply.error(400, "门店名称至少要3字");
        a.addProperty("name", name);
        return Reply.ok("修改成功", addressReply(a));
    }

    // ---- store members ----

    /** StatusStoreBean {store_id, status_ids[]} → data: the store's members in those states. */
    private Reply members(Req req) {
        JsonObject store = addressOf(req.account, req.integer("store_id"));
        if (store == null) return Reply.error(404, "门店不存在");
        JsonArray states = array(req.json(), "status_ids");
        JsonArray out = new JsonArray();
        for (JsonObject m : members) {
            if (m.get("store_id").getAsInt() != store.get("id").getAsInt()) continue;
            if (states.size() > 0 && !states.contains(m.get("status_id"))) continue;
            out.add(memberReply(m));
        }
        return Reply.ok("ok", out);
    }

    /** AddStoreBean {phones[], store_id} → data: [{phone, message, success}], one per number; new members are invited (1). */
    private Reply memberAdd(Req req) {
        JsonObject store = addressOf(req.account, req.integer("store_id"));
        if (store == null) return Reply.error(404, "门店不存在");
        JsonArray phones = array(req.json(), "phones");
        if (phones.size() == 0) return Reply.error(400, "请输入手机号码");
        JsonArray out = new JsonArray();
        for (JsonElement e : phones) {
            String phone = e.isJsonNull() ? "" : e.getAsString();
            JsonObject r = new JsonObject();
            r.addProperty("phone", phone);
            if (!phone.matches("1\\d{10}")) {
                r.addProperty("message", "手机号格式不正确");
                r.addProperty("success", false);
            } else if (memberOf(store, phone) != null) {
                r.addProperty("message", "该账号已在门店中");
                r.addProperty("success", false);
            } else {
                JsonObject m = new JsonObject();
                m.addProperty("id", StubServer.state().nextId());
                m.addProperty("store_id", store.get("id").getAsInt());
                m.addProperty("phone", phone);
                State.Account known = StubServer.state().account(phone);
                m.add("name", known != null && known.profile.has("name") ? known.profile.get("name") : JsonNull.INSTANCE);
                m.add("avatar", known != null && known.profile.has("avatar") ? known.profile.get("avatar") : JsonNull.INSTANCE);
                m.addProperty("role", 1);
                m.addProperty("status_id", 1);
                m.addProperty("update_at", now());
                members.add(m);
                r.addProperty("message", "邀请已发送");
                r.addProperty("success", true);
            }
            out.add(r);
        }
        return Reply.ok("ok", out);
    }

    /** Store_enterprise_id {store_enterprise_id} → data "". */
    private Reply memberDelete(Req req) {
        JsonObject m = ownMember(req.account, req.integer("store_enterprise_id"));
        if (m == null) return Reply.error(404, "账号不存在");
        members.remove(m);
        return Reply.ok("删除成功", "");
    }

    /** RoleBean {store_enterprise_id, role}: 2 store manager, 1 clerk → data "". */
    private Reply roleSet(Req req) {
        JsonObject m = ownMember(req.account, req.integer("store_enterprise_id"));
        if (m == null) return Reply.error(404, "账号不存在");
        Integer role = req.integer("role");
        if (role == null || (role != 1 && role != 2)) return Reply.error(400, "角色不正确");
        m.addProperty("role", role);
        m.addProperty("update_at", now());
        return Reply.ok("设置成功", "");
    }

    // ---- the old API: wallet ----

    /** {uid} → {uid, dulibi}. */
    private Reply balance(Req req) {
        State.Account a = oldAccount(req);
        JsonObject c = new JsonObject();
        c.addProperty("uid", String.valueOf(a.id));
        c.addProperty("dulibi", wallet(a).get("dulibi").getAsInt());
        return Reply.old("90001", c);
    }

    /** {page, uid} → one page (10) of withdrawals, newest first. */
    private Reply walletLog(Req req) {
        State.Account a = oldAccount(req);
        JsonArray log = wallet(a).getAsJsonArray("log");
        int page = intOr(req.form().get("page"), 0);
        JsonArray out = new JsonArray();
        for (int i = log.size() - 1 - page * OLD_PAGE, n = 0; i >= 0 && n < OLD_PAGE; i--, n++) out.add(log.get(i).deepCopy());
        return Reply.old("90001", out);
    }

    /** {uid} → the payout accounts; "90002" when there is none. */
    private Reply cards(Req req) {
        JsonArray cards = wallet(oldAccount(req)).getAsJsonArray("cards");
        if (cards.size() == 0) return Reply.old("90002", "请设置收款账号");
        return Reply.old("90001", cards.deepCopy());
    }

    /**
     * {uid, name, card}: a phone number or a mail address is an Alipay account (cardname "0"), 16
     * to 19 digits a bank card (cardname "16", other bank). The first account is the default.
     */
    private Reply cardAdd(Req req) {
        JsonArray cards = wallet(oldAccount(req)).getAsJsonArray("cards");
        String name = req.form().getOrDefault("name", "").trim();
        String card = req.form().getOrDefault("card", "").replace(" ", "");
        if (name.isEmpty()) return Reply.old("90002", "请填写姓名");
        String kind;
        if (card.matches("1\\d{10}") || card.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) kind = "0";
        else if (card.matches("\\d{16,19}")) kind = "16";
        else return Reply.old("90002", "请填写正确的账号或卡号");
        for (JsonElement e : cards) if (e.getAsJsonObject().get("card").getAsString().equals(card)) return Reply.old("90002", "该账号已添加");
        JsonObject c = new JsonObject();
        c.addProperty("id", String.valueOf(StubServer.state().nextId()));
        c.addProperty("uid", req.form().get("uid"));
        c.addProperty("cardname", kind);
        c.addProperty("card", card);
        c.addProperty("name", name);
        c.addProperty("addtime", now());
        c.addProperty("status", cards.size() == 0 ? 1 : 0);
        cards.add(c);
        return Reply.old("90001", "添加成功");
    }

    /** {uid, id}: removing the default makes the oldest remaining account the default. */
    private Reply cardDelete(Req req) {
        JsonArray cards = wallet(oldAccount(req)).getAsJsonArray("cards");
        JsonObject c = card(cards, req.form().get("id"));
        if (c == null) return Reply.old("90002", "账号不存在");
        cards.remove(c);
        if (c.get("status").getAsInt() == 1 && cards.size() > 0) cards.get(0).getAsJsonObject().addProperty("status", 1);
        return Reply.old("90001", "删除成功");
    }

    /** {uid, id}: this account becomes the only default. */
    private Reply cardDefault(Req req) {
        JsonArray cards = wallet(oldAccount(req)).getAsJsonArray("cards");
        JsonObject c = card(cards, req.form().get("id"));
        if (c == null) return Reply.old("90002", "账号不存在");
        for (JsonElement e : cards) e.getAsJsonObject().addProperty("status", e == c ? 1 : 0);
        return Reply.old("90001", "设置成功");
    }

    /**
     * type 3 {uid} → "0" a password is set, "1" none; type 1 {uid, password, o_password} changes it;
     * type 2 {uid, password, code} sets it with the code last sent to the account's phone.
     */
    private Reply walletPassword(Req req) {
        State.Account a = oldAccount(req);
        JsonObject w = wallet(a);
        Map<String, String> f = req.form();
        String type = f.getOrDefault("type", "");
        boolean has = !w.get("password").isJsonNull();
        String password = f.getOrDefault("password", "");
        switch (type) {
            case "3":
                return Reply.old("90001", has ? "0" : "1");
            case "1":
                if (!has) return Reply.old("90002", "请先设置提现密码");
                if (!w.get("password").getAsString().equals(f.get("o_password"))) return Reply.old("90002", "原密码错误");
                break;
            case "2":
                String code = StubServer.state().codes.get(a.phone);
                if (code == null || !code.equals(f.get("code"))) return Reply.old("90002", "验证码错误");
                StubServer.state().codes.remove(a.phone);
                break;
            default:
                return Reply.old("90002", "参数错误");
        }
        if (password.length() < 6) return Reply.old("90002", "密码必须达到6位数");
        w.addProperty("password", password);
        return Reply.old("90001", "设置成功");
    }

    /** {uid, money (dulibi), txpassword}: paid to the default account, logged as under review. */
    private Reply withdraw(Req req) {
        JsonObject w = wallet(oldAccount(req));
        Map<String, String> f = req.form();
        String money = f.getOrDefault("money", "");
        if (!money.matches("\\d{1,9}") || Integer.parseInt(money) == 0) return Reply.old("90002", "请填写正确的金额");
        if (w.get("password").isJsonNull()) return Reply.old("90002", "请先设置提现密码");
        if (!w.get("password").getAsString().equals(f.get("txpassword"))) return Reply.old("90002", "提现密码错误");
        boolean hasDefault = false;
        for (JsonElement e : w.getAsJsonArray("cards")) hasDefault |= e.getAsJsonObject().get("status").getAsInt() == 1;
        if (!hasDefault) return Reply.old("90002", "请设置默认收款账号");
        int m = Integer.parseInt(money);
        if (m > w.get("dulibi").getAsInt()) return Reply.old("90002", "余额不足");
        w.addProperty("dulibi", w.get("dulibi").getAsInt() - m);
        JsonObject entry = new JsonObject();
        entry.addProperty("money", m);
        entry.addProperty("addtime", now());
        entry.addProperty("status", 0);
        w.getAsJsonArray("log").add(entry);
        return Reply.old("90001", "提交成功");
    }

    /** {phone} → a 6-digit code sent to it (State.sentCodes / codes). */
    private Reply sms(Req req) {
        String phone = req.form().getOrDefault("phone", "").trim();
        if (!phone.matches("1\\d{10}")) return Reply.old("90002", "请输入正确的手机号码");
        State s = StubServer.state();
        String code = s.randomDigits(6);
        s.sentCodes.add(new State.SentCode(phone, code, System.currentTimeMillis()));
        s.codes.put(phone, code);
        return Reply.old("90001", "发送成功");
    }

    // ---- the old API: saved jobs, voucher pictures ----

    /** GET …/uid/&lt;uid&gt;/page/&lt;page&gt; → one page (10) of the account's saved jobs ({id}), as the feed's rows (no place given: no distance). */
    private Reply collection(Req req) {
        State.Account a = StubServer.state().accountById(intOr(req.param("uid"), -1));
        if (a == null) return Reply.old("90002", "用户不存在");
        JsonArray saved = collections.getOrDefault(a.id, new JsonArray());
        int page = intOr(req.param("page"), 0);
        JsonArray out = new JsonArray();
        for (int i = page * OLD_PAGE; i < Math.min((page + 1) * OLD_PAGE, saved.size()); i++) {
            JsonObject j = StubServer.area(PublishApi.class).job(saved.get(i).getAsJsonObject().get("id").getAsLong());
            if (j != null) out.add(HomeApi.row(j, null));
        }
        return Reply.old("90001", out);
    }

    /** {uid, id}: the job leaves the account's saved jobs. */
    private Reply collectionDelete(Req req) {
        State.Account a = oldAccount(req);
        JsonArray saved = collections.getOrDefault(a.id, new JsonArray());
        for (JsonElement e : saved) {
            if (e.getAsJsonObject().get("id").getAsString().equals(req.form().get("id"))) {
                saved.remove(e);
                return Reply.old("90001", "取消收藏成功");
            }
        }
        return Reply.old("90002", "收藏不存在");
    }

    /** multipart, file part "name" → {id, path}; the picture is then at www.images.example + path. */
    private Reply picture(Req req) {
        State.Account a = OldApi.session(req);
        Req.Part file = null;
        for (Req.Part p : req.parts()) if ("name".equals(p.name)) file = p;
        if (file == null || file.data.length == 0) return Reply.old("90002", "请选择图片");
        State s = StubServer.state();
        String id = String.valueOf(s.nextId());
        String key = "pic_" + id + "_" + s.randomHex(4) + ".jpg";
        s.files.put(key, new State.StoredFile(key, "image/jpeg", file.data));
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("key", key);
        p.addProperty("path", "/uploads/" + key);
        p.addProperty("account_id", a.id);
        pictures.put(id, p);
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("path", "/uploads/" + key);
        return Reply.old("90001", c);
    }

    /**
     * ImgCommit {cid, uid, mid[], keyword[]}: the account's uploaded pictures become the vouchers of
     * job cid. This host has no session of its own (the cookie is the job site's): uid names the
     * account, and the pictures must be its uploads.
     */
    private Reply remark(Req req) {
        State.Account a = StubServer.state().accountById(req.integer("uid") == null ? -1 : req.integer("uid"));
        if (a == null) return Reply.old("90002", "用户不存在");
        String cid = req.str("cid");
        if (cid == null) return Reply.old("90002", "缺少兼职信息");
        JsonArray mid = array(req.json(), "mid");
        JsonArray keyword = array(req.json(), "keyword");
        if (mid.size() == 0 || mid.size() != keyword.size()) return Reply.old("90002", "请选择上传图片");
        for (int i = 0; i < mid.size(); i++) {
            JsonObject p = mid.get(i).isJsonNull() ? null : pictures.get(mid.get(i).getAsString());
            if (p == null || p.get("account_id").getAsInt() != a.id || !p.get("path").equals(keyword.get(i))) return Reply.old("90002", "图片未上传成功，请重新上传");
        }
        JsonObject r = new JsonObject();
        r.addProperty("cid", cid);
        r.addProperty("account_id", a.id);
        r.add("pictures", mid.deepCopy());
        remarks.add(r);
        return Reply.old("90001", "上传成功");
    }

    private Reply pictureFile(Req req) {
        State.StoredFile f = StubServer.state().files.get(req.param("key"));
        if (f == null) return Reply.error(404, "文件不存在");
        return new Reply(200, f.contentType, f.data);
    }

    /** The package of a version named in the update check. */
    private Reply apk(Req req) {
        for (Map.Entry<String, JsonElement> e : versions.entrySet()) {
            if (e.getValue().getAsJsonObject().get("url").getAsString().endsWith("/" + req.param("name"))) {
                String body = "PK package " + e.getKey() + " " + e.getValue().getAsJsonObject().get("max").getAsInt();
                return new Reply(200, "application/vnd.android.package-archive", body.getBytes(StandardCharsets.UTF_8));
            }
        }
        return Reply.error(404, "文件不存在");
    }

    // ---- helpers ----

    /** The account of the old-API session ("90005" without one); a uid of another account is refused. */
    private static State.Account oldAccount(Req req) {
        State.Account a = OldApi.session(req);
        String uid = req.form().get("uid");
        if (uid != null && !uid.equals(String.valueOf(a.id))) throw Reply.stop(Reply.old("90002", "用户信息不一致"));
        return a;
    }

    private JsonObject wallet(State.Account a) {
        return wallets.computeIfAbsent(a.id, id -> {
            JsonObject w = new JsonObject();
            w.addProperty("account_id", id);
            w.addProperty("dulibi", 0);
            w.add("password", JsonNull.INSTANCE);
            w.add("cards", new JsonArray());
            w.add("log", new JsonArray());
            return w;
        });
    }

    private static JsonObject card(JsonArray cards, String id) {
        for (JsonElement e : cards) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** The work addresses (the stores of the brands) are those of the publish area. */
    private List<JsonObject> addresses() {
        if (publish == null) publish = StubServer.area(PublishApi.class);
        return publish.addresses;
    }

    public List<JsonObject> brandsOf(int accountId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : brands) if (b.get("account_id").getAsInt() == accountId) out.add(b);
        return out;
    }

    private JsonObject brandOf(State.Account a, Integer id) {
        if (id == null) return null;
        for (JsonObject b : brandsOf(a.id)) if (b.get("id").getAsInt() == id) return b;
        return null;
    }

    private JsonObject addressOf(State.Account a, Integer id) {
        if (id == null) return null;
        for (JsonObject x : addresses()) if (x.get("account_id").getAsInt() == a.id && x.get("id").getAsInt() == id) return x;
        return null;
    }

    private JsonObject memberOf(JsonObject store, String phone) {
        for (JsonObject m : members) if (m.get("store_id").getAsInt() == store.get("id").getAsInt() && m.get("phone").getAsString().equals(phone)) return m;
        return null;
    }

    private JsonObject ownMember(State.Account a, Integer id) {
        if (id == null) return null;
        for (JsonObject m : members) if (m.get("id").getAsInt() == id && addressOf(a, m.get("store_id").getAsInt()) != null) return m;
        return null;
    }

    /** null while the brand's level allows another store; otherwise the refusal. */
    private Reply storeRoom(JsonObject brand) {
        int count = 0;
        for (JsonObject a : addresses()) if (sameInt(a.get("organization_id"), brand.get("id").getAsInt())) count++;
        int max = levelMax(StubServer.state(), "organization_levels", brand.get("level").getAsInt(), "max_store");
        return count >= max ? Reply.error(403, "门店数量已达上限") : null;
    }

    private static JsonObject brandReply(JsonObject b) {
        JsonObject o = b.deepCopy();
        o.remove("account_id");
        o.remove("level");
        return o;
    }

    private static JsonObject addressReply(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.remove("account_id");
        return o;
    }

    private static JsonObject memberReply(JsonObject m) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "phone", "role", "status_id", "update_at"}) o.add(k, m.get(k));
        JsonObject enterprise = new JsonObject();
        enterprise.add("name", m.get("name"));
        enterprise.add("avatar", m.get("avatar"));
        JsonObject extra = new JsonObject();
        extra.add("enterprise", enterprise);
        o.add("extra", extra);
        return o;
    }

    private static JsonObject instanceData(State.Account a) {
        JsonElement extra = a.profile.get("extra");
        if (extra == null || !extra.isJsonObject()) return null;
        JsonElement instance = extra.getAsJsonObject().get("instance_data");
        return instance != null && instance.isJsonObject() ? instance.getAsJsonObject() : null;
    }

    private static int levelMax(State s, String list, int level, String field) {
        for (JsonElement e : s.meta.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("id").getAsInt() == level) return e.getAsJsonObject().get(field).getAsInt();
        }
        return 0;
    }

    private static boolean inMeta(State s, String list, int id) {
        for (JsonElement e : s.meta.getAsJsonArray(list)) if (e.getAsJsonObject().get("id").getAsInt() == id) return true;
        return false;
    }

    private static JsonObject figure(String title, int num) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("num", num);
        return o;
    }

    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static JsonElement number(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber() ? e : new JsonPrimitive(0);
    }

    private static boolean sameInt(JsonElement e, int v) {
        return e != null && !e.isJsonNull() && e.getAsInt() == v;
    }

    private static int intOr(String s, int or) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return or;
        }
    }

    private static void addAll(List<JsonObject> to, JsonArray from) {
        for (JsonElement e : from) to.add(e.getAsJsonObject());
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}

package com.teldezo.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/**
 * The publish area: jobs (ordinary and "mvp"), the work addresses they are published at (a brand's
 * stores are its work addresses: those with an organization_id),
 * labels, date templates, the address history, and the mvp portraits. Data comes from
 * stubs/server/seed-publish.json on every reset; everything a request publishes or changes is kept
 * here; ManageApi adds the jobs of its own seed to {@link #jobs} and lists them all, so what is
 * published shows in the management tab.
 * <p>
 * A job is one posting at one address; the postings of one publish share a batch_id. Its JSON has
 * the app's DetailsBean shape (title, detail, need, salary, …, extra{job_dates, job_times, …}) plus
 * account_id, status (meta job_statuses: 1 审核中, 2 招聘中, 3 已下架, 4 已结束), batch_id, is_mvp, the
 * address (id, organization_id, address, city_id), store_id (the address id), contacts, and for mvp jobs the
 * portrait_id, mvp_portrait, insurance_type_id and label ids. Times are epoch seconds.
 */
public final class PublishApi implements Area {
    static final int REVIEW = 1, RECRUITING = 2, TAKEN_DOWN = 3, ENDED = 4;

    public final List<JsonObject> jobs = new ArrayList<>();
    public final List<JsonObject> addresses = new ArrayList<>();
    public final List<JsonObject> addressLogs = new ArrayList<>();
    public final List<JsonObject> templates = new ArrayList<>();
    final List<JsonObject> organizations = new ArrayList<>();
    JsonArray labels, activityLabels, mvpLabels, mvpPortraits;
    int maxPublishPerDay;
    private int nextBatch;

    @Override
    public void reset(State state) {
        JsonObject seed = State.seed("publish");
        jobs.clear();
        addresses.clear();
        addressLogs.clear();
        templates.clear();
        organizations.clear();
        for (JsonElement e : seed.getAsJsonArray("jobs")) jobs.add(e.getAsJsonObject());
        jobs.addAll(HomeApi.market());
        for (JsonElement e : seed.getAsJsonArray("addresses")) addresses.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("address_logs")) addressLogs.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("date_templates")) templates.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("organizations")) organizations.add(e.getAsJsonObject());
        labels = seed.getAsJsonArray("labels");
        activityLabels = seed.getAsJsonArray("activity_labels");
        mvpLabels = seed.getAsJsonArray("mvp_labels");
        mvpPortraits = seed.getAsJsonArray("mvp_portraits");
        maxPublishPerDay = seed.get("max_job_publish_per_day").getAsInt();
        nextBatch = 1;
        // The shift types the publish forms look for by name ("自由工时", "固定工时").
        JsonObject meta = seed.getAsJsonObject("meta");
        for (String key : meta.keySet()) {
            for (JsonElement e : meta.getAsJsonArray(key)) state.meta.getAsJsonArray(key).add(e.deepCopy());
        }
    }

    @Override
    public void register(Routes r) {
        r.get("/api/b/job/create/available", this::available);
        r.post("/api/b/job/create/available/count", this::availableCount);
        r.get("/api/common/labels", req -> Reply.ok("ok", labels.deepCopy()));
        r.get("/api/common/labels/activity", req -> Reply.ok("ok", activityLabels.deepCopy()));
        r.post("/persistence/b/mvp/job/avgsalary", this::averageSalary);
        r.post("/api/b/job", this::detail);
        r.post("/api/c/job/contacts", this::contacts);
        r.post("/api/b/job/post", this::post);
        r.post("/api/b/job/update/batch", this::updateBatch);
        r.post("/api/b/job/batch/lists", this::batchLists);
        r.post("/api/b/stores", this::stores);
        r.post("/api/b/organization/stores", this::organizationStores);
        r.post("/api/b/job/address/list", this::addressList);
        r.post("/api/b/job/address/create", this::addressCreate);
        r.post("/api/b/job/address/update", this::addressUpdate);
        r.post("/api/b/job/address/delete", this::addressDelete);
        r.post("/api/b/address/logs", this::addressLogs);
        r.post("/api/b/address/log/remove", this::addressLogRemove);
        r.post("/api/b/job/date/template/list", this::templateList);
        r.post("/api/b/job/date/template/create", this::templateCreate);

        r.post("/persistence/b/mvp/job/organizationIds", this::organizationIds);
        r.get("/persistence/b/mvp/job/{organizationId}/portraits", this::portraits);
        r.get("/persistence/b/mvp/job/{jobId}/portraitsByJobId", this::portraitsByJob);
        r.get("/persistence/b/mvp/job/mvpportraits", req -> Reply.ok("ok", mvpPortraits.deepCopy()));
        r.get("/persistence/b/mvp/job/label", req -> Reply.ok("ok", mvpLabels.deepCopy()));
        r.get("/persistence/b/mvp/job/{jobId}", this::mvpDetail);
        r.post("/persistence/b/mvp/job/publish", this::mvpPublish);
        r.post("/persistence/b/mvp/job/onekey/update", req -> oneKey(req, false));
        r.post("/persistence/b/mvp/job/onekey/republish", req -> oneKey(req, true));
    }

    /** The account's jobs, newest first. */
    public List<JsonObject> jobsOf(int accountId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : jobs) if (j.get("account_id").getAsInt() == accountId) out.add(0, j);
        return out;
    }

    /** The job of that id, any account's, or null. */
    public JsonObject job(long id) {
        for (JsonObject j : jobs) if (j.get("id").getAsLong() == id) return j;
        return null;
    }

    /** The account's job of that id, or null. */
    public JsonObject job(State.Account a, long id) {
        for (JsonObject j : jobs) {
            if (j.get("id").getAsLong() == id && j.get("account_id").getAsInt() == a.id) return j;
        }
        return null;
    }

    // ---- the ordinary (OkGo) API: {"code":0,"message","data"}; refusals are non-2xx plain text ----

    /** GET → ok when the business profile is complete (name and identity type), else 412. */
    private Reply available(Req req) {
        JsonObject p = req.account.profile;
        if (isBlank(p, "name") || isBlank(p, "enterprise_type_id")) return Reply.error(412, "商家信息未完善");
        return Reply.ok("ok", "");
    }

    /** {} → data {max_job_publish, count_job_publish}: the daily limit and today's ordinary publishes. */
    private Reply availableCount(Req req) {
        JsonObject o = new JsonObject();
        o.addProperty("max_job_publish", maxPublishPerDay);
        o.addProperty("count_job_publish", publishedToday(req.account));
        return Reply.ok("ok", o);
    }

    private int publishedToday(State.Account a) {
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        List<String> batches = new ArrayList<>();
        for (JsonObject j : jobs) {
            if (j.get("account_id").getAsInt() != a.id || !j.has("created_at")) continue;
            String b = j.get("batch_id").getAsString();
            long at = j.get("created_at").getAsLong();
            if (j.get("is_mvp").getAsInt() == 0 && at >= today && at < today + 86400 && !batches.contains(b)) batches.add(b);
        }
        return batches.size();
    }

    /** {jobType (sub type id), cityId?} → data {avgSalary} over the jobs of that type (and city), or data null. */
    private Reply averageSalary(Req req) {
        Integer type = req.integer("jobType");
        Integer city = req.integer("cityId");
        double sum = 0;
        int n = 0;
        for (JsonObject j : jobs) {
            if (type == null || intOr(j, "sub_type_id_v2", -1) != type) continue;
            if (city != null && intOr(j.getAsJsonObject("address"), "city_id", -1) != city) continue;
            sum += j.get("salary").getAsDouble();
            n++;
        }
        if (n == 0) return Reply.ok("暂无数据", JsonNull.INSTANCE);
        JsonObject o = new JsonObject();
        o.addProperty("avgSalary", String.valueOf(Math.round(sum / n * 100) / 100.0));
        return Reply.ok("ok", o);
    }

    /** {id} → data: the job as DetailsBean (any account's job: the app shows other merchants' jobs too). */
    private Reply detail(Req req) {
        Integer id = req.integer("id");
        JsonObject j = id == null ? null : job(id);
        if (j == null) return Reply.error(404, "兼职不存在");
        JsonObject d = j.deepCopy();
        if (!d.has("detail")) d.add("detail", j.get("title"));
        return Reply.ok("ok", d);
    }

    /** {job_id} → data: [{contact_type_id, hidden, value}]. */
    private Reply contacts(Req req) {
        Integer id = req.integer("job_id");
        JsonObject j = id == null ? null : job(id);
        if (j != null) return Reply.ok("ok", j.has("contacts") ? j.get("contacts").deepCopy() : new JsonArray());
        return Reply.error(404, "兼职不存在");
    }

    /**
     * PartTimeViewSelectBean → data [{id}]: one job under review per address of extra.job_addresses,
     * sharing a new batch_id; refused when a required field is missing or today's publishes are used up.
     */
    private Reply post(Req req) {
        State.Account a = req.account;
        JsonObject b = req.json();
        JsonObject extra = b.has("extra") && b.get("extra").isJsonObject() ? b.getAsJsonObject("extra") : new JsonObject();
        if (publishedToday(a) >= maxPublishPerDay) return Reply.error(403, "您今天已没有可使用的发布次数");
        String title = req.str("title");
        if (title == null || title.length() < 5) return Reply.error(400, "兼职名称不能小于5个字");
        if (!subTypeOf(req.integer("type_id_v2"), req.integer("sub_type_id_v2"))) return Reply.error(400, "请填写兼职类型");
        if (req.str("salary") == null) return Reply.error(400, "请输入薪资");
        if (!inMeta("salary_units", req.integer("salary_unit_id"))) return Reply.error(400, "请选择薪资单位");
        if (!inMeta("salary_periods", req.integer("salary_period_id"))) return Reply.error(400, "请选择结算周期");
        String detail = req.str("detail");
        if (detail == null || detail.length() < 30) return Reply.error(400, "请输入30-500字工作内容");
        int dateType = intOr(extra, "job_date_type", 0);
        if (dateType == 1 ? size(extra, "job_dates") == 0 : size(extra, "job_date_template_ids") == 0) {
            return Reply.error(400, dateType == 1 ? "请添加工作时间" : "请选择工作时间要求");
        }
        if (size(extra, "job_times") == 0) return Reply.error(400, "请添加工作时段");
        JsonArray places = extra.has("job_addresses") ? extra.getAsJsonArray("job_addresses") : new JsonArray();
        if (places.size() == 0) return Reply.error(400, "请添加工作地址");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : places) {
            JsonObject place = e.getAsJsonObject();
            JsonObject addr = address(a, intOr(place, "id", -1));
            if (addr == null) return Reply.error(400, "工作地址不存在");
            if (intOr(place, "need", 0) < 1) return Reply.error(400, "请填写招聘人数");
            found.add(addr);
        }
        String batch = newBatch();
        JsonArray ids = new JsonArray();
        for (int i = 0; i < found.size(); i++) {
            JsonObject j = new JsonObject();
            for (String k : new String[]{"title", "detail", "type_id_v2", "sub_type_id_v2", "salary", "salary_unit_id", "salary_period_id",
                    "gender_id", "education_id", "age_min", "age_max", "officer"}) {
                if (b.has(k)) j.add(k, b.get(k).deepCopy());
            }
            j.addProperty("need", intOr(places.get(i).getAsJsonObject(), "need", 0));
            JsonObject x = new JsonObject();
            for (String k : new String[]{"job_dates", "job_times", "job_time_type", "job_date_type", "job_date_template_ids", "days_type",
                    "days_per_week", "days_per_workday", "days_per_weekend", "days_of_week", "hours_per_day", "travel_time"}) {
                if (extra.has(k)) x.add(k, extra.get(k).deepCopy());
            }
            x.add("labels", idObjects(extra.has("job_labels") ? extra.getAsJsonArray("job_labels") : new JsonArray(), labels, "id"));
            x.add("requirements", extra.has("job_requirements") ? extra.get("job_requirements").deepCopy() : new JsonArray());
            JsonArray contacts = new JsonArray();
            if (extra.has("job_contacts")) {
                for (JsonElement c : extra.getAsJsonArray("job_contacts")) {
                    JsonObject co = c.getAsJsonObject(), out = new JsonObject();
                    out.add("contact_type_id", co.get("type_id"));
                    out.add("hidden", co.get("hidden"));
                    out.add("value", co.has("value") ? co.get("value") : JsonNull.INSTANCE);
                    contacts.add(out);
                }
            }
            JsonObject created = newJob(a, batch, 0, REVIEW, found.get(i), j, x);
            created.add("contacts", contacts);
            ids.add(idObject(created.get("id").getAsInt()));
        }
        return Reply.ok("发布成功", ids);
    }

    /**
     * QuickPublishBean → data "": each of job_addresses {job_id, need} gets the new need, dates, times
     * and requirements; a taken-down or ended job is published again (back to review).
     */
    private Reply updateBatch(Req req) {
        JsonObject b = req.json();
        JsonArray places = b.has("job_addresses") ? b.getAsJsonArray("job_addresses") : new JsonArray();
        if (places.size() == 0) return Reply.error(400, "请选择要发布的兼职");
        int dateType = intOr(b, "job_date_type", 0);
        if (dateType == 1 ? size(b, "job_dates") == 0 : size(b, "job_date_template_ids") == 0) {
            return Reply.error(400, dateType == 1 ? "请填写工作日期" : "请填写工作时间要求");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : places) {
            JsonObject place = e.getAsJsonObject();
            JsonObject j = job(req.account, intOr(place, "job_id", -1));
            if (j == null) return Reply.error(404, "兼职不存在");
            if (intOr(place, "need", 0) < 1) return Reply.error(400, "人数不能为0");
            found.add(j);
        }
        long now = now();
        for (int i = 0; i < found.size(); i++) {
            JsonObject j = found.get(i);
            j.addProperty("need", intOr(places.get(i).getAsJsonObject(), "need", 0));
            for (String k : new String[]{"gender_id", "education_id", "age_min", "age_max"}) {
                if (b.has(k)) j.add(k, b.get(k).deepCopy());
            }
            if (!j.has("extra")) j.add("extra", new JsonObject());
            JsonObject x = j.getAsJsonObject("extra");
            for (String k : new String[]{"job_dates", "job_times", "job_time_type", "job_date_type", "job_date_template_ids", "days_type",
                    "days_per_week", "days_per_workday", "days_per_weekend", "days_of_week", "hours_per_day", "travel_time"}) {
                if (b.has(k)) x.add(k, b.get(k).deepCopy());
            }
            x.add("job_date_templates", idObjects(x.getAsJsonArray("job_date_template_ids"), templatesArray(), "id"));
            setDates(j, x);
            int status = j.get("status").getAsInt();
            if (status == TAKEN_DOWN || status == ENDED) setStatus(j, REVIEW);
            j.addProperty("update_at", now);
        }
        return Reply.ok("ok", "");
    }

    /** {batch_id | job_id, job_status_id?} → data [BatchBean {job_id, need, store_id, store_name, address, job_status_id}]. */
    private Reply batchLists(Req req) {
        String batch = req.str("batch_id");
        Integer id = req.integer("job_id");
        Integer status = req.integer("job_status_id");
        JsonArray out = new JsonArray();
        for (JsonObject j : jobs) {
            if (j.get("account_id").getAsInt() != req.account.id) continue;
            boolean match = batch != null ? batch.equals(j.get("batch_id").getAsString()) : id != null && j.get("id").getAsInt() == id;
            if (!match || (status != null && status != 0 && j.get("status").getAsInt() != status)) continue;
            JsonObject addr = j.getAsJsonObject("address");
            JsonObject o = new JsonObject();
            o.add("job_id", j.get("id"));
            o.add("need", j.get("need"));
            o.add("store_id", j.get("store_id"));
            o.add("store_name", addr.get("name"));
            o.add("address", addr.get("address"));
            o.add("job_status_id", j.get("status"));
            out.add(o);
        }
        return Reply.ok("ok", out);
    }

    /** {page, status_ids?} → data [{id, name, …}]: the account's stores, the work addresses of its brands (20 a page; all are open). */
    private Reply stores(Req req) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject s : addresses) {
            if (s.get("account_id").getAsInt() == req.account.id && intOr(s, "organization_id", -1) != -1) mine.add(s);
        }
        return Reply.ok("ok", page(mine, req.integer("page")));
    }

    /** MyStoresListBean {organization_id, search?} → data [{id, name, …}]: the brand's stores, by name when searched. */
    private Reply organizationStores(Req req) {
        int org = intOr(req.json(), "organization_id", 0);
        String search = req.str("search");
        JsonArray out = new JsonArray();
        for (JsonObject s : addresses) {
            if (intOr(s, "organization_id", -1) == org && (search == null || s.get("name").getAsString().contains(search))) out.add(s.deepCopy());
        }
        return Reply.ok("ok", out);
    }

    /** {page} → data [PartTimeAddressBean {id, name, address, city_id, region_id, store_id, …}], 20 a page. */
    private Reply addressList(Req req) {
        List<JsonObject> mine = new ArrayList<>();
        int org = intOr(req.json(), "organization_id", 0); // OrganizationBean {page, organization_id}: one brand's stores
        for (JsonObject o : addresses) if (o.get("account_id").getAsInt() == req.account.id && (org == 0 || intOr(o, "organization_id", -1) == org)) mine.add(o);
        return Reply.ok("ok", page(mine, req.integer("page")));
    }

    /** CAddressInfo {name, address, latitude, longitude, city_id, region_id, organization_id?} → data: the new address. */
    private Reply addressCreate(Req req) {
        String bad = addressProblem(req);
        if (bad != null) return Reply.error(400, bad);
        JsonObject o = new JsonObject();
        o.addProperty("id", StubServer.state().nextId());
        o.addProperty("account_id", req.account.id);
        copyAddress(req, o);
        addresses.add(o);
        return Reply.ok("添加成功", o.deepCopy());
    }

    /** CAddressInfo with its id → data: the changed address. */
    private Reply addressUpdate(Req req) {
        JsonObject o = address(req.account, intOr(req.json(), "id", -1));
        if (o == null) return Reply.error(404, "地址不存在");
        String bad = addressProblem(req);
        if (bad != null) return Reply.error(400, bad);
        copyAddress(req, o);
        return Reply.ok("修改成功", o.deepCopy());
    }

    /** {id}, or the app's DeleteBean {ids[]} / {all: 1} → data "": the addresses are removed (postings keep their own copy). */
    private Reply addressDelete(Req req) {
        List<JsonObject> gone = new ArrayList<>();
        JsonElement ids = req.json().get("ids");
        for (JsonObject o : addresses) {
            if (o.get("account_id").getAsInt() != req.account.id) continue;
            if (intOr(req.json(), "all", 0) == 1 || intOr(req.json(), "id", -1) == o.get("id").getAsInt()
                    || (ids != null && ids.isJsonArray() && ids.getAsJsonArray().contains(o.get("id")))) gone.add(o);
        }
        if (gone.isEmpty()) return Reply.error(404, "地址不存在");
        addresses.removeAll(gone);
        return Reply.ok("删除成功", "");
    }

    /** {page} → data [AddressInfo]: the addresses the account used before, 20 a page. */
    private Reply addressLogs(Req req) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : addressLogs) if (o.get("account_id").getAsInt() == req.account.id) mine.add(o);
        return Reply.ok("ok", page(mine, req.integer("page")));
    }

    /** {id} → data "": that history entry is gone. */
    private Reply addressLogRemove(Req req) {
        Integer id = req.integer("id");
        for (JsonObject o : addressLogs) {
            if (id != null && o.get("id").getAsInt() == id && o.get("account_id").getAsInt() == req.account.id) {
                addressLogs.remove(o);
                return Reply.ok("删除成功", "");
            }
        }
        return Reply.error(404, "记录不存在");
    }

    /** {page} → data [{id, name}]: the common date templates and the account's own. */
    private Reply templateList(Req req) {
        return Reply.ok("ok", templatesOf(req.account));
    }

    /** {name} → data {id, name}: a new template of the account (an existing one of that name is reused). */
    private Reply templateCreate(Req req) {
        String name = req.str("name");
        if (name == null) return Reply.error(400, "请输入工作时间要求");
        if (name.length() > 20) return Reply.error(400, "工作时间要求不能超过20字");
        for (JsonElement e : templatesOf(req.account)) {
            if (e.getAsJsonObject().get("name").getAsString().equals(name)) return Reply.ok("ok", e.deepCopy());
        }
        JsonObject t = new JsonObject();
        t.addProperty("id", StubServer.state().nextId());
        t.addProperty("name", name);
        t.addProperty("account_id", req.account.id);
        templates.add(t);
        return Reply.ok("添加成功", view(t, "id", "name"));
    }

    // ---- the mvp (Retrofit) API: {"code":0,…}; a refusal is HTTP 200 with a non-zero code ----

    /** {storeIds: [address ids]} → data [{organizationId, storeId}] in the same order; only a brand's address is a store. */
    private Reply organizationIds(Req req) {
        JsonArray ids = req.json().has("storeIds") ? req.json().getAsJsonArray("storeIds") : new JsonArray();
        if (ids.size() == 0) return Reply.fail(AuthApi.REFUSED, "请选择门店");
        JsonArray out = new JsonArray();
        for (JsonElement e : ids) {
            JsonObject store = store(req.account, e.getAsInt());
            if (store == null) return Reply.fail(AuthApi.REFUSED, "门店不存在");
            JsonObject o = new JsonObject();
            o.add("organizationId", store.get("organization_id"));
            o.add("storeId", store.get("id"));
            out.add(o);
        }
        return Reply.ok("ok", out);
    }

    /** → data [{portraitId, name, conditions}] of the organization (the account's own only). */
    private Reply portraits(Req req) {
        JsonObject org = organization(req.account, parseLong(req.param("organizationId")));
        if (org == null) return Reply.fail(AuthApi.REFUSED, "品牌不存在");
        return Reply.ok("ok", org.get("portraits").deepCopy());
    }

    /** → data: the portraits of the job's organization. */
    private Reply portraitsByJob(Req req) {
        JsonObject j = job(req.account, parseLong(req.param("jobId")));
        if (j == null) return Reply.fail(AuthApi.REFUSED, "兼职不存在");
        JsonObject org = organization(req.account, intOr(j.getAsJsonObject("address"), "organization_id", -1));
        if (org == null) return Reply.fail(AuthApi.REFUSED, "该兼职没有所属品牌");
        return Reply.ok("ok", org.get("portraits").deepCopy());
    }

    /** → data: MvpJobDetailResponse of an mvp job. */
    private Reply mvpDetail(Req req) {
        JsonObject j = job(req.account, parseLong(req.param("jobId")));
        if (j == null || j.get("is_mvp").getAsInt() != 1) return Reply.fail(AuthApi.REFUSED, "尖职不存在");
        JsonObject o = new JsonObject();
        o.add("id", j.get("id"));
        o.add("jobTitle", j.get("title"));
        o.add("jobContent", j.get("detail"));
        o.add("jobTypeId", j.get("type_id_v2"));
        o.add("subJobTypeId", j.get("sub_type_id_v2"));
        o.addProperty("enterpriseId", j.get("account_id").getAsInt());
        o.add("storeId", j.get("store_id"));
        o.add("need", j.get("need"));
        o.add("jobLabelIds", j.has("label_ids") ? j.get("label_ids") : new JsonArray());
        o.add("salaryUnitId", j.get("salary_unit_id"));
        o.addProperty("salary", (int) j.get("salary").getAsDouble());
        o.add("settlePeriodTypeId", j.get("salary_period_id"));
        o.addProperty("insuranceTypeId", intOr(j, "insurance_type_id", 1));
        o.addProperty("portraitId", intOr(j, "portrait_id", 0));
        return Reply.ok("ok", o);
    }

    /**
     * PublishJobRequest → data {code, message, data [{jobId}]}: one recruiting mvp job per store, sharing a batch_id; every
     * field is required, the portrait must be one of the stores' organization.
     */
    private Reply mvpPublish(Req req) {
        State.Account a = req.account;
        JsonObject b = req.json();
        String title = req.str("jobTitle");
        if (title == null) return Reply.fail(AuthApi.REFUSED, "请输入尖职名称");
        if (!subTypeOf(req.integer("jobTypeId"), req.integer("subJobTypeId"))) return Reply.fail(AuthApi.REFUSED, "请选择兼职类型");
        if (b.get("salary") == null || b.get("salary").getAsDouble() < 0) return Reply.fail(AuthApi.REFUSED, "请输入薪资");
        if (!inMeta("salary_units", req.integer("salaryUnitId"))) return Reply.fail(AuthApi.REFUSED, "请选择薪资单位");
        if (!inMeta("salary_periods", req.integer("settlePeriodTypeId"))) return Reply.fail(AuthApi.REFUSED, "请选择结算周期");
        if (req.str("jobContent") == null) return Reply.fail(AuthApi.REFUSED, "请填写工作内容");
        Integer insurance = req.integer("insuranceTypeId");
        if (insurance == null || insurance < 1 || insurance > 3) return Reply.fail(AuthApi.REFUSED, "请选择保险");
        if (!hasId(mvpPortraits, "id", intOr(b, "mvpPortrait", -1))) return Reply.fail(AuthApi.REFUSED, "请选择人群画像");
        JsonArray labelIds = b.has("jobLabelIds") && b.get("jobLabelIds").isJsonArray() ? b.getAsJsonArray("jobLabelIds") : new JsonArray();
        if (labelIds.size() == 0) return Reply.fail(AuthApi.REFUSED, "请选择工作标签");
        JsonArray storeList = b.has("stores") && b.get("stores").isJsonArray() ? b.getAsJsonArray("stores") : new JsonArray();
        if (storeList.size() == 0) return Reply.fail(AuthApi.REFUSED, "请选择门店");
        long portrait = b.has("portraitId") ? b.get("portraitId").getAsLong() : 0;
        List<JsonObject> places = new ArrayList<>();
        for (JsonElement e : storeList) {
            JsonObject s = store(a, intOr(e.getAsJsonObject(), "id", -1));
            if (s == null) return Reply.fail(AuthApi.REFUSED, "门店不存在");
            if (intOr(e.getAsJsonObject(), "need", 0) < 1) return Reply.fail(AuthApi.REFUSED, "招聘人数不能为0");
            if (!hasPortrait(organization(a, intOr(s, "organization_id", -1)), portrait)) return Reply.fail(AuthApi.REFUSED, "请选择招聘标签");
            places.add(s);
        }
        String batch = newBatch();
        JsonArray out = new JsonArray();
        for (int i = 0; i < places.size(); i++) {
            JsonObject s = places.get(i);
            JsonObject j = new JsonObject();
            j.addProperty("title", title);
            j.add("detail", b.get("jobContent"));
            j.add("type_id_v2", b.get("jobTypeId"));
            j.add("sub_type_id_v2", b.get("subJobTypeId"));
            j.add("salary", b.get("salary"));
            j.add("salary_unit_id", b.get("salaryUnitId"));
            j.add("salary_period_id", b.get("settlePeriodTypeId"));
            j.addProperty("need", intOr(storeList.get(i).getAsJsonObject(), "need", 0));
            j.addProperty("portrait_id", portrait);
            j.add("mvp_portrait", b.get("mvpPortrait"));
            j.addProperty("insurance_type_id", insurance);
            j.add("label_ids", labelIds.deepCopy());
            JsonObject x = new JsonObject();
            x.add("labels", idObjects(labelIds, mvpLabels, "id"));
            JsonObject created = newJob(a, batch, 1, RECRUITING, s, j, x);
            JsonObject o = new JsonObject();
            o.add("jobId", created.get("id"));
            out.add(o);
        }
        // The app reads data as PublishJobResponse {code, message, data [{jobId}]}.
        JsonObject published = new JsonObject();
        published.addProperty("code", 0);
        published.addProperty("message", "发布成功");
        published.add("data", out);
        return Reply.ok("发布成功", published);
    }

    /**
     * RepublishRequest {portraitId, jobs [{jobId, need}]} → data "": update changes the need and the
     * portrait of recruiting jobs; republish puts each job out again as a new recruiting posting.
     */
    private Reply oneKey(Req req, boolean republish) {
        JsonObject b = req.json();
        JsonArray list = b.has("jobs") && b.get("jobs").isJsonArray() ? b.getAsJsonArray("jobs") : new JsonArray();
        if (list.size() == 0) return Reply.fail(AuthApi.REFUSED, "请选择要发布的尖职");
        long portrait = b.has("portraitId") ? b.get("portraitId").getAsLong() : 0;
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject j = job(req.account, intOr(e.getAsJsonObject(), "jobId", -1));
            if (j == null || j.get("is_mvp").getAsInt() != 1) return Reply.fail(AuthApi.REFUSED, "尖职不存在");
            if (intOr(e.getAsJsonObject(), "need", 0) < 1) return Reply.fail(AuthApi.REFUSED, "人数不能为0");
            if (!republish && j.get("status").getAsInt() != RECRUITING) return Reply.fail(AuthApi.REFUSED, "只能修改招聘中的尖职");
            if (!hasPortrait(organization(req.account, intOr(j.getAsJsonObject("address"), "organization_id", -1)), portrait)) {
                return Reply.fail(AuthApi.REFUSED, "请选择招聘标签");
            }
            found.add(j);
        }
        String batch = republish ? newBatch() : null;
        for (int i = 0; i < found.size(); i++) {
            JsonObject j = found.get(i);
            int need = intOr(list.get(i).getAsJsonObject(), "need", 0);
            if (republish) {
                JsonObject copy = j.deepCopy();
                copy.addProperty("need", need);
                copy.addProperty("portrait_id", portrait);
                newJob(req.account, batch, 1, RECRUITING, copy.getAsJsonObject("address"), copy, copy.getAsJsonObject("extra"));
            } else {
                j.addProperty("need", need);
                j.addProperty("portrait_id", portrait);
                j.addProperty("update_at", now());
            }
        }
        return Reply.ok(republish ? "重发成功" : "修改成功", "");
    }

    // ---- helpers ----

    /** A new job from its fields and extra, at the address, stored and returned. */
    private JsonObject newJob(State.Account a, String batch, int mvp, int status, JsonObject address, JsonObject fields, JsonObject extra) {
        JsonObject j = fields;
        long now = now();
        j.addProperty("id", StubServer.state().nextId());
        j.addProperty("account_id", a.id);
        j.addProperty("batch_id", batch);
        j.addProperty("is_mvp", mvp);
        setStatus(j, status);
        j.addProperty("created_at", now);
        j.addProperty("update_at", now);
        j.addProperty("refresh_at", now);
        j.addProperty("refreshed", false);
        JsonObject addr = view(address, "id", "name", "address", "city_id", "region_id", "latitude", "longitude", "organization_id");
        j.add("address", addr);
        j.add("store_id", addr.get("id"));
        if (!j.has("contacts")) j.add("contacts", new JsonArray());
        extra.addProperty("batch_id", batch);
        for (String k : new String[]{"job_dates", "job_times", "job_date_template_ids", "labels", "requirements"}) {
            if (!extra.has(k) || extra.get(k).isJsonNull()) extra.add(k, new JsonArray());
        }
        extra.add("job_date_templates", idObjects(extra.getAsJsonArray("job_date_template_ids"), templatesArray(), "id"));
        j.add("extra", extra);
        setDates(j, extra);
        jobs.add(j);
        // The address goes into the account's history of used addresses.
        boolean known = false;
        for (JsonObject o : addressLogs) known |= o.get("account_id").getAsInt() == a.id && o.get("name").getAsString().equals(addr.get("name").getAsString());
        if (!known) {
            JsonObject log = view(addr, "name", "city_id", "region_id", "latitude", "longitude");
            log.addProperty("id", StubServer.state().nextId());
            log.addProperty("account_id", a.id);
            log.add("cityname", addr.get("address"));
            addressLogs.add(log);
        }
        return j;
    }

    /** start_at and end_at: the first and last of the job's dates; 0 for a job without dates (long-term). */
    private static void setDates(JsonObject j, JsonObject extra) {
        long first = 0, last = 0;
        JsonElement dates = extra.get("job_dates");
        if (dates != null && dates.isJsonArray()) {
            for (JsonElement d : dates.getAsJsonArray()) {
                first = first == 0 ? d.getAsLong() : Math.min(first, d.getAsLong());
                last = Math.max(last, d.getAsLong());
            }
        }
        j.addProperty("start_at", first);
        j.addProperty("end_at", last);
    }

    private static void setStatus(JsonObject j, int status) {
        j.addProperty("status", status);
        j.addProperty("job_status_id", status);
    }

    private String newBatch() {
        return "B" + System.currentTimeMillis() / 1000 + "-" + nextBatch++;
    }

    private JsonObject address(State.Account a, int id) {
        for (JsonObject o : addresses) if (o.get("id").getAsInt() == id && o.get("account_id").getAsInt() == a.id) return o;
        return null;
    }

    /** The account's store of that id: its work address that belongs to a brand. */
    private JsonObject store(State.Account a, int id) {
        JsonObject o = address(a, id);
        return o == null || intOr(o, "organization_id", -1) == -1 ? null : o;
    }

    private JsonObject organization(State.Account a, long id) {
        for (JsonObject o : organizations) if (o.get("id").getAsLong() == id && o.get("account_id").getAsInt() == a.id) return o;
        return null;
    }

    private static boolean hasPortrait(JsonObject org, long portrait) {
        if (org == null || portrait == 0) return false;
        for (JsonElement e : org.getAsJsonArray("portraits")) if (e.getAsJsonObject().get("portraitId").getAsLong() == portrait) return true;
        return false;
    }

    private JsonArray templatesOf(State.Account a) {
        JsonArray out = new JsonArray();
        for (JsonObject t : templates) {
            if (!t.has("account_id") || t.get("account_id").isJsonNull() || t.get("account_id").getAsInt() == a.id) out.add(view(t, "id", "name"));
        }
        return out;
    }

    private JsonArray templatesArray() {
        JsonArray out = new JsonArray();
        for (JsonObject t : templates) out.add(t);
        return out;
    }

    private static String addressProblem(Req req) {
        if (req.str("name") == null) return "请填写地址名称";
        if (req.str("address") == null) return "请填写详细地址";
        if (req.integer("city_id") == null) return "请选择城市";
        return null;
    }

    private static void copyAddress(Req req, JsonObject o) {
        for (String k : new String[]{"name", "address", "latitude", "longitude", "city_id", "region_id", "organization_id"}) {
            JsonElement v = req.json().get(k);
            if (v != null || !o.has(k)) o.add(k, v == null ? JsonNull.INSTANCE : v.deepCopy()); // an update keeps what it isn't given
        }
    }

    private boolean subTypeOf(Integer type, Integer sub) {
        if (type == null || sub == null) return false;
        for (JsonElement e : StubServer.state().meta.getAsJsonArray("job_types_v2")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("id").getAsInt() == type) return hasId(t.getAsJsonArray("sub_types"), "id", sub);
        }
        return false;
    }

    private static boolean inMeta(String key, Integer id) {
        return id != null && hasId(StubServer.state().meta.getAsJsonArray(key), "id", id);
    }

    private static boolean hasId(JsonArray list, String key, long id) {
        for (JsonElement e : list) if (e.getAsJsonObject().get(key).getAsLong() == id) return true;
        return false;
    }

    /** The entries of the list whose key is one of the ids, as {id, name}. */
    private static JsonArray idObjects(JsonArray ids, JsonArray list, String key) {
        JsonArray out = new JsonArray();
        if (ids == null) return out;
        for (JsonElement id : ids) {
            for (JsonElement e : list) {
                JsonObject o = e.getAsJsonObject();
                if (!id.isJsonNull() && o.get(key).getAsLong() == id.getAsLong()) {
                    JsonObject v = new JsonObject();
                    v.add("id", o.get(key));
                    v.add("name", o.get("name"));
                    out.add(v);
                }
            }
        }
        return out;
    }

    private static JsonObject idObject(int id) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        return o;
    }

    private static JsonObject view(JsonObject o, String... keys) {
        JsonObject v = new JsonObject();
        for (String k : keys) v.add(k, o.has(k) ? o.get(k).deepCopy() : JsonNull.INSTANCE);
        return v;
    }

    private static JsonArray page(List<JsonObject> all, Integer page) {
        int p = page == null ? 0 : page;
        JsonArray out = new JsonArray();
        for (int i = p * 20; i < Math.min(all.size(), p * 20 + 20); i++) out.add(all.get(i).deepCopy());
        return out;
    }

    private static int size(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().size() : 0;
    }

    private static int intOr(JsonObject o, String key, int def) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return def;
        try {
            return e.getAsInt();
        } catch (RuntimeException x) {
            return def;
        }
    }

    private static boolean isBlank(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || (e.isJsonPrimitive() && e.getAsString().trim().isEmpty());
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s);
        } catch (RuntimeException e) {
            throw Reply.stop(Reply.fail(AuthApi.REFUSED, "参数格式错误"));
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}

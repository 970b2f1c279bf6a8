package com.teldezo.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The manage area: the employer's published jobs as the management tab lists them (one row per
 * publish batch), their refresh, take-down and delete; the candidates, who apply from another app:
 * job seekers with their resumes and payout cards, their sign-ups with status moves, interview
 * invitations, labels, no-show marks, exports by mail and notices; evaluations written and
 * received. Data comes from stubs/server/seed-manage.json on every reset. The jobs are the
 * publish area's ({@link PublishApi#jobs}, where this area's seed jobs are added), so what is
 * published shows here; the brands are the me tab's ({@link PersonalApi#brands}).
 * <p>
 * Job statuses (meta job_statuses as the app's code reads them): 1 待审核, 2 招聘中, 3 已下架,
 * 4 未通过, 5 系统下架. Sign-up statuses: 1 new, 2 seen (opening the resume), 4 invited to an
 * interview, 5 hired, 3 and 20 refused, 17 at work, 18 did not start, 13 asked to leave, 19 left.
 * The old API's own-resume editor (Ax/User/getUserInfo, editUser, getPic) is here too.
 */
public final class ManageApi implements Area {
    static final int PAGE_JOBS = 10, PAGE_LIST = 15;
    /** target status → the statuses a sign-up may move from. */
    static final Map<Integer, Set<Integer>> MOVES = new LinkedHashMap<>();

    static {
        MOVES.put(4, Set.of(1, 2));
        MOVES.put(5, Set.of(1, 2, 4));
        MOVES.put(3, Set.of(1, 2, 4));
        MOVES.put(20, Set.of(1, 2));
        MOVES.put(17, Set.of(5));
        MOVES.put(18, Set.of(5));
        MOVES.put(19, Set.of(13));
    }

    static final Set<Integer> EVALUABLE = Set.of(5, 13, 17, 18, 19);

    public final List<JsonObject> entrances = new ArrayList<>();
    public final List<JsonObject> seekers = new ArrayList<>();
    public final List<JsonObject> signUps = new ArrayList<>();
    public final List<JsonObject> evaluations = new ArrayList<>();
    public final List<JsonObject> labels = new ArrayList<>();
    public final List<JsonObject> ownResumes = new ArrayList<>();
    /** Exports sent by mail: {account_id, mail, sign_up_ids, at}. */
    public final List<JsonObject> exports = new ArrayList<>();
    /** What candidates were told: {resume_id, sign_up_id, kind: "status"|"message", status|text, at}. */
    public final List<JsonObject> notices = new ArrayList<>();
    private JsonArray resumeLabels;

    @Override
    public void reset(State state) {
        JsonObject seed = State.seed("manage");
        JsonObject meta = seed.getAsJsonObject("meta");
        for (String key : meta.keySet()) state.meta.add(key, meta.get(key).deepCopy());
        resumeLabels = state.meta.getAsJsonArray("resume_labels");
        List<JsonObject> seedJobs = new ArrayList<>();
        load(seed, "jobs", seedJobs);
        jobs().addAll(seedJobs);
        load(seed, "entrance", entrances);
        load(seed, "seekers", seekers);
        load(seed, "sign_ups", signUps);
        load(seed, "evaluations", evaluations);
        load(seed, "labels", labels);
        load(seed, "own_resumes", ownResumes);
        exports.clear();
        notices.clear();
    }

    /** Every published job (the publish area keeps them). */
    public List<JsonObject> jobs() {
        return StubServer.area(PublishApi.class).jobs;
    }

    private static void load(JsonObject seed, String key, List<JsonObject> into) {
        into.clear();
        for (JsonElement e : seed.getAsJsonArray(key)) into.add(e.getAsJsonObject());
    }

    @Override
    public void register(Routes r) {
        r.get("/api/b/joined/organizations", this::organizations);
        r.get("/api/b/get/entrance/url", this::entrance);
        r.post("/api/b/jobs", this::jobList);
        r.post("/api/b/job/refresh", this::refresh);
        r.post("/api/b/job/out", this::takeDown);
        r.post("/api/b/job/delete", this::delete);
        r.post("/api/b/job/addresses", this::addresses);
        r.post("/api/common/job/url", this::jobUrl);
        r.post("/api/b/job/resumes", this::resumes);
        r.post("/api/b/job/resume", this::resume);
        r.post("/api/b/job/wallet/cards", this::cards);
        r.post("/api/b/resume/evaluates", this::resumeEvaluations);
        r.post("/api/b/sign-up/handle/ids", req -> handle(req, false));
        r.post("/api/b/sign-up/handle/status", req -> handle(req, true));
        r.post("/api/b/sign-up/export/ids", req -> export(req, false));
        r.post("/api/b/sign-up/export/status", req -> export(req, true));
        r.post("/api/b/sign-up/message/ids", req -> message(req, false));
        r.post("/api/b/sign-up/message/status", req -> message(req, true));
        r.post("/api/b/set/resume/label", this::setLabels);
        r.post("/api/b/sign-up/evaluate/insert", this::evaluate);
        r.post("/api/b/sign-up/evaluate/update", this::updateEvaluation);
        r.post("/api/b/sign-up/evaluate/delete", this::deleteEvaluation);
        r.post("/api/b/my/evaluates", this::myEvaluations);
        r.get("/api/b/jobs/toevaluate", this::toEvaluate);
        r.onHosts(OldApi.OLD_HOSTS, "POST", "/Ax/User/getUserInfo", this::ownResume);
        r.onHosts(OldApi.OLD_HOSTS, "POST", "/Ax/User/editUser", this::editOwnResume);
    }

    // ---- brands, stores, banner -------------------------------------------------------------

    /** GET → data [{id, name}]: the brands (organizations) of the account. */
    private Reply organizations(Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject o : StubServer.area(PersonalApi.class).brands) {
            if (o.get("account_id").getAsInt() != req.account.id) continue;
            JsonObject b = new JsonObject();
            b.add("id", o.get("id"));
            b.add("name", o.get("name"));
            out.add(b);
        }
        return Reply.ok("ok", out);
    }

    /** GET → data AdvertBean {flag, image_url, title, url}; flag 0 when the account has no banner. */
    private Reply entrance(Req req) {
        for (JsonObject e : entrances) {
            if (e.get("account_id").getAsInt() != req.account.id) continue;
            JsonObject out = e.deepCopy();
            out.remove("account_id");
            return Reply.ok("ok", out);
        }
        JsonObject none = new JsonObject();
        none.addProperty("flag", 0);
        return Reply.ok("ok", none);
    }

    // ---- published jobs ---------------------------------------------------------------------

    private List<JsonObject> jobs(State.Account a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : jobs()) if (j.get("account_id").getAsInt() == a.id) out.add(j);
        return out;
    }

    private JsonObject job(State.Account a, int id) {
        for (JsonObject j : jobs(a)) if (j.get("id").getAsInt() == id) return j;
        return null;
    }

    /** The jobs of one publish batch of the account; empty for an unknown or blank batch id. */
    private List<JsonObject> batch(State.Account a, String batchId) {
        List<JsonObject> out = new ArrayList<>();
        if (batchId == null) return out;
        for (JsonObject j : jobs(a)) if (batchId.equals(j.get("batch_id").getAsString())) out.add(j);
        return out;
    }

    private static long shownAt(JsonObject j) {
        long at = intOf(j, "update_at", 0);
        JsonElement r = j.get("refresh_at");
        return r == null || r.isJsonNull() ? at : Math.max(at, r.getAsLong());
    }

    /**
     * JobRqBean {page, statuses, store_ids, organization_id, search, is_mvp} → data [JobBean]: one row
     * per batch (its first job that passes the filters), newest first, 10 a page; is_mvp 1 lists the
     * "兼职管家" jobs, otherwise the ordinary ones. The counters add up the whole batch's sign-ups.
     */
    private Reply jobList(Req req) {
        JsonObject b = req.json();
        Set<Integer> statuses = ints(b.get("statuses"));
        Set<Integer> storeIds = ints(b.get("store_ids"));
        Integer org = req.integer("organization_id");
        String search = req.str("search");
        boolean mvp = Integer.valueOf(1).equals(req.integer("is_mvp"));
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject j : jobs(req.account)) {
            if ((intOf(j, "is_mvp", 0) == 1) != mvp) continue;
            if (!statuses.isEmpty() && !statuses.contains(j.get("status").getAsInt())) continue;
            JsonObject addr = j.getAsJsonObject("address");
            if (!storeIds.isEmpty() && !storeIds.contains(intOf(j, "store_id", 0))) continue;
            if (org != null && org != 0 && intOf(addr, "organization_id", 0) != org) continue;
            if (search != null && !j.get("title").getAsString().contains(search)) continue;
            rows.putIfAbsent(j.get("batch_id").getAsString(), j);
        }
        List<JsonObject> list = new ArrayList<>(rows.values());
        list.sort(Comparator.comparingLong(ManageApi::shownAt).reversed());
        JsonArray out = new JsonArray();
        for (JsonElement e : page(list, req.integer("page"), PAGE_JOBS)) out.add(jobRow(req.account, e.getAsJsonObject()));
        return Reply.ok("ok", out);
    }

    private JsonObject jobRow(State.Account a, JsonObject j) {
        JsonObject row = new JsonObject();
        for (String k : new String[]{"id", "title", "status", "salary", "salary_unit_id", "salary_period_id", "gender_id", "start_at", "end_at",
                "update_at", "refresh_at", "refreshed"}) {
            row.add(k, j.has(k) ? j.get(k).deepCopy() : JsonNull.INSTANCE);
        }
        String batchId = j.get("batch_id").getAsString();
        int signUp = 0, interview = 0, accept = 0, work = 0, comments = 0;
        for (JsonObject bj : batch(a, batchId)) {
            comments += intOf(bj, "comments", 0);
            for (JsonObject s : signUps) {
                if (s.get("job_id").getAsInt() != bj.get("id").getAsInt()) continue;
                int st = s.get("status").getAsInt();
                signUp++;
                if (st == 4) interview++;
                if (st == 5) accept++;
                if (st == 13 || st == 17 || st == 19) work++;
            }
        }
        JsonObject extra = new JsonObject();
        extra.addProperty("batch_id", batchId);
        extra.add("remark", j.has("remark") ? j.get("remark").deepCopy() : JsonNull.INSTANCE);
        extra.addProperty("complaint_times", intOf(j, "complaint_times", 0));
        extra.addProperty("sign_up_t", signUp);
        extra.addProperty("interview_t", interview);
        extra.addProperty("accept_t", accept);
        extra.addProperty("comment_t", comments);
        extra.addProperty("work_t", work);
        row.add("extra", extra);
        return row;
    }

    /** {batch_id} → data "": a recruiting batch goes to the top again; at most once an hour. */
    private Reply refresh(Req req) {
        List<JsonObject> batch = batch(req.account, req.str("batch_id"));
        if (batch.isEmpty()) return Reply.error(404, "兼职不存在");
        long now = now();
        for (JsonObject j : batch) {
            if (j.get("status").getAsInt() != 2) return Reply.error(400, "只有招聘中的兼职可以刷新");
            // refresh_at is the last refresh only once refreshed (before that, the publish or take-down time).
            JsonElement r = j.get("refresh_at");
            boolean refreshed = j.has("refreshed") && j.get("refreshed").getAsBoolean();
            if (refreshed && now - r.getAsLong() < 3600) return Reply.error(400, "刷新太频繁，请一小时后再试");
        }
        for (JsonObject j : batch) {
            j.addProperty("refresh_at", now);
            j.addProperty("refreshed", true);
        }
        return Reply.ok("刷新成功", "");
    }

    /** {batch_id} or {job_id} → data "": the recruiting jobs are taken down (3). */
    private Reply takeDown(Req req) {
        List<JsonObject> target = batch(req.account, req.str("batch_id"));
        if (target.isEmpty() && req.integer("job_id") != null) {
            JsonObject j = job(req.account, req.integer("job_id"));
            if (j != null) target.add(j);
        }
        if (target.isEmpty()) return Reply.error(404, "兼职不存在");
        for (JsonObject j : target) if (j.get("status").getAsInt() != 2) return Reply.error(400, "只有招聘中的兼职可以下架");
        for (JsonObject j : target) {
            j.addProperty("status", 3);
            j.addProperty("job_status_id", 3);
            j.addProperty("update_at", now());
            // A job never refreshed shows refresh_at as its take-down time.
            if (!j.has("refreshed") || !j.get("refreshed").getAsBoolean()) j.addProperty("refresh_at", now());
        }
        return Reply.ok("下架成功", "");
    }

    /** {batch_id} → data "": a batch that is not recruiting is removed. */
    private Reply delete(Req req) {
        List<JsonObject> batch = batch(req.account, req.str("batch_id"));
        if (batch.isEmpty()) return Reply.error(404, "兼职不存在");
        for (JsonObject j : batch) if (j.get("status").getAsInt() == 2) return Reply.error(400, "招聘中的兼职请先下架");
        jobs().removeAll(batch);
        return Reply.ok("删除成功", "");
    }

    /** {job_id, batch_id} → data [{id, name, address}]: the addresses of the account's batch, else the job's (any account's job). */
    private Reply addresses(Req req) {
        List<JsonObject> batch = batch(req.account, req.str("batch_id"));
        JsonObject one = batch.isEmpty() && req.integer("job_id") != null ? StubServer.area(PublishApi.class).job(req.integer("job_id")) : null;
        if (one != null) batch.add(one);
        JsonArray out = new JsonArray();
        for (JsonObject j : batch) {
            JsonObject addr = j.getAsJsonObject("address");
            JsonObject o = new JsonObject();
            o.add("id", j.get("id"));
            o.add("name", addr.get("address"));
            out.add(o);
        }
        return Reply.ok("ok", out);
    }

    /** {job_id} → data ScanBean {job_url}: the page job seekers open to sign up for the job. */
    private Reply jobUrl(Req req) {
        Integer id = req.integer("job_id");
        if (id == null || id <= 0) return Reply.error(400, "缺少兼职编号");
        JsonObject o = new JsonObject();
        o.addProperty("job_url", "https://www.jobsite.example/h5/job.html?id=" + id);
        return Reply.ok("ok", o);
    }

    // ---- candidates -------------------------------------------------------------------------

    private JsonObject seeker(int resumeId) {
        for (JsonObject s : seekers) if (s.get("id").getAsInt() == resumeId) return s;
        return null;
    }

    private JsonObject signUp(State.Account a, int id) {
        for (JsonObject s : signUps) {
            if (s.get("id").getAsInt() == id && job(a, s.get("job_id").getAsInt()) != null) return s;
        }
        return null;
    }

    /**
     * The sign-ups a request is about: those of the batch when batch_id names one, else of the job
     * when job_id is set, else of all the account's jobs; job_addresses (job ids) narrow it down.
     */
    private List<JsonObject> scope(Req req) {
        Set<Integer> jobIds = new HashSet<>();
        List<JsonObject> batch = batch(req.account, req.str("batch_id"));
        Integer jobId = req.integer("job_id");
        if (!batch.isEmpty()) {
            for (JsonObject j : batch) jobIds.add(j.get("id").getAsInt());
        } else if (jobId != null && jobId != 0) {
            if (job(req.account, jobId) != null) jobIds.add(jobId);
        } else {
            for (JsonObject j : jobs(req.account)) jobIds.add(j.get("id").getAsInt());
        }
        Set<Integer> only = ints(req.json().get("job_addresses"));
        if (!only.isEmpty()) jobIds.retainAll(only);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : signUps) if (jobIds.contains(s.get("job_id").getAsInt())) out.add(s);
        return out;
    }

    private JsonObject evaluationOf(State.Account a, int signUpId) {
        for (JsonObject e : evaluations) {
            if (intOf(e, "type_id", 0) == 2 && isOwn(e, a) && intOf(e, "sign_up_id", -1) == signUpId) return e;
        }
        return null;
    }

    private static boolean isOwn(JsonObject e, State.Account a) {
        return e.has("account_id") && !e.get("account_id").isJsonNull() && e.get("account_id").getAsInt() == a.id;
    }

    private List<Integer> labelsOf(State.Account a, int resumeId) {
        List<Integer> out = new ArrayList<>();
        for (JsonObject l : labels) {
            if (l.get("account_id").getAsInt() == a.id && l.get("resume_id").getAsInt() == resumeId) {
                for (JsonElement e : l.getAsJsonArray("labels")) out.add(e.getAsInt());
            }
        }
        return out;
    }

    /** ResumesBean: the seeker's resume with the sign-up in extra. */
    private JsonObject resumeRow(State.Account a, JsonObject s) {
        JsonObject p = seeker(s.get("resume_id").getAsInt());
        JsonObject row = new JsonObject();
        for (String k : new String[]{"id", "name", "phone", "avatar", "gender_id", "birthday", "city_id", "region_id", "education_id", "evaluation", "credit"}) {
            row.add(k, p.get(k).deepCopy());
        }
        int st = s.get("status").getAsInt();
        int evaluate = !EVALUABLE.contains(st) ? 0 : evaluationOf(a, s.get("id").getAsInt()) == null ? 1 : 2;
        row.addProperty("is_evaluate", evaluate);
        row.addProperty("notify_result", intOf(s, "notify_result", 1));
        JsonObject extra = new JsonObject();
        extra.add("sign_up_id", s.get("id"));
        extra.add("sign_up_status_id", s.get("status"));
        extra.add("sign_up_create_at", s.get("create_at"));
        extra.addProperty("pigeon", intOf(s, "pigeon", 1));
        extra.addProperty("evaluate", evaluate);
        extra.addProperty("matching_score", intOf(s, "matching_score", 0));
        JsonArray ls = new JsonArray();
        for (int l : labelsOf(a, p.get("id").getAsInt())) ls.add(l);
        extra.add("labels", ls);
        extra.add("job_times", s.get("job_times").deepCopy());
        JsonElement iv = s.get("interview");
        JsonObject interview = iv == null || iv.isJsonNull() ? new JsonObject() : iv.getAsJsonObject();
        extra.add("interview_time", orNull(interview, "interview_time"));
        extra.add("interview_address", orNull(interview, "interview_address"));
        extra.add("interview_linker", orNull(interview, "linkman"));
        extra.add("interview_phone", orNull(interview, "phone"));
        row.add("extra", extra);
        return row;
    }

    /**
     * ResumeStatusBean {page, job_id, batch_id, sign_up_status_ids, job_status_id, search,
     * job_addresses} → data [ResumesBean], newest sign-up first, 15 a page; search matches a name
     * or a phone number.
     */
    private Reply resumes(Req req) {
        Set<Integer> statuses = ints(req.json().get("sign_up_status_ids"));
        String search = req.str("search");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : scope(req)) {
            if (!statuses.isEmpty() && !statuses.contains(s.get("status").getAsInt())) continue;
            JsonObject p = seeker(s.get("resume_id").getAsInt());
            if (search != null && !p.get("name").getAsString().contains(search) && !p.get("phone").getAsString().contains(search)) continue;
            list.add(s);
        }
        list.sort(Comparator.comparingLong((JsonObject s) -> s.get("create_at").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        for (JsonElement e : page(list, req.integer("page"), PAGE_LIST)) out.add(resumeRow(req.account, e.getAsJsonObject()));
        return Reply.ok("ok", out);
    }

    /**
     * {sign_up_id} → data ResumeBean: the full resume, its score (the average star of the
     * evaluations it got, 0-10) and no-show count, and the sign-up in extra. A new sign-up (1)
     * counts as seen (2) from now on.
     */
    private Reply resume(Req req) {
        JsonObject s = signUp(req.account, intOr(req.integer("sign_up_id"), -1));
        if (s == null) return Reply.error(404, "报名记录不存在");
        if (s.get("status").getAsInt() == 1) s.addProperty("status", 2);
        JsonObject p = seeker(s.get("resume_id").getAsInt());
        JsonObject out = p.deepCopy();
        out.remove("cards");
        out.remove("resume_education");
        int stars = 0, rated = 0, doves = 0;
        for (JsonObject e : evaluations) {
            if (intOf(e, "resume_id", -1) != p.get("id").getAsInt()) continue;
            if (intOf(e, "type_id", 0) == 2) {
                stars += intOf(e, "star", 0);
                rated++;
            }
            if (intOf(e, "stand", 1) == 2) doves++;
        }
        out.addProperty("star", rated == 0 ? 0f : stars / (float) rated);
        out.addProperty("stand", doves);
        JsonObject extra = new JsonObject();
        extra.add("sign_up_id", s.get("id"));
        extra.add("sign_up_status_id", s.get("status"));
        extra.add("sign_up_create_at", s.get("create_at"));
        extra.add("resume_education", p.get("resume_education").deepCopy());
        JsonArray address = new JsonArray();
        JsonObject addr = new JsonObject();
        addr.add("name", job(req.account, s.get("job_id").getAsInt()).getAsJsonObject("address").get("address"));
        address.add(addr);
        extra.add("sign_up_address", address);
        out.add("extra", extra);
        return Reply.ok("ok", out);
    }

    /** The seeker, when one of the account's jobs has a sign-up of theirs; otherwise the request ends 404. */
    private JsonObject candidate(State.Account a, Integer resumeId) {
        for (JsonObject s : signUps) {
            if (resumeId != null && s.get("resume_id").getAsInt() == resumeId && job(a, s.get("job_id").getAsInt()) != null) return seeker(resumeId);
        }
        throw Reply.stop(Reply.error(404, "简历不存在"));
    }

    /** {resume_id} → data [WalletCard {default_id, card_type_id, card_number, card_owner}]. */
    private Reply cards(Req req) {
        JsonObject p = candidate(req.account, req.integer("resume_id"));
        return Reply.ok("ok", p.get("cards").deepCopy());
    }

    /**
     * {page, resume_id} → data [ResumeEvaluateBean {stand, star, content, create_at,
     * extra{enterprise_name, enterprise_avatar}}]: what every employer said of the candidate.
     */
    private Reply resumeEvaluations(Req req) {
        JsonObject p = candidate(req.account, req.integer("resume_id"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : evaluations) if (intOf(e, "resume_id", -1) == p.get("id").getAsInt()) list.add(e);
        list.sort(Comparator.comparingLong((JsonObject e) -> e.get("create_at").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        for (JsonElement x : page(list, req.integer("page"), PAGE_LIST)) {
            JsonObject e = x.getAsJsonObject();
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "stand", "star", "content", "create_at"}) o.add(k, e.get(k));
            JsonObject extra = new JsonObject();
            if (e.get("account_id").isJsonNull()) {
                extra.add("enterprise_name", e.get("enterprise_name"));
                extra.add("enterprise_avatar", e.get("enterprise_avatar"));
            } else {
                JsonObject profile = StubServer.state().accountById(e.get("account_id").getAsInt()).profile;
                extra.add("enterprise_name", orNull(profile, "name"));
                extra.add("enterprise_avatar", orNull(profile, "avatar"));
            }
            o.add("extra", extra);
            out.add(o);
        }
        return Reply.ok("ok", out);
    }

    /**
     * HandleResume {ids, sign_up_status_id_to, interview_info, …} or BatchHandleResume
     * {sign_up_status_ids, job_addresses, sign_up_status_id_to, …} → data "": the sign-ups move to
     * the new status, and each candidate is told. An invitation (4) needs the interview's time,
     * place, contact and phone.
     */
    private Reply handle(Req req, boolean byStatus) {
        Integer to = req.integer("sign_up_status_id_to");
        if (to == null || !MOVES.containsKey(to)) return Reply.error(400, "不支持的操作");
        JsonObject interview = null;
        if (to == 4) {
            JsonElement iv = req.json().get("interview_info");
            interview = iv != null && iv.isJsonObject() ? iv.getAsJsonObject() : new JsonObject();
            for (String k : new String[]{"interview_time", "interview_address", "linkman", "phone"}) {
                JsonElement v = interview.get(k);
                if (v == null || v.isJsonNull() || v.getAsString().trim().isEmpty()) return Reply.error(400, "请填写完整的面试信息");
            }
        }
        List<JsonObject> target = byStatus ? byStatus(req, to) : byIds(req);
        for (JsonObject s : target) {
            if (!MOVES.get(to).contains(s.get("status").getAsInt())) return Reply.error(409, "所选报名的状态已变化，请刷新后重试");
        }
        for (JsonObject s : target) {
            s.addProperty("status", to);
            if (interview != null) s.add("interview", interview.deepCopy());
            JsonObject n = notice(s, "status");
            n.addProperty("status", to);
        }
        return Reply.ok("操作成功", "");
    }

    private List<JsonObject> byIds(Req req) {
        JsonElement ids = req.json().get("ids");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) throw Reply.stop(Reply.error(400, "请选择要操作的人"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : ids.getAsJsonArray()) {
            JsonObject s = signUp(req.account, e.getAsInt());
            if (s == null) throw Reply.stop(Reply.error(404, "报名记录不存在"));
            out.add(s);
        }
        return out;
    }

    /** The sign-ups in scope whose status is one of sign_up_status_ids and may move to the target (any, for 0). */
    private List<JsonObject> byStatus(Req req, int to) {
        Set<Integer> statuses = ints(req.json().get("sign_up_status_ids"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : scope(req)) {
            int st = s.get("status").getAsInt();
            if (statuses.contains(st) && (to == 0 || MOVES.get(to).contains(st))) out.add(s);
        }
        if (out.isEmpty()) throw Reply.stop(Reply.error(400, "当前状态下没有可操作的人"));
        return out;
    }

    private JsonObject notice(JsonObject signUp, String kind) {
        JsonObject n = new JsonObject();
        n.add("resume_id", signUp.get("resume_id"));
        n.add("sign_up_id", signUp.get("id"));
        n.addProperty("kind", kind);
        n.addProperty("at", now());
        notices.add(n);
        return n;
    }

    /** ExportResume {ids, mail, …} or BatchExporResume {sign_up_status_ids, …} → data "": the resumes go to the mailbox. */
    private Reply export(Req req, boolean byStatus) {
        String mail = req.str("mail");
        if (mail == null) return Reply.error(400, "请输入邮箱");
        if (!mail.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) return Reply.error(400, "邮箱格式不正确，请仔细检查并修改");
        List<JsonObject> target = byStatus ? byStatus(req, 0) : byIds(req);
        JsonObject x = new JsonObject();
        x.addProperty("account_id", req.account.id);
        x.addProperty("mail", mail);
        JsonArray ids = new JsonArray();
        for (JsonObject s : target) ids.add(s.get("id"));
        x.add("sign_up_ids", ids);
        x.addProperty("at", now());
        exports.add(x);
        return Reply.ok("简历已发送至" + mail, "");
    }

    /** GroupMessageBean {ids, message, type_id, …} or BatchGroupMessageBean → data "": each candidate gets the notice. */
    private Reply message(Req req, boolean byStatus) {
        String text = req.str("message");
        if (text == null) return Reply.error(400, "请输入通知内容");
        if (text.length() > 100) return Reply.error(400, "通知内容不能超过100字");
        for (JsonObject s : byStatus ? byStatus(req, 0) : byIds(req)) notice(s, "message").addProperty("text", text);
        return Reply.ok("发送成功", "");
    }

    /** ResumeLabelBean {labels, resume_id} → data "": the employer's labels of the candidate, replaced. */
    private Reply setLabels(Req req) {
        JsonObject p = candidate(req.account, req.integer("resume_id"));
        Set<Integer> known = new HashSet<>();
        for (JsonElement e : resumeLabels) known.add(e.getAsJsonObject().get("id").getAsInt());
        JsonArray chosen = new JsonArray();
        for (int l : ints(req.json().get("labels"))) {
            if (!known.contains(l)) return Reply.error(400, "标签不存在");
            chosen.add(l);
        }
        labels.removeIf(l -> l.get("account_id").getAsInt() == req.account.id && l.get("resume_id").getAsInt() == p.get("id").getAsInt());
        JsonObject l = new JsonObject();
        l.addProperty("account_id", req.account.id);
        l.add("resume_id", p.get("id"));
        l.add("labels", chosen);
        labels.add(l);
        return Reply.ok("设置成功", "");
    }

    // ---- evaluations ------------------------------------------------------------------------

    /**
     * InsertEBean {sign_up_id, type_id 1, stand 2, …}: marks a no-show (鸽子), once per sign-up; or
     * InsertEvaluateRequest {sign_up_id, star, env, desp, eff (2-10), content, stand, type_id 2}:
     * the employer's evaluation of a hired candidate, once per sign-up. → data {id}.
     */
    private Reply evaluate(Req req) {
        JsonObject s = signUp(req.account, intOr(req.integer("sign_up_id"), -1));
        if (s == null) return Reply.error(404, "报名记录不存在");
        int type = intOr(req.integer("type_id"), 2);
        JsonObject e = new JsonObject();
        e.addProperty("id", StubServer.state().nextId());
        e.addProperty("account_id", req.account.id);
        e.add("sign_up_id", s.get("id"));
        e.add("resume_id", s.get("resume_id"));
        e.addProperty("type_id", type);
        e.addProperty("create_at", now());
        if (type == 1) {
            if (intOf(s, "pigeon", 1) == 2) return Reply.error(409, "已经标记过鸽子了");
            if (!Set.of(4, 5, 18).contains(s.get("status").getAsInt())) return Reply.error(400, "只能给约好面试或上岗的兼职标记鸽子");
            for (String k : new String[]{"star", "env", "desp", "eff"}) e.addProperty(k, 0);
            e.addProperty("stand", 2);
            e.addProperty("content", "");
            s.addProperty("pigeon", 2);
        } else {
            if (!EVALUABLE.contains(s.get("status").getAsInt())) return Reply.error(400, "录用后才能评价");
            if (evaluationOf(req.account, s.get("id").getAsInt()) != null) return Reply.error(409, "已经评价过了");
            String bad = scores(req, e);
            if (bad != null) return Reply.error(400, bad);
            if (e.get("stand").getAsInt() == 2) s.addProperty("pigeon", 2);
        }
        evaluations.add(e);
        JsonObject out = new JsonObject();
        out.add("id", e.get("id"));
        return Reply.ok("评价成功", out);
    }

    /** Copies the scores, text and stand of the request into e; the problem with them, or null. */
    private static String scores(Req req, JsonObject e) {
        for (String k : new String[]{"star", "env", "desp", "eff"}) {
            Integer v = req.integer(k);
            if (v == null || v < 2 || v > 10) return "请完成全部评分";
            e.addProperty(k, v);
        }
        String content = req.str("content");
        if (content != null && content.length() > 200) return "评价内容不能超过200字";
        e.addProperty("content", content == null ? "" : content);
        Integer stand = req.integer("stand");
        e.addProperty("stand", stand != null && stand == 2 ? 2 : 1);
        return null;
    }

    /** InsertEvaluateRequest with evaluate_id → data "": the account's evaluation is rewritten. */
    private Reply updateEvaluation(Req req) {
        JsonObject e = ownEvaluation(req, "evaluate_id");
        JsonObject changed = e.deepCopy();
        String bad = scores(req, changed);
        if (bad != null) return Reply.error(400, bad);
        for (String k : changed.keySet()) e.add(k, changed.get(k));
        e.addProperty("update_at", now());
        return Reply.ok("修改成功", "");
    }

    /** {evaluate_id} → data "": the account's evaluation is removed, and the candidate can be evaluated again. */
    private Reply deleteEvaluation(Req req) {
        evaluations.remove(ownEvaluation(req, "evaluate_id"));
        return Reply.ok("删除成功", "");
    }

    private JsonObject ownEvaluation(Req req, String key) {
        Integer id = req.integer(key);
        for (JsonObject e : evaluations) {
            if (id != null && e.get("id").getAsInt() == id && intOf(e, "type_id", 0) == 2 && isOwn(e, req.account)) return e;
        }
        throw Reply.stop(Reply.error(404, "评价不存在"));
    }

    /**
     * {page} → data [MyEvaluateBean {id, star, env, desp, eff, content, stand, is_evaluate,
     * create_at, extra{resume{…}, job{id}}}]: the account's evaluations, newest first; is_evaluate 1
     * while they may still be changed (until 30 days after the job was taken down).
     */
    private Reply myEvaluations(Req req) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject e : evaluations) if (intOf(e, "type_id", 0) == 2 && isOwn(e, req.account)) mine.add(e);
        mine.sort(Comparator.comparingLong((JsonObject e) -> e.get("create_at").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        for (JsonElement x : page(mine, req.integer("page"), PAGE_LIST)) {
            JsonObject e = x.getAsJsonObject();
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "star", "env", "desp", "eff", "content", "stand", "create_at"}) o.add(k, e.get(k));
            JsonObject s = signUp(req.account, intOf(e, "sign_up_id", -1));
            JsonObject j = s == null ? null : job(req.account, s.get("job_id").getAsInt());
            boolean open = j == null || j.get("status").getAsInt() != 3 || now() - j.get("update_at").getAsLong() < 30 * 86400L;
            o.addProperty("is_evaluate", open ? 1 : 2);
            JsonObject p = seeker(e.get("resume_id").getAsInt());
            JsonObject resume = new JsonObject();
            for (String k : new String[]{"name", "avatar", "gender_id", "birthday", "city_id", "region_id", "education_id"}) resume.add(k, p.get(k));
            JsonObject job = new JsonObject();
            job.addProperty("id", j == null ? 0 : j.get("id").getAsInt());
            JsonObject extra = new JsonObject();
            extra.add("resume", resume);
            extra.add("job", job);
            o.add("extra", extra);
            out.add(o);
        }
        return Reply.ok("ok", out);
    }

    /**
     * GET → a bare array of ToEvaluateResponse {sign_up_id, title, salary, period, job_gender, type,
     * start_at, end_at, date_type, resume{avatar, name, age, gender, education, region}}: the hired
     * candidates the account has not evaluated yet.
     */
    private Reply toEvaluate(Req req) {
        JsonObject meta = StubServer.state().meta;
        JsonArray out = new JsonArray();
        List<JsonObject> list = new ArrayList<>(scope(req));
        list.sort(Comparator.comparingLong((JsonObject s) -> s.get("create_at").getAsLong()).reversed());
        for (JsonObject s : list) {
            if (!EVALUABLE.contains(s.get("status").getAsInt()) || evaluationOf(req.account, s.get("id").getAsInt()) != null) continue;
            JsonObject j = job(req.account, s.get("job_id").getAsInt());
            JsonObject p = seeker(s.get("resume_id").getAsInt());
            JsonObject o = new JsonObject();
            o.add("sign_up_id", s.get("id"));
            o.add("title", j.get("title"));
            o.addProperty("salary", j.get("salary").getAsString());
            o.addProperty("period", name(meta, "salary_periods", intOf(j, "salary_period_id", 0), ""));
            int gender = intOf(j, "gender_id", 0);
            o.addProperty("job_gender", gender == 3 ? "男女不限" : name(meta, "genders", gender, ""));
            o.addProperty("type", intOf(j, "is_mvp", 0) == 1 ? "兼职管家" : "普通兼职");
            o.add("start_at", j.get("start_at"));
            o.add("end_at", j.get("end_at"));
            o.addProperty("date_type", intOf(j, "start_at", 0) == 0 ? 2 : 1);
            JsonObject r = new JsonObject();
            r.add("avatar", p.get("avatar"));
            r.add("name", p.get("name"));
            r.addProperty("age", Period.between(LocalDate.ofInstant(Instant.ofEpochSecond(p.get("birthday").getAsLong()), ZoneId.systemDefault()),
                    LocalDate.now()).getYears() + "岁");
            r.addProperty("gender", name(meta, "genders", intOf(p, "gender_id", 0), ""));
            r.addProperty("education", name(meta, "educations", intOf(p, "education_id", 0), ""));
            r.addProperty("region", region(intOf(p, "city_id", 0), intOf(p, "region_id", 0)));
            o.add("resume", r);
            out.add(o);
        }
        return Reply.json(200, out);
    }

    // ---- the old API's own-resume editor -----------------------------------------------------

    /** The own resume of the user the form's uid names (these two actions name it rather than use the session). */
    private JsonObject ownResumeOf(Req req) {
        String uid = req.form().getOrDefault("uid", "");
        if (!uid.matches("\\d+") || StubServer.state().accountById(Integer.parseInt(uid)) == null) throw Reply.stop(Reply.old("90002", "用户不存在"));
        for (JsonObject o : ownResumes) if (o.get("uid").getAsString().equals(uid)) return o;
        JsonObject o = new JsonObject();
        o.addProperty("uid", uid);
        ownResumes.add(o);
        return o;
    }

    /**
     * form {uid} → content: ResumeuserInfo as JSON text, with each section's completion in
     * percent (step1 basic info, step2 experience, step3 self-evaluation, step4 extras).
     */
    private Reply ownResume(Req req) {
        JsonObject o = ownResumeOf(req).deepCopy();
        o.addProperty("step1", percent(o, "header", "name", "gander", "age", "address", "phone"));
        o.addProperty("step2", percent(o, "jingli"));
        o.addProperty("step3", percent(o, "pingjia"));
        o.addProperty("step4", percent(o, "stype", "school", "weixin", "shengao", "tizhong", "yingyu", "hcard"));
        return Reply.old("90001", Reply.GSON.toJson(o));
    }

    private static String percent(JsonObject o, String... keys) {
        int filled = 0;
        for (String k : keys) if (o.has(k) && !o.get(k).isJsonNull() && !o.get(k).getAsString().isEmpty()) filled++;
        return String.valueOf(filled * 100 / keys.length);
    }

    /**
     * form {uid, and the fields of one section} → content "保存成功": basic info (header, name,
     * gander, age, address, phone), jingli, pingjia, or the extras (stype, school, weixin, shengao,
     * tizhong, yingyu, hcard).
     */
    private Reply editOwnResume(Req req) {
        JsonObject o = ownResumeOf(req);
        Map<String, String> f = req.form();
        if (f.containsKey("name")) {
            String header = f.getOrDefault("header", "");
            if (!StubServer.state().files.containsKey(ProfileApi.keyOf(header))) return Reply.old("90002", "请先上传头像");
            if (f.getOrDefault("name", "").trim().isEmpty()) return Reply.old("90002", "请输入姓名");
            if (!f.getOrDefault("gander", "").matches("男|女")) return Reply.old("90002", "请选择性别");
            if (!f.getOrDefault("age", "").matches("\\d{1,2}") || Integer.parseInt(f.get("age")) < 16) return Reply.old("90002", "年龄需在16岁以上");
            if (f.getOrDefault("address", "").trim().isEmpty()) return Reply.old("90002", "请输入所在地");
            if (!f.getOrDefault("phone", "").matches("1\\d{10}")) return Reply.old("90002", "请填写正确的手机号");
        }
        if (f.containsKey("jingli") && f.get("jingli").length() > 500) return Reply.old("90002", "兼职经历不能超过500字");
        if (f.containsKey("pingjia") && f.get("pingjia").length() > 500) return Reply.old("90002", "自我评价不能超过500字");
        for (String k : new String[]{"header", "name", "gander", "age", "address", "phone", "jingli", "pingjia", "stype", "school", "weixin", "shengao",
                "tizhong", "yingyu", "hcard"}) {
            if (f.containsKey(k)) o.addProperty(k, f.get(k).trim());
        }
        return Reply.old("90001", "保存成功");
    }

    // ---- helpers ----------------------------------------------------------------------------

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static JsonArray page(List<JsonObject> all, Integer page, int size) {
        int p = page == null || page < 0 ? 0 : page;
        JsonArray out = new JsonArray();
        for (int i = p * size; i < Math.min(all.size(), (p + 1) * size); i++) out.add(all.get(i));
        return out;
    }

    private static Set<Integer> ints(JsonElement e) {
        Set<Integer> out = new HashSet<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.getAsInt());
        return out;
    }

    static int intOf(JsonObject o, String key, int def) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsInt();
    }

    private static int intOr(Integer v, int def) {
        return v == null ? def : v;
    }

    private static JsonElement orNull(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null ? JsonNull.INSTANCE : e.deepCopy();
    }

    private static String name(JsonObject meta, String list, int id, String def) {
        for (JsonElement e : meta.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject().get("name").getAsString();
        }
        return def;
    }

    private static String region(int cityId, int regionId) {
        for (JsonElement c : StubServer.state().cities) {
            if (c.getAsJsonObject().get("id").getAsInt() != cityId) continue;
            for (JsonElement r : c.getAsJsonObject().getAsJsonObject("extra").getAsJsonArray("regions")) {
                if (r.getAsJsonObject().get("id").getAsInt() == regionId) return r.getAsJsonObject().get("name").getAsString();
            }
            return c.getAsJsonObject().get("name").getAsString();
        }
        return "";
    }
}

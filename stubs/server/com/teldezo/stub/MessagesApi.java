package com.teldezo.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The messages area's endpoints, with its data from seed-messages.json.
 * <ul>
 * <li>The merchant's message log (/api/b/messagelogs): system notices (type 1) and resume tracking
 * (type 3), paged by message id.</li>
 * <li>The customer-service chat (/api/b/messages, /api/b/message/create).</li>
 * <li>Job seekers' questions on the merchant's jobs and the merchant's replies (/api/b/commented/jobs,
 * /api/b/job/comments, /api/b/job/comment/create).</li>
 * <li>The old API's attendance (Ax/Checkin/*: a work's sign data, sign in/out, with a photo, the
 * calendar) and online part-time jobs (Ax/Online/*); their pictures are uploaded with Ax/User/getPic
 * (PersonalApi).</li>
 * </ul>
 * What the backend pushes to the merchant (a notice, a resume event, a question, a service reply) is
 * made by the methods under "Events": each records it as the endpoints show it and returns the
 * push message (YuBaBean JSON) that the push services deliver to the app.
 */
public final class MessagesApi implements Area {
    static final List<String> JOBSITE = List.of("www.jobsite.example");
    static final List<String> APP_HOST = List.of("www.app.example");
    private static final int LOG_PAGE = 10;
    private static final int PAGE = 20;
    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");

    private List<JsonObject> logs;
    /** account id → the chat with customer service, oldest first. */
    private Map<Integer, List<JsonObject>> kefu;
    private List<JsonObject> threads;
    private List<JsonObject> works;
    private List<JsonObject> onlineJobs;
    /** account id → its online job records {id, status, j_content, name, phone, qdcode, pic}. */
    private Map<Integer, List<JsonObject>> onlineRecords;
    private int nextId;

    @Override
    public void register(Routes r) {
        r.post("/api/b/messagelogs", sync(this::messageLogs));
        r.post("/api/b/messages", sync(this::kefuMessages));
        r.post("/api/b/message/create", sync(this::kefuCreate));
        r.post("/api/b/commented/jobs", sync(this::commentedJobs));
        r.post("/api/b/job/comments", sync(this::jobComments));
        r.post("/api/b/job/comment/create", sync(this::commentCreate));
        r.onHosts(JOBSITE, "POST", "/Ax/Checkin/onecheckdetail", sync(this::signDetail));
        r.onHosts(JOBSITE, "POST", "/Ax/Checkin/addcheckinlog", sync(this::signLog));
        r.onHosts(JOBSITE, "POST", "/Ax/Checkin/addCheckImg", sync(this::signImage));
        r.onHosts(APP_HOST, "POST", "/Ax/Checkin/checkinCalendar", sync(this::calendar));
        r.onHosts(JOBSITE, "GET", "/Ax/Online/index", sync(this::onlineIndex));
        r.onHosts(JOBSITE, "POST", "/Ax/Online/getMyOnline", sync(this::myOnline));
        r.onHosts(JOBSITE, "POST", "/Ax/Online/onlinedetail", sync(this::onlineDetail));
        r.onHosts(JOBSITE, "POST", "/Ax/Online/saveOnline", sync(this::onlineSave));
        r.onHosts(JOBSITE, "POST", "/Ax/Online/imgUpdate", sync(this::onlineSubmit));
    }

    /** Handlers and the methods tests call take turns on this area's data. */
    private Routes.Handler sync(Routes.Handler h) {
        return req -> {
            synchronized (this) {
                return h.handle(req);
            }
        };
    }

    @Override
    public synchronized void reset(State state) {
        JsonObject seed = State.seed("messages");
        logs = objects(seed.getAsJsonArray("message_logs"));
        kefu = byAccount(seed.getAsJsonObject("kefu"));
        threads = objects(seed.getAsJsonArray("job_comments"));
        works = objects(seed.getAsJsonArray("checkins"));
        onlineJobs = objects(seed.getAsJsonArray("online_jobs"));
        onlineRecords = byAccount(seed.getAsJsonObject("online_records"));
        nextId = 10000;
    }

    // ---- message log ----

    /**
     * MessageBean {types, message_id, direction, page} → the account's messages of those types,
     * newest first, 10 at a time: "up" from the newest (message_id -1) or newer than message_id,
     * "down" older than message_id.
     */
    private Reply messageLogs(Req req) {
        JsonElement t = req.json().get("types");
        if (t == null || !t.isJsonArray() || t.getAsJsonArray().size() == 0) return Reply.error(400, "请选择消息类型");
        List<Integer> types = new ArrayList<>();
        for (JsonElement e : t.getAsJsonArray()) types.add(e.getAsInt());
        long cursor = req.json().has("message_id") && !req.json().get("message_id").isJsonNull() ? req.json().get("message_id").getAsLong() : -1;
        boolean down = "down".equals(req.str("direction"));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject m : logs) {
            long id = m.get("id").getAsLong();
            if (m.get("account_id").getAsInt() != req.account.id || !types.contains(m.get("type").getAsInt())) continue;
            if (cursor > 0 && (down ? id >= cursor : id <= cursor)) continue;
            mine.add(m);
        }
        mine.sort(Comparator.comparingLong((JsonObject m) -> m.get("id").getAsLong()).reversed());
        JsonArray data = new JsonArray();
        for (JsonObject m : mine.subList(0, Math.min(LOG_PAGE, mine.size()))) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "time", "view", "content", "parameters"}) o.add(k, m.has(k) ? m.get(k).deepCopy() : JsonNull.INSTANCE);
            data.add(o);
        }
        return Reply.ok("ok", data);
    }

    // ---- customer service ----

    /** PageBean {page} → the account's chat, newest first, 20 a page from page 0. */
    private Reply kefuMessages(Req req) {
        List<JsonObject> chat = new ArrayList<>(kefu.getOrDefault(req.account.id, List.of()));
        chat.sort(Comparator.comparingLong((JsonObject m) -> m.get("create_at").getAsLong()).thenComparingLong(m -> m.get("id").getAsLong()).reversed());
        return Reply.ok("ok", page(chat, page(req)));
    }

    /** SendKfMsgBean {to_id = meta admin_id_xiaokui, content} → the message joins the chat. */
    private Reply kefuCreate(Req req) {
        Integer to = req.integer("to_id");
        if (to == null || to != StubServer.state().meta.get("admin_id_xiaokui").getAsInt()) return Reply.error(400, "消息接收者不存在");
        String content = req.str("content");
        if (content == null) return Reply.error(400, "请输入内容");
        if (content.length() > 500) return Reply.error(400, "消息内容不能超过500字");
        JsonObject m = chatMessage(1, req.account.id, 3, to, content);
        kefu.computeIfAbsent(req.account.id, k -> new ArrayList<>()).add(m);
        return Reply.ok("发送成功", m.deepCopy());
    }

    // ---- job seekers' questions ----

    /**
     * PageBean {page} → the account's jobs that have questions, the latest talk first, 20 a page:
     * {id, title, unread_comment_count, extra {enterprise_avatar, last_job_comment {content, update_at}}}.
     */
    private Reply commentedJobs(Req req) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject t : threads) {
            if (t.get("account_id").getAsInt() == req.account.id && t.getAsJsonArray("comments").size() > 0) mine.add(t);
        }
        mine.sort(Comparator.comparingLong((JsonObject t) -> last(t).get("create_at").getAsLong()).reversed());
        JsonArray rows = new JsonArray();
        for (JsonObject t : mine) {
            int unread = 0;
            for (JsonElement c : t.getAsJsonArray("comments")) if (!c.getAsJsonObject().get("read").getAsBoolean()) unread++;
            JsonObject lastComment = new JsonObject();
            lastComment.addProperty("content", last(t).get("content").getAsString());
            lastComment.addProperty("update_at", last(t).get("create_at").getAsLong());
            JsonObject extra = new JsonObject();
            extra.add("enterprise_avatar", req.account.profile.has("avatar") ? req.account.profile.get("avatar") : JsonNull.INSTANCE);
            extra.add("last_job_comment", lastComment);
            JsonObject row = new JsonObject();
            row.addProperty("id", t.get("job_id").getAsInt());
            row.addProperty("title", t.get("title").getAsString());
            row.addProperty("unread_comment_count", unread);
            row.add("extra", extra);
            rows.add(row);
        }
        return Reply.ok("ok", page(rows, page(req)));
    }

    /**
     * NewJobIdBean {job_id, page, batch_id, job_status_id} → the questions on one of the account's
     * jobs, newest first, 20 a page, each with the merchant's replies in follows; those shown are
     * read from then on.
     */
    private Reply jobComments(Req req) {
        JsonObject t = thread(req);
        List<JsonObject> comments = objects(t.getAsJsonArray("comments"));
        comments.sort(Comparator.comparingLong((JsonObject c) -> c.get("create_at").getAsLong()).reversed());
        JsonArray shown = page(comments, page(req));
        JsonArray data = new JsonArray();
        for (JsonElement e : shown) {
            JsonObject c = e.getAsJsonObject();
            c.addProperty("read", true);
            JsonObject o = c.deepCopy();
            o.remove("read");
            data.add(o);
        }
        return Reply.ok("ok", data);
    }

    /** SendMsgRqBean {content, job_id, target_id} → the merchant's reply to question target_id. */
    private Reply commentCreate(Req req) {
        JsonObject t = thread(req);
        String content = req.str("content");
        if (content == null) return Reply.error(400, "请输入内容");
        Integer target = req.integer("target_id");
        if (target == null) return Reply.error(400, "请选择要回复的咨询");
        JsonObject question = null;
        for (JsonElement c : t.getAsJsonArray("comments")) if (c.getAsJsonObject().get("id").getAsInt() == target) question = c.getAsJsonObject();
        if (question == null) return Reply.error(404, "该咨询不存在");
        if (question.getAsJsonArray("follows").size() > 0) return Reply.error(409, "该咨询已回复");
        JsonObject owner = new JsonObject();
        owner.add("name", req.account.profile.get("name"));
        owner.add("avatar", req.account.profile.get("avatar"));
        JsonObject follow = new JsonObject();
        follow.addProperty("id", ++nextId);
        follow.addProperty("content", content);
        follow.addProperty("create_at", now());
        follow.add("owner", owner);
        question.getAsJsonArray("follows").add(follow);
        return Reply.ok("回复成功", follow.deepCopy());
    }

    private JsonObject thread(Req req) {
        Integer jobId = req.integer("job_id");
        JsonObject job = jobId == null ? null : StubServer.area(PublishApi.class).job(req.account, jobId);
        if (job == null) throw Reply.stop(Reply.error(404, "职位不存在"));
        return threadOf(job);
    }

    /** The questions on one of the jobs of publishing and management; none yet is an empty thread. */
    private JsonObject threadOf(JsonObject job) {
        for (JsonObject t : threads) if (t.get("job_id").getAsLong() == job.get("id").getAsLong()) return t;
        JsonObject t = new JsonObject();
        t.add("job_id", job.get("id"));
        t.add("account_id", job.get("account_id"));
        t.add("title", job.get("title"));
        t.add("comments", new JsonArray());
        threads.add(t);
        return t;
    }

    private static JsonObject last(JsonObject thread) {
        JsonObject last = null;
        for (JsonElement e : thread.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            List<JsonObject> talk = objects(c.getAsJsonArray("follows"));
            talk.add(c);
            for (JsonObject m : talk) if (last == null || m.get("create_at").getAsLong() >= last.get("create_at").getAsLong()) last = m;
        }
        return last;
    }

    // ---- attendance (old API) ----

    /** Session; form {uid, cid} → content: SignBean of the account's work on job cid today. */
    private Reply signDetail(Req req) {
        State.Account a = oldAccount(req);
        String cid = req.form().get("cid");
        JsonObject w = null;
        for (JsonObject x : works) if (x.get("account_id").getAsInt() == a.id && x.get("cid").getAsString().equals(cid)) w = x;
        if (w == null) return Reply.old("90002", "没有该工作的签到信息");
        JsonObject day = today(w);
        JsonObject sign = new JsonObject();
        sign.addProperty("address", w.get("address").getAsString());
        sign.addProperty("end_time", start(w).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        sign.addProperty("out_start_time", end(w).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        sign.addProperty("status", state(day, "in", "已签到", "未签到"));
        sign.addProperty("out_status", state(day, "out", "已签退", "未签退"));
        sign.addProperty("lat", w.get("lat").getAsDouble());
        sign.addProperty("lnt", w.get("lnt").getAsDouble());
        return Reply.old("90001", sign.toString());
    }

    /** Session; form {cid, wid, t = 1 sign in | 2 sign out, uid} → content: the new state text. */
    private Reply signLog(Req req) {
        State.Account a = oldAccount(req);
        String t = req.form().get("t");
        if (!"1".equals(t) && !"2".equals(t)) return Reply.old("90002", "签到类型错误");
        return sign(work(a, req), "1".equals(t), null);
    }

    /**
     * Session; form {cid, wid, img, uid, star_img | out_img} → a sign in (star_img) or out (out_img)
     * with a photo uploaded by Ax/User/getPic; content: the new state text.
     */
    private Reply signImage(Req req) {
        State.Account a = oldAccount(req);
        Map<String, String> f = req.form();
        boolean in = f.containsKey("star_img");
        String img = in ? f.get("star_img") : f.get("out_img");
        if (img == null || img.isEmpty()) return Reply.old("90002", "请上传签到照片");
        if (!isPicture(img, a)) return Reply.old("90002", "签到照片未上传成功，请重新上传");
        return sign(work(a, req), in, img);
    }

    private Reply sign(JsonObject w, boolean in, String img) {
        JsonObject day = today(w);
        LocalDateTime now = LocalDateTime.now(ZONE);
        if (in) {
            if (day.has("in") && !day.get("in").isJsonNull()) return Reply.old("90002", "已签到，无需重复签到");
            if (now.isAfter(end(w))) return Reply.old("90002", "工作已结束，无法签到");
        } else {
            if (now.isBefore(start(w))) return Reply.old("90002", "工作未开始，无法签退");
            if (!day.has("in") || day.get("in").isJsonNull()) return Reply.old("90002", "请先签到");
            if (day.has("out") && !day.get("out").isJsonNull()) return Reply.old("90002", "已签退，无需重复签退");
        }
        String key = in ? "in" : "out";
        day.addProperty(key, now.format(HM));
        if (img != null) day.addProperty(key + "_img", img);
        return Reply.old("90001", state(day, key, in ? "已签到" : "已签退", null));
    }

    /**
     * form {wid, uid} (this host has no session) → content: the work's days with a record
     * [{data, status "1" | "2" for a day short of a sign in or out, end_time = in, out_start_time = out}].
     */
    private Reply calendar(Req req) {
        Map<String, String> f = req.form();
        State.Account a = null;
        try {
            a = StubServer.state().accountById(Integer.parseInt(f.getOrDefault("uid", "")));
        } catch (NumberFormatException e) {
            // no such account
        }
        if (a == null) return Reply.old("90002", "用户不存在，请重新登录");
        JsonObject w = null;
        for (JsonObject x : works) if (x.get("account_id").getAsInt() == a.id && x.get("wid").getAsString().equals(f.get("wid"))) w = x;
        if (w == null) return Reply.old("90002", "没有该工作的签到记录");
        LocalDate today = LocalDate.now(ZONE);
        List<JsonObject> days = objects(w.getAsJsonArray("history"));
        if (w.has("today")) days.add(w.getAsJsonObject("today"));
        JsonArray list = new JsonArray();
        for (JsonObject d : days) {
            LocalDate date = d.has("date") ? LocalDate.parse(d.get("date").getAsString()) : today.minusDays(d.get("days_ago").getAsInt());
            boolean hasIn = d.has("in") && !d.get("in").isJsonNull();
            boolean hasOut = d.has("out") && !d.get("out").isJsonNull();
            if (!hasIn && !date.isBefore(today)) continue; // a day without a sign-in is missed only once it is over
            JsonObject o = new JsonObject();
            o.addProperty("data", date.format(DAY));
            o.addProperty("status", (hasIn && hasOut) || (!date.isBefore(today) && hasIn) ? "1" : "2");
            o.addProperty("end_time", hasIn ? d.get("in").getAsString() : "未签到");
            o.addProperty("out_start_time", hasOut ? d.get("out").getAsString() : "未签退");
            list.add(o);
        }
        return Reply.old("90001", list.toString());
    }

    private JsonObject work(State.Account a, Req req) {
        Map<String, String> f = req.form();
        for (JsonObject w : works) {
            if (w.get("account_id").getAsInt() == a.id && w.get("wid").getAsString().equals(f.get("wid")) && w.get("cid").getAsString().equals(f.get("cid"))) return w;
        }
        throw Reply.stop(Reply.old("90002", "签到信息不存在"));
    }

    /** The record of the work's day (today plus its day_offset), made when first asked for. */
    private static JsonObject today(JsonObject w) {
        String date = workDay(w).format(DAY);
        if (!w.has("today") || !w.getAsJsonObject("today").get("date").getAsString().equals(date)) {
            JsonObject d = new JsonObject();
            d.addProperty("date", date);
            w.add("today", d);
        }
        return w.getAsJsonObject("today");
    }

    private static LocalDate workDay(JsonObject w) {
        return LocalDate.now(ZONE).plusDays(w.get("day_offset").getAsInt());
    }

    private static LocalDateTime start(JsonObject w) {
        return workDay(w).atTime(LocalTime.parse(w.get("end_time").getAsString()));
    }

    private static LocalDateTime end(JsonObject w) {
        return workDay(w).atTime(LocalTime.parse(w.get("out_start_time").getAsString()));
    }

    /** "已签到 08:55", with "(照片)" for a photo sign; `none` when there is no such record. */
    private static String state(JsonObject day, String key, String done, String none) {
        if (!day.has(key) || day.get(key).isJsonNull()) return none;
        return done + (day.has(key + "_img") ? "(照片) " : " ") + day.get(key).getAsString();
    }

    // ---- online part-time jobs (old API) ----

    /** GET, no login → content: every online job [{id, bgimg, name, tag, appimg, money, status, j_content}], newest first. */
    private Reply onlineIndex(Req req) {
        JsonArray list = new JsonArray();
        List<JsonObject> jobs = new ArrayList<>(onlineJobs);
        jobs.sort(Comparator.comparingInt((JsonObject j) -> j.get("id").getAsInt()).reversed());
        for (JsonObject j : jobs) list.add(model(j, null));
        return Reply.old("90001", list.toString());
    }

    /** Session; form {uid} → content: the account's online jobs with its record's status and reason. */
    private Reply myOnline(Req req) {
        State.Account a = oldAccount(req);
        JsonArray list = new JsonArray();
        for (JsonObject r : onlineRecords.getOrDefault(a.id, List.of())) list.add(model(onlineJob(r.get("id").getAsString()), r));
        return Reply.old("90001", list.toString());
    }

    /**
     * Session; form {uid, id} → content: OnlineDetailsBean, with yiguoqi 1 once past its end day and
     * yjbm from the account's record: 0 none, 1 to do, -1 refused (to redo), 3 in review, 2 approved.
     */
    private Reply onlineDetail(Req req) {
        State.Account a = oldAccount(req);
        JsonObject j = onlineJob(req.form().get("id"));
        if (j == null) return Reply.old("90002", "兼职不存在");
        JsonObject r = record(a, j);
        JsonObject d = new JsonObject();
        for (String k : new String[]{"id", "name", "money", "appimg", "miaoshu", "content", "sid", "step"}) d.add(k, j.get(k).deepCopy());
        d.addProperty("endtime", endDay(j).format(DAY));
        d.addProperty("yiguoqi", expired(j) ? 1 : 0);
        String status = r == null ? null : r.get("status").getAsString();
        d.addProperty("yjbm", status == null ? 0 : status.equals("0") ? 1 : status.equals("-1") ? -1 : status.equals("1") ? 3 : 2);
        d.addProperty("j_content", r == null ? "" : r.get("j_content").getAsString());
        return Reply.old("90001", d.toString());
    }

    /** Session; form {uid, id} → the account takes the job on (its record starts at status "0"). */
    private Reply onlineSave(Req req) {
        State.Account a = oldAccount(req);
        JsonObject j = onlineJob(req.form().get("id"));
        if (j == null) return Reply.old("90002", "兼职不存在");
        if (expired(j)) return Reply.old("90002", "该兼职已过期");
        if (record(a, j) != null) return Reply.old("90002", "您已报名该兼职");
        JsonObject r = new JsonObject();
        r.addProperty("id", j.get("id").getAsString());
        r.addProperty("status", "0");
        r.addProperty("j_content", "");
        onlineRecords.computeIfAbsent(a.id, k -> new ArrayList<>()).add(r);
        return Reply.old("90001", "报名成功");
    }

    /**
     * Session; form {uid, id, name = keyword, phone, qdcode, pic = picture ids "1,2"} → the proof of
     * a job taken on (or refused) goes to review (status "1").
     */
    private Reply onlineSubmit(Req req) {
        State.Account a = oldAccount(req);
        Map<String, String> f = req.form();
        JsonObject j = onlineJob(f.get("id"));
        if (j == null) return Reply.old("90002", "兼职不存在");
        JsonObject r = record(a, j);
        if (r == null) return Reply.old("90002", "请先报名该兼职");
        String status = r.get("status").getAsString();
        if (!status.equals("0") && !status.equals("-1")) return Reply.old("90002", "该兼职已提交审核");
        String name = f.getOrDefault("name", "").trim();
        if (name.isEmpty()) return Reply.old("90002", "请填写关键字");
        String phone = f.getOrDefault("phone", "").trim();
        if (!phone.isEmpty() && !phone.matches("1\\d{10}")) return Reply.old("90002", "手机号码格式不正确");
        String pic = f.getOrDefault("pic", "").trim();
        if (pic.isEmpty()) return Reply.old("90002", "请上传图片");
        for (String id : pic.split(",")) {
            if (!isPicture(id.trim(), a)) return Reply.old("90002", "图片未上传成功，请重新上传");
        }
        r.addProperty("status", "1");
        r.addProperty("j_content", "");
        r.addProperty("name", name);
        r.addProperty("phone", phone);
        r.addProperty("qdcode", f.getOrDefault("qdcode", "").trim());
        r.addProperty("pic", pic);
        return Reply.old("90001", "提交成功");
    }

    private JsonObject onlineJob(String id) {
        for (JsonObject j : onlineJobs) if (j.get("id").getAsString().equals(id)) return j;
        return null;
    }

    private JsonObject record(State.Account a, JsonObject j) {
        for (JsonObject r : onlineRecords.getOrDefault(a.id, List.of())) if (r.get("id").getAsString().equals(j.get("id").getAsString())) return r;
        return null;
    }

    private static JsonObject model(JsonObject j, JsonObject record) {
        JsonObject m = new JsonObject();
        for (String k : new String[]{"id", "bgimg", "name", "tag", "appimg"}) m.addProperty(k, j.get(k).getAsString());
        m.addProperty("money", j.get("money").getAsString());
        m.addProperty("status", record == null ? "" : record.get("status").getAsString());
        m.addProperty("j_content", record == null ? "" : record.get("j_content").getAsString());
        return m;
    }

    private static LocalDate endDay(JsonObject j) {
        return LocalDate.now(ZONE).plusDays(j.get("end_days").getAsInt());
    }

    private static boolean expired(JsonObject j) {
        return endDay(j).isBefore(LocalDate.now(ZONE));
    }

    // ---- events: what the backend pushes to a merchant ----

    /** A system notice (type 1); with a url it opens that page (view 13). Returns the push message. */
    public synchronized String notice(int accountId, String alert, String title, String url) {
        JsonObject content = new JsonObject();
        content.addProperty("alert", alert);
        JsonObject parameters = null;
        if (url != null) {
            content.addProperty("url", url);
            parameters = new JsonObject();
            parameters.addProperty("title", title);
            parameters.addProperty("url", url);
        }
        return push(log(accountId, 1, url != null ? 13 : 0, content, parameters), 9001, 3);
    }

    /** A job seeker's step on a job (type 3, view 16 resume tracking). Returns the push message. */
    public synchronized String resumeEvent(int accountId, int jobId, String alert) {
        JsonObject content = new JsonObject();
        content.addProperty("alert", alert);
        content.addProperty("job_id", jobId);
        content.addProperty("sign_up_status_id", 1);
        return push(log(accountId, 3, 16, content, null), 0, 2);
    }

    /** A job seeker's question on a job (type 7, view 17 my consultations). Returns the push message. */
    public synchronized String ask(int jobId, String seeker, String question) {
        JsonObject job = StubServer.area(PublishApi.class).job(jobId);
        if (job == null) throw new IllegalArgumentException("no job " + jobId);
        JsonObject thread = threadOf(job);
        JsonObject owner = new JsonObject();
        owner.addProperty("name", seeker);
        owner.add("avatar", JsonNull.INSTANCE);
        JsonObject c = new JsonObject();
        c.addProperty("id", ++nextId);
        c.addProperty("content", question);
        c.addProperty("create_at", now());
        c.addProperty("read", false);
        c.add("owner", owner);
        c.add("follows", new JsonArray());
        thread.getAsJsonArray("comments").add(c);
        JsonObject content = new JsonObject();
        content.addProperty("alert", seeker + "咨询了" + thread.get("title").getAsString() + "：" + question);
        content.addProperty("job_id", jobId);
        return push(message(thread.get("account_id").getAsInt(), 7, 17, content, null), 0, 2);
    }

    /** Customer service answers the merchant in the chat (type 8). Returns the push message. */
    public synchronized String serviceReply(int accountId, String text) {
        int service = StubServer.state().meta.get("admin_id_xiaokui").getAsInt();
        kefu.computeIfAbsent(accountId, k -> new ArrayList<>()).add(chatMessage(3, service, 1, accountId, text));
        JsonObject content = new JsonObject();
        content.addProperty("alert", text);
        return push(message(accountId, 8, 0, content, null), service, 3);
    }

    // ---- what tests read ----

    public synchronized List<JsonObject> chat(int accountId) {
        return copies(kefu.getOrDefault(accountId, List.of()));
    }

    /** The questions on a job, each with its follows and whether the merchant has read it. */
    public synchronized List<JsonObject> questions(int jobId) {
        for (JsonObject t : threads) if (t.get("job_id").getAsInt() == jobId) return copies(objects(t.getAsJsonArray("comments")));
        return List.of();
    }

    /** Today's sign record of a work: {date, in, out, in_img, out_img}, or null. */
    public synchronized JsonObject signRecord(String wid) {
        for (JsonObject w : works) if (w.get("wid").getAsString().equals(wid) && w.has("today")) return w.getAsJsonObject("today").deepCopy();
        return null;
    }

    /** The account's record of an online job, or null. */
    public synchronized JsonObject onlineRecord(int accountId, String onlineId) {
        for (JsonObject r : onlineRecords.getOrDefault(accountId, List.of())) if (r.get("id").getAsString().equals(onlineId)) return r.deepCopy();
        return null;
    }

    /** Whether a picture id is one Ax/User/getPic stored. */
    public synchronized boolean isPicture(String id) {
        return StubServer.area(PersonalApi.class).pictures.containsKey(id);
    }

    // ---- helpers ----

    /** A picture the account uploaded with Ax/User/getPic. */
    private static boolean isPicture(String id, State.Account a) {
        JsonObject p = StubServer.area(PersonalApi.class).pictures.get(id);
        return p != null && p.get("account_id").getAsInt() == a.id;
    }

    private JsonObject log(int accountId, int type, int view, JsonObject content, JsonObject parameters) {
        JsonObject m = message(accountId, type, view, content, parameters);
        logs.add(m);
        return m;
    }

    private JsonObject message(int accountId, int type, int view, JsonObject content, JsonObject parameters) {
        JsonObject m = new JsonObject();
        m.addProperty("id", ++nextId);
        m.addProperty("account_id", accountId);
        m.addProperty("type", type);
        m.addProperty("time", now());
        m.addProperty("view", view);
        m.add("content", content);
        m.add("parameters", parameters == null ? JsonNull.INSTANCE : parameters);
        return m;
    }

    /** The push message of a log entry: YuBaBean {type, time, content (JSON text), from_id, from_type} plus its route {view, parameters}. */
    private static String push(JsonObject m, int fromId, int fromType) {
        JsonObject p = new JsonObject();
        p.add("type", m.get("type"));
        p.add("time", m.get("time"));
        p.addProperty("content", m.get("content").toString());
        p.addProperty("from_id", fromId);
        p.addProperty("from_type", fromType);
        p.add("view", m.get("view"));
        p.add("parameters", m.get("parameters").isJsonNull() ? JsonNull.INSTANCE : new JsonPrimitive(m.get("parameters").toString()));
        return p.toString();
    }

    private JsonObject chatMessage(int fromType, int fromId, int toType, int toId, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("id", ++nextId);
        m.addProperty("from_type_id", fromType);
        m.addProperty("from_id", fromId);
        m.addProperty("to_type_id", toType);
        m.addProperty("to_id", toId);
        m.addProperty("content", content);
        m.addProperty("create_at", now());
        return m;
    }

    /** The old-API session's account; a uid of another account is refused. */
    private static State.Account oldAccount(Req req) {
        State.Account a = OldApi.session(req);
        String uid = req.form().get("uid");
        if (uid != null && !uid.equals(String.valueOf(a.id))) throw Reply.stop(Reply.old("90002", "用户信息不一致，请重新登录"));
        return a;
    }

    private static int page(Req req) {
        Integer p = req.integer("page");
        return p == null || p < 0 ? 0 : p;
    }

    private static JsonArray page(List<JsonObject> all, int page) {
        JsonArray out = new JsonArray();
        for (int i = page * PAGE; i < Math.min(all.size(), (page + 1) * PAGE); i++) out.add(all.get(i));
        return out;
    }

    private static JsonArray page(JsonArray all, int page) {
        return page(objects(all), page);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    private static List<JsonObject> copies(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) out.add(o.deepCopy());
        return out;
    }

    private static Map<Integer, List<JsonObject>> byAccount(JsonObject o) {
        Map<Integer, List<JsonObject>> out = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) out.put(Integer.parseInt(e.getKey()), objects(e.getValue().getAsJsonArray()));
        return out;
    }
}

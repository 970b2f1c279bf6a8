package com.teldezo.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The home area's old-API endpoints (index.php?s=/Ax/..., routed by their s path). The job lists
 * (WorkDetailBean rows) are computed from the publish area's job store, which holds every job
 * published; the market's jobs of stubs/server/seed-home.json are added to that store on each
 * reset ({@link #market()}), so details and management see them too. Also banners, hot words, each
 * user's search records, shops, and the old API's legacy city codes.
 */
public final class HomeApi implements Area {
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final int PAGE_SIZE = 10;

    private static List<JsonObject> market = new ArrayList<>();
    private JsonObject legacyCities;
    private JsonArray banners;
    private JsonArray hotWords;
    private JsonArray records;
    private JsonArray shops;
    private int nextRecordId;

    @Override
    public void register(Routes r) {
        r.onHosts(OldApi.OLD_HOSTS, "GET", "/Ax/Work/lists/*", this::lists);
        r.onHosts(OldApi.OLD_HOSTS, "GET", "/Ax/Work/search/*", this::search);
        r.onHosts(OldApi.OLD_HOSTS, "GET", "/Ax/Public/rotateImg", req -> Reply.old("90001", banners.deepCopy()));
        r.onHosts(OldApi.OLD_HOSTS, "GET", "/Ax/KeyWord/getHotWord", this::hotWords);
        r.onHosts(OldApi.OLD_HOSTS, "POST", "/Ax/Record/getMyRecord", this::myRecords);
        r.onHosts(OldApi.OLD_HOSTS, "POST", "/Ax/Record/delMyRecode", this::deleteRecords);
        r.onHosts(OldApi.OLD_HOSTS, "POST", "/Ax/Public/getShopInfo", this::shopInfo);
        r.onHosts(OldApi.OLD_HOSTS, "GET", "/Ax/Shop/getSetInfo", this::dictionary);
    }

    @Override
    public void reset(State state) {
        JsonObject seed = State.seed("home");
        legacyCities = seed.getAsJsonObject("legacy_cities");
        market = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("jobs")) market.add(e.getAsJsonObject());
        banners = seed.getAsJsonArray("banners");
        hotWords = seed.getAsJsonArray("hot_words");
        records = seed.getAsJsonArray("records");
        shops = seed.getAsJsonArray("shops");
        nextRecordId = 1;
        for (JsonElement e : records) nextRecordId = Math.max(nextRecordId, e.getAsJsonObject().get("id").getAsInt() + 1);
    }

    /** The market's jobs of the home seed, fresh after each reset (the publish area adds them to its store). */
    static List<JsonObject> market() {
        return market;
    }

    /** The search records of a user, newest first, as {id, content}. */
    public List<JsonObject> records(String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject o = records.get(i).getAsJsonObject();
            if (o.get("uid").getAsString().equals(uid)) out.add(o);
        }
        return out;
    }

    // ---- old API ----

    /** "key/value/key/value/..." of an old-API path → key → value. */
    private static Map<String, String> pairs(String rest) {
        Map<String, String> m = new LinkedHashMap<>();
        String[] parts = rest.split("/");
        for (int i = 0; i + 1 < parts.length; i += 2) m.put(parts[i], parts[i + 1]);
        return m;
    }

    /**
     * Ax/Work/lists/cityshi/C/latitude/LAT/longitude/LNG[/jianzhi/J][/countyName/R][/typeId/T]
     * [/order/O][/date/D][/gender/G][/ppid/P]/page/N → the page (10 rows) of the recruiting jobs of
     * the city that pass the filters. jianzhi 2 日结, 3 nearby (within 10 km of the given place), 4
     * with a weekend day; order 1 newest, 2 best paid, 3 nearest; date "y-M-d,…" any of the days;
     * gender 1/2 jobs open to men/women. An empty page is "90002".
     */
    private Reply lists(Req req) {
        Map<String, String> q = pairs(req.param("*"));
        Integer page = number(q.get("page"));
        if (page == null || page < 0) return Reply.old("90003", "页码错误");
        double[] here = place(q);
        List<JsonObject> rows = new ArrayList<>();
        String j = q.getOrDefault("jianzhi", "0");
        for (JsonObject job : recruiting(q.get("cityshi"))) {
            if (j.equals("2") && number(job, "salary_period_id") != 1) continue;
            if (j.equals("4") && !hasWeekend(job)) continue;
            if (j.equals("3") && here != null && distanceKm(job, here) > 10) continue;
            if (q.containsKey("countyName") && !String.valueOf(number(address(job), "region_id")).equals(q.get("countyName"))) continue;
            if (q.containsKey("typeId") && !String.valueOf(number(job, "type_id_v2")).equals(q.get("typeId"))) continue;
            if (q.containsKey("gender") && !gender(job, q.get("gender"))) continue;
            if (q.containsKey("date") && !onAnyDay(job, q.get("date"))) continue;
            if (q.containsKey("ppid") && !String.valueOf(number(job, "account_id")).equals(q.get("ppid"))) continue;
            rows.add(job);
        }
        String order = j.equals("3") ? "3" : q.getOrDefault("order", "0");
        rows.sort(order(order, here));
        return page(rows, page, here);
    }

    /**
     * Ax/Work/search/cityshi/C/latitude/LAT/longitude/LNG/uid/U[/content/Q/type/Q]/page/N → the
     * city's recruiting jobs whose title or job type contains Q; the first page of a search by a
     * user is kept as that user's newest search record.
     */
    private Reply search(Req req) {
        Map<String, String> q = pairs(req.param("*"));
        Integer page = number(q.get("page"));
        if (page == null || page < 0) return Reply.old("90003", "页码错误");
        String content = q.get("content") == null ? "" : q.get("content").trim();
        String uid = q.get("uid");
        if (page == 0 && !content.isEmpty() && number(uid) != null) {
            for (int i = records.size() - 1; i >= 0; i--) {
                JsonObject o = records.get(i).getAsJsonObject();
                if (o.get("uid").getAsString().equals(uid) && o.get("content").getAsString().equals(content)) records.remove(i);
            }
            JsonObject rec = new JsonObject();
            rec.addProperty("id", nextRecordId++);
            rec.addProperty("uid", uid);
            rec.addProperty("content", content);
            records.add(rec);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject job : recruiting(q.get("cityshi"))) {
            if (content.isEmpty() || text(job, "title").contains(content) || typeName(job).contains(content)) rows.add(job);
        }
        double[] here = place(q);
        rows.sort(order("0", here));
        return page(rows, page, here);
    }

    /** → [{keyword}]. */
    private Reply hotWords(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : hotWords) {
            JsonObject o = new JsonObject();
            o.add("keyword", e);
            out.add(o);
        }
        return Reply.old("90001", out);
    }

    /** form {uid} → the user's search records, newest first, [{id, content}]. */
    private Reply myRecords(Req req) {
        String uid = req.form().get("uid");
        if (number(uid) == null) return Reply.old("90002", "请先登录");
        JsonArray out = new JsonArray();
        for (JsonObject o : records(uid)) {
            JsonObject r = new JsonObject();
            r.addProperty("id", o.get("id").getAsString());
            r.add("content", o.get("content"));
            out.add(r);
        }
        return Reply.old("90001", out);
    }

    /** form {id: "12" or "12,7"} → those records are deleted. */
    private Reply deleteRecords(Req req) {
        Set<String> ids = new HashSet<>();
        for (String id : req.form().getOrDefault("id", "").split(",")) if (!id.trim().isEmpty()) ids.add(id.trim());
        if (ids.isEmpty()) return Reply.old("90002", "请选择要删除的记录");
        int before = records.size();
        for (int i = records.size() - 1; i >= 0; i--) {
            if (ids.contains(records.get(i).getAsJsonObject().get("id").getAsString())) records.remove(i);
        }
        return before == records.size() ? Reply.old("90002", "记录不存在") : Reply.old("90001", "删除成功");
    }

    /** form {uid, sid} → {name, address, scale, industry, attribute, introduce} of the shop. */
    private Reply shopInfo(Req req) {
        String sid = req.form().get("sid");
        for (JsonElement e : shops) {
            JsonObject shop = e.getAsJsonObject();
            if (shop.get("sid").getAsString().equals(sid)) {
                JsonObject out = new JsonObject();
                for (String k : new String[]{"name", "address", "scale", "industry", "attribute", "introduce"}) out.add(k, shop.get(k));
                return Reply.old("90001", out);
            }
        }
        return Reply.old("90002", "店铺不存在");
    }

    /**
     * → the filter dictionary: city [{area: legacy code, name, code: [{code_id, code_name}] of its
     * districts}] and type [{code_id, code_name}] of the job types, from the cities and the meta.
     */
    private Reply dictionary(Req req) {
        State s = StubServer.state();
        JsonObject out = new JsonObject();
        JsonArray city = new JsonArray();
        for (Map.Entry<String, JsonElement> e : legacyCities.entrySet()) {
            JsonObject c = city(s, e.getValue().getAsInt());
            if (c == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("area", e.getKey());
            o.addProperty("name", c.get("name").getAsString().replaceAll("市$", ""));
            o.add("code", codes(c.getAsJsonObject("extra").getAsJsonArray("regions")));
            city.add(o);
        }
        out.add("city", city);
        out.add("type", codes(s.meta.getAsJsonArray("job_types_v2")));
        return Reply.old("90001", out);
    }

    private static JsonArray codes(JsonArray idNames) {
        JsonArray out = new JsonArray();
        for (JsonElement e : idNames) {
            JsonObject o = new JsonObject();
            o.addProperty("code_id", e.getAsJsonObject().get("id").getAsString());
            o.add("code_name", e.getAsJsonObject().get("name"));
            out.add(o);
        }
        return out;
    }

    // ---- the job rows ----

    /** Recruiting jobs of the city: a legacy code ("1073") or a city id; none when unknown. */
    private List<JsonObject> recruiting(String cityshi) {
        Integer city = legacyCities.has(String.valueOf(cityshi)) ? Integer.valueOf(legacyCities.get(cityshi).getAsInt()) : number(cityshi);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject job : StubServer.area(PublishApi.class).jobs) {
            if (number(job, "status") == PublishApi.RECRUITING && city != null && number(address(job), "city_id") == city) out.add(job);
        }
        return out;
    }

    private Reply page(List<JsonObject> rows, int page, double[] here) {
        int from = page * PAGE_SIZE;
        if (from >= rows.size()) return Reply.old("90002", "没有更多数据了");
        JsonArray out = new JsonArray();
        for (JsonObject job : rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE))) out.add(row(job, here));
        return Reply.old("90001", out);
    }

    /** A WorkDetailBean row computed from the job (also the saved jobs' rows). */
    static JsonObject row(JsonObject job, double[] here) {
        State s = StubServer.state();
        JsonObject o = new JsonObject();
        o.addProperty("id", number(job, "id"));
        o.addProperty("type", subTypeName(job));
        o.addProperty("name", text(job, "title"));
        JsonObject a = address(job);
        o.addProperty("cityxian", regionName(s, number(a, "city_id"), number(a, "region_id")));
        o.addProperty("distance", here == null || distanceKm(job, here) == Double.MAX_VALUE ? "" : String.format(Locale.ROOT, " %.1fkm", distanceKm(job, here)));
        float salary = job.has("salary") && !job.get("salary").isJsonNull() ? job.get("salary").getAsFloat() : 0;
        o.addProperty("money", (salary == (int) salary ? String.valueOf((int) salary) : String.valueOf(salary)) + metaName(s, "salary_units", number(job, "salary_unit_id")));
        o.addProperty("payway", metaName(s, "salary_periods", number(job, "salary_period_id")));
        StringBuilder time = new StringBuilder();
        for (JsonElement t : array(extra(job), "job_times")) {
            if (time.length() > 0) time.append(" ");
            time.append(hhmm(t.getAsJsonObject().get("start_at").getAsLong())).append("-").append(hhmm(t.getAsJsonObject().get("end_at").getAsLong()));
        }
        o.addProperty("time", time.toString());
        o.addProperty("applied", number(job, "sign_up") + number(job, "accept") + number(job, "interview"));
        o.addProperty("hiringnumber", number(job, "need"));
        o.addProperty("hot", number(job, "hot") == 1);
        o.addProperty("groom", number(job, "groom") == 1);
        return o;
    }

    private static Comparator<JsonObject> order(String order, double[] here) {
        Comparator<JsonObject> byDefault = Comparator.<JsonObject>comparingInt(j -> -number(j, "groom")).thenComparingInt(j -> number(j, "id"));
        switch (order) {
            case "1":
                return Comparator.<JsonObject>comparingLong(j -> -(long) number(j, "update_at")).thenComparing(byDefault);
            case "2":
                return Comparator.<JsonObject>comparingDouble(j -> -perDay(j)).thenComparing(byDefault);
            case "3":
                return here == null ? byDefault : Comparator.<JsonObject>comparingDouble(j -> distanceKm(j, here)).thenComparing(byDefault);
            default:
                return byDefault;
        }
    }

    /** The pay of one day's work: hour × 8, day, month ÷ 22, one time as one day. */
    private static double perDay(JsonObject job) {
        double salary = job.has("salary") && !job.get("salary").isJsonNull() ? job.get("salary").getAsDouble() : 0;
        switch (number(job, "salary_unit_id")) {
            case 1:
                return salary * 8;
            case 3:
                return salary / 22;
            default:
                return salary;
        }
    }

    private static boolean gender(JsonObject job, String wanted) {
        int g = number(job, "gender_id");
        return wanted.equals("0") || g == 3 || String.valueOf(g).equals(wanted);
    }

    private static Set<LocalDate> dates(JsonObject job) {
        Set<LocalDate> out = new HashSet<>();
        JsonElement d = extra(job).get("job_dates");
        if (d != null && d.isJsonArray()) {
            for (JsonElement e : d.getAsJsonArray()) out.add(Instant.ofEpochSecond(e.getAsLong()).atZone(ZONE).toLocalDate());
        }
        return out;
    }

    private static boolean longTerm(JsonObject job) {
        return number(extra(job), "job_date_type") == 2;
    }

    private static boolean hasWeekend(JsonObject job) {
        if (longTerm(job)) return true;
        for (LocalDate d : dates(job)) if (d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY) return true;
        return false;
    }

    /** days "2030-6-15,2030-6-16": true when the job works on any of them (a long-term job always). */
    private static boolean onAnyDay(JsonObject job, String days) {
        if (longTerm(job)) return true;
        Set<LocalDate> have = dates(job);
        for (String d : days.split(",")) {
            String[] p = d.trim().split("-");
            if (p.length != 3 || number(p[0]) == null || number(p[1]) == null || number(p[2]) == null) continue;
            try {
                if (have.contains(LocalDate.of(number(p[0]), number(p[1]), number(p[2])))) return true;
            } catch (RuntimeException e) {
                // not a day of the calendar
            }
        }
        return false;
    }

    private static JsonObject address(JsonObject job) {
        JsonElement a = job.get("address");
        return a != null && a.isJsonObject() ? a.getAsJsonObject() : new JsonObject();
    }

    /** The place of a list request, or null when latitude or longitude is missing ("null"). */
    private static double[] place(Map<String, String> q) {
        try {
            return new double[]{Double.parseDouble(q.get("latitude")), Double.parseDouble(q.get("longitude"))};
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static double distanceKm(JsonObject job, double[] here) {
        JsonObject a = address(job);
        if (!a.has("latitude") || !a.has("longitude") || a.get("latitude").isJsonNull()) return Double.MAX_VALUE;
        double lat1 = Math.toRadians(here[0]), lat2 = Math.toRadians(a.get("latitude").getAsDouble());
        double dLat = lat2 - lat1, dLng = Math.toRadians(a.get("longitude").getAsDouble() - here[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    private static String hhmm(long secondsOfDay) {
        return String.format(Locale.ROOT, "%02d:%02d", secondsOfDay / 3600 % 24, secondsOfDay / 60 % 60);
    }

    private static JsonObject extra(JsonObject job) {
        JsonElement e = job.get("extra");
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** An int member, 0 when absent or null. */
    private static int number(JsonObject job, String key) {
        JsonElement e = job.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static Integer number(String s) {
        try {
            return s == null ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static JsonObject city(State s, int id) {
        for (JsonElement e : s.cities) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private static String regionName(State s, int cityId, int regionId) {
        JsonObject c = city(s, cityId);
        if (c == null) return "";
        for (JsonElement e : c.getAsJsonObject("extra").getAsJsonArray("regions")) {
            if (e.getAsJsonObject().get("id").getAsInt() == regionId) return e.getAsJsonObject().get("name").getAsString();
        }
        return "";
    }

    private static String metaName(State s, String list, int id) {
        for (JsonElement e : s.meta.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject().get("name").getAsString();
        }
        return "";
    }

    private static String typeName(JsonObject job) {
        State s = StubServer.state();
        return metaName(s, "job_types_v2", number(job, "type_id_v2")) + subTypeName(job);
    }

    private static String subTypeName(JsonObject job) {
        for (JsonElement t : StubServer.state().meta.getAsJsonArray("job_types_v2")) {
            for (JsonElement sub : t.getAsJsonObject().getAsJsonArray("sub_types")) {
                if (sub.getAsJsonObject().get("id").getAsInt() == number(job, "sub_type_id_v2")) return sub.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }
}

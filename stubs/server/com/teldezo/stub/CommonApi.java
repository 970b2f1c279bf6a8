package com.teldezo.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Shared data of the OkGo layer: the meta document (MetaBean), the cities (CitiesBean list) and the
 * user action log. No token needed.
 */
final class CommonApi implements Area {
    @Override
    public void register(Routes r) {
        r.get("/api/common/meta", this::meta);
        r.post("/api/common/cities", this::cities);
        r.post("/api/common/user/action/log", this::actionLog);
    }

    /** GET → data: the meta document. */
    private Reply meta(Req req) {
        return Reply.ok("ok", StubServer.state().meta.deepCopy());
    }

    /** {province_id: null | n} → data: [CitiesBean], all cities or those of the province. */
    private Reply cities(Req req) {
        Integer province = req.integer("province_id");
        JsonArray out = new JsonArray();
        for (JsonElement e : StubServer.state().cities) {
            JsonObject c = e.getAsJsonObject();
            if (province == null || (c.has("province_id") && c.get("province_id").getAsInt() == province)) out.add(c.deepCopy());
        }
        if (province != null && out.size() == 0) return Reply.error(404, "省份不存在");
        return Reply.ok("ok", out);
    }

    /** UserLogBean {relation_id, module_id, page_id, resume_id, position_id, value_ids} → data "". */
    private Reply actionLog(Req req) {
        if (req.integer("module_id") == null || req.integer("page_id") == null) {
            return Reply.error(400, "缺少模块或页面编号");
        }
        JsonObject log = req.json().deepCopy();
        if (req.account != null) log.addProperty("account_id", req.account.id);
        log.addProperty("at", System.currentTimeMillis());
        StubServer.state().actionLogs.add(log);
        return Reply.ok("记录成功", "");
    }
}

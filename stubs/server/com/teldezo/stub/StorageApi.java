package com.teldezo.stub;

import java.util.List;
import java.util.Locale;

/**
 * File storage: the upload of the app's FileUploadTool (base + /storage/put, multipart part "file")
 * and the two places files are read back: the image host (https://image.jobsite.example/&lt;key&gt;)
 * and the Qiniu host (http://qiniu.storage.jobsite.example/&lt;key&gt;?&lt;processing&gt;, the
 * processing query is ignored).
 */
final class StorageApi implements Area {
    static final List<String> FILE_HOSTS = List.of("image.jobsite.example", "qiniu.storage.jobsite.example");

    @Override
    public void register(Routes r) {
        r.post("/storage/put", this::put);
        r.onHosts(FILE_HOSTS, "GET", "/*", this::get);
    }

    /** multipart/form-data, part "file" → data: the new key (a string). */
    private Reply put(Req req) {
        State s = StubServer.state();
        Req.Part file = null;
        for (Req.Part p : req.parts()) if ("file".equals(p.name)) file = p;
        if (file == null) return Reply.error(400, "缺少上传文件");
        if (file.data.length == 0) return Reply.error(400, "上传文件为空");
        String ext = "";
        if (file.filename != null && file.filename.matches(".*\\.[A-Za-z0-9]{1,5}")) {
            ext = file.filename.substring(file.filename.lastIndexOf('.')).toLowerCase(Locale.ROOT);
        }
        String key = "u" + s.nextId() + "_" + s.randomHex(6) + ext;
        String type = file.contentType != null && !file.contentType.equals("application/octet-stream") ? file.contentType : guessType(ext);
        s.files.put(key, new State.StoredFile(key, type, file.data));
        return Reply.ok("ok", key);
    }

    /** GET /&lt;key&gt; → the stored bytes, 404 when the key is unknown. */
    private Reply get(Req req) {
        State.StoredFile f = StubServer.state().files.get(req.param("*"));
        if (f == null) return Reply.error(404, "文件不存在");
        return new Reply(200, f.contentType, f.data);
    }

    private static String guessType(String ext) {
        switch (ext) {
            case ".png": return "image/png";
            case ".jpg": case ".jpeg": return "image/jpeg";
            case ".gif": return "image/gif";
            case ".webp": return "image/webp";
            default: return "application/octet-stream";
        }
    }
}

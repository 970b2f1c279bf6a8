// The stand-in for the company's backend, which can't be had: one small HTTP(S) server with
// in-memory state loaded from stubs/server/seed.json, used by the tests and by the start command.
// Each endpoint does the real work in the shapes and codes the app's parsers read.
package com.teldezo.stub;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Process-wide singleton. {@link #start()} binds 127.0.0.1 on an ephemeral port (or system property
 * stub.port) for the modern API, plus 80 (HTTP) and 443 (HTTPS, keystore stub.keystore, default
 * target/stub-server.jks, password "changeit") for the old API's fixed host names, which test runs
 * map to the checkout's own loopback address (127.0.0.X, target/hosts; see the README).
 * {@link #baseUrl()} is the value for the app's preference "url".
 */
public final class StubServer {
    /** Every area of the backend; a new area is one line here. */
    private static final List<Area> AREAS = List.of(
            new CommonApi(),
            new AuthApi(),
            new ProfileApi(),
            new StorageApi(),
            new OldApi(),
            new HomeApi(),
            new PublishApi(),
            new ManageApi(),
            new PersonalApi(),
            new MessagesApi());

    private static final Object LOCK = new Object();
    private static Routes routes;
    private static volatile State state;
    private static String baseUrl;

    private StubServer() {
    }

    /** Starts the server once per process (later calls do nothing) and returns {@link #baseUrl()}. */
    public static synchronized String start() {
        if (baseUrl != null) return baseUrl;
        Routes r = new Routes();
        for (Area a : AREAS) a.register(r);
        routes = r;
        reset();
        ExecutorService pool = Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "stub-server");
            t.setDaemon(true);
            return t;
        });
        try {
            InetAddress local = InetAddress.getByName("127.0.0.1");
            HttpServer main = HttpServer.create(new InetSocketAddress(local, Integer.getInteger("stub.port", 0)), 0);
            serve(main, pool);
            baseUrl = "http://127.0.0.1:" + main.getAddress().getPort();
            // The old API's fixed host names resolve (through the hosts file of the test run) to
            // this checkout's loopback address.
            InetAddress oldApi;
            try {
                oldApi = InetAddress.getByName("www.jobsite.example");
            } catch (IOException e) {
                oldApi = local;
            }
            try {
                serve(HttpServer.create(new InetSocketAddress(oldApi, 80), 0), pool);
            } catch (IOException e) {
                System.err.println("stub server: port 80 not bound (" + e.getMessage() + ")");
            }
            try {
                SSLContext tls = sslContext();
                HttpsServer https = HttpsServer.create(new InetSocketAddress(oldApi, 443), 0);
                https.setHttpsConfigurator(new HttpsConfigurator(tls));
                serve(https, pool);
            } catch (Exception e) {
                System.err.println("stub server: port 443 not bound (" + e + ")");
            }
        } catch (IOException e) {
            throw new IllegalStateException("stub server: cannot bind 127.0.0.1", e);
        }
        return baseUrl;
    }

    /** "http://127.0.0.1:&lt;port&gt;", the modern API's base (the app's preference "url"). */
    public static String baseUrl() {
        return start();
    }

    /** Throws away all state and loads the seed file again (tests call it before each test). */
    public static void reset() {
        Path seed = Paths.get(System.getProperty("stub.seed", "stubs/server/seed.json"));
        State fresh = State.load(seed);
        for (Area a : AREAS) a.reset(fresh);
        synchronized (LOCK) {
            state = fresh;
        }
    }

    /** The live state: accounts, tokens, sent codes, files, requests seen, and the test hooks. */
    public static State state() {
        if (state == null) start();
        return state;
    }

    /** The live instance of an area, for tests that check the data an area keeps. */
    public static <T> T area(Class<T> type) {
        if (routes == null) start();
        for (Area a : AREAS) if (type.isInstance(a)) return type.cast(a);
        throw new IllegalArgumentException(type.getName());
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println(start());
        Thread.currentThread().join();
    }

    /**
     * The JDK server's dispatcher thread takes its daemon flag from the thread that starts it, so
     * it is started from a daemon thread: a running server never keeps the JVM alive on its own.
     */
    private static void serve(HttpServer server, ExecutorService pool) {
        server.createContext("/", StubServer::handle);
        server.setExecutor(pool);
        Thread starter = new Thread(server::start, "stub-server-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static SSLContext sslContext() throws Exception {
        char[] password = "changeit".toCharArray();
        File file = new File(System.getProperty("stub.keystore", "target/stub-server.jks"));
        KeyStore ks = KeyStore.getInstance(file, password);
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private static void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try (InputStream in = ex.getRequestBody()) {
            byte[] body = in.readAllBytes();
            reply = dispatch(ex, body);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.error(500, "服务器内部错误");
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static Reply dispatch(HttpExchange ex, byte[] body) throws Exception {
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String host = ex.getRequestHeaders().getFirst("Host");
        host = host == null ? "" : host.replaceAll(":\\d+$", "").toLowerCase(Locale.ROOT);
        String path = ex.getRequestURI().getPath();
        String query = ex.getRequestURI().getRawQuery();
        // The old API names its action in the query: /index.php?s=/Ax/Wallet/setOnly is routed as /Ax/Wallet/setOnly.
        if (path.equals("/index.php") && query != null && query.startsWith("s=")) path = Req.decodeForm(query).get("s");
        synchronized (LOCK) {
            State s = state;
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            s.requests.add(new State.Recorded(method, host, path, query,
                    ct.startsWith("multipart/") ? "<multipart " + body.length + " bytes>" : new String(body, StandardCharsets.UTF_8)));

            // The app sends its version code; one below the minimum is answered with the update notice 600.
            String version = ex.getRequestHeaders().getFirst("Teldezo-Agent-Version");
            if (version != null && Integer.parseInt(version) < s.update.get("min_version").getAsInt()) {
                JsonObject data = new JsonObject();
                data.addProperty("url", s.update.get("url").getAsString());
                return Reply.json(200, Reply.envelope(600, s.update.get("message").getAsString(), data));
            }

            Routes.Match m = routes.find(host, method, path);
            if (m.handler == null) {
                return Reply.error(m.status, m.status == 405 ? "不支持的请求方法" : "接口不存在: " + path);
            }
            Req req = new Req(method, host, path, query, ex.getRequestHeaders(), body, m.params);
            req.account = s.accountOfToken(ex.getRequestHeaders().getFirst("Teldezo-Token"));
            // The business API needs a session: no valid token is a 401, which the app turns into
            // a local logout and the login screen.
            if (req.account == null && (path.startsWith("/api/b/") || path.startsWith("/persistence/b/"))) {
                return Reply.error(401, "登录已失效，请重新登录");
            }
            try {
                return m.handler.handle(req);
            } catch (Reply.Stop stop) {
                return stop.reply;
            }
        }
    }
}

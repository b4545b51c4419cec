/*
 * Stand-in for the app's backend, written for this project: the real backend cannot be had here.
 * A small HTTP server (JDK HttpServer) that answers every path of com.gallafen.first.api.AUSInterface
 * from an in-memory store seeded from stubs/server/seed.json:
 *   /api/...                      the AUSInterface paths (table in Routes)
 *   /cas/v1/tickets[/TGT]         the log-in tickets (getTGT, getST), plain text
 *   /files/NAME                   the seed's small files and every uploaded file
 *   /AnimationUniverse/up/upload/app/video&newtask=T&length=N   the local video upload (OkGo)
 *   /MovieProgress/?task=T[_status|_videoid]                     its progress polls
 *   /sns/oauth2/access_token, /sns/userinfo   WeChat's sign-in API (host api.weixin.qq.com in the app)
 * The SMS code it "sends" is printed to stdout and kept, as the phone would receive it.
 * Run: main(port) (default 8080, bound to 127.0.0.1); in-process: start(port) / stop().
 */
package com.gallafen.first.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MultipartReader;
import okio.Okio;

public final class StubServer {

    /** One path's answer: a String goes out as plain text, anything else as JSON. */
    interface Handler {
        Object handle(Req req) throws Exception;
    }

    static Store store;
    static String base;
    static File uploadDir;
    static File seedFiles;
    private static HttpServer server;
    private static ExecutorService executor;
    private static final Map<String, Handler> routes = new HashMap<>();

    private StubServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server: " + base + "api/  (stand-in for the app's backend; -Dapp.api.base=" + base + "api/)");
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. Returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        int bound = server.getAddress().getPort();
        base = "http://127.0.0.1:" + bound + "/";
        File seed = new File(System.getProperty("stubserver.seed", "stubs/server/seed.json"));
        seedFiles = new File(seed.getParentFile(), "files");
        uploadDir = Files.createTempDirectory("stubserver").toFile();
        store = Store.load(seed, base);
        routes.clear();
        Routes.install(routes);
        server.createContext("/", StubServer::handle);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        return bound;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** The last SMS code "sent" to the phone and not yet used, as the phone would receive it; null when none. */
    public static String smsCode(String phone) {
        JSONObject sms = store.first("smsCode", "phone", phone);
        return sms == null ? null : sms.getString("code");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            if (path.startsWith("/files/")) {
                sendFile(exchange, path.substring("/files/".length()));
                return;
            }
            Req req = new Req(exchange);
            Object answer;
            int status = 200;
            if (path.startsWith("/api/") && routes.containsKey(path.substring(5))) {
                // the backend serves more than one client: a POST to the API must say which (systemType,
                // which the app's AUSRepository adds to every POST); one that does not is refused
                answer = req.method.equals("POST") && req.str("systemType") == null ? Routes.fail("缺少参数systemType")
                        : routes.get(path.substring(5)).handle(req);
            } else if (path.startsWith("/cas/v1/tickets")) {
                answer = Routes.tickets(req, path.substring("/cas/v1/tickets".length()));
                status = 201;
            } else if (path.startsWith("/AnimationUniverse/up/upload/app/video")) {
                answer = Routes.videoUpload(req, path);
            } else if (path.startsWith("/MovieProgress")) {
                answer = Routes.progress(req);
            } else if (path.startsWith("/sns/")) {
                answer = Routes.weixin(req, path.substring("/sns/".length()));
            } else {
                send(exchange, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (answer instanceof String) {
                send(exchange, status, "text/plain; charset=utf-8", ((String) answer).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json; charset=utf-8", JSON.toJSONBytes(answer));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "application/json; charset=utf-8",
                    JSON.toJSONBytes(Routes.fail(String.valueOf(e))));
        } finally {
            exchange.close();
        }
    }

    private static void sendFile(HttpExchange exchange, String name) throws IOException {
        name = URLDecoder.decode(name, "UTF-8");
        File file = new File(uploadDir, name);
        if (name.contains("..") || !file.isFile()) file = new File(seedFiles, name);
        if (name.contains("..") || !file.isFile()) {
            send(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = Files.probeContentType(file.toPath());
        send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file.toPath()));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Keeps a file under the upload folder and returns the URL it is served back at. */
    static String keep(String fileName, InputStream in) throws IOException {
        String safe = fileName == null ? "file" : fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String name = store.nextId() + "_" + safe;
        Files.copy(in, new File(uploadDir, name).toPath());
        return base + "files/" + name;
    }

    /** One request: query, form, JSON or multipart fields in one map (uploaded files as their URLs). */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, Long> fileSizes = new HashMap<>();

        Req(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getRawPath();
            parseForm(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            InputStream body = exchange.getRequestBody();
            if (type == null) return;
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body.readAllBytes(), StandardCharsets.UTF_8));
            } else if (type.startsWith("application/json")) {
                JSONObject json = JSON.parseObject(new String(body.readAllBytes(), StandardCharsets.UTF_8));
                if (json != null) json.forEach((k, v) -> params.put(k, String.valueOf(v)));
            } else if (type.startsWith("multipart/")) {
                String boundary = type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
                try (MultipartReader reader = new MultipartReader(Okio.buffer(Okio.source(body)), boundary)) {
                    MultipartReader.Part part;
                    while ((part = reader.nextPart()) != null) {
                        String disposition = String.valueOf(part.headers().get("Content-Disposition"));
                        String name = attribute(disposition, "name");
                        String fileName = attribute(disposition, "filename");
                        if (fileName != null) {
                            String url = keep(fileName, part.body().inputStream());
                            params.put(name, url);
                            fileSizes.put(name, new File(uploadDir, url.substring(url.lastIndexOf('/') + 1)).length());
                        } else {
                            params.put(name, part.body().readUtf8());
                        }
                        part.close();
                    }
                }
            }
        }

        private static String attribute(String disposition, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?:^|;)\\s*" + key + "=\"([^\"]*)\"").matcher(disposition);
            return m.find() ? m.group(1) : null;
        }

        private void parseForm(String raw) throws IOException {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0) continue;
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        String str(String name) {
            return params.get(name);
        }

        int num(String name) {
            String value = params.get(name);
            try {
                return value == null || value.isEmpty() ? 0 : (int) Double.parseDouble(value);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** The page asked for, whatever the path calls it (1 when none). */
        int page() {
            for (String key : new String[]{"page", "currentPage", "pageNo", "pageNum", "pageNumber", "pageno"}) {
                if (num(key) > 0) return num(key);
            }
            return 1;
        }

        int pageSize() {
            for (String key : new String[]{"pageSize", "limit"}) {
                if (num(key) > 0) return num(key);
            }
            return 10;
        }
    }
}

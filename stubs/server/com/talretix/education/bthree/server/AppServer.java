// Stand-in for the app's server, which is not available here: answers the policy look-up
// (/api/getPolicyInfo), serves the two policy pages and records feedback (/api/feedback).
// Plain JDK (com.sun.net.httpserver) + Gson, bound to 127.0.0.1.
package com.talretix.education.bthree.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppServer {

    private static final Gson GSON = new Gson();
    private static final String PRIVACY_ID = "com.nmbipg.guphaph.ixwkerk";
    private static final String AGREEMENT_ID = "com.nmbipg.guphaph.ixwkerk.UserRule";

    private static final String SCRIPT = "<script>\n"
            + "function fillText(cls, text) {\n"
            + "  var els = document.getElementsByClassName(cls);\n"
            + "  for (var i = 0; i < els.length; i++) { els[i].textContent = text; }\n"
            + "}\n"
            + "function setCompany(name) { fillText('company', name); }\n"
            + "function textModify(appName) { fillText('app', appName); }\n"
            + "</script>\n";

    private static final String PRIVACY_PAGE = page("隐私政策",
            "<p><span class=\"app\">本应用</span>是一款消防安全学习应用，由<span class=\"company\">本公司</span>提供。"
                    + "我们只收集为您提供学习服务所必需的信息，如设备标识和您主动提交的意见反馈。</p>\n"
                    + "<p>我们不会向第三方出售您的个人信息；您可以随时联系<span class=\"company\">本公司</span>查询或删除您的信息。</p>\n");

    private static final String AGREEMENT_PAGE = page("用户协议",
            "<p>欢迎使用<span class=\"app\">本应用</span>。本协议是您与<span class=\"company\">本公司</span>"
                    + "之间关于使用本消防安全学习服务的约定。</p>\n"
                    + "<p>应用中的题库与课程仅供学习参考，请遵守法律法规，不得利用本服务从事违法活动。</p>\n");

    private final HttpServer server;
    private final ExecutorService executor;
    private final List<Map<String, String>> feedback = Collections.synchronizedList(new ArrayList<>());

    private AppServer(HttpServer server, ExecutorService executor) {
        this.server = server;
        this.executor = executor;
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port). */
    public static AppServer start(int port) {
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot listen on 127.0.0.1:" + port, e);
        }
        ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "app-server");
            thread.setDaemon(true);
            return thread;
        });
        AppServer appServer = new AppServer(server, executor);
        server.createContext("/", appServer::handle);
        server.setExecutor(executor);
        server.start();
        return appServer;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The feedback forms received so far, in order. */
    public List<Map<String, String>> feedback() {
        synchronized (feedback) {
            return Collections.unmodifiableList(new ArrayList<>(feedback));
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        AppServer appServer = start(port);
        System.out.println("AppServer listening on " + appServer.url());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
            switch (route) {
                case "POST /api/getPolicyInfo":
                    handlePolicyInfo(exchange, readForm(exchange));
                    break;
                case "POST /api/feedback":
                    handleFeedback(exchange, readForm(exchange));
                    break;
                case "GET /pages/privacy.html":
                    send(exchange, 200, "text/html; charset=utf-8", PRIVACY_PAGE);
                    break;
                case "GET /pages/agreement.html":
                    send(exchange, 200, "text/html; charset=utf-8", AGREEMENT_PAGE);
                    break;
                default:
                    send(exchange, 404, "text/plain; charset=utf-8", "not found");
                    break;
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain; charset=utf-8", "error: " + e);
        } finally {
            exchange.close();
        }
    }

    private void handlePolicyInfo(HttpExchange exchange, Map<String, String> form) throws IOException {
        String umengid = form.get("umengid");
        JsonObject answer = new JsonObject();
        if (PRIVACY_ID.equals(umengid) || AGREEMENT_ID.equals(umengid)) {
            JsonObject obj = new JsonObject();
            obj.addProperty("pageUrl", PRIVACY_ID.equals(umengid) ? "pages/privacy.html" : "pages/agreement.html");
            answer.addProperty("code", 200);
            answer.add("obj", obj);
        } else {
            answer.addProperty("code", 404);
            answer.addProperty("msg", "unknown umengid");
        }
        sendJson(exchange, answer);
    }

    private void handleFeedback(HttpExchange exchange, Map<String, String> form) throws IOException {
        String content = form.get("content");
        JsonObject answer = new JsonObject();
        if (content == null || content.trim().isEmpty()) {
            answer.addProperty("code", 400);
            answer.addProperty("msg", "empty content");
        } else {
            String channelId = form.get("channelId");
            synchronized (feedback) {
                feedback.add(Collections.unmodifiableMap(form));
                System.out.println("feedback: " + content + " (" + (channelId == null ? "" : channelId) + ")");
            }
            answer.addProperty("code", 200);
            answer.addProperty("msg", "ok");
        }
        sendJson(exchange, answer);
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static void sendJson(HttpExchange exchange, JsonObject answer) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(answer));
    }

    private static void send(HttpExchange exchange, int status, String contentType, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html>\n<html lang=\"zh-CN\">\n<head>\n<meta charset=\"utf-8\">\n"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n"
                + "<title>" + title + "</title>\n" + SCRIPT + "</head>\n<body>\n"
                + "<h1>" + title + "</h1>\n" + body + "</body>\n</html>\n";
    }
}

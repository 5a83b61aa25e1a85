// Stand-in for the app's server, which cannot be had here: answers api/getPolicyInfo with the address
// of the privacy policy or user agreement page, serves those pages and keeps the api/feedback forms.
// Plain JDK HTTP server on 127.0.0.1; run: AppServer <port>.
package com.talretix.education.bthree.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppServer {

    private static final String PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>%1$s</title><script>"
            + "function fill(c,t){var e=document.getElementsByClassName(c);for(var i=0;i<e.length;i++)e[i].textContent=t;}"
            + "function setCompany(n){fill('company',n);}function textModify(n){fill('app',n);}</script></head>"
            + "<body><h3>%1$s</h3><p>%2$s</p></body></html>";

    private final HttpServer server;
    private final List<Map<String, String>> feedback = new CopyOnWriteArrayList<>();

    private AppServer(HttpServer server) {
        this.server = server;
    }

    /**
     * Listens on 127.0.0.1:port; 0 takes a free port.
     */
    public static AppServer start(int port) {
        try {
            AppServer app = new AppServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
            app.server.createContext("/api/getPolicyInfo", app::policyInfo);
            app.server.createContext("/api/feedback", app::feedback);
            app.server.createContext("/pages/privacy.html", e -> send(e, "text/html", String.format(PAGE, "隐私政策",
                    "<span class=\"app\"></span>只在本机保存学习进度，只上传您主动提交的意见反馈；运营方：<span class=\"company\"></span>。")));
            app.server.createContext("/pages/agreement.html", e -> send(e, "text/html", String.format(PAGE, "用户协议",
                    "<span class=\"app\"></span>的题库与课程仅供消防安全学习参考，发生火灾请立即拨打119；运营方：<span class=\"company\"></span>。")));
            app.server.start();
            return app;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The feedback forms received, in order.
     */
    public List<Map<String, String>> feedback() {
        return feedback;
    }

    public static void main(String[] args) {
        System.out.println("app server at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8089).url());
    }

    private void policyInfo(HttpExchange exchange) throws IOException {
        String umengid = form(exchange).get("umengid");
        String page = "com.nmbipg.guphaph.ixwkerk".equals(umengid) ? "pages/privacy.html"
                : "com.nmbipg.guphaph.ixwkerk.UserRule".equals(umengid) ? "pages/agreement.html" : null;
        send(exchange, "application/json", page == null ? "{\"code\":404,\"msg\":\"unknown umengid\"}"
                : "{\"code\":200,\"obj\":{\"pageUrl\":\"" + page + "\"}}");
    }

    private void feedback(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        String content = form.get("content");
        if (content == null || content.isEmpty()) {
            send(exchange, "application/json", "{\"code\":400,\"msg\":\"empty content\"}");
            return;
        }
        feedback.add(form);
        System.out.println("feedback: " + content + " (" + form.get("channelId") + ")");
        send(exchange, "application/json", "{\"code\":200,\"msg\":\"ok\"}");
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

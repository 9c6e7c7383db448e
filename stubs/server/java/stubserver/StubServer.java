package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * STAND-IN for the app's backend, which cannot be had: every endpoint the app calls,
 * rebuilt small with state in memory (see Backend). It answers with the app's envelope
 * {error_code, error_message, data, count}.
 *
 * The app's BaseUrlInterceptor gives a base URL without a port the scheme's default, 80, and the
 * URLs pointApp sets name none, so the server listens on port 80 of a
 * loopback address (default 127.0.0.2) and tells the app's hosts apart by the first path segment:
 * /api, /account, /upfile, /pay, /label, ... (the Retrofit base crazyApiUrl is the bare root); uploaded
 * files are served under /files and
 * plain web pages under /www. {@link #pointApp()} points app.api.UrlConfig at it.
 *
 * Stand-ins inside: the SMS gateway (codes are printed to the log), B-scan recognition (answers
 * "not recognised"), billing (answers unpaid), the carrier's one-key login and WeChat (both fail).
 */
public final class StubServer {
    public static final String DEFAULT_HOST = "127.0.0.2";
    public static final int PORT = 80;

    /** The host names BaseUrlInterceptor and createService read, with the UrlConfig field of each. */
    private static final String[][] HOSTS = {
            {"apiUrl", "api"}, {"accountUrl", "account/"}, {"upfileUrl", "upfile/"}, {"payUrl", "pay/"},
            {"labelUrl", "label/"}, {"crazyApiUrl", ""}, {"crazyUrl", "crazy/"}, {"commonUrl", "common/"},
            {"bbsUrl", "bbs/"}, {"imageUrl", "image/"}, {"taobaoUrl", "taobao/"}, {"mediaUrl", "media/"},
            {"hardwareUrl", "hardware/"}, {"wwwUrl", "www/"}, {"tfyyUrl", "www/"}, {"sourceUrl", "www/"},
            {"huodongUrl", "www/"}, {"mallUrl", "www/"}, {"merchantUrl", "www/"}, {"staticUrl", "www/"},
            {"userAgreementUrl", "www/event/privacy.html?type=TFYY_agreement"},
    };

    private final String host;
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final Gson gson = new Gson();
    private final Backend backend;
    private HttpServer server;

    public StubServer() throws IOException {
        this(DEFAULT_HOST);
    }

    public StubServer(String host) throws IOException {
        this.host = host;
        Path uploads = Files.createTempDirectory("stubserver-uploads");
        this.backend = new Backend(baseUrl(), uploads, this::log);
    }

    public String baseUrl() {
        return "http://" + host;
    }

    public synchronized StubServer start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(host, PORT), 0);
            server.createContext("/", this::handle);
            server.start();
            log("listening on " + baseUrl() + ":" + PORT);
        }
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            log("stopped");
        }
    }

    /**
     * Sets app.api.UrlConfig's URL fields (those the interceptor and createService read) to
     * http://host/prefix/... . Found by reflection, so this file needs none of the app's classes.
     */
    public void pointApp() {
        try {
            Class<?> urlConfig = Class.forName("app.api.UrlConfig");
            for (String[] entry : HOSTS) {
                Field field = urlConfig.getField(entry[0]);
                field.set(null, baseUrl() + "/" + entry[1]);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("app.api.UrlConfig not reachable", e);
        }
    }

    /** The last SMS code sent to this phone (what the SMS gateway would have delivered), or null. */
    public String smsCode(String phone) {
        return backend.smsCode(phone);
    }

    /** Everything logged so far: requests, SMS codes, refused payments. */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    private void log(String line) {
        log.add(line);
        System.out.println("[stubserver] " + line);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Request request = Request.read(exchange);
            log(request.method + " " + exchange.getRequestURI().getPath());
            if (request.prefix.equals("files") && "GET".equals(request.method)) {
                Path file = backend.uploadedFile(request.rest);
                if (file == null) {
                    send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    String type = Files.probeContentType(file);
                    send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
                }
                return;
            }
            if (request.prefix.equals("www")) {
                String html = "<html><head><meta charset=\"utf-8\"></head><body><p>测试服务器页面</p></body></html>";
                send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object data;
            int count = 0;
            try {
                data = backend.answer(request);
                if (data instanceof Backend.Page) {
                    count = ((Backend.Page) data).count;
                }
            } catch (Backend.Failure failure) {
                sendEnvelope(exchange, failure.code, failure.getMessage(), null, 0);
                return;
            }
            if (data == null) {
                send(exchange, 404, "text/plain; charset=utf-8", "no such endpoint".getBytes(StandardCharsets.UTF_8));
                return;
            }
            sendEnvelope(exchange, 0, "", data, count);
        } catch (RuntimeException e) {
            log("error: " + e);
            sendEnvelope(exchange, 500, "服务器内部错误", null, 0);
        } finally {
            exchange.close();
        }
    }

    private void sendEnvelope(HttpExchange exchange, int code, String message, Object data, int count) throws IOException {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("error_code", code);
        envelope.addProperty("error_message", message);
        JsonElement json = data instanceof Backend.Page ? ((Backend.Page) data).json : gson.toJsonTree(data);
        envelope.add("data", json);
        envelope.addProperty("count", count);
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server standalone: java stubserver.StubServer [host]. */
    public static void main(String[] args) throws IOException {
        StubServer stub = new StubServer(args.length > 0 ? args[0] : DEFAULT_HOST).start();
        for (String[] entry : HOSTS) {
            System.out.println("  UrlConfig." + entry[0] + " = " + stub.baseUrl() + "/" + entry[1]);
        }
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
    }

}

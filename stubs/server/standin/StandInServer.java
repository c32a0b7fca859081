// Stand-in for the app's backend, which cannot be had: a small HTTP server on 127.0.0.1 that
// speaks the app's protocol (Protocol) and answers from the state it keeps (State), so what one
// call changes the next call sees. Endpoints are registered per area (Endpoints.registerAll).
//
// For tests:  StandInServer server = StandInServer.startForApp();   // ApiConfig.baseUrl now points here
//             ... server.state(), server.calls() ...
//             server.stop();
// The app's Retrofit takes ApiConfig.baseUrl when it is built, so start the server first.
package server.standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import config.ApiConfig;

public final class StandInServer {
    private final HttpServer http;
    private final ExecutorService executor;
    private final State state = new State();
    private final Registry registry = new Registry();
    private final Protocol protocol = new Protocol();
    private final Gson gson = new Gson();
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    /** The room WebSocket at config ws_url; it pushes the room messages each call adds. */
    private final RoomSocket socket;
    /** How long after a call's reply what it left for later happens (Call.afterReply). */
    private static final long AFTER_REPLY_MILLIS = 500;

    private StandInServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        Endpoints.registerAll(registry);
        socket = new RoomSocket(state, calls);
    }

    /** Starts a server on 127.0.0.1 at a free port. */
    public static StandInServer start() {
        try {
            StandInServer s = new StandInServer();
            s.http.start();
            s.state.baseUrl = s.baseUrl();
            s.state.wsUrl = s.socket.url();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts a server and points the app at it (ApiConfig.baseUrl). */
    public static StandInServer startForApp() {
        StandInServer s = start();
        s.pointApp();
        return s;
    }

    public void pointApp() {
        ApiConfig.baseUrl = baseUrl();
    }

    /** http://127.0.0.1:port */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public State state() {
        return state;
    }

    public Registry registry() {
        return registry;
    }

    /** "METHOD /path" of every call handled so far, in order (unknown paths included). */
    public List<String> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    /** Sends the socket messages the state gained since the last API call now (an operator's act, not a call, made them). */
    public void push() {
        socket.push();
    }

    public void stop() {
        http.stop(0);
        socket.stop();
        executor.shutdownNow();
    }

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase();
        String path = ex.getRequestURI().getPath();
        boolean listed = false;
        try {
            if (path.startsWith("/static/")) {
                send(ex, 200, "image/png", PIXEL_PNG);
                return;
            }
            if ("PUT".equals(method)) {
                // object storage (the OSS client signs with the upload/info credentials, not the app's key)
                byte[] file = ex.getRequestBody().readAllBytes();
                synchronized (state) {
                    state.objects.put(path, file);
                }
                ex.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(file)) + "\"");
                ex.getResponseHeaders().add("x-oss-request-id", "stand-in");
                send(ex, 200, "application/xml", new byte[0]);
                return;
            }
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> e : ex.getRequestHeaders().entrySet()) {
                if (!e.getValue().isEmpty()) {
                    headers.put(e.getKey().toLowerCase(), e.getValue().get(0));
                }
            }
            if ("GET".equals(method) && LiveRoomEndpoints.STATS_PATH.equals(path) && !headers.containsKey("x-encrypt-key")) {
                // the player's stats pings (LiveStats): a plain GET from its own client, no key, no signature
                synchronized (state) {
                    LiveRoomEndpoints.statsPing(state, ex.getRequestURI().getRawQuery());
                }
                sendText(ex, 200, "ok");
                return;
            }
            String aesKey;
            try {
                aesKey = protocol.aesKeyOf(headers.getOrDefault("x-encrypt-key", ""));
            } catch (Exception e) {
                sendText(ex, 400, "bad X-Encrypt-Key");
                return;
            }
            if (!signatureValid(headers, aesKey)) {
                sendText(ex, 403, "bad signature");
                return;
            }
            if ("GET".equals(method) && TaskShareImEndpoints.QR_PATH.equals(path)) {
                // the invite card's QR code (ShareInfo.qrcode_url_v2): read as plain text, so a bare JSON string
                JsonObject q = new JsonObject();
                addForm(q, ex.getRequestURI().getRawQuery());
                String png = QrCode.png(q.has("text") ? q.get("text").getAsString() : "");
                String encrypted = Protocol.encrypt(new com.google.gson.JsonPrimitive(png).toString(), aesKey);
                send(ex, 200, "application/json; charset=utf-8", encrypted.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Registry.Match match = registry.find(method, path);
            if (match == null) {
                System.err.println("stand-in server: no endpoint for " + method + " " + path);
                sendText(ex, 404, "no endpoint " + path);
                return;
            }
            JsonObject params = new JsonObject();
            addForm(params, ex.getRequestURI().getRawQuery());
            byte[] raw = ex.getRequestBody().readAllBytes();
            if (raw.length > 0) {
                String body = new String(raw, StandardCharsets.UTF_8);
                if ("POST".equals(method)) {
                    try {
                        body = Protocol.decrypt(body, aesKey);
                    } catch (Exception e) {
                        // the interceptor sends the plain body when it could not encrypt it
                    }
                }
                addBody(params, body);
            }
            Call call = new Call(method, path, params, match.pathVars, headers, state);
            JsonObject reply = new JsonObject();
            try {
                Object data;
                synchronized (state) {
                    data = match.handler.handle(call);
                }
                reply.addProperty("code", 0);
                reply.addProperty("msg", "success");
                reply.add("data", data == null ? new JsonObject()
                        : data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
            } catch (ApiError e) {
                reply.addProperty("code", e.code);
                reply.addProperty("msg", e.getMessage());
                reply.add("data", JsonNull.INSTANCE);
            }
            socket.push();
            calls.add(method + " " + path); // listed once handled, before it is answered: whoever sees a call sees what it did
            listed = true;
            String encrypted = Protocol.encrypt(reply.toString(), aesKey);
            send(ex, 200, "application/json; charset=utf-8", encrypted.getBytes(StandardCharsets.UTF_8));
            if (!call.later.isEmpty()) executor.execute(() -> {
                try {
                    Thread.sleep(AFTER_REPLY_MILLIS);
                } catch (InterruptedException e) {
                    return;
                }
                synchronized (state) {
                    call.later.forEach(Runnable::run);
                }
                socket.push();
            });
        } catch (Exception e) {
            e.printStackTrace();
            sendText(ex, 500, String.valueOf(e));
        } finally {
            if (!listed) calls.add(method + " " + path);
            ex.close();
        }
    }

    private boolean signatureValid(Map<String, String> h, String aesKey) {
        try {
            String signKey = Protocol.signKey(h.getOrDefault("x-app-name", ""), h.getOrDefault("x-device-id", ""));
            String single = h.getOrDefault("x-device-platform", "") + h.getOrDefault("x-device-system", "");
            String triple = h.getOrDefault("user-agent", "") + h.getOrDefault("x-app-name", "")
                    + h.getOrDefault("x-app-version", "");
            String quadruple = h.getOrDefault("x-encrypt-method", "") + h.getOrDefault("x-signature-timestamp", "")
                    + h.getOrDefault("x-signature-version", "") + aesKey;
            return Protocol.sign(single, triple, quadruple, signKey).equals(h.get("x-signature"));
        } catch (Exception e) {
            return false;
        }
    }

    private static void addBody(JsonObject params, String body) {
        String t = body.trim();
        if (t.isEmpty()) {
            return;
        }
        if (t.startsWith("{") || t.startsWith("[")) {
            try {
                JsonElement e = JsonParser.parseString(t);
                if (e.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> p : e.getAsJsonObject().entrySet()) {
                        params.add(p.getKey(), p.getValue());
                    }
                } else {
                    params.add("_body", e);
                }
                return;
            } catch (RuntimeException ignored) {
                // not JSON after all: read as a form below
            }
        }
        addForm(params, t);
    }

    private static void addForm(JsonObject params, String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.addProperty(k, v);
        }
    }

    private static void sendText(HttpExchange ex, int status, String text) throws IOException {
        send(ex, status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** A 1x1 transparent PNG, served for every /static/ image (avatars, covers). */
    private static final byte[] PIXEL_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
}

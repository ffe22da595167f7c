/*
 * Stands in for the app's backend, which cannot be had: a small local server (stubs/server) that
 * answers the app's HTTP API (POST /api/..., the paths of api.ApiService) and its socket.io
 * channel (/socket.io/, Engine.IO 4 / Socket.IO 5 as socket.io-client 2.1.0 speaks it) on
 * 127.0.0.1, one port for both. The data lives in memory (Store), seeded from backend/seed.json.
 * Command line: mvn -q test-compile exec:java@server (port: -Dvichat.server.port, default 8080).
 * Tests: BackendServer.start(port) ... stop(), and the hooks below.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.EngineIoServerOptions;
import io.socket.socketio.server.SocketIoNamespace;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;

import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.eclipse.jetty.ee10.servlet.ServletContextHandler;
import org.eclipse.jetty.ee10.servlet.ServletHolder;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

public final class BackendServer implements Store.Outbox {
    public static final String HOST = "127.0.0.1";
    /** The port setting of the command line; the app's matching setting is "vichat.server". */
    public static final String PORT_PROPERTY = "vichat.server.port";

    private static volatile BackendServer running;

    private final int port;
    private final JsonObject seed;
    private final Server jetty = new Server();
    private final EngineIoServer engineIo = new EngineIoServer(EngineIoServerOptions.newFromDefault());
    private final ScheduledExecutorService outbox = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "backend-outbox");
        t.setDaemon(true);
        return t;
    });
    private final Map<SocketIoSocket, Map<String, String>> sockets = new ConcurrentHashMap<>();
    private volatile Store store;
    private volatile boolean verbose;

    private BackendServer(int port) throws IOException {
        this.port = port;
        String text;
        String file = System.getProperty("vichat.server.seed");
        try (InputStream in = file != null ? new java.io.FileInputStream(file) : BackendServer.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IOException("backend/seed.json is not on the class path");
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        seed = JsonParser.parseString(text.replace("{base}", baseUrl())).getAsJsonObject();
        store = new Store(seed.deepCopy(), this);
    }

    // ---- start and stop ----------------------------------------------------------------------------

    /** Starts a server on 127.0.0.1:port (0 = a free port) with a fresh store. */
    public static synchronized BackendServer start(int port) throws Exception {
        if (port == 0) {
            try (ServerSocket probe = new ServerSocket(0)) {
                port = probe.getLocalPort();
            }
        }
        BackendServer server = new BackendServer(port);
        server.listen();
        running = server;
        return server;
    }

    /** Starts a server on the port of -Dvichat.server.port (8080 by default). */
    public static BackendServer start() throws Exception {
        return start(Integer.getInteger(PORT_PROPERTY, 8080));
    }

    /** The server started last, or null. */
    public static BackendServer running() {
        return running;
    }

    public synchronized void stop() throws Exception {
        outbox.shutdownNow();
        jetty.stop();
        engineIo.shutdown();
        if (running == this) running = null;
    }

    /** Forgets everything the app did: the store is seeded again. */
    public void reset() {
        store = new Store(seed.deepCopy(), this);
    }

    public int port() {
        return port;
    }

    /** The URL the app must use (system property "vichat.server"), e.g. http://127.0.0.1:8080/. */
    public String baseUrl() {
        return "http://" + HOST + ":" + port + "/";
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = start();
        server.verbose = true;
        System.out.println("Backend stand-in listening on " + server.baseUrl() + " (HTTP /api/..., socket.io /socket.io/)");
        server.jetty.join();
    }

    private void listen() throws Exception {
        ServerConnector connector = new ServerConnector(jetty);
        connector.setHost(HOST);
        connector.setPort(port);
        jetty.addConnector(connector);
        ServletContextHandler context = new ServletContextHandler();
        context.setContextPath("/");
        ServletHolder socketServlet = new ServletHolder(new HttpServlet() {
            @Override
            protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
                engineIo.handleRequest(request, response);
            }
        });
        socketServlet.setAsyncSupported(true);
        context.addServlet(socketServlet, "/socket.io/*");
        context.addServlet(new ServletHolder(new HttpServlet() {
            @Override
            protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
                serve(request, response);
            }
        }), "/*");
        jetty.setHandler(context);
        SocketIoNamespace namespace = new SocketIoServer(engineIo).namespace("/");
        namespace.on("connection", args -> connected((SocketIoSocket) args[0]));
        jetty.start();
    }

    // ---- HTTP ------------------------------------------------------------------------------------

    private void serve(HttpServletRequest request, HttpServletResponse response) throws IOException {
        String path = request.getRequestURI();
        if (path.startsWith("/api/") && request.getMethod().equals("POST")) {
            // As a JSON body parser does, a body is read only when it is sent as JSON.
            if (request.getContentType() == null || !request.getContentType().startsWith("application/json")) {
                reply(response, 415, "application/json", "{\"responseCode\":415,\"msg\":\"The body is not sent as JSON\"}");
                return;
            }
            String text = new String(request.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject in;
            try {
                JsonElement parsed = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
                in = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                reply(response, 400, "application/json", "{\"responseCode\":400,\"msg\":\"The body is not JSON\"}");
                return;
            }
            Store.Answer answer = store.http(path.substring(5), in);
            if (verbose) System.out.println("POST " + path + " " + text + " -> " + answer.status + " " + answer.body);
            reply(response, answer.status, "application/json", answer.body.toString());
        } else if (path.startsWith("/pages/") && seed.getAsJsonObject("pages").has(path.substring(7))) {
            reply(response, 200, "text/html", seed.getAsJsonObject("pages").get(path.substring(7)).getAsString());
        } else if (path.startsWith("/pay/")) {
            reply(response, 200, "text/html", "<h1>Order " + path.substring(5) + "</h1><p>Waiting for the payment.</p>");
        } else if (path.startsWith("/media/")) {
            media(path.substring(7), response);
        } else {
            reply(response, 404, "text/plain", "Not found");
        }
    }

    /** A media file shipped under backend/media/, else a small generated picture for image names; every other video is the one clip shipped (1 s, 64x64, H.264, made here with ffmpeg's test source). */
    private void media(String name, HttpServletResponse response) throws IOException {
        boolean shipped = BackendServer.class.getResource("/backend/media/" + name) != null;
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/media/" + (!shipped && name.endsWith(".mp4") ? "clip.mp4" : name))) {
            if (in != null) {
                response.setContentType(name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".png") ? "image/png" : "image/jpeg");
                response.getOutputStream().write(in.readAllBytes());
                return;
            }
        }
        if (!name.matches("[\\w.-]+\\.(png|jpe?g|webp)")) {
            reply(response, 404, "text/plain", "No such media");
            return;
        }
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65535f, 0.5f, 0.9f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        response.setContentType("image/png");
        response.getOutputStream().write(png.toByteArray());
    }

    private static void reply(HttpServletResponse response, int status, String type, String body) throws IOException {
        response.setStatus(status);
        response.setContentType(type + ";charset=utf-8");
        response.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
    }

    // ---- socket.io -------------------------------------------------------------------------------

    /** A socket says who it is in its handshake query: UserID, DeviceID, uid (or profileID for a profile's side). */
    private void connected(SocketIoSocket socket) {
        sockets.put(socket, new HashMap<>(socket.getInitialQuery()));
        if (verbose) System.out.println("socket " + socket.getId() + " connected " + socket.getInitialQuery());
        socket.on("disconnect", args -> sockets.remove(socket));
        on(socket, "statusChange", args -> store.statusChange(who(socket), arg(args, 0)));
        on(socket, "callFromUser", args -> send(socket, "callInitiated", store.callFromUser(who(socket), arg(args, 0))));
        on(socket, "callIncoming", args -> store.callIncoming(who(socket), JsonParser.parseString(arg(args, 0)).getAsJsonObject()));
        on(socket, "userCallAccept", args -> store.accept(who(socket), profileOf(socket)));
        on(socket, "userCallReject", args -> store.reject(who(socket), profileOf(socket)));
        on(socket, "userDmCallAccept", args -> store.dmAccept(who(socket)));
        on(socket, "userCallEnd", args -> store.end(who(socket), profileOf(socket), arg(args, 0)));
        on(socket, "checkContinueCall", args -> send(socket, "checkContinueCall",
                store.checkContinue(who(socket), arg(args, 0), Boolean.parseBoolean(arg(args, 1)))));
    }

    private interface Handler {
        void handle(Object[] args) throws Exception;
    }

    private void on(SocketIoSocket socket, String event, Handler handler) {
        socket.on(event, args -> {
            if (verbose) System.out.println("socket " + socket.getId() + " <- " + event + " " + java.util.Arrays.toString(args));
            try {
                handler.handle(args);
            } catch (Exception e) {
                System.err.println("backend: " + event + " failed: " + e);
            }
        });
    }

    private static String arg(Object[] args, int i) {
        return args.length > i && args[i] != null ? String.valueOf(args[i]) : "";
    }

    private Store.User who(SocketIoSocket socket) {
        Map<String, String> query = sockets.get(socket);
        if (query == null) return null;
        JsonObject in = new JsonObject();
        in.addProperty("UserID", query.getOrDefault("UserID", ""));
        in.addProperty("DeviceID", query.getOrDefault("DeviceID", ""));
        synchronized (store) {
            Store.User u = store.user(in);
            return u == null || u.deleted ? null : u;
        }
    }

    private String profileOf(SocketIoSocket socket) {
        Map<String, String> query = sockets.getOrDefault(socket, Map.of());
        return query.getOrDefault("profileID", query.getOrDefault("ProfileID", ""));
    }

    private boolean matches(SocketIoSocket socket, String to) {
        if (to.startsWith("profile:")) return !profileOf(socket).isEmpty() && profileOf(socket).equals(to.substring(8));
        Store.User u = who(socket);
        return u != null && to.equals("user:" + u.id);
    }

    /** Sends from the outbox thread, never under the store's lock. */
    private void send(SocketIoSocket socket, String event, JsonElement payload) {
        outbox.execute(() -> socket.send(event, wire(payload)));
    }

    private static Object wire(JsonElement payload) throws RuntimeException {
        try {
            if (payload.isJsonObject()) return new org.json.JSONObject(payload.toString());
            return payload.isJsonPrimitive() ? payload.getAsString() : payload.toString();
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public void send(String to, String event, JsonElement payload) {
        outbox.execute(() -> {
            for (SocketIoSocket socket : new ArrayList<>(sockets.keySet())) {
                if (matches(socket, to)) socket.send(event, wire(payload));
            }
        });
    }

    @Override
    public boolean online(String to) {
        for (SocketIoSocket socket : sockets.keySet()) if (matches(socket, to)) return true;
        return false;
    }

    @Override
    public void later(long delayMs, Runnable task) {
        // a reset drops what the old store still had planned (its users' ids come again)
        Store planner = store;
        outbox.schedule(() -> {
            if (store == planner) task.run();
        }, delayMs, TimeUnit.MILLISECONDS);
    }

    // ---- hooks for tests -----------------------------------------------------------------------

    /** The only way to pay: marks a pending order paid and credits it once. False when unknown or already paid. */
    public boolean markOrderPaid(String orderId) {
        return store.markOrderPaid(orderId);
    }

    /** Lets verifyPurchase accept this Play purchase token, once, for an order of this product (sku_id). */
    public void seedPurchaseToken(String token, String productId) {
        store.seedPurchaseToken(token, productId);
    }

    /** The user's order ids, oldest first (every user's when userId is null). */
    public List<String> orderIds(String userId) {
        return store.orderIds(userId);
    }

    /** How a profile answers the user's calls when no socket answers for it: "accept", "reject" or "none". */
    public void setAnswer(String profileId, String mode) {
        store.setAnswer(profileId, mode);
    }

    /** A profile calls the user: callIncoming is pushed; returns the call log id, or null. */
    public String pushIncomingCall(String userId, String profileId) {
        JsonObject makeCall = store.ring(userId, profileId);
        if (makeCall == null) return null;
        send("user:" + userId, "callIncoming", makeCall);
        return makeCall.getAsJsonObject("callData").get("callLogId").getAsString();
    }

    public void pushInAppNotify(String userId, String title, String message) {
        send("user:" + userId, "inAppNotify", new Store.J().put("showAfterDelay", 0).put("showCloseButton", true)
                .put("showTime", 5).put("title", title).put("message", message).o);
    }

    /** checkOffers: action OFFER_DIAMONDS ... OFFER_FREE_CALL or INCOMING_CALL; payload the offer's JSON or "" (the app fetches it). */
    public void pushCheckOffers(String userId, String action, String payload) {
        send("user:" + userId, "checkOffers", new Store.J().put("action", action).put("payload", payload)
                .put("delay", 0).put("responseCode", 200).o);
    }

    /** Any event with a JSON object to the user's sockets. */
    public void push(String userId, String event, String json) {
        send("user:" + userId, event, JsonParser.parseString(json));
    }

    /** Whether a socket of the user is connected. */
    public boolean isConnected(String userId) {
        return online("user:" + userId);
    }

    /** The user as the store holds it: user_id, wallet, is_vip, status, deleted, blocked, reports, freeCalls; null when unknown. */
    public JsonObject user(String userId) {
        synchronized (store) {
            Store.User u = store.userById(userId);
            if (u == null) return null;
            return new Store.J().put("user_id", u.id).put("UID", u.uid).put("DeviceID", u.deviceId).put("wallet", u.wallet)
                    .put("is_vip", u.vip()).put("status", u.status).put("deleted", u.deleted)
                    .put("blocked", new com.google.gson.Gson().toJsonTree(u.blocked)).put("freeCalls", u.freeCalls)
                    .put("reports", new com.google.gson.Gson().toJsonTree(u.reports)).o;
        }
    }

    /** The activity log records the user sent (screen views, clicks), oldest first. */
    public List<JsonObject> logs(String userId) {
        synchronized (store) {
            return new ArrayList<>(store.userById(userId).logs);
        }
    }

    /** A call log: logID, userId, profileID, status (RINGING, ACTIVE, ENDED, REJECTED, CANCELLED), minutes, spent, free. */
    public JsonObject call(String logId) {
        return store.callJson(logId);
    }
}

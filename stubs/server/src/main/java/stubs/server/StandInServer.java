package stubs.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

/**
 * Stand-in of the app's back-end REST server, which is not part of this project: an HTTP server on
 * this machine (loopback) that answers the endpoints the app and its access SDKs call, from the
 * in-memory {@link Store}. Every {@link Endpoints} listed in META-INF/services adds its routes.
 * Tests start it in-process on a free port; {@code main} starts it on the port given (default 8080).
 */
public final class StandInServer {
    private final HttpServer http;
    private final Store store = new Store();
    private final Routes routes = new Routes();
    /** Every request received, as "METHOD /path", oldest first. */
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());

    private StandInServer(int port) throws IOException {
        for (Endpoints e : ServiceLoader.load(Endpoints.class, StandInServer.class.getClassLoader())) {
            e.register(routes, store);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
    }

    public static StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer(port);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app is pointed at, ending in a slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    public List<String> requests() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String method = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getPath();
            log.add(method + " " + path);
            Map<String, String> params = new HashMap<>();
            Handler h = routes.find(method, path, params);
            if (h == null) {
                JsonObject err = new JsonObject();
                err.addProperty("message", "No route for " + method + " " + path);
                reply = Reply.json(404, err);
            } else {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
                reply = h.handle(new Request(method, path, params, ex.getRequestURI().getRawQuery(),
                        ex.getRequestHeaders(), body, store.userForToken(token)));
            }
        } catch (Exception e) {
            JsonObject err = new JsonObject();
            err.addProperty("message", String.valueOf(e));
            reply = Reply.json(500, err);
        }
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server at " + s.baseUrl());
    }
}

package stubs.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The routes of the server. A pattern is a path whose segments may be {name} (any one segment,
 * handed to the handler as a path parameter).
 */
public final class Routes {
    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = split(pattern);
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public void add(String method, String pattern, Handler handler) {
        routes.add(new Route(method.toUpperCase(), pattern, handler));
    }

    public void get(String pattern, Handler handler) { add("GET", pattern, handler); }

    public void post(String pattern, Handler handler) { add("POST", pattern, handler); }

    public void put(String pattern, Handler handler) { add("PUT", pattern, handler); }

    public void patch(String pattern, Handler handler) { add("PATCH", pattern, handler); }

    public void delete(String pattern, Handler handler) { add("DELETE", pattern, handler); }

    /** The handler for a request, with the path parameters put into params; null when none fits. */
    Handler find(String method, String path, Map<String, String> params) {
        String[] parts = split(path);
        for (Route r : routes) {
            if (!r.method.equals(method) || r.segments.length != parts.length) continue;
            Map<String, String> found = new HashMap<>();
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                String s = r.segments[i];
                if (s.startsWith("{") && s.endsWith("}")) found.put(s.substring(1, s.length() - 1), parts[i]);
                else match = s.equals(parts[i]);
            }
            if (match) {
                params.putAll(found);
                return r.handler;
            }
        }
        return null;
    }

    private static String[] split(String path) {
        String p = path.replaceAll("^/+|/+$", "");
        return p.isEmpty() ? new String[0] : p.split("/+");
    }
}

// Stand-in for the app's backend: the one table of endpoints. Each area registers its handlers in
// its own class (AppInitEndpoints, HomeEndpoints, ...), listed in Endpoints.registerAll.
package server.standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Registry {

    /** Answers one call: the returned object (a Gson JsonElement, or any object Gson can write) is the reply's "data". */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    static final class Match {
        final Handler handler;
        final Map<String, String> pathVars;

        Match(Handler handler, Map<String, String> pathVars) {
            this.handler = handler;
            this.pathVars = pathVars;
        }
    }

    private final Map<String, Handler> handlers = new LinkedHashMap<>();

    /**
     * Registers a handler. route is "/v1/path" (any HTTP method) or "GET /v1/path" / "POST /v1/path"
     * where one path serves two calls; a segment "{name}" matches any one segment, read with
     * Call.pathVar(name). A second registration of a route replaces the first.
     */
    public synchronized void add(String route, Handler handler) {
        handlers.put(route, handler);
    }

    public synchronized List<String> routes() {
        return new ArrayList<>(handlers.keySet());
    }

    synchronized Match find(String method, String path) {
        Handler h = handlers.get(method + " " + path);
        if (h == null) {
            h = handlers.get(path);
        }
        if (h != null) {
            return new Match(h, Map.of());
        }
        for (Map.Entry<String, Handler> e : handlers.entrySet()) {
            String route = e.getKey();
            int space = route.indexOf(' ');
            if (space >= 0) {
                if (!route.substring(0, space).equals(method)) {
                    continue;
                }
                route = route.substring(space + 1);
            }
            if (!route.contains("{")) {
                continue;
            }
            Map<String, String> vars = matchTemplate(route, path);
            if (vars != null) {
                return new Match(e.getValue(), vars);
            }
        }
        return null;
    }

    private static Map<String, String> matchTemplate(String template, String path) {
        String[] t = template.split("/", -1);
        String[] p = path.split("/", -1);
        if (t.length != p.length) {
            return null;
        }
        Map<String, String> vars = new LinkedHashMap<>();
        for (int i = 0; i < t.length; i++) {
            if (t[i].startsWith("{") && t[i].endsWith("}")) {
                vars.put(t[i].substring(1, t[i].length() - 1), p[i]);
            } else if (!t[i].equals(p[i])) {
                return null;
            }
        }
        return vars;
    }
}

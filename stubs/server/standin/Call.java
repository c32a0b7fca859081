// Stand-in for the app's backend: one decrypted request as a handler sees it. The parameters are
// the query string and the decrypted body (a JSON object, or a form) merged into one JSON object,
// so a handler reads "page_id" the same whether the Retrofit method sends it as @Query or in the body.
package server.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Call {
    public final String method;
    public final String path;
    /** Query and body parameters. */
    public final JsonObject params;
    /** The Authorization header (the user's token, sent without a scheme), or null. */
    public final String token;
    public final String deviceId;
    public final State state;
    private final Map<String, String> pathVars;
    private final Map<String, String> headers;
    /** What happens a moment after the reply is written (StandInServer runs it, then pushes the socket messages). */
    final List<Runnable> later = new ArrayList<>();

    Call(String method, String path, JsonObject params, Map<String, String> pathVars,
         Map<String, String> headers, State state) {
        this.method = method;
        this.path = path;
        this.params = params;
        this.pathVars = pathVars;
        this.headers = headers;
        this.token = headers.get("authorization");
        this.deviceId = headers.getOrDefault("x-device-id", "");
        this.state = state;
    }

    /** Runs action a moment after this call's reply is written, as another client acting on the call does. */
    public void afterReply(Runnable action) {
        later.add(action);
    }

    /** A request header by name (any case), or null. */
    public String header(String name) {
        return headers.get(name.toLowerCase());
    }

    public String pathVar(String name) {
        return pathVars.get(name);
    }

    /** The user whose token came with the call, or null. */
    public State.User user() {
        return state.userByToken(token);
    }

    /**
     * The user whose token came with the call, or null when the call carries no token (a guest
     * before login). A token the server does not know fails the call with code 2000.
     */
    public State.User viewer() {
        if (token == null || token.isEmpty()) {
            return null;
        }
        return requireUser();
    }

    /** The user whose token came with the call; with none, or a frozen account's, the call fails with code 2000. */
    public State.User requireUser() {
        State.User u = user();
        if (u == null) {
            throw new ApiError(ApiError.TOKEN_INVALID, "token invalid, please log in again");
        }
        State.refuseFrozen(u);
        return u;
    }

    public boolean has(String name) {
        JsonElement e = params.get(name);
        return e != null && !e.isJsonNull() && !(e.isJsonPrimitive() && e.getAsString().isEmpty());
    }

    public String str(String name, String def) {
        return has(name) ? params.get(name).getAsString() : def;
    }

    public int integer(String name, int def) {
        if (!has(name)) {
            return def;
        }
        try {
            return params.get(name).getAsInt();
        } catch (RuntimeException e) {
            throw new ApiError(ApiError.BAD_PARAMS, "bad parameter " + name);
        }
    }

    /** The first of the names that is present, as an int; with none, the call fails with code 1002. */
    public int requireInt(String... names) {
        for (String n : names) {
            if (has(n)) {
                return integer(n, 0);
            }
        }
        throw new ApiError(ApiError.BAD_PARAMS, "missing parameter " + names[0]);
    }

    public boolean bool(String name, boolean def) {
        if (!has(name)) {
            return def;
        }
        JsonElement e = params.get(name);
        String s = e.getAsString();
        return "true".equalsIgnoreCase(s) || "1".equals(s);
    }
}

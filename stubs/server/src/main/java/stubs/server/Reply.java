package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

/** A status code and a JSON body (or none). */
public final class Reply {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    final int status;
    final String body;

    private Reply(int status, String body) {
        this.status = status;
        this.body = body;
    }

    public static Reply json(int status, Object body) {
        return new Reply(status, body instanceof JsonElement ? GSON.toJson((JsonElement) body) : GSON.toJson(body));
    }

    public static Reply ok(Object body) {
        return json(200, body);
    }

    public static Reply status(int status) {
        return new Reply(status, "");
    }

    public int status() {
        return status;
    }

    public String body() {
        return body;
    }
}

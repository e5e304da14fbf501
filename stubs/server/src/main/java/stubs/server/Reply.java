package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

/** A status code and a JSON body (or none), or a stored file's text with its own media type. */
public final class Reply {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    final int status;
    final String body;
    String contentType = "application/json; charset=utf-8";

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

    /** A stored file (its text, e.g. a PDF written in ASCII) served as the given media type. */
    public static Reply file(String contentType, String text) {
        Reply reply = new Reply(200, text);
        reply.contentType = contentType;
        return reply;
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

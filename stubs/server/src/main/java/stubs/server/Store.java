package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

/**
 * The server's in-memory data: named collections of JSON objects, loaded from the data files
 * (every data/*.json listed in data/index.txt, each an object of collections that are joined by
 * name), and the tokens it has issued. What handlers write here is what later reads return.
 */
public final class Store {
    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    private final Map<String, JsonObject> tokens = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    Store() {
        try {
            // a class path may hold the same index twice (Robolectric's does): each data file is read once
            Set<String> seen = new HashSet<>();
            Enumeration<URL> indexes = Store.class.getClassLoader().getResources("data/index.txt");
            while (indexes.hasMoreElements()) {
                URL url = indexes.nextElement();
                String index = new String(url.openStream().readAllBytes(), StandardCharsets.UTF_8);
                for (String name : index.split("\\s+")) {
                    if (!name.isEmpty() && seen.add(name)) load("data/" + name);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("data files", e);
        }
    }

    private void load(String resource) throws IOException {
        try (InputStream in = Store.class.getClassLoader().getResourceAsStream(resource)) {
            if (in == null) throw new IOException("no " + resource);
            JsonObject data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : data.entrySet()) {
                for (JsonElement item : e.getValue().getAsJsonArray()) all(e.getKey()).add(item.getAsJsonObject());
            }
        }
    }

    /**
     * The live list of a collection (created empty on first use). It may be read, e.g. by a test
     * that waits for a request's effect, while the server's threads change it.
     */
    public synchronized List<JsonObject> all(String collection) {
        return collections.computeIfAbsent(collection, k -> new CopyOnWriteArrayList<>());
    }

    public synchronized List<JsonObject> where(String collection, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(collection)) if (test.test(o)) out.add(o);
        return out;
    }

    /** The first object of the collection whose field equals the value (compared as strings), or null. */
    public synchronized JsonObject find(String collection, String field, Object value) {
        for (JsonObject o : all(collection)) {
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(String.valueOf(value))) return o;
        }
        return null;
    }

    public synchronized JsonArray array(String collection, Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        for (JsonObject o : where(collection, test)) out.add(o);
        return out;
    }

    /** Adds the object, giving it a numeric "id" when it has none; returns it. */
    public synchronized JsonObject insert(String collection, JsonObject o) {
        if (!o.has("id")) o.addProperty("id", ids.incrementAndGet());
        all(collection).add(o);
        return o;
    }

    public synchronized boolean remove(String collection, Predicate<JsonObject> test) {
        return all(collection).removeIf(test);
    }

    public long nextId() {
        return ids.incrementAndGet();
    }

    /** A new token that stands for the user until it is revoked. */
    public synchronized String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        return token;
    }

    public synchronized JsonObject userForToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    public synchronized void revokeToken(String token) {
        tokens.remove(token);
    }
}

package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Schlage (Allegion): the app's endpoints: the property's access-service configuration, the
 * resident's or staff member's credentials for the access SDK, the property's Schlage devices
 * (residents: the common doors and their own unit's locks; staff: every device, filtered and paged)
 * and the remote unlock.
 *
 * The access service the SDK itself calls (com.telmetia: enrollment, rights, payloads) is served by
 * the Telmetia routes of {@link KastleEndpoints}, which read "telmetiaIntegrations",
 * "telmetiaRights" and "telmetiaPayloads"; this part's data holds the Schlage integration's records
 * there (its integrationId is the one "schlageConfigs" hands out).
 *
 * Records (data/schlage.json): "schlageConfigs" (a property's subscription keys and integration id),
 * "schlageDevices" (the property's devices: _id, device_id, mac_addr, name, model_type, is_lock,
 * linked, units_id for a unit's lock or null for a common door, online). Written by the endpoints:
 * "schlageCredentials" (the credentials issued to a user's endpoint) and "schlageUnlocks". The
 * property ("schlage" enabled), unit, resident and staff member come in "properties", "units" and
 * "users".
 */
public final class SchlageEndpoints implements Endpoints {
    /** Credentials last this long (milliseconds). */
    static final long CREDENTIAL_TTL_MS = 30L * 24 * 3600 * 1000;
    private static final String[] DEVICE_FIELDS = {"name", "device_id", "mac_addr", "model_type", "is_lock"};

    private Store store;
    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        routes.get("/api/schlage/info", this::info);
        routes.post("/api/schlage/credentials", this::credentials);
        routes.get("/api/schlage/devices", this::devices);
        routes.put("/api/schlage/devices/{deviceId}/command/unlock", this::unlock);
    }

    private Reply info(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject config = enabled(r.user) ? store.find("schlageConfigs", "property_id", CoreEndpoints.str(r.user, "property_id")) : null;
        if (config == null) return error(404, "schlage_disabled", "Schlage is not enabled for this property.");
        JsonObject data = new JsonObject();
        for (String f : new String[]{"subscription_key_primary", "integration_id", "subscription_key_secondary"}) data.add(f, config.get(f));
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.add("data", data);
        return Reply.ok(out);
    }

    /**
     * Issues the user's credentials for the endpoint given (query endpoint_id): the id token the
     * SDK enrolls the device with, the access token it pulls payloads with, the user's guid (kept
     * across issues) and the expiry (epoch milliseconds).
     */
    private Reply credentials(Request r) {
        if (r.user == null) return unauthorized();
        if (!enabled(r.user)) return error(404, "schlage_disabled", "Schlage is not enabled for this property.");
        String userId = CoreEndpoints.str(r.user, "_id");
        JsonObject previous = store.find("schlageCredentials", "users_id", userId);
        JsonObject credential = new JsonObject();
        credential.addProperty("id", nextId("schlageCredentials"));
        credential.addProperty("users_id", userId);
        credential.addProperty("endpoint_id", r.query.get("endpoint_id"));
        credential.addProperty("guid", previous != null ? CoreEndpoints.str(previous, "guid") : UUID.randomUUID().toString());
        credential.addProperty("id_token", token());
        credential.addProperty("access_token", token());
        credential.addProperty("expiry", System.currentTimeMillis() + CREDENTIAL_TTL_MS);
        store.remove("schlageCredentials", c -> userId.equals(CoreEndpoints.str(c, "users_id")));
        store.insert("schlageCredentials", credential);
        JsonObject data = new JsonObject();
        data.add("expiry", credential.get("expiry"));
        data.add("access_token", credential.get("access_token"));
        data.add("guid", credential.get("guid"));
        data.add("id_token", credential.get("id_token"));
        JsonObject out = new JsonObject();
        out.addProperty("msg", "Your credentials are ready.");
        out.add("data", data);
        return Reply.ok(out);
    }

    /**
     * The devices the user may use: only_linked, filters[property_id][] (residents), only_unit_locks
     * (true: the units' locks, false: the common doors; absent: both), only_locks, filters[name]
     * (part of the name), page and per_page; select_field[] picks the fields sent besides _id.
     */
    private Reply devices(Request r) {
        if (r.user == null) return unauthorized();
        if (!enabled(r.user)) return error(404, "schlage_disabled", "Schlage is not enabled for this property.");
        String propertyId = CoreEndpoints.str(r.user, "property_id");
        List<String> properties = r.queryValues("filters[property_id][]");
        boolean onlyLinked = "true".equals(r.query.get("only_linked"));
        String unitLocks = r.query.get("only_unit_locks");
        boolean onlyLocks = "true".equals(r.query.get("only_locks"));
        String name = r.query.get("filters[name]");
        String wanted = name == null ? "" : name.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> matching = store.where("schlageDevices", d -> propertyId.equals(CoreEndpoints.str(d, "property_id"))
                && (properties.isEmpty() || properties.contains(CoreEndpoints.str(d, "property_id")))
                && (!onlyLinked || CoreEndpoints.bool(d, "linked"))
                && (unitLocks == null || Boolean.parseBoolean(unitLocks) == (CoreEndpoints.str(d, "units_id") != null))
                && (!onlyLocks || CoreEndpoints.bool(d, "is_lock"))
                && String.valueOf(CoreEndpoints.str(d, "name")).toLowerCase(Locale.ROOT).contains(wanted)
                && mayUse(r.user, d));
        List<String> fields = r.queryValues("select_field[]");
        int perPage = intParam(r, "per_page", matching.size());
        int page = Math.max(1, intParam(r, "page", 1));
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * perPage; i < matching.size() && i < page * perPage; i++) {
            JsonObject d = matching.get(i);
            JsonObject item = new JsonObject();
            item.add("_id", d.get("_id"));
            for (String f : DEVICE_FIELDS) {
                if (fields.isEmpty() || fields.contains(f)) item.add(f, d.get(f));
            }
            results.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", matching.size());
        data.add("results", results);
        JsonObject out = new JsonObject();
        out.addProperty("msg", "");
        out.add("data", data);
        return Reply.ok(out);
    }

    /** Unlocks a device remotely (path deviceId: the device's _id; query access_type). */
    private Reply unlock(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject device = store.find("schlageDevices", "_id", r.param("deviceId"));
        if (device == null || !enabled(r.user)
                || !String.valueOf(CoreEndpoints.str(r.user, "property_id")).equals(CoreEndpoints.str(device, "property_id"))) {
            return error(404, "device_not_found", "This door was not found.");
        }
        if (!mayUse(r.user, device)) return error(403, "access_denied", "You don't have access to this door.");
        if (device.has("online") && !CoreEndpoints.bool(device, "online")) {
            return error(422, "device_offline", CoreEndpoints.str(device, "name") + " is offline. Please try again later.");
        }
        JsonObject unlock = new JsonObject();
        unlock.addProperty("id", nextId("schlageUnlocks"));
        unlock.addProperty("users_id", CoreEndpoints.str(r.user, "_id"));
        unlock.addProperty("device", CoreEndpoints.str(device, "_id"));
        unlock.addProperty("access_type", r.query.get("access_type"));
        unlock.addProperty("unlocked_at", System.currentTimeMillis());
        store.insert("schlageUnlocks", unlock);
        JsonObject out = new JsonObject();
        out.addProperty("msg", CoreEndpoints.str(device, "name") + " is unlocked.");
        return Reply.ok(out);
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** Staff may use every device of the property; a resident its common doors and their own unit's locks. */
    private static boolean mayUse(JsonObject user, JsonObject device) {
        if ("3".equals(CoreEndpoints.str(user, "user_type_id"))) return true;
        String unit = CoreEndpoints.str(device, "units_id");
        return unit == null || unit.equals(CoreEndpoints.str(user, "units_id"));
    }

    private boolean enabled(JsonObject user) {
        JsonObject property = store.find("properties", "_id", CoreEndpoints.str(user, "property_id"));
        JsonElement e = property == null ? null : property.get("schlage");
        return e != null && e.isJsonObject() && CoreEndpoints.bool(e.getAsJsonObject(), "enabled");
    }

    private String token() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** The next free record id of a collection within this part's range (2000-2999). */
    private long nextId(String collection) {
        long max = 2100;
        for (JsonObject o : store.all(collection)) {
            try {
                long value = o.has("id") ? Long.parseLong(o.get("id").getAsString()) : 0;
                if (value >= 2000 && value < 3000) max = Math.max(max, value);
            } catch (NumberFormatException ignored) {
                // ids of other forms are not in this range
            }
        }
        return max + 1;
    }

    private static int intParam(Request r, String name, int fallback) {
        try {
            return Integer.parseInt(r.query.get(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Reply unauthorized() {
        JsonObject err = new JsonObject();
        err.addProperty("code", "unauthorized");
        err.addProperty("msg", "Please sign in again.");
        err.addProperty("action", "logout");
        return Reply.json(401, err);
    }

    private static Reply error(int status, String code, String msg) {
        JsonObject err = new JsonObject();
        err.addProperty("code", code);
        err.addProperty("msg", msg);
        return Reply.json(status, err);
    }
}

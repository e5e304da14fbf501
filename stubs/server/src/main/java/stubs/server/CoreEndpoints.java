/*
 * Serves the app's sign-in, sign-up and signed-in calls from the Store's "users", "units",
 * "properties" and related collections, with register binding each route and setting the store
 * that every handler reads, so it must run before any request. Login checks the email (trimmed,
 * case-insensitive, not deleted) and the plain password, then has the store issue a bearer token,
 * saves a random refresh token in "refresh_tokens" and records the token's expiry in an in-memory
 * map. Signed-in handlers take the user already put on the request and refuse it only when its
 * token is missing or its recorded expiry has passed, so a token with no entry in that map never
 * expires here. Replies carry user copies without "password" and property copies without
 * "bundle_identifier", and new records take the next numeric id below 1000 in their collection.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The start's endpoints: sign-in (login, logout, bearer refresh), password reset, the Auth0 check,
 * sign-up (property list, units, register), the home check (validate_settings), the user list, the
 * device push token, the package pin code and the access log that every mobile-access integration
 * writes to.
 *
 * Records (data/core.json): "properties", "units" and "users". A user record is the app's user
 * JSON (UsersData: _id, firstname, lastname, email, user_type_id "4" resident / "3" staff,
 * property_id, units_id, ...) plus "password", "status", "is_deleted" and "activation_pending";
 * every field but the password is sent to the app as it is, with "unit" filled from "units".
 */
public final class CoreEndpoints implements Endpoints {
    /** Bearer tokens live this long (seconds). */
    static final long TOKEN_TTL_SECONDS = 3600;

    private Store store;
    /** Bearer token -> expiry (epoch seconds). */
    private final Map<String, Long> expiries = new ConcurrentHashMap<>();

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        routes.post("/api/app/login", this::login);
        routes.post("/api/app/logout", this::logout);
        routes.post("/api/refresh_bearer_token", this::refresh);
        routes.post("/forgotpassword", this::forgotPassword);
        routes.post("/api/reset_password", this::resetPassword);
        routes.get("/api/auth0/config", this::auth0Config);
        routes.get("/api/properties", this::properties);
        routes.get("/api/units", this::units);
        routes.post("/api/register", this::register);
        routes.post("/api/app/validate_settings", this::validateSettings);
        routes.get("/api/users", this::users);
        routes.post("/api/access_logs", this::accessLog);
        routes.post("/rise_api/update_tokens_from_app", this::updatePushToken);
        routes.post("/api/packages_rooms/update_staff_pin", this::newPackagePin);
    }

    // ---- sign-in -------------------------------------------------------------------------------

    private Reply login(Request r) {
        JsonObject body = r.json();
        String email = str(body, "email");
        String password = str(body, "password");
        JsonObject user = userByEmail(email);
        if (user == null || password == null || !password.equals(str(user, "password"))) {
            return error(401, "invalid_credentials", "The email or password is incorrect.", null);
        }
        if (bool(user, "activation_pending")) {
            return error(403, "activation_pending", "Your account is waiting for the property's approval.", null);
        }
        JsonObject device = new JsonObject();
        device.addProperty("app_type", str(body, "app_type"));
        JsonObject info = body.has("device_info") && body.get("device_info").isJsonObject() ? body.getAsJsonObject("device_info") : new JsonObject();
        device.addProperty("uuid", info.has("uuid") && !info.get("uuid").isJsonNull() ? info.get("uuid").getAsString() : UUID.randomUUID().toString());
        device.addProperty("endpoint_id", info.has("endpoint_id") && !info.get("endpoint_id").isJsonNull() ? info.get("endpoint_id").getAsString() : null);

        JsonObject userView = userView(user);
        issueTokens(user, userView);
        JsonObject data = new JsonObject();
        data.add("user", userView);
        data.add("property", propertyOf(user));
        data.add("device", device);
        data.addProperty("display_password_expiry_warning", false);
        data.addProperty("password_expiry_msg", "");
        JsonObject out = new JsonObject();
        out.addProperty("msg", "Logged in.");
        out.add("data", data);
        return Reply.ok(out);
    }

    private Reply logout(Request r) {
        String token = bearer(r);
        if (token != null) {
            JsonObject user = store.userForToken(token);
            store.revokeToken(token);
            expiries.remove(token);
            if (user != null) store.remove("refresh_tokens", t -> str(t, "users_id").equals(str(user, "_id")));
        }
        JsonObject out = new JsonObject();
        out.addProperty("msg", "Logged out.");
        return Reply.ok(out);
    }

    private Reply refresh(Request r) {
        JsonObject body = r.json();
        String userId = str(body, "user_id");
        String refreshToken = str(body, "refresh_token");
        JsonObject record = refreshToken == null ? null : store.find("refresh_tokens", "token", refreshToken);
        if (record == null || !str(record, "users_id").equals(userId)) {
            return error(401, "invalid_refresh_token", "Your session has expired. Please sign in again.", null);
        }
        JsonObject user = store.find("users", "_id", userId);
        if (user == null || bool(user, "is_deleted")) {
            return error(401, "user_not_found", "Your session has expired. Please sign in again.", null);
        }
        String token = store.issueToken(user);
        long expiresAt = now() + TOKEN_TTL_SECONDS;
        expiries.put(token, expiresAt);
        JsonObject out = new JsonObject();
        out.addProperty("auth_token", token);
        out.addProperty("auth_token_expires_at", expiresAt);
        return Reply.ok(out);
    }

    private Reply forgotPassword(Request r) {
        JsonObject body = r.json();
        String email = str(body, "email");
        JsonObject user = userByEmail(email);
        JsonObject out = new JsonObject();
        if (user == null) {
            out.addProperty("code", 201);
            out.addProperty("message", "No account was found for this email address.");
            return Reply.ok(out);
        }
        JsonObject reset = new JsonObject();
        reset.addProperty("_id", String.valueOf(nextId("password_resets")));
        reset.addProperty("email", str(user, "email"));
        reset.addProperty("users_id", str(user, "_id"));
        reset.addProperty("hash_code", UUID.randomUUID().toString());
        reset.addProperty("bundle_identifier", str(body, "bundle_identifier"));
        reset.addProperty("created_at", now());
        store.insert("password_resets", reset);
        JsonObject result = new JsonObject();
        result.addProperty("status", 1);
        out.addProperty("code", 200);
        out.addProperty("message", "We have sent you an email to reset your password.");
        out.add("result", result);
        return Reply.ok(out);
    }

    private Reply resetPassword(Request r) {
        JsonObject body = r.json();
        String code = str(body, "hash_code");
        JsonObject reset = code == null ? null : store.find("password_resets", "hash_code", code);
        if (reset == null) return error(400, "invalid_reset_code", "This reset link is no longer valid.", null);
        String password = str(body, "password");
        if (password == null || password.isEmpty() || !password.equals(str(body, "confirm_password"))) {
            return error(422, "password_mismatch", "The passwords do not match.", null);
        }
        JsonObject user = store.find("users", "_id", str(reset, "users_id"));
        if (user == null) return error(400, "invalid_reset_code", "This reset link is no longer valid.", null);
        synchronized (store) {
            user.addProperty("password", password);
        }
        store.remove("password_resets", o -> o == reset);
        JsonObject out = new JsonObject();
        out.addProperty("msg", "Your password has been changed.");
        return Reply.ok(out);
    }

    private Reply auth0Config(Request r) {
        JsonObject user = userByEmail(r.query.get("email"));
        JsonObject property = user == null ? null : store.find("properties", "_id", str(user, "property_id"));
        JsonObject auth0 = property != null && property.has("auth0") && property.get("auth0").isJsonObject()
                ? property.getAsJsonObject("auth0") : new JsonObject();
        JsonObject data = new JsonObject();
        data.addProperty("enabled", bool(auth0, "enabled"));
        data.add("config", auth0.has("config") ? auth0.get("config") : null);
        JsonObject out = new JsonObject();
        out.addProperty("msg", "");
        out.add("data", data);
        return Reply.ok(out);
    }

    // ---- sign-up -------------------------------------------------------------------------------

    private Reply properties(Request r) {
        String bundle = r.query.get("filters[bundle_identifier]");
        JsonArray results = new JsonArray();
        for (JsonObject p : store.where("properties", p -> (bundle == null || bundle.equals(str(p, "bundle_identifier")))
                && !"false".equals(str(p, "status")))) {
            JsonObject item = new JsonObject();
            for (String f : new String[]{"_id", "name", "is_user_integrated_property", "is_signup_disabled",
                    "signup_integration_custom_message", "signup_approval_required", "auth0"}) {
                if (p.has(f)) item.add(f, p.get(f));
            }
            results.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("results", results);
        data.addProperty("count", results.size());
        JsonObject out = new JsonObject();
        out.addProperty("msg", "");
        out.add("data", data);
        return Reply.ok(out);
    }

    private Reply units(Request r) {
        List<String> propertyIds = r.queryValues("filters[property_id][]");
        List<String> status = r.queryValues("filters[status][]");
        JsonArray results = new JsonArray();
        for (JsonObject u : store.where("units", u -> (propertyIds.isEmpty() || propertyIds.contains(str(u, "property_id")))
                && (status.isEmpty() || status.contains(String.valueOf(!"false".equals(str(u, "status"))))))) {
            results.add(u);
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", results.size());
        data.addProperty("timestamp", String.valueOf(now()));
        data.add("results", results);
        JsonObject out = new JsonObject();
        out.addProperty("msg", "");
        out.add("data", data);
        return Reply.ok(out);
    }

    private Reply register(Request r) {
        JsonObject body = r.json();
        String email = str(body, "email");
        String password = str(body, "password");
        JsonObject property = store.find("properties", "_id", str(body, "property_id"));
        if (email == null || email.isBlank() || password == null || password.isEmpty()) {
            return error(422, "invalid_request", "Email and password are required.", null);
        }
        if (property == null) return error(422, "property_not_found", "Please choose your property.", null);
        if (bool(property, "is_signup_disabled")) {
            String msg = str(property, "signup_integration_custom_message");
            return error(403, "self_signup_disabled", msg != null ? msg : "Sign-up is not available for this property.", null);
        }
        if (!password.equals(str(body, "confirm_password"))) {
            return error(422, "password_mismatch", "The passwords do not match.", null);
        }
        if (userByEmail(email) != null) return error(422, "email_exists", "An account with this email already exists.", null);
        JsonObject unit = store.find("units", "_id", str(body, "units_id"));
        boolean approval = bool(property, "signup_approval_required");

        JsonObject user = new JsonObject();
        user.addProperty("_id", String.valueOf(nextId("users")));
        for (String f : new String[]{"firstname", "lastname", "email", "password", "phone_no", "property_id"}) {
            if (body.has(f)) user.add(f, body.get(f));
        }
        user.addProperty("user_type_id", body.has("user_type_id") && !body.get("user_type_id").isJsonNull() ? str(body, "user_type_id") : "4");
        user.addProperty("units_id", unit == null ? null : str(unit, "_id"));
        user.addProperty("app_type", str(body, "app_type"));
        user.addProperty("status", true);
        user.addProperty("is_deleted", false);
        user.addProperty("is_default", false);
        user.addProperty("activation_pending", approval);
        store.insert("users", user);

        JsonObject data = new JsonObject();
        data.addProperty("enable_auto_registration", !approval);
        JsonObject out = new JsonObject();
        out.addProperty("msg", approval ? "Thank you for signing up. The property will review your request."
                : "Thank you for signing up. You can sign in now.");
        out.add("data", data);
        return Reply.ok(out);
    }

    // ---- signed-in -----------------------------------------------------------------------------

    private Reply validateSettings(Request r) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized(r);
        JsonObject out = new JsonObject();
        out.addProperty("status", "success");
        out.addProperty("code", "validated");
        out.addProperty("app_update_available", false);
        out.add("user", userView(user));
        out.add("property", propertyOf(user));
        out.addProperty("last_validated_at", String.valueOf(now()));
        return Reply.ok(out);
    }

    /** GET /api/users: filters[field] or filters[field][] (any of the values), page, per_page. */
    private Reply users(Request r) {
        if (signedIn(r) == null) return unauthorized(r);
        List<String[]> filters = new ArrayList<>();
        if (r.rawQuery != null) {
            for (String pair : r.rawQuery.split("&")) {
                String key = java.net.URLDecoder.decode(pair.split("=", 2)[0], java.nio.charset.StandardCharsets.UTF_8);
                if (key.startsWith("filters[")) {
                    String field = key.substring(8, key.indexOf(']'));
                    if (filters.stream().noneMatch(f -> f[0].equals(key))) filters.add(new String[]{key, field});
                }
            }
        }
        List<JsonObject> matching = store.where("users", u -> {
            for (String[] f : filters) {
                List<String> values = r.queryValues(f[0]);
                if (values.stream().allMatch(String::isEmpty)) continue;
                if (!matches(u, f[1], values)) return false;
            }
            return true;
        });
        int perPage = intParam(r, "per_page", 20);
        int page = Math.max(1, intParam(r, "page", 1));
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * perPage; i < matching.size() && i < page * perPage; i++) {
            results.add(userView(matching.get(i)));
        }
        JsonObject out = new JsonObject();
        out.addProperty("count", matching.size());
        out.add("results", results);
        out.addProperty("timestamp", String.valueOf(now()));
        return Reply.ok(out);
    }

    /**
     * POST /api/access_logs: one door-opening attempt of any mobile-access integration
     * (AccessLogRequest), kept in "access_logs" with the signed-in user.
     */
    private Reply accessLog(Request r) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized(r);
        JsonObject log = r.json();
        log.addProperty("_id", String.valueOf(nextId("access_logs")));
        log.addProperty("users_id", str(user, "_id"));
        log.addProperty("created_at", now());
        store.insert("access_logs", log);
        JsonObject out = new JsonObject();
        out.addProperty("msg", "Access log saved.");
        return Reply.ok(out);
    }

    /** POST /rise_api/update_tokens_from_app: the push token of the signed-in user's device, kept in "devices". */
    private Reply updatePushToken(Request r) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized(r);
        JsonObject body = r.json();
        JsonObject info = body.has("device_info") && body.get("device_info").isJsonObject() ? body.getAsJsonObject("device_info") : new JsonObject();
        String uuid = str(info, "uuid");
        store.remove("devices", d -> uuid != null && uuid.equals(str(d, "uuid")));
        JsonObject device = info.deepCopy();
        device.addProperty("users_id", str(user, "_id"));
        store.insert("devices", device);
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("msg", "Device token updated.");
        return Reply.ok(out);
    }

    /** POST /api/packages_rooms/update_staff_pin: a new package pin code for the signed-in user, kept on the user. */
    private Reply newPackagePin(Request r) {
        JsonObject user = signedIn(r);
        if (user == null) return unauthorized(r);
        String pin = String.format(Locale.ROOT, "%06d", new java.security.SecureRandom().nextInt(1000000));
        synchronized (store) {
            user.addProperty("packages_pin_code", pin);
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("result", "Pin code updated.");
        out.addProperty("pincode", pin);
        return Reply.ok(out);
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** The signed-in user for the request's bearer token, or null when it is missing or expired. */
    private JsonObject signedIn(Request r) {
        String token = bearer(r);
        if (r.user == null || token == null) return null;
        Long expiry = expiries.get(token);
        return expiry != null && expiry <= now() ? null : r.user;
    }

    private Reply unauthorized(Request r) {
        String token = bearer(r);
        if (r.user != null && token != null && expiries.containsKey(token)) {
            return error(401, "bearer_token_expired", "Your session has expired.", null);
        }
        return error(401, "unauthorized", "Please sign in again.", "logout");
    }

    private void issueTokens(JsonObject user, JsonObject userView) {
        String token = store.issueToken(user);
        long expiresAt = now() + TOKEN_TTL_SECONDS;
        expiries.put(token, expiresAt);
        JsonObject refresh = new JsonObject();
        refresh.addProperty("token", UUID.randomUUID().toString());
        refresh.addProperty("users_id", str(user, "_id"));
        store.insert("refresh_tokens", refresh);
        userView.addProperty("auth_token", token);
        userView.addProperty("refresh_token", str(refresh, "token"));
        userView.addProperty("auth_token_expires_at", expiresAt);
        userView.addProperty("token", token);
    }

    /** The user as the app receives it: the record without the password, with its unit filled in. */
    private JsonObject userView(JsonObject user) {
        JsonObject view;
        synchronized (store) {
            view = user.deepCopy();
        }
        view.remove("password");
        JsonObject unit = store.find("units", "_id", str(user, "units_id"));
        if (unit != null && !view.has("unit")) {
            JsonObject u = new JsonObject();
            u.addProperty("_id", str(unit, "_id"));
            u.addProperty("unit_number", str(unit, "unit_number"));
            u.addProperty("property_id", str(unit, "property_id"));
            u.addProperty("is_default", bool(unit, "is_default"));
            view.add("unit", u);
        }
        return view;
    }

    /** The user's property (its own, else the first associated one), without the server-only fields. */
    private JsonElement propertyOf(JsonObject user) {
        String id = str(user, "property_id");
        if (id == null && user.has("associated_properties") && user.get("associated_properties").isJsonArray()) {
            for (JsonElement e : user.getAsJsonArray("associated_properties")) {
                if (e.isJsonObject() && str(e.getAsJsonObject(), "property_id") != null) {
                    id = str(e.getAsJsonObject(), "property_id");
                    break;
                }
            }
        }
        JsonObject property = id == null ? null : store.find("properties", "_id", id);
        if (property == null) return null;
        JsonObject view;
        synchronized (store) {
            view = property.deepCopy();
        }
        view.remove("bundle_identifier");
        return view;
    }

    private JsonObject userByEmail(String email) {
        if (email == null) return null;
        String wanted = email.trim().toLowerCase(Locale.ROOT);
        for (JsonObject u : store.all("users")) {
            String e = str(u, "email");
            if (e != null && e.toLowerCase(Locale.ROOT).equals(wanted) && !bool(u, "is_deleted")) return u;
        }
        return null;
    }

    /** Whether the user's field is one of the values; associated_properties matches on property_id. */
    private static boolean matches(JsonObject u, String field, List<String> values) {
        if (field.equals("associated_properties")) {
            if (!u.has(field) || !u.get(field).isJsonArray()) return false;
            for (JsonElement e : u.getAsJsonArray(field)) {
                if (e.isJsonObject() && values.contains(str(e.getAsJsonObject(), "property_id"))) return true;
            }
            return false;
        }
        String v = str(u, field);
        if (v == null && (values.contains("false"))) return true;
        return v != null && values.contains(v);
    }

    /** The next free id of a collection within this part's range (1-999). */
    private long nextId(String collection) {
        long max = 0;
        for (JsonObject o : store.all(collection)) {
            try {
                long id = Long.parseLong(str(o, "_id"));
                if (id < 1000) max = Math.max(max, id);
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

    private static String bearer(Request r) {
        String auth = r.header("Authorization");
        return auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
    }

    private static Reply error(int status, String code, String msg, String action) {
        JsonObject err = new JsonObject();
        err.addProperty("code", code);
        err.addProperty("msg", msg);
        if (action != null) err.addProperty("action", action);
        return Reply.json(status, err);
    }

    static String str(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() && o.get(field).isJsonPrimitive() ? o.get(field).getAsString() : null;
    }

    static boolean bool(JsonObject o, String field) {
        return "true".equals(str(o, field));
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}

/*
 * Answers the smart-home cloud's REST routes under "sollarix/" from the store alone, along with
 * the app server's smart-home config route, and no hub or device stands behind any of them. Every
 * route except the token endpoint, the config and the mobile-device logout goes through authed.
 * authed needs the request's user to be the stored account record itself. Writes change or add
 * stored records, so later reads see them. The response builders copy a record and join its
 * children in from other collections.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The smart-home cloud that com.sollarix.core calls, under "sollarix/" of this server: OAuth
 * (authorization code and refresh grants), the account and its residencies, the unit with its
 * hubs, rooms, devices and features, scenes, routines, actions and triggers, the building, the
 * assortments (orderings) and the event types. Writes are kept in the store, so later reads return
 * them; setting a feature value or running a scene changes the stored feature values.
 *
 * Also the app server's "/api/sollarix/config": the OAuth client for a signed-in resident whose unit
 * (units_id) is linked to a smart-home unit in "sollarixUnitLinks".
 *
 * Records (data/smarthome.json), each keyed by "id": "sollarixOAuthClients" (client_id,
 * client_secret), "sollarixOAuthCodes" (an authorization code and the account it signs in),
 * "sollarixAccounts", "sollarixResidents" (accountId, unit), "sollarixBuildings",
 * "sollarixBuildingConfigurations", "sollarixAccessOptions", "sollarixUnits", "sollarixHubs"
 * (unit), "sollarixRooms" (unit), "sollarixDevices" (room), "sollarixFeatures" (device,
 * featureTypeCategory), "sollarixScenes" (unit), "sollarixActions" (feature, scene or routine),
 * "sollarixRoutines" (unit, scenes: ids), "sollarixTriggers" (feature, routine),
 * "sollarixFeatureTypeTriggers" (routine), "sollarixAssortments" (unit), "sollarixEventTypes".
 * Written here: "sollarixRefreshTokens" and "sollarixMobileDevices".
 * Errors answer {"code": ..., "message": ...} with the codes the SDK knows (NOT_FOUND,
 * INVALID_CREDENTIALS, ROOM_NAME_IN_USE).
 */
public final class SmartHomeEndpoints implements Endpoints {
    private static final String P = "/sollarix/";
    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        routes.post(P + "oauth/token", this::token);
        // the app's own server: the smart-home OAuth client of a resident whose unit has a smart home
        routes.get("/api/sollarix/config", this::config);
        routes.post(P + "mobile_device", r -> authed(r, a -> {
            JsonObject o = r.json();
            o.addProperty("account", id(a));
            store.insert("sollarixMobileDevices", o);
            return Reply.status(204);
        }));
        routes.post(P + "mobile_device/logout", r -> Reply.status(204));
        routes.delete(P + "account/client_tokens/{client_id}", r -> authed(r, a -> Reply.status(204)));

        routes.get(P + "account", r -> authed(r, Reply::ok));
        routes.get(P + "account/{account_id}/residents", r -> authed(r, a ->
                Reply.ok(store.array("sollarixResidents", o -> same(o, "accountId", r.param("account_id"))))));

        routes.get(P + "building/{building_id}", r -> authed(r, a -> one("sollarixBuildings", r.param("building_id"))));
        routes.get(P + "building/{building_id}/configuration", r -> authed(r, a -> {
            JsonObject c = store.find("sollarixBuildingConfigurations", "buildingId", r.param("building_id"));
            return c == null ? notFound("building configuration") : Reply.ok(c);
        }));
        routes.get(P + "building/{building_id}/access_options", r -> authed(r, a ->
                Reply.ok(store.array("sollarixAccessOptions", o -> same(o, "buildingId", r.param("building_id"))))));
        routes.get(P + "unit/{unit_id}/building", r -> authed(r, a -> {
            JsonObject unit = store.find("sollarixUnits", "id", r.param("unit_id"));
            return unit == null ? notFound("unit") : one("sollarixBuildings", unit.get("building").getAsString());
        }));

        routes.get(P + "unit/{unit_id}", r -> authed(r, a -> {
            JsonObject unit = store.find("sollarixUnits", "id", r.param("unit_id"));
            return unit == null ? notFound("unit") : Reply.ok(unit(unit));
        }));
        routes.get(P + "unit/{unit_id}/rooms", r -> authed(r, a -> {
            JsonArray out = new JsonArray();
            for (JsonObject room : store.where("sollarixRooms", o -> same(o, "unit", r.param("unit_id")))) out.add(room(room));
            return Reply.ok(out);
        }));
        routes.get(P + "room/{room_id}", r -> authed(r, a -> {
            JsonObject room = store.find("sollarixRooms", "id", r.param("room_id"));
            return room == null ? notFound("room") : Reply.ok(room(room));
        }));
        routes.put(P + "room/{room_id}", r -> authed(r, a -> renameRoom(r)));

        routes.get(P + "device/{device_id}", r -> authed(r, a -> {
            JsonObject device = store.find("sollarixDevices", "id", r.param("device_id"));
            return device == null ? notFound("device") : Reply.ok(device(device));
        }));
        routes.put(P + "device/{device_id}", r -> authed(r, a -> {
            JsonObject device = store.find("sollarixDevices", "id", r.param("device_id"));
            if (device == null) return notFound("device");
            copy(r.json(), device, "name", "icon");
            return Reply.ok(device(device));
        }));
        routes.put(P + "device/{device_id}/device_room/{room_id}", r -> authed(r, a -> {
            JsonObject device = store.find("sollarixDevices", "id", r.param("device_id"));
            if (device == null || store.find("sollarixRooms", "id", r.param("room_id")) == null) return notFound("device or room");
            device.addProperty("room", Long.parseLong(r.param("room_id")));
            return Reply.ok(device(device));
        }));

        routes.get(P + "feature/{feature_id}", r -> authed(r, a -> one("sollarixFeatures", r.param("feature_id"))));
        routes.put(P + "feature/{feature_id}", r -> authed(r, a -> {
            JsonObject feature = store.find("sollarixFeatures", "id", r.param("feature_id"));
            if (feature == null) return notFound("feature");
            copy(r.json(), feature, "isLight");
            return Reply.ok(feature);
        }));
        routes.put(P + "feature/{feature_id}/value", r -> authed(r, a -> {
            JsonObject feature = store.find("sollarixFeatures", "id", r.param("feature_id"));
            if (feature == null) return notFound("feature");
            JsonObject body = r.json();
            if (!body.has("value") || body.get("value").isJsonNull()) return error(400, "UNKNOWN_ERROR_CODE", "A value is needed.");
            if (!feature.get("featureTypeSettable").getAsBoolean()) return error(400, "UNKNOWN_ERROR_CODE", "This feature can't be set.");
            setValue(feature, body.get("value").getAsFloat());
            return Reply.status(204);
        }));

        routes.get(P + "unit/{unit_id}/scenes", r -> authed(r, a -> {
            JsonArray out = new JsonArray();
            for (JsonObject scene : store.where("sollarixScenes", o -> same(o, "unit", r.param("unit_id")))) out.add(scene(scene));
            return Reply.ok(out);
        }));
        routes.post(P + "scene", r -> authed(r, a -> {
            JsonObject body = r.json();
            if (!body.has("name") || !body.has("unit")) return error(400, "UNKNOWN_ERROR_CODE", "A scene needs a name and a unit.");
            JsonObject scene = new JsonObject();
            scene.addProperty("unit", body.get("unit").getAsLong());
            scene.add("name", body.get("name"));
            scene.add("backgroundPhoto", body.has("backgroundPhoto") ? body.get("backgroundPhoto") : null);
            return Reply.json(201, scene(store.insert("sollarixScenes", scene)));
        }));
        routes.get(P + "scene/{scene_id}", r -> authed(r, a -> {
            JsonObject scene = store.find("sollarixScenes", "id", r.param("scene_id"));
            return scene == null ? notFound("scene") : Reply.ok(scene(scene));
        }));
        routes.put(P + "scene/{scene_id}", r -> authed(r, a -> {
            JsonObject scene = store.find("sollarixScenes", "id", r.param("scene_id"));
            if (scene == null) return notFound("scene");
            copy(r.json(), scene, "name", "backgroundPhoto");
            return Reply.ok(scene(scene));
        }));
        routes.delete(P + "scene/{scene_id}", r -> authed(r, a -> {
            String id = r.param("scene_id");
            if (!store.remove("sollarixScenes", o -> same(o, "id", id))) return notFound("scene");
            store.remove("sollarixActions", o -> same(o, "scene", id));
            return Reply.status(204);
        }));
        routes.post(P + "scene/{scene_id}/set", r -> authed(r, a -> {
            String id = r.param("scene_id");
            if (store.find("sollarixScenes", "id", id) == null) return notFound("scene");
            for (JsonObject action : store.where("sollarixActions", o -> same(o, "scene", id) && o.get("active").getAsBoolean())) {
                JsonObject feature = store.find("sollarixFeatures", "id", action.get("feature").getAsString());
                if (feature != null) setValue(feature, action.get("value").getAsFloat());
            }
            return Reply.status(204);
        }));

        routes.post(P + "action", r -> authed(r, a -> {
            JsonObject body = r.json();
            if (!body.has("feature") || store.find("sollarixFeatures", "id", body.get("feature").getAsString()) == null) return notFound("feature");
            boolean forScene = body.has("scene") && !body.get("scene").isJsonNull();
            boolean forRoutine = body.has("routine") && !body.get("routine").isJsonNull();
            if (forScene == forRoutine) return error(400, "UNKNOWN_ERROR_CODE", "An action belongs to one scene or one routine.");
            if (forScene && store.find("sollarixScenes", "id", body.get("scene").getAsString()) == null) return notFound("scene");
            if (forRoutine && store.find("sollarixRoutines", "id", body.get("routine").getAsString()) == null) return notFound("routine");
            JsonObject action = new JsonObject();
            action.add("feature", body.get("feature"));
            action.add("scene", forScene ? body.get("scene") : null);
            action.add("routine", forRoutine ? body.get("routine") : null);
            action.addProperty("active", true);
            action.addProperty("value", body.has("value") ? body.get("value").getAsFloat() : 0f);
            action.addProperty("canDelete", true);
            return Reply.json(201, action(store.insert("sollarixActions", action)));
        }));
        routes.put(P + "action/{action_id}", r -> authed(r, a -> {
            JsonObject action = store.find("sollarixActions", "id", r.param("action_id"));
            if (action == null) return notFound("action");
            copy(r.json(), action, "value");
            return Reply.ok(action(action));
        }));
        routes.delete(P + "action/{action_id}", r -> authed(r, a ->
                store.remove("sollarixActions", o -> same(o, "id", r.param("action_id"))) ? Reply.status(204) : notFound("action")));

        routes.get(P + "unit/{unit_id}/routines", r -> authed(r, a -> {
            JsonArray out = new JsonArray();
            for (JsonObject routine : store.where("sollarixRoutines", o -> same(o, "unit", r.param("unit_id")))) out.add(routine(routine));
            return Reply.ok(out);
        }));
        routes.post(P + "routine", r -> authed(r, a -> {
            JsonObject body = r.json();
            if (!body.has("unit") || store.find("sollarixUnits", "id", body.get("unit").getAsString()) == null) return notFound("unit");
            JsonObject routine = new JsonObject();
            routine.addProperty("unit", body.get("unit").getAsLong());
            routine.addProperty("name", str(body, "name", "New routine"));
            routine.add("description", body.has("description") ? body.get("description") : null);
            routine.addProperty("active", bool(body, "active", true));
            routine.addProperty("anyTrigger", bool(body, "anyTrigger", false));
            routine.addProperty("daysOfWeek", str(body, "daysOfWeek", "0000000"));
            routine.add("startTime", body.has("startTime") ? body.get("startTime") : null);
            routine.add("endTime", body.has("endTime") ? body.get("endTime") : null);
            routine.addProperty("email", bool(body, "email", false));
            routine.addProperty("notify", bool(body, "notify", false));
            routine.addProperty("allDay", bool(body, "allDay", !body.has("startTime")));
            routine.add("scenes", sceneIds(body));
            return Reply.json(201, routine(store.insert("sollarixRoutines", routine)));
        }));
        routes.get(P + "routine/{routine_id}", r -> authed(r, a -> {
            JsonObject routine = store.find("sollarixRoutines", "id", r.param("routine_id"));
            return routine == null ? notFound("routine") : Reply.ok(routine(routine));
        }));
        routes.put(P + "routine/{routine_id}", r -> authed(r, a -> {
            JsonObject routine = store.find("sollarixRoutines", "id", r.param("routine_id"));
            if (routine == null) return notFound("routine");
            JsonObject body = r.json();
            copy(body, routine, "name", "description", "active", "anyTrigger", "daysOfWeek", "allDay", "startTime", "endTime", "email", "notify");
            if (body.has("scenes")) routine.add("scenes", sceneIds(body));
            return Reply.ok(routine(routine));
        }));
        routes.delete(P + "routine/{routine_id}", r -> authed(r, a -> {
            String id = r.param("routine_id");
            if (!store.remove("sollarixRoutines", o -> same(o, "id", id))) return notFound("routine");
            store.remove("sollarixActions", o -> same(o, "routine", id));
            store.remove("sollarixTriggers", o -> same(o, "routine", id));
            store.remove("sollarixFeatureTypeTriggers", o -> same(o, "routine", id));
            return Reply.status(204);
        }));

        routes.post(P + "trigger", r -> authed(r, a -> {
            JsonObject body = r.json();
            if (!body.has("routine") || store.find("sollarixRoutines", "id", body.get("routine").getAsString()) == null) return notFound("routine");
            if (!body.has("feature") || store.find("sollarixFeatures", "id", body.get("feature").getAsString()) == null) return notFound("feature");
            JsonObject trigger = new JsonObject();
            trigger.add("routine", body.get("routine"));
            trigger.add("feature", body.get("feature"));
            trigger.addProperty("value", body.has("value") ? body.get("value").getAsFloat() : 0f);
            trigger.addProperty("condition", bool(body, "condition", true));
            trigger.addProperty("operator", str(body, "operator", "eq"));
            return Reply.json(201, trigger(store.insert("sollarixTriggers", trigger)));
        }));
        routes.delete(P + "trigger/{trigger_id}", r -> authed(r, a ->
                store.remove("sollarixTriggers", o -> same(o, "id", r.param("trigger_id"))) ? Reply.status(204) : notFound("trigger")));
        routes.post(P + "feature_type_trigger", r -> authed(r, a -> {
            JsonObject body = r.json();
            if (!body.has("routine") || store.find("sollarixRoutines", "id", body.get("routine").getAsString()) == null) return notFound("routine");
            return Reply.json(201, featureTypeTrigger(body.get("routine").getAsLong(), str(body, "featureTypeCategory", ""),
                    body.has("value") ? body.get("value").getAsFloat() : 1f, bool(body, "condition", true), str(body, "operator", "eq")));
        }));
        routes.post(P + "routine/{routine_id}/feature_type_triggers/{routine_trigger_type}", r -> authed(r, a -> {
            JsonObject routine = store.find("sollarixRoutines", "id", r.param("routine_id"));
            if (routine == null) return notFound("routine");
            long id = routine.get("id").getAsLong();
            // A trigger type stands for "any device of these categories reports this value".
            List<String> categories = new ArrayList<>();
            switch (r.param("routine_trigger_type")) {
                case "ROUTINE_TRIGGER_TYPE_ANY_MOTION_DETECTED": categories.add("motion_sensor"); break;
                case "ROUTINE_TRIGGER_TYPE_ANY_DOOR_OPENED": categories.add("door_sensor"); break;
                case "ROUTINE_TRIGGER_TYPE_ANY_MOTION_OR_ANY_DOOR": categories.add("motion_sensor"); categories.add("door_sensor"); break;
                default: break;
            }
            routine.addProperty("anyTrigger", !categories.isEmpty());
            JsonArray out = new JsonArray();
            for (String c : categories) out.add(featureTypeTrigger(id, c, 1f, true, "eq"));
            return Reply.json(201, out);
        }));
        routes.delete(P + "feature_type_trigger/{feature_type_trigger_id}", r -> authed(r, a ->
                store.remove("sollarixFeatureTypeTriggers", o -> same(o, "id", r.param("feature_type_trigger_id"))) ? Reply.status(204) : notFound("feature type trigger")));

        routes.get(P + "assortments", r -> authed(r, a -> Reply.ok(assortments(null))));
        routes.get(P + "unit/{unit_id}/assortments", r -> authed(r, a -> Reply.ok(assortments(r.param("unit_id")))));
        routes.put(P + "assortment", r -> authed(r, a -> {
            JsonObject body = r.json();
            String parentId = str(body, "parentId", null);
            String entityType = str(body, "entityType", "");
            store.remove("sollarixAssortments", o -> String.valueOf(str(o, "parentId", null)).equals(String.valueOf(parentId))
                    && str(o, "entityType", "").equals(entityType));
            body.addProperty("id", store.nextId());
            if (!body.has("children")) body.add("children", null);
            store.insert("sollarixAssortments", body);
            return Reply.ok(body);
        }));
        routes.get(P + "event_types", r -> authed(r, a -> Reply.ok(store.array("sollarixEventTypes", o -> true))));
    }

    private interface AccountHandler {
        Reply handle(JsonObject account) throws Exception;
    }

    /** Runs the handler for the account whose access token came with the request, else 401. */
    private Reply authed(Request r, AccountHandler h) throws Exception {
        JsonObject user = r.user;
        if (user == null || !user.has("id") || store.find("sollarixAccounts", "id", user.get("id").getAsString()) != user) {
            return error(401, "INVALID_CREDENTIALS", "Sign in to the smart home first.");
        }
        return h.handle(user);
    }

    private Reply config(Request r) {
        JsonObject user = r.user;
        if (user == null || !user.has("_id")) {
            JsonObject err = new JsonObject();
            err.addProperty("message", "Unauthenticated.");
            return Reply.json(401, err);
        }
        JsonObject out = new JsonObject();
        String unit = user.has("units_id") && !user.get("units_id").isJsonNull() ? user.get("units_id").getAsString() : null;
        if (unit == null || store.find("sollarixUnitLinks", "units_id", unit) == null) {
            out.addProperty("msg", "There is no smart home in your unit.");
            out.add("data", null);
            return Reply.ok(out);
        }
        JsonObject client = store.all("sollarixOAuthClients").get(0);
        JsonObject data = new JsonObject();
        data.add("clientId", client.get("client_id"));
        data.add("clientSecret", client.get("client_secret"));
        out.addProperty("msg", "Success");
        out.add("data", data);
        return Reply.ok(out);
    }

    /** The OAuth token endpoint: an authorization code or a refresh token gives a new access token. */
    private Reply token(Request r) {
        // Clients authenticate here only with client_id and client_secret in the form body.
        // Standard OAuth 2.0 token endpoints also accept them in an HTTP Basic Authorization
        // header, which this stub never reads.
        Map<String, String> f = r.form();
        JsonObject client = store.find("sollarixOAuthClients", "client_id", f.get("client_id"));
        if (client == null || !client.get("client_secret").getAsString().equals(f.get("client_secret"))) {
            // Errors from this endpoint come as {"code", "message"} with the SDK's codes and
            // statuses. Standard OAuth instead answers with an object whose "error" field holds a
            // code such as invalid_client or invalid_grant.
            return error(401, "INVALID_CREDENTIALS", "Unknown client.");
        }
        JsonObject account;
        if ("authorization_code".equals(f.get("grant_type"))) {
            JsonObject code = store.find("sollarixOAuthCodes", "code", f.get("code"));
            // Only the code and its client are compared. The stored codes carry no expiry, and
            // redirect_uri is never checked, whereas standard OAuth rejects a code whose
            // redirect_uri differs from the one sent with the authorization request.
            if (code == null || !code.get("client_id").getAsString().equals(f.get("client_id"))) {
                return error(400, "INVALID_CREDENTIALS", "The authorization code is not valid.");
            }
            // A code is good for one exchange.
            store.remove("sollarixOAuthCodes", o -> o == code);
            account = store.find("sollarixAccounts", "id", code.get("account").getAsString());
        } else if ("refresh_token".equals(f.get("grant_type"))) {
            // Refresh tokens are found by value alone, and the stored record names no client, so
            // any registered client can redeem any stored token here. Standard OAuth ties a
            // refresh token to the client it was issued to. Each use deletes the old token, and
            // the reply below carries its replacement.
            JsonObject refresh = store.find("sollarixRefreshTokens", "token", f.get("refresh_token"));
            if (refresh == null) return error(400, "INVALID_CREDENTIALS", "The refresh token is not valid.");
            store.remove("sollarixRefreshTokens", o -> o == refresh);
            account = store.find("sollarixAccounts", "id", refresh.get("account").getAsString());
        } else {
            // Grants other than these two, such as client_credentials or password, get 400
            // UNKNOWN_ERROR_CODE here instead of the standard unsupported_grant_type error.
            return error(400, "UNKNOWN_ERROR_CODE", "Unsupported grant type.");
        }
        if (account == null) return error(400, "INVALID_CREDENTIALS", "No account.");
        JsonObject refresh = new JsonObject();
        refresh.addProperty("token", UUID.randomUUID().toString());
        refresh.add("account", account.get("id"));
        store.insert("sollarixRefreshTokens", refresh);
        JsonObject out = new JsonObject();
        out.addProperty("access_token", store.issueToken(account));
        // The reply leaves out token_type, which standard OAuth 2.0 requires in a token response.
        // It also gives expires_in as a fixed 3600 seconds.
        out.addProperty("expires_in", 3600);
        out.addProperty("refresh_token", refresh.get("token").getAsString());
        return Reply.ok(out);
    }

    private Reply renameRoom(Request r) {
        JsonObject room = store.find("sollarixRooms", "id", r.param("room_id"));
        if (room == null) return notFound("room");
        String name = str(r.json(), "name", null);
        if (name == null || name.isBlank()) return error(400, "UNKNOWN_ERROR_CODE", "A room needs a name.");
        String unit = room.get("unit").getAsString();
        boolean inUse = !store.where("sollarixRooms", o -> o != room && same(o, "unit", unit) && name.equalsIgnoreCase(str(o, "name", ""))).isEmpty();
        if (inUse) return error(409, "ROOM_NAME_IN_USE", "Another room of this unit has that name.");
        room.addProperty("name", name);
        return Reply.ok(room(room));
    }

    private void setValue(JsonObject feature, float value) {
        feature.addProperty("value", value);
    }

    private JsonObject featureTypeTrigger(long routine, String category, float value, boolean condition, String operator) {
        JsonObject t = new JsonObject();
        t.addProperty("routine", routine);
        t.addProperty("featureTypeCategory", category);
        t.addProperty("value", value);
        t.addProperty("condition", condition);
        t.addProperty("operator", operator);
        return store.insert("sollarixFeatureTypeTriggers", t);
    }

    private JsonArray assortments(String unitId) {
        JsonArray out = new JsonArray();
        for (JsonObject o : store.where("sollarixAssortments", o -> unitId == null || unitId.equals(str(o, "parentId", null)))) {
            JsonObject copy = o.deepCopy();
            copy.remove("id");
            out.add(copy);
        }
        return out;
    }

    // Responses, as the SDK reads them: the stored record with its children joined in.

    private JsonObject unit(JsonObject unit) {
        JsonObject out = unit.deepCopy();
        out.add("hubs", store.array("sollarixHubs", o -> same(o, "unit", unit.get("id").getAsString())));
        return out;
    }

    private JsonObject room(JsonObject room) {
        JsonObject out = room.deepCopy();
        JsonArray devices = new JsonArray();
        for (JsonObject d : store.where("sollarixDevices", o -> same(o, "room", room.get("id").getAsString()))) devices.add(device(d));
        out.add("devices", devices);
        return out;
    }

    private JsonObject device(JsonObject device) {
        JsonObject out = device.deepCopy();
        out.add("features", store.array("sollarixFeatures", o -> same(o, "device", device.get("id").getAsString())));
        return out;
    }

    private JsonObject action(JsonObject action) {
        JsonObject out = action.deepCopy();
        JsonObject feature = store.find("sollarixFeatures", "id", action.get("feature").getAsString());
        JsonObject device = feature == null ? null : store.find("sollarixDevices", "id", feature.get("device").getAsString());
        out.add("device", device == null ? null : device.get("id"));
        out.add("room", device == null ? null : device.get("room"));
        return out;
    }

    private JsonObject trigger(JsonObject trigger) {
        JsonObject out = action(trigger);
        JsonObject feature = store.find("sollarixFeatures", "id", trigger.get("feature").getAsString());
        out.add("featureTypeCategory", feature == null ? null : feature.get("featureTypeCategory"));
        return out;
    }

    private JsonObject scene(JsonObject scene) {
        JsonObject out = scene.deepCopy();
        JsonArray actions = new JsonArray();
        for (JsonObject a : store.where("sollarixActions", o -> same(o, "scene", scene.get("id").getAsString()))) actions.add(action(a));
        out.add("featureActions", actions);
        JsonArray routines = new JsonArray();
        for (JsonObject rt : store.where("sollarixRoutines", o -> containsId(o.getAsJsonArray("scenes"), scene.get("id").getAsString()))) {
            routines.add(routineWithoutScenes(rt));
        }
        out.add("unitRoutines", routines);
        return out;
    }

    private JsonObject routineWithoutScenes(JsonObject routine) {
        String id = routine.get("id").getAsString();
        JsonObject out = routine.deepCopy();
        JsonArray triggers = new JsonArray();
        for (JsonObject t : store.where("sollarixTriggers", o -> same(o, "routine", id))) triggers.add(trigger(t));
        out.add("featureTriggers", triggers);
        JsonArray actions = new JsonArray();
        for (JsonObject a : store.where("sollarixActions", o -> same(o, "routine", id))) actions.add(action(a));
        out.add("featureActions", actions);
        out.add("featureTypeTriggers", store.array("sollarixFeatureTypeTriggers", o -> same(o, "routine", id)));
        out.add("scenes", new JsonArray());
        return out;
    }

    private JsonObject routine(JsonObject routine) {
        JsonObject out = routineWithoutScenes(routine);
        JsonArray scenes = new JsonArray();
        for (JsonElement sceneId : routine.getAsJsonArray("scenes")) {
            JsonObject scene = store.find("sollarixScenes", "id", sceneId.getAsString());
            if (scene != null) {
                JsonObject s = scene.deepCopy();
                JsonArray actions = new JsonArray();
                for (JsonObject a : store.where("sollarixActions", o -> same(o, "scene", sceneId.getAsString()))) actions.add(action(a));
                s.add("featureActions", actions);
                s.add("unitRoutines", null);
                scenes.add(s);
            }
        }
        out.add("scenes", scenes);
        return out;
    }

    private static JsonArray sceneIds(JsonObject body) {
        JsonArray ids = new JsonArray();
        if (body.has("scenes") && body.get("scenes").isJsonArray()) {
            for (JsonElement s : body.getAsJsonArray("scenes")) {
                if (s.isJsonObject() && s.getAsJsonObject().has("id")) ids.add(s.getAsJsonObject().get("id").getAsLong());
            }
        }
        return ids;
    }

    private static boolean containsId(JsonArray ids, String id) {
        if (ids == null) return false;
        for (JsonElement e : ids) if (e.getAsString().equals(id)) return true;
        return false;
    }

    private Reply one(String collection, String id) {
        JsonObject o = store.find(collection, "id", id);
        return o == null ? notFound(collection) : Reply.ok(o);
    }

    private static boolean same(JsonObject o, String field, String value) {
        return value != null && o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value);
    }

    private static void copy(JsonObject from, JsonObject to, String... fields) {
        for (String f : fields) if (from.has(f)) to.add(f, from.get(f));
    }

    private static String str(JsonObject o, String field, String otherwise) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : otherwise;
    }

    private static boolean bool(JsonObject o, String field, boolean otherwise) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsBoolean() : otherwise;
    }

    private static long id(JsonObject o) {
        return o.get("id").getAsLong();
    }

    private static Reply notFound(String what) {
        return error(404, "NOT_FOUND", "No such " + what + ".");
    }

    private static Reply error(int status, String code, String message) {
        JsonObject err = new JsonObject();
        err.addProperty("code", code);
        err.addProperty("message", message);
        return Reply.json(status, err);
    }
}

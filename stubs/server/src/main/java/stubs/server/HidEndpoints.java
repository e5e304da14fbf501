package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.List;

/**
 * HID (Origo) and VingCard (Visionline): the app's endpoints (invitation codes for the Mobile Keys
 * SDK's endpoint, the HID card code saved to the access control system, the VingCard room key
 * issued to the endpoint, the endpoint's device report and the key's revocation) and the Mobile
 * Keys cloud the SDK's endpoint talks to (redeem an invitation code, list the endpoint's keys,
 * unregister).
 *
 * Which integration a property uses: "is_hid_property" (HID, the per-resident /rise_api calls),
 * "hid_subscription" {enabled} (HID subscription, the /api/hid calls) or "is_vingcard_property".
 * The app's answers carry "code" (200 on success) and "err"; the HID subscription answers carry
 * "message".
 *
 * Records (data/hid.json): the properties, units and residents of the three kinds, in
 * "properties", "units" and "users". Written by the endpoints: "hidInvitations" (invitation_code, users_id,
 * property_id, endpoint_id of the app, system hid / hid_subscription / vingcard, status pending or
 * redeemed), "hidEndpoints" (a redeemed invitation: the cloud's endpoint_id, status active or
 * unregistered), "hidKeys" (keys issued to a cloud endpoint: identifier, card_number, external_id,
 * end_date in epoch ms, revoked),
 * "hidCardCodes" (card codes saved to the access control system) and "vingcardDevices" (the
 * endpoint's last device report).
 */
public final class HidEndpoints implements Endpoints {
    /** Issued keys last this long (milliseconds). */
    static final long KEY_TTL_MS = 365L * 24 * 3600 * 1000;
    private static final String HID = "hid";
    private static final String HID_SUBSCRIPTION = "hid_subscription";
    private static final String VINGCARD = "vingcard";

    private Store store;
    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        routes.post("/rise_api/api/residents/{residentId}/hid_invitation_code", r -> invitation(r, HID, "endPointId"));
        routes.post("/api/hid/invitation_code", r -> invitation(r, HID_SUBSCRIPTION, "endpoint_id"));
        routes.post("/rise_api/api/residents/{residentId}/hid/save_card_code", r -> saveCardCode(r, HID, "endPointId"));
        routes.post("/api/hid/card_code", r -> saveCardCode(r, HID_SUBSCRIPTION, "endpoint_id"));
        routes.post("/rise_api/api/residents/{residentId}/vingcard/invitation_code", r -> invitation(r, VINGCARD, "endPointId"));
        routes.post("/rise_api/api/residents/{residentId}/vingcard/credential", this::vingcardCredential);
        routes.delete("/rise_api/api/residents/{residentId}/vingcard/credential", this::vingcardRevoke);
        routes.put("/rise_api/api/devices/{endPointId}", this::deviceReport);
        // the Mobile Keys cloud
        routes.post("/mobilekeys/endpoints", this::redeem);
        routes.get("/mobilekeys/endpoints/{endpointId}/keys", this::keys);
        routes.delete("/mobilekeys/endpoints/{endpointId}", this::unregister);
    }

    // ---- the app's endpoints -------------------------------------------------------------------

    /** A new invitation code for the app's endpoint (body endPointId / endpoint_id). */
    private Reply invitation(Request r, String system, String endpointField) {
        Reply refused = refused(r, system);
        if (refused != null) return refused;
        String code = String.format("%04X-%04X-%04X-%04X", random.nextInt(0x10000), random.nextInt(0x10000),
                random.nextInt(0x10000), random.nextInt(0x10000));
        JsonObject invitation = new JsonObject();
        invitation.addProperty("id", nextId("hidInvitations"));
        invitation.addProperty("invitation_code", code);
        invitation.addProperty("users_id", CoreEndpoints.str(r.user, "_id"));
        invitation.addProperty("property_id", CoreEndpoints.str(r.user, "property_id"));
        invitation.addProperty("endpoint_id", CoreEndpoints.str(r.json(), endpointField));
        invitation.addProperty("system", system);
        invitation.addProperty("status", "pending");
        store.insert("hidInvitations", invitation);
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        if (VINGCARD.equals(system)) {
            out.addProperty("data", code);
        } else {
            out.addProperty("invitation_code", code);
            out.addProperty("message", "Your invitation code is ready.");
        }
        return Reply.ok(out);
    }

    /**
     * Saves the card number of the resident's HID key to the access control system; the key must
     * have been issued (the invitation redeemed by the app's endpoint).
     */
    private Reply saveCardCode(Request r, String system, String endpointField) {
        Reply refused = refused(r, system);
        if (refused != null) return refused;
        String endpointId = CoreEndpoints.str(r.json(), endpointField);
        JsonObject key = keyOf(CoreEndpoints.str(r.user, "_id"), system, endpointId);
        if (key == null) return error(422, "Your mobile key has not been issued yet. Please try again in a moment.");
        JsonObject card = new JsonObject();
        card.addProperty("id", nextId("hidCardCodes"));
        card.addProperty("users_id", CoreEndpoints.str(r.user, "_id"));
        card.addProperty("property_id", CoreEndpoints.str(r.user, "property_id"));
        card.addProperty("endpoint_id", endpointId);
        card.addProperty("card_code", CoreEndpoints.str(key, "card_number"));
        store.remove("hidCardCodes", c -> CoreEndpoints.str(r.user, "_id").equals(CoreEndpoints.str(c, "users_id")));
        store.insert("hidCardCodes", card);
        if (HID_SUBSCRIPTION.equals(system)) {
            synchronized (store) {
                if (!r.user.has(HID_SUBSCRIPTION) || !r.user.get(HID_SUBSCRIPTION).isJsonObject()) r.user.add(HID_SUBSCRIPTION, new JsonObject());
                r.user.getAsJsonObject(HID_SUBSCRIPTION).addProperty("card_code", CoreEndpoints.str(key, "card_number"));
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("message", "Your mobile key is ready to use.");
        return Reply.ok(out);
    }

    /** Issues the VingCard room key of the resident's unit to their set-up endpoint (body endPointId). */
    private Reply vingcardCredential(Request r) {
        Reply refused = refused(r, VINGCARD);
        if (refused != null) return refused;
        String endpointId = CoreEndpoints.str(r.json(), "endPointId");
        JsonObject endpoint = endpointOf(CoreEndpoints.str(r.user, "_id"), VINGCARD, endpointId);
        if (endpoint == null) return error(422, "Your mobile key endpoint is not set up yet.");
        JsonObject unit = store.find("units", "_id", CoreEndpoints.str(r.user, "units_id"));
        String cloudEndpoint = CoreEndpoints.str(endpoint, "endpoint_id");
        revokeKeys(cloudEndpoint);
        issueKey(endpoint, "Room " + (unit == null ? "" : CoreEndpoints.str(unit, "unit_number")));
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.add("err", null);
        return Reply.ok(out);
    }

    /** Revokes the VingCard keys of the endpoint given (query endPointId). */
    private Reply vingcardRevoke(Request r) {
        Reply refused = refused(r, VINGCARD);
        if (refused != null) return refused;
        JsonObject endpoint = endpointOf(CoreEndpoints.str(r.user, "_id"), VINGCARD, r.query.get("endPointId"));
        String cloudEndpoint = endpoint == null ? null : CoreEndpoints.str(endpoint, "endpoint_id");
        if (cloudEndpoint == null || !revokeKeys(cloudEndpoint)) {
            return error(404, "There is no key to revoke.");
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.add("err", null);
        return Reply.ok(out);
    }

    /** The endpoint's device report (query propertyId, userTypeId, userId, vingcard_sdk_version, ...). */
    private Reply deviceReport(Request r) {
        if (r.user == null) return unauthorized();
        String endpointId = r.param("endPointId");
        JsonObject report = new JsonObject();
        report.addProperty("id", nextId("vingcardDevices"));
        report.addProperty("endpoint_id", endpointId);
        report.addProperty("users_id", CoreEndpoints.str(r.user, "_id"));
        for (String f : new String[]{"propertyId", "userTypeId", "userId", "vingcard_sdk_version",
                "vingcard_last_communication_time", "battery_status"}) {
            report.addProperty(f, r.query.get(f));
        }
        report.addProperty("reported_at", System.currentTimeMillis());
        store.remove("vingcardDevices", d -> endpointId.equals(CoreEndpoints.str(d, "endpoint_id")));
        store.insert("vingcardDevices", report);
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.add("err", null);
        return Reply.ok(out);
    }

    // ---- the Mobile Keys cloud -----------------------------------------------------------------

    /**
     * Redeems an invitation code (body invitation_code, application_id): the endpoint it sets up
     * and its keys; an HID endpoint gets its key at once, a VingCard endpoint when the property
     * issues the room key.
     */
    private Reply redeem(Request r) {
        JsonObject body = r.json();
        String code = CoreEndpoints.str(body, "invitation_code");
        JsonObject invitation = code == null ? null : store.find("hidInvitations", "invitation_code", code.trim().toUpperCase());
        if (invitation == null || !"pending".equals(CoreEndpoints.str(invitation, "status"))) {
            return cloudError(400, "INVALID_INVITATION_CODE", "The invitation code is not valid.");
        }
        synchronized (store) {
            invitation.addProperty("status", "redeemed");
        }
        String system = CoreEndpoints.str(invitation, "system");
        String usersId = CoreEndpoints.str(invitation, "users_id");
        JsonObject previous = endpointOf(usersId, system, null);
        if (previous != null) retire(CoreEndpoints.str(previous, "endpoint_id"));
        JsonObject endpoint = new JsonObject();
        endpoint.addProperty("id", nextId("hidEndpoints"));
        // invitations are never removed, so their ids name endpoints uniquely
        endpoint.addProperty("endpoint_id", "EP-" + CoreEndpoints.str(invitation, "id"));
        endpoint.addProperty("app_endpoint_id", CoreEndpoints.str(invitation, "endpoint_id"));
        endpoint.addProperty("users_id", usersId);
        endpoint.addProperty("property_id", CoreEndpoints.str(invitation, "property_id"));
        endpoint.addProperty("system", system);
        endpoint.addProperty("application_id", CoreEndpoints.str(body, "application_id"));
        endpoint.addProperty("status", "active");
        store.insert("hidEndpoints", endpoint);
        if (!VINGCARD.equals(system)) {
            JsonObject property = store.find("properties", "_id", CoreEndpoints.str(invitation, "property_id"));
            issueKey(endpoint, property == null ? "HID Mobile ID" : CoreEndpoints.str(property, "name"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("endpoint_id", CoreEndpoints.str(endpoint, "endpoint_id"));
        out.add("keys", keysOf(CoreEndpoints.str(endpoint, "endpoint_id")));
        return Reply.ok(out);
    }

    private Reply keys(Request r) {
        String endpointId = r.param("endpointId");
        if (activeEndpoint(endpointId) == null) return cloudError(404, "ENDPOINT_NOT_SETUP", "The endpoint is not set up.");
        JsonObject out = new JsonObject();
        out.addProperty("endpoint_id", endpointId);
        out.add("keys", keysOf(endpointId));
        return Reply.ok(out);
    }

    /** Unregisters the endpoint: it and its keys stop being valid. */
    private Reply unregister(Request r) {
        String endpointId = r.param("endpointId");
        if (activeEndpoint(endpointId) == null) return cloudError(404, "ENDPOINT_NOT_SETUP", "The endpoint is not set up.");
        retire(endpointId);
        return Reply.status(204);
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** The refusal of a call about the integration, or null: signed out, another resident, another integration. */
    private Reply refused(Request r, String system) {
        if (r.user == null) return unauthorized();
        String residentId = r.pathParams.get("residentId");
        if (residentId != null && !residentId.equals(CoreEndpoints.str(r.user, "_id"))) {
            return error(403, "You can only manage your own mobile keys.");
        }
        JsonObject property = store.find("properties", "_id", CoreEndpoints.str(r.user, "property_id"));
        boolean on;
        if (HID.equals(system)) {
            on = CoreEndpoints.bool(property, "is_hid_property");
        } else if (VINGCARD.equals(system)) {
            on = CoreEndpoints.bool(property, "is_vingcard_property");
        } else {
            JsonElement e = property == null ? null : property.get(HID_SUBSCRIPTION);
            on = e != null && e.isJsonObject() && CoreEndpoints.bool(e.getAsJsonObject(), "enabled");
        }
        return on ? null : error(404, "Mobile keys are not enabled for this property.");
    }

    private void issueKey(JsonObject endpoint, String label) {
        long id = nextId("hidKeys");
        JsonObject key = new JsonObject();
        key.addProperty("id", id);
        key.addProperty("endpoint", CoreEndpoints.str(endpoint, "endpoint_id"));
        key.addProperty("users_id", CoreEndpoints.str(endpoint, "users_id"));
        key.addProperty("system", CoreEndpoints.str(endpoint, "system"));
        key.addProperty("identifier", "KEY-" + id);
        key.addProperty("card_number", String.valueOf(100000 + id));
        key.addProperty("external_id", label);
        key.addProperty("end_date", System.currentTimeMillis() + KEY_TTL_MS);
        store.insert("hidKeys", key);
    }

    private JsonArray keysOf(String endpointId) {
        JsonArray keys = new JsonArray();
        for (JsonObject k : validKeys(endpointId)) {
            JsonObject key = new JsonObject();
            for (String f : new String[]{"identifier", "card_number", "external_id", "end_date"}) key.add(f, k.get(f));
            keys.add(key);
        }
        return keys;
    }

    /** The user's active endpoint of the integration for the app's endpoint id (any, when null). */
    private JsonObject endpointOf(String usersId, String system, String appEndpointId) {
        for (JsonObject e : store.where("hidEndpoints", e -> usersId.equals(CoreEndpoints.str(e, "users_id"))
                && system.equals(CoreEndpoints.str(e, "system")) && "active".equals(CoreEndpoints.str(e, "status"))
                && (appEndpointId == null || appEndpointId.equals(CoreEndpoints.str(e, "app_endpoint_id"))))) {
            return e;
        }
        return null;
    }

    private JsonObject keyOf(String usersId, String system, String appEndpointId) {
        JsonObject endpoint = endpointOf(usersId, system, appEndpointId);
        List<JsonObject> keys = endpoint == null ? List.of() : validKeys(CoreEndpoints.str(endpoint, "endpoint_id"));
        return keys.isEmpty() ? null : keys.get(0);
    }

    private List<JsonObject> validKeys(String endpointId) {
        return store.where("hidKeys", k -> endpointId.equals(CoreEndpoints.str(k, "endpoint")) && !CoreEndpoints.bool(k, "revoked"));
    }

    /** Revokes the endpoint's valid keys; whether there were any. */
    private boolean revokeKeys(String endpointId) {
        List<JsonObject> keys = validKeys(endpointId);
        synchronized (store) {
            for (JsonObject k : keys) k.addProperty("revoked", true);
        }
        return !keys.isEmpty();
    }

    /** Unregisters the endpoint and revokes its keys. */
    private void retire(String endpointId) {
        JsonObject endpoint = activeEndpoint(endpointId);
        if (endpoint != null) {
            synchronized (store) {
                endpoint.addProperty("status", "unregistered");
            }
        }
        revokeKeys(endpointId);
    }

    private JsonObject activeEndpoint(String endpointId) {
        List<JsonObject> found = store.where("hidEndpoints", e -> endpointId.equals(CoreEndpoints.str(e, "endpoint_id"))
                && "active".equals(CoreEndpoints.str(e, "status")));
        return found.isEmpty() ? null : found.get(0);
    }

    /** The next free record id of a collection within this part's range (6000-6999). */
    private long nextId(String collection) {
        long max = 6100;
        for (JsonObject o : store.all(collection)) {
            try {
                long value = o.has("id") ? Long.parseLong(o.get("id").getAsString()) : 0;
                if (value >= 6000 && value < 7000) max = Math.max(max, value);
            } catch (NumberFormatException ignored) {
                // ids of other forms are not in this range
            }
        }
        return max + 1;
    }

    private static Reply unauthorized() {
        JsonObject err = new JsonObject();
        err.addProperty("code", "unauthorized");
        err.addProperty("msg", "Please sign in again.");
        err.addProperty("action", "logout");
        return Reply.json(401, err);
    }

    /** An app error as the HID / VingCard models read it: code and err. */
    private static Reply error(int status, String err) {
        JsonObject out = new JsonObject();
        out.addProperty("code", status);
        out.addProperty("err", err);
        return Reply.json(status, out);
    }

    private static Reply cloudError(int status, String code, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("error", code);
        out.addProperty("message", message);
        return Reply.json(status, out);
    }
}

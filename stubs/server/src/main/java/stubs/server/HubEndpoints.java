package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The mobile-access hub's endpoints: the property's door list (doors and elevators with their
 * beacons), opening a door from the app, and the beacon presence reports (entering and leaving a
 * beacon's region). The access log every integration writes (POST /api/access_logs) is served by
 * {@link CoreEndpoints}.
 *
 * Records (data/hub.json): "hubDoors" (property_id plus the app's door JSON: _id, name, type 4 for
 * an elevator, door_open_without_beacon, relay_pulse, relay_delay, beacons [uuid, major, minor],
 * restriction). Written by the endpoints: "doorOpenings" (door_id, users_id, is_nfc, access_type)
 * and "beaconReports" (the app's AddNearIBeaconRequest plus users_id). Ids 8000-8999.
 */
public final class HubEndpoints implements Endpoints {
    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        routes.get("/api/door_list", this::doorList);
        routes.get("/api/door_access/{doorId}", this::openDoor);
        routes.post("/rise_api/app_near_ibeacon", this::nearBeacon);
    }

    private Reply doorList(Request r) {
        if (r.user == null) return unauthorized();
        String propertyId = CoreEndpoints.str(r.user, "property_id");
        JsonArray doors = new JsonArray();
        for (JsonObject door : store.where("hubDoors", d -> propertyId != null && propertyId.equals(CoreEndpoints.str(d, "property_id")))) {
            JsonObject view = door.deepCopy();
            view.remove("property_id");
            doors.add(view);
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.add("data", doors);
        return Reply.ok(out);
    }

    private Reply openDoor(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject door = store.find("hubDoors", "_id", r.pathParams.get("doorId"));
        if (door == null || !CoreEndpoints.str(door, "property_id").equals(CoreEndpoints.str(r.user, "property_id"))) {
            return error(404, "door_not_found", "This door is not available.");
        }
        JsonObject opening = new JsonObject();
        opening.addProperty("_id", String.valueOf(nextId("doorOpenings")));
        opening.addProperty("door_id", CoreEndpoints.str(door, "_id"));
        opening.addProperty("users_id", CoreEndpoints.str(r.user, "_id"));
        opening.addProperty("is_nfc", "true".equals(r.query.get("is_nfc")));
        opening.addProperty("access_type", r.query.get("access_type"));
        opening.addProperty("created_at", System.currentTimeMillis() / 1000);
        store.insert("doorOpenings", opening);
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("message", CoreEndpoints.str(door, "name") + " is open.");
        return Reply.ok(out);
    }

    private Reply nearBeacon(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject report = r.json();
        report.addProperty("_id", String.valueOf(nextId("beaconReports")));
        report.addProperty("users_id", CoreEndpoints.str(r.user, "_id"));
        store.insert("beaconReports", report);
        JsonObject data = new JsonObject();
        data.addProperty("log_presence", "1".equals(CoreEndpoints.str(report, "is_inside_region")) ? "entered" : "left");
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.add("data", data);
        return Reply.ok(out);
    }

    /** The next free id of a collection within this part's range (8000-8999). */
    private long nextId(String collection) {
        long max = 8000;
        for (JsonObject o : store.all(collection)) {
            try {
                long id = Long.parseLong(CoreEndpoints.str(o, "_id"));
                if (id >= 8000 && id < 9000) max = Math.max(max, id);
            } catch (NumberFormatException ignored) {
                // ids of other forms are not in this range
            }
        }
        return max + 1;
    }

    private static Reply unauthorized() {
        return error(401, "unauthorized", "Please sign in again.");
    }

    private static Reply error(int status, String code, String msg) {
        JsonObject err = new JsonObject();
        err.addProperty("code", code);
        err.addProperty("msg", msg);
        return Reply.json(status, err);
    }
}

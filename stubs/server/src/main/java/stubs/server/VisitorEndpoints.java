package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The endpoints of visitors, kiosk calls, valet and packages, resident and staff.
 *
 * Records (data/visitors.json):
 * - "guests": a guest as the app's guest models read it (_id, firstname, lastname, email, phone_no,
 *   profile_img, secondary_phone_nos, secondary_emails) with the property and the resident who added it.
 * - "guest_schedules": one guest's pass (_id = schedule id, guest_id, resident_id, units_id, category,
 *   scheduling_type, option, start/end date and time, days, visits, notes, ...).
 * - "services": the service notifications that the lists of the resident's and staff's services read
 *   (NotificationsResidentItem: _id, services_category_id, cat_slug, message, created, ...), each with
 *   the "resident_id" and "property_id" it belongs to.
 * - "visitor_types": the visitor categories.
 * - "visitor_floors": the floors a visitor may be let onto (_id, name, suites), with the property and
 *   the units ("units_ids") whose guests may go there; "home_units_ids": the units living on it. Each
 *   unit record gets its floors (visitor_floors_info, visitor_home_floor_info, as the unit lists send
 *   them) where it has none.
 * - "property_settings" (put on the property by HomeEndpoints): allow_visitor_floor_selection, the
 *   floor picker of a guest's pass.
 */
public final class VisitorEndpoints implements Endpoints {
    static final int PAGE_SIZE = 20;
    static final String PACKAGES_CATEGORY = "5629c3cc3949c780667d5c5a";
    static final String VALET_CATEGORY = "5629c4de3949c780667d5c5e";
    static final String VISITORS_CATEGORY = "5629c38a3949c780667d5c59";

    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        for (JsonObject unit : store.all("units")) {
            String unitId = str(unit, "_id");
            if (unitId == null || unit.has("visitor_floors_info")) continue;
            JsonArray floors = new JsonArray();
            for (JsonObject f : store.where("visitor_floors", f -> hasId(f, "units_ids", unitId))) {
                floors.add(floorView(f));
                if (hasId(f, "home_units_ids", unitId)) unit.add("visitor_home_floor_info", floorView(f));
            }
            if (floors.size() > 0) unit.add("visitor_floors_info", floors);
        }
        // guests of a resident, and of the property for staff
        routes.post("/rise_api/VisitorsListForProperty", this::visitorsList);
        routes.get("/api/visitors/types", this::visitorTypes);
        routes.post("/rise_api/api/guests", this::addGuests);
        routes.post("/rise_api/guestDetail", this::guestDetail);
        routes.post("/rise_api/getGuestDetail", this::guestOwnDetail);
        routes.post("/rise_api/addGuestScheduling", this::addSchedule);
        routes.post("/rise_api/editGuestScheduling", this::editSchedule);
        routes.post("/rise_api/deleteGuestAuthorization", this::deleteSchedule);
        routes.post("/rise_api/updateGuestData", this::updateGuest);
        // a unit's residents (the hosts of a pass) and the floors its guests may go to
        routes.get("/rise_api/units_list_resident_group", this::unitResidents);
        // a guest at the front desk: staff tell the resident, the resident lets them in or not
        routes.post("/rise_api/passValidityNotification", this::guestArrived);
        routes.post("/rise_api/confirmGuestEntryByResident", this::confirmEntry);
        // kiosk video calls: the lobby kiosk (another client of this server) rings a resident, whose
        // device gets the push; the resident's app marks the call seen and answers it
        routes.post("/rise_api/kiosk/calls", this::kioskCall);
        routes.post("/rise_api/add_viewed_by", this::viewedBy);
        routes.post("/rise_api/api/send_call_notification", this::callAnswered);
        // the services' notification lists (visitor history, packages, valet, ...)
        routes.post("/rise_api/services_resident", this::services);
        routes.post("/rise_api/services_staff", this::services);
        // packages
        routes.get("/api/packages", this::packages);
        routes.get("/api/packages/{packageId}", this::packageDetail);
        routes.get("/api/packages_rooms", this::packageRooms);
        routes.post("/api/packages/store", this::storePackage);
        routes.post("/api/packages/sign", this::signPackages);
        routes.put("/api/packages/{packageId}/assign_room", this::assignRoom);
        // valet
        routes.get("/api/valets", this::valets);
        routes.post("/rise_api/add_cab_light", this::addValet);
        routes.put("/api/valets/{valetId}", this::cancelValet);
        routes.post("/rise_api/remove_valet_request", this::valetPickedUp);
        routes.get("/api/assignments/categories/{categoryId}/assignments", this::valetCars);
        routes.post("/rise_api/service_details", this::serviceDetails);
        // the comments of a package and of a valet request (staff and resident write to each other)
        routes.get("/api/packages/{contentId}/comments", r -> comments(r, "packages"));
        routes.post("/api/packages/{contentId}/comments", r -> addComment(r, "packages"));
        routes.get("/api/valets/{contentId}/comments", r -> comments(r, "valets"));
        routes.post("/api/valets/{contentId}/comments", r -> addComment(r, "valets"));
        routes.post("/rise_api/add_thread", this::addThread);
    }

    // ---- guests ---------------------------------------------------------------------------------

    /**
     * POST /rise_api/VisitorsListForProperty: the guests with a pass, newest first, as the guest list
     * reads them (Guest). A resident sees the guests of their own passes; staff see the property's,
     * narrowed by units_id, guest_name, email and phone_number. "search" matches the name, e-mail or
     * phone; page_number counts from 0.
     */
    private Reply visitorsList(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        JsonObject body = r.json();
        boolean resident = isResident(user);
        String search = lower(str(body, "search"));
        String name = lower(str(body, "guest_name"));
        String email = lower(str(body, "email"));
        String phone = str(body, "phone_number");
        String unit = str(body, "units_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : store.where("guest_schedules", s -> !bool(s, "is_deleted"))) {
            if (resident && !str(user, "_id").equals(str(s, "resident_id"))) continue;
            if (!resident && !propertyOf(user).equals(str(s, "property_id"))) continue;
            if (unit != null && !unit.isEmpty() && !unit.equals(str(s, "units_id"))) continue;
            JsonObject guest = store.find("guests", "_id", str(s, "guest_id"));
            if (guest == null) continue;
            JsonObject row = guestRow(s, guest);
            String full = lower(str(row, "firstname") + " " + str(row, "lastname"));
            if (search != null && !search.isEmpty() && !(full.contains(search) || contains(row, "email", search) || contains(row, "phone_no", search))) continue;
            if (name != null && !name.isEmpty() && !full.contains(name)) continue;
            if (email != null && !email.isEmpty() && !contains(row, "email", email)) continue;
            if (phone != null && !phone.isEmpty() && !contains(row, "phone_no", phone)) continue;
            rows.add(row);
        }
        rows.sort((a, b) -> String.valueOf(str(b, "created")).compareTo(String.valueOf(str(a, "created"))));
        int page = intOf(str(body, "page_number"), 0);
        JsonArray results = new JsonArray();
        for (int i = page * PAGE_SIZE; i < rows.size() && i < (page + 1) * PAGE_SIZE; i++) results.add(rows.get(i));
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.add("results", results);
        out.addProperty("list_count", rows.size());
        out.add("count_data", new JsonArray());
        return Reply.ok(out);
    }

    private Reply visitorTypes(Request r) {
        if (r.user == null) return unauthorized();
        JsonArray types = new JsonArray();
        for (JsonObject t : store.where("visitor_types", t -> propertyOf(r.user).equals(str(t, "property_id")))) types.add(t);
        JsonObject out = new JsonObject();
        out.addProperty("msg", "");
        out.add("data", types);
        return Reply.ok(out);
    }

    /**
     * POST /rise_api/api/guests: one guest (AddGuestRequest) or several ("guests": [...]). A guest of the
     * same resident with the same name and e-mail is the one already there: code 400 with its schedule.
     */
    private Reply addGuests(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        JsonObject body = r.json();
        if (body.has("guests") && body.get("guests").isJsonArray()) {
            JsonArray added = new JsonArray();
            for (JsonElement e : body.getAsJsonArray("guests")) {
                if (!e.isJsonObject()) continue;
                JsonObject g = e.getAsJsonObject();
                if (blank(str(g, "firstname"))) continue;
                JsonObject guest = newGuest(user, g);
                added.add(guest);
            }
            JsonObject out = new JsonObject();
            out.addProperty("code", 200);
            out.addProperty("message", "Guests added.");
            out.add("data", added);
            return Reply.ok(out);
        }
        if (blank(str(body, "firstname"))) return error(422, "invalid_request", "The guest's first name is required.");
        String residentId = str(body, "resident_id") != null ? str(body, "resident_id") : str(user, "_id");
        for (JsonObject g : store.where("guests", g -> residentId.equals(str(g, "resident_id")) && !bool(g, "is_deleted"))) {
            if (same(g, body, "firstname") && same(g, body, "lastname") && same(g, body, "email")) {
                JsonObject schedule = store.where("guest_schedules", s -> str(g, "_id").equals(str(s, "guest_id")) && !bool(s, "is_deleted"))
                        .stream().findFirst().orElse(null);
                JsonObject out = new JsonObject();
                out.addProperty("code", 400);
                out.addProperty("message", "This guest is already on your list.");
                out.addProperty("guest_id", str(g, "_id"));
                out.addProperty("schedule_id", schedule == null ? null : str(schedule, "_id"));
                out.addProperty("is_watched", false);
                out.add("guest_data", g);
                return Reply.ok(out);
            }
        }
        JsonObject guest = newGuest(user, body);
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("message", "Guest added.");
        out.addProperty("guest_id", str(guest, "_id"));
        out.addProperty("is_watched", false);
        out.add("guest_data", guest);
        return Reply.ok(out);
    }

    private JsonObject newGuest(JsonObject user, JsonObject g) {
        JsonObject guest = new JsonObject();
        guest.addProperty("_id", String.valueOf(nextId("guests")));
        for (String f : new String[]{"firstname", "lastname", "email", "phone_no", "notes", "company", "address"}) {
            guest.addProperty(f, str(g, f) == null ? "" : str(g, f));
        }
        guest.addProperty("resident_id", str(g, "resident_id") != null ? str(g, "resident_id") : str(user, "_id"));
        guest.addProperty("units_id", str(g, "units_id") != null ? str(g, "units_id") : str(user, "units_id"));
        guest.addProperty("property_id", propertyOf(user));
        guest.addProperty("profile_img", "");
        guest.add("secondary_phone_nos", new JsonArray());
        guest.add("secondary_emails", new JsonArray());
        guest.addProperty("is_deleted", false);
        guest.addProperty("created", now());
        guest.addProperty("last_modified", now());
        store.insert("guests", guest);
        return guest;
    }

    /** POST /rise_api/guestDetail: a pass with its guest (GuestDetailsItem) by schedule_id, else guest_id. */
    private Reply guestDetail(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject body = r.json();
        JsonObject s = schedule(str(body, "schedule_id"));
        if (s == null && str(body, "guest_id") != null) s = schedule(str(body, "guest_id"));
        if (s == null && str(body, "guest_id") != null) {
            String gid = str(body, "guest_id");
            s = store.where("guest_schedules", x -> gid.equals(str(x, "guest_id")) && !bool(x, "is_deleted")).stream().findFirst().orElse(null);
        }
        if (s == null) return error(404, "not_found", "This guest pass no longer exists.");
        JsonObject guest = store.find("guests", "_id", str(s, "guest_id"));
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("flag", true);
        out.add("results", guestRow(s, guest == null ? new JsonObject() : guest));
        return Reply.ok(out);
    }

    /** POST /rise_api/getGuestDetail: the guest's own data (GuestDetails2Response.Result). */
    private Reply guestOwnDetail(Request r) {
        if (r.user == null) return unauthorized();
        String id = str(r.json(), "guest_id");
        JsonObject guest = id == null ? null : store.find("guests", "_id", id);
        if (guest == null) {
            JsonObject s = schedule(id);
            guest = s == null ? null : store.find("guests", "_id", str(s, "guest_id"));
        }
        if (guest == null) return error(404, "not_found", "This guest no longer exists.");
        JsonObject result = guest.deepCopy();
        result.addProperty("user_display_name", (str(guest, "firstname") + " " + nz(str(guest, "lastname"))).trim());
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("message", "");
        out.add("result", result);
        return Reply.ok(out);
    }

    /**
     * GET /rise_api/units_list_resident_group?units_id=: the unit (UnitResidentResponse.units_data)
     * with its residents (the signed-in user first), its visitor floors and its home floor.
     */
    private Reply unitResidents(Request r) {
        if (r.user == null) return unauthorized();
        String unitId = r.param("units_id");
        JsonObject unit = unitId == null ? null : store.find("units", "_id", unitId);
        if (unit == null) return error(404, "not_found", "This unit no longer exists.");
        JsonObject data = new JsonObject();
        data.addProperty("units_id", unitId);
        data.addProperty("unit_number", str(unit, "unit_number"));
        JsonArray residents = new JsonArray();
        for (JsonObject u : store.where("users", u -> unitId.equals(str(u, "units_id")) && isResident(u) && !bool(u, "is_deleted"))) {
            if (!same(u, r.user, "_id")) {
                residents.add(person(u));
                continue;
            }
            JsonArray first = new JsonArray();     // logged_in_user_at_top
            first.add(person(u));
            first.addAll(residents);
            residents = first;
        }
        data.add("resident", residents);
        synchronized (store) {
            data.add("visitor_floors_info", unit.has("visitor_floors_info") ? unit.get("visitor_floors_info").deepCopy() : new JsonArray());
            if (unit.has("visitor_home_floor_info")) data.add("visitor_home_floor_info", unit.get("visitor_home_floor_info").deepCopy());
        }
        data.add("suites", new JsonArray());
        JsonArray units = new JsonArray();
        units.add(data);
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.add("units_data", units);
        return Reply.ok(out);
    }

    private static boolean hasId(JsonObject o, String list, String id) {
        if (!o.has(list) || !o.get(list).isJsonArray()) return false;
        for (JsonElement e : o.getAsJsonArray(list)) if (id.equals(e.getAsString())) return true;
        return false;
    }

    /** A floor as VisitorFloorInfo reads it: _id, name, suites. */
    private JsonObject floorView(JsonObject f) {
        JsonObject v = new JsonObject();
        synchronized (store) {
            v.add("_id", f.get("_id"));
            v.add("name", f.get("name"));
            v.add("suites", f.has("suites") ? f.get("suites").deepCopy() : new JsonArray());
        }
        return v;
    }

    /** POST /rise_api/addGuestScheduling: a pass for a guest (AddGuestScheduleRequest). */
    private Reply addSchedule(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        JsonObject body = r.json();
        JsonObject guest = store.find("guests", "_id", str(body, "guest_id"));
        if (guest == null) return error(404, "not_found", "This guest no longer exists.");
        JsonObject s = body.deepCopy();
        s.addProperty("_id", String.valueOf(nextId("guest_schedules")));
        if (str(s, "resident_id") == null) s.addProperty("resident_id", str(guest, "resident_id"));
        if (str(s, "units_id") == null) s.addProperty("units_id", str(guest, "units_id"));
        s.addProperty("property_id", propertyOf(user));
        s.addProperty("created", now());
        s.addProperty("is_deleted", false);
        store.insert("guest_schedules", s);
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("message", "The guest has been added.");
        out.addProperty("schedule_id", str(s, "_id"));
        out.add("SMS_data", smsData(s, guest));
        return Reply.ok(out);
    }

    /** POST /rise_api/editGuestScheduling: the pass's fields replaced by the request's (EditGuestSchedulingRequest). */
    private Reply editSchedule(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject body = r.json();
        JsonObject s = schedule(str(body, "guest_schedule_id"));
        if (s == null) return error(404, "not_found", "This guest pass no longer exists.");
        synchronized (store) {
            for (String f : body.keySet()) if (!f.equals("guest_schedule_id") && !body.get(f).isJsonNull()) s.add(f, body.get(f));
            s.addProperty("last_modified", now());
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("message", "The guest's schedule has been updated.");
        return Reply.ok(out);
    }

    private Reply deleteSchedule(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject s = schedule(str(r.json(), "schedule_id"));
        if (s == null) return error(404, "not_found", "This guest pass no longer exists.");
        synchronized (store) {
            s.addProperty("is_deleted", true);
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("message", "The guest's authorization has been removed.");
        return Reply.ok(out);
    }

    /** POST /rise_api/updateGuestData: a guest's name, e-mail and phone (UpdateGuestDataRequest); answers as adding one (AddSingleGuestResponse). */
    private Reply updateGuest(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject body = r.json();
        String id = str(body, "guest_id") != null ? str(body, "guest_id") : str(body, "_id");
        JsonObject guest = id == null ? null : store.find("guests", "_id", id);
        if (guest == null) return error(404, "not_found", "This guest no longer exists.");
        if (body.has("firstname") && blank(str(body, "firstname"))) return error(422, "invalid_request", "The guest's first name is required.");
        synchronized (store) {
            for (String f : new String[]{"firstname", "lastname", "email", "phone_no", "secondary_phone_nos", "secondary_emails"}) {
                if (body.has(f) && !body.get(f).isJsonNull()) guest.add(f, body.get(f));
            }
            guest.addProperty("last_modified", now());
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("message", "The guest has been updated.");
        out.addProperty("guest_id", str(guest, "_id"));
        out.addProperty("is_watched", false);
        out.add("guest_data", guest);
        return Reply.ok(out);
    }

    /**
     * POST /rise_api/passValidityNotification {schedule_id, flag}: staff at the front desk tell the
     * pass's resident that the guest has arrived (flag false) or ask them to let the guest in (flag
     * true). The arrival is a visitors service of the resident (their visitor history), waiting for
     * the resident's answer when approval is asked.
     */
    private Reply guestArrived(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        JsonObject body = r.json();
        JsonObject s = schedule(str(body, "schedule_id"));
        if (s == null) return error(404, "not_found", "This guest pass no longer exists.");
        JsonObject guest = store.find("guests", "_id", str(s, "guest_id"));
        String name = guest == null ? "Your guest" : (nz(str(guest, "firstname")) + " " + nz(str(guest, "lastname"))).trim();
        boolean approval = bool(body, "flag");
        JsonObject v = new JsonObject();
        long id = nextId("services");
        v.addProperty("_id", String.valueOf(id));
        v.addProperty("services_category_id", VISITORS_CATEGORY);
        v.addProperty("cat_slug", "bgfd");
        v.addProperty("resident_id", str(s, "resident_id"));
        v.addProperty("units_id", str(s, "units_id"));
        v.addProperty("property_id", propertyOf(user));
        v.addProperty("guest_id", str(s, "guest_id"));
        v.addProperty("schedule_id", str(s, "_id"));
        v.addProperty("service_number", "V-" + id);
        v.addProperty("message", approval ? name + " is at the front desk and asks to come in." : name + " has arrived at the front desk.");
        v.add("guest_names", new JsonArray());
        v.getAsJsonArray("guest_names").add(name);
        v.addProperty("valid_pass", !approval);
        v.addProperty("is_confirm_by_resident", false);
        v.addProperty("awaiting_resident", approval);
        v.addProperty("checked_in_by", str(user, "_id"));
        v.addProperty("created", now());
        store.insert("services", v);
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("flag", approval);
        out.addProperty("notification", str(v, "message"));
        out.addProperty("services_category_id", VISITORS_CATEGORY);
        out.addProperty("service_id", str(v, "_id"));
        return Reply.ok(out);
    }

    /**
     * POST /rise_api/confirmGuestEntryByResident {service_id, confirm_status}: the resident lets the
     * visitor in (true) or not (false), from the arrival or from a kiosk call.
     */
    private Reply confirmEntry(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        JsonObject body = r.json();
        JsonObject v = store.find("services", "_id", str(body, "service_id"));
        if (v == null || !str(user, "_id").equals(str(v, "resident_id"))) return error(404, "not_found", "This visit no longer exists.");
        boolean allowed = bool(body, "confirm_status");
        synchronized (store) {
            v.addProperty("is_confirm_by_resident", true);
            v.addProperty("entry_allowed", allowed);
            v.addProperty("awaiting_resident", false);
            v.addProperty("valid_pass", allowed);
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("message", allowed ? "The front desk will let your visitor in." : "The front desk has been told not to let your visitor in.");
        out.addProperty("notification", str(v, "message"));
        return Reply.ok(out);
    }

    /**
     * POST /rise_api/kiosk/calls {kiosk_id, resident_id, guest_names}: a lobby kiosk of the property
     * (data "kiosks") rings a resident. The server opens a video room with an access token for the
     * resident, keeps the visit as a visitors service awaiting the resident, and queues the push that
     * the resident's device receives ("pushes": users_id and the push data the app reads).
     */
    private Reply kioskCall(Request r) {
        JsonObject body = r.json();
        JsonObject kiosk = store.find("kiosks", "_id", str(body, "kiosk_id"));
        if (kiosk == null) return error(401, "unauthorized", "Unknown kiosk.");
        JsonObject resident = store.find("users", "_id", str(body, "resident_id"));
        if (resident == null || !str(kiosk, "property_id").equals(str(resident, "property_id"))) {
            return error(404, "not_found", "This resident is not in the kiosk's property.");
        }
        JsonArray names = body.has("guest_names") && body.get("guest_names").isJsonArray() ? body.getAsJsonArray("guest_names") : new JsonArray();
        long id = nextId("services");
        String room = "kiosk-" + str(kiosk, "_id") + "-" + id;
        String token = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(
                (room + ":" + str(resident, "_id") + ":" + java.util.UUID.randomUUID()).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        JsonObject v = new JsonObject();
        v.addProperty("_id", String.valueOf(id));
        v.addProperty("services_category_id", VISITORS_CATEGORY);
        v.addProperty("cat_slug", "bgfd");
        v.addProperty("resident_id", str(resident, "_id"));
        v.addProperty("units_id", str(resident, "units_id"));
        v.addProperty("property_id", str(kiosk, "property_id"));
        v.addProperty("service_number", "V-" + id);
        v.add("guest_names", names);
        v.addProperty("message", (names.size() > 0 ? names.get(0).getAsString() : "A visitor") + " is calling from the lobby kiosk.");
        v.addProperty("is_addedby_kios", true);
        v.addProperty("kiosk_id", str(kiosk, "_id"));
        v.addProperty("room_name", room);
        v.addProperty("twilio_access_token", token);
        v.addProperty("valid_pass", false);
        v.addProperty("is_confirm_by_resident", false);
        v.addProperty("awaiting_resident", true);
        v.addProperty("created", now());
        store.insert("services", v);
        JsonObject data = new JsonObject();
        data.addProperty("category", "Visitors");
        data.addProperty("twilio_access_token", token);
        data.addProperty("room_name", room);
        data.addProperty("guest_names", names.toString());
        data.addProperty("kiosId", str(kiosk, "_id"));
        data.addProperty("state_id", str(v, "_id"));
        JsonObject push = new JsonObject();
        push.addProperty("users_id", str(resident, "_id"));
        push.add("data", data);
        store.insert("pushes", push);
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("service_id", str(v, "_id"));
        out.addProperty("room_name", room);
        return Reply.ok(out);
    }

    /** POST /rise_api/add_viewed_by {users_id, id_to_update}: the service was seen by the user. */
    private Reply viewedBy(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject v = store.find("services", "_id", str(r.json(), "id_to_update"));
        if (v == null) return error(404, "not_found", "This visit no longer exists.");
        synchronized (store) {
            JsonArray seen = v.has("viewed_by") && v.get("viewed_by").isJsonArray() ? v.getAsJsonArray("viewed_by") : new JsonArray();
            seen.add(str(r.user, "_id"));
            v.add("viewed_by", seen);
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("message", "");
        return Reply.ok(out);
    }

    /** POST /rise_api/api/send_call_notification {twillo_room, resident_id, is_call_accepted}: tells the kiosk. */
    private Reply callAnswered(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject body = r.json();
        JsonObject v = store.find("services", "room_name", str(body, "twillo_room"));
        if (v == null) return error(404, "not_found", "This call has ended.");
        synchronized (store) {
            v.addProperty("call_accepted", bool(body, "is_call_accepted"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("message", "The kiosk has been told.");
        return Reply.ok(out);
    }

    /** A pass and its guest in the shape of the guest list and details (Guest, GuestDetailsItem). */
    private JsonObject guestRow(JsonObject s, JsonObject guest) {
        JsonObject row;
        synchronized (store) {
            row = s.deepCopy();
            for (String f : new String[]{"firstname", "lastname", "email", "phone_no", "profile_img", "address"}) {
                if (guest.has(f)) row.add(f, guest.get(f));
            }
        }
        row.remove("_id");
        row.addProperty("schedule_id", str(s, "_id"));
        row.addProperty("guest_id", str(s, "guest_id"));
        row.addProperty("unit_id", str(s, "units_id"));
        if (str(s, "category") != null && !row.has("category_key")) row.addProperty("category_key", str(s, "category"));
        // the pass's floor and suite (floor_id, suite_id) as the details read them
        JsonObject floor = blank(str(s, "floor_id")) ? null : store.find("visitor_floors", "_id", str(s, "floor_id"));
        if (floor != null) {
            row.add("visitor_floor", floorView(floor));
            for (JsonElement e : floorView(floor).getAsJsonArray("suites")) {
                if (e.isJsonObject() && nz(str(s, "suite_id")).equals(str(e.getAsJsonObject(), "_id"))) row.add("suite", e);
            }
        }
        JsonObject unit = store.find("units", "_id", str(s, "units_id"));
        if (unit != null) row.addProperty("unit_number", str(unit, "unit_number"));
        JsonObject resident = store.find("users", "_id", str(s, "resident_id"));
        if (resident != null) {
            row.addProperty("addedByFirstname", str(resident, "firstname"));
            row.addProperty("addedByLastname", str(resident, "lastname"));
            row.addProperty("invitedBy", str(resident, "firstname") + " " + str(resident, "lastname"));
        }
        if (!row.has("visits") || !row.get("visits").isJsonArray() || row.getAsJsonArray("visits").size() == 0) {
            // a pass is at least one visit: its own dates and times
            JsonObject visit = new JsonObject();
            visit.addProperty("_id", str(s, "_id") + "-1");
            visit.addProperty("scheduling_type", s.has("scheduling_type") ? s.get("scheduling_type").getAsInt() : 1);
            for (String[] f : new String[][]{{"start_date", "pass_valid_start_date"}, {"end_date", "pass_valid_end_date"},
                    {"start_time", "pass_valid_start_time"}, {"end_time", "pass_valid_end_time"}}) {
                visit.addProperty(f[1], str(s, f[0]));
            }
            JsonArray visits = new JsonArray();
            visits.add(visit);
            row.add("visits", visits);
        }
        return row;
    }

    private JsonObject smsData(JsonObject s, JsonObject guest) {
        JsonObject sms = new JsonObject();
        JsonObject resident = store.find("users", "_id", str(s, "resident_id"));
        sms.addProperty("residentFirstName", str(resident, "firstname"));
        sms.addProperty("residentLastName", str(resident, "lastname"));
        sms.addProperty("residentEmail", str(resident, "email"));
        sms.addProperty("guestFirstName", str(guest, "firstname"));
        sms.addProperty("guestLastName", str(guest, "lastname"));
        sms.addProperty("guestEmail", str(guest, "email"));
        sms.addProperty("guestPhone", str(guest, "phone_no"));
        sms.addProperty("pass_valid_start_date", str(s, "start_date"));
        sms.addProperty("pass_valid_end_date", str(s, "end_date"));
        sms.addProperty("pass_valid_start_time", str(s, "start_time"));
        sms.addProperty("pass_valid_end_time", str(s, "end_time"));
        return sms;
    }

    private JsonObject schedule(String id) {
        JsonObject s = id == null ? null : store.find("guest_schedules", "_id", id);
        return s == null || bool(s, "is_deleted") ? null : s;
    }

    // ---- services' notification lists -----------------------------------------------------------

    /**
     * POST /rise_api/services_resident and /rise_api/services_staff: the service notifications of one
     * service category (services_category_id), newest first, 20 a page (page_number from 0). A resident
     * sees their own; staff see the property's, narrowed by the search: units_id, service_number (a
     * part of the request's number), startdate/enddate (ISO times, on "created"), package_status (1 not
     * yet picked up, 2 picked up) and getCancelValet (the cancelled requests).
     */
    private Reply services(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        JsonObject body = r.json();
        String category = str(body, "services_category_id");
        String unit = str(body, "units_id");
        String number = lower(str(body, "service_number"));
        String from = str(body, "startdate");
        String to = str(body, "enddate");
        String status = str(body, "package_status");
        boolean cancelled = bool(body, "getCancelValet");
        boolean resident = isResident(user);
        List<JsonObject> rows = store.where("services", s ->
                (category == null || category.isEmpty() || category.equals(str(s, "services_category_id")))
                        && (resident ? str(user, "_id").equals(str(s, "resident_id")) : propertyOf(user).equals(str(s, "property_id")))
                        && (unit == null || unit.isEmpty() || unit.equals(str(s, "units_id")))
                        && (number == null || number.isEmpty() || contains(s, "service_number", number))
                        && (from == null || from.isEmpty() || nz(str(s, "created")).compareTo(from) >= 0)
                        && (to == null || to.isEmpty() || nz(str(s, "created")).compareTo(to) <= 0)
                        && (status == null || !("1".equals(status) || "2".equals(status)) || "2".equals(status) == bool(s, "is_signed"))
                        && (!cancelled || bool(s, "request_to_cancel")));
        rows.sort((a, b) -> String.valueOf(str(b, "created")).compareTo(String.valueOf(str(a, "created"))));
        int page = intOf(str(body, "page_number"), 0);
        JsonArray results = new JsonArray();
        for (int i = page * PAGE_SIZE; i < rows.size() && i < (page + 1) * PAGE_SIZE; i++) results.add(serviceView(rows.get(i)));
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("list_count", rows.size());
        out.add("results", results);
        out.add("count_data", new JsonArray());
        return Reply.ok(out);
    }

    // ---- packages -------------------------------------------------------------------------------

    /**
     * GET /api/packages: the property's packages, newest first (AdditionalPackageItem), paged by page
     * (from 1) and per_page. Filters: property_id[], units_id[], notify_id[] (the resident), is_signed
     * (0/1), carrier, package_room_id[], users_id[] (who logged it), service_id[], startdate/enddate (ISO
     * times, on "created"). A resident sees
     * only their unit's packages.
     */
    private Reply packages(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        List<String> units = r.queryValues("filters[units_id][]");
        List<String> residents = r.queryValues("filters[notify_id][]");
        List<String> rooms = r.queryValues("filters[package_room_id][]");
        List<String> authors = r.queryValues("filters[users_id][]");
        List<String> ids = r.queryValues("filters[service_id][]");
        String signed = r.query.get("filters[is_signed]");
        String carrier = lower(r.query.get("filters[carrier]"));
        String from = r.query.get("filters[startdate]");
        String to = r.query.get("filters[enddate]");
        boolean resident = isResident(user);
        List<JsonObject> rows = store.where("packages", p -> propertyOf(user).equals(str(p, "property_id"))
                && (!resident || nz(str(user, "units_id")).equals(str(p, "units_id")))
                && (units.isEmpty() || units.contains(str(p, "units_id")))
                && (residents.isEmpty() || residents.contains(str(p, "resident_id")))
                && (rooms.isEmpty() || rooms.contains(str(p, "package_room_id")))
                && (authors.isEmpty() || authors.contains(str(p, "author_id")))
                && (ids.isEmpty() || ids.contains(str(p, "_id")))
                && (signed == null || signed.isEmpty() || ("1".equals(signed) || "true".equals(signed)) == bool(p, "is_signed"))
                && (carrier == null || carrier.isEmpty() || contains(p, "carrier", carrier))
                && (from == null || from.isEmpty() || nz(str(p, "created")).compareTo(from) >= 0)
                && (to == null || to.isEmpty() || nz(str(p, "created")).compareTo(to) <= 0));
        rows.sort((a, b) -> String.valueOf(str(b, "created")).compareTo(String.valueOf(str(a, "created"))));
        int perPage = intOf(r.query.get("per_page"), 10);
        int page = Math.max(1, intOf(r.query.get("page"), 1));
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * perPage; i < rows.size() && i < page * perPage; i++) results.add(packageView(rows.get(i)));
        JsonObject out = new JsonObject();
        out.addProperty("count", rows.size());
        out.add("results", results);
        return Reply.ok(out);
    }

    /** GET /api/packages/{packageId}: one package (PackageDetailsResponse). */
    private Reply packageDetail(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject p = store.find("packages", "_id", r.pathParams.get("packageId"));
        if (p == null || !propertyOf(r.user).equals(str(p, "property_id"))) return error(404, "not_found", "This package no longer exists.");
        return Reply.ok(packageView(p));
    }

    /** GET /api/packages_rooms?propertyId=: the property's package rooms (PackageRoomResponse). */
    private Reply packageRooms(Request r) {
        if (r.user == null) return unauthorized();
        String property = r.query.get("propertyId") != null ? r.query.get("propertyId") : propertyOf(r.user);
        JsonObject out = new JsonObject();
        out.add("result", store.array("package_rooms", room -> property.equals(str(room, "property_id"))));
        return Reply.ok(out);
    }

    /**
     * POST /api/packages/store (multipart): a "data" part (NewPackageRequest.PackageData: carrier,
     * notify_id [residents], package_room_id, property_id, units_id, ...) and "packageImages" files.
     * One package for each resident notified (or one for the unit when none is).
     */
    private Reply storePackage(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        java.util.Map<String, String> parts = multipart(r);
        JsonObject data = parts.containsKey("data") ? com.google.gson.JsonParser.parseString(parts.get("data")).getAsJsonObject() : new JsonObject();
        String unit = str(data, "units_id");
        if (unit == null || unit.isEmpty() || store.find("units", "_id", unit) == null) {
            return error(422, "invalid_request", "Please choose the unit the package is for.");
        }
        List<String> residents = new ArrayList<>();
        if (data.has("notify_id") && data.get("notify_id").isJsonArray()) {
            for (JsonElement e : data.getAsJsonArray("notify_id")) if (!e.isJsonNull()) residents.add(e.getAsString());
        }
        if (residents.isEmpty()) residents.add(null);
        JsonArray ids = new JsonArray();
        for (String resident : residents) {
            JsonObject p = new JsonObject();
            p.addProperty("_id", String.valueOf(nextId("packages")));
            p.addProperty("property_id", str(data, "property_id") != null ? str(data, "property_id") : propertyOf(user));
            p.addProperty("units_id", unit);
            p.addProperty("resident_id", resident);
            p.addProperty("services_category_id", PACKAGES_CATEGORY);
            p.addProperty("carrier", str(data, "carrier"));
            p.addProperty("package_type", str(data, "package_type"));
            p.addProperty("package_room_id", str(data, "package_room_id"));
            p.addProperty("author_id", str(user, "_id"));
            p.addProperty("message", "A package from " + nz(str(data, "carrier")) + " has arrived for you.");
            p.addProperty("is_signed", false);
            p.addProperty("images", parts.containsKey("packageImages") ? 1 : 0);
            p.addProperty("created", now());
            store.insert("packages", p);
            ids.add(str(p, "_id"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("message", "The package has been logged.");
        out.addProperty("data", ids.toString());
        return Reply.ok(out);
    }

    /**
     * POST /api/packages/sign (multipart): "data" ({is_signed, property_id}), "package_id" (a JSON
     * list of ids) and, when the resident signed, the signature "image" (kept as has_signature).
     */
    private Reply signPackages(Request r) {
        if (r.user == null) return unauthorized();
        java.util.Map<String, String> parts = multipart(r);
        JsonObject data = parts.containsKey("data") ? com.google.gson.JsonParser.parseString(parts.get("data")).getAsJsonObject() : new JsonObject();
        boolean signed = "1".equals(str(data, "is_signed")) || "true".equals(str(data, "is_signed"));
        JsonArray ids = parts.containsKey("package_id") ? com.google.gson.JsonParser.parseString(parts.get("package_id")).getAsJsonArray() : new JsonArray();
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject p = store.find("packages", "_id", id.getAsString());
            if (p == null) continue;
            synchronized (store) {
                p.addProperty("is_signed", signed);
                p.addProperty("signed_by", str(r.user, "_id"));
                p.addProperty("signed_at", now());
                p.addProperty("has_signature", parts.containsKey("image"));
            }
            JsonObject one = new JsonObject();
            one.addProperty("message", signed ? "The package has been picked up." : "The package is waiting again.");
            out.add(one);
        }
        if (out.size() == 0) return error(404, "not_found", "These packages no longer exist.");
        return Reply.json(200, out);
    }

    /** PUT /api/packages/{packageId}/assign_room: the package's room (PackageLocationUpdateRequest roomId). */
    private Reply assignRoom(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject p = store.find("packages", "_id", r.pathParams.get("packageId"));
        if (p == null) return error(404, "not_found", "This package no longer exists.");
        JsonObject room = store.find("package_rooms", "_id", str(r.json(), "roomId"));
        if (room == null) return error(422, "invalid_request", "Please choose the package's location.");
        synchronized (store) {
            p.addProperty("package_room_id", str(room, "_id"));
        }
        JsonObject result = new JsonObject();
        result.addProperty("message", "The package has been moved to " + str(room, "name") + ".");
        result.addProperty("notificationSent", true);
        JsonObject out = new JsonObject();
        out.add("result", result);
        return Reply.ok(out);
    }

    /** A package in the shape the lists and details read: unit, resident, package_room and author filled in. */
    private JsonObject packageView(JsonObject p) {
        JsonObject view;
        synchronized (store) {
            view = p.deepCopy();
        }
        JsonObject unit = store.find("units", "_id", str(p, "units_id"));
        if (unit != null) {
            JsonObject u = new JsonObject();
            u.addProperty("_id", str(unit, "_id"));
            u.addProperty("unit_number", str(unit, "unit_number"));
            u.addProperty("property_id", str(unit, "property_id"));
            u.addProperty("is_default", bool(unit, "is_default"));
            view.add("unit", u);
        }
        JsonObject resident = store.find("users", "_id", str(p, "resident_id"));
        if (resident != null) view.add("resident", person(resident));
        JsonObject author = store.find("users", "_id", str(p, "author_id"));
        if (author != null) view.add("author", person(author));
        JsonObject room = store.find("package_rooms", "_id", str(p, "package_room_id"));
        if (room != null) view.add("package_room", room);
        if (!view.has("documents")) view.add("documents", new JsonArray());
        return view;
    }

    private static JsonObject person(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"_id", "firstname", "lastname", "email", "colour", "profile_img", "user_type_id"}) {
            if (u.has(f)) o.add(f, u.get(f));
        }
        return o;
    }

    /** The text parts of a multipart/form-data body by name; a file part is given by its file name. */
    static java.util.Map<String, String> multipart(Request r) {
        java.util.Map<String, String> parts = new java.util.LinkedHashMap<>();
        String type = r.header("Content-Type");
        if (type == null || !type.contains("boundary=") || r.body == null) return parts;
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim();
        for (String part : r.body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            parts.put(name.group(1), file.find() ? file.group(1) : value);
        }
        return parts;
    }

    // ---- valet ----------------------------------------------------------------------------------

    /** GET /api/valets: the signed-in resident's valet requests, newest first (ValetListResponse). */
    private Reply valets(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        List<JsonObject> rows = store.where("services", v -> VALET_CATEGORY.equals(str(v, "services_category_id"))
                && str(user, "_id").equals(str(v, "resident_id")));
        rows.sort((a, b) -> String.valueOf(str(b, "created")).compareTo(String.valueOf(str(a, "created"))));
        JsonArray data = new JsonArray();
        for (JsonObject v : rows) {
            JsonObject item;
            synchronized (store) {
                item = v.deepCopy();
            }
            JsonObject resident = store.find("users", "_id", str(v, "resident_id"));
            if (resident != null) item.add("user", person(resident));
            data.add(item);
        }
        JsonObject out = new JsonObject();
        out.addProperty("msg", "");
        out.add("data", data);
        return Reply.ok(out);
    }

    /**
     * POST /rise_api/add_cab_light: a resident asks for their car in "minutes" (0: as soon as possible),
     * optionally a chosen car (assignment_service). One open request a unit: another while one is open
     * is refused with code 400.
     */
    private Reply addValet(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        JsonObject body = r.json();
        String unit = str(body, "units_id") != null ? str(body, "units_id") : str(user, "units_id");
        JsonObject out = new JsonObject();
        boolean open = !store.where("services", v -> VALET_CATEGORY.equals(str(v, "services_category_id"))
                && nz(unit).equals(str(v, "units_id")) && !bool(v, "is_signed") && !bool(v, "request_to_cancel")).isEmpty();
        if (open) {
            out.addProperty("code", 400);
            out.addProperty("message", "Your unit already has a vehicle request on its way.");
            return Reply.ok(out);
        }
        JsonObject v = new JsonObject();
        long id = nextId("services");
        v.addProperty("_id", String.valueOf(id));
        v.addProperty("services_category_id", VALET_CATEGORY);
        v.addProperty("cat_slug", "cl");
        v.addProperty("resident_id", str(body, "users_id") != null ? str(body, "users_id") : str(user, "_id"));
        v.addProperty("units_id", unit);
        v.addProperty("property_id", propertyOf(user));
        v.addProperty("message", str(body, "message"));
        v.addProperty("cab_light_min", str(body, "minutes"));
        v.addProperty("service_number", "VL-" + id);
        if (body.has("assignment_service") && body.get("assignment_service").isJsonObject()) v.add("assignment_service", body.get("assignment_service"));
        v.addProperty("is_signed", false);
        v.addProperty("is_closed", false);
        v.addProperty("is_completed", false);
        v.addProperty("is_deleted", false);
        v.addProperty("request_to_cancel", false);
        v.addProperty("status", true);
        v.addProperty("created", now());
        store.insert("services", v);
        out.addProperty("code", 200);
        out.addProperty("message", "Your vehicle request has been sent to the valet.");
        return Reply.ok(out);
    }

    /** PUT /api/valets/{valetId} {requestToCancel: true}: the resident cancels a request still open. */
    private Reply cancelValet(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        JsonObject v = store.find("services", "_id", r.pathParams.get("valetId"));
        if (v == null || !VALET_CATEGORY.equals(str(v, "services_category_id"))) return error(404, "not_found", "This request no longer exists.");
        if (bool(v, "is_signed")) return error(422, "already_picked_up", "The vehicle has already been picked up.");
        synchronized (store) {
            v.addProperty("request_to_cancel", bool(r.json(), "requestToCancel"));
            v.addProperty("cancelled_by", str(user, "_id"));
            v.addProperty("status", false);
        }
        JsonObject out = new JsonObject();
        out.addProperty("message", "Your vehicle request has been cancelled.");
        return Reply.ok(out);
    }

    /** POST /rise_api/remove_valet_request {valet_id}: staff mark the car picked up (the request closed). */
    private Reply valetPickedUp(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject v = store.find("services", "_id", str(r.json(), "valet_id"));
        if (v == null || !VALET_CATEGORY.equals(str(v, "services_category_id"))) return error(404, "not_found", "This request no longer exists.");
        synchronized (store) {
            v.addProperty("is_signed", true);
            v.addProperty("is_closed", true);
            v.addProperty("is_completed", true);
            v.addProperty("closed_by", str(r.user, "_id"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("message", "The vehicle has been marked as picked up.");
        return Reply.ok(out);
    }

    /** GET /api/assignments/categories/{categoryId}/assignments?is_valet=true: the resident's cars (Assignments). */
    private Reply valetCars(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        String category = r.pathParams.get("categoryId");
        JsonArray data = store.array("valet_cars", c -> category.equals(str(c, "category_id"))
                && (isResident(user) ? nz(str(user, "units_id")).equals(str(c, "units_id")) : propertyOf(user).equals(str(c, "property_id"))));
        JsonObject out = new JsonObject();
        out.addProperty("msg", "");
        out.add("data", data);
        return Reply.ok(out);
    }

    /**
     * POST /rise_api/service_details {service_id}: one service (a valet request, a visitor's arrival,
     * ...) as the details screens read it: service_data with its unit and category, and its thread.
     */
    private Reply serviceDetails(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject v = store.find("services", "_id", str(r.json(), "service_id"));
        if (v == null || !propertyOf(r.user).equals(str(v, "property_id"))) return error(404, "not_found", "This request no longer exists.");
        JsonObject data = serviceView(v);
        JsonObject category = new JsonObject();
        category.addProperty("_id", str(v, "services_category_id"));
        category.addProperty("slug", str(v, "cat_slug"));
        category.addProperty("name", VALET_CATEGORY.equals(str(v, "services_category_id")) ? "Valet" : "Visitors");
        category.addProperty("icon", "");
        data.add("services_category_id", category);
        if (str(v, "cancelled_by") != null) {
            JsonObject by = new JsonObject();
            by.addProperty("_id", str(v, "cancelled_by"));
            data.add("cancelled_by", by);
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.add("service_data", data);
        out.add("thread_data", store.array("service_threads", t -> str(v, "_id").equals(str(t, "service_id"))));
        out.add("task_data", new JsonArray());
        out.add("log_data", new JsonArray());
        out.add("prompt_messages", new JsonArray());
        return Reply.ok(out);
    }

    /** A service as the lists read it: its unit (units_id), resident (resident_id) and user (users_id) filled in. */
    private JsonObject serviceView(JsonObject v) {
        JsonObject view;
        synchronized (store) {
            view = v.deepCopy();
        }
        JsonObject unit = store.find("units", "_id", str(v, "units_id"));
        if (unit != null) {
            JsonObject u = new JsonObject();
            u.addProperty("_id", str(unit, "_id"));
            u.addProperty("unit_number", str(unit, "unit_number"));
            u.addProperty("property_id", str(unit, "property_id"));
            view.add("units_id", u);
        } else {
            view.remove("units_id");
        }
        // a valet request's staff thread is the request itself
        if (VALET_CATEGORY.equals(str(v, "services_category_id")) && !view.has("event_id")) view.addProperty("event_id", str(v, "_id"));
        JsonObject resident = store.find("users", "_id", str(v, "resident_id"));
        if (resident != null) {
            view.add("resident_id", person(resident));
            view.add("users_id", person(resident));
        } else {
            view.remove("resident_id");
        }
        return view;
    }

    // ---- comments -------------------------------------------------------------------------------

    /** GET .../{contentId}/comments: the thread, oldest first (CommentListResponse of CommentData). */
    private Reply comments(Request r, String kind) {
        if (r.user == null) return unauthorized();
        String id = r.pathParams.get("contentId");
        if (!contentExists(kind, id)) return error(404, "not_found", "This item no longer exists.");
        JsonArray data = new JsonArray();
        for (JsonObject c : store.where("comments", c -> kind.equals(str(c, "content_type")) && id.equals(str(c, "content_id")))) {
            data.add(commentView(c));
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        return Reply.ok(out);
    }

    /** POST .../{contentId}/comments (multipart "data": {comment}, "images", "documents"): a comment of the signed-in user. */
    private Reply addComment(Request r, String kind) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        String id = r.pathParams.get("contentId");
        if (!contentExists(kind, id)) return error(404, "not_found", "This item no longer exists.");
        java.util.Map<String, String> parts = multipart(r);
        JsonObject data = parts.containsKey("data") ? com.google.gson.JsonParser.parseString(parts.get("data")).getAsJsonObject() : r.json();
        if (blank(str(data, "comment")) && !parts.containsKey("images") && !parts.containsKey("documents")) {
            return error(422, "invalid_request", "Please write a comment.");
        }
        JsonObject c = new JsonObject();
        c.addProperty("_id", String.valueOf(nextId("comments")));
        c.addProperty("content_type", kind);
        c.addProperty("content_id", id);
        c.addProperty("user_id", str(user, "_id"));
        c.addProperty("comment", nz(str(data, "comment")));
        c.addProperty("created", now());
        store.insert("comments", c);
        JsonObject out = new JsonObject();
        out.addProperty("msg", "Comment added.");
        out.add("data", commentView(c));
        return Reply.ok(out);
    }

    /**
     * POST /rise_api/add_thread {service_id, message, users_id, ...}: a message in a service's thread
     * (a valet request, a visit), from the signed-in user; service_details returns the thread.
     */
    private Reply addThread(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        JsonObject body = r.json();
        JsonObject v = store.find("services", "_id", str(body, "service_id"));
        if (v == null || !propertyOf(user).equals(str(v, "property_id"))) return error(404, "not_found", "This request no longer exists.");
        if (blank(str(body, "message"))) return error(422, "invalid_request", "Please write a message.");
        JsonObject t = new JsonObject();
        t.addProperty("_id", String.valueOf(nextId("service_threads")));
        t.addProperty("service_id", str(v, "_id"));
        t.addProperty("message", str(body, "message"));
        t.add("users_id", person(user));
        t.add("images", new JsonArray());
        t.add("documents", new JsonArray());
        t.addProperty("is_background", false);
        t.addProperty("created", now());
        store.insert("service_threads", t);
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("message", "Message sent.");
        out.addProperty("comment_id", str(t, "_id"));
        return Reply.ok(out);
    }

    private boolean contentExists(String kind, String id) {
        return "packages".equals(kind) ? store.find("packages", "_id", id) != null
                : store.find("services", "_id", id) != null && VALET_CATEGORY.equals(str(store.find("services", "_id", id), "services_category_id"));
    }

    private JsonObject commentView(JsonObject c) {
        JsonObject view;
        synchronized (store) {
            view = c.deepCopy();
        }
        JsonObject author = store.find("users", "_id", str(c, "user_id"));
        if (author != null) view.add("users_id", person(author));
        view.add("images", new JsonArray());
        view.add("documents", new JsonArray());
        view.addProperty("is_background", false);
        return view;
    }

    // ---- helpers --------------------------------------------------------------------------------

    private static boolean isResident(JsonObject user) {
        return "4".equals(str(user, "user_type_id"));
    }

    private static String propertyOf(JsonObject user) {
        String id = str(user, "property_id");
        return id == null ? "" : id;
    }

    /** The next free id of a collection within this part's range (23000-23999). */
    private long nextId(String collection) {
        long max = 23000;
        for (JsonObject o : store.all(collection)) {
            try {
                long id = Long.parseLong(str(o, "_id"));
                if (id >= 23000 && id < 24000) max = Math.max(max, id);
            } catch (NumberFormatException ignored) {
                // ids of other forms are not in this range
            }
        }
        return max + 1;
    }

    static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    private static boolean same(JsonObject a, JsonObject b, String f) {
        return nz(str(a, f)).trim().equalsIgnoreCase(nz(str(b, f)).trim());
    }

    private static boolean contains(JsonObject o, String f, String part) {
        return lower(str(o, f)) != null && lower(str(o, f)).contains(part);
    }

    private static String lower(String s) {
        return s == null ? null : s.toLowerCase(Locale.ROOT);
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static int intOf(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static String str(JsonObject o, String f) {
        return CoreEndpoints.str(o, f);
    }

    static boolean bool(JsonObject o, String f) {
        return CoreEndpoints.bool(o, f);
    }

    static Reply unauthorized() {
        return error(401, "unauthorized", "Please sign in again.");
    }

    static Reply error(int status, String code, String msg) {
        JsonObject err = new JsonObject();
        err.addProperty("code", code);
        err.addProperty("msg", msg);
        return Reply.json(status, err);
    }
}

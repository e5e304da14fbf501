package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The endpoints of reservations and amenities, resident and staff.
 *
 * Records: data/reservations.json: "amenity_categories" and "amenities" of the property, and the
 * "reservations" booked on them. A reservation keeps is_booked as the app reads it: 1 pending (an
 * amenity whose bookings staff approve), 3 rejected, 5 cancelled, 10 booked.
 */
public final class ReservationEndpoints implements Endpoints {
    private static final String SIGNATURE = "5f96afe5ae495c694ba440e7";
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        routes.get("/api/amenities/categories/ordered", this::orderedList);
        routes.get("/api/amenities", this::amenities);
        routes.get("/api/amenities/{amenityId}", this::amenity);
        routes.get("/api/amenities/{amenityId}/dates-availability", this::datesAvailability);
        routes.get("/api/amenities/{amenityId}/slots-availability", this::slotsAvailability);
        routes.get("/api/amenities/{amenityId}/reservation-cost", this::reservationCost);
        routes.get("/api/payment/ledger_balance", this::ledgerBalance);
        routes.post("/api/reservations/calendar", this::book);
        routes.post("/rise_api/add_resevationEvent", this::bookWithCharge);
        routes.get("/api/reservations", this::reservations);
        routes.get("/api/reservations/{reservationId}", this::reservation);
        routes.put("/api/reservations/{reservationId}/cancel", r -> setStatus(r, 5, "cancelled_date"));
        routes.put("/api/reservations/{reservationId}/reject", r -> setStatus(r, 3, "rejected_date"));
        routes.put("/api/reservations/{reservationId}/confirm", r -> setStatus(r, 10, "confirm_date"));
        routes.put("/api/reservations/{reservationId}/booking-status/{status}", this::bookingStatus);
        routes.post("/rise_api/list_rvst_itemList", this::items);
        routes.post("/rise_api/item_booking", this::bookItem);
        routes.post("/rise_api/markedReturn_staff", this::returnItem);
    }

    // ---- amenities ----

    /** The property's categories and the amenities in no category, by order. */
    private Reply orderedList(Request r) {
        if (r.user == null) return error(401, "unauthorized", "Please sign in again.");
        String property = propertyOf(r);
        List<JsonObject> out = new ArrayList<>();
        out.addAll(store.where("amenity_categories", c -> property.equals(CoreEndpoints.str(c, "property_id"))));
        out.addAll(store.where("amenities", a -> property.equals(CoreEndpoints.str(a, "property_id"))
                && blank(CoreEndpoints.str(a, "amenity_category_id")) && active(a)));
        out.sort(Comparator.comparingInt(o -> o.has("order") ? o.get("order").getAsInt() : 0));
        return page(r, out);
    }

    /** The property's amenities, of one category and/or whose name holds filters[name]. */
    private Reply amenities(Request r) {
        if (r.user == null) return error(401, "unauthorized", "Please sign in again.");
        String property = propertyOf(r);
        List<String> categories = r.queryValues("filters[amenity_category_id][]");
        String name = r.query.get("filters[name]");
        List<JsonObject> out = store.where("amenities", a -> property.equals(CoreEndpoints.str(a, "property_id")) && active(a)
                && (categories.isEmpty() || categories.contains(String.valueOf(CoreEndpoints.str(a, "amenity_category_id"))))
                && (blank(name) || CoreEndpoints.str(a, "name").toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT))));
        out.sort(Comparator.comparingInt(o -> o.has("order") ? o.get("order").getAsInt() : 0));
        return page(r, out);
    }

    private Reply amenity(Request r) {
        if (r.user == null) return error(401, "unauthorized", "Please sign in again.");
        JsonObject a = store.find("amenities", "_id", r.pathParams.get("amenityId"));
        if (a == null) return error(404, "not_found", "The amenity was not found.");
        JsonObject out = new JsonObject();
        out.add("data", a.deepCopy());
        out.addProperty("message", "ok");
        return Reply.ok(out);
    }

    /** Each day of the range: closed (holiday) or how much of it is booked (0, 50, 100). */
    private Reply datesAvailability(Request r) {
        if (r.user == null) return error(401, "unauthorized", "Please sign in again.");
        JsonObject a = store.find("amenities", "_id", r.pathParams.get("amenityId"));
        if (a == null) return error(404, "not_found", "The amenity was not found.");
        ZoneId zone = zone(a);
        LocalDate from = Instant.parse(r.query.get("startDate")).atZone(zone).toLocalDate();
        LocalDate to = Instant.parse(r.query.get("endDate")).atZone(zone).toLocalDate();
        JsonArray days = new JsonArray();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            Instant start = d.atStartOfDay(zone).toInstant();
            Instant end = d.plusDays(1).atStartOfDay(zone).toInstant();
            boolean taken = !overlapping(a, start, end, null).isEmpty();
            JsonObject day = new JsonObject();
            day.addProperty("date", d.toString());
            day.addProperty("reservedPercentage", taken ? 100 : 0);
            day.addProperty("isHoliday", a.has("holidays") && a.getAsJsonArray("holidays").toString().contains("\"" + d + "\""));
            day.addProperty("isCheckinAvailable", !taken);
            day.addProperty("isCheckoutAvailable", !taken);
            days.add(day);
        }
        JsonObject out = new JsonObject();
        out.addProperty("msg", "ok");
        out.add("data", days);
        return Reply.ok(out);
    }

    /** The amenity's slots on each day of the range, with what is left of each. */
    private Reply slotsAvailability(Request r) {
        if (r.user == null) return error(401, "unauthorized", "Please sign in again.");
        JsonObject a = store.find("amenities", "_id", r.pathParams.get("amenityId"));
        if (a == null) return error(404, "not_found", "The amenity was not found.");
        ZoneId zone = zone(a);
        LocalDate from = Instant.parse(r.query.get("startDate")).atZone(zone).toLocalDate();
        LocalDate to = Instant.parse(r.query.get("endDate")).atZone(zone).toLocalDate();
        JsonArray slots = new JsonArray();
        if ("hourly".equals(CoreEndpoints.str(a, "booking_type"))) return hourlySlots(a, zone, from, to);
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            if (!a.has("slots")) break;
            for (JsonElement e : a.getAsJsonArray("slots")) {
                JsonObject s = e.getAsJsonObject();
                Instant start = d.atTime(LocalTime.parse(CoreEndpoints.str(s, "timefrom"))).atZone(zone).toInstant();
                Instant end = d.atTime(LocalTime.parse(CoreEndpoints.str(s, "timeto"))).atZone(zone).toInstant();
                int capacity = s.get("capacity").getAsInt();
                int left = capacity - overlapping(a, start, end, null).size();
                JsonObject slot = new JsonObject();
                slot.addProperty("_id", CoreEndpoints.str(s, "_id"));
                slot.addProperty("name", CoreEndpoints.str(s, "name"));
                slot.addProperty("capacity", capacity);
                slot.addProperty("availableCapacity", Math.max(left, 0));
                slot.addProperty("price", s.get("price").getAsDouble());
                slot.addProperty("isReserved", left <= 0);
                slot.addProperty("time", CoreEndpoints.str(s, "timefrom") + " - " + CoreEndpoints.str(s, "timeto"));
                slot.addProperty("timefrom", ISO.format(start.atZone(ZoneId.of("UTC"))));
                slot.addProperty("timeto", ISO.format(end.atZone(ZoneId.of("UTC"))));
                slot.addProperty("timeInMin", java.time.Duration.between(d.atStartOfDay(zone).toInstant(), start).toMinutes());
                slot.addProperty("isRestrictedTimeSlot", false);
                slots.add(slot);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("msg", "ok");
        out.add("data", slots);
        return Reply.ok(out);
    }

    /**
     * An hourly amenity's times of the range, one an hour within each day's opening hours (minutes
     * counted from the first day's midnight): each is reserved when a booking covers it.
     */
    private Reply hourlySlots(JsonObject a, ZoneId zone, LocalDate from, LocalDate to) {
        JsonArray slots = new JsonArray();
        Instant midnight = from.atStartOfDay(zone).toInstant();
        // A range of several days (the booking type picker's "multi") lists the first day's hours
        // only: the app puts the chosen start on the first day and the chosen end on the last; an
        // hour is reserved when a booking covers it on any day of the range.
        LocalDate last = to;
        if (to.isAfter(from)) to = from;
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            JsonObject day = null;
            for (JsonElement e : a.getAsJsonArray("days")) {
                if (d.getDayOfWeek().name().equalsIgnoreCase(CoreEndpoints.str(e.getAsJsonObject(), "day"))) day = e.getAsJsonObject();
            }
            if (day == null || CoreEndpoints.bool(day, "is_holiday")) continue;
            for (LocalTime t = LocalTime.parse(CoreEndpoints.str(day, "timefrom")); !t.isAfter(LocalTime.parse(CoreEndpoints.str(day, "timeto"))); t = t.plusHours(1)) {
                Instant at = d.atTime(t).atZone(zone).toInstant();
                boolean reserved = false;
                for (LocalDate o = d; !o.isAfter(last); o = o.plusDays(1)) {
                    Instant same = o.atTime(t).atZone(zone).toInstant();
                    reserved |= !overlapping(a, same, same.plusSeconds(60), null).isEmpty();
                }
                JsonObject slot = new JsonObject();
                slot.addProperty("_id", d + "T" + t);
                slot.addProperty("capacity", 1);
                slot.addProperty("availableCapacity", reserved ? 0 : 1);
                slot.addProperty("isReserved", reserved);
                slot.addProperty("time", t.format(DateTimeFormatter.ofPattern("hh:mm a", Locale.US)));
                slot.addProperty("timefrom", ISO.format(at.atZone(ZoneId.of("UTC"))));
                slot.addProperty("timeto", ISO.format(at.plusSeconds(3600).atZone(ZoneId.of("UTC"))));
                slot.addProperty("timeInMin", java.time.Duration.between(midnight, at).toMinutes());
                slot.addProperty("isRestrictedTimeSlot", false);
                slots.add(slot);
                if (t.equals(LocalTime.of(23, 0))) break;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("msg", "ok");
        out.add("data", slots);
        return Reply.ok(out);
    }

    /** The price of the time asked for: per day, per hour or the slot's, plus any flat price. */
    private Reply reservationCost(Request r) {
        if (r.user == null) return error(401, "unauthorized", "Please sign in again.");
        JsonObject a = store.find("amenities", "_id", r.pathParams.get("amenityId"));
        if (a == null) return error(404, "not_found", "The amenity was not found.");
        Instant from = Instant.parse(decode(r.query.get("timefrom")));
        Instant to = Instant.parse(decode(r.query.get("timeto")));
        JsonObject cost = new JsonObject();
        List<String> addonIds = r.queryValues("addon_amenities[][addon_amenity_id]");
        List<String> quantities = r.queryValues("addon_amenities[][quantity]");
        JsonArray addons = new JsonArray();
        for (int i = 0; i < addonIds.size(); i++) {
            JsonObject addon = new JsonObject();
            addon.addProperty("addon_amenity_id", addonIds.get(i));
            addon.addProperty("quantity", i < quantities.size() ? quantities.get(i) : "1");
            addons.add(addon);
        }
        cost.addProperty("total_cost", price(a, from, to, r.query.get("slot_id"), addons));
        JsonObject out = new JsonObject();
        out.addProperty("msg", "ok");
        out.add("data", cost);
        return Reply.ok(out);
    }

    /**
     * The unit's ledger balance (GET /api/payment/ledger_balance, ServerAPI's form of the call): its
     * rent ledger in the store ("rent_ledger", the rent part's records), charges less payments.
     */
    private Reply ledgerBalance(Request r) {
        if (r.user == null) return error(401, "unauthorized", "Please sign in again.");
        String unit = r.query.get("units_id");
        double balance = 0;
        for (JsonObject e : store.where("rent_ledger", o -> unit != null && unit.equals(CoreEndpoints.str(o, "units_id"))
                && !CoreEndpoints.bool(o, "is_deleted"))) {
            double amount = e.get("amount").getAsDouble();
            balance += "payment".equals(CoreEndpoints.str(e, "type")) ? -amount : amount;
        }
        JsonObject data = new JsonObject();
        data.addProperty("ledgerBalance", Math.round(balance * 100) / 100.0);
        JsonObject out = new JsonObject();
        out.addProperty("msg", "ok");
        out.add("data", data);
        return Reply.ok(out);
    }

    // ---- reservations ----

    /** A new booking (multipart, its fields in the "data" part), refused when the time is taken. */
    private Reply book(Request r) {
        if (r.user == null) return error(401, "unauthorized", "Please sign in again.");
        String part = multipartField(r, "data");
        if (part == null) return error(400, "bad_request", "No booking data was sent.");
        JsonObject req = JsonParser.parseString(part).getAsJsonObject();
        JsonObject a = store.find("amenities", "_id", CoreEndpoints.str(req, "amenity_id"));
        if (a == null) return error(404, "not_found", "The amenity was not found.");
        if (CoreEndpoints.str(req, "timefrom") == null || CoreEndpoints.str(req, "timeto") == null) {
            return error(400, "bad_request", "Choose the time of the booking.");
        }
        Instant from = Instant.parse(CoreEndpoints.str(req, "timefrom"));
        Instant to = Instant.parse(CoreEndpoints.str(req, "timeto"));
        int capacity = 1;
        String slotId = CoreEndpoints.str(req, "slot_id");
        if (slotId != null && a.has("slots")) {
            for (JsonElement e : a.getAsJsonArray("slots")) {
                if (slotId.equals(CoreEndpoints.str(e.getAsJsonObject(), "_id"))) capacity = e.getAsJsonObject().get("capacity").getAsInt();
            }
        }
        if (overlapping(a, from, to, null).size() >= capacity) {
            return error(409, "slot_not_available", "This time is already booked. Please choose another time.");
        }
        if (a.has("custom_booking_questions")) {
            for (JsonElement e : a.getAsJsonArray("custom_booking_questions")) {
                JsonObject q = e.getAsJsonObject();
                if (CoreEndpoints.bool(q, "is_required") && !answered(req, CoreEndpoints.str(q, "_id"))) {
                    return error(400, "answer_required", "Please answer: " + CoreEndpoints.str(q, "question"));
                }
            }
        }
        String userId = r.user.get("_id").getAsString();
        boolean staff = "3".equals(CoreEndpoints.str(r.user, "user_type_id"));
        JsonObject res = new JsonObject();
        res.addProperty("_id", String.valueOf(nextId()));
        res.addProperty("property_id", CoreEndpoints.str(a, "property_id"));
        res.addProperty("amenity_id", CoreEndpoints.str(a, "_id"));
        res.addProperty("users_id", staff && CoreEndpoints.str(req, "notify_id") != null ? CoreEndpoints.str(req, "notify_id") : userId);
        res.addProperty("author_id", userId);
        res.addProperty("units_id", CoreEndpoints.str(req, "units_id") != null ? CoreEndpoints.str(req, "units_id") : CoreEndpoints.str(r.user, "units_id"));
        res.addProperty("timefrom", ISO.format(from.atZone(ZoneId.of("UTC"))));
        res.addProperty("timeto", ISO.format(to.atZone(ZoneId.of("UTC"))));
        res.addProperty("is_booked", CoreEndpoints.bool(a, "is_approval_required") && !staff ? 1 : 10);
        res.addProperty("total_price", price(a, from, to, slotId, req.has("addon_amenities") && req.get("addon_amenities").isJsonArray() ? req.getAsJsonArray("addon_amenities") : new JsonArray()));
        res.addProperty("booking_type", CoreEndpoints.str(a, "booking_type"));
        if (slotId != null) res.addProperty("slot_id", slotId);
        for (String k : new String[] {"reservation_note", "layout_id", "expected_guest_count"}) {
            if (CoreEndpoints.str(req, k) != null) res.addProperty(k, CoreEndpoints.str(req, k));
        }
        for (String k : new String[] {"custom_booking_questions", "addon_amenities"}) {
            if (req.has(k) && req.get(k).isJsonArray()) res.add(k, req.get(k).deepCopy());
        }
        keepSignatures(r, res);
        res.addProperty("created", ISO.format(ZonedDateTime.now(ZoneId.of("UTC"))));
        store.all("reservations").add(res);
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("message", "The booking is made.");
        out.add("data", view(res));
        return Reply.ok(out);
    }

    /**
     * A booking sent with its payment (the payment screen's Pay; multipart as a new booking, its fields
     * in the "data" part): a charge (is_add_charge_required, total_price above zero) goes to the payment
     * gateway, which here takes no payment, so it is declined as a one-time payment is (RentEndpoints)
     * and nothing is booked; without a charge it is booked as a new booking is. The refusal comes in the
     * body (code, message) as the app reads it.
     */
    private Reply bookWithCharge(Request r) {
        if (r.user == null) return error(401, "unauthorized", "Please sign in again.");
        String part = multipartField(r, "data");
        if (part == null) return error(400, "bad_request", "No booking data was sent.");
        JsonObject req = JsonParser.parseString(part).getAsJsonObject();
        String price = CoreEndpoints.str(req, "total_price");
        if (CoreEndpoints.bool(req, "is_add_charge_required") && price != null && Double.parseDouble(price) > 0) {
            JsonObject out = new JsonObject();
            out.addProperty("code", 402);
            out.addProperty("message", "Your payment was declined by the payment gateway: payments are not available.");
            return Reply.ok(out);
        }
        return book(r);
    }

    /**
     * A signature question's answer is the file sent with it (part "{question id}-file-{index}"):
     * the booking keeps the file's address on this server in place of the phone's path.
     */
    private void keepSignatures(Request r, JsonObject res) {
        if (!res.has("custom_booking_questions")) return;
        for (JsonElement e : res.getAsJsonArray("custom_booking_questions")) {
            JsonObject q = e.getAsJsonObject();
            if (!SIGNATURE.equals(CoreEndpoints.str(q, "type")) || !q.has("options") || q.getAsJsonArray("options").size() == 0) continue;
            String file = multipartFileName(r, CoreEndpoints.str(q, "_id") + "-file-");
            JsonObject option = q.getAsJsonArray("options").get(0).getAsJsonObject();
            if (file != null) option.addProperty("value", "/uploads/reservations/" + CoreEndpoints.str(res, "_id") + "/" + file);
            else option.addProperty("value", "");
        }
    }

    /** A non-calendar amenity's items (lockers, carts ...) with whether each is free. */
    private Reply items(Request r) {
        if (r.user == null) return error(401, "unauthorized", "Please sign in again.");
        JsonObject body = r.json();
        String amenity = CoreEndpoints.str(body, "amenity_id");
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.add("result", store.array("amenity_items", i -> String.valueOf(amenity).equals(CoreEndpoints.str(i, "property_reservation_id"))
                && !CoreEndpoints.bool(i, "is_deleted")));
        return Reply.ok(out);
    }

    /** Takes a non-calendar item for a unit until it is returned; an item already out is refused. */
    private Reply bookItem(Request r) {
        if (r.user == null) return error(401, "unauthorized", "Please sign in again.");
        JsonObject req = r.json();
        JsonObject item = store.find("amenity_items", "_id", CoreEndpoints.str(req, "item_id"));
        if (item == null) return error(404, "not_found", "The item was not found.");
        if (!CoreEndpoints.bool(item, "is_available")) return error(409, "item_not_available", "This item is already booked.");
        JsonObject res = new JsonObject();
        String now = ISO.format(ZonedDateTime.now(ZoneId.of("UTC")));
        res.addProperty("_id", String.valueOf(nextId()));
        res.addProperty("property_id", CoreEndpoints.str(item, "property_id"));
        res.addProperty("amenity_id", CoreEndpoints.str(item, "property_reservation_id"));
        res.addProperty("item_id", CoreEndpoints.str(item, "_id"));
        res.addProperty("users_id", CoreEndpoints.str(req, "notify_id") != null && !CoreEndpoints.str(req, "notify_id").isEmpty() ? CoreEndpoints.str(req, "notify_id") : r.user.get("_id").getAsString());
        res.addProperty("units_id", CoreEndpoints.str(req, "units_id"));
        res.addProperty("is_booked", 10);
        res.addProperty("item_start_time", now);
        res.addProperty("timefrom", now);
        res.addProperty("timeto", now);
        res.addProperty("created", now);
        if (req.has("custom_booking_questions") && req.get("custom_booking_questions").isJsonArray()) res.add("custom_booking_questions", req.get("custom_booking_questions").deepCopy());
        synchronized (store) {
            item.addProperty("is_available", false);
            store.all("reservations").add(res);
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("message", "The item is booked.");
        out.add("data", view(res));
        return Reply.ok(out);
    }

    /**
     * Staff marks a non-calendar item returned: the booking ends (status 11, which the details
     * show without actions) and the item is free again.
     */
    private Reply returnItem(Request r) {
        if (r.user == null) return error(401, "unauthorized", "Please sign in again.");
        JsonObject req = r.json();
        JsonObject o = store.find("reservations", "_id", CoreEndpoints.str(req, "service_id"));
        if (o == null) return error(404, "not_found", "The reservation was not found.");
        int now = o.get("is_booked").getAsInt();
        if (now != 10 && now != 2) return error(400, "not_allowed", "Only a booked item can be returned.");
        JsonObject item = store.find("amenity_items", "_id", CoreEndpoints.str(o, "item_id"));
        synchronized (store) {
            o.addProperty("is_booked", 11);
            o.addProperty("returned_date", ISO.format(ZonedDateTime.now(ZoneId.of("UTC"))));
            o.addProperty("returned_by", CoreEndpoints.str(req, "user_id"));
            if (item != null) item.addProperty("is_available", true);
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("message", "The item is returned.");
        return Reply.ok(out);
    }

    /** The property's reservations (a resident's: own unit's only), by the list's filters. */
    private Reply reservations(Request r) {
        if (r.user == null) return error(401, "unauthorized", "Please sign in again.");
        String property = propertyOf(r);
        boolean staff = "3".equals(CoreEndpoints.str(r.user, "user_type_id"));
        List<String> statuses = r.queryValues("filters[reservation_status][]");
        List<String> amenityIds = r.queryValues("filters[property_reservation_id][]");
        List<String> units = r.queryValues("filters[units_id][]");
        String users = r.query.get("filters[users_id]");
        JsonObject place = store.find("properties", "_id", property);
        ZoneId zone = ZoneId.of(CoreEndpoints.str(place, "timezone") == null ? "UTC" : CoreEndpoints.str(place, "timezone"));
        String start = day(r.query.get("filters[startdate]"), zone, false);
        String end = day(r.query.get("filters[enddate]"), zone, true);
        List<JsonObject> found = store.where("reservations", o -> property.equals(CoreEndpoints.str(o, "property_id"))
                && (staff || String.valueOf(CoreEndpoints.str(r.user, "units_id")).equals(CoreEndpoints.str(o, "units_id")))
                && (statuses.isEmpty() || statuses.contains(CoreEndpoints.str(o, "is_booked")))
                && (amenityIds.isEmpty() || amenityIds.contains(CoreEndpoints.str(o, "amenity_id")))
                && (units.isEmpty() || units.contains(CoreEndpoints.str(o, "units_id")))
                && (users == null || users.equals(CoreEndpoints.str(o, "users_id")))
                && (blank(start) || CoreEndpoints.str(o, "timeto").compareTo(start) >= 0)
                && (blank(end) || CoreEndpoints.str(o, "timefrom").compareTo(end) <= 0));
        Comparator<JsonObject> byTime = Comparator.comparing(o -> CoreEndpoints.str(o, "timefrom"));
        found.sort("desc".equals(r.query.get("sort_order")) ? byTime.reversed() : byTime);
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject o : found) views.add(view(o));
        return page(r, views);
    }

    private Reply reservation(Request r) {
        if (r.user == null) return error(401, "unauthorized", "Please sign in again.");
        JsonObject o = store.find("reservations", "_id", r.pathParams.get("reservationId"));
        if (o == null) return error(404, "not_found", "The reservation was not found.");
        JsonObject out = new JsonObject();
        out.addProperty("message", "ok");
        out.add("data", view(o));
        return Reply.ok(out);
    }

    private Reply bookingStatus(Request r) {
        int status = Integer.parseInt(r.pathParams.get("status"));
        return setStatus(r, status, status == 3 ? "rejected_date" : "confirm_date");
    }

    /** Moves the reservation to the status, stamping the date field; a cancelled or rejected one stays so. */
    private Reply setStatus(Request r, int status, String dateField) {
        if (r.user == null) return error(401, "unauthorized", "Please sign in again.");
        JsonObject o = store.find("reservations", "_id", r.pathParams.get("reservationId"));
        if (o == null) return error(404, "not_found", "The reservation was not found.");
        int now = o.get("is_booked").getAsInt();
        if (now == 5 || now == 3) return error(400, "not_allowed", "This reservation is already closed.");
        JsonObject body = r.json();
        synchronized (store) {
            o.addProperty("is_booked", status);
            o.addProperty(dateField, ISO.format(ZonedDateTime.now(ZoneId.of("UTC"))));
            // Kept as sent: the amounts, and whether staff asked for a charge on the resident's ledger.
            for (String k : new String[] {"closure_note", "amount_due", "amount_paid", "old_amount_due", "is_add_charge_required"}) {
                if (CoreEndpoints.str(body, k) != null) o.add(k, body.get(k));
            }
            if (CoreEndpoints.str(body, "reason") != null) o.addProperty("reject_reason", CoreEndpoints.str(body, "reason"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("message", "The reservation is updated.");
        out.add("data", view(o));
        return Reply.ok(out);
    }

    // ---- helpers ----

    /** A reservation as the app reads it: its amenity, unit and author filled in. */
    private JsonObject view(JsonObject o) {
        JsonObject v;
        synchronized (store) {
            v = o.deepCopy();
        }
        // The booking's number (the details' "Booking ID"): its record's id unless the record has one.
        if (!v.has("service_number")) v.addProperty("service_number", "R-" + CoreEndpoints.str(o, "_id"));
        JsonObject a = store.find("amenities", "_id", CoreEndpoints.str(o, "amenity_id"));
        if (a != null) {
            JsonObject amenity = a.deepCopy();
            amenity.addProperty("id", CoreEndpoints.str(a, "_id"));
            v.add("amenity", amenity);
            v.addProperty("amenity_type", a.has("amenity_type") ? a.get("amenity_type").getAsInt() : 1);
            v.addProperty("property_reservation_id", CoreEndpoints.str(a, "_id"));
        }
        JsonObject unit = store.find("units", "_id", CoreEndpoints.str(o, "units_id"));
        if (unit != null) {
            JsonObject u = new JsonObject();
            u.addProperty("_id", CoreEndpoints.str(unit, "_id"));
            u.addProperty("unit_number", CoreEndpoints.str(unit, "unit_number"));
            u.addProperty("property_id", CoreEndpoints.str(unit, "property_id"));
            v.add("unit", u);
        }
        if (a != null) {
            // The reservation's one-line text (calendar entries, staff's reminder): amenity and unit.
            v.addProperty("message", CoreEndpoints.str(a, "name") + (unit == null ? "" : ", unit " + CoreEndpoints.str(unit, "unit_number")));
        }
        JsonObject user = store.find("users", "_id", CoreEndpoints.str(o, "users_id"));
        if (user != null) {
            JsonObject u = new JsonObject();
            for (String k : new String[] {"_id", "firstname", "lastname", "email", "user_type_id"}) u.addProperty(k, CoreEndpoints.str(user, k));
            v.add("author", u);
        }
        return v;
    }

    private List<JsonObject> overlapping(JsonObject amenity, Instant from, Instant to, String except) {
        String id = CoreEndpoints.str(amenity, "_id");
        return store.where("reservations", o -> id.equals(CoreEndpoints.str(o, "amenity_id"))
                && !CoreEndpoints.str(o, "_id").equals(except)
                && o.get("is_booked").getAsInt() != 5 && o.get("is_booked").getAsInt() != 3
                && Instant.parse(CoreEndpoints.str(o, "timefrom")).isBefore(to)
                && Instant.parse(CoreEndpoints.str(o, "timeto")).isAfter(from));
    }

    /** The amenity's price for the time, plus each add-on's flat price times its quantity (per day for a day booking). */
    private double price(JsonObject a, Instant from, Instant to, String slotId, JsonArray addons) {
        double total = 0;
        ZoneId zone = zone(a);
        long days = 1;
        if ("daywise".equals(CoreEndpoints.str(a, "booking_type"))) {
            days = java.time.temporal.ChronoUnit.DAYS.between(from.atZone(zone).toLocalDate(), to.atZone(zone).toLocalDate()) + 1;
            String perDay = CoreEndpoints.str(a, "cost_per_day");
            total = days * (perDay == null ? 0 : Double.parseDouble(perDay));
        } else if (slotId != null && a.has("slots")) {
            for (JsonElement e : a.getAsJsonArray("slots")) {
                if (slotId.equals(CoreEndpoints.str(e.getAsJsonObject(), "_id"))) total = e.getAsJsonObject().get("price").getAsDouble();
            }
        } else if (a.has("cost_per_hour")) {
            total = a.get("cost_per_hour").getAsDouble() * java.time.Duration.between(from, to).toMinutes() / 60.0;
        }
        if (a.has("additional_flat_price")) total += a.get("additional_flat_price").getAsDouble();
        for (JsonElement e : addons) {
            String id = CoreEndpoints.str(e.getAsJsonObject(), "addon_amenity_id");
            String quantity = CoreEndpoints.str(e.getAsJsonObject(), "quantity");
            if (!a.has("addon_amenity_available")) break;
            for (JsonElement o : a.getAsJsonArray("addon_amenity_available")) {
                JsonObject offer = o.getAsJsonObject();
                if (offer.has("addon_amenity_id") && String.valueOf(id).equals(CoreEndpoints.str(offer.getAsJsonObject("addon_amenity_id"), "_id"))
                        && offer.has("addonamenity_flat_price")) {
                    total += offer.get("addonamenity_flat_price").getAsDouble() * (quantity == null ? 1 : Integer.parseInt(quantity)) * days;
                }
            }
        }
        return total;
    }

    private static boolean answered(JsonObject req, String questionId) {
        if (!req.has("custom_booking_questions") || !req.get("custom_booking_questions").isJsonArray()) return false;
        for (JsonElement e : req.getAsJsonArray("custom_booking_questions")) {
            JsonObject q = e.getAsJsonObject();
            if (!questionId.equals(CoreEndpoints.str(q, "_id"))) continue;
            if (!blank(CoreEndpoints.str(q, "answer"))) return true;
            if (q.has("options") && q.get("options").isJsonArray()) {
                for (JsonElement opt : q.getAsJsonArray("options")) {
                    JsonObject op = opt.getAsJsonObject();
                    if (!blank(CoreEndpoints.str(op, "value")) || CoreEndpoints.bool(op, "boolean_value")) return true;
                }
            }
        }
        return false;
    }

    private long nextId() {
        long max = 21500;
        for (JsonObject o : store.all("reservations")) {
            try {
                max = Math.max(max, Long.parseLong(CoreEndpoints.str(o, "_id")));
            } catch (NumberFormatException ignored) {
                // ids of other forms are not counted
            }
        }
        return max + 1;
    }

    private String propertyOf(Request r) {
        List<String> p = r.queryValues("filters[property_id][]");
        if (!p.isEmpty() && !blank(p.get(0))) return p.get(0);
        String own = CoreEndpoints.str(r.user, "property_id");
        return own == null ? "" : own;
    }

    private ZoneId zone(JsonObject amenity) {
        JsonObject p = store.find("properties", "_id", CoreEndpoints.str(amenity, "property_id"));
        String tz = CoreEndpoints.str(p, "timezone");
        return ZoneId.of(tz == null ? "UTC" : tz);
    }

    /** One page (page, per_page; all with skip_pagination) as { msg, data: { count, results } }. */
    private static Reply page(Request r, List<JsonObject> all) {
        int page = intQuery(r, "page", 1);
        int perPage = intQuery(r, "per_page", all.size() == 0 ? 1 : all.size());
        boolean skip = "true".equals(r.query.get("skip_pagination"));
        int from = skip ? 0 : Math.min((page - 1) * perPage, all.size());
        int to = skip ? all.size() : Math.min(from + perPage, all.size());
        JsonArray results = new JsonArray();
        for (JsonObject o : all.subList(from, to)) results.add(o.deepCopy());
        JsonObject data = new JsonObject();
        data.addProperty("count", all.size());
        data.add("results", results);
        JsonObject out = new JsonObject();
        out.addProperty("msg", "ok");
        out.add("data", data);
        return Reply.ok(out);
    }

    private static int intQuery(Request r, String name, int fallback) {
        try {
            return Integer.parseInt(r.query.get(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static boolean active(JsonObject a) {
        return CoreEndpoints.bool(a, "status") && !CoreEndpoints.bool(a, "is_deleted");
    }

    /**
     * A list filter's date as the app sends it: a time (ISO) as it is, or a day as staff's date
     * filter sends it ("Dec 19, 2026") as that day's start or end in the property's zone.
     */
    private static String day(String value, ZoneId zone, boolean end) {
        if (blank(value) || value.contains("T")) return value;
        try {
            LocalDate d = LocalDate.parse(decode(value).trim(), DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US));
            ZonedDateTime t = end ? d.atTime(LocalTime.MAX).atZone(zone) : d.atStartOfDay(zone);
            return ISO.format(t.withZoneSameInstant(ZoneId.of("UTC")));
        } catch (java.time.format.DateTimeParseException e) {
            return value;
        }
    }

    private static boolean blank(String s) {
        return s == null || s.isEmpty();
    }

    /** Values the app puts in the query verbatim (encoded = true) may still carry escapes. */
    private static String decode(String s) {
        return s == null ? null : java.net.URLDecoder.decode(s.replace("+", "%2B"), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The text of one field of a multipart/form-data body. */
    private static String multipartField(Request r, String name) {
        String type = r.header("Content-Type");
        if (type == null || r.body == null) return null;
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!m.find()) return null;
        for (String part : r.body.split("--" + Pattern.quote(m.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            if (head.contains("name=\"" + name + "\"")) {
                String value = part.substring(split + 4);
                return value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value;
            }
        }
        return null;
    }

    /** The file name of the first multipart part whose name starts with this prefix. */
    private static String multipartFileName(Request r, String prefix) {
        String type = r.header("Content-Type");
        if (type == null || r.body == null) return null;
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!m.find()) return null;
        for (String part : r.body.split("--" + Pattern.quote(m.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            Matcher head = Pattern.compile("name=\"" + Pattern.quote(prefix) + "[^\"]*\"; filename=\"([^\"]*)\"").matcher(part.substring(0, split));
            if (head.find()) return head.group(1);
        }
        return null;
    }

    private static Reply error(int status, String code, String msg) {
        JsonObject err = new JsonObject();
        err.addProperty("code", code);
        err.addProperty("msg", msg);
        return Reply.json(status, err);
    }
}

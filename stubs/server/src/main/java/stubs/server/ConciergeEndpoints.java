/*
 * Serves the app's concierge, lease renewal, elevator and Mindbody requests from JSON collections
 * in a shared Store, which register keeps in a field, so register must run before any handler is
 * reached. At start, register copies each property's settings onto that property's record wherever
 * the record lacks the field, and then maps each path to a handler. Most handlers answer
 * unauthorized when the request has no user, and list answers are cut into pages of PAGE_SIZE.
 * Each payment records a Failed transaction and answers 402 once a saved card or bank account is
 * found. Class occurrences are built from weekly records, and their ids come from the epoch day so
 * the same class gets the same id in every answer.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * The endpoints of the concierge (vendors, services, products, cart, orders), Mindbody, LifeStart,
 * Burbank, lease renewal and the Schindler elevator.
 *
 * Records: data/concierge.json.
 * - "concierge_categories": the concierge's categories (property_ids: the properties that see them).
 * - "concierge_vendors": the vendors (concierge_category_ids, property_ids). Records nested in a vendor
 *   or service that the app keeps by their _id (business hours, timezone) have ids of their own.
 * - "concierge_services": a vendor's bookable services (concierge_vendor_id); reservation_form_custom_url
 *   names the booking screen the app opens (daily or hourly).
 * - "concierge_products": a vendor's products (concierge_vendor_id, properties: property ids).
 * - "concierge_reservations": the bookings of services that the app made (written by the app).
 * - "concierge_orders": a resident's orders (users_id, concierge_vendor_id, products: product_id and
 *   quantity, completed); the open ones are the cart, one per vendor (written by the app).
 * - "concierge_transactions": the payments of orders and reservations (order_id; written by the app's
 *   payments, which the billing stand-in leaves unpaid: transaction_status Failed).
 * - "concierge_property_settings": this area's settings of a property, put on its record.
 * - "lease_offers": a resident's (users_id) lease renewal offers, keyed by termId; "lease_rentable_items":
 *   a property's rentable items by group; "lease_requests": the offers the residents accepted (written).
 * - "schindler_terminals": a property's elevator terminals (the floors one calls from);
 *   "schindler_floors": the floors, with the terminals that reach them and the units allowed there;
 *   "schindler_calls": the calls the residents made (written).
 * - "mindbody_config": a property's Mindbody settings; "mindbody_classes": its weekly classes (weekday
 *   1 Monday .. 7 Sunday, start and end time), answered as the classes of the days asked for;
 *   "mindbody_clients": the residents registered with Mindbody; "mindbody_visits": their bookings.
 */
public final class ConciergeEndpoints implements Endpoints {
    static final int PAGE_SIZE = 10;
    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        // this area's settings of a property (schindler, mindbody, lifestart)
        // go on the property's record, which sign-in and validate_settings send, where it has none
        for (JsonObject settings : store.all("concierge_property_settings")) {
            JsonObject property = store.find("properties", "_id", CoreEndpoints.str(settings, "property_id"));
            if (property == null) continue;
            for (java.util.Map.Entry<String, JsonElement> e : settings.entrySet()) {
                if (!e.getKey().equals("_id") && !e.getKey().equals("property_id") && !property.has(e.getKey())) {
                    property.add(e.getKey(), e.getValue());
                }
            }
        }
        // concierge: literal paths before the ones with an id in the same place
        routes.get("/api/concierges/categories/users", this::homeCategories);
        routes.get("/api/concierges/orders", this::orders);
        routes.post("/api/concierges/orders", this::updateCart);
        routes.post("/api/concierges/calculate-costs-with-fees", this::productCosts);
        routes.post("/api/concierges/transactions", r -> pay(r, null));
        routes.post("/api/concierges/{vendorId}/calculate-costs-with-fees", this::reservationCosts);
        routes.post("/api/concierges/{vendorId}/transactions", r -> pay(r, r.pathParams.get("vendorId")));
        routes.get("/api/concierges/{vendorId}/orders/{orderId}", this::order);
        routes.post("/rise_api/get_concierge_vendor_list", this::vendorList);
        routes.get("/api/concierges/reservations", r -> reservations(r, null, null));
        routes.get("/api/concierges/{vendorId}/reservations", r -> reservations(r, r.pathParams.get("vendorId"), null));
        routes.get("/api/concierges/{vendorId}/{serviceId}/reservations",
                r -> reservations(r, r.pathParams.get("vendorId"), r.pathParams.get("serviceId")));
        routes.post("/api/concierges/{vendorId}/{serviceId}/reservations", this::createReservation);
        routes.get("/api/concierges/{vendorId}/services", this::services);
        routes.get("/api/concierges/{vendorId}/services/{serviceId}", this::service);
        routes.get("/api/concierges/{vendorId}/products", this::products);
        routes.get("/api/concierges/{vendorId}/products/{productId}", this::product);
        routes.get("/api/concierges/{vendorId}", this::vendor);
        // lease renewal (Yardi through the back end)
        routes.get("/api/yardi/lease/rentable_items", this::rentableItems);
        routes.get("/api/yardi/lease", this::leaseOffers);
        routes.post("/api/yardi/lease", this::submitLease);
        // the Schindler elevator (through the back end)
        routes.get("/api/schindler/terminals", this::terminals);
        routes.get("/api/schindler/terminals/{terminalId}", this::terminal);
        routes.get("/api/floors/accessible/{terminalId}", this::accessibleFloors);
        routes.post("/api/schindler/call_elevator", this::callElevator);
        routes.get("/api/schindler/recents", this::recentCalls);
        // Mindbody (through the back end)
        routes.post("/api/mindbody/config", this::mindbodyConfig);
        routes.post("/api/mindbody/user/register", this::mindbodyRegister);
        routes.get("/api/mindbody/classes", this::mindbodyClasses);
        routes.get("/api/mindbody/class", this::mindbodyClass);
        routes.post("/api/mindbody/class/book", this::mindbodyBook);
        routes.post("/api/mindbody/class/cancel", this::mindbodyCancel);
    }

    // ---- concierge home and vendors ------------------------------------------------------------

    /** A vendor or service of the property (property_ids). */
    private boolean forProperty(JsonObject vendor, String propertyId) {
        return propertyId == null || contains(vendor, "property_ids", propertyId);
    }

    private static boolean contains(JsonObject o, String field, String value) {
        JsonElement e = o.get(field);
        if (e == null || !e.isJsonArray()) return false;
        for (JsonElement x : e.getAsJsonArray()) if (x.isJsonPrimitive() && x.getAsString().equals(value)) return true;
        return false;
    }

    private List<JsonObject> vendorsOf(String categoryId, String propertyId) {
        return store.where("concierge_vendors", v -> contains(v, "concierge_category_ids", categoryId)
                && forProperty(v, propertyId) && !CoreEndpoints.bool(v, "is_deleted"));
    }

    /** The property's categories, a page of them, each with its first vLimit vendors. */
    private Reply homeCategories(Request r) {
        if (r.user == null) return RentEndpoints.unauthorized();
        String propertyId = r.query.getOrDefault("filters[property_id][]", CoreEndpoints.str(r.user, "property_id"));
        int page = intOf(r.query.get("cPage"), 1);
        int perPage = intOf(r.query.get("cPerPage"), PAGE_SIZE);
        int vLimit = intOf(r.query.get("vLimit"), PAGE_SIZE);
        List<JsonObject> categories = store.where("concierge_categories", c -> contains(c, "property_ids", propertyId));
        JsonArray data = new JsonArray();
        for (JsonObject c : slice(categories, page, perPage)) {
            JsonObject out = c.deepCopy();
            JsonArray vendors = new JsonArray();
            for (JsonObject v : slice(vendorsOf(CoreEndpoints.str(c, "_id"), propertyId), 1, vLimit)) vendors.add(v);
            out.add("vendors", vendors);
            data.add(out);
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        return Reply.ok(body);
    }

    /** A further page of one category's vendors. */
    private Reply vendorList(Request r) {
        JsonObject req = r.json();
        List<JsonObject> vendors = vendorsOf(CoreEndpoints.str(req, "concierge_category_id"), CoreEndpoints.str(req, "property_id"));
        JsonArray data = new JsonArray();
        for (JsonObject v : slice(vendors, intOf(CoreEndpoints.str(req, "page_number"), 1), PAGE_SIZE)) data.add(v);
        JsonObject body = new JsonObject();
        body.addProperty("code", 200);
        body.add("data", data);
        return Reply.ok(body);
    }

    private Reply vendor(Request r) {
        if (r.user == null) return RentEndpoints.unauthorized();
        JsonObject v = store.find("concierge_vendors", "_id", r.pathParams.get("vendorId"));
        if (v == null) return error(404, "not_found", "The vendor was not found.");
        JsonObject body = new JsonObject();
        body.add("data", v);
        return Reply.ok(body);
    }

    private Reply services(Request r) {
        if (r.user == null) return RentEndpoints.unauthorized();
        String vendorId = r.pathParams.get("vendorId");
        List<String> propertyIds = r.queryValues("property_ids");
        List<JsonObject> services = store.where("concierge_services", s -> vendorId.equals(CoreEndpoints.str(s, "concierge_vendor_id"))
                && !CoreEndpoints.bool(s, "is_disabled") && !CoreEndpoints.bool(s, "is_deleted")
                && propertyIds.stream().allMatch(p -> forProperty(s, p)));
        return Reply.ok(wrap(pageOf(services, intOf(r.query.get("page"), 1))));
    }

    private Reply service(Request r) {
        if (r.user == null) return RentEndpoints.unauthorized();
        JsonObject s = store.find("concierge_services", "_id", r.pathParams.get("serviceId"));
        if (s == null || !r.pathParams.get("vendorId").equals(CoreEndpoints.str(s, "concierge_vendor_id"))) {
            return error(404, "not_found", "The service was not found.");
        }
        return Reply.ok(wrap(s));
    }

    private Reply products(Request r) {
        String vendorId = r.pathParams.get("vendorId");
        String propertyId = r.query.get("property_id");
        List<JsonObject> products = store.where("concierge_products", p -> vendorId.equals(CoreEndpoints.str(p, "concierge_vendor_id"))
                && !CoreEndpoints.bool(p, "is_disabled") && !CoreEndpoints.bool(p, "is_deleted")
                && (propertyId == null || CoreEndpoints.bool(p, "available_for_all_properties") || contains(p, "properties", propertyId)));
        return Reply.ok(wrap(pageOf(products, intOf(r.query.get("page"), 1))));
    }

    private Reply product(Request r) {
        if (r.user == null) return RentEndpoints.unauthorized();
        JsonObject p = store.find("concierge_products", "_id", r.pathParams.get("productId"));
        if (p == null || !r.pathParams.get("vendorId").equals(CoreEndpoints.str(p, "concierge_vendor_id"))) {
            return error(404, "not_found", "The product was not found.");
        }
        JsonObject out = p.deepCopy();
        JsonObject vendor = store.find("concierge_vendors", "_id", r.pathParams.get("vendorId"));
        if (vendor != null) out.add("concierge_vendor", vendor);
        return Reply.ok(wrap(out));
    }

    // ---- service reservations ------------------------------------------------------------------

    /** The reservations of a service, a vendor or all, that overlap the days time_from..time_to. */
    private Reply reservations(Request r, String vendorId, String serviceId) {
        if (r.user == null) return RentEndpoints.unauthorized();
        String from = r.query.get("time_from");
        String to = r.query.get("time_to");
        JsonArray out = new JsonArray();
        for (JsonObject res : store.where("concierge_reservations", x ->
                (vendorId == null || vendorId.equals(CoreEndpoints.str(x, "concierge_vendor_id")))
                        && (serviceId == null || serviceId.equals(CoreEndpoints.str(x, "concierge_service_id"))))) {
            String tf = CoreEndpoints.str(res, "time_from");
            String tt = CoreEndpoints.str(res, "time_to");
            if (from != null && tt != null && tt.compareTo(from) < 0) continue;
            if (to != null && tf != null && tf.compareTo(to + "T23:59:59.999Z") > 0) continue;
            out.add(withLinks(res));
        }
        return Reply.ok(out);
    }

    /** A reservation as the server answers it: with its user, vendor and service. */
    private JsonObject withLinks(JsonObject res) {
        JsonObject out = res.deepCopy();
        JsonObject user = store.find("users", "_id", CoreEndpoints.str(res, "users_id"));
        if (user != null) {
            JsonObject u = new JsonObject();
            u.addProperty("_id", CoreEndpoints.str(user, "_id"));
            u.addProperty("firstname", CoreEndpoints.str(user, "firstname"));
            u.addProperty("lastname", CoreEndpoints.str(user, "lastname"));
            out.add("user", u);
        }
        JsonObject vendor = store.find("concierge_vendors", "_id", CoreEndpoints.str(res, "concierge_vendor_id"));
        if (vendor != null) {
            JsonObject v = new JsonObject();
            for (String f : new String[] {"_id", "name", "email", "phone_number"}) v.add(f, vendor.get(f));
            out.add("concierge_vendor", v);
        }
        JsonObject service = store.find("concierge_services", "_id", CoreEndpoints.str(res, "concierge_service_id"));
        if (service != null) out.add("concierge_service", service);
        return out;
    }

    /** Books a service for the resident; a time already booked is refused. */
    private Reply createReservation(Request r) {
        if (r.user == null) return RentEndpoints.unauthorized();
        String vendorId = r.pathParams.get("vendorId");
        String serviceId = r.pathParams.get("serviceId");
        JsonObject service = store.find("concierge_services", "_id", serviceId);
        if (service == null || !vendorId.equals(CoreEndpoints.str(service, "concierge_vendor_id"))) {
            return error(404, "not_found", "The service was not found.");
        }
        JsonObject req = r.json();
        String from = CoreEndpoints.str(req, "time_from");
        String to = CoreEndpoints.str(req, "time_to");
        if (from == null || to == null || from.compareTo(to) >= 0) {
            return error(422, "invalid_time", "Please choose the time of the booking.");
        }
        for (JsonObject other : store.where("concierge_reservations", x -> serviceId.equals(CoreEndpoints.str(x, "concierge_service_id"))
                && !"cancelled".equals(CoreEndpoints.str(x, "status")))) {
            if (CoreEndpoints.str(other, "time_from").compareTo(to) < 0 && CoreEndpoints.str(other, "time_to").compareTo(from) > 0) {
                return error(409, "already_booked", "This time is already booked.");
            }
        }
        JsonObject res = new JsonObject();
        res.addProperty("_id", String.valueOf(store.nextId()));
        res.addProperty("property_id", CoreEndpoints.str(r.user, "property_id"));
        res.addProperty("units_id", CoreEndpoints.str(r.user, "units_id"));
        res.addProperty("users_id", CoreEndpoints.str(r.user, "_id"));
        res.addProperty("concierge_vendor_id", vendorId);
        res.addProperty("concierge_service_id", serviceId);
        res.addProperty("time_from", from);
        res.addProperty("time_to", to);
        res.add("cost", req.get("cost"));
        res.add("amount_due", req.get("cost"));
        res.addProperty("status", "pending");
        res.addProperty("created_date", java.time.Instant.now().toString());
        res.add("transaction_id", new JsonArray());
        res.addProperty("cancellation_available", true);
        store.insert("concierge_reservations", res);
        return Reply.ok(withLinks(res));
    }

    // ---- cart, orders and payments ---------------------------------------------------------------

    /** An order line as the server answers it: with its product. */
    private JsonObject line(String productId, int quantity) {
        JsonObject product = store.find("concierge_products", "_id", productId);
        JsonObject out = new JsonObject();
        out.addProperty("_id", productId);
        out.addProperty("product_id", productId);
        out.addProperty("quantity", quantity);
        if (product != null) {
            out.add("price", product.get("price"));
            out.add("product", product);
        }
        return out;
    }

    private JsonObject orderView(JsonObject order) {
        JsonObject out = order.deepCopy();
        JsonArray lines = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("products")) {
            JsonObject l = e.getAsJsonObject();
            lines.add(line(CoreEndpoints.str(l, "product_id"), l.get("quantity").getAsInt()));
        }
        out.add("products", lines);
        out.add("transactions", store.array("concierge_transactions", t -> CoreEndpoints.str(order, "_id").equals(CoreEndpoints.str(t, "order_id"))
                && "Succeeded".equals(CoreEndpoints.str(t, "transaction_status"))));
        JsonObject vendor = store.find("concierge_vendors", "_id", CoreEndpoints.str(order, "concierge_vendor_id"));
        if (vendor != null) out.add("concierge_vendor", vendor);
        return out;
    }

    /** The resident's open orders (the cart, one per vendor) with filters[completed]=false, else the order history, newest first. */
    private Reply orders(Request r) {
        if (r.user == null) return RentEndpoints.unauthorized();
        boolean cart = "false".equals(r.query.get("filters[completed]"));
        List<JsonObject> mine = store.where("concierge_orders", o -> mine(o, r.user) && CoreEndpoints.bool(o, "completed") != cart);
        if (!cart) java.util.Collections.reverse(mine);
        List<JsonObject> page = cart ? mine : slice(mine, intOf(r.query.get("page"), 1), PAGE_SIZE);
        JsonArray results = new JsonArray();
        for (JsonObject o : page) results.add(orderView(o));
        JsonObject out = new JsonObject();
        out.add("results", results);
        out.addProperty("count", mine.size());
        return Reply.ok(out);
    }

    private Reply order(Request r) {
        if (r.user == null) return RentEndpoints.unauthorized();
        JsonObject o = store.find("concierge_orders", "_id", r.pathParams.get("orderId"));
        if (o == null || !mine(o, r.user) || !r.pathParams.get("vendorId").equals(CoreEndpoints.str(o, "concierge_vendor_id"))) {
            return error(404, "not_found", "This order was not found.");
        }
        return Reply.ok(orderView(o));
    }

    /** Replaces the resident's cart with the products sent (a quantity of 0 drops one): one open order per vendor. */
    private Reply updateCart(Request r) {
        if (r.user == null) return RentEndpoints.unauthorized();
        JsonObject req = r.json();
        JsonArray sent = req.has("products") && req.get("products").isJsonArray() ? req.getAsJsonArray("products") : new JsonArray();
        java.util.Map<String, JsonArray> byVendor = new java.util.LinkedHashMap<>();
        for (JsonElement e : sent) {
            JsonObject l = e.getAsJsonObject();
            String productId = CoreEndpoints.str(l, "product_id");
            int quantity = l.has("quantity") && !l.get("quantity").isJsonNull() ? l.get("quantity").getAsInt() : 0;
            JsonObject product = productId == null ? null : store.find("concierge_products", "_id", productId);
            if (product == null) return error(404, "not_found", "A product of the cart was not found.");
            if (quantity <= 0) continue;
            JsonObject saved = new JsonObject();
            saved.addProperty("product_id", productId);
            saved.addProperty("quantity", quantity);
            byVendor.computeIfAbsent(CoreEndpoints.str(product, "concierge_vendor_id"), k -> new JsonArray()).add(saved);
        }
        store.remove("concierge_orders", o -> mine(o, r.user) && !CoreEndpoints.bool(o, "completed"));
        JsonArray lines = new JsonArray();
        int count = 0;
        for (java.util.Map.Entry<String, JsonArray> e : byVendor.entrySet()) {
            JsonObject order = new JsonObject();
            order.addProperty("_id", String.valueOf(store.nextId()));
            order.addProperty("users_id", CoreEndpoints.str(r.user, "_id"));
            order.addProperty("user_id", CoreEndpoints.str(r.user, "_id"));
            order.addProperty("concierge_vendor_id", e.getKey());
            order.addProperty("completed", false);
            order.add("products", e.getValue());
            store.insert("concierge_orders", order);
            for (JsonElement l : e.getValue()) {
                JsonObject lo = l.getAsJsonObject();
                lines.add(line(CoreEndpoints.str(lo, "product_id"), lo.get("quantity").getAsInt()));
                count += lo.get("quantity").getAsInt();
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("count", count);
        out.add("products", lines);
        return Reply.ok(out);
    }

    /** The amount with the property's processing fee for the payment type (rent settings: a card's percent, a bank's flat fee). */
    private JsonObject costs(JsonObject user, double amount, String paymentType) {
        JsonObject settings = store.find("rent_settings", "property_id", CoreEndpoints.str(user, "property_id"));
        double fee = 0;
        if (settings != null) {
            fee = "bank_account".equals(paymentType) ? number(settings, "bank_fee_flat")
                    : Math.round(amount * number(settings, "card_fee_percent")) / 100.0;
        }
        JsonObject data = new JsonObject();
        data.addProperty("amount_without_fees", amount);
        data.addProperty("processing_fees", fee);
        data.addProperty("amount_with_processing_fees", Math.round((amount + fee) * 100) / 100.0);
        return data;
    }

    private static double number(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsDouble() : 0;
    }

    private double productsAmount(JsonArray products) {
        double amount = 0;
        for (JsonElement e : products) {
            JsonObject l = e.getAsJsonObject();
            JsonObject product = store.find("concierge_products", "_id", CoreEndpoints.str(l, "product_id"));
            if (product != null && l.has("quantity") && !l.get("quantity").isJsonNull()) amount += number(product, "price") * l.get("quantity").getAsInt();
        }
        return amount;
    }

    private Reply productCosts(Request r) {
        if (r.user == null) return RentEndpoints.unauthorized();
        JsonObject req = r.json();
        JsonArray products = req.has("products") && req.get("products").isJsonArray() ? req.getAsJsonArray("products") : new JsonArray();
        return Reply.ok(wrap(costs(r.user, productsAmount(products), CoreEndpoints.str(req, "payment_type"))));
    }

    /** A reservation's cost with fees; answered without the "data" wrapper, as the app reads it. */
    private Reply reservationCosts(Request r) {
        if (r.user == null) return RentEndpoints.unauthorized();
        JsonObject req = r.json();
        JsonObject res = store.find("concierge_reservations", "_id", CoreEndpoints.str(req, "reservation_id"));
        if (res == null || !mine(res, r.user)) return error(404, "not_found", "This reservation was not found.");
        return Reply.ok(costs(r.user, number(res, "cost"), CoreEndpoints.str(req, "payment_type")));
    }

    /**
     * Pays the cart (or a reservation) with a saved card or bank account of the resident (the rent
     * part's records). The payment gateway's stand-in answers unpaid: the failed transaction is kept
     * and the payment refused with the gateway's message.
     */
    private Reply pay(Request r, String vendorId) {
        if (r.user == null) return RentEndpoints.unauthorized();
        JsonObject req = r.json();
        String userId = CoreEndpoints.str(r.user, "_id");
        String type = CoreEndpoints.str(req, "payment_type");
        JsonObject source = null;
        if ("bank_account".equals(type)) {
            String bankId = CoreEndpoints.str(req, "selected_bank_id");
            for (JsonObject b : store.where("rent_bank_accounts", b -> userId.equals(CoreEndpoints.str(b, "users_id")) && !CoreEndpoints.bool(b, "is_deleted"))) {
                if (bankId != null && (bankId.equals(CoreEndpoints.str(b, "_id")) || bankId.equals(CoreEndpoints.str(b, "stripe_bank_id")))) source = b;
            }
        } else {
            String cardId = CoreEndpoints.str(req, "selected_card_id");
            for (JsonObject c : store.where("rent_cards", c -> userId.equals(CoreEndpoints.str(c, "users_id")) && !CoreEndpoints.bool(c, "is_deleted"))) {
                if (cardId != null && (cardId.equals(CoreEndpoints.str(c, "_id")) || cardId.equals(CoreEndpoints.str(c, "stripe_card_id"))
                        || cardId.equals(CoreEndpoints.str(c, "adyen_card_id")))) source = c;
            }
        }
        if (source == null) return error(400, "no_payment_source", "Please choose a saved card or bank account.");
        String declined = "Your payment was declined by the payment gateway: payments are not available.";
        JsonObject failed = new JsonObject();
        long id = store.nextId();
        failed.addProperty("_id", String.valueOf(id));
        failed.addProperty("transaction_no", "TXN-" + id);
        failed.addProperty("users_id", userId);
        failed.addProperty("property_id", CoreEndpoints.str(r.user, "property_id"));
        failed.addProperty("units_id", CoreEndpoints.str(r.user, "units_id"));
        failed.addProperty("concierge_vendor_id", vendorId);
        failed.add("reservation_id", req.get("reservation_id"));
        failed.addProperty("source_type", "bank_account".equals(type) ? "bank_account" : "card");
        failed.addProperty("source_id", CoreEndpoints.str(source, "_id"));
        failed.addProperty("gateway_name", CoreEndpoints.str(source, "gateway_name"));
        failed.add("total_paid_amount", req.get("amount_with_processing_fees"));
        failed.addProperty("transaction_status", "Failed");
        failed.addProperty("gateway_error", declined);
        failed.addProperty("created", java.time.Instant.now().toString());
        store.insert("concierge_transactions", failed);
        return error(402, "payment_declined", declined);
    }

    // ---- lease renewal ---------------------------------------------------------------------------

    private static boolean mine(JsonObject o, JsonObject user) {
        return CoreEndpoints.str(user, "_id").equals(CoreEndpoints.str(o, "users_id"));
    }

    /** The resident's renewal offers; once one was chosen it comes first and hasSelectedLease is set. */
    private Reply leaseOffers(Request r) {
        if (r.user == null) return RentEndpoints.unauthorized();
        List<JsonObject> offers = store.where("lease_offers", o -> mine(o, r.user));
        JsonObject chosen = null;
        for (JsonObject req : store.where("lease_requests", q -> mine(q, r.user))) chosen = req;
        JsonArray list = new JsonArray();
        if (chosen != null) {
            JsonObject offer = store.find("lease_offers", "termId", CoreEndpoints.str(chosen, "leaseId"));
            if (offer != null) list.add(offer);
        }
        for (JsonObject o : offers) if (!list.contains(o)) list.add(o);
        JsonObject data = new JsonObject();
        data.add("leaseOffers", list);
        data.addProperty("hasSelectedLease", chosen != null);
        return Reply.ok(wrap(data));
    }

    /** The rentable items (parking, storage ...) of the resident's property, by group. */
    private Reply rentableItems(Request r) {
        if (r.user == null) return RentEndpoints.unauthorized();
        String propertyId = CoreEndpoints.str(r.user, "property_id");
        return Reply.ok(wrap(store.array("lease_rentable_items", g -> propertyId.equals(CoreEndpoints.str(g, "property_id")))));
    }

    /** Accepts one of the resident's offers (with the rentable items chosen, by group); one request per resident. */
    private Reply submitLease(Request r) {
        if (r.user == null) return RentEndpoints.unauthorized();
        JsonObject req = r.json();
        JsonObject offer = store.find("lease_offers", "termId", CoreEndpoints.str(req, "leaseId"));
        if (offer == null || !mine(offer, r.user)) return error(404, "not_found", "This lease offer was not found.");
        if (!store.where("lease_requests", q -> mine(q, r.user)).isEmpty()) {
            return error(409, "already_requested", "A lease renewal request was already submitted.");
        }
        JsonObject saved = req.deepCopy();
        saved.addProperty("users_id", CoreEndpoints.str(r.user, "_id"));
        saved.addProperty("status", "requested");
        store.insert("lease_requests", saved);
        offer.addProperty("status", "requested");
        JsonObject out = new JsonObject();
        out.addProperty("msg", "Your lease renewal request was submitted.");
        return Reply.ok(out);
    }

    // ---- Schindler elevator ----------------------------------------------------------------------

    private List<JsonObject> terminalsOf(JsonObject user) {
        String propertyId = CoreEndpoints.str(user, "property_id");
        return store.where("schindler_terminals", t -> propertyId.equals(CoreEndpoints.str(t, "property_id"))
                && !"false".equals(CoreEndpoints.str(t, "status")));
    }

    /** The floors the resident's unit may go to from a terminal. */
    private List<JsonObject> floorsFor(JsonObject user, String terminalId) {
        String unitId = CoreEndpoints.str(user, "units_id");
        return store.where("schindler_floors", f -> contains(f, "terminal_ids", terminalId) && contains(f, "units_ids", unitId));
    }

    private Reply terminals(Request r) {
        if (r.user == null) return RentEndpoints.unauthorized();
        JsonArray results = new JsonArray();
        for (JsonObject t : terminalsOf(r.user)) results.add(t);
        JsonObject data = new JsonObject();
        data.add("results", results);
        return Reply.ok(wrap(data));
    }

    private Reply terminal(Request r) {
        if (r.user == null) return RentEndpoints.unauthorized();
        String id = r.pathParams.get("terminalId");
        for (JsonObject t : terminalsOf(r.user)) if (id.equals(CoreEndpoints.str(t, "_id"))) return Reply.ok(wrap(t));
        return error(404, "not_found", "This elevator terminal was not found.");
    }

    private Reply accessibleFloors(Request r) {
        if (r.user == null) return RentEndpoints.unauthorized();
        JsonArray out = new JsonArray();
        for (JsonObject f : floorsFor(r.user, r.pathParams.get("terminalId"))) out.add(f);
        return Reply.ok(wrap(out));
    }

    /** Calls the elevator from a terminal to a floor; a floor the resident may not reach is refused. */
    private Reply callElevator(Request r) {
        if (r.user == null) return RentEndpoints.unauthorized();
        JsonObject req = r.json();
        String terminalId = CoreEndpoints.str(req, "terminalId");
        String floorId = CoreEndpoints.str(req, "floorId");
        JsonObject terminal = null;
        for (JsonObject t : terminalsOf(r.user)) if (t.get("_id").getAsString().equals(terminalId)) terminal = t;
        JsonObject floor = null;
        if (terminal != null) for (JsonObject f : floorsFor(r.user, terminalId)) if (f.get("_id").getAsString().equals(floorId)) floor = f;
        if (floor == null) return error(403, "floor_not_allowed", "You are not allowed to call the elevator to this floor.");
        JsonObject call = new JsonObject();
        call.addProperty("users_id", CoreEndpoints.str(r.user, "_id"));
        call.addProperty("terminal_id", terminalId);
        call.addProperty("floor_id", floorId);
        call.add("is_nfc", req.get("is_nfc"));
        call.addProperty("created", java.time.Instant.now().toString());
        store.insert("schindler_calls", call);
        JsonObject data = new JsonObject();
        data.addProperty("current_floor", CoreEndpoints.str(terminal, "name"));
        data.addProperty("destination_floor", CoreEndpoints.str(floor, "display_name"));
        JsonObject out = wrap(data);
        out.addProperty("msg", "The elevator is on its way: " + CoreEndpoints.str(terminal, "name") + " to " + CoreEndpoints.str(floor, "display_name") + ".");
        return Reply.ok(out);
    }

    /** The resident's latest calls, newest first (at most 5). */
    private Reply recentCalls(Request r) {
        if (r.user == null) return RentEndpoints.unauthorized();
        List<JsonObject> calls = store.where("schindler_calls", c -> mine(c, r.user));
        JsonArray out = new JsonArray();
        for (int i = calls.size() - 1; i >= 0 && out.size() < 5; i--) {
            JsonObject terminal = store.find("schindler_terminals", "_id", CoreEndpoints.str(calls.get(i), "terminal_id"));
            JsonObject floor = store.find("schindler_floors", "_id", CoreEndpoints.str(calls.get(i), "floor_id"));
            if (terminal == null || floor == null) continue;
            JsonObject item = new JsonObject();
            item.add("current_floor", terminal);
            item.add("destination_floor", floor);
            out.add(item);
        }
        return Reply.ok(wrap(out));
    }

    // ---- Mindbody -----------------------------------------------------------------------------------

    private static final java.time.format.DateTimeFormatter MB_TIME = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private Reply mindbodyConfig(Request r) {
        if (r.user == null) return RentEndpoints.unauthorized();
        JsonObject config = store.find("mindbody_config", "property_id", CoreEndpoints.str(r.user, "property_id"));
        if (config == null) return error(404, "not_configured", "Mindbody is not set up for this property.");
        JsonObject out = wrap(config);
        out.addProperty("msg", "Mindbody configuration.");
        return Reply.ok(out);
    }

    private JsonObject mindbodyClient(JsonObject user) {
        return store.find("mindbody_clients", "users_id", CoreEndpoints.str(user, "_id"));
    }

    /** Registers the resident with Mindbody (once): the client id the app keeps. */
    private Reply mindbodyRegister(Request r) {
        if (r.user == null) return RentEndpoints.unauthorized();
        JsonObject client = mindbodyClient(r.user);
        if (client == null) {
            client = new JsonObject();
            client.addProperty("users_id", CoreEndpoints.str(r.user, "_id"));
            client.addProperty("user_id", "MB-" + CoreEndpoints.str(r.user, "_id"));
            store.insert("mindbody_clients", client);
        }
        JsonObject data = new JsonObject();
        data.addProperty("user_id", CoreEndpoints.str(client, "user_id"));
        JsonObject out = wrap(data);
        out.addProperty("msg", "You are registered with Mindbody.");
        return Reply.ok(out);
    }

    /**
     * A weekly class ("mindbody_classes": weekday 1 Monday .. 7 Sunday, start and end time) on one
     * day: its id is the day (epoch day) and the class, so it is the same in every answer.
     */
    private JsonObject occurrence(JsonObject weekly, java.time.LocalDate day, JsonObject user) {
        int classNo = Integer.parseInt(CoreEndpoints.str(weekly, "_id")) - 26500;
        long id = day.toEpochDay() * 100 + classNo;
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("class_schedule_id", CoreEndpoints.str(weekly, "_id"));
        out.addProperty("start_date", day.atTime(java.time.LocalTime.parse(CoreEndpoints.str(weekly, "start_time"))).format(MB_TIME));
        out.addProperty("end_date", day.atTime(java.time.LocalTime.parse(CoreEndpoints.str(weekly, "end_time"))).format(MB_TIME));
        out.add("max_capacity", weekly.get("max_capacity"));
        List<JsonObject> visits = store.where("mindbody_visits", v -> String.valueOf(id).equals(CoreEndpoints.str(v, "class_id")));
        out.addProperty("total_booked", visits.size());
        JsonObject client = user == null ? null : mindbodyClient(user);
        out.addProperty("is_enrolled", client != null && visits.stream().anyMatch(v -> CoreEndpoints.str(client, "user_id").equals(CoreEndpoints.str(v, "client_id"))));
        out.add("location_name", weekly.get("location_name"));
        out.add("staff_name", weekly.get("staff_name"));
        out.addProperty("class_teacher", false);
        out.addProperty("booking_status", "PaymentNotRequired");
        out.add("class_name", weekly.get("class_name"));
        out.add("class_description", weekly.get("class_description"));
        out.addProperty("class_image_url", "");
        out.addProperty("class_description_id", classNo);
        out.add("is_payment_required", weekly.get("is_payment_required"));
        return out;
    }

    private List<JsonObject> classesBetween(JsonObject user, java.time.LocalDateTime from, java.time.LocalDateTime to) {
        String propertyId = CoreEndpoints.str(user, "property_id");
        List<JsonObject> out = new ArrayList<>();
        for (java.time.LocalDate day = from.toLocalDate(); !day.isAfter(to.toLocalDate()); day = day.plusDays(1)) {
            for (JsonObject weekly : store.where("mindbody_classes", c -> propertyId.equals(CoreEndpoints.str(c, "property_id")))) {
                if (weekly.get("weekday").getAsInt() != day.getDayOfWeek().getValue()) continue;
                JsonObject o = occurrence(weekly, day, user);
                java.time.LocalDateTime start = java.time.LocalDateTime.parse(CoreEndpoints.str(o, "start_date"), MB_TIME);
                if (!start.isBefore(from) && !start.isAfter(to)) out.add(o);
            }
        }
        out.sort(java.util.Comparator.comparing(o -> CoreEndpoints.str(o, "start_date")));
        return out;
    }

    private static java.time.LocalDateTime mbTime(String s, java.time.LocalDateTime fallback) {
        try {
            return s == null ? fallback : java.time.LocalDateTime.parse(s.length() > 19 ? s.substring(0, 19) : s, MB_TIME);
        } catch (java.time.format.DateTimeParseException e) {
            return fallback;
        }
    }

    /** The property's classes that start between start_date and end_date. */
    private Reply mindbodyClasses(Request r) {
        if (r.user == null) return RentEndpoints.unauthorized();
        java.time.LocalDateTime from = mbTime(r.query.get("start_date"), java.time.LocalDateTime.now());
        java.time.LocalDateTime to = mbTime(r.query.get("end_date"), from.plusDays(7));
        JsonArray data = new JsonArray();
        for (JsonObject o : classesBetween(r.user, from, to)) data.add(o);
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("msg", "Classes.");
        return Reply.ok(out);
    }

    /** One class (by the id the list gave). */
    private JsonObject classById(JsonObject user, String classId) {
        long id;
        try {
            id = Long.parseLong(classId);
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
        java.time.LocalDate day = java.time.LocalDate.ofEpochDay(id / 100);
        JsonObject weekly = store.find("mindbody_classes", "_id", String.valueOf(26500 + id % 100));
        if (weekly == null || weekly.get("weekday").getAsInt() != day.getDayOfWeek().getValue()) return null;
        return occurrence(weekly, day, user);
    }

    private Reply mindbodyClass(Request r) {
        if (r.user == null) return RentEndpoints.unauthorized();
        JsonObject o = classById(r.user, r.query.get("class_id"));
        if (o == null) return error(404, "not_found", "This class was not found.");
        JsonObject out = wrap(o);
        out.addProperty("msg", "Class.");
        return Reply.ok(out);
    }

    /** Books the registered resident into a class with a free spot. */
    private Reply mindbodyBook(Request r) {
        if (r.user == null) return RentEndpoints.unauthorized();
        JsonObject client = mindbodyClient(r.user);
        if (client == null) return error(400, "not_registered", "Please register with Mindbody first.");
        JsonObject o = classById(r.user, CoreEndpoints.str(r.json(), "class_id"));
        if (o == null) return error(404, "not_found", "This class was not found.");
        if (CoreEndpoints.bool(o, "is_enrolled")) return error(409, "already_booked", "You are already booked into this class.");
        if (o.get("total_booked").getAsInt() >= o.get("max_capacity").getAsInt()) return error(409, "class_full", "This class is full.");
        JsonObject visit = new JsonObject();
        visit.addProperty("_id", String.valueOf(store.nextId()));
        visit.addProperty("class_id", CoreEndpoints.str(o, "id"));
        visit.addProperty("client_id", CoreEndpoints.str(client, "user_id"));
        visit.addProperty("users_id", CoreEndpoints.str(r.user, "_id"));
        store.insert("mindbody_visits", visit);
        JsonObject data = new JsonObject();
        data.addProperty("visit_id", CoreEndpoints.str(visit, "_id"));
        JsonObject out = wrap(data);
        out.addProperty("msg", "You are booked into " + CoreEndpoints.str(o, "class_name") + ".");
        return Reply.ok(out);
    }

    private Reply mindbodyCancel(Request r) {
        if (r.user == null) return RentEndpoints.unauthorized();
        JsonObject client = mindbodyClient(r.user);
        String classId = CoreEndpoints.str(r.json(), "class_id");
        if (client == null || !store.remove("mindbody_visits", v -> String.valueOf(classId).equals(CoreEndpoints.str(v, "class_id"))
                && CoreEndpoints.str(client, "user_id").equals(CoreEndpoints.str(v, "client_id")))) {
            return error(404, "not_booked", "You are not booked into this class.");
        }
        JsonObject out = new JsonObject();
        out.addProperty("msg", "Your booking was cancelled.");
        return Reply.ok(out);
    }

    // ---- helpers --------------------------------------------------------------------------------

    static int intOf(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static <T> List<T> slice(List<T> all, int page, int perPage) {
        int from = Math.max(0, (page - 1) * perPage);
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + perPage));
    }

    /** One page of a list in the shape the app's *ListResponse models read. */
    static JsonObject pageOf(List<JsonObject> all, int page) {
        JsonObject out = new JsonObject();
        JsonArray results = new JsonArray();
        for (JsonObject o : slice(all, page, PAGE_SIZE)) results.add(o);
        out.addProperty("current_page", page);
        out.add("results", results);
        out.addProperty("total_pages", (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        out.addProperty("total_results", all.size());
        return out;
    }

    static JsonObject wrap(JsonElement data) {
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }

    static Reply error(int status, String code, String msg) {
        JsonObject err = new JsonObject();
        err.addProperty("code", code);
        err.addProperty("msg", msg);
        return Reply.json(status, err);
    }
}

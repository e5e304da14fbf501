package stubs.server;

import static stubs.server.CoreEndpoints.bool;
import static stubs.server.CoreEndpoints.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The endpoints of work orders, tasks, assignments and activities.
 *
 * Records (data/workorders.json):
 * <ul>
 * <li>"workorders": the app's work order JSON (WorkOrderItemData: _id, service_number, property_id,
 * units_id, users_id, services_category_id, category_id, problem_id, description, work_order_status
 * 0 approval pending / 1 pending / 2 in progress / 3 closed / 4 completed / 5 tenant approval /
 * 6 on hold, assigned_to, assigned_to_group, estimation, labors, materials, created, ...); the
 * author, unit, category, problem and assignee objects are filled in when sent;</li>
 * <li>"workorder_categories" (with their "problems"), "workorder_locations", "assignment_groups",
 * "workorder_history" and "workorder_comments" (by workorders_id).</li>
 * </ul>
 * The services category ids are the app's own: normal 5629c4a03949c780667d5c5d, emergency
 * 5629c4763949c780667d5c5c.
 */
public final class WorkOrderEndpoints implements Endpoints {
    static final String NORMAL = "5629c4a03949c780667d5c5d";
    static final String EMERGENCY = "5629c4763949c780667d5c5c";
    private static final DateTimeFormatter SERVER_TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        routes.get("/api/workorders", this::workOrders);
        routes.get("/api/workorders/{id}", this::workOrder);
        routes.get("/api/workorders-categories", this::categories);
        routes.get("/api/locations", this::locations);
        routes.get("/api/assignment_groups", this::assignmentGroups);
        routes.post("/api/workorders/normal/store", r -> storeWorkOrder(r, NORMAL, null));
        routes.post("/api/workorders/emergency/store", r -> storeWorkOrder(r, EMERGENCY, null));
        routes.put("/api/workorders/normal/{id}", r -> storeWorkOrder(r, NORMAL, r.pathParams.get("id")));
        routes.put("/api/workorders/emergency/{id}", r -> storeWorkOrder(r, EMERGENCY, r.pathParams.get("id")));
        routes.get("/api/workorders/{id}/comments", this::comments);
        routes.post("/api/workorders/{id}/comments", this::addComment);
        routes.put("/api/workorder/{id}/estimate/update-status", this::estimateStatus);
    }

    // ---- work orders ---------------------------------------------------------------------------

    /**
     * GET /api/workorders: a resident gets the work orders of their unit, staff those of their
     * properties; filters[services_category_id], filters[property_id][], filters[work_order_status][],
     * filters[assigned_to] (a user id, or "unassigned_wo"), page and per_page.
     */
    private Reply workOrders(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        String category = r.query.get("filters[services_category_id]");
        List<String> properties = r.queryValues("filters[property_id][]");
        List<String> statuses = r.queryValues("filters[work_order_status][]");
        String assignedTo = r.query.get("filters[assigned_to]");
        boolean resident = isResident(user);
        List<JsonObject> matching = store.where("workorders", w -> !bool(w, "is_deleted")
                && (category == null || category.equals(str(w, "services_category_id")))
                && (properties.isEmpty() || properties.contains(str(w, "property_id")))
                && (statuses.isEmpty() || statuses.contains(str(w, "work_order_status")))
                && (resident ? eq(str(w, "units_id"), str(user, "units_id")) || eq(str(w, "users_id"), str(user, "_id"))
                        : staffProperties(user).contains(str(w, "property_id")))
                && (assignedTo == null || ("unassigned_wo".equals(assignedTo)
                        ? str(w, "assigned_to") == null && str(w, "assigned_to_group") == null
                        : assignedTo.equals(str(w, "assigned_to")))));
        matching.sort((a, b) -> String.valueOf(str(b, "created")).compareTo(String.valueOf(str(a, "created"))));
        return Reply.ok(page(r, matching, this::view));
    }

    /** GET /api/workorders/{id}. */
    private Reply workOrder(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject wo = visibleWorkOrder(r);
        if (wo == null) return error(404, "not_found", "This work order was not found.");
        return Reply.ok(data("", view(wo)));
    }

    /**
     * POST /api/workorders/{normal|emergency}/store and PUT .../{id}: multipart, the request JSON
     * (AddEditNormalWorkOrderRequest / AddEditEmergencyWorkOrderRequest) in the part "data", photos
     * in "images" and documents in "documents". A description is required; a normal work order
     * needs a category and problem of the property.
     */
    private Reply storeWorkOrder(Request r, String serviceCategory, String id) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        Map<String, List<Part>> parts = multipart(r);
        JsonObject body = dataPart(r);
        String description = str(body, "description");
        if (description == null || description.isBlank()) return error(422, "description_required", "Please enter a description.");
        JsonObject category = null;
        if (NORMAL.equals(serviceCategory)) {
            category = store.find("workorder_categories", "_id", str(body, "category_id"));
            if (category == null || problem(category, str(body, "problem_id")) == null) {
                return error(422, "invalid_category", "Please choose a category and a problem.");
            }
        }
        JsonObject wo;
        if (id != null) {
            wo = visibleWorkOrder(r);
            if (wo == null) return error(404, "not_found", "This work order was not found.");
        } else {
            wo = new JsonObject();
            long n = nextId("workorders");
            wo.addProperty("_id", String.valueOf(n));
            wo.addProperty("service_number", String.valueOf(n));
            wo.addProperty("services_category_id", serviceCategory);
            wo.addProperty("users_id", str(user, "_id"));
            wo.addProperty("work_order_status", 1);
            wo.addProperty("status", true);
            wo.addProperty("is_deleted", false);
            wo.addProperty("created", now());
            wo.add("images", new JsonArray());
            wo.add("documents", new JsonArray());
        }
        String propertyId = str(body, "property_id") != null ? str(body, "property_id") : str(user, "property_id");
        String unitsId = str(body, "units_id") != null ? str(body, "units_id") : str(user, "units_id");
        synchronized (store) {
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                if (!e.getKey().startsWith("remove_")) wo.add(e.getKey(), e.getValue());
            }
            wo.addProperty("property_id", propertyId);
            wo.addProperty("units_id", unitsId);
            wo.addProperty("last_updated", now());
            removeIds(wo.getAsJsonArray("images"), body.get("remove_image_ids"));
            removeIds(wo.getAsJsonArray("documents"), body.get("remove_doc_ids"));
            for (String field : new String[]{"images", "documents"}) wo.getAsJsonArray(field).addAll(files(parts.get(field)));
        }
        if (id == null) {
            store.insert("workorders", wo);
            history(wo, user, "created");
        } else {
            history(wo, user, "edited");
        }
        return Reply.ok(data(id == null ? "Work order created." : "Work order updated.", view(wo)));
    }

    /** GET /api/workorders-categories: the property's categories (filters[property_id][]) with their problems. */
    private Reply categories(Request r) {
        if (r.user == null) return unauthorized();
        List<String> properties = r.queryValues("filters[property_id][]");
        List<JsonObject> matching = store.where("workorder_categories", c -> properties.isEmpty() || properties.contains(str(c, "property_id")));
        return Reply.ok(data("", list(matching, c -> c)));
    }

    /** GET /api/locations: the property's work order locations. */
    private Reply locations(Request r) {
        if (r.user == null) return unauthorized();
        String property = r.query.getOrDefault("filters[property_id]", str(r.user, "property_id"));
        List<JsonObject> matching = store.where("workorder_locations", l -> property == null || property.equals(str(l, "property_id")));
        return Reply.ok(data("", list(matching, l -> l)));
    }

    /** GET /api/assignment_groups: the property's groups (filters[property_id][]). */
    private Reply assignmentGroups(Request r) {
        if (r.user == null) return unauthorized();
        List<String> properties = r.queryValues("filters[property_id][]");
        JsonArray results = store.array("assignment_groups", g -> properties.isEmpty() || properties.contains(str(g, "property_id")));
        JsonObject out = new JsonObject();
        out.addProperty("count", results.size());
        out.add("results", results);
        return Reply.ok(out);
    }

    // ---- comments and estimates ----------------------------------------------------------------

    /** GET /api/workorders/{id}/comments: {"data": [comment...]}, oldest first. */
    private Reply comments(Request r) {
        if (r.user == null) return unauthorized();
        if (visibleWorkOrder(r) == null) return error(404, "not_found", "This work order was not found.");
        String id = r.pathParams.get("id");
        return Reply.ok(data("", store.array("workorder_comments", c -> id.equals(str(c, "workorders_id")))));
    }

    /** POST /api/workorders/{id}/comments: multipart, CommentPostData ({"comment"}) in the part "data", images and documents. */
    private Reply addComment(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        JsonObject wo = visibleWorkOrder(r);
        if (wo == null) return error(404, "not_found", "This work order was not found.");
        Map<String, List<Part>> parts = multipart(r);
        String text = str(dataPart(r), "comment");
        if ((text == null || text.isBlank()) && !parts.containsKey("images") && !parts.containsKey("documents")) {
            return error(422, "comment_required", "Please enter a comment.");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("_id", String.valueOf(nextId("workorder_comments")));
        comment.addProperty("workorders_id", str(wo, "_id"));
        comment.addProperty("comment", text);
        comment.addProperty("user_id", str(user, "_id"));
        comment.add("users_id", person(user));
        comment.addProperty("created", now());
        comment.add("images", files(parts.get("images")));
        comment.add("documents", files(parts.get("documents")));
        store.insert("workorder_comments", comment);
        return Reply.ok(data("Comment added.", comment));
    }

    private JsonArray files(List<Part> parts) {
        JsonArray out = new JsonArray();
        if (parts == null) return out;
        for (Part p : parts) {
            JsonObject file = new JsonObject();
            file.addProperty("_id", String.valueOf(store.nextId()));
            file.addProperty("title", p.filename);
            file.addProperty("url", "/uploads/workorders/" + p.filename);
            out.add(file);
        }
        return out;
    }

    /**
     * PUT /api/workorder/{id}/estimate/update-status: multipart, ApproveEstimateRequest in the part
     * "data": accepted 1 approves the work order's estimate, 2 declines it.
     */
    private Reply estimateStatus(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        JsonObject wo = visibleWorkOrder(r);
        if (wo == null) return error(404, "not_found", "This work order was not found.");
        JsonObject body = dataPart(r);
        JsonArray estimation = wo.has("estimation") && wo.get("estimation").isJsonArray() ? wo.getAsJsonArray("estimation") : null;
        if (estimation == null || estimation.size() == 0) return error(422, "no_estimate", "This work order has no estimate.");
        String accepted = str(body, "accepted");
        if (!"1".equals(accepted) && !"2".equals(accepted)) return error(422, "invalid_request", "Please approve or decline the estimate.");
        synchronized (store) {
            estimation.get(0).getAsJsonObject().addProperty("accepted", Integer.parseInt(accepted));
        }
        history(wo, user, "1".equals(accepted) ? "estimate approved" : "estimate declined");
        return Reply.ok(data("1".equals(accepted) ? "Estimate approved." : "Estimate declined.", view(wo)));
    }

    /** The request JSON of a multipart call (its part "data"), else the JSON body. */
    private static JsonObject dataPart(Request r) {
        Map<String, List<Part>> parts = multipart(r);
        return parts.containsKey("data") ? JsonParser.parseString(parts.get("data").get(0).text()).getAsJsonObject() : r.json();
    }

    // ---- views ---------------------------------------------------------------------------------

    /** A work order as the app receives it: the record with its people, unit, category and problem filled in. */
    private JsonObject view(JsonObject wo) {
        JsonObject v;
        synchronized (store) {
            v = wo.deepCopy();
        }
        JsonObject author = store.find("users", "_id", str(wo, "users_id"));
        if (author != null) v.add("author", person(author));
        JsonObject unit = store.find("units", "_id", str(wo, "units_id"));
        if (unit != null) {
            JsonObject u = new JsonObject();
            for (String f : new String[]{"_id", "unit_number", "property_id", "is_default"}) if (unit.has(f)) u.add(f, unit.get(f));
            v.add("unit", u);
        }
        JsonObject category = store.find("workorder_categories", "_id", str(wo, "category_id"));
        if (category != null) {
            JsonObject c = new JsonObject();
            c.addProperty("_id", str(category, "_id"));
            c.addProperty("text_name", str(category, "text_name"));
            v.add("workorder_category", c);
            JsonObject problem = problem(category, str(wo, "problem_id"));
            if (problem != null) v.addProperty("problem", str(problem, "name"));
        }
        JsonObject assignee = store.find("users", "_id", str(wo, "assigned_to"));
        if (assignee != null) v.add("assigned_user", person(assignee));
        JsonObject group = store.find("assignment_groups", "_id", str(wo, "assigned_to_group"));
        if (group != null) v.add("assigned_group", group.deepCopy());
        JsonObject service = new JsonObject();
        service.addProperty("_id", str(wo, "services_category_id"));
        service.addProperty("slug", EMERGENCY.equals(str(wo, "services_category_id")) ? "ewo" : "nwo");
        v.add("service_category", service);
        if (!v.has("message") && v.has("description")) v.add("message", v.get("description"));
        JsonArray history = new JsonArray();
        for (JsonObject h : store.where("workorder_history", h -> eq(str(h, "workorders_id"), str(wo, "_id")))) history.add(h);
        v.add("history", history);
        return v;
    }

    private static JsonObject person(JsonObject user) {
        JsonObject p = new JsonObject();
        for (String f : new String[]{"_id", "firstname", "lastname", "email", "colour", "user_type_id", "profile_img", "phone_no"}) {
            if (user.has(f)) p.add(f, user.get(f));
        }
        return p;
    }

    private void history(JsonObject wo, JsonObject user, String action) {
        JsonObject h = new JsonObject();
        h.addProperty("_id", String.valueOf(nextId("workorder_history")));
        h.addProperty("workorders_id", str(wo, "_id"));
        h.addProperty("action", action);
        h.addProperty("users_id", str(user, "_id"));
        h.addProperty("work_order_status", str(wo, "work_order_status"));
        h.addProperty("created", now());
        store.insert("workorder_history", h);
    }

    /** The work order of the path's id, when the user may see it (a resident: their unit's; staff: their properties'). */
    private JsonObject visibleWorkOrder(Request r) {
        JsonObject wo = store.find("workorders", "_id", r.pathParams.get("id"));
        if (wo == null || bool(wo, "is_deleted")) return null;
        JsonObject user = r.user;
        boolean visible = isResident(user)
                ? eq(str(wo, "units_id"), str(user, "units_id")) || eq(str(wo, "users_id"), str(user, "_id"))
                : staffProperties(user).contains(str(wo, "property_id"));
        return visible ? wo : null;
    }

    private static JsonObject problem(JsonObject category, String problemId) {
        if (problemId == null || !category.has("problems")) return null;
        for (JsonElement e : category.getAsJsonArray("problems")) {
            if (problemId.equals(str(e.getAsJsonObject(), "_id"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static void removeIds(JsonArray files, JsonElement ids) {
        if (files == null || ids == null || !ids.isJsonArray()) return;
        for (JsonElement id : ids.getAsJsonArray()) {
            for (int i = files.size() - 1; i >= 0; i--) {
                if (id.getAsString().equals(str(files.get(i).getAsJsonObject(), "_id"))) files.remove(i);
            }
        }
    }

    // ---- helpers -------------------------------------------------------------------------------

    static boolean isResident(JsonObject user) {
        return "4".equals(str(user, "user_type_id"));
    }

    /** The staff member's properties: their own and the associated ones. */
    static List<String> staffProperties(JsonObject user) {
        List<String> out = new ArrayList<>();
        if (str(user, "property_id") != null) out.add(str(user, "property_id"));
        if (user.has("associated_properties") && user.get("associated_properties").isJsonArray()) {
            for (JsonElement e : user.getAsJsonArray("associated_properties")) {
                if (e.isJsonObject() && str(e.getAsJsonObject(), "property_id") != null) out.add(str(e.getAsJsonObject(), "property_id"));
            }
        }
        return out;
    }

    private static boolean eq(String a, String b) {
        return a != null && a.equals(b);
    }

    /** {"msg", "data": {"count", "results"}} of one page (page, per_page; skip_pagination gives all). */
    private static JsonObject page(Request r, List<JsonObject> all, java.util.function.Function<JsonObject, JsonObject> view) {
        int perPage = intParam(r, "per_page", 20);
        int page = Math.max(1, intParam(r, "page", 1));
        boolean everything = "true".equals(r.query.get("skip_pagination"));
        JsonArray results = new JsonArray();
        for (int i = everything ? 0 : (page - 1) * perPage; i < all.size() && (everything || i < page * perPage); i++) {
            results.add(view.apply(all.get(i)));
        }
        JsonObject d = new JsonObject();
        d.addProperty("count", all.size());
        d.add("results", results);
        return data("", d);
    }

    private static JsonObject list(List<JsonObject> all, java.util.function.Function<JsonObject, JsonObject> view) {
        JsonArray results = new JsonArray();
        for (JsonObject o : all) results.add(view.apply(o));
        JsonObject d = new JsonObject();
        d.addProperty("count", results.size());
        d.add("results", results);
        return d;
    }

    private static JsonObject data(String msg, JsonElement data) {
        JsonObject out = new JsonObject();
        out.addProperty("msg", msg);
        out.add("data", data);
        return out;
    }

    private static int intParam(Request r, String name, int fallback) {
        try {
            return Integer.parseInt(r.query.get(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The next free id of a collection within this part's range (24000-24999). */
    private long nextId(String collection) {
        long max = 24000;
        for (JsonObject o : store.all(collection)) {
            try {
                long id = Long.parseLong(str(o, "_id"));
                if (id >= 24000 && id <= 24999) max = Math.max(max, id);
            } catch (NumberFormatException ignored) {
                // ids of other forms are not in this range
            }
        }
        return max + 1;
    }

    static String now() {
        return SERVER_TIME.format(Instant.now());
    }

    private static Reply unauthorized() {
        return error(401, "unauthorized", "Please sign in again.");
    }

    static Reply error(int status, String code, String msg) {
        JsonObject err = new JsonObject();
        err.addProperty("code", code);
        err.addProperty("msg", msg);
        return Reply.json(status, err);
    }

    // ---- multipart -----------------------------------------------------------------------------

    /** One part of a multipart/form-data body. */
    static final class Part {
        final String filename;
        final byte[] bytes;

        Part(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }

        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    /** The parts of a multipart/form-data body by name (empty for any other body). */
    static Map<String, List<Part>> multipart(Request r) {
        Map<String, List<Part>> out = new LinkedHashMap<>();
        String type = r.header("Content-Type");
        if (type == null || !type.startsWith("multipart/") || r.body == null) return out;
        String boundary = null;
        for (String p : type.split(";")) {
            p = p.trim();
            if (p.startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        if (boundary == null) return out;
        // the body arrives as UTF-8 text: ISO-8859-1 round-trips its bytes one to one
        byte[] raw = r.body.getBytes(StandardCharsets.UTF_8);
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        for (String chunk : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = chunk.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = chunk.substring(0, headerEnd);
            String content = chunk.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            out.computeIfAbsent(name.group(1), k -> new ArrayList<>())
                    .add(new Part(file.find() ? file.group(1) : null, content.getBytes(StandardCharsets.ISO_8859_1)));
        }
        return out;
    }
}

/*
 * Serves in-memory work order, task, assignment and activity endpoints over JSON records held in
 * the shared Store, and register must run first because it sets the store every handler reads.
 * Each handler returns 401 when the request has no user, tells residents from staff by
 * user_type_id, and finds a record through a visibility check against the user's unit or
 * properties. Writes change the stored JsonObjects in place inside synchronized(store). Work order
 * changes also append a workorder_history entry, and replies carry deep-copied views joined with
 * users, units, categories and properties. New ids come from scanning a collection for the highest
 * id in 24000 to 24999, and multipart bodies are split by hand into named parts.
 */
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
        routes.get("/api/workorders-equipment-categories", this::equipmentCategories);
        routes.get("/api/workorders/assignments/assignee", this::assignee);
        routes.post("/api/workorders/normal/store", r -> storeWorkOrder(r, NORMAL, null));
        routes.post("/api/workorders/emergency/store", r -> storeWorkOrder(r, EMERGENCY, null));
        routes.put("/api/workorders/normal/{id}", r -> storeWorkOrder(r, NORMAL, r.pathParams.get("id")));
        routes.put("/api/workorders/emergency/{id}", r -> storeWorkOrder(r, EMERGENCY, r.pathParams.get("id")));
        routes.post("/api/workorders/{id}/deleteAttachments", this::deleteAttachments);
        routes.get("/api/workorders/{id}/comments", this::comments);
        routes.post("/api/workorders/{id}/comments", this::addComment);
        routes.put("/api/workorder/{id}/estimate/update-status", this::estimateStatus);
        routes.put("/api/workorders/{id}/start", r -> status(r, 2));
        routes.put("/api/workorders/{id}/complete", r -> status(r, 4));
        routes.put("/api/workorders/{id}/close", r -> status(r, 3));
        routes.put("/api/workorders/{id}/approve", r -> status(r, 1));
        routes.put("/api/workorders/{id}/decline", r -> status(r, 3));
        routes.put("/api/workorders/{id}/change-on-hold-status", this::holdResume);
        routes.get("/api/workorders-labors", this::laborRates);
        routes.get("/api/workorders-material-categories", this::materialCategories);
        routes.post("/api/workorders/{id}/labors", r -> charge(r, "labors", null));
        routes.put("/api/workorders/{id}/labors/{item}", r -> charge(r, "labors", r.pathParams.get("item")));
        routes.delete("/api/workorders/{id}/labors/{item}", r -> removeCharge(r, "labors"));
        routes.post("/api/workorders/{id}/materials", r -> charge(r, "materials", null));
        routes.put("/api/workorders/{id}/materials/{item}", r -> charge(r, "materials", r.pathParams.get("item")));
        routes.delete("/api/workorders/{id}/materials/{item}", r -> removeCharge(r, "materials"));
        routes.post("/api/workorder/{id}/estimate/store", r -> estimate(r, false));
        routes.put("/api/workorder/{id}/estimate/update", r -> estimate(r, true));
        routes.get("/api/assignments", this::assignments);
        routes.get("/api/assignments/categories", this::assignmentCategories);
        routes.get("/api/assignments/{id}", this::assignment);
        routes.post("/api/assignments", r -> saveAssignment(r, null));
        routes.put("/api/assignments/{id}", r -> saveAssignment(r, r.pathParams.get("id")));
        routes.delete("/api/assignments/{id}", this::deleteAssignment);
        routes.get("/api/tasks", this::tasks);
        routes.get("/api/tasks/{id}", this::task);
        routes.put("/api/tasks/{id}", this::updateTask);
        routes.delete("/api/tasks/{id}", this::deleteTask);
        routes.post("/api/tasks/{id}/task-report", this::taskReport);
        routes.put("/api/tasks/{id}/task-report", this::taskReport);
        routes.post("/api/workorders/{id}/tasks", this::addTask);
        routes.post("/rise_api/activitiesListApp", this::activities);
        routes.post("/rise_api/activity_detail_app", this::activityDetails);
        routes.post("/rise_api/addActivityApp", this::addActivity);
        routes.post("/rise_api/addActivityCommentApp", this::addActivityComment);
        routes.get("/api/unit-exception/{unit}/labor/{labor}", this::noException);
        routes.get("/api/unit-exception/{unit}/material/{category}/{material}", this::noException);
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

    /**
     * POST /api/workorders/{id}/deleteAttachments: WorkOrderDeleteAttachmentRequest ({"data":
     * {"imageIds", "documentIds"}}) takes those photos and documents off the work order.
     */
    private Reply deleteAttachments(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        JsonObject wo = visibleWorkOrder(r);
        if (wo == null) return error(404, "not_found", "This work order was not found.");
        JsonObject body = r.json().has("data") ? r.json().getAsJsonObject("data") : new JsonObject();
        synchronized (store) {
            removeIds(wo.getAsJsonArray("images"), body.get("imageIds"));
            removeIds(wo.getAsJsonArray("documents"), body.get("documentIds"));
            wo.addProperty("last_updated", now());
        }
        return Reply.ok(data("Attachment deleted.", view(wo)));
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

    /** GET /api/workorders-equipment-categories: the property's equipment categories (none are kept here unless the data has them). */
    private Reply equipmentCategories(Request r) {
        if (r.user == null) return unauthorized();
        List<String> properties = staffProperties(r.user);
        return Reply.ok(data("", list(store.where("equipment_categories", c -> properties.contains(str(c, "property_id"))), c -> c)));
    }

    /**
     * GET /api/workorders/assignments/assignee: who a new work order of a category (work_order_category_id)
     * goes to: the category's assignee or group, else nobody.
     */
    private Reply assignee(Request r) {
        if (r.user == null) return unauthorized();
        String categoryId = r.query.get("work_order_category_id");
        JsonObject category = categoryId == null ? null : store.find("workorder_categories", "_id", categoryId);
        JsonObject d = new JsonObject();
        d.addProperty("assigned_to", str(category, "assigned_to"));
        d.addProperty("assigned_to_group", str(category, "assigned_to_group"));
        return Reply.ok(data("", d));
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

    // ---- staff: status, labor, materials, estimate ----------------------------------------------

    /**
     * PUT /api/workorders/{id}/start|complete|close|approve|decline: staff only. Start assigns the
     * work order to the staff member who starts it; close keeps the closing note (closure_note).
     */
    private Reply status(Request r, int status) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        if (isResident(user)) return error(403, "forbidden", "Only staff can change a work order's status.");
        JsonObject wo = visibleWorkOrder(r);
        if (wo == null) return error(404, "not_found", "This work order was not found.");
        JsonObject body = r.json();
        String action = r.path.substring(r.path.lastIndexOf('/') + 1);
        if (action.equals("start") && "2".equals(str(wo, "work_order_status")) && str(wo, "assigned_to") != null
                && !str(wo, "assigned_to").equals(str(user, "_id"))) {
            return error(409, "already_started", "Another staff member has already started this work order.");
        }
        synchronized (store) {
            if (action.equals("start")) {
                wo.addProperty("assigned_to", str(user, "_id"));
                wo.remove("assigned_to_group");
                wo.addProperty("Started_By", str(user, "_id"));
                wo.addProperty("Started_Date", now());
            }
            if (action.equals("close")) {
                wo.addProperty("is_closed", true);
                wo.addProperty("Closed_By", str(user, "_id"));
                wo.addProperty("service_close_date", now());
                if (str(body, "closure_note") != null) wo.addProperty("closure_note", str(body, "closure_note"));
            }
            if (action.equals("decline") && str(body, "reason") != null) wo.addProperty("wo_decline_reason", str(body, "reason"));
            wo.addProperty("previous_work_order_status", str(wo, "work_order_status"));
            wo.addProperty("work_order_status", status);
            wo.addProperty("last_updated", now());
        }
        history(wo, user, action);
        return Reply.ok(data("Work order updated.", view(wo)));
    }

    /** PUT /api/workorders/{id}/change-on-hold-status: is_workorder_on_hold true puts it on hold (6), false resumes it. */
    private Reply holdResume(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        if (isResident(user)) return error(403, "forbidden", "Only staff can change a work order's status.");
        JsonObject wo = visibleWorkOrder(r);
        if (wo == null) return error(404, "not_found", "This work order was not found.");
        boolean hold = bool(r.json(), "is_workorder_on_hold");
        synchronized (store) {
            if (hold) {
                wo.addProperty("previous_work_order_status", str(wo, "work_order_status"));
                wo.addProperty("work_order_status", 6);
                wo.addProperty("on_hold_date", now());
                wo.add("on_hold_by_user", person(user));
            } else {
                String previous = str(wo, "previous_work_order_status");
                wo.addProperty("work_order_status", previous == null || "6".equals(previous) ? 2 : Integer.parseInt(previous));
                wo.addProperty("resumed_date", now());
                wo.add("resumed_by_user", person(user));
            }
        }
        history(wo, user, hold ? "on hold" : "resumed");
        return Reply.ok(data(hold ? "Work order on hold." : "Work order resumed.", view(wo)));
    }

    /** GET /api/workorders-labors: the labor rates of the staff member's properties. */
    private Reply laborRates(Request r) {
        if (r.user == null) return unauthorized();
        List<String> properties = staffProperties(r.user);
        return Reply.ok(data("", list(store.where("labor_rates", l -> properties.contains(str(l, "property_id"))), l -> l)));
    }

    /** GET /api/workorders-material-categories: the material categories (with their materials). */
    private Reply materialCategories(Request r) {
        if (r.user == null) return unauthorized();
        List<String> properties = staffProperties(r.user);
        return Reply.ok(data("", list(store.where("material_categories", c -> properties.contains(str(c, "property_id"))), c -> c)));
    }

    /** GET /api/unit-exception/...: no unit has exception prices here (rate 0 means the standard rate). */
    private Reply noException(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject d = new JsonObject();
        d.addProperty("rate", 0);
        d.addProperty("markup", 0);
        d.addProperty("tax", 0);
        return Reply.ok(data("", d));
    }

    /**
     * POST /api/workorders/{id}/labors|materials and PUT .../{item}: one labor (AddLaborRequest:
     * hours and a labor rate) or material (AddEditMaterialRequest: a material and quantity) of the
     * work order; its amount due is the sum of their total costs.
     */
    private Reply charge(Request r, String field, String itemId) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        if (isResident(user)) return error(403, "forbidden", "Only staff can add labor and materials.");
        JsonObject wo = visibleWorkOrder(r);
        if (wo == null) return error(404, "not_found", "This work order was not found.");
        JsonObject body = r.json();
        if (field.equals("labors")) {
            if (!(number(body, "hours") > 0)) return error(422, "hours_required", "Please enter the hours.");
            JsonObject rate = store.find("labor_rates", "_id", str(body, "labor_rate_id"));
            if (rate == null) return error(422, "labor_rate_required", "Please choose a labor rate.");
            body.add("labor_rate", rate.deepCopy());
        } else {
            if (!(number(body, "quantity") > 0)) return error(422, "quantity_required", "Please enter the quantity.");
            JsonObject material = material(str(body, "material_category_id"), str(body, "material_id"));
            if (material == null) return error(422, "material_required", "Please choose a material.");
            body.add("material", material.deepCopy());
        }
        synchronized (store) {
            if (!wo.has(field) || !wo.get(field).isJsonArray()) wo.add(field, new JsonArray());
            JsonArray items = wo.getAsJsonArray(field);
            JsonObject item = null;
            for (JsonElement e : items) if (itemId != null && itemId.equals(str(e.getAsJsonObject(), "_id"))) item = e.getAsJsonObject();
            if (itemId != null && item == null) return error(404, "not_found", "This entry was not found.");
            if (item == null) {
                item = new JsonObject();
                item.addProperty("_id", String.valueOf(nextId(field)));
                item.addProperty("added_by", str(user, "_id"));
                item.add("added_by_user", person(user));
                item.addProperty("created", now());
                items.add(item);
            }
            for (Map.Entry<String, JsonElement> e : body.entrySet()) item.add(e.getKey(), e.getValue());
            updateAmountDue(wo);
        }
        history(wo, user, itemId == null ? field + " added" : field + " edited");
        return Reply.ok(data(itemId == null ? "Added." : "Updated.", view(wo)));
    }

    /** DELETE /api/workorders/{id}/labors|materials/{item}. */
    private Reply removeCharge(Request r, String field) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        if (isResident(user)) return error(403, "forbidden", "Only staff can remove labor and materials.");
        JsonObject wo = visibleWorkOrder(r);
        if (wo == null) return error(404, "not_found", "This work order was not found.");
        String itemId = r.pathParams.get("item");
        boolean removed = false;
        synchronized (store) {
            JsonArray items = wo.has(field) && wo.get(field).isJsonArray() ? wo.getAsJsonArray(field) : new JsonArray();
            for (int i = items.size() - 1; i >= 0; i--) {
                if (itemId.equals(str(items.get(i).getAsJsonObject(), "_id"))) {
                    items.remove(i);
                    removed = true;
                }
            }
            updateAmountDue(wo);
        }
        if (!removed) return error(404, "not_found", "This entry was not found.");
        history(wo, user, field + " removed");
        return Reply.ok(data("Removed.", view(wo)));
    }

    /**
     * POST /api/workorder/{id}/estimate/store and PUT .../update: the work order's estimate
     * (AddEstimateReportRequest), waiting for the resident's approval (accepted unset).
     */
    private Reply estimate(Request r, boolean update) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        if (isResident(user)) return error(403, "forbidden", "Only staff can write an estimate.");
        JsonObject wo = visibleWorkOrder(r);
        if (wo == null) return error(404, "not_found", "This work order was not found.");
        JsonObject body = r.json();
        synchronized (store) {
            if (!wo.has("estimation") || !wo.get("estimation").isJsonArray()) wo.add("estimation", new JsonArray());
            JsonArray estimation = wo.getAsJsonArray("estimation");
            if (update && estimation.size() == 0) return error(404, "no_estimate", "This work order has no estimate.");
            JsonObject estimate = update ? estimation.get(0).getAsJsonObject() : new JsonObject();
            if (!update) {
                estimate.addProperty("_id", String.valueOf(nextId("estimates")));
                estimate.add("images", new JsonArray());
                estimate.add("documents", new JsonArray());
                estimation.add(estimate);
            }
            for (Map.Entry<String, JsonElement> e : body.entrySet()) estimate.add(e.getKey(), e.getValue());
            estimate.remove("accepted");
            wo.addProperty("estimate_needed", true);
        }
        history(wo, user, update ? "estimate edited" : "estimate added");
        return Reply.ok(data(update ? "Estimate updated." : "Estimate added.", view(wo)));
    }

    private JsonObject material(String categoryId, String materialId) {
        JsonObject category = store.find("material_categories", "_id", categoryId);
        if (category == null || materialId == null || !category.has("materials")) return null;
        for (JsonElement e : category.getAsJsonArray("materials")) {
            if (materialId.equals(str(e.getAsJsonObject(), "_id"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static void updateAmountDue(JsonObject wo) {
        double total = 0;
        for (String field : new String[]{"labors", "materials"}) {
            if (!wo.has(field) || !wo.get(field).isJsonArray()) continue;
            for (JsonElement e : wo.getAsJsonArray(field)) {
                JsonObject item = e.getAsJsonObject();
                total += number(item, "total_cost") > 0 ? number(item, "total_cost")
                        : field.equals("labors") ? number(item, "hours") * number(item.getAsJsonObject("labor_rate"), "rate")
                        : number(item, "quantity") * number(item.getAsJsonObject("material"), "unit_cost");
            }
        }
        wo.addProperty("amount_due", Math.round(total * 100) / 100.0);
    }

    private static double number(JsonObject o, String field) {
        try {
            return str(o, field) == null ? 0 : Double.parseDouble(str(o, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- tasks ---------------------------------------------------------------------------------

    /**
     * GET /api/tasks: {"msg", "data": {"count", "results"}} of the staff member's properties;
     * filters[priority][] (1 high, 2 low), filters[task_status][] (1 in progress, 2 completed,
     * 3 closed), filters[assigned_to][], filters[property_id][]; page and per_page.
     */
    private Reply tasks(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        if (isResident(user)) return error(403, "forbidden", "Tasks are for staff.");
        List<String> priorities = r.queryValues("filters[priority][]");
        List<String> statuses = r.queryValues("filters[task_status][]");
        List<String> assignees = r.queryValues("filters[assigned_to][]");
        List<String> properties = r.queryValues("filters[property_id][]");
        List<JsonObject> matching = store.where("tasks", t -> !bool(t, "is_deleted")
                && staffProperties(user).contains(str(t, "property_id"))
                && (priorities.isEmpty() || priorities.contains(str(t, "priority")))
                && (statuses.isEmpty() || statuses.contains(str(t, "task_status")))
                && (assignees.isEmpty() || assignees.contains(str(t, "assigned_to")))
                && (properties.isEmpty() || properties.contains(str(t, "property_id"))));
        matching.sort((a, b) -> String.valueOf(str(b, "created")).compareTo(String.valueOf(str(a, "created"))));
        return Reply.ok(page(r, matching, this::taskView));
    }

    /** GET /api/tasks/{id}: {"msg", "data": task}. */
    private Reply task(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject t = visibleTask(r);
        if (t == null) return error(404, "not_found", "This task was not found.");
        return Reply.ok(data("", taskView(t)));
    }

    /** PUT /api/tasks/{id}: its status (task_status), assignee (assigned_to) or fields (AddEditTaskRequest). */
    private Reply updateTask(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        JsonObject t = visibleTask(r);
        if (t == null) return error(404, "not_found", "This task was not found.");
        JsonObject body = r.json();
        if (body.has("assigned_to") && store.find("users", "_id", str(body, "assigned_to")) == null) {
            return error(422, "invalid_assignee", "Please choose a staff member.");
        }
        synchronized (store) {
            for (Map.Entry<String, JsonElement> e : body.entrySet()) if (!e.getKey().equals("_id")) t.add(e.getKey(), e.getValue());
            if ("3".equals(str(t, "task_status"))) {
                t.addProperty("is_closed", true);
                t.addProperty("task_close_date", now());
            }
            t.addProperty("last_updated", now());
        }
        return Reply.ok(data("Task updated.", taskView(t)));
    }

    private Reply deleteTask(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject t = visibleTask(r);
        if (t == null) return error(404, "not_found", "This task was not found.");
        synchronized (store) {
            t.addProperty("is_deleted", true);
        }
        JsonObject out = new JsonObject();
        out.addProperty("msg", "Task deleted.");
        return Reply.ok(out);
    }

    /** POST|PUT /api/tasks/{id}/task-report: multipart, the completion report in the part "data"; the task is completed (2). */
    private Reply taskReport(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        JsonObject t = visibleTask(r);
        if (t == null) return error(404, "not_found", "This task was not found.");
        JsonObject report = dataPart(r);
        Map<String, List<Part>> parts = multipart(r);
        report.add("images", files(parts.get("images")));
        synchronized (store) {
            t.add("closure", report);
            t.addProperty("task_status", 2);
            t.addProperty("task_complete_date", now());
        }
        return Reply.ok(data("Task completed.", taskView(t)));
    }

    /** POST /api/workorders/{id}/tasks: a task of the work order (AddEditTaskRequest); a title is required. */
    private Reply addTask(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        if (isResident(user)) return error(403, "forbidden", "Tasks are for staff.");
        JsonObject wo = visibleWorkOrder(r);
        if (wo == null) return error(404, "not_found", "This work order was not found.");
        JsonObject body = r.json();
        if (str(body, "title") == null || str(body, "title").isBlank()) return error(422, "title_required", "Please enter a title.");
        JsonObject t = body.deepCopy();
        long n = nextId("tasks");
        t.addProperty("_id", String.valueOf(n));
        t.addProperty("task_id", String.valueOf(n));
        t.addProperty("service_id", str(wo, "_id"));
        t.addProperty("property_id", str(wo, "property_id"));
        t.addProperty("units_id", str(wo, "units_id"));
        t.addProperty("assigned_by", str(user, "_id"));
        if (!t.has("task_status")) t.addProperty("task_status", 1);
        if (!t.has("priority")) t.addProperty("priority", 2);
        t.addProperty("is_deleted", false);
        t.addProperty("created", now());
        store.insert("tasks", t);
        return Reply.ok(data("Task added.", taskView(t)));
    }

    private JsonObject visibleTask(Request r) {
        JsonObject t = store.find("tasks", "_id", r.pathParams.get("id"));
        if (t == null || bool(t, "is_deleted") || isResident(r.user) || !staffProperties(r.user).contains(str(t, "property_id"))) return null;
        return t;
    }

    /** A task as the app receives it: with its unit, people and work order. */
    private JsonObject taskView(JsonObject t) {
        JsonObject v;
        synchronized (store) {
            v = t.deepCopy();
        }
        JsonObject unit = store.find("units", "_id", str(t, "units_id"));
        if (unit != null) {
            JsonObject u = new JsonObject();
            for (String f : new String[]{"_id", "unit_number", "property_id"}) if (unit.has(f)) u.add(f, unit.get(f));
            v.add("unit", u);
        }
        JsonObject assignee = store.find("users", "_id", str(t, "assigned_to"));
        if (assignee != null) v.add("assigned_to_user", person(assignee));
        JsonObject by = store.find("users", "_id", str(t, "assigned_by"));
        if (by != null) v.add("assigned_by_user", person(by));
        JsonObject wo = store.find("workorders", "_id", str(t, "service_id"));
        if (wo != null) {
            JsonObject w = new JsonObject();
            w.addProperty("_id", str(wo, "_id"));
            w.addProperty("service_number", str(wo, "service_number"));
            w.addProperty("description", str(wo, "description"));
            v.add("work_order", w);
        }
        return v;
    }

    // ---- assignments ---------------------------------------------------------------------------

    /**
     * GET /api/assignments: {"count", "results"}, newest first, of filters[property_id][] (a
     * resident: only their unit's), filters[units_id], filters[assignment_category_id],
     * filters[status]; page and per_page.
     */
    private Reply assignments(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        List<String> properties = r.queryValues("filters[property_id][]");
        String unit = r.query.get("filters[units_id]");
        String category = r.query.get("filters[assignment_category_id]");
        String status = r.query.get("filters[status]");
        boolean resident = isResident(user);
        List<JsonObject> matching = store.where("assignments", a -> !bool(a, "is_deleted")
                && (resident ? eq(str(a, "units_id"), str(user, "units_id")) : staffProperties(user).contains(str(a, "property_id")))
                && (properties.isEmpty() || properties.contains(str(a, "property_id")))
                && (unit == null || unit.isEmpty() || unit.equals(str(a, "units_id")))
                && (category == null || category.isEmpty() || category.equals(str(a, "assignment_category_id")))
                && (status == null || status.isEmpty() || status.equals(String.valueOf(bool(a, "status")))));
        matching.sort((a, b) -> Long.compare(Long.parseLong(str(b, "_id")), Long.parseLong(str(a, "_id"))));
        JsonObject out = page(r, matching, this::assignmentView).getAsJsonObject("data");
        return Reply.ok(out);
    }

    /** GET /api/assignments/categories: {"results"} of the property's categories (filters[property_id][]). */
    private Reply assignmentCategories(Request r) {
        if (r.user == null) return unauthorized();
        List<String> properties = r.queryValues("filters[property_id][]");
        boolean resident = isResident(r.user);
        JsonObject out = new JsonObject();
        out.add("results", store.array("assignment_categories", c -> (properties.isEmpty() || properties.contains(str(c, "property_id")))
                && (!resident || bool(c, "is_resident_facing"))));
        return Reply.ok(out);
    }

    /** GET /api/assignments/{id}: the assignment itself (AssignmentDetailResponse). */
    private Reply assignment(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject a = visibleAssignment(r);
        if (a == null) return error(404, "not_found", "This assignment was not found.");
        return Reply.ok(assignmentView(a));
    }

    /**
     * POST /api/assignments (AddAssignmentsRequest) and PUT /api/assignments/{id} (EditAssignmentsRequest,
     * e.g. its status): staff assign a category's task to a unit and resident; a category and unit are required.
     */
    private Reply saveAssignment(Request r, String id) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        if (isResident(user)) return error(403, "forbidden", "Only staff can assign.");
        JsonObject body = r.json();
        JsonObject a;
        if (id == null) {
            if (store.find("assignment_categories", "_id", str(body, "assignment_category_id")) == null) {
                return error(422, "category_required", "Please choose a category.");
            }
            if (store.find("units", "_id", str(body, "units_id")) == null) return error(422, "unit_required", "Please choose a unit.");
            a = new JsonObject();
            long n = nextId("assignments");
            a.addProperty("_id", String.valueOf(n));
            a.addProperty("service_number", String.valueOf(n));
            a.addProperty("users_id", str(user, "_id"));
            a.addProperty("status", true);
            a.addProperty("is_deleted", false);
            a.addProperty("created", now());
        } else {
            a = visibleAssignment(r);
            if (a == null) return error(404, "not_found", "This assignment was not found.");
        }
        synchronized (store) {
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                if (!e.getKey().equals("_id") && !e.getKey().equals("assignment_id") && !e.getValue().isJsonNull()) a.add(e.getKey(), e.getValue());
            }
            if (str(a, "property_id") == null) a.addProperty("property_id", str(user, "property_id"));
            a.addProperty("last_updated", now());
        }
        if (id == null) store.insert("assignments", a);
        JsonObject out = new JsonObject();
        out.addProperty("message", id == null ? "Assignment added." : "Assignment updated.");
        out.addProperty("status", true);
        out.addProperty("id", str(a, "_id"));
        return Reply.ok(out);
    }

    /** DELETE /api/assignments/{id}: staff only. */
    private Reply deleteAssignment(Request r) {
        if (r.user == null) return unauthorized();
        if (isResident(r.user)) return error(403, "forbidden", "Only staff can delete an assignment.");
        JsonObject a = visibleAssignment(r);
        if (a == null) return error(404, "not_found", "This assignment was not found.");
        synchronized (store) {
            a.addProperty("is_deleted", true);
        }
        JsonObject out = new JsonObject();
        out.addProperty("msg", "Assignment deleted.");
        return Reply.ok(out);
    }

    private JsonObject visibleAssignment(Request r) {
        JsonObject a = store.find("assignments", "_id", r.pathParams.get("id"));
        if (a == null || bool(a, "is_deleted")) return null;
        JsonObject user = r.user;
        boolean visible = isResident(user) ? eq(str(a, "units_id"), str(user, "units_id")) : staffProperties(user).contains(str(a, "property_id"));
        return visible ? a : null;
    }

    /** An assignment as the app receives it: with its author, unit, resident and category. */
    private JsonObject assignmentView(JsonObject a) {
        JsonObject v;
        synchronized (store) {
            v = a.deepCopy();
        }
        JsonObject author = store.find("users", "_id", str(a, "users_id"));
        if (author != null) v.add("author", person(author));
        JsonObject resident = store.find("users", "_id", str(a, "resident_id"));
        if (resident != null) v.add("resident", person(resident));
        JsonObject unit = store.find("units", "_id", str(a, "units_id"));
        if (unit != null) {
            JsonObject u = new JsonObject();
            for (String f : new String[]{"_id", "unit_number", "property_id", "is_default"}) if (unit.has(f)) u.add(f, unit.get(f));
            v.add("unit", u);
        }
        JsonObject category = store.find("assignment_categories", "_id", str(a, "assignment_category_id"));
        if (category != null) v.add("assignment_category", category.deepCopy());
        return v;
    }

    // ---- activities ----------------------------------------------------------------------------

    /**
     * POST /rise_api/activitiesListApp (GetServicesStaffRequest): {"code", "message", "list_count",
     * "count_data", "result"} of the staff member's property's activities of services_category_id,
     * newest first, ten a page (page_number).
     */
    private Reply activities(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        if (isResident(user)) return error(403, "forbidden", "Activities are for staff.");
        JsonObject body = r.json();
        String category = str(body, "services_category_id");
        List<JsonObject> matching = store.where("activities", a -> !bool(a, "is_deleted")
                && staffProperties(user).contains(str(a, "property_id"))
                && (category == null || category.equals(str(a, "services_category_id"))));
        matching.sort((a, b) -> String.valueOf(str(b, "created")).compareTo(String.valueOf(str(a, "created"))));
        int pageNumber = 1;
        try {
            pageNumber = Math.max(1, Integer.parseInt(str(body, "page_number")));
        } catch (NumberFormatException | NullPointerException ignored) {
            // the first page
        }
        JsonArray result = new JsonArray();
        for (int i = (pageNumber - 1) * 10; i < matching.size() && i < pageNumber * 10; i++) result.add(matching.get(i));
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("message", "");
        out.addProperty("list_count", matching.size());
        out.add("count_data", new JsonArray());
        out.add("result", result);
        return Reply.ok(out);
    }

    /** POST /rise_api/activity_detail_app {activityID}: one activity of the staff member's properties, with its comments. */
    private Reply activityDetails(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        if (isResident(user)) return error(403, "forbidden", "Activities are for staff.");
        JsonObject activity = store.find("activities", "_id", str(r.json(), "activityID"));
        if (activity == null || bool(activity, "is_deleted") || !staffProperties(user).contains(str(activity, "property_id"))) {
            return error(404, "not_found", "The activity was not found.");
        }
        JsonObject result;
        synchronized (store) {
            result = activity.deepCopy();
        }
        JsonArray comments = new JsonArray();
        for (JsonObject c : store.where("activity_comments", c -> eq(str(c, "activity_id"), str(activity, "_id")))) comments.add(c);
        result.add("group_comments", comments);
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("message", "");
        out.add("result", result);
        return Reply.ok(out);
    }

    /**
     * POST /rise_api/addActivityApp: a new activity of the signed-in staff member's property; a title,
     * a content and a type (1 normal, 2 incident) are required.
     */
    private Reply addActivity(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        if (isResident(user)) return error(403, "forbidden", "Activities are for staff.");
        JsonObject body = r.json();
        for (String field : new String[]{"title", "content", "type"}) {
            if (str(body, field) == null || str(body, field).isBlank()) return error(422, "validation_error", "The " + field + " field is required.");
        }
        JsonObject activity = body.deepCopy();
        activity.addProperty("_id", String.valueOf(nextId("activities")));
        if (str(activity, "property_id") == null) activity.addProperty("property_id", str(user, "property_id"));
        activity.add("created_by", person(user));
        activity.addProperty("status", true);
        activity.addProperty("is_deleted", false);
        activity.addProperty("created", now());
        activity.addProperty("last_modified", now());
        if (!activity.has("images")) activity.add("images", new JsonArray());
        store.insert("activities", activity);
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("message", "Activity added.");
        out.addProperty("data", str(activity, "_id"));
        return Reply.ok(out);
    }

    /** POST /rise_api/addActivityCommentApp {activity_id, comment, images}: a comment on an activity, kept with its author. */
    private Reply addActivityComment(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        if (isResident(user)) return error(403, "forbidden", "Activities are for staff.");
        JsonObject body = r.json();
        JsonObject activity = store.find("activities", "_id", str(body, "activity_id"));
        if (activity == null || bool(activity, "is_deleted") || !staffProperties(user).contains(str(activity, "property_id"))) {
            return error(404, "not_found", "The activity was not found.");
        }
        String text = str(body, "comment");
        boolean hasImages = body.has("images") && body.get("images").isJsonArray() && body.getAsJsonArray("images").size() > 0;
        if ((text == null || text.isBlank()) && !hasImages) return error(422, "validation_error", "The comment field is required.");
        JsonObject comment = new JsonObject();
        comment.addProperty("_id", String.valueOf(nextId("activity_comments")));
        comment.addProperty("activity_id", str(activity, "_id"));
        comment.addProperty("comment", text == null ? "" : text);
        comment.add("commented_by", person(user));
        JsonArray images = new JsonArray();
        if (hasImages) {
            int n = 0;
            for (JsonElement ignored : body.getAsJsonArray("images")) {
                JsonObject image = new JsonObject();
                image.addProperty("_id", comment.get("_id").getAsString() + "-" + (++n));
                image.addProperty("url", "/uploads/activity-comments/" + comment.get("_id").getAsString() + "-" + n + ".jpg");
                images.add(image);
            }
        }
        comment.add("images", images);
        comment.addProperty("status", true);
        comment.addProperty("is_deleted", false);
        comment.addProperty("is_edited", false);
        comment.addProperty("created", now());
        store.insert("activity_comments", comment);
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("message", "Comment added.");
        out.addProperty("notification", "");
        return Reply.ok(out);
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
        v.addProperty("cat_slug", str(service, "slug"));
        JsonObject property = store.find("properties", "_id", str(wo, "property_id"));
        if (property != null) {
            JsonObject p = property.deepCopy();
            p.remove("bundle_identifier");
            v.add("property", p);
        }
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

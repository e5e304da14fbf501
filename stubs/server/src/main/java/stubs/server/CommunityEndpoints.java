package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The endpoints of messages, community, management updates, events, forms and contacts.
 *
 * Records: data/community.json.
 * - "property_contacts": a property's contacts (property_id, name, subtitle, contact, display_contact,
 *   contact_email, cc, display_email), sent in the property's "contacts" field.
 * - "forms": a property's forms (property_id, title, description, questions with their type ids and
 *   options, is_response_edit_allowed, created_at, created_by).
 * - "form_responses": what users submitted (form_id, user_id, questions as the app sent them, created_at).
 *   A form the user has answered is no longer pending: it lists under submitted.
 * - "chats": chats (chat_type 1 direct, 2 group; chat_users: user ids; chat_groupname, last_message,
 *   last_updated); "chat_threads": their messages (chat_id, users_id, message, created).
 * - "community_posts": the property's posts (property_id, services_category_id: news
 *   56a9e78bd42aba0fd731b1df, emergency 5787386661f925afa18240c4, management 5787389761f925afa18240c5,
 *   poll 56ab40b8d42aba0fd731b1e4; title, content, published_date, author, like_users_arr, comments_count).
 */
public final class CommunityEndpoints implements Endpoints {
    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        routes.get("/api/properties/{propertyId}", this::property);
        routes.get("/api/community_posts", this::communityPosts);
        routes.get("/api/chat", this::chats);
        routes.get("/api/chat/{chatId}", this::chatDetails);
        routes.get("/api/chat/{chatId}/threads", this::threads);
        routes.post("/api/chat/{chatId}/threads", this::addThread);
        routes.get("/rise_api/api/forms", this::pendingForms);
        routes.get("/rise_api/api/forms/responses", this::submittedForms);
        routes.get("/rise_api/api/forms/{formId}", this::form);
        routes.post("/rise_api/api/forms/{formId}/response", r -> submitForm(r, false));
        routes.post("/rise_api/api/forms/{formId}/user/response", r -> submitForm(r, true));
    }

    // ---- contacts ------------------------------------------------------------------------------

    /** The property's fields asked for by fields[] (its contacts, or fields of its record). */
    private Reply property(Request r) {
        if (r.user == null) return unauthorized();
        String id = r.pathParams.get("propertyId");
        JsonObject property = store.find("properties", "_id", id);
        if (property == null) return error(404, "property_not_found", "The property was not found.");
        JsonObject out = new JsonObject();
        out.addProperty("_id", id);
        for (String field : r.queryValues("fields[]")) {
            if (field.equals("contacts")) {
                JsonArray contacts = new JsonArray();
                for (JsonObject c : store.where("property_contacts", c -> id.equals(CoreEndpoints.str(c, "property_id")))) {
                    JsonObject view = c.deepCopy();
                    view.remove("property_id");
                    contacts.add(view);
                }
                out.add("contacts", contacts);
            } else if (property.has(field)) {
                out.add(field, property.get(field).deepCopy());
            }
        }
        return Reply.ok(out);
    }

    // ---- chats -----------------------------------------------------------------------------------

    /** The user's chats of the asked chat_type, the last updated first, with their users. */
    private Reply chats(Request r) {
        if (r.user == null) return unauthorized();
        String userId = CoreEndpoints.str(r.user, "_id");
        String type = r.query.get("filters[chat_type]");
        String id = r.query.get("filters[_id]");
        java.util.List<JsonObject> chats = store.where("chats", c -> memberOf(c, userId)
                && (type == null || type.equals(CoreEndpoints.str(c, "chat_type")))
                && (id == null || id.equals(CoreEndpoints.str(c, "_id"))));
        chats.sort(java.util.Comparator.comparing((JsonObject c) -> String.valueOf(CoreEndpoints.str(c, "last_updated"))).reversed());
        int page = intQuery(r, "page", 1);
        int perPage = intQuery(r, "per_page", 20);
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(chats.size(), page * perPage); i++) {
            JsonObject view;
            synchronized (store) {
                view = chats.get(i).deepCopy();
            }
            JsonArray users = new JsonArray();
            for (JsonElement u : view.getAsJsonArray("chat_users")) users.add(userView(u.getAsString()));
            view.add("chat_users", users);
            view.addProperty("is_unread", false);
            results.add(view);
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", chats.size());
        data.add("results", results);
        JsonObject out = new JsonObject();
        out.addProperty("msg", "Chats.");
        out.add("data", data);
        return Reply.ok(out);
    }

    /** A chat with its users' ids and records and its admins. */
    private Reply chatDetails(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject chat = store.find("chats", "_id", r.pathParams.get("chatId"));
        if (chat == null || !memberOf(chat, CoreEndpoints.str(r.user, "_id"))) return error(404, "chat_not_found", "This chat is no longer available.");
        JsonObject view;
        synchronized (store) {
            view = chat.deepCopy();
        }
        JsonArray users = new JsonArray();
        for (JsonElement u : view.getAsJsonArray("chat_users")) users.add(userView(u.getAsString()));
        JsonArray admins = new JsonArray();
        JsonArray adminIds = view.has("chat_admin_users") ? view.getAsJsonArray("chat_admin_users") : new JsonArray();
        for (JsonElement u : adminIds) admins.add(userView(u.getAsString()));
        view.add("chat_users_arr", view.get("chat_users"));
        view.add("chat_users_admin_arr", adminIds);
        view.add("chat_users", users);
        view.add("chat_admin_users", admins);
        JsonObject out = new JsonObject();
        out.addProperty("msg", "Chat.");
        out.add("data", view);
        return Reply.ok(out);
    }

    /** A chat's messages, the newest first, page by page, each with its author. */
    private Reply threads(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject chat = store.find("chats", "_id", r.pathParams.get("chatId"));
        if (chat == null || !memberOf(chat, CoreEndpoints.str(r.user, "_id"))) return error(404, "chat_not_found", "This chat is no longer available.");
        java.util.List<JsonObject> messages = store.where("chat_threads", t -> CoreEndpoints.str(chat, "_id").equals(CoreEndpoints.str(t, "chat_id")));
        messages.sort(java.util.Comparator.comparing((JsonObject t) -> String.valueOf(CoreEndpoints.str(t, "created"))).reversed());
        int page = intQuery(r, "page", 1);
        int perPage = intQuery(r, "per_page", 20);
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(messages.size(), page * perPage); i++) {
            JsonObject view;
            synchronized (store) {
                view = messages.get(i).deepCopy();
            }
            view.add("author", userView(CoreEndpoints.str(view, "users_id")));
            results.add(view);
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", messages.size());
        data.add("results", results);
        JsonObject out = new JsonObject();
        out.addProperty("msg", "Messages.");
        out.add("data", data);
        return Reply.ok(out);
    }

    /** A message (multipart field "data": {"message"}); the chat's last message becomes it. */
    private Reply addThread(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject chat = store.find("chats", "_id", r.pathParams.get("chatId"));
        String userId = CoreEndpoints.str(r.user, "_id");
        if (chat == null || !memberOf(chat, userId)) return error(404, "chat_not_found", "This chat is no longer available.");
        String data = multipart(r).get("data");
        JsonElement parsed = data == null ? null : JsonParser.parseString(data);
        String text = parsed != null && parsed.isJsonObject() ? CoreEndpoints.str(parsed.getAsJsonObject(), "message") : null;
        if (text == null || text.isBlank()) return error(422, "message_required", "Please enter a message.");
        JsonObject message = new JsonObject();
        message.addProperty("_id", String.valueOf(nextId("chat_threads", 25600)));
        message.addProperty("chat_id", CoreEndpoints.str(chat, "_id"));
        message.addProperty("users_id", userId);
        message.addProperty("message", text);
        message.addProperty("created", Instant.now().toString());
        message.add("images", new JsonArray());
        store.insert("chat_threads", message);
        synchronized (store) {
            chat.addProperty("last_message", text);
            chat.addProperty("last_updated", CoreEndpoints.str(message, "created"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("message", "Message sent.");
        out.add("data", message.deepCopy());
        return Reply.ok(out);
    }

    private static boolean memberOf(JsonObject chat, String userId) {
        if (!chat.has("chat_users")) return false;
        for (JsonElement u : chat.getAsJsonArray("chat_users")) if (u.getAsString().equals(userId)) return true;
        return false;
    }

    /** A user as chats show one: id, names, picture and type. */
    private JsonObject userView(String id) {
        JsonObject u = store.find("users", "_id", id);
        JsonObject view = new JsonObject();
        view.addProperty("_id", id);
        if (u != null) {
            for (String f : new String[] {"firstname", "lastname", "profile_img", "user_type_id"}) {
                if (u.has(f)) view.add(f, u.get(f).deepCopy());
            }
        }
        return view;
    }

    // ---- community posts ---------------------------------------------------------------------------

    /**
     * The posts of the user's property in the asked categories (filters[services_category_id][]),
     * sorted by sort_field / sort_order, page by page (page, per_page): {"data":{"results","count"}}.
     */
    private Reply communityPosts(Request r) {
        if (r.user == null) return unauthorized();
        String propertyId = CoreEndpoints.str(r.user, "property_id");
        java.util.List<String> categories = r.queryValues("filters[services_category_id][]");
        java.util.List<JsonObject> posts = store.where("community_posts", p -> propertyId != null
                && propertyId.equals(CoreEndpoints.str(p, "property_id"))
                && (categories.isEmpty() || categories.contains(CoreEndpoints.str(p, "services_category_id"))));
        String field = r.query.getOrDefault("sort_field", "published_date");
        java.util.Comparator<JsonObject> order = java.util.Comparator.comparing(p -> String.valueOf(CoreEndpoints.str(p, field)));
        posts.sort("asc".equals(r.query.get("sort_order")) ? order : order.reversed());
        int page = intQuery(r, "page", 1);
        int perPage = intQuery(r, "per_page", 20);
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * perPage; i >= 0 && i < Math.min(posts.size(), page * perPage); i++) {
            JsonObject view;
            synchronized (store) {
                view = posts.get(i).deepCopy();
            }
            view.remove("property_id");
            results.add(view);
        }
        JsonObject data = new JsonObject();
        data.add("results", results);
        data.addProperty("count", posts.size());
        JsonObject out = new JsonObject();
        out.add("data", data);
        return Reply.ok(out);
    }

    private static int intQuery(Request r, String name, int fallback) {
        try {
            return Math.max(1, Integer.parseInt(r.query.get(name)));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // ---- forms ---------------------------------------------------------------------------------

    /** The forms of the user's property that the user has not answered yet, newest first. */
    private Reply pendingForms(Request r) {
        if (r.user == null) return unauthorized();
        String userId = CoreEndpoints.str(r.user, "_id");
        String propertyId = CoreEndpoints.str(r.user, "property_id");
        JsonArray results = new JsonArray();
        for (JsonObject f : store.where("forms", f -> propertyId != null && propertyId.equals(CoreEndpoints.str(f, "property_id"))
                && !CoreEndpoints.bool(f, "is_deleted") && responseOf(CoreEndpoints.str(f, "_id"), userId) == null)) {
            results.add(formView(f));
        }
        return Reply.ok(page(results, r));
    }

    /** The user's responses, each with its form. */
    private Reply submittedForms(Request r) {
        if (r.user == null) return unauthorized();
        String userId = CoreEndpoints.str(r.user, "_id");
        JsonArray results = new JsonArray();
        for (JsonObject resp : store.where("form_responses", x -> userId.equals(CoreEndpoints.str(x, "user_id")))) {
            JsonObject form = store.find("forms", "_id", CoreEndpoints.str(resp, "form_id"));
            if (form == null) continue;
            JsonObject item = new JsonObject();
            item.addProperty("_id", CoreEndpoints.str(resp, "_id"));
            item.add("form_id", formView(form));
            item.addProperty("created_at", CoreEndpoints.str(resp, "created_at"));
            results.add(item);
        }
        return Reply.ok(page(results, r));
    }

    /** A form with its questions and the user's own responses. */
    private Reply form(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject form = store.find("forms", "_id", r.pathParams.get("formId"));
        if (form == null || CoreEndpoints.bool(form, "is_deleted")) return error(404, "form_not_found", "This form is no longer available.");
        JsonObject result = formView(form);
        JsonArray responses = new JsonArray();
        String userId = CoreEndpoints.str(r.user, "_id");
        for (JsonObject resp : store.where("form_responses", x -> userId.equals(CoreEndpoints.str(x, "user_id"))
                && CoreEndpoints.str(form, "_id").equals(CoreEndpoints.str(x, "form_id")))) {
            JsonObject view = resp.deepCopy();
            JsonObject user = new JsonObject();
            user.addProperty("_id", userId);
            user.addProperty("firstname", CoreEndpoints.str(r.user, "firstname"));
            user.addProperty("lastname", CoreEndpoints.str(r.user, "lastname"));
            view.add("user_id", user);
            responses.add(view);
        }
        result.add("submittedResponses", responses);
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.add("result", result);
        return Reply.ok(out);
    }

    /**
     * A response (multipart: user_id, property_id, firstname, lastname, questionsModel, response_id when
     * edited). A required question without an answer is refused as the server refuses it.
     */
    private Reply submitForm(Request r, boolean edit) {
        if (r.user == null) return unauthorized();
        JsonObject form = store.find("forms", "_id", r.pathParams.get("formId"));
        if (form == null || CoreEndpoints.bool(form, "is_deleted")) return error(404, "form_not_found", "This form is no longer available.");
        Map<String, String> parts = multipart(r);
        String model = parts.get("questionsModel");
        JsonElement parsed = model == null ? null : JsonParser.parseString(model);
        if (parsed == null || !parsed.isJsonArray()) return error(422, "invalid_request", "The answers are missing.");
        String userId = CoreEndpoints.str(r.user, "_id");
        JsonObject response;
        if (edit) {
            response = store.find("form_responses", "_id", parts.get("response_id"));
            if (response == null || !userId.equals(CoreEndpoints.str(response, "user_id"))) {
                return error(404, "response_not_found", "This response was not found.");
            }
            if (!CoreEndpoints.bool(form, "is_response_edit_allowed")) return error(403, "edit_not_allowed", "This response cannot be edited.");
        } else {
            if (responseOf(CoreEndpoints.str(form, "_id"), userId) != null) return error(422, "already_submitted", "You have already submitted this form.");
            response = new JsonObject();
            response.addProperty("_id", String.valueOf(nextId("form_responses", 25500)));
            response.addProperty("form_id", CoreEndpoints.str(form, "_id"));
            response.addProperty("user_id", userId);
            response.addProperty("is_deleted", false);
            response.addProperty("created_at", Instant.now().toString());
            store.insert("form_responses", response);
        }
        synchronized (store) {
            response.add("questions", parsed);
            response.addProperty("updated_at", Instant.now().toString());
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("message", edit ? "Your response has been updated." : "Your response has been submitted.");
        return Reply.ok(out);
    }

    private JsonObject responseOf(String formId, String userId) {
        for (JsonObject x : store.all("form_responses")) {
            if (formId.equals(CoreEndpoints.str(x, "form_id")) && userId.equals(CoreEndpoints.str(x, "user_id"))) return x;
        }
        return null;
    }

    private JsonObject formView(JsonObject form) {
        JsonObject view;
        synchronized (store) {
            view = form.deepCopy();
        }
        view.remove("property_id");
        return view;
    }

    /** {"code":200,"results":[...]} with the page_number's ten results. */
    private static JsonObject page(JsonArray all, Request r) {
        int page;
        try {
            page = Math.max(1, Integer.parseInt(r.query.getOrDefault("page_number", "1")));
        } catch (NumberFormatException e) {
            page = 1;
        }
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(all.size(), page * 10); i++) results.add(all.get(i));
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.add("results", results);
        return out;
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** The text fields of a multipart/form-data body, by name (files are left out). */
    private static Map<String, String> multipart(Request r) {
        Map<String, String> out = new LinkedHashMap<>();
        String type = r.header("Content-Type");
        if (type == null || r.body == null || !type.contains("boundary=")) return out;
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim();
        for (String part : r.body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            if (head.contains("filename=")) continue;
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!m.find()) continue;
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            out.put(m.group(1), value);
        }
        return out;
    }

    /** The next free id of a collection from the given start of this part's range. */
    private long nextId(String collection, long from) {
        long max = from;
        for (JsonObject o : store.all(collection)) {
            try {
                max = Math.max(max, Long.parseLong(CoreEndpoints.str(o, "_id")));
            } catch (NumberFormatException ignored) {
                // ids of other forms are not counted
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

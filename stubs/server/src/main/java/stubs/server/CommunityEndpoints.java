/*
 * Serves the app's community routes from the shared Store: register binds each path to a handler.
 * Every handler except eventFile first refuses a request that has no signed-in user, then reads
 * records through store.find and store.where. Existing records are changed inside synchronized
 * (store), and new ones are added with store.insert. New ids come from nextId, one above the
 * largest numeric _id of the collection or its given start. Most lists are paged by page and
 * per_page; forms are paged by page_number in pages of ten.
 */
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
 *   A form the user has answered is no longer pending: it lists under submitted. The files sent with it
 *   (a signature, an upload) are kept as their question's first option's "files".
 * - "chats": chats (chat_type 1 direct, 2 group; chat_users: user ids; chat_groupname, last_message,
 *   last_updated); "chat_threads": their messages (chat_id, users_id, message, created).
 * - "community_posts": the property's posts (property_id, services_category_id: news
 *   56a9e78bd42aba0fd731b1df, emergency 5787386661f925afa18240c4, the community feed (management's and
 *   residents' posts) 5787389761f925afa18240c5, poll 56ab40b8d42aba0fd731b1e4, marketplace 25390; category
 *   (2 management, 3 a marketplace item, 4 a resident's post); title, content, published_date, users_id
 *   (sent as the author), like_users_arr, images; a poll's questions, options and is_multiple; a
 *   marketplace item's price, marketplace_category_id and is_sold). "community_comments": the comments of
 *   a post (content_id, user_id, comment, created); comments_count is counted from them.
 * - "poll_answers": the votes (poll_id, user_id, choice_id).
 * - "marketplace_categories" (name, order); "marketplace_threads": a buyer's conversation with the seller
 *   of an item (item_id, buyer_id) with its "marketplace_messages" (thread_id, users_id, comment).
 * - "events": the property's events (title, description, location, timefrom, timeto, event_repeats
 *   "never" or the repeat with event_repeat_data, event_rsvp, users_id the creator); a repeating event's
 *   dates are its "event_occurrences" (event_id, start_time, end_time); "event_rsvps" are the users'
 *   answers (event_id, occurrence_id for one date, users_id, is_attending 1 going / 2 not going).
 *   An event's "documents" (url relative to the base URL, extension, pdf_title) are served from
 *   "event_files" (url, content_type, content: the file's text).
 */
public final class CommunityEndpoints implements Endpoints {
    /** The community feed's category (management's and residents' posts) and the marketplace's. */
    static final String GENERAL = "5787389761f925afa18240c5";
    static final String POLL = "56ab40b8d42aba0fd731b1e4";
    static final String MARKETPLACE = "25390"; // the stand-in's own id: the app asks for marketplace items by category 3
    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        routes.get("/api/properties/{propertyId}", this::property);
        routes.get("/api/community_posts", this::communityPosts);
        routes.get("/api/news/{newsId}", this::post);
        routes.get("/api/news", this::marketplace);
        routes.get("/api/marketplace/categories", this::marketplaceCategories);
        routes.get("/api/marketplace/{postId}/comments", this::sellerThreads);
        routes.post("/api/marketplace/{postId}/comments", this::addSellerComment);
        routes.put("/api/news/{newsId}/change-sold-status", this::soldStatus);
        routes.post("/api/news", this::createPost);
        routes.post("/rise_api/update_like_post_app", this::likePost);
        routes.get("/api/news/{newsId}/comments", this::postComments);
        routes.get("/api/polls/{pollId}", this::poll);
        routes.get("/api/events", this::events);
        routes.get("/api/events/{eventId}", this::event);
        routes.get("/uploads/events/{eventId}/{file}", this::eventFile);
        routes.get("/api/events/{eventId}/event-occurrences", this::occurrences);
        routes.post("/api/events/{eventId}/attend-event", this::attendEvent);
        routes.post("/api/events/{eventId}/attend-occurrence/{occurrenceId}", this::attendOccurrence);
        routes.get("/api/events/{eventId}/rsvp-users-list", this::attendees);
        routes.post("/api/events", this::createEvent);
        routes.post("/api/polls/{pollId}/submit-answer", this::vote);
        routes.post("/api/news/{newsId}/comments", this::addPostComment);
        routes.get("/api/chat", this::chats);
        routes.get("/api/chat/{chatId}", this::chatDetails);
        routes.get("/api/chat/{chatId}/threads", this::threads);
        routes.post("/api/chat/{chatId}/threads", this::addThread);
        routes.post("/api/chat", this::addChat);
        routes.put("/api/chat/{chatId}/name", this::renameGroup);
        routes.put("/api/chat/{chatId}/admins", r -> groupMembers(r, true));
        routes.put("/api/chat/{chatId}/participants", r -> groupMembers(r, false));
        routes.post("/api/chat/{chatId}/remove_admin", this::removeAdmin);
        routes.post("/api/chat/{chatId}/exit", this::exitChat);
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

    /** A message (multipart field "data": {"message"}, "images" files); the chat's last message becomes it. */
    private Reply addThread(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject chat = store.find("chats", "_id", r.pathParams.get("chatId"));
        String userId = CoreEndpoints.str(r.user, "_id");
        if (chat == null || !memberOf(chat, userId)) return error(404, "chat_not_found", "This chat is no longer available.");
        String data = multipart(r).get("data");
        JsonElement parsed = data == null ? null : JsonParser.parseString(data);
        String text = parsed != null && parsed.isJsonObject() ? CoreEndpoints.str(parsed.getAsJsonObject(), "message") : null;
        java.util.List<String> files = files(r, "images");
        if ((text == null || text.isBlank()) && files.isEmpty()) return error(422, "message_required", "Please enter a message.");
        JsonObject message = new JsonObject();
        String id = String.valueOf(nextId("chat_threads", 25600));
        message.addProperty("_id", id);
        message.addProperty("chat_id", CoreEndpoints.str(chat, "_id"));
        message.addProperty("users_id", userId);
        message.addProperty("message", text == null ? "" : text);
        message.addProperty("created", Instant.now().toString());
        JsonArray images = new JsonArray();
        for (String file : files) {
            JsonObject image = new JsonObject();
            image.addProperty("_id", id + "-" + (images.size() + 1));
            image.addProperty("url", "/uploads/chat/" + id + "/" + file);
            images.add(image);
        }
        message.add("images", images);
        store.insert("chat_threads", message);
        synchronized (store) {
            chat.addProperty("last_message", text == null ? "" : text);
            chat.addProperty("last_updated", CoreEndpoints.str(message, "created"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("message", "Message sent.");
        out.add("data", message.deepCopy());
        return Reply.ok(out);
    }

    /**
     * POST /api/chat {chat_type 1|2, to_users_id, chat_groupname, message, property_id}: a direct chat
     * with one user (the one there is already, if any) or a group with its name; the creator is the
     * group's admin; a message given is the chat's first.
     */
    private Reply addChat(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject body = r.json();
        String userId = CoreEndpoints.str(r.user, "_id");
        int type = body.has("chat_type") && !body.get("chat_type").isJsonNull() ? body.get("chat_type").getAsInt() : 0;
        java.util.List<String> others = new java.util.ArrayList<>();
        if (body.has("to_users_id") && body.get("to_users_id").isJsonArray()) {
            for (JsonElement u : body.getAsJsonArray("to_users_id")) {
                String id = u.getAsString();
                if (!id.equals(userId) && !others.contains(id)) others.add(id);
            }
        }
        for (String id : others) if (store.find("users", "_id", id) == null) return error(422, "user_not_found", "This user is no longer available.");
        if (type != 1 && type != 2) return error(422, "invalid_request", "Please choose a direct or a group chat.");
        if (others.isEmpty() || (type == 1 && others.size() != 1)) return error(422, "participants_required", "Please add a participant.");
        String name = CoreEndpoints.str(body, "chat_groupname");
        if (type == 2 && (name == null || name.isBlank())) return error(422, "group_name_required", "Please enter a group name.");
        JsonObject chat = null;
        if (type == 1) {
            for (JsonObject c : store.where("chats", c -> "1".equals(CoreEndpoints.str(c, "chat_type")) && memberOf(c, userId) && memberOf(c, others.get(0)))) chat = c;
        }
        String now = Instant.now().toString();
        if (chat == null) {
            chat = new JsonObject();
            chat.addProperty("_id", String.valueOf(nextId("chats", 25400)));
            chat.addProperty("chat_type", type);
            chat.addProperty("property_id", CoreEndpoints.str(r.user, "property_id"));
            JsonArray users = new JsonArray();
            users.add(userId);
            for (String id : others) users.add(id);
            chat.add("chat_users", users);
            JsonArray admins = new JsonArray();
            if (type == 2) {
                admins.add(userId);
                chat.addProperty("chat_groupname", name.trim());
                chat.add("chat_group_image", new JsonArray());
            }
            chat.add("chat_admin_users", admins);
            chat.addProperty("last_message", "");
            chat.addProperty("last_updated", now);
            store.insert("chats", chat);
        }
        String text = CoreEndpoints.str(body, "message");
        if (text != null && !text.isBlank()) {
            JsonObject message = new JsonObject();
            message.addProperty("_id", String.valueOf(nextId("chat_threads", 25600)));
            message.addProperty("chat_id", CoreEndpoints.str(chat, "_id"));
            message.addProperty("users_id", userId);
            message.addProperty("message", text.trim());
            message.addProperty("created", now);
            message.add("images", new JsonArray());
            store.insert("chat_threads", message);
            synchronized (store) {
                chat.addProperty("last_message", text.trim());
                chat.addProperty("last_updated", now);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("_id", CoreEndpoints.str(chat, "_id"));
        JsonObject out = new JsonObject();
        out.addProperty("msg", type == 2 ? "Group created." : "Chat created.");
        out.add("data", data);
        return Reply.ok(out);
    }

    /** A group chat of the user, or null. */
    private JsonObject groupOf(Request r) {
        JsonObject chat = store.find("chats", "_id", r.pathParams.get("chatId"));
        return chat != null && "2".equals(CoreEndpoints.str(chat, "chat_type")) && memberOf(chat, CoreEndpoints.str(r.user, "_id")) ? chat : null;
    }

    private static boolean adminOf(JsonObject chat, String userId) {
        if (!chat.has("chat_admin_users")) return false;
        for (JsonElement u : chat.getAsJsonArray("chat_admin_users")) if (u.getAsString().equals(userId)) return true;
        return false;
    }

    /** PUT /api/chat/{id}/name {chat_groupname}: an admin renames the group. */
    private Reply renameGroup(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject chat = groupOf(r);
        if (chat == null) return error(404, "chat_not_found", "This chat is no longer available.");
        if (!adminOf(chat, CoreEndpoints.str(r.user, "_id"))) return error(403, "not_admin", "Only the group's admins can change it.");
        String name = CoreEndpoints.str(r.json(), "chat_groupname");
        if (name == null || name.isBlank()) return error(422, "group_name_required", "Please enter a group name.");
        synchronized (store) {
            chat.addProperty("chat_groupname", name.trim());
        }
        JsonObject out = new JsonObject();
        out.addProperty("msg", "Group name changed.");
        return Reply.ok(out);
    }

    /**
     * PUT /api/chat/{id}/admins or /participants {user_ids}: an admin adds admins (members of the
     * group) or adds participants (the app sends the picked users and itself).
     */
    private Reply groupMembers(Request r, boolean admins) {
        if (r.user == null) return unauthorized();
        JsonObject chat = groupOf(r);
        if (chat == null) return error(404, "chat_not_found", "This chat is no longer available.");
        if (!adminOf(chat, CoreEndpoints.str(r.user, "_id"))) return error(403, "not_admin", "Only the group's admins can change it.");
        JsonObject body = r.json();
        java.util.List<String> ids = new java.util.ArrayList<>();
        if (body.has("user_ids") && body.get("user_ids").isJsonArray()) for (JsonElement u : body.getAsJsonArray("user_ids")) ids.add(u.getAsString());
        if (ids.isEmpty()) return error(422, "users_required", "Please choose at least one person.");
        for (String id : ids) {
            if (store.find("users", "_id", id) == null) return error(422, "user_not_found", "This user is no longer available.");
            if (admins && !memberOf(chat, id)) return error(422, "not_participant", "Only the group's participants can be admins.");
        }
        synchronized (store) {
            if (admins) {
                JsonArray list = chat.getAsJsonArray("chat_admin_users");
                for (String id : ids) if (!adminOf(chat, id)) list.add(id);
            } else {
                JsonArray list = chat.getAsJsonArray("chat_users");
                for (String id : ids) if (!memberOf(chat, id)) list.add(id);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("msg", admins ? "Admins added." : "Participants updated.");
        return Reply.ok(out);
    }

    /** POST /api/chat/{id}/remove_admin {users_id}: an admin takes a user's admin role away. */
    private Reply removeAdmin(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject chat = groupOf(r);
        if (chat == null) return error(404, "chat_not_found", "This chat is no longer available.");
        if (!adminOf(chat, CoreEndpoints.str(r.user, "_id"))) return error(403, "not_admin", "Only the group's admins can change it.");
        String id = CoreEndpoints.str(r.json(), "users_id");
        synchronized (store) {
            JsonArray kept = new JsonArray();
            for (JsonElement a : chat.getAsJsonArray("chat_admin_users")) if (!a.getAsString().equals(id)) kept.add(a);
            chat.add("chat_admin_users", kept);
        }
        JsonObject out = new JsonObject();
        out.addProperty("msg", "Admin removed.");
        return Reply.ok(out);
    }

    /** POST /api/chat/{id}/exit {users_id}: the user leaves the group, or an admin removes a participant. */
    private Reply exitChat(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject chat = groupOf(r);
        if (chat == null) return error(404, "chat_not_found", "This chat is no longer available.");
        String userId = CoreEndpoints.str(r.user, "_id");
        String id = CoreEndpoints.str(r.json(), "users_id");
        if (id == null) id = userId;
        if (!id.equals(userId) && !adminOf(chat, userId)) return error(403, "not_admin", "Only the group's admins can change it.");
        final String leaving = id;
        synchronized (store) {
            for (String list : new String[] {"chat_users", "chat_admin_users"}) {
                JsonArray kept = new JsonArray();
                for (JsonElement a : chat.getAsJsonArray(list)) if (!a.getAsString().equals(leaving)) kept.add(a);
                chat.add(list, kept);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("msg", leaving.equals(userId) ? "You left the group." : "Participant removed.");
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
     * The posts of the user's property in the asked categories (filters[services_category_id][]), by
     * title (filters[title]), author (filters[users_id]), the ones the user liked or commented on
     * (filters[my_liked], filters[my_commented]), sorted by sort_field / sort_order, page by page
     * (page, per_page): {"data":{"results","count"}}.
     */
    private Reply communityPosts(Request r) {
        if (r.user == null) return unauthorized();
        String propertyId = CoreEndpoints.str(r.user, "property_id");
        java.util.List<String> categories = r.queryValues("filters[services_category_id][]");
        String title = r.query.get("filters[title]");
        String author = r.query.get("filters[users_id]");
        String userId = CoreEndpoints.str(r.user, "_id");
        boolean liked = "true".equals(r.query.get("filters[my_liked]"));
        boolean commented = "true".equals(r.query.get("filters[my_commented]"));
        java.util.List<JsonObject> posts = store.where("community_posts", p -> propertyId != null
                && propertyId.equals(CoreEndpoints.str(p, "property_id"))
                && (categories.isEmpty() || categories.contains(CoreEndpoints.str(p, "services_category_id")))
                && (title == null || title.isBlank() || String.valueOf(CoreEndpoints.str(p, "title")).toLowerCase().contains(title.toLowerCase()))
                && (author == null || author.equals(CoreEndpoints.str(p, "users_id")))
                && (!liked || (p.has("like_users_arr") && p.getAsJsonArray("like_users_arr").contains(new com.google.gson.JsonPrimitive(userId)))));
        if (commented) {
            posts.removeIf(p -> store.where("community_comments", c -> CoreEndpoints.str(p, "_id").equals(CoreEndpoints.str(c, "content_id"))
                    && userId.equals(CoreEndpoints.str(c, "user_id"))).isEmpty());
        }
        String field = r.query.getOrDefault("sort_field", "published_date");
        java.util.Comparator<JsonObject> order = java.util.Comparator.comparing(p -> String.valueOf(CoreEndpoints.str(p, field)));
        posts.sort("asc".equals(r.query.get("sort_order")) ? order : order.reversed());
        int page = intQuery(r, "page", 1);
        int perPage = intQuery(r, "per_page", 20);
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * perPage; i >= 0 && i < Math.min(posts.size(), page * perPage); i++) {
            results.add(postView(posts.get(i)));
        }
        JsonObject data = new JsonObject();
        data.add("results", results);
        data.addProperty("count", posts.size());
        JsonObject out = new JsonObject();
        out.add("data", data);
        return Reply.ok(out);
    }

    /** A post of the user's property as the app reads one: its comments counted, its author. */
    private JsonObject postView(JsonObject post) {
        JsonObject view;
        synchronized (store) {
            view = post.deepCopy();
        }
        view.remove("property_id");
        String id = CoreEndpoints.str(post, "_id");
        view.addProperty("comments_count", store.where("community_comments", c -> id.equals(CoreEndpoints.str(c, "content_id"))).size());
        if (view.has("users_id")) view.add("author", userView(CoreEndpoints.str(view, "users_id")));
        JsonObject kind = view.has("marketplace_category_id") ? store.find("marketplace_categories", "_id", CoreEndpoints.str(view, "marketplace_category_id")) : null;
        if (kind != null) view.add("marketplace_category_info", kind.deepCopy());
        return view;
    }

    /** A post of the user's property, or null. */
    private JsonObject postOf(Request r, String id) {
        JsonObject post = store.find("community_posts", "_id", id);
        String propertyId = CoreEndpoints.str(r.user, "property_id");
        return post != null && propertyId != null && propertyId.equals(CoreEndpoints.str(post, "property_id")) ? post : null;
    }

    /** GET /api/news/{id}: {"data": post}. */
    private Reply post(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject post = postOf(r, r.pathParams.get("newsId"));
        if (post == null) return error(404, "post_not_found", "This post is no longer available.");
        JsonObject out = new JsonObject();
        out.add("data", postView(post));
        return Reply.ok(out);
    }

    /**
     * POST /api/news (multipart "data": {category, title, content, is_unit_restricted, price,
     * marketplace_category_id}; "images" files): a post of the signed-in user. Category 3 is a
     * marketplace item, any other a post of the community feed (the general category). Each image
     * file is kept as an image of the post.
     */
    private Reply createPost(Request r) {
        if (r.user == null) return unauthorized();
        Map<String, String> parts = multipart(r);
        JsonElement parsed = parts.get("data") == null ? null : JsonParser.parseString(parts.get("data"));
        JsonObject data = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        String title = CoreEndpoints.str(data, "title");
        if (title == null || title.isBlank()) return error(422, "title_required", "Please enter a title.");
        int category = data.has("category") ? data.get("category").getAsInt() : 4;
        JsonObject post = new JsonObject();
        String id = String.valueOf(nextId("community_posts", 25200));
        post.addProperty("_id", id);
        post.addProperty("property_id", CoreEndpoints.str(r.user, "property_id"));
        post.addProperty("services_category_id", category == 3 ? MARKETPLACE : GENERAL);
        post.addProperty("category", category);
        post.addProperty("title", title.trim());
        post.addProperty("content", String.valueOf(CoreEndpoints.str(data, "content") == null ? "" : CoreEndpoints.str(data, "content")));
        String now = Instant.now().toString();
        post.addProperty("created", now);
        post.addProperty("published_date", now);
        post.addProperty("users_id", CoreEndpoints.str(r.user, "_id"));
        post.addProperty("is_unit_restricted", CoreEndpoints.bool(data, "is_unit_restricted"));
        if (category == 3) {
            post.addProperty("price", parsePrice(CoreEndpoints.str(data, "price")));
            post.addProperty("marketplace_category_id", CoreEndpoints.str(data, "marketplace_category_id"));
            post.addProperty("is_sold", false);
        }
        post.add("like_users_arr", new JsonArray());
        JsonArray images = new JsonArray();
        int n = 0;
        for (String file : files(r, "images")) {
            JsonObject image = new JsonObject();
            image.addProperty("_id", id + "-" + (++n));
            image.addProperty("url", "/uploads/news/" + id + "/" + file);
            image.addProperty("title", file);
            images.add(image);
        }
        post.add("images", images);
        store.insert("community_posts", post);
        JsonObject out = new JsonObject();
        out.addProperty("msg", "Your post has been added.");
        out.add("data", postView(post));
        return Reply.ok(out);
    }

    private static double parsePrice(String price) {
        try {
            return price == null ? 0 : Double.parseDouble(price.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** POST /rise_api/update_like_post_app {users_id, news_id, like_status}: the user likes a post or takes the like back. */
    private Reply likePost(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject body = r.json();
        JsonObject post = postOf(r, CoreEndpoints.str(body, "news_id"));
        if (post == null) return error(404, "post_not_found", "This post is no longer available.");
        String userId = CoreEndpoints.str(r.user, "_id");
        boolean like = CoreEndpoints.bool(body, "like_status");
        synchronized (store) {
            JsonArray likes = post.has("like_users_arr") ? post.getAsJsonArray("like_users_arr") : new JsonArray();
            JsonArray kept = new JsonArray();
            for (JsonElement u : likes) if (!u.getAsString().equals(userId)) kept.add(u);
            if (like) kept.add(userId);
            post.add("like_users_arr", kept);
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("message", like ? "Post liked." : "Post unliked.");
        return Reply.ok(out);
    }

    /** GET /api/news/{id}/comments: {"data": [comment...]}, oldest first. */
    private Reply postComments(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject post = postOf(r, r.pathParams.get("newsId"));
        if (post == null) return error(404, "post_not_found", "This post is no longer available.");
        String id = CoreEndpoints.str(post, "_id");
        java.util.List<JsonObject> comments = store.where("community_comments", c -> id.equals(CoreEndpoints.str(c, "content_id")));
        comments.sort(java.util.Comparator.comparing((JsonObject c) -> String.valueOf(CoreEndpoints.str(c, "created"))));
        JsonArray data = new JsonArray();
        for (JsonObject c : comments) data.add(commentView(c));
        JsonObject out = new JsonObject();
        out.add("data", data);
        return Reply.ok(out);
    }

    /** POST /api/news/{id}/comments (multipart "data": {comment}, "images" files): a comment of the signed-in user. */
    private Reply addPostComment(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject post = postOf(r, r.pathParams.get("newsId"));
        if (post == null) return error(404, "post_not_found", "This post is no longer available.");
        Map<String, String> parts = multipart(r);
        JsonElement parsed = parts.get("data") == null ? null : JsonParser.parseString(parts.get("data"));
        String text = parsed != null && parsed.isJsonObject() ? CoreEndpoints.str(parsed.getAsJsonObject(), "comment") : null;
        java.util.List<String> files = files(r, "images");
        if ((text == null || text.isBlank()) && files.isEmpty()) return error(422, "comment_required", "Please write a comment.");
        JsonObject c = new JsonObject();
        String id = String.valueOf(nextId("community_comments", 25700));
        c.addProperty("_id", id);
        c.addProperty("content_id", CoreEndpoints.str(post, "_id"));
        c.addProperty("user_id", CoreEndpoints.str(r.user, "_id"));
        c.addProperty("comment", text == null ? "" : text.trim());
        c.addProperty("created", Instant.now().toString());
        JsonArray images = new JsonArray();
        for (String file : files) {
            JsonObject image = new JsonObject();
            image.addProperty("_id", id + "-" + (images.size() + 1));
            image.addProperty("url", "/uploads/comments/" + id + "/" + file);
            images.add(image);
        }
        c.add("images", images);
        store.insert("community_comments", c);
        JsonObject out = new JsonObject();
        out.addProperty("msg", "Comment added.");
        out.add("data", commentView(c));
        return Reply.ok(out);
    }

    private JsonObject commentView(JsonObject c) {
        JsonObject view;
        synchronized (store) {
            view = c.deepCopy();
        }
        view.add("users_id", userView(CoreEndpoints.str(c, "user_id")));
        view.add("documents", new JsonArray());
        view.addProperty("is_background", false);
        return view;
    }

    // ---- marketplace ---------------------------------------------------------------------------

    /**
     * GET /api/news: the items of the property in filters[category][] (3: the marketplace), of the
     * filters[marketplace_category_id][], by a user (filters[users_id]) or title, sorted and paged.
     */
    private Reply marketplace(Request r) {
        if (r.user == null) return unauthorized();
        String propertyId = CoreEndpoints.str(r.user, "property_id");
        java.util.List<String> categories = r.queryValues("filters[category][]");
        java.util.List<String> kinds = r.queryValues("filters[marketplace_category_id][]");
        String owner = r.query.get("filters[users_id]");
        String title = r.query.get("filters[title]");
        java.util.List<JsonObject> items = store.where("community_posts", p -> propertyId != null && propertyId.equals(CoreEndpoints.str(p, "property_id"))
                && (categories.isEmpty() || categories.contains(String.valueOf(p.has("category") ? p.get("category").getAsInt() : 0)))
                && (kinds.isEmpty() || kinds.contains(CoreEndpoints.str(p, "marketplace_category_id")))
                && (owner == null || owner.equals(CoreEndpoints.str(p, "users_id")))
                && (title == null || String.valueOf(CoreEndpoints.str(p, "title")).toLowerCase().contains(title.toLowerCase())));
        String field = r.query.getOrDefault("sort_field", "published_date");
        java.util.Comparator<JsonObject> order = "price".equals(field)
                ? java.util.Comparator.comparingDouble(p -> p.has("price") ? p.get("price").getAsDouble() : 0)
                : java.util.Comparator.comparing(p -> String.valueOf(CoreEndpoints.str(p, field)));
        items.sort("asc".equals(r.query.get("sort_order")) ? order : order.reversed());
        int page = intQuery(r, "page", 1);
        int perPage = intQuery(r, "per_page", 20);
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(items.size(), page * perPage); i++) results.add(postView(items.get(i)));
        JsonObject data = new JsonObject();
        data.add("results", results);
        data.addProperty("count", items.size());
        JsonObject out = new JsonObject();
        out.add("data", data);
        return Reply.ok(out);
    }

    /** GET /api/marketplace/categories: {"data": {"results": [{_id, name}]}} in their order. */
    private Reply marketplaceCategories(Request r) {
        if (r.user == null) return unauthorized();
        java.util.List<JsonObject> all = store.all("marketplace_categories");
        all.sort(java.util.Comparator.comparingInt(c -> c.has("order") ? c.get("order").getAsInt() : 0));
        JsonArray results = new JsonArray();
        for (JsonObject c : all) results.add(c.deepCopy());
        JsonObject data = new JsonObject();
        data.add("results", results);
        JsonObject out = new JsonObject();
        out.add("data", data);
        return Reply.ok(out);
    }

    /** A marketplace item of the user's property, or null. */
    private JsonObject itemOf(Request r, String id) {
        JsonObject item = postOf(r, id);
        return item != null && item.has("category") && item.get("category").getAsInt() == 3 ? item : null;
    }

    /** A buyer's thread with a seller: its id, the buyer (author) and its messages (group_comments). */
    private JsonObject threadView(JsonObject thread) {
        JsonObject view = new JsonObject();
        String id = CoreEndpoints.str(thread, "_id");
        view.addProperty("_id", id);
        view.add("author", userView(CoreEndpoints.str(thread, "buyer_id")));
        JsonArray messages = new JsonArray();
        for (JsonObject m : store.where("marketplace_messages", m -> id.equals(CoreEndpoints.str(m, "thread_id")))) {
            JsonObject mv = m.deepCopy();
            mv.add("users_id", userView(CoreEndpoints.str(m, "users_id")));
            messages.add(mv);
        }
        view.add("group_comments", messages);
        return view;
    }

    /**
     * GET /api/marketplace/{id}/comments[?comment_id]: the seller sees every buyer's thread (or the
     * one asked for), a buyer sees the own one.
     */
    private Reply sellerThreads(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject item = itemOf(r, r.pathParams.get("postId"));
        if (item == null) return error(404, "post_not_found", "This item is no longer available.");
        String userId = CoreEndpoints.str(r.user, "_id");
        String itemId = CoreEndpoints.str(item, "_id");
        boolean seller = userId.equals(CoreEndpoints.str(item, "users_id"));
        String threadId = r.query.get("comment_id");
        JsonArray data = new JsonArray();
        for (JsonObject t : store.where("marketplace_threads", t -> itemId.equals(CoreEndpoints.str(t, "item_id")))) {
            if (!seller && !userId.equals(CoreEndpoints.str(t, "buyer_id"))) continue;
            if (threadId != null && !threadId.isEmpty() && !threadId.equals(CoreEndpoints.str(t, "_id"))) continue;
            data.add(threadView(t));
        }
        JsonObject out = new JsonObject();
        out.addProperty("msg", "Threads.");
        out.add("data", data);
        return Reply.ok(out);
    }

    /**
     * POST /api/marketplace/{id}/comments (multipart "data": {comment, comment_id}): a buyer writes in
     * the own thread with the seller (made on the first message); the seller answers in the thread
     * comment_id names.
     */
    private Reply addSellerComment(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject item = itemOf(r, r.pathParams.get("postId"));
        if (item == null) return error(404, "post_not_found", "This item is no longer available.");
        Map<String, String> parts = multipart(r);
        JsonElement parsed = parts.get("data") == null ? null : JsonParser.parseString(parts.get("data"));
        JsonObject data = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        String text = CoreEndpoints.str(data, "comment");
        java.util.List<String> files = files(r, "images");
        if ((text == null || text.isBlank()) && files.isEmpty()) return error(422, "comment_required", "Please write a message.");
        String userId = CoreEndpoints.str(r.user, "_id");
        String itemId = CoreEndpoints.str(item, "_id");
        JsonObject thread;
        if (userId.equals(CoreEndpoints.str(item, "users_id"))) {
            thread = store.find("marketplace_threads", "_id", CoreEndpoints.str(data, "comment_id"));
            if (thread == null || !itemId.equals(CoreEndpoints.str(thread, "item_id"))) return error(422, "thread_required", "Choose the buyer to answer.");
        } else {
            java.util.List<JsonObject> mine = store.where("marketplace_threads", t -> itemId.equals(CoreEndpoints.str(t, "item_id")) && userId.equals(CoreEndpoints.str(t, "buyer_id")));
            if (mine.isEmpty()) {
                thread = new JsonObject();
                thread.addProperty("_id", String.valueOf(nextId("marketplace_threads", 25850)));
                thread.addProperty("item_id", itemId);
                thread.addProperty("buyer_id", userId);
                store.insert("marketplace_threads", thread);
            } else {
                thread = mine.get(0);
            }
        }
        JsonObject message = new JsonObject();
        String id = String.valueOf(nextId("marketplace_messages", 25870));
        message.addProperty("_id", id);
        message.addProperty("thread_id", CoreEndpoints.str(thread, "_id"));
        message.addProperty("users_id", userId);
        message.addProperty("comment", text == null ? "" : text.trim());
        message.addProperty("created", Instant.now().toString());
        JsonArray images = new JsonArray();
        for (String file : files) {
            JsonObject image = new JsonObject();
            image.addProperty("_id", id + "-" + (images.size() + 1));
            image.addProperty("url", "/uploads/marketplace/" + id + "/" + file);
            images.add(image);
        }
        message.add("images", images);
        store.insert("marketplace_messages", message);
        JsonObject out = new JsonObject();
        out.addProperty("msg", "Message sent.");
        out.add("data", threadView(thread));
        return Reply.ok(out);
    }

    /** PUT /api/news/{id}/change-sold-status {news_id, is_sold}: the seller marks the item sold or not. */
    private Reply soldStatus(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject item = itemOf(r, r.pathParams.get("newsId"));
        if (item == null) return error(404, "post_not_found", "This item is no longer available.");
        if (!CoreEndpoints.str(r.user, "_id").equals(CoreEndpoints.str(item, "users_id"))) return error(403, "not_allowed", "Only the seller can change this item.");
        boolean sold = CoreEndpoints.bool(r.json(), "is_sold");
        synchronized (store) {
            item.addProperty("is_sold", sold);
        }
        JsonObject out = new JsonObject();
        out.addProperty("msg", sold ? "Marked as sold." : "Marked as available.");
        return Reply.ok(out);
    }

    // ---- events --------------------------------------------------------------------------------

    private static boolean recurring(JsonObject event) {
        return !"never".equals(CoreEndpoints.str(event, "event_repeats"));
    }

    /** An event of the user's property that is not deleted, or null. */
    private JsonObject eventOf(Request r, String id) {
        JsonObject event = store.find("events", "_id", id);
        String propertyId = CoreEndpoints.str(r.user, "property_id");
        return event != null && propertyId != null && propertyId.equals(CoreEndpoints.str(event, "property_id"))
                && !CoreEndpoints.bool(event, "is_deleted") ? event : null;
    }

    private java.util.List<JsonObject> occurrencesOf(String eventId) {
        java.util.List<JsonObject> out = store.where("event_occurrences", o -> eventId.equals(CoreEndpoints.str(o, "event_id")));
        out.sort(java.util.Comparator.comparing((JsonObject o) -> String.valueOf(CoreEndpoints.str(o, "start_time"))));
        return out;
    }

    /** The RSVPs of an event (occurrenceId null: to the whole event) that say attending. */
    private java.util.List<JsonObject> rsvps(String eventId, String occurrenceId) {
        return store.where("event_rsvps", x -> eventId.equals(CoreEndpoints.str(x, "event_id"))
                && java.util.Objects.equals(occurrenceId, CoreEndpoints.str(x, "occurrence_id")));
    }

    private JsonObject rsvpOf(String eventId, String occurrenceId, String userId) {
        for (JsonObject x : rsvps(eventId, occurrenceId)) if (userId.equals(CoreEndpoints.str(x, "users_id"))) return x;
        return null;
    }

    /** An occurrence as the app reads one: whether the user goes, how many go. */
    private JsonObject occurrenceView(JsonObject o, String userId) {
        JsonObject view;
        synchronized (store) {
            view = o.deepCopy();
        }
        String eventId = CoreEndpoints.str(o, "event_id");
        String id = CoreEndpoints.str(o, "_id");
        JsonObject mine = rsvpOf(eventId, id, userId);
        view.addProperty("is_rsvp_users", mine != null && mine.get("is_attending").getAsInt() == 1);
        view.addProperty("totalAttendeeCount", rsvps(eventId, id).stream().filter(x -> x.get("is_attending").getAsInt() == 1).count());
        return view;
    }

    /**
     * An event as the app reads one: the user's answer (is_attending 1 going, 2 not going, 3 none),
     * the users going, their count and, for a repeating event, its occurrences from the given time.
     */
    private JsonObject eventView(JsonObject event, String userId, String from) {
        JsonObject view;
        synchronized (store) {
            view = event.deepCopy();
        }
        String id = CoreEndpoints.str(event, "_id");
        JsonObject mine = rsvpOf(id, null, userId);
        view.addProperty("is_attending", mine == null ? 3 : mine.get("is_attending").getAsInt());
        JsonArray going = new JsonArray();
        for (JsonObject x : rsvps(id, null)) {
            if (x.get("is_attending").getAsInt() != 1) continue;
            JsonObject u = x.deepCopy();
            u.add("users_info", userView(CoreEndpoints.str(x, "users_id")));
            going.add(u);
        }
        view.add("rsvp_users", going);
        view.addProperty("attendee_count", going.size());
        if (recurring(event)) {
            JsonArray occurrences = new JsonArray();
            for (JsonObject o : occurrencesOf(id)) {
                if (from == null || String.valueOf(CoreEndpoints.str(o, "end_time")).compareTo(from) >= 0) occurrences.add(occurrenceView(o, userId));
            }
            view.add("event_occurrences", occurrences);
        }
        return view;
    }

    /**
     * GET /api/events: the property's published events that overlap filters[startdate][] ..
     * filters[enddate][] (or, with filters[fetchPastEvent], the ended ones), optionally the user's own
     * (fetch_my_events), the ones the user goes to (fetch_attending_events), featured ones, by title;
     * by start time, page by page.
     */
    private Reply events(Request r) {
        if (r.user == null) return unauthorized();
        String userId = CoreEndpoints.str(r.user, "_id");
        String propertyId = CoreEndpoints.str(r.user, "property_id");
        String start = r.query.get("filters[startdate][]");
        String end = r.query.get("filters[enddate][]");
        boolean past = "true".equals(r.query.get("filters[fetchPastEvent]"));
        boolean mineOnly = "true".equals(r.query.get("filters[fetch_my_events][]"));
        boolean featured = "true".equals(r.query.get("filters[is_featured][]"));
        boolean attending = "true".equals(r.query.get("filters[fetch_attending_events][]"));
        String title = r.query.get("filters[title]");
        String now = Instant.now().toString();
        java.util.List<JsonObject> events = store.where("events", e -> propertyId != null && propertyId.equals(CoreEndpoints.str(e, "property_id"))
                && !CoreEndpoints.bool(e, "is_deleted") && (!e.has("status") || CoreEndpoints.bool(e, "status")));
        java.util.List<JsonObject> shown = new java.util.ArrayList<>();
        for (JsonObject e : events) {
            String from = String.valueOf(CoreEndpoints.str(e, "timefrom"));
            String to = String.valueOf(CoreEndpoints.str(e, "timeto"));
            if (recurring(e)) {
                java.util.List<JsonObject> occ = occurrencesOf(CoreEndpoints.str(e, "_id"));
                if (!occ.isEmpty()) {
                    from = String.valueOf(CoreEndpoints.str(occ.get(0), "start_time"));
                    to = String.valueOf(CoreEndpoints.str(occ.get(occ.size() - 1), "end_time"));
                }
            }
            if (past) {
                if (to.compareTo(now) >= 0) continue;
            } else {
                if (start != null && to.compareTo(start) < 0) continue;
                if (end != null && from.compareTo(end) > 0) continue;
            }
            if (mineOnly && !userId.equals(CoreEndpoints.str(e, "users_id"))) continue;
            if (featured && !CoreEndpoints.bool(e, "is_featured")) continue;
            JsonObject mine = rsvpOf(CoreEndpoints.str(e, "_id"), null, userId);
            if (attending && (mine == null || mine.get("is_attending").getAsInt() != 1)) continue;
            if (title != null && !title.isBlank() && !String.valueOf(CoreEndpoints.str(e, "title")).toLowerCase().contains(title.toLowerCase())) continue;
            shown.add(e);
        }
        shown.sort(java.util.Comparator.comparing((JsonObject e) -> String.valueOf(CoreEndpoints.str(e, "timefrom"))));
        int page = intQuery(r, "page", 1);
        int perPage = intQuery(r, "per_page", 10);
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(shown.size(), page * perPage); i++) results.add(eventView(shown.get(i), userId, past ? null : start));
        JsonObject data = new JsonObject();
        data.addProperty("count", shown.size());
        data.add("results", results);
        JsonObject out = new JsonObject();
        out.add("data", data);
        return Reply.ok(out);
    }

    /** GET /api/events/{id}: {"msg", "data": event}. */
    private Reply event(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject event = eventOf(r, r.pathParams.get("eventId"));
        if (event == null) return error(404, "event_not_found", "This event is no longer available.");
        JsonObject out = new JsonObject();
        out.addProperty("msg", "Event.");
        out.add("data", eventView(event, CoreEndpoints.str(r.user, "_id"), null));
        return Reply.ok(out);
    }

    /** GET /uploads/events/{id}/{file}: an event's document, as the app downloads it (base URL + its url). */
    private Reply eventFile(Request r) {
        JsonObject file = store.find("event_files", "url", r.path.replaceAll("^/+", ""));
        if (file == null) return error(404, "file_not_found", "This file is no longer available.");
        return Reply.file(CoreEndpoints.str(file, "content_type"), CoreEndpoints.str(file, "content"));
    }

    /** GET /api/events/{id}/event-occurrences: the occurrences from filters[start_time] (or now), page by page. */
    private Reply occurrences(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject event = eventOf(r, r.pathParams.get("eventId"));
        if (event == null) return error(404, "event_not_found", "This event is no longer available.");
        String from = r.query.getOrDefault("filters[start_time]", Instant.now().toString());
        String userId = CoreEndpoints.str(r.user, "_id");
        java.util.List<JsonObject> all = new java.util.ArrayList<>();
        for (JsonObject o : occurrencesOf(CoreEndpoints.str(event, "_id"))) {
            if (String.valueOf(CoreEndpoints.str(o, "end_time")).compareTo(from) >= 0) all.add(o);
        }
        int page = intQuery(r, "page", 1);
        int perPage = intQuery(r, "per_page", 10);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) list.add(occurrenceView(all.get(i), userId));
        JsonObject data = new JsonObject();
        data.add("event_occurrences", list);
        data.addProperty("count", all.size());
        JsonObject out = new JsonObject();
        out.addProperty("msg", "Occurrences.");
        out.add("data", data);
        return Reply.ok(out);
    }

    /** Keeps the user's answer (1 going, 2 not going) to an event or one of its occurrences. */
    private void answer(String eventId, String occurrenceId, String userId, int attending) {
        JsonObject mine = rsvpOf(eventId, occurrenceId, userId);
        if (mine == null) {
            mine = new JsonObject();
            mine.addProperty("_id", String.valueOf(nextId("event_rsvps", 25950)));
            mine.addProperty("event_id", eventId);
            if (occurrenceId != null) mine.addProperty("occurrence_id", occurrenceId);
            mine.addProperty("users_id", userId);
            mine.addProperty("created", Instant.now().toString());
            mine.addProperty("is_attending", attending);
            store.insert("event_rsvps", mine);
        } else {
            synchronized (store) {
                mine.addProperty("is_attending", attending);
            }
        }
    }

    private Reply rsvpAnswered(JsonObject event, String userId, String message) {
        JsonArray results = new JsonArray();
        if (recurring(event)) for (JsonObject o : occurrencesOf(CoreEndpoints.str(event, "_id"))) results.add(occurrenceView(o, userId));
        JsonObject data = new JsonObject();
        data.addProperty("count", results.size());
        data.add("results", results);
        JsonObject out = new JsonObject();
        out.addProperty("msg", message);
        out.add("data", data);
        return Reply.ok(out);
    }

    /** The event's RSVP must be open and the event (or occurrence) not over; else the refusal, or null. */
    private Reply rsvpRefusal(JsonObject event, String endTime) {
        if (!CoreEndpoints.bool(event, "event_rsvp") || CoreEndpoints.bool(event, "is_all_rsvp_disable")) {
            return error(422, "rsvp_closed", "This event does not take RSVPs.");
        }
        if (endTime != null && endTime.compareTo(Instant.now().toString()) < 0) return error(422, "event_over", "This event is over.");
        return null;
    }

    private static int attendingOf(JsonObject body) {
        try {
            return body.get("is_attending").getAsInt();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * POST /api/events/{id}/attend-event {eventId, is_attending 1|2}: the user's answer to the event;
     * for a repeating event it is the answer to each of its coming dates too.
     */
    private Reply attendEvent(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject event = eventOf(r, r.pathParams.get("eventId"));
        if (event == null) return error(404, "event_not_found", "This event is no longer available.");
        int attending = attendingOf(r.json());
        if (attending != 1 && attending != 2) return error(422, "invalid_request", "Please answer going or not going.");
        Reply refused = rsvpRefusal(event, recurring(event) ? null : CoreEndpoints.str(event, "timeto"));
        if (refused != null) return refused;
        String userId = CoreEndpoints.str(r.user, "_id");
        String eventId = CoreEndpoints.str(event, "_id");
        answer(eventId, null, userId, attending);
        if (recurring(event)) {
            String now = Instant.now().toString();
            for (JsonObject o : occurrencesOf(eventId)) {
                if (String.valueOf(CoreEndpoints.str(o, "end_time")).compareTo(now) >= 0) answer(eventId, CoreEndpoints.str(o, "_id"), userId, attending);
            }
        }
        return rsvpAnswered(event, userId, attending == 1 ? "You are going." : "You are not going.");
    }

    /** POST /api/events/{id}/attend-occurrence/{occurrenceId} {is_attending 1|2}: the user's answer to one date. */
    private Reply attendOccurrence(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject event = eventOf(r, r.pathParams.get("eventId"));
        if (event == null) return error(404, "event_not_found", "This event is no longer available.");
        String eventId = CoreEndpoints.str(event, "_id");
        JsonObject occurrence = store.find("event_occurrences", "_id", r.pathParams.get("occurrenceId"));
        if (occurrence == null || !eventId.equals(CoreEndpoints.str(occurrence, "event_id"))) return error(404, "occurrence_not_found", "This date is no longer available.");
        int attending = attendingOf(r.json());
        if (attending != 1 && attending != 2) return error(422, "invalid_request", "Please answer going or not going.");
        Reply refused = rsvpRefusal(event, CoreEndpoints.str(occurrence, "end_time"));
        if (refused != null) return refused;
        String userId = CoreEndpoints.str(r.user, "_id");
        answer(eventId, CoreEndpoints.str(occurrence, "_id"), userId, attending);
        return rsvpAnswered(event, userId, attending == 1 ? "You are going." : "You are not going.");
    }

    /**
     * POST api/events (multipart "data": title, description, location, timefrom, timeto, all_day_event,
     * event_repeats and event_repeat_data, event_rsvp, rsvp_max, is_comment_allowed, ...; "images" and
     * "documents" files): an event of the user's property made by the user. A title and a start before
     * the end are needed. A repeating event gets its dates up to its repeat end (daily or weekly).
     */
    private Reply createEvent(Request r) {
        if (r.user == null) return unauthorized();
        Map<String, String> parts = multipart(r);
        JsonElement parsed = parts.get("data") == null ? null : JsonParser.parseString(parts.get("data"));
        if (parsed == null || !parsed.isJsonObject()) return error(422, "invalid_request", "The event is missing.");
        JsonObject data = parsed.getAsJsonObject();
        String title = CoreEndpoints.str(data, "title");
        if (title == null || title.isBlank()) return error(422, "title_required", "Please enter a title.");
        String from = CoreEndpoints.str(data, "timefrom");
        String to = CoreEndpoints.str(data, "timeto");
        if (from == null || from.isBlank() || to == null || to.isBlank()) return error(422, "time_required", "Please choose when the event starts and ends.");
        try {
            if (Instant.parse(to).isBefore(Instant.parse(from))) return error(422, "invalid_time", "The event must end after it starts.");
        } catch (java.time.format.DateTimeParseException e) {
            return error(422, "invalid_time", "Please choose when the event starts and ends.");
        }
        JsonObject event = data.deepCopy();
        String id = String.valueOf(nextId("events", 25900));
        event.addProperty("_id", id);
        event.addProperty("property_id", CoreEndpoints.str(r.user, "property_id"));
        event.addProperty("users_id", CoreEndpoints.str(r.user, "_id"));
        event.addProperty("title", title.trim());
        event.addProperty("status", true);
        event.addProperty("is_deleted", false);
        if (!event.has("event_repeats") || event.get("event_repeats").isJsonNull()) event.addProperty("event_repeats", "never");
        event.addProperty("created", Instant.now().toString());
        JsonArray images = new JsonArray();
        for (String file : files(r, "images")) {
            JsonObject image = new JsonObject();
            image.addProperty("_id", id + "-" + (images.size() + 1));
            image.addProperty("url", "/uploads/events/" + id + "/" + file);
            images.add(image);
        }
        event.add("images", images);
        JsonArray documents = new JsonArray();
        for (String file : files(r, "documents")) {
            JsonObject document = new JsonObject();
            document.addProperty("_id", id + "-d" + (documents.size() + 1));
            document.addProperty("url", "uploads/events/" + id + "/" + file);
            document.addProperty("extension", file.substring(file.lastIndexOf('.') + 1));
            document.addProperty("pdf_title", file);
            documents.add(document);
        }
        event.add("documents", documents);
        store.insert("events", event);
        if (recurring(event)) {
            JsonObject repeat = event.has("event_repeat_data") && event.get("event_repeat_data").isJsonObject() ? event.getAsJsonObject("event_repeat_data") : new JsonObject();
            String kind = CoreEndpoints.str(repeat, "repeat_type");
            String end = CoreEndpoints.str(repeat, "event_repeat_end_date");
            java.time.Instant start = Instant.parse(from);
            java.time.Duration length = java.time.Duration.between(start, Instant.parse(to));
            java.time.Duration step = "daily".equals(kind) ? java.time.Duration.ofDays(1) : java.time.Duration.ofDays(7);
            java.time.Instant last;
            try {
                // the app sends the last day as epoch milliseconds of its midnight (TimeDatePickerController): that whole day counts
                last = end == null || end.isBlank() ? start.plus(step.multipliedBy(3))
                        : end.matches("\\d+") ? Instant.ofEpochMilli(Long.parseLong(end)).plus(java.time.Duration.ofDays(1)) : Instant.parse(end);
            } catch (java.time.format.DateTimeParseException e) {
                last = start.plus(step.multipliedBy(3));
            }
            int n = 0;
            for (java.time.Instant t = start; !t.isAfter(last) && n < 52; t = t.plus(step), n++) {
                JsonObject o = new JsonObject();
                o.addProperty("_id", String.valueOf(nextId("event_occurrences", 25910)));
                o.addProperty("event_id", id);
                o.addProperty("start_time", t.toString());
                o.addProperty("end_time", t.plus(length).toString());
                store.insert("event_occurrences", o);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("msg", "The event has been created.");
        out.add("data", eventView(event, CoreEndpoints.str(r.user, "_id"), null));
        return Reply.ok(out);
    }

    /** GET /api/events/{id}/rsvp-users-list?occurrenceId: the users going (to the date when given). */
    private Reply attendees(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject event = eventOf(r, r.pathParams.get("eventId"));
        if (event == null) return error(404, "event_not_found", "This event is no longer available.");
        String occurrenceId = r.query.get("occurrenceId");
        if (occurrenceId != null && occurrenceId.isEmpty()) occurrenceId = null;
        JsonArray list = new JsonArray();
        for (JsonObject x : rsvps(CoreEndpoints.str(event, "_id"), occurrenceId)) {
            if (x.get("is_attending").getAsInt() != 1) continue;
            JsonObject u = x.deepCopy();
            u.add("users_info", userView(CoreEndpoints.str(x, "users_id")));
            list.add(u);
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", list.size());
        data.add("results", list);
        JsonObject out = new JsonObject();
        out.addProperty("msg", "Guests.");
        out.add("data", data);
        return Reply.ok(out);
    }

    // ---- polls ---------------------------------------------------------------------------------

    /**
     * GET /api/polls/{id}: the poll with the user's state: "polls_answers" the user's answers,
     * "statistics" whether the user voted (then "results" holds the votes of each option).
     */
    private Reply poll(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject poll = postOf(r, r.pathParams.get("pollId"));
        if (poll == null || !POLL.equals(CoreEndpoints.str(poll, "services_category_id"))) return error(404, "poll_not_found", "This poll is no longer available.");
        String pollId = CoreEndpoints.str(poll, "_id");
        String userId = CoreEndpoints.str(r.user, "_id");
        java.util.List<JsonObject> answers = store.where("poll_answers", a -> pollId.equals(CoreEndpoints.str(a, "poll_id")));
        long mine = answers.stream().filter(a -> userId.equals(CoreEndpoints.str(a, "user_id"))).count();
        JsonObject view = postView(poll);
        view.addProperty("polls_answers", mine);
        view.addProperty("statistics", mine > 0);
        JsonArray results = new JsonArray();
        if (mine > 0) {
            for (JsonElement o : view.getAsJsonArray("options")) {
                String optionId = CoreEndpoints.str(o.getAsJsonObject(), "_id");
                JsonObject result = new JsonObject();
                result.addProperty("_id", optionId);
                result.addProperty("count", answers.stream().filter(a -> optionId.equals(CoreEndpoints.str(a, "choice_id"))).count());
                results.add(result);
            }
        }
        view.add("results", results);
        JsonObject out = new JsonObject();
        out.addProperty("msg", "Poll.");
        out.add("data", view);
        return Reply.ok(out);
    }

    /** POST /api/polls/{id}/submit-answer {pollId, selectedAnswers: [{choice_id, choice}]}: the user's vote, once. */
    private Reply vote(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject poll = postOf(r, r.pathParams.get("pollId"));
        if (poll == null || !POLL.equals(CoreEndpoints.str(poll, "services_category_id"))) return error(404, "poll_not_found", "This poll is no longer available.");
        String pollId = CoreEndpoints.str(poll, "_id");
        String userId = CoreEndpoints.str(r.user, "_id");
        if (!store.where("poll_answers", a -> pollId.equals(CoreEndpoints.str(a, "poll_id")) && userId.equals(CoreEndpoints.str(a, "user_id"))).isEmpty()) {
            return error(422, "already_voted", "You have already voted in this poll.");
        }
        JsonObject body = r.json();
        JsonArray selected = body.has("selectedAnswers") && body.get("selectedAnswers").isJsonArray() ? body.getAsJsonArray("selectedAnswers") : new JsonArray();
        java.util.Set<String> options = new java.util.HashSet<>();
        for (JsonElement o : poll.getAsJsonArray("options")) options.add(CoreEndpoints.str(o.getAsJsonObject(), "_id"));
        java.util.List<String> choices = new java.util.ArrayList<>();
        for (JsonElement a : selected) {
            String choice = a.isJsonObject() ? CoreEndpoints.str(a.getAsJsonObject(), "choice_id") : null;
            if (choice == null || !options.contains(choice)) return error(422, "invalid_choice", "Please choose one of the poll's answers.");
            choices.add(choice);
        }
        if (choices.isEmpty() || (choices.size() > 1 && !CoreEndpoints.bool(poll, "is_multiple"))) {
            return error(422, "invalid_choice", "Please choose one of the poll's answers.");
        }
        for (String choice : choices) {
            JsonObject answer = new JsonObject();
            answer.addProperty("_id", String.valueOf(nextId("poll_answers", 25800)));
            answer.addProperty("poll_id", pollId);
            answer.addProperty("user_id", userId);
            answer.addProperty("choice_id", choice);
            answer.addProperty("created", Instant.now().toString());
            store.insert("poll_answers", answer);
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("message", "Thank you for voting.");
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
        keepFiles(r, parsed.getAsJsonArray(), CoreEndpoints.str(response, "_id"));
        synchronized (store) {
            response.add("questions", parsed);
            response.addProperty("updated_at", Instant.now().toString());
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("message", edit ? "Your response has been updated." : "Your response has been submitted.");
        return Reply.ok(out);
    }

    /**
     * The files sent with a response (parts named "<question id>-file-<n>": a signature, uploads) are
     * kept as the uploaded files of that question's first option ("files"), as the app reads them back.
     */
    private static void keepFiles(Request r, JsonArray questions, String responseId) {
        String type = r.header("Content-Type");
        if (type == null || r.body == null || !type.contains("boundary=")) return;
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim();
        java.util.regex.Pattern head = java.util.regex.Pattern.compile("name=\"([^\"]*)-file-[^\"]*\"; filename=\"([^\"]*)\"");
        for (String part : r.body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher m = head.matcher(split < 0 ? "" : part.substring(0, split));
            if (!m.find()) continue;
            for (JsonElement q : questions) {
                JsonArray options = q.isJsonObject() && q.getAsJsonObject().has("options") ? q.getAsJsonObject().getAsJsonArray("options") : null;
                if (options == null || options.isEmpty() || !m.group(1).equals(CoreEndpoints.str(q.getAsJsonObject(), "_id"))) continue;
                JsonObject option = options.get(0).getAsJsonObject();
                if (!option.has("files") || !option.get("files").isJsonArray()) option.add("files", new JsonArray());
                option.getAsJsonArray("files").add("/uploads/forms/" + responseId + "/" + m.group(2));
            }
        }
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

    /** The file names of the multipart file parts of that name, in order. */
    private static java.util.List<String> files(Request r, String name) {
        java.util.List<String> out = new java.util.ArrayList<>();
        String type = r.header("Content-Type");
        if (type == null || r.body == null || !type.contains("boundary=")) return out;
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim();
        java.util.regex.Pattern head = java.util.regex.Pattern.compile("name=\"([^\"]*)\"; filename=\"([^\"]*)\"");
        for (String part : r.body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            java.util.regex.Matcher m = head.matcher(part.substring(0, split));
            if (m.find() && m.group(1).equals(name)) out.add(m.group(2));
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

package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The endpoints of the homes, feature menus, notifications, profile and settings of resident and staff.
 *
 * Records: data/home.json.
 * - "service_categories": the property's features (id, name, slug, logo as the app's ServiceCategoryData
 *   reads them) with the user types that have them ("user_type_ids"), whether the resident home shows
 *   them as a quick action ("quick_action") and their "rank". A user's "permissions" (the list the app
 *   reads from the sign-in and home-check answers) are the categories of the user's property and type;
 *   they are put on every user record of the store that has none.
 * - "property_home_settings": the home's cover and header settings of a property (PropertySettings).
 * - "property_settings": the home's switches of a property (enable_tasks: the staff's task tabs), put on
 *   the property's record (which sign-in and the home check send) where it has none of them.
 * - "home_custom_buttons": the property's own quick-action buttons.
 * - "news": the property's news posts (the home feed); "social_posts": its social-network posts by
 *   "network" (fb, instagram, linkedin, twitter); "city_weather": the weather of the property's city.
 * - "notifications": the notifications a user receives (to_users_id the receiver, users_id the sender,
 *   sent as the sender's user info), with services_category_id, message (or message_key), created and
 *   is_read.
 */
public final class HomeEndpoints implements Endpoints {
    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        for (JsonObject user : store.all("users")) {
            if (!user.has("permissions")) user.add("permissions", permissionsOf(user));
        }
        for (JsonObject settings : store.all("property_settings")) {
            JsonObject property = store.find("properties", "_id", CoreEndpoints.str(settings, "property_id"));
            if (property == null) continue;
            for (String field : settings.keySet()) {
                if (!field.equals("_id") && !field.equals("property_id") && !property.has(field)) property.add(field, settings.get(field));
            }
        }
        routes.get("/api/homepage", this::homePage);
        routes.get("/api/homepage/feeds", this::homeFeeds);
        routes.get("/api/social/feeds", this::socialFeeds);
        routes.get("/getCityWeather", this::weather);
        routes.get("/api/notifications/features-count", this::featuresCount);
        routes.get("/api/notifications/count", this::notificationCount);
        routes.get("/api/notifications", this::notifications);
    }

    // ---- home ----------------------------------------------------------------------------------

    /** GET /api/homepage: the property's home settings and the quick actions the user has. */
    private Reply homePage(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        String propertyId = propertyIdOf(user, r.query.get("propertyId"));
        JsonObject settings = store.find("property_home_settings", "property_id", propertyId);
        JsonArray actions = new JsonArray();
        for (JsonObject c : categories(propertyId, CoreEndpoints.str(user, "user_type_id"))) {
            if (!CoreEndpoints.bool(c, "quick_action")) continue;
            JsonObject a = new JsonObject();
            a.add("_id", c.get("id"));
            a.add("name", c.get("name"));
            a.add("slug", c.get("slug"));
            a.add("logo", c.get("logo"));
            a.addProperty("is_custom_quick_action_button", false);
            actions.add(a);
        }
        for (JsonObject b : store.where("home_custom_buttons", b -> propertyId.equals(CoreEndpoints.str(b, "property_id"))
                && hasType(b, CoreEndpoints.str(user, "user_type_id")))) {
            JsonObject a = copy(b);
            a.remove("property_id");
            a.remove("user_type_ids");
            actions.add(a);
        }
        JsonObject results = new JsonObject();
        if (settings != null) {
            JsonObject s = copy(settings);
            s.remove("_id");
            s.remove("property_id");
            results.add("propetySettings", s);
        }
        results.add("serviceCategory", actions);
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.add("results", results);
        return Reply.ok(out);
    }

    /** GET /api/homepage/feeds: the property's news, newest first, when the user has the news feature. */
    private Reply homeFeeds(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        String propertyId = propertyIdOf(user, r.query.get("propertyId"));
        JsonArray result = new JsonArray();
        if (hasFeature(user, "news")) {
            List<JsonObject> news = store.where("news", n -> propertyId.equals(CoreEndpoints.str(n, "property_id"))
                    && !"false".equals(CoreEndpoints.str(n, "status")));
            news.sort(Comparator.comparing((JsonObject n) -> String.valueOf(CoreEndpoints.str(n, "created"))).reversed());
            for (JsonObject n : news) {
                JsonObject item = copy(n);
                item.remove("property_id");
                result.add(item);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("list_count", result.size());
        out.add("result", result);
        return Reply.ok(out);
    }

    /** GET /api/social/feeds: the property's social posts, by network. */
    private Reply socialFeeds(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        String propertyId = propertyIdOf(user, null);
        JsonObject result = new JsonObject();
        for (String network : new String[]{"fb", "instagram", "linkedin", "twitter"}) {
            JsonArray posts = new JsonArray();
            for (JsonObject p : store.where("social_posts", p -> propertyId.equals(CoreEndpoints.str(p, "property_id"))
                    && network.equals(CoreEndpoints.str(p, "network")))) {
                JsonObject item = copy(p);
                item.remove("_id");
                item.remove("property_id");
                item.remove("network");
                posts.add(item);
            }
            result.add(network, posts);
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.add("result", result);
        return Reply.ok(out);
    }

    /** GET /getCityWeather: the weather of the user's property's city. */
    private Reply weather(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        JsonObject w = store.find("city_weather", "property_id", propertyIdOf(user, null));
        if (w == null) return error(404, "weather_not_found", "No weather for this property.");
        JsonObject icon = new JsonObject();
        icon.add("description", w.get("description"));
        icon.add("icon", w.get("icon"));
        JsonArray icons = new JsonArray();
        icons.add(icon);
        JsonObject main = new JsonObject();
        main.add("temp", w.get("temp"));
        main.add("temp_min", w.get("temp_min"));
        main.add("temp_max", w.get("temp_max"));
        JsonObject results = new JsonObject();
        results.add("weather", icons);
        results.add("main", main);
        results.add("name", w.get("name"));
        results.add("unit", w.get("unit"));
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.add("results", results);
        return Reply.ok(out);
    }

    // ---- notification counts -------------------------------------------------------------------

    private List<JsonObject> unread(JsonObject user) {
        String id = CoreEndpoints.str(user, "_id");
        return store.where("notifications", n -> id.equals(CoreEndpoints.str(n, "to_users_id")) && !CoreEndpoints.bool(n, "is_read"));
    }

    /**
     * GET /api/notifications: the user's notifications, newest first, 20 a page (page from 1), only the
     * unread ones with filters[is_read]=false, of the categories filters[services_category_id][] names.
     */
    private Reply notifications(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        String id = CoreEndpoints.str(user, "_id");
        List<String> categories = r.queryValues("filters[services_category_id][]");
        boolean unreadOnly = "false".equals(r.query.get("filters[is_read]"));
        List<JsonObject> mine = store.where("notifications", n -> id.equals(CoreEndpoints.str(n, "to_users_id"))
                && (!unreadOnly || !CoreEndpoints.bool(n, "is_read"))
                && (categories.isEmpty() || categories.contains(CoreEndpoints.str(n, "services_category_id"))));
        mine.sort(Comparator.comparing((JsonObject n) -> String.valueOf(CoreEndpoints.str(n, "created"))).reversed());
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(r.query.get("page")));
        } catch (NumberFormatException ignored) {
            // the first page
        }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * 20; i < mine.size() && i < page * 20; i++) {
            JsonObject item = copy(mine.get(i));
            item.remove("to_users_id");
            JsonObject sender = store.find("users", "_id", CoreEndpoints.str(item, "users_id"));
            if (sender != null) {
                JsonObject author = new JsonObject();
                for (String f : new String[]{"_id", "firstname", "lastname", "email", "colour", "user_type_id", "profile_img"}) author.add(f, sender.get(f));
                item.add("users_id", author);
            } else {
                item.remove("users_id");
            }
            JsonObject category = store.find("service_categories", "id", CoreEndpoints.str(item, "services_category_id"));
            if (category != null) item.add("services_category_name", category.get("name"));
            data.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        return Reply.ok(out);
    }

    /** GET /api/notifications/features-count: the user's unread notifications counted by service category. */
    private Reply featuresCount(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        JsonArray counts = new JsonArray();
        for (JsonObject n : unread(user)) {
            String category = CoreEndpoints.str(n, "services_category_id");
            JsonObject count = null;
            for (JsonElement e : counts) {
                if (category != null && category.equals(CoreEndpoints.str(e.getAsJsonObject(), "services_category_id"))) count = e.getAsJsonObject();
            }
            if (count == null) {
                count = new JsonObject();
                count.addProperty("_id", category);
                count.addProperty("services_category_id", category);
                count.addProperty("count", 0);
                counts.add(count);
            }
            count.addProperty("count", count.get("count").getAsInt() + 1);
        }
        String id = CoreEndpoints.str(user, "_id");
        JsonObject out = new JsonObject();
        out.add("features_count", counts);
        out.addProperty("all_tasks_count", store.where("tasks", t -> !"completed".equals(CoreEndpoints.str(t, "status"))).size());
        out.addProperty("my_tasks_count", store.where("tasks", t -> id.equals(CoreEndpoints.str(t, "assigned_to"))
                && !"completed".equals(CoreEndpoints.str(t, "status"))).size());
        return Reply.ok(out);
    }

    /** GET /api/notifications/count: the user's unread notifications, of one category when services_category_id[] is given. */
    private Reply notificationCount(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        List<String> categories = r.queryValues("services_category_id[]");
        long count = unread(user).stream()
                .filter(n -> categories.isEmpty() || categories.contains(CoreEndpoints.str(n, "services_category_id"))).count();
        JsonObject out = new JsonObject();
        out.addProperty("count", count);
        return Reply.ok(out);
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** The service categories of a property that users of the type have, by rank. */
    private List<JsonObject> categories(String propertyId, String userType) {
        List<JsonObject> out = store.where("service_categories", c -> propertyId != null && propertyId.equals(CoreEndpoints.str(c, "property_id"))
                && hasType(c, userType));
        out.sort(Comparator.comparingInt(c -> c.has("rank") ? c.get("rank").getAsInt() : 0));
        return out;
    }

    private JsonArray permissionsOf(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonObject c : categories(propertyIdOf(user, null), CoreEndpoints.str(user, "user_type_id"))) {
            JsonObject p = new JsonObject();
            for (String f : new String[]{"id", "name", "slug", "logo"}) p.add(f, c.get(f));
            out.add(p);
        }
        return out;
    }

    private static boolean hasFeature(JsonObject user, String slug) {
        if (!user.has("permissions") || !user.get("permissions").isJsonArray()) return false;
        for (JsonElement e : user.getAsJsonArray("permissions")) {
            if (e.isJsonObject() && slug.equals(CoreEndpoints.str(e.getAsJsonObject(), "slug"))) return true;
        }
        return false;
    }

    private static boolean hasType(JsonObject o, String userType) {
        if (!o.has("user_type_ids")) return true;
        for (JsonElement e : o.getAsJsonArray("user_type_ids")) if (e.getAsString().equals(userType)) return true;
        return false;
    }

    /** The user's property: the one asked for when the user belongs to it, else the user's own or first associated one. */
    static String propertyIdOf(JsonObject user, String asked) {
        List<String> ids = new ArrayList<>();
        if (CoreEndpoints.str(user, "property_id") != null) ids.add(CoreEndpoints.str(user, "property_id"));
        if (user.has("associated_properties") && user.get("associated_properties").isJsonArray()) {
            for (JsonElement e : user.getAsJsonArray("associated_properties")) {
                if (e.isJsonObject() && CoreEndpoints.str(e.getAsJsonObject(), "property_id") != null) ids.add(CoreEndpoints.str(e.getAsJsonObject(), "property_id"));
            }
        }
        if (asked != null && ids.contains(asked)) return asked;
        return ids.isEmpty() ? "" : ids.get(0);
    }

    private JsonObject copy(JsonObject o) {
        synchronized (store) {
            return o.deepCopy();
        }
    }

    private static Reply unauthorized() {
        JsonObject err = new JsonObject();
        err.addProperty("code", "unauthorized");
        err.addProperty("msg", "Please sign in again.");
        err.addProperty("action", "logout");
        return Reply.json(401, err);
    }

    static Reply error(int status, String code, String msg) {
        JsonObject err = new JsonObject();
        err.addProperty("code", code);
        err.addProperty("msg", msg);
        return Reply.json(status, err);
    }
}

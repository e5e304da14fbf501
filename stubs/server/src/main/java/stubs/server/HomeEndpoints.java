/*
 * Serves the home, news, social and weather feeds, notifications, profile and settings, and the
 * discover pages, all from Store records. At startup it gives each user record without
 * "permissions" the categories of its property and type, and copies property_settings fields onto
 * properties that lack them; these are computed once, so later edits to service_categories don't
 * reach users who already have permissions. Each handler answers 401 with a logout action when the
 * request has no user, then picks the property through propertyIdOf. Records are deep-copied under
 * the store lock before fields are stripped, and changes to shared records are made under that
 * lock too. Listing notifications marks the listed page as read, which lowers the unread counts.
 */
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
 *   they are put on every user record of the store that has none, as is an empty list of the
 *   notification categories the user turned off ("disallowed_notifications": every one is on).
 * - "property_home_settings": the home's cover and header settings of a property (PropertySettings).
 * - "property_settings": the home's switches of a property (enable_tasks: the staff's task tabs), put on
 *   the property's record (which sign-in and the home check send) where it has none of them.
 * - "home_custom_buttons": the property's own quick-action buttons.
 * - "news": the property's news posts (the home feed); "social_posts": its social-network posts by
 *   "network" (fb, instagram, linkedin, twitter); "city_weather": the weather of the property's city.
 * - "discover_categories" and "discover_links": the property's discover page; a link with a category_id
 *   lies in that category, one without is shown beside the categories; display_link lists the places
 *   (3: the app) that show it.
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
            if (!user.has("disallowed_notifications")) user.add("disallowed_notifications", new JsonArray());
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
        routes.get("/rise_api/getprofileinfoById/{userId}", this::profileInfo);
        routes.post("/rise_api/v1/updateAppUser", this::updateProfile);
        routes.post("/rise_api/updateProfilePic", this::updateProfilePicture);
        routes.put("/api/users/update_password", this::changePassword);
        routes.put("/api/users/{userId}/locales", this::updateLocale);
        routes.post("/rise_api/saveNotificationSettings", this::saveNotificationSettings);
        routes.get("/api/users/qrcode", this::qrCode);
        routes.delete("/api/users/{userId}", this::deleteAccount);
        routes.get("/api/discover_links/categories/list", this::discoverList);
        routes.get("/api/discover_links/category/{categoryId}", this::discoverCategory);
        routes.get("/api/discover_links/{linkId}", this::discoverLink);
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
     * The notifications of the page are read once listed (the app clears its bell on this answer).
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
            synchronized (store) {
                mine.get(i).addProperty("is_read", true);
            }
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

    // ---- profile and settings ------------------------------------------------------------------

    /** GET /rise_api/getprofileinfoById/{userId}: the signed-in user's package pin code. */
    private Reply profileInfo(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        if (!r.pathParams.get("userId").equals(CoreEndpoints.str(user, "_id"))) return error(403, "forbidden", "You can only read your own profile.");
        JsonObject result = new JsonObject();
        result.addProperty("packages_pin_code", CoreEndpoints.str(user, "packages_pin_code"));
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.add("result", result);
        return Reply.ok(out);
    }

    /**
     * POST /rise_api/v1/updateAppUser: the signed-in user's name, e-mail, phone and choices; name and e-mail are
     * required, and a new e-mail needs the user's password.
     */
    private Reply updateProfile(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        JsonObject body = r.json();
        if (!CoreEndpoints.str(user, "_id").equals(CoreEndpoints.str(body, "user_id"))) return error(403, "forbidden", "You can only change your own profile.");
        for (String required : new String[]{"firstname", "lastname", "email"}) {
            if (body.has(required) && (CoreEndpoints.str(body, required) == null || CoreEndpoints.str(body, required).isBlank())) {
                return error(422, "invalid_request", "First name, last name and email are required.");
            }
        }
        String email = CoreEndpoints.str(body, "email");
        if (email != null && !store.where("users", u -> u != user && email.equalsIgnoreCase(CoreEndpoints.str(u, "email"))
                && !CoreEndpoints.bool(u, "is_deleted")).isEmpty()) {
            return error(422, "email_exists", "An account with this email already exists.");
        }
        if (email != null && !email.equalsIgnoreCase(CoreEndpoints.str(user, "email"))
                && !String.valueOf(CoreEndpoints.str(user, "password")).equals(CoreEndpoints.str(body, "password"))) {
            return error(422, "invalid_password", "The password is incorrect.");
        }
        synchronized (store) {
            for (String f : new String[]{"firstname", "lastname", "email", "phone_no", "emergency_contact", "is_allowed_in_kiosk",
                    "enable_call_for_visitor", "enable_call_for_visitor_video", "available_for_chat", "available_for_group_chat"}) {
                if (body.has(f) && !body.get(f).isJsonNull()) user.add(f, body.get(f));
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("message", "Your profile has been updated.");
        return Reply.ok(out);
    }

    /** POST /rise_api/updateProfilePic: the picture (base64) is kept and becomes the user's profile_img. */
    private Reply updateProfilePicture(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        JsonObject body = r.json();
        String data = CoreEndpoints.str(body, "imagedata");
        if (data == null || data.isEmpty()) return error(422, "invalid_request", "Please choose a picture.");
        String path = "/uploads/profile/" + CoreEndpoints.str(user, "_id") + "-" + store.nextId() + ".jpg";
        JsonObject picture = new JsonObject();
        picture.addProperty("users_id", CoreEndpoints.str(user, "_id"));
        picture.addProperty("path", path);
        picture.addProperty("imagedata", data);
        store.insert("profile_pictures", picture);
        synchronized (store) {
            user.addProperty("profile_img", path);
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("message", "Your profile picture has been updated.");
        out.addProperty("path", path);
        return Reply.ok(out);
    }

    /** PUT /api/users/update_password: the current password must match, the new one be given twice. */
    private Reply changePassword(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        JsonObject body = r.json();
        if (!String.valueOf(CoreEndpoints.str(user, "password")).equals(CoreEndpoints.str(body, "current_password"))) {
            return error(422, "invalid_current_password", "The current password is incorrect.");
        }
        String password = CoreEndpoints.str(body, "password");
        if (password == null || password.isEmpty() || !password.equals(CoreEndpoints.str(body, "confirm_password"))) {
            return error(422, "password_mismatch", "The passwords do not match.");
        }
        synchronized (store) {
            user.addProperty("password", password);
        }
        JsonObject out = new JsonObject();
        out.addProperty("msg", "Your password has been changed.");
        return Reply.ok(out);
    }

    /** PUT /api/users/{userId}/locales: the user's language. */
    private Reply updateLocale(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        if (!r.pathParams.get("userId").equals(CoreEndpoints.str(user, "_id"))) return error(403, "forbidden", "You can only change your own language.");
        String locale = CoreEndpoints.str(r.json(), "locale");
        if (locale == null || locale.isEmpty()) return error(422, "invalid_request", "Please choose a language.");
        synchronized (store) {
            user.addProperty("locale", locale);
        }
        JsonObject data = new JsonObject();
        data.addProperty("locale", locale);
        JsonObject out = new JsonObject();
        out.addProperty("msg", "Your language has been changed.");
        out.add("data", data);
        return Reply.ok(out);
    }

    /** POST /rise_api/saveNotificationSettings: the categories listed are the ones the user turned off. */
    private Reply saveNotificationSettings(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        JsonObject body = r.json();
        JsonArray disallowed = new JsonArray();
        if (body.has("notificationSettings") && body.get("notificationSettings").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("notificationSettings")) {
                String category = e.isJsonObject() ? CoreEndpoints.str(e.getAsJsonObject(), "service_category_id") : null;
                if (category == null) continue;
                JsonObject d = new JsonObject();
                d.addProperty("_id", CoreEndpoints.str(user, "_id") + "-" + category);
                d.addProperty("service_category_id", category);
                disallowed.add(d);
            }
        }
        synchronized (store) {
            user.add("disallowed_notifications", disallowed);
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("message", "Your notification settings have been saved.");
        out.addProperty("notification", disallowed.size() == 0 ? "on" : "custom");
        return Reply.ok(out);
    }

    /** GET /api/users/qrcode: the text of the resident's QR code (user and unit). */
    private Reply qrCode(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        if (!"4".equals(CoreEndpoints.str(user, "user_type_id"))) return error(403, "forbidden", "Only residents have a QR code.");
        JsonObject data = new JsonObject();
        data.addProperty("qrCodeText", "harborview:resident:" + CoreEndpoints.str(user, "_id") + ":unit:" + CoreEndpoints.str(user, "units_id"));
        JsonObject out = new JsonObject();
        out.addProperty("msg", "");
        out.add("data", data);
        return Reply.ok(out);
    }

    /** DELETE /api/users/{userId}: with the user's password the account is deleted and its sessions end. */
    private Reply deleteAccount(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        if (!r.pathParams.get("userId").equals(CoreEndpoints.str(user, "_id"))) return error(403, "forbidden", "You can only delete your own account.");
        if (!String.valueOf(CoreEndpoints.str(user, "password")).equals(CoreEndpoints.str(r.json(), "password"))) {
            return error(422, "invalid_password", "The password is incorrect.");
        }
        synchronized (store) {
            user.addProperty("is_deleted", true);
        }
        String auth = r.header("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) store.revokeToken(auth.substring(7).trim());
        JsonObject out = new JsonObject();
        out.addProperty("msg", "Your account has been deleted.");
        return Reply.ok(out);
    }

    // ---- discover --------------------------------------------------------------------------------

    /** Whether the item is the property's and shown in one of the places asked for (any place when none is). */
    private boolean shownIn(JsonObject o, List<String> places, String propertyId) {
        if (!propertyId.equals(CoreEndpoints.str(o, "property_id"))) return false;
        if (places.isEmpty() || !o.has("display_link")) return true;
        for (JsonElement e : o.getAsJsonArray("display_link")) if (places.contains(e.getAsString())) return true;
        return false;
    }

    private List<JsonObject> ranked(String collection, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> out = store.where(collection, test);
        out.sort(Comparator.comparingInt(o -> o.has("rank") ? o.get("rank").getAsInt() : 0));
        return out;
    }

    private JsonObject linkView(JsonObject link) {
        JsonObject item = copy(link);
        item.remove("property_id");
        item.remove("display_link");
        return item;
    }

    /**
     * GET /api/discover_links/categories/list: the property's categories, then its links that lie in
     * no category, a page at a time (page from 1, per_page items).
     */
    private Reply discoverList(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        String propertyId = propertyIdOf(user, r.query.get("filters[property_id][]"));
        List<String> place = r.queryValues("filters[display_link][]");
        List<JsonObject> categories = ranked("discover_categories", c -> shownIn(c, place, propertyId));
        List<JsonObject> loose = ranked("discover_links", l -> shownIn(l, place, propertyId) && CoreEndpoints.str(l, "category_id") == null);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject c : categories) all.add(linkView(c));
        for (JsonObject l : loose) all.add(linkView(l));
        int perPage = 20;
        int page = 1;
        try {
            perPage = Integer.parseInt(r.query.get("per_page"));
        } catch (NumberFormatException ignored) {
            // 20 a page
        }
        try {
            page = Math.max(1, Integer.parseInt(r.query.get("page")));
        } catch (NumberFormatException ignored) {
            // the first page
        }
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * perPage; i < all.size() && i < page * perPage; i++) result.add(all.get(i));
        JsonObject count = new JsonObject();
        count.addProperty("categories_count", categories.size());
        count.addProperty("uncategorized_links_count", loose.size());
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.add("result", result);
        out.add("document_count", count);
        return Reply.ok(out);
    }

    /** GET /api/discover_links/category/{categoryId}: the category and its links. */
    private Reply discoverCategory(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        String propertyId = propertyIdOf(user, null);
        JsonObject category = store.find("discover_categories", "_id", r.pathParams.get("categoryId"));
        if (category == null || !propertyId.equals(CoreEndpoints.str(category, "property_id"))) {
            return error(404, "not_found", "This category is no longer available.");
        }
        List<String> place = r.queryValues("filters[display_link][]");
        JsonArray links = new JsonArray();
        for (JsonObject l : ranked("discover_links", l -> shownIn(l, place, propertyId) && r.pathParams.get("categoryId").equals(CoreEndpoints.str(l, "category_id")))) {
            links.add(linkView(l));
        }
        JsonObject data = new JsonObject();
        data.add("category", linkView(category));
        data.add("discover_links", links);
        JsonObject out = new JsonObject();
        out.add("data", data);
        return Reply.ok(out);
    }

    /** GET /api/discover_links/{linkId}: a link's address (link_url) to open. */
    private Reply discoverLink(Request r) {
        JsonObject user = r.user;
        if (user == null) return unauthorized();
        JsonObject link = store.find("discover_links", "_id", r.pathParams.get("linkId"));
        if (link == null || !propertyIdOf(user, null).equals(CoreEndpoints.str(link, "property_id"))) {
            return error(404, "not_found", "This link is no longer available.");
        }
        JsonObject data = new JsonObject();
        data.add("_id", link.get("_id"));
        data.add("link_type", link.get("link_type"));
        data.add("link_url", link.get("app_link_url"));
        JsonObject out = new JsonObject();
        out.addProperty("msg", "");
        out.add("data", data);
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

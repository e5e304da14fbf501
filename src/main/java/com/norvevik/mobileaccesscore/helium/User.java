/*
 * Parses Helium's JSON description of a user into its id, its opal and its organisation. Only "id"
 * is required; the other values are left null or 0 when absent.
 */
package com.norvevik.mobileaccesscore.helium;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The provisioned user as Helium describes it: its numeric id, its opal and its organisation.
 */
public class User {
    public int id;
    public String opal;
    public Org org;

    public static class Org {
        public int id;
        public String name;
    }

    public static User fromJson(String json) throws JSONException {
        JSONObject obj = new JSONObject(json);
        User user = new User();
        // Throws a JSONException when "id" is missing or is not a number.
        user.id = obj.getInt("id");
        user.opal = obj.optString("opal", null);
        JSONObject org = obj.optJSONObject("org");
        // With no "org" object, org stays null, so callers must check it before use.
        if (org != null) {
            user.org = new Org();
            user.org.id = org.optInt("id");
            user.org.name = org.optString("name", null);
        }
        return user;
    }
}

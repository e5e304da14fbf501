package com.norvevik.mobileaccesscore.helium;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Where the provisioned user lives: the Helium endpoint, the opal environment and its region.
 */
public class Environment {
    public String heliumEndpoint;
    public String opalEnv;
    public String opalRegion;

    public static Environment fromJson(String json) throws JSONException {
        JSONObject obj = new JSONObject(json);
        Environment environment = new Environment();
        environment.heliumEndpoint = obj.optString("heliumEndpoint", null);
        environment.opalEnv = obj.getString("opalEnv");
        environment.opalRegion = obj.optString("opalRegion", null);
        return environment;
    }
}

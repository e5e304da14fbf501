package com.norvevik.mobileaccesscore.helium;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Settings the back end sends for the credential; logLevel is one of "Off", "Info", "Debug" or
 * "Verbose".
 */
public class CredentialConfig {
    public String logLevel;

    public static CredentialConfig fromJson(String json) throws JSONException {
        JSONObject obj = new JSONObject(json);
        CredentialConfig config = new CredentialConfig();
        config.logLevel = obj.optString("logLevel", "");
        return config;
    }
}

/*
 * Result of a provisioning call: the user, credential and environment parsed from a JSON response,
 * plus an entry count, or an error set through the base-class constructor.
 */
package com.norvevik.mobileaccesscore;

import com.norvevik.mobileaccesscore.helium.Credential;
import com.norvevik.mobileaccesscore.helium.Environment;
import com.norvevik.mobileaccesscore.helium.User;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenpathProvisionResponse extends OpenpathResponse{
    public User user;
    public Credential credential;
    public Environment environment;
    public int entryCount;

    public OpenpathProvisionResponse(OpenpathError mobileKitError) {
        super(mobileKitError);
    }

    /**
     * error stays null, so hasError() returns false for a response built from parsed data.
     */
    public OpenpathProvisionResponse(User user, Credential credential, Environment environment, int entryCount) {
        this.user = user;
        this.credential = credential;
        this.environment = environment;
        this.entryCount = entryCount;
    }

    /**
     * All four keys are required. getJSONObject and getInt throw JSONException if a key is
     * missing, null or of the wrong type, and that aborts the whole parse. Each nested object is
     * turned back into a string because User, Credential and Environment.fromJson take text, not a
     * JSONObject.
     */
    public static OpenpathProvisionResponse parseProvisionResponse(String responseString) throws JSONException {
        JSONObject resp = new JSONObject(responseString);

        JSONObject userJson = resp.getJSONObject("user");
        User user = User.fromJson(userJson.toString());

        JSONObject credentialJson = resp.getJSONObject("credential");
        Credential credential = Credential.fromJson(credentialJson.toString());

        JSONObject envJson = resp.getJSONObject("environment");
        Environment environment = Environment.fromJson(envJson.toString());

        int entryCount = resp.getInt("entryCount");

        return new OpenpathProvisionResponse(user, credential, environment, entryCount);
    }

}

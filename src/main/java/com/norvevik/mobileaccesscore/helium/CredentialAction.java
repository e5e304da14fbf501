/*
 * Parses the JSON array of actions the back end sends for the credential into CredentialAction
 * objects, one per element and in the same order. Each action has a type id, an optional reason
 * and the identity that asked for it, and it always has non-null type and identity objects.
 */
package com.norvevik.mobileaccesscore.helium;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An action the back end asks of the credential. Type id 1 asks for a feedback report.
 */
public class CredentialAction {
    public CredentialActionType credentialActionType;
    public String reason;
    public Identity requestedByIdentity;

    public static class CredentialActionType {
        public int id;
    }

    public static class Identity {
        public int id;
        public String email;
    }

    /**
     * Every element must be an object that holds credentialActionType.id, or the whole parse
     * throws a JSONException. An empty array gives an empty result.
     */
    public static CredentialAction[] fromJsonArray(String json) throws JSONException {
        JSONArray array = new JSONArray(json);
        CredentialAction[] actions = new CredentialAction[array.length()];
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.getJSONObject(i);
            CredentialAction action = new CredentialAction();
            action.credentialActionType = new CredentialActionType();
            action.credentialActionType.id = obj.getJSONObject("credentialActionType").getInt("id");
            // A JSON null or an absent key both give a null reason.
            action.reason = obj.isNull("reason") ? null : obj.optString("reason", null);
            // Always created, so a missing identity leaves id 0 and email null instead of a null
            // field.
            action.requestedByIdentity = new Identity();
            JSONObject identity = obj.optJSONObject("requestedByIdentity");
            if (identity != null) {
                action.requestedByIdentity.id = identity.optInt("id");
                action.requestedByIdentity.email = identity.optString("email", null);
            }
            actions[i] = action;
        }
        return actions;
    }
}

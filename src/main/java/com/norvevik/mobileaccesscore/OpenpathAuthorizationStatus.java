/*
 * Pairs an authorization type with an integer status and serializes the two into JSON.
 */
package com.norvevik.mobileaccesscore;

import org.json.JSONObject;

public class OpenpathAuthorizationStatus {
    public String type;
    public int status;

    public OpenpathAuthorizationStatus(String type, int status) {
        this.type = type;
        this.status = status;
    }

    /**
     * A null argument or a put failure is logged and returns null; a null type leaves the type key
     * out.
     */
    public static JSONObject toJson(OpenpathAuthorizationStatus authorizationStatus) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", authorizationStatus.type);
            jsonObject.put("status", authorizationStatus.status);

            return jsonObject;
        } catch (Exception e) {
            OpenpathLogging.e("cannot convert authorizationStatus object", e);
            return null;
        }
    }
}

package com.norvevik.mobileaccesscore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Status code and body of a Pulsar API call.
 */
public class PulsarResponse {
    public final int statusCode;
    public final String body;

    public PulsarResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public JSONObject json() throws JSONException {
        return new JSONObject(body);
    }
}

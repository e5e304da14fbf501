package com.norvevik.mobileaccesscore.helium;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The mobile credential of the user: its id and the id of the mobile it is provisioned on.
 */
public class Credential {
    public int id;
    public int mobileId;

    public static Credential fromJson(String json) throws JSONException {
        JSONObject obj = new JSONObject(json);
        Credential credential = new Credential();
        credential.id = obj.getInt("id");
        JSONObject mobile = obj.optJSONObject("mobile");
        if (mobile != null) {
            credential.mobileId = mobile.optInt("id");
        }
        return credential;
    }
}

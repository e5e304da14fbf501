/*
 * Holds what the user may do beyond plain unlocking, together with the user's cloud keys, and
 * turns them into JSON and back. toJson writes the two flags and one JSON object per CloudKey, and
 * fromJson reads that shape back. equals and hashCode let two saved settings be compared.
 */
package com.norvevik.mobileaccesscore;

import com.norvevik.mobileaccesscore.helium.CloudKey;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the user may do beyond plain unlocking, and the cloud keys the user holds.
 */
public class OpenpathUserSettings {
    public boolean hasRemoteUnlock;
    public boolean isOverrideAllowed;
    public ArrayList<CloudKey> cloudKeyCredentials;

    public OpenpathUserSettings(boolean hasRemoteUnlock, boolean isOverrideAllowed, ArrayList<CloudKey> cloudKeyCredentials) {
        this.hasRemoteUnlock = hasRemoteUnlock;
        this.isOverrideAllowed = isOverrideAllowed;
        this.cloudKeyCredentials = cloudKeyCredentials;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("hasRemoteUnlock", hasRemoteUnlock);
        json.put("isOverrideAllowed", isOverrideAllowed);
        JSONArray keys = new JSONArray();
        // Assumes the list is not null; an empty list gives an empty JSON array.
        for (CloudKey key : cloudKeyCredentials) {
            keys.put(key.toJson());
        }
        json.put("cloudKeyCredentials", keys);
        return json;
    }

    /**
     * Reads what toJson wrote; null gives null.
     */
    public static OpenpathUserSettings fromJson(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        ArrayList<CloudKey> keys = new ArrayList<>();
        // A missing array gives an empty list, not null, so equals and hashCode can still call
        // methods on the list.
        JSONArray array = json.optJSONArray("cloudKeyCredentials");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // CloudKey.fromJson needs an "id" in each element, so one bad element makes the
                // whole read throw a JSONException.
                keys.add(CloudKey.fromJson(array.getJSONObject(i)));
            }
        }
        // optBoolean gives false for a missing flag, so settings saved without a flag read back as
        // not allowed.
        return new OpenpathUserSettings(json.optBoolean("hasRemoteUnlock"), json.optBoolean("isOverrideAllowed"), keys);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof OpenpathUserSettings)) {
            return false;
        }
        OpenpathUserSettings settings = (OpenpathUserSettings) other;
        return hasRemoteUnlock == settings.hasRemoteUnlock && isOverrideAllowed == settings.isOverrideAllowed
                && cloudKeyCredentials.equals(settings.cloudKeyCredentials);
    }

    @Override
    public int hashCode() {
        // Counts only the flags and the number of keys. Equal settings have equal lists and so
        // equal sizes, which keeps it in line with equals. Example: both flags set and 3 keys
        // gives 1 + 2 + 12 = 15.
        return (hasRemoteUnlock ? 1 : 0) + (isOverrideAllowed ? 2 : 0) + 4 * cloudKeyCredentials.size();
    }
}

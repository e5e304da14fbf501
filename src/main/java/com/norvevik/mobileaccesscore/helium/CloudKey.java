/*
 * Holds one cloud key credential of the user and converts it to and from JSON. toJson writes every
 * field, and fromJson reads them back with -1 for any absent date or duration. equals compares all
 * fields, while hashCode uses the id alone.
 */
package com.norvevik.mobileaccesscore.helium;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A cloud key credential of the user. Dates are in seconds; -1 marks an absent value.
 */
public class CloudKey {
    public int id;
    public String name;
    public long startDate;
    public long endDate;
    public long maxDurationSeconds;

    public CloudKey(int id, String name, long startDate, long endDate, long maxDurationSeconds) {
        this.id = id;
        this.name = name;
        this.startDate = startDate;
        this.endDate = endDate;
        this.maxDurationSeconds = maxDurationSeconds;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("id", id);
        obj.put("name", name);
        obj.put("startDate", startDate);
        obj.put("endDate", endDate);
        obj.put("maxDurationSeconds", maxDurationSeconds);
        return obj;
    }

    /**
     * A missing "id" throws a JSONException. A missing name becomes "", not null. Example:
     * {"id":5} gives id 5, name "" and -1 for both dates and the duration.
     */
    public static CloudKey fromJson(JSONObject obj) throws JSONException {
        return new CloudKey(obj.getInt("id"), obj.optString("name"), obj.optLong("startDate", -1),
                obj.optLong("endDate", -1), obj.optLong("maxDurationSeconds", -1));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CloudKey)) {
            return false;
        }
        CloudKey key = (CloudKey) other;
        // Compares the name with null checks, since a key may be built with a null name.
        return id == key.id && startDate == key.startDate && endDate == key.endDate
                && maxDurationSeconds == key.maxDurationSeconds
                && (name == null ? key.name == null : name.equals(key.name));
    }

    @Override
    public int hashCode() {
        // Equal keys have equal ids, so this stays in line with equals.
        return id;
    }
}

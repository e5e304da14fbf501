/*
 * Describes a camera by its internal and external ids and names, intercom support, video provider
 * and time zone, and converts it to and from JSON. equals compares all seven fields and hashCode
 * hashes the same seven, so the two agree.
 */
package com.norvevik.mobileaccesscore;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import java.util.Objects;

public class OpenpathCamera {
    public int id;
    public String idExt;
    public String name;
    public String nameExt;
    public boolean supportsIntercom;
    public int videoProviderId;
    public String timeZoneId;

    public OpenpathCamera(
        int id,
        String idExt,
        String name,
        String nameExt,
        boolean supportsIntercom,
        int videoProviderId,
        String timeZoneId
    ) {
        this.id = id;
        this.idExt = idExt;
        this.name = name;
        this.nameExt = nameExt;
        this.supportsIntercom = supportsIntercom;
        this.videoProviderId = videoProviderId;
        this.timeZoneId = timeZoneId;
    }

    /**
     * Missing keys fall back to the org.json defaults: 0 for ints, an empty string for strings and
     * false for the boolean. Only text that does not parse as a JSON object fails, and that is
     * logged and returns null.
     */
    public static OpenpathCamera fromJson(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);

            OpenpathCamera info = new OpenpathCamera(
                jsonObject.optInt("id"),
                jsonObject.optString("idExt"),
                jsonObject.optString("name"),
                jsonObject.optString("nameExt"),
                jsonObject.optBoolean("supportsIntercom"),
                jsonObject.optInt("videoProviderId"),
                jsonObject.optString("timeZoneId")
            );
            return info;
        } catch (Exception e) {
            OpenpathLogging.e("cannot parse camera object", e);
            return null;
        }
    }

    /**
     * A null camera or a put failure is logged and gives null; null string fields are left out of
     * the output, because put with a null value removes the key.
     */
    public static JSONObject toJson(OpenpathCamera camera) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", camera.id);
            jsonObject.put("idExt", camera.idExt);
            jsonObject.put("name", camera.name);
            jsonObject.put("nameExt", camera.nameExt);
            jsonObject.put("supportsIntercom", camera.supportsIntercom);
            jsonObject.put("videoProviderId", camera.videoProviderId);
            jsonObject.put("timeZoneId", camera.timeZoneId);

            return jsonObject;
        } catch (Exception e) {
            OpenpathLogging.e("cannot convert openpathCamera object", e);
            return null;
        }
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Null and objects of other types are never equal; the fields are checked in declaration
        // order, and the first difference returns false.
        if (obj == null) {
            return false;
        }

        if (obj instanceof OpenpathCamera) {
            OpenpathCamera other = (OpenpathCamera)obj;
            if (this.id != other.id) {
                return false;
            }
            if (!this.idExt.equals(other.idExt)) {
                return false;
            }
            if (!this.name.equals(other.name)) {
                return false;
            }
            if (!this.nameExt.equals(other.nameExt)) {
                return false;
            }
            if (this.supportsIntercom != other.supportsIntercom) {
                return false;
            }
            if (this.videoProviderId != other.videoProviderId) {
                return false;
            }
            if (!this.timeZoneId.equals(other.timeZoneId)) {
                return false;
            }

            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Hashing the same fields that equals compares gives equal cameras equal hash codes.
        return Objects.hash(id, idExt, name, nameExt, supportsIntercom, videoProviderId, timeZoneId);
    }
}

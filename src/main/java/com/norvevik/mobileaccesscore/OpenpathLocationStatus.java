/*
 * Snapshot of device location state: whether location is on, whether foreground and background
 * permissions and precise location are granted, and a permission setting string. The static toJson
 * builds the JSON form of a snapshot.
 */
package com.norvevik.mobileaccesscore;

import org.json.JSONObject;

public class OpenpathLocationStatus {
    public boolean isLocationOn;
    public boolean hasLocationPermissions;
    public boolean hasBackgroundLocationPermissions;
    public boolean isPreciseLocationOn;
    public String locationPermissionSetting;

    /**
     * The setting string comes first here, although it is the last field declared and the last key
     * written by toJson.
     */
    public OpenpathLocationStatus(String locationPermissionSetting, boolean isLocationOn, boolean hasLocationPermissions, boolean hasBackgroundLocationPermissions, boolean isPreciseLocationOn){
        this.isLocationOn = isLocationOn;
        this.hasLocationPermissions = hasLocationPermissions;
        this.hasBackgroundLocationPermissions = hasBackgroundLocationPermissions;
        this.isPreciseLocationOn = isPreciseLocationOn;
        this.locationPermissionSetting = locationPermissionSetting;
    }

    /**
     * Static, so it takes the instance as an argument. A null argument throws NullPointerException
     * inside the try, and that is caught with any other failure: the error is logged and null is
     * returned. Callers must handle a null result.
     */
    public static JSONObject toJson(OpenpathLocationStatus locationStatus) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();

            jsonObject.put("isLocationOn", locationStatus.isLocationOn);
            jsonObject.put("hasLocationPermissions", locationStatus.hasLocationPermissions);
            jsonObject.put("hasBackgroundLocationPermissions", locationStatus.hasBackgroundLocationPermissions);
            jsonObject.put("isPreciseLocationOn", locationStatus.isPreciseLocationOn);
            // A null setting string makes put drop the key, so the object then has only the four
            // boolean keys.
            jsonObject.put("locationPermissionSetting", locationStatus.locationPermissionSetting);
        } catch(Exception e) {
            OpenpathLogging.e("cannot convert locationStatus object", e);
            return null;
        }
        return jsonObject;
    }
}

/*
 * Snapshot of notification state: whether notifications are on or paused, plus a permission
 * setting string. The static toJson gives its JSON form.
 */
package com.norvevik.mobileaccesscore;

import org.json.JSONObject;

public class OpenpathNotificationStatus {
    public boolean isNotificationOn;
    public boolean isNotificationPaused;
    public String notificationPermissionSetting;

    /**
     * The setting string is the first parameter but the last field and the last JSON key.
     */
    public OpenpathNotificationStatus(String notificationPermissionSetting, boolean isNotificationOn, boolean isNotificationPaused){
        this.isNotificationOn = isNotificationOn;
        this.isNotificationPaused = isNotificationPaused;
        this.notificationPermissionSetting = notificationPermissionSetting;
    }

    /**
     * A null argument, or any exception while building the object, is logged and gives null
     * instead of a partial object. A null setting string leaves its key out of the object.
     */
    public static JSONObject toJson(OpenpathNotificationStatus notificationStatus) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();

            jsonObject.put("isNotificationOn", notificationStatus.isNotificationOn);
            jsonObject.put("isNotificationPaused", notificationStatus.isNotificationPaused);
            jsonObject.put("notificationPermissionSetting", notificationStatus.notificationPermissionSetting);
        } catch(Exception e) {
            OpenpathLogging.e("cannot convert notificationStatus object", e);
            return null;
        }
        return jsonObject;
    }
}

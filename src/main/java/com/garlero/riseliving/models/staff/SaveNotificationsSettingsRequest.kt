/*
 * Builds the body for saving a user's notification settings: a user id, an "is_app" flag and a
 * list of service category ids, each wrapped in its own object.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Save notification settings for a user.
 * **/

class SaveNotificationsSettingsRequest {

    /**
     * Id of the user.
     * **/
    @SerializedName("userId")
    @Expose
    var userId: String? = null

    @SerializedName("is_app")
    @Expose
    var isApp: kotlin.Boolean? = null

    /**
     * Starts as an empty list rather than null, so entries can be added to it directly.
     */
    @SerializedName("notificationSettings")
    @Expose
    var notificationSettings: ArrayList<NotificationSetting> = ArrayList()

    class NotificationSetting {

        @SerializedName("service_category_id")
        @Expose
        var serviceCategoryId: String? = null

    }

}

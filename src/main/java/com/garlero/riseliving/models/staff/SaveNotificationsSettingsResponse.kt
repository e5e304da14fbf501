/*
 * Reply to saving notification settings; the two text fields start as empty strings instead of
 * null, while the code stays nullable.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Response of saving notification settings.
 * **/
class SaveNotificationsSettingsResponse {

    @SerializedName("code")
    @Expose
     var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("notification")
    @Expose
    var notification: String = ""

}

/*
 * Gson reply to adding an activity comment; every field is nullable and stays null when its key is
 * absent.
 */
package com.garlero.riseliving.models.staff.activity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddActivityCommentResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("notification")
    @Expose
    var notification: String? = null

}

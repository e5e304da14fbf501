/*
 * Sends a single user id under users_id as the whole JSON body.
 */
package com.garlero.riseliving.models.resident.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ExitChatRequest {
    @SerializedName("users_id")
    @Expose
    var usersId: String? = null
}

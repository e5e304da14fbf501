/*
 * Reply model in which Gson reads the server text from key msg, while errorMessage has no mapping
 * annotation.
 */
package com.garlero.riseliving.models.resident.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class AddGroupChatImageResponse {

    var errorMessage : String? = null

    @SerializedName("msg")
    @Expose
    var message: String? = null

}

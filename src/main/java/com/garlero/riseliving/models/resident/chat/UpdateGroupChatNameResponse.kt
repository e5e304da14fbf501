/*
 * Reply model that reads the server text from msg. errorMessage carries no Gson annotation and is
 * not mapped to a key.
 */
package com.garlero.riseliving.models.resident.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class UpdateGroupChatNameResponse {

    var errorMessage: String? = null

    @SerializedName("msg")
    @Expose
    var message: String? = null

}

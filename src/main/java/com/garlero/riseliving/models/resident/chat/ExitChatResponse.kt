package com.garlero.riseliving.models.resident.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.UserContact

open class ExitChatResponse {

    var errorMessage: String? = null

    @SerializedName("msg")
    @Expose
    var message: String? = null

    var removedUser: UserContact? = null
    var chatId: String? = null
    /**
     * Defaults to false, so it stays false whenever the reply does not set it.
     */
    var isAdminRemoved: Boolean = false
}

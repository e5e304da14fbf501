package com.garlero.riseliving.models.resident.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.ui.common.messages.groupInfo.model.ChatDetail

open class ExitChatResponse {

    var errorMessage: String? = null

    @SerializedName("msg")
    @Expose
    var message: String? = null

    var removedUser: UserContact? = null
    var chatId: String? = null

    /** The chat and the signed-in member as they were before the exit, for an undo. */
    var chatDetail: ChatDetail? = null
    var currentUser: UserContact? = null
    /**
     * Defaults to false, so it stays false whenever the reply does not set it.
     */
    var isAdminRemoved: Boolean = false
}

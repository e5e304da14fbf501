/*
 * Describes a message to post to a chat thread. Only the text under "data.message" is annotated
 * for JSON. The image list, the unique post id and the service id sit beside it with no
 * annotation.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class AddChatThreadRequest {
    @SerializedName("data")
    @Expose
    var chatThreadPostData = ChatThreadPostData()
    var chatImagesList: ArrayList<String>? = null
    var messagePostUniqueId: String? = null
    var serviceId: String? = null


    inner class ChatThreadPostData {
        @SerializedName("message")
        @Expose
        var message: String? = null
    }
}

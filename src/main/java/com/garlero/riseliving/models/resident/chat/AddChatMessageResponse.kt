/*
 * Holds the reply to posting a chat message. Gson fills message and the nested data object, whose
 * _id and images describe the stored post.
 */
package com.garlero.riseliving.models.resident.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image

open class AddChatMessageResponse {
    /**
     * Unlike the mapped fields below, errorMessage and messagePostUniqueId carry no Gson
     * annotations.
     */
    var errorMessage: String? = null
    var messagePostUniqueId: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var chatThreadPostData: ChatThreadPostData = ChatThreadPostData()

    /**
     * This is an inner class, so the default instance above is built with a reference to its
     * enclosing response.
     */
    inner class ChatThreadPostData {
        @SerializedName("_id")
        @Expose
        var messageId: String? = null

        @SerializedName("images")
        @Expose
        var images: ArrayList<Image>? = null
    }
}

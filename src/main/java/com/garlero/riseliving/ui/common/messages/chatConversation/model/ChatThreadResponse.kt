/*
 * Wraps a chat thread reply. It has the server text from "msg", the page of messages from "data",
 * and errorMessage, which has no JSON annotation.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ChatThreadResponse {
    @SerializedName("msg")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var threadData: ChatData? = null

    var errorMessage: String? = null
}

/*
 * Holds the reply to creating a chat. Gson fills the server text from "msg" and the chat id from
 * "data._id", while errorMessage has no JSON annotation.
 */
package com.garlero.riseliving.ui.common.messages.addChat.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddChatResponse {
    @SerializedName("msg")
    @Expose
    var message: String? = null
    @SerializedName("data")
    @Expose
    var chatData: AddChatData? = null
    var errorMessage: String? = null

    inner class AddChatData {
        @SerializedName("_id")
        @Expose
        var chatId: String? = null
    }
}

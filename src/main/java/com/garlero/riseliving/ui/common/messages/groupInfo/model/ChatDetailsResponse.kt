/*
 * Wraps a chat-details reply: the ChatDetail under "data" and a text under "msg". Unlike those two
 * fields, errorMessage carries no Gson annotations.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ChatDetailsResponse {

    @SerializedName("data")
    @Expose
    var chatDetail: ChatDetail? = null

    @SerializedName("msg")
    @Expose
    var message: String? = null

    var errorMessage: String? = null

}

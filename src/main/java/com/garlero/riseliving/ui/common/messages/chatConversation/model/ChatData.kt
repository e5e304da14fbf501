/*
 * Holds a page of chat messages from JSON: the "count" value and the "results" list. Either stays
 * null when absent.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ChatData {
    @SerializedName("count")
    @Expose
    var count: Int? = null

    @SerializedName("results")
    @Expose
    var results: List<ChatResults>? = null
}

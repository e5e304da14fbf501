/*
 * Sends a group name under chat_groupname, the same key that AddChatRequest and ChatListResponse
 * use.
 */
package com.garlero.riseliving.models.resident.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateGroupChatNameRequest {
    @SerializedName("chat_groupname")
    @Expose
    var chatGroupname: String? = null

}

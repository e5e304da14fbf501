/*
 * Sends member user ids as a JSON array under user_ids, so the property name chatMembersList never
 * appears in the JSON.
 */
package com.garlero.riseliving.models.resident.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class AddGroupChatMemberRequest{
    @SerializedName("user_ids")
    @Expose
    var chatMembersList: ArrayList<String>? = null
}

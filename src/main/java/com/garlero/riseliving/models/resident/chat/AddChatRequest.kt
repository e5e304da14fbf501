/*
 * Carries a chat group name, a numeric chat type, a message, a property id and recipient user ids,
 * each serialized under the snake_case key in its @SerializedName.
 */
package com.garlero.riseliving.models.resident.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddChatRequest {
    @SerializedName("chat_groupname")
    @Expose
    var chatGroupName: String? = null

    @SerializedName("chat_type")
    @Expose
    var chatType: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    /**
     * The recipient ids are written as a JSON array of strings.
     */
    @SerializedName("to_users_id")
    @Expose
    var toUsersId: ArrayList<String>? = null

}

/*
 * Gson-mapped details of one chat: its member and admin ids, the matching member and admin
 * contacts, its type, group name, group images and a neighbour-chat notice text.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.UserContact
import io.realm.annotations.PrimaryKey

open class ChatDetail {

    @SerializedName("chat_users_arr")
    @Expose
    var chatUserIdsList: ArrayList<String>? = null

    @SerializedName("chat_users_admin_arr")
    @Expose
    var chatUserAdminIdsList: ArrayList<String>? = null

    @SerializedName("chat_type")
    @Expose
    var chatType: Int = 1

    @SerializedName("chat_groupname")
    @Expose
    var chatGroupName: String? = null

    /**
     * The Realm primary key, read from the JSON "_id" field.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var chatId: String? = null

    @SerializedName("chat_group_image")
    @Expose
    var chatGroupImage: ArrayList<ChatGroupImage>? = null

    @SerializedName("neighbor_chat_disallowed_text")
    @Expose
    var neighborChatDisallowedText: String? = null

    @SerializedName("chat_users")
    @Expose
    var chatUsersList: ArrayList<UserContact >? = null

    @SerializedName("chat_admin_users")
    @Expose
    var chatUsersAdminList: ArrayList<UserContact>? = null
}

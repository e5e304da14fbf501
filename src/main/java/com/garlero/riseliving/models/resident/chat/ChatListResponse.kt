/*
 * Models a paged chat list reply. Gson reads msg and a data object holding a count and a list of
 * results. Each result describes one chat with its last message, unread flag, type, group name,
 * users and group images. Each nested level is a Kotlin inner class, so every instance keeps a
 * reference to the instance that encloses it. The innermost user type builds initials and a
 * display name from the parsed first and last names.
 */
package com.garlero.riseliving.models.resident.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.DynamicTranslation
import com.garlero.riseliving.ui.common.messages.groupInfo.model.ChatGroupImage
import io.realm.RealmList

open class ChatListResponse {
    var errorMessage: String? = null

    @SerializedName("msg")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var chatListData: ChatListData? = null


    inner class ChatListData{
        @SerializedName("count")
        @Expose
        var count: Int? = null

        @SerializedName("results")
        @Expose
        var   results: List<AllResult>? = null


        inner class AllResult{
            @SerializedName("_id")
            @Expose
            var id: String? = null

            @SerializedName("last_message")
            @Expose
            var lastMessage: String? = null

            @SerializedName("is_unread")
            @Expose
            var isUnread: Boolean? = null

            @SerializedName("last_updated")
            @Expose
            var lastUpdated: String? = null

            @SerializedName("chat_type")
            @Expose
            var chatType: Int? = null

            @SerializedName("chat_groupname")
            @Expose
            var chatGroupName: String? = null

            @SerializedName("chat_users")
            @Expose
            var chatUsersArr: List<ChatUsersArr>? = null

            @SerializedName("chat_group_image")
            @Expose
            var chatGroupImage: List<ChatGroupImage>? = null

            @SerializedName("message_key")
            @Expose
            var messageKey: String? = null

            /**
             * The dynamic chars and their translation keys use Realm's list type, unlike the plain
             * Lists above.
             */
            @SerializedName("message_dynamic_chars")
            @Expose
            var messageDynamicChars: RealmList<String>? = null

            @SerializedName("dynamic_chars_translation_keys")
            @Expose
            var messageDynamicTranslationList: RealmList<DynamicTranslation>? = null



            inner class ChatUsersArr{
                @SerializedName("_id")
                @Expose
                var id: String? = null

                @SerializedName("firstname")
                @Expose
                var firstName: String? = null

                @SerializedName("lastname")
                @Expose
                var lastName: String? = null

                @SerializedName("profile_img")
                @Expose
                var profileImg: String? = null


                /**
                 * Takes the first character of each name, so Ana and Lee give AL. A null or empty
                 * last name adds nothing, so Ana alone gives A, and two null names give an empty
                 * string.
                 */
                val symbolName: String
                    get() {
                        return (firstName?.take(1) ?: "") + (if (lastName.isNullOrEmpty()) ""  else  lastName?.take(1))
                    }

                /**
                 * Adds a space and the last name only when lastName is non-empty, so Ana and Lee
                 * give "Ana Lee". A null firstName with Lee gives " Lee", with a leading space.
                 */
                val userDisplayName: String
                    get() {
                        return  (firstName ?: "") + (if (lastName.isNullOrEmpty()) ""  else  " $lastName")
                    }
            }
        }
    }
}

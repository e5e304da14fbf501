/*
 * Maps a chat author from JSON and builds two display strings from the name fields. One is the
 * full name and one is the initials.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ChatAuthor {
    @SerializedName("_id")
    @Expose
    var id: String? = null
    @SerializedName("firstname")
    @Expose
    var firstname: String? = null
    @SerializedName("lastname")
    @Expose
    var lastname: String? = null
    @SerializedName("profile_img")
    @Expose
    var profileImg: String? = null
    @SerializedName("user_type_id")
    @Expose
    var userTypeId: String? = null

    /**
     * A null first name becomes empty, and the space is added only with a last name. For example,
     * "Jo"/"Lee" gives "Jo Lee", "Jo"/null gives "Jo", and null/"Lee" gives " Lee".
     */
    fun getUserDisplayName(): String {
        return buildString {
            append(firstname.orEmpty())
            if (!lastname.isNullOrEmpty()) append(" $lastname")
        }
    }

    /**
     * Takes the first character of each name part. For example, "Jo"/"Lee" gives "JL" and both
     * null gives an empty string.
     */
    fun getSymbolName(): String {
        return buildString {
            append(firstname.orEmpty().take(1))
            if (!lastname.isNullOrEmpty()) append(lastname?.take(1))
        }
    }

}

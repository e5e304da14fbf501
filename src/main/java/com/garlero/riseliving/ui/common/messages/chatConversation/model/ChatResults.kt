/*
 * Models one chat message as Gson maps it: id, author, text, user id, creation string and images.
 * A message may also carry a key with dynamic characters and translation entries.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.DynamicTranslation
import com.garlero.riseliving.models.common.Image
import io.realm.RealmList

open class ChatResults {
    @SerializedName("_id")
    @Expose
    var id: String? = null
    @SerializedName("author")
    @Expose
    var author: ChatAuthor? = null
    @SerializedName("message")
    @Expose
    var message: String? = null
    @SerializedName("users_id")
    @Expose
    var usersId: String? = null
    @SerializedName("message_key")
    @Expose
    var messageKey: String? = null
    /**
     * These two fields use Realm's list type, while images is a plain List.
     */
    @SerializedName("message_dynamic_chars")
    @Expose
    var messageDynamicChars: RealmList<String>? = null
    @SerializedName("dynamic_chars_translation_keys")
    @Expose
    var messageDynamicTranslationList : RealmList<DynamicTranslation>? = null

    @SerializedName("images")
    @Expose
    var images: List<Image>? = null

    /**
     * Kept as the raw JSON string, and nothing here parses it.
     */
    @SerializedName("created")
    @Expose
    var created: String? = null

}

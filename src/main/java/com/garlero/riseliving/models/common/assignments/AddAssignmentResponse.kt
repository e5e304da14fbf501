/*
 * Holds the server's reply to an add-assignment call, which Gson maps from JSON: a status flag, a
 * message with its translation key, the returned id, and the dynamic parts and translation keys
 * used to build the message.
 */
package com.garlero.riseliving.models.common.assignments

import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.DynamicTranslation

import io.realm.RealmList

data class AddAssignmentResponse(
    @SerializedName("message") var message: String,
    @SerializedName("status") var status: Boolean,
    @SerializedName("id") var id: String,
    @SerializedName("message_key") var messageKey: String,
    @SerializedName("message_dynamic_chars") var messageDynamicChars: RealmList<String> ,
    @SerializedName("dynamic_chars_translation_keys") var messageDynamicTranslationList: RealmList<DynamicTranslation>
)

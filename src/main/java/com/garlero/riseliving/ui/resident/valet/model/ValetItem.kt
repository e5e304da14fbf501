/*
 * Describes one valet request row mapped by Gson from the server's JSON, holding a plain message
 * alongside a message key, its dynamic parts and their translation keys, plus signing state and
 * service number.
 */
package com.garlero.riseliving.ui.resident.valet.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.DynamicTranslation
import com.garlero.riseliving.models.common.UsersId
import io.realm.RealmList

open class ValetItem {
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("user")
    @Expose
    var user: UsersId? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("message_key")
    @Expose
    var messageKey: String? = null

    @SerializedName("message_dynamic_chars")
    @Expose
    var messageDynamicChars: ArrayList<String>? = null

    @SerializedName("dynamic_chars_translation_keys")
    @Expose
    var messageDynamicTranslationList: RealmList<DynamicTranslation>? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("service_number")
    @Expose
    var serviceNumber: String? = null

    @SerializedName("is_signed")
    @Expose
    var isSigned: Boolean? = null

    /**
     * These three fields carry no Gson annotations and start non-null (empty or false), so code
     * reading them needs no null checks.
     */
    var valetStatus: String=""

    var title: String = ""

    var isHeader: Boolean = false
}

/*
 * Holds one message entry of a thread, mapped from JSON by Gson and stored in Realm. Being
 * Serializable, it can also be passed around as one whole object. Attached documents, images and
 * the dynamic character strings are kept in RealmLists, while the sender is a nested UsersId
 * object. There is no primary key, so Realm does not enforce a unique id.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.newsfeed.Document
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

open class ThreadDatum : RealmObject(), Serializable {

    /**
     * The non-null strings start empty, so a key missing from the reply leaves them non-null.
     */
    @SerializedName("created")
    @Expose
    var created: String = ""

    @SerializedName("_id")
    @Expose
    var id: String = ""

    @SerializedName("message")
    @Expose
    var message: String = ""

    /**
     * A nullable flag keeps null when the key is absent, which sets it apart from false.
     */
    @SerializedName("is_edited")
    @Expose
    var isEdited: Boolean? = null

    @SerializedName("message_key")
    @Expose
    var messageKey: String? = null

    @SerializedName("message_dynamic_chars")
    var messageDynamicKeys: RealmList<String>? = null

    @SerializedName("documents")
    @Expose
    var documents: RealmList<Document>? = null

    @SerializedName("images")
    @Expose
    var images: RealmList<Image>? = null

    @SerializedName("users_id")
    @Expose
    var usersId: UsersId? = null

    @SerializedName("resident_signature")
    @Expose
    var residentSignature: String = ""

    @SerializedName("is_background")
    @Expose
    var isBackground: Boolean? = null
}

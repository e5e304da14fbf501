/*
 * Realm-stored comment parsed by Gson, holding text, author id, creation value, deletion, edit and
 * status flags, plus attached images; Serializable also allows Java serialization of instances.
 */
package com.garlero.riseliving.models.common

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

@Keep
open class GroupComment : RealmObject(), Serializable{

    @SerializedName(value = "_id")
    @Expose
    var id: String? = null

    @SerializedName("comment")
    @Expose
    var comment: String? = null

    /**
     * Kept as the raw string from the "created" key; no date parsing happens here.
     */
    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("is_edited")
    @Expose
    var isEdited: Boolean? = null

    @SerializedName("images")
    @Expose
    var images: RealmList<Image>? = null

}

/*
 * Realm-stored image or file record parsed by Gson; keyed fields default to empty strings or
 * false, except the nullable status, while three fields carry no key annotation.
 */
package com.garlero.riseliving.models.common

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

@Keep
open class Image: RealmObject(), Serializable{

    @SerializedName(value = "_id")
    @Expose
    var id: String = ""

    @SerializedName("url")
    @Expose
    var url: String = ""

    @SerializedName("description")
    @Expose
    var description: String = ""

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean = false

    @SerializedName("extension")
    @Expose
    var extension: String = ""

    @SerializedName("title")
    @Expose
    var title: String = ""

    @SerializedName("is_new")
    @Expose
    var isNew: Boolean = false

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("is_profile")
    @Expose
    var isProfile: Boolean = false

    var isImage: Boolean = true

    var filePath: String? = null

    var isDrawableImage: Boolean = false

}

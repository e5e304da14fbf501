/*
 * Holds one image record that Gson fills from JSON by the serialized names and that Realm can
 * store, with a deleted alias that reads and writes the same isDeleted value.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class NewImage : RealmObject() {
    @SerializedName("extension")
    @Expose
    var extension: String = ""
    @SerializedName("_id")
    @Expose
    var id: String? = ""
    @SerializedName("status")
    @Expose
    var status: Boolean? = null


    @SerializedName("description")
    @Expose
    var description: String = ""

    @SerializedName("url")
    @Expose
    var url: String = ""

    @SerializedName("is_profile")
    @Expose
    var isProfile: Boolean = false

    @SerializedName("is_new")
    @Expose
    var isNew: Boolean = false

    /**
     * This field has no SerializedName or Expose, so if Gson is built to require Expose, it skips
     * this field when reading and writing.
     */
    var filePath: String? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = false

    /** [isDeleted] under the name the assignment image editor uses (no stored field of its own). */
    @get:JvmName("getDeletedFlag")
    @set:JvmName("setDeletedFlag")
    var deleted: Boolean?
        get() = isDeleted
        set(value) {
            isDeleted = value
        }
}

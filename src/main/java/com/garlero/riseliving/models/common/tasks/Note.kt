/*
 * Stores one note with its author and date, read by Gson and kept in Realm. The date stays the raw
 * JSON string and is not parsed.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class Note : RealmObject() {

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("date")
    @Expose
    var date: String? = null

    @SerializedName("note")
    @Expose
    var note: String? = null

    @SerializedName("added_by")
    @Expose
    var addedBy: String? = null
}

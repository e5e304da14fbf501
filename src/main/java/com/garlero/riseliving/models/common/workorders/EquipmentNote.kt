/*
 * Maps one note JSON object, as found in the notes list of Equipment, to a Realm record keyed by
 * _id; date is kept as raw text, not parsed.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EquipmentNote : RealmObject() {

    @Expose
    @SerializedName("added_by")
    var addedBy: String? = null

    @Expose
    @SerializedName("date")
    var date: String? = null

    @PrimaryKey
    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("note")
    var note: String? = null
}

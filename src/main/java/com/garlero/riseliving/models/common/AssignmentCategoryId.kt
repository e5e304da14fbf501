/*
 * Realm entity for an assignment category, also parsed by Gson, with the server's _id as its
 * primary key.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AssignmentCategoryId : RealmObject() {
    @Expose
    @SerializedName("_id")
    @PrimaryKey
    var id: String? = null

    /**
     * Nullable, so a missing key stays null rather than false.
     */
    @Expose
    @SerializedName("is_resident_facing")
    var isResidentFacing: Boolean? = null

    @Expose
    @SerializedName("name")
    var name: String? = null
}

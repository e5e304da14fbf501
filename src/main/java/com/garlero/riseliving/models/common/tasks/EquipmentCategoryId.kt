/*
 * Holds one equipment category that Gson reads and Realm stores; every field is nullable and
 * starts null, so keys absent from the JSON stay null.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EquipmentCategoryId : RealmObject() {
    @SerializedName("added_by")
    @Expose
    var addedBy: String? = null

    /**
     * Realm keys stored categories on this _id value.
     */
    @Expose
    @SerializedName("_id")
    @PrimaryKey
    var id: String? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("__v")
    @Expose
    var v: Int? = null
}

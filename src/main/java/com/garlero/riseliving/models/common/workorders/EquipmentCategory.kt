/*
 * Maps one equipment category JSON object to a Realm record whose equipments list holds full
 * Equipment objects, which in turn carry this category's id as a plain string.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EquipmentCategory : RealmObject() {
    @Expose
    @SerializedName("added_by")
    var addedBy: String? = null

    @Expose
    @SerializedName("equipments")
    var equipments: RealmList<Equipment>? = null

    /**
     * The Realm primary key, read from the JSON _id key.
     */
    @PrimaryKey
    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null
}

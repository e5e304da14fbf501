/*
 * Maps one equipment JSON object onto a Realm-stored record. Each SerializedName gives the field's
 * JSON key, and every field is nullable, so a missing key leaves null. Notes nest as a Realm list
 * of EquipmentNote, while the category is kept only as an id string.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm builds proxy subclasses of model classes, so this class must stay open.
 */
open class Equipment : RealmObject() {

    @Expose
    @SerializedName("added_by")
    var addedBy: String? = null

    @Expose
    @SerializedName("equipment_category_id")
    var equipmentCategoryId: String? = null

    @Expose
    @SerializedName("floor")
    var floor: String? = null

    /**
     * Realm keeps id unique per Equipment, so two stored records cannot share one id.
     */
    @PrimaryKey
    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("identification")
    var identification: String? = null

    @Expose
    @SerializedName("is_critical")
    var isCritical: Boolean? = null

    @Expose
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("notes")
    var notes: RealmList<EquipmentNote>? = null

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    @Expose
    @SerializedName("specification")
    var specification: String? = null

    @Expose
    @SerializedName("status")
    var status: String? = null

    @Expose
    @SerializedName("units_id")
    var unitsId: String? = null

    @Expose
    @SerializedName("__v")
    var v: Int? = null
}

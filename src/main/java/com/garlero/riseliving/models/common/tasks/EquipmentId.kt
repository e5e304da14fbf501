/*
 * Holds one equipment record that Gson reads from JSON and Realm stores locally. Each property
 * maps one snake_case JSON key and stays null when that key is missing.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * Realm needs the class to be open so that it can subclass it with its generated proxy.
 */
open class EquipmentId : RealmObject(){

    @SerializedName("is_critical")
    @Expose
    var isCritical: Boolean? = null

    @SerializedName("identification")
    @Expose
    var identification: String? = null

    @SerializedName("floor")
    @Expose
    var floor: String? = null

    @SerializedName("equipment_category_id")
    @Expose
    var equipmentCategoryId: String? = null

    @SerializedName("added_by")
    @Expose
    var addedBy: String? = null

    /**
     * Bound to the "_id" key, so JSON that carries only "id" leaves this null.
     */
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("__v")
    @Expose
    var v: Int? = null

}

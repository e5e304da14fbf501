/*
 * Holds one equipment category, keyed by its _id, with its list of Equipment.
 */
package com.garlero.riseliving.models.common.workorders.addNormalWorkOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.workorders.Equipment

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EquipmentsCategory : RealmObject() {

    @Expose
    @PrimaryKey
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("equipment")
    var equipmentList: RealmList<Equipment>? = null
}

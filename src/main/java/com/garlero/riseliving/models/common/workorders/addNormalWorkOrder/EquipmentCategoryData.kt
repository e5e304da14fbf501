/*
 * Holds a page of equipment categories that both Gson and Realm can use. count fills listCount and
 * results fills a RealmList of EquipmentsCategory. The class is open so Realm can subclass it.
 */
package com.garlero.riseliving.models.common.workorders.addNormalWorkOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

open class EquipmentCategoryData : RealmObject() {

    @Expose
    @SerializedName("count")
    var listCount: Int = 0

    @Expose
    @SerializedName("results")
    var equipmentCategoryList: RealmList<EquipmentsCategory>? = null
}

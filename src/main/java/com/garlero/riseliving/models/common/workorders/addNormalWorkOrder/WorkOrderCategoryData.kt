/*
 * Holds the results page of categories plus the server's count, and is stored in Realm with links
 * to those categories.
 */
package com.garlero.riseliving.models.common.workorders.addNormalWorkOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class WorkOrderCategoryData : RealmObject() {
    @Expose
    @SerializedName("results")
    var workOrderCategoryList: RealmList<WorkOrderCategory>? = null

    /**
     * Read from the JSON count rather than computed from the list, and it stays 0 when the key is
     * absent.
     */
    @Expose
    @SerializedName("count")
    var listCount: Int = 0
}

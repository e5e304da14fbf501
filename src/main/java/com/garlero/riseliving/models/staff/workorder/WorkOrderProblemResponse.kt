/*
 * Gson reads results straight into a RealmList, and count keeps its default of 0 when the key is
 * absent.
 */
package com.garlero.riseliving.models.staff.workorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.workorders.WokorderProblem

import io.realm.RealmList

class WorkOrderProblemResponse {

    @SerializedName("count")
    @Expose
    var listCount: Int = 0

    @SerializedName("results")
    @Expose
    var workOrderProblemList: RealmList<WokorderProblem>? = null
}

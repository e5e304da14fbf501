/*
 * Pairs a work-order id from the JSON key "id" with its status; Realm can persist it and Java can
 * serialize it.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class Yardi : RealmObject(), Serializable {

    @SerializedName("id")
    @Expose
    var yardiWorkOrderId: String? = null

    @SerializedName("status")
    @Expose
    var status: String? = null

}

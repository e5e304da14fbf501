/*
 * Wraps one "email" JSON string in a RealmObject so Realm can store it.
 */
package com.garlero.riseliving.models.common.workorders.workOrderDetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class WorkOrderEmail() : RealmObject() {

    @SerializedName("email")
    @Expose
    var email: String? = null

}

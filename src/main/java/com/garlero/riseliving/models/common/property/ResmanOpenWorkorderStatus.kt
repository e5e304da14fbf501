/*
 * Realm-stored open work-order status option keyed by id, with the same fields as the closed and
 * in-progress status classes but kept as its own type.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ResmanOpenWorkorderStatus : RealmObject() {

    @SerializedName("defaultStatus")
    @Expose
    var defaultStatus: Boolean? = null

    @SerializedName("_id")
    @PrimaryKey
    @Expose
    var id: String? = null

    @SerializedName("status")
    @Expose
    var status: String? = null


}

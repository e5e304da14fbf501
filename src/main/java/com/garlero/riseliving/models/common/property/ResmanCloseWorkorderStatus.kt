/*
 * Realm-stored closed work-order status option, keyed by id, with its label and a flag marking it
 * as the default.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ResmanCloseWorkorderStatus : RealmObject() {

    /**
     * Nullable; stays null when the JSON omits the key.
     */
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

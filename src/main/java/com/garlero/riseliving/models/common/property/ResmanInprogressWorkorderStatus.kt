/*
 * Realm-stored in-progress work-order status option keyed by id, holding the status label and
 * whether it is the default choice.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ResmanInprogressWorkorderStatus : RealmObject() {

    /**
     * Stays null when the key is absent, so callers must treat null apart from false.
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

/*
 * Realm-stored status record keyed by id, with its date, updater and status all kept as raw
 * strings from JSON.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PmCronStatusDetail : RealmObject() {
    @SerializedName("_id")
    @PrimaryKey
    @Expose
    var id: String? = null

    /**
     * Kept as an unparsed string; no date format is checked here.
     */
    @SerializedName("date")
    @Expose
    var date: String? = null

    @SerializedName("updated_by")
    @Expose
    var updatedBy: String? = null

    @SerializedName("status")
    @Expose
    var status: String? = null

}

/*
 * Stores one task record and its ordered steps, read by Gson and kept in Realm. The next date,
 * status and occurrence stay raw strings.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

open class PmTaskId : RealmObject() {

    @SerializedName("_id")
    @Expose
    var id: String? = null

    /**
     * Gson fills this from the "steps" array. It stays null when that key is absent, so check it
     * before iterating.
     */
    @SerializedName("steps")
    @Expose
    var steps: RealmList<Step?>? = null

    @SerializedName("location")
    @Expose
    var location: String? = null

    @SerializedName("next_date")
    @Expose
    var nextDate: String? = null

    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("occurrence")
    @Expose
    var occurrence: String? = null

    @SerializedName("is_critical")
    @Expose
    var isCritical: Boolean? = null
}

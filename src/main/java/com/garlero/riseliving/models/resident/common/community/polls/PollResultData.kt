/*
 * Realm object for one poll result entry, pairing an id with a count read from JSON, where count
 * defaults to zero.
 */
package com.garlero.riseliving.models.resident.common.community.polls

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class PollResultData : RealmObject() {
    @SerializedName("count")
    @Expose
    var count: Int = 0

    @SerializedName("_id")
    @Expose
    var id: String? = null
}

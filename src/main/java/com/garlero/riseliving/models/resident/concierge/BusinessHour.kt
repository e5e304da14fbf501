/*
 * Realm object for one day's opening hours read from JSON, with the time bounds kept as raw
 * strings and not parsed.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class BusinessHour : RealmObject() {

    @SerializedName("day")
    @Expose
    var day: String? = null

    /**
     * As the primary key, id is unique among stored BusinessHour rows.
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    /**
     * Nullable, so a missing is_holiday stays null instead of false.
     */
    @SerializedName("is_holiday")
    @Expose
    var isHoliday: Boolean? = null

    @SerializedName("timefrom")
    @Expose
    var timefrom: String? = null

    @SerializedName("timeto")
    @Expose
    var timeto: String? = null
}

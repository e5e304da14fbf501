/*
 * Realm object for opening hours tied to a date or date range, read from JSON, with dates and
 * times kept as raw strings.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class BusinessSpecificDate : RealmObject() {

    @SerializedName("date")
    @Expose
    var date: String? = null

    @SerializedName("day")
    @Expose
    var day: String? = null

    /**
     * Sits beside date, so an entry may span a range; this class does not check the order of the
     * two.
     */
    @SerializedName("end_date")
    @Expose
    var endDate: String? = null

    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    /**
     * Nullable Boolean, so an absent is_holiday stays null rather than false.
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

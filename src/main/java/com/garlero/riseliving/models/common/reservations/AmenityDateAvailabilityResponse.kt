/*
 * Gson model of a per-date amenity availability reply: a message plus a list of day entries, each
 * giving a reserved percentage, holiday status and check-in and check-out availability.
 */
package com.garlero.riseliving.models.common.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

open class AmenityDateAvailabilityResponse {

    @SerializedName("msg")
    @Expose
    var message: String? = null

    var loadedMonthYearString: String? = null

    @SerializedName("data")
    @Expose
    var dateAvailabilityList: ArrayList<DateAvailabilityDetail>? = null

    class DateAvailabilityDetail {
        @SerializedName("date")
        @Expose
        var date: String? = null

        @SerializedName("reservedPercentage")
        @Expose
        var reservedPercentage: Int = 0

        @SerializedName("isHoliday")
        @Expose
        var isHoliday: Boolean = false

        /**
         * Nullable unlike isHoliday, so an absent key stays null instead of turning into false.
         */
        @SerializedName("isCheckinAvailable")
        @Expose
        var isCheckinAvailable: Boolean? = null

        @SerializedName("isCheckoutAvailable")
        @Expose
        var isCheckoutAvailable: Boolean? = null
    }

}

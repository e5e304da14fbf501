/*
 * Maps the staff reservation list reply: a message and a data block holding a count and
 * BookedReservationData results.
 */
package com.garlero.riseliving.models.staff.reservations.staffbookinglist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.reservations.BookedReservationData
import java.util.ArrayList

class StaffReservationListResponse {
    @SerializedName("msg")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var staffReservationData: Data? = null

    inner class Data {
        /**
         * Boxed Int, so it stays null when the reply omits count rather than reading as zero.
         */
        @SerializedName("count")
        @Expose
        var count: Int? = null

        @SerializedName("results")
        @Expose
        var staffReservationList: ArrayList<BookedReservationData>? = null
    }
}

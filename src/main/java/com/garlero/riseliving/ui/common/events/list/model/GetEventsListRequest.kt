/*
 * Filter values for requesting an events list. The getters return null instead of an empty date or
 * a false past-events flag, so an unset filter comes out as null rather than as an empty or false
 * value.
 */
package com.garlero.riseliving.ui.common.events.list.model

open class GetEventsListRequest {

    var isFeatured = false

    var searchTitle: String? = null

    var pageNumber = 0

    var startDate: String? = null

    var endDate: String? = null

    var isSelfAttendingEvents = false

    var myEvents = false

    var isPastEvents = false

    fun getEventStartDate(): String? {
        return if (startDate.isNullOrEmpty()) null else startDate
    }

    fun getEventEndDate(): String? {
        return if (endDate.isNullOrEmpty()) null else endDate
    }

    fun getPastEvent(): Boolean? {
        return if (isPastEvents) true else null
    }
}

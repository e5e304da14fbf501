/*
 * Turns a yyyy-MM-dd date into a weekday-and-month header, returning an empty string when
 * TimeUtil.compareDates matches it against the remembered lastDate; because lastDate is instance
 * state, dates must be passed in list order.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.usecase

import com.garlero.riseliving.utils.TimeUtil

import javax.inject.Inject

class HeaderDateUseCase @Inject constructor() {
    /**
     * Null until the first call records a date; an empty string makes every call return a header
     * without being replaced.
     */
    var lastDate: String? = null

    fun getHeaderDate(currentDate: String): String {
        val date = TimeUtil.convertFormatToFormat(
            "yyyy-MM-dd",
            "EEEE, MMMM dd",
            currentDate
        )
        return if (lastDate == null) {
            lastDate = currentDate
            date
        } else if (lastDate!!.isEmpty()) {
            // An empty last date shows the header but is not replaced
            date
        } else {
            if (TimeUtil.compareDates(lastDate!!, currentDate)) {
                ""
            } else {
                lastDate = currentDate
                date
            }
        }
    }
}

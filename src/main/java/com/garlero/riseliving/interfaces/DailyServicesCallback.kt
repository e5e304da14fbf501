package com.garlero.riseliving.interfaces

/**
 * Receives the date a resident picked in [com.garlero.riseliving.utils.ViewUtil.showDatePicker].
 */
interface DailyServicesCallback {
    /**
     * [date] is the value sent to the server (an ISO UTC timestamp, `yyyy-MM-dd'T'HH:mm:ss.SSS'Z'`);
     * [dateFormatted] is the same day as shown on screen (`MMM d, yyyy`).
     */
    fun onDateUpdated(date: String, dateFormatted: String)
}

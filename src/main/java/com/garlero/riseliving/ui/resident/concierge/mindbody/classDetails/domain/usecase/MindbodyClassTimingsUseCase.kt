package com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase

import com.garlero.riseliving.utils.TimeUtil
import javax.inject.Inject

class MindbodyClassTimingsUseCase @Inject constructor() {
    /**
     * The day and the start and end times of a class, e.g. "Monday, March 04 | 9:00 AM - 10:00 AM".
     * Both inputs are yyyy-MM-dd'T'HH:mm:ss; a missing one gives an empty text.
     */
    fun getClassTimings(startDateTime: String?, endDateTime: String?): String {
        if (startDateTime.isNullOrEmpty() || endDateTime.isNullOrEmpty()) return ""
        val format = "yyyy-MM-dd'T'HH:mm:ss"
        val day = TimeUtil.convertFormatToFormat(format, "EEEE, MMMM dd", startDateTime)
        val start = TimeUtil.getTimeIn12HourFormat(TimeUtil.convertFormatToFormat(format, "HH:mm", startDateTime))
        val end = TimeUtil.getTimeIn12HourFormat(TimeUtil.convertFormatToFormat(format, "HH:mm", endDateTime))
        return "$day | $start - $end"
    }
}

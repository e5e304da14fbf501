/*
 * Formats a class's start and end timestamps as a 12-hour range by cutting each
 * yyyy-MM-dd'T'HH:mm:ss value down to HH:mm and passing it to TimeUtil.getTimeIn12HourFormat; it
 * keeps no state.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.usecase

import com.garlero.riseliving.utils.TimeUtil

import javax.inject.Inject

class StartAndEndTimeUseCase @Inject constructor() {

    /**
     * The date parts are dropped, so a class that crosses midnight shows only its two times.
     */
    fun getTime(startDateTime: String, endDateTime: String): String {
        return "${
            TimeUtil.getTimeIn12HourFormat(
                TimeUtil.convertFormatToFormat(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "HH:mm",
                    startDateTime
                )
            )
        } - ${
            TimeUtil.getTimeIn12HourFormat(
                TimeUtil.convertFormatToFormat(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "HH:mm",
                    endDateTime
                )
            )
        }"
    }
}

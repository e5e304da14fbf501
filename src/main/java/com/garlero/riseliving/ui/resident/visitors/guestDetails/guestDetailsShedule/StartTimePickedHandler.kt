/*
 * Checks a picked start time against the visit's end time. If it is valid, it stores the time and
 * asks the activity to refresh that item.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.VisitInfo

import java.text.DateFormat
import java.util.Date

class StartTimePickedHandler(
    private val activity: GuestDetailsScheduleActivity,
    private val visitInfo: VisitInfo
) : Function2<DateFormat, Date, Unit> {

    override fun invoke(timeFormat: DateFormat, time: Date) {
        // The end time is parsed with the same format that later writes the start time.
        val endTime = timeFormat.parse(visitInfo.endTime.toString())
        if (endTime != null) {
            val adItem = visitInfo
            // Only a start strictly after the end is rejected; for example, 10:00 against a 09:30
            // end shows the error, while equal times pass.
            if (time.time > endTime.time) {
                activity.showSnackBarMessage(
                    activity.resources.getString(R.string.common_time_validation_error_message)
                )
            } else {
                // adItem is the same object as visitInfo, so the visit is changed in place.
                adItem.startTime = timeFormat.format(time)
                activity.updateAdapterByIndex(adItem)
            }
        }
    }
}

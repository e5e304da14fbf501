/*
 * Stores a picked end time on the visit, formatted with the caller's SimpleDateFormat. It then
 * refreshes the activity's adapter so the row shows the new time.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import com.garlero.riseliving.models.common.VisitInfo
import java.text.SimpleDateFormat
import java.util.Date

internal class EndTimePickedHandler(
    private val activity: GuestDetailsScheduleActivity,
    private val visitInfo: VisitInfo
) : (SimpleDateFormat, Date) -> Unit {
    override fun invoke(
        sdf: SimpleDateFormat,
        date: Date
    ) {
        visitInfo.endTime = sdf.format(date)
        activity.updateAdapterByIndex(visitInfo)
    }
}

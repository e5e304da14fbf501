/*
 * Handles a picked start date in one of two modes, chosen by isVisitorAdvancePassCreationEnabled.
 * With the flag off, the date must pass the check against the stored end date before it is saved.
 * With the flag on, start and end are both set to the pick.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.utils.TimeUtil

internal class StartDatePickedHandler(
    private val activity: GuestDetailsScheduleActivity,
    private val visitInfo: VisitInfo
) : (String) -> Unit {
    override fun invoke(startDate: String) {
        val formattedDate: String = TimeUtil.convertToDisplayFormat(startDate)
        if (!activity.isVisitorAdvancePassCreationEnabled) {
            if (!TimeUtil.isStartDateBeforeEndDate(startDate, visitInfo.endDateServer)) {
                activity.showSnackBarMessage(
                    activity.resources.getString(R.string.common_start_date_validation_error_message)
                )
            } else {
                visitInfo.startDateServer = startDate
                visitInfo.startDate = formattedDate
                // Fills a missing display end date with the start date; endDateServer stays as it
                // was.
                if (visitInfo.endDate == null) {
                    visitInfo.endDate = formattedDate
                }
                activity.updateAdapterByIndex(visitInfo)
            }
        } else {
            // Both server dates get the same value, so the visit spans only the picked day.
            visitInfo.startDateServer = startDate
            visitInfo.endDateServer = startDate
            visitInfo.startDate = formattedDate
            visitInfo.endDate = formattedDate
            activity.updateAdapterByIndex(visitInfo)
        }
    }
}

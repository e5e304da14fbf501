/*
 * Handles a picked end date. It runs the TimeUtil start-before-end check against the visit's
 * stored start date. If the check passes, it stores both the server and display forms and
 * refreshes the activity's adapter.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.utils.TimeUtil

internal class EndDatePickedHandler(
    private val activity: GuestDetailsScheduleActivity,
    private val visitInfo: VisitInfo
) : (String) -> Unit {
    override fun invoke(endDate: String) {
        val formattedDate: String = TimeUtil.convertToDisplayFormat(endDate)
        // When the check fails, a snackbar is shown and visitInfo is left unchanged.
        if (!TimeUtil.isStartDateBeforeEndDate(visitInfo.startDateServer, endDate)) {
            activity.showSnackBarMessage(
                activity.resources.getString(R.string.common_start_date_validation_error_message)
            )
        } else {
            visitInfo.endDateServer = endDate
            visitInfo.endDate = formattedDate
            activity.updateAdapterByIndex(visitInfo)
        }
    }
}

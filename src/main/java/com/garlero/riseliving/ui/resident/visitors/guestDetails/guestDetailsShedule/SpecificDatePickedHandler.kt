/*
 * Records a picked specific date on the visit in both server and display form, without any
 * validation. It then refreshes the activity's adapter row.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.utils.TimeUtil

internal class SpecificDatePickedHandler(
    private val activity: GuestDetailsScheduleActivity,
    private val visitInfo: VisitInfo
) : (String) -> Unit {
    override fun invoke(specificDate: String) {
        visitInfo.specificDateServer = specificDate
        visitInfo.specificDate = TimeUtil.convertToDisplayFormat(specificDate)
        activity.updateAdapterByIndex(visitInfo)
    }
}

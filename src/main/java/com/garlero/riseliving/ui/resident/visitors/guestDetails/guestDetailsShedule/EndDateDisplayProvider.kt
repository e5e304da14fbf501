/*
 * Returns the visit's stored server end date, parsed with the yyyy-MM-dd pattern and read from
 * visitInfo on each call.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.utils.DateUtils

internal class EndDateDisplayProvider(
    private val visitInfo: VisitInfo
) : () -> Any? {
    override fun invoke(): Any? {
        return DateUtils.getDateByFormat("yyyy-MM-dd", visitInfo.endDateServer)
    }
}

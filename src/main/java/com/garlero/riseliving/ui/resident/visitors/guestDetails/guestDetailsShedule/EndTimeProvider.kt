/*
 * Returns the visit's end time as text. If endTime is nullable, toString turns a null into "null".
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import com.garlero.riseliving.models.common.VisitInfo

internal class EndTimeProvider(
    private val visitInfo: VisitInfo
) : () -> String {
    override fun invoke(): String {
        return visitInfo.endTime.toString()
    }
}

/*
 * Returns the visit's start time as text. If startTime is nullable, toString turns a null into
 * "null".
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import com.garlero.riseliving.models.common.VisitInfo

internal class StartTimeProvider(
    private val visitInfo: VisitInfo
) : () -> String {
    override fun invoke(): String {
        return visitInfo.startTime.toString()
    }
}

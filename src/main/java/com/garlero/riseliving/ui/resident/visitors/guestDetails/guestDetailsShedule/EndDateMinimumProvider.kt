/*
 * Hands back the same Calendar instance given at construction on every call, without copying it.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import java.util.Calendar

internal class EndDateMinimumProvider(
    private val minimumDate: Calendar
) : () -> Calendar {
    override fun invoke(): Calendar {
        return minimumDate
    }
}

/*
 * A singleton object; each call returns a new Calendar set to the current time.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import java.util.Calendar

internal object StartDateDefaultProvider : () -> Calendar {
    override fun invoke(): Calendar {
        return Calendar.getInstance()
    }
}

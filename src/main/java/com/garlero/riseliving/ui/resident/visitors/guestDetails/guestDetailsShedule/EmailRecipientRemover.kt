/*
 * Callback that passes a recipient index on to the activity's deleteRecipientEmail.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

class EmailRecipientRemover(
    private val activity: GuestDetailsScheduleActivity
) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        activity.deleteRecipientEmail(index)
    }
}

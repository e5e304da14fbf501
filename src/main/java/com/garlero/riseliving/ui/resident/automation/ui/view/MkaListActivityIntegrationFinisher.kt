/*
 * Finishes the activity when invoked unless it is already finishing, and ignores the Boolean
 * argument.
 */
package com.garlero.riseliving.ui.resident.automation.ui.view

class MkaListActivityIntegrationFinisher(
    private val activity: MkaListActivity
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        if (!activity.isFinishing) {
            activity.finish()
        }
    }
}

/*
 * Re-runs the activity's keys setup check on every call, whatever Boolean it receives.
 */
package com.garlero.riseliving.ui.resident.automation.ui.view

class MkaListActivityKeysSetupChecker(
    private val activity: MkaListActivity
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        activity.checkKeysSetup()
    }
}

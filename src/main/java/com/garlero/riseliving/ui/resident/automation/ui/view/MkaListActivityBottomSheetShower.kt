/*
 * Shows the activity's key-action bottom sheet when invoked and ignores the Boolean argument.
 */
package com.garlero.riseliving.ui.resident.automation.ui.view

class MkaListActivityBottomSheetShower(
    private val activity: MkaListActivity
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // Showing a fragment that is already added would fail, so a repeat trigger does nothing.
        if (!activity.mkaKeyActionBottomSheet.isAdded) {
            activity.mkaKeyActionBottomSheet.show(activity.supportFragmentManager, "AlertBottomSheetFragment")
        }
    }
}

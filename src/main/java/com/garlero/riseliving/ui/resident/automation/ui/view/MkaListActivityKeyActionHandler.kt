/*
 * Maps the option string chosen in the bottom sheet to the activity's delete or regenerate action.
 */
package com.garlero.riseliving.ui.resident.automation.ui.view

import timber.log.Timber

class MkaListActivityKeyActionHandler(
    private val activity: MkaListActivity
) : Function1<String, Unit> {
    override fun invoke(action: String) {
        Timber.d("MkaListActivity - MkaKeyOptionBottomSheetFragment - action: $action")
        // Matching is exact and case-sensitive. Any other string is logged and nothing else
        // happens.
        if (action == "ACTION_DELETE") {
            activity.mkaKeyDeleteAction()
        } else if (action == "ACTION_REGENERATE") {
            activity.mkaKeyRegenerateAction()
        }
    }
}

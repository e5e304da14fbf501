/*
 * Configures the OK button of an alert shown on the visitor detail screen, choosing what happens
 * after the user acknowledges it. The choice depends on the two deletion flags and on the alert
 * text. A deletion clears the cached Guest record and then either opens the visitor list or
 * returns RESULT_OK to the caller. Any other alert may close the screen or leave it open.
 */
package com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail

import android.app.Activity
import android.content.DialogInterface
import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.visitors.Guest
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedList.VisitorsPreauthorizedListActivity
import com.garlero.riseliving.utils.BaseUtil
import org.jetbrains.anko.AlertBuilder

class AlertDialogBuilderAction(
    private val isDeleted: Boolean,
    private val alertText: String?,
    private val activity: VisitorsPreauthorizedDetailActivity,
    private val isPassDeleted: Boolean
) :
    (AlertBuilder<DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<DialogInterface>) {
        alert.apply {
            positiveButton(R.string.common_ok) {
                // The deletion branch runs when isDeleted is true, or when alertText equals either
                // literal success message or the localized success message, with or without a
                // trailing "...".
                if (!isDeleted && alertText != "Guest deleted successfully" && alertText != "Guest deleted successfully..."  && alertText != activity.resources.getString(R.string.visitor_delete_success_message) && alertText != activity.resources.getString(R.string.visitor_delete_success_message) + "..."){
                    // For a non-deletion alert, isPassDeleted true always finishes the screen;
                    // otherwise it finishes only when the text contains "not valid", and the
                    // screen stays open.
                    if (!isPassDeleted) {
                        if (alertText?.contains("not valid") == true) {
                            activity.finish()
                        }
                    }else{
                        activity.finish()
                    }
                }
                else {
                    // The guest was deleted: drop the cached copy before leaving the screen
                    val serviceId = activity.intent.getStringExtra("service_id")
                    // Cached Guest rows are matched on their scheduleId field against the
                    // service_id extra; when that extra is absent, nothing is removed.
                    serviceId?.let {
                        activity.dbHelper.removeObjectByField(
                            "scheduleId",
                            it,
                            Guest()
                        )
                    }
                    // When this extra is true, the list screen is started instead; this branch
                    // neither sets a result nor finishes the activity.
                    if (activity.intent.hasExtra("SHOW_EXISTING_GUEST_TIP") == true && activity.intent.getBooleanExtra(
                            "SHOW_EXISTING_GUEST_TIP", false) == true) {
                        BaseUtil.startActivityWhithoutHistory(activity.applicationContext, VisitorsPreauthorizedListActivity::class.java, null)
                    } else {
                        // The result is set before finish() so the caller receives RESULT_OK.
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                        it.dismiss()
                    }
                }
            }
        }
    }
}

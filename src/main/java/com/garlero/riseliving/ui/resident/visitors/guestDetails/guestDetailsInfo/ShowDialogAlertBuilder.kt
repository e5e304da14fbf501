/*
 * Supplies the OK-button setup for an Anko alert on GuestDetailsActivity, as a function object
 * passed where an AlertBuilder configuration lambda is expected. The button acts on isDeleted:
 * when it is false, the button only dismisses the dialog; when it is true, the button also leaves
 * the details screen by one of two routes.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo

import android.app.Activity
import android.content.DialogInterface
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.VisitorsPagerActivity
import com.garlero.riseliving.utils.BaseUtil
import org.jetbrains.anko.AlertBuilder

class ShowDialogAlertBuilder(
    private val isDeleted: Boolean,
    private val activity: GuestDetailsActivity
) : (AlertBuilder<DialogInterface>) -> Unit {
    override fun invoke(builder: AlertBuilder<DialogInterface>) {
        builder.positiveButton(R.string.common_ok) { di ->
            if (isDeleted) {
                // The pager route is taken only when SHOW_EXISTING_GUEST_TIP is present and true;
                // a missing extra counts as false.
                if (activity.intent.hasExtra("SHOW_EXISTING_GUEST_TIP") && activity.intent.getBooleanExtra("SHOW_EXISTING_GUEST_TIP", false)) {
                    BaseUtil.startActivityForBackToBackBackStack(
                        activity.applicationContext,
                        VisitorsPagerActivity::class.java,
                        null
                    )
                } else {
                    // The result is set before going back, so it is in place when the activity
                    // closes.
                    activity.setResult(Activity.RESULT_OK)
                    activity.onBackPressed()
                }
            }

            // Dismissal runs in every case, after any navigation.
            di.dismiss()
        }
    }
}

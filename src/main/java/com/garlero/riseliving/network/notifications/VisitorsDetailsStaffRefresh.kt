/*
 * Reloads details in a VisitorsDetailsActivity, passing true only when the message is non-null and
 * non-empty; a null message, for example, passes false.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.resident.visitors.visitorsDetails.VisitorsDetailsActivity

class VisitorsDetailsStaffRefresh(private val activity: Activity,private val message: String?): ((Context) -> Unit) {
    override fun invoke(context: Context) {
        (activity as VisitorsDetailsActivity).getDetails(message?.isNotEmpty() == true)
    }
}

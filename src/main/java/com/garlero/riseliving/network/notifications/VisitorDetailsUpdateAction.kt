/*
 * Asks the open VisitorsDetailsActivity to reload its details and tells it whether the push
 * carried a message.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.resident.visitors.visitorsDetails.VisitorsDetailsActivity

internal class VisitorDetailsUpdateAction(
    private val activity: Activity,
    private val message: String?
): (Context) -> Unit {

    override fun invoke(context: Context) {
        // Null and "" both give false; any other text, even a single space, gives true.
        val isMessageAvailable = message != null && message.isNotEmpty()
        (activity as VisitorsDetailsActivity).getDetails(isMessageAvailable)
    }
}

/*
 * Reloads the open ValetDetailsActivity's details; the flag is true only for a non-null, non-empty
 * message, so null and "" both pass false.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.staff.valetDetails.ValetDetailsActivity

class ValetDetailsStaffRefresh(private val activity: Activity,private val message: String?): ((Context) -> Unit) {
    override fun invoke(context: Context) {
        (activity as ValetDetailsActivity).getDetails(message?.isNotEmpty() == true)
    }

}

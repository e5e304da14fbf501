/*
 * Asks the open PackageDetailsActivity to reload its package detail, passing true only when the
 * message is non-null and non-empty.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.staff.packageDetails.PackageDetailsActivity

class PackageDetailsStaffRefresh(private val activity: Activity,private val message: String?): ((Context) -> Unit) {
    override fun invoke(context: Context) {
        (activity as PackageDetailsActivity).getPackageDetail(message?.isNotEmpty() == true)
    }
}

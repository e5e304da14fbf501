/*
 * Handles clicks for four unrelated screens in one listener: classId picks the branch, and the two
 * untyped constructor arguments are cast to whatever that branch needs. Id 0 toggles select-all on
 * the current pager page of a PackageHomeFragment, and id 1 sends an "email" action for a
 * PropertyContact to its adapter. Id 2 closes an AlertDialog and opens the gallery picker, and any
 * other id dials a Guest's phone number. If first or second is not the type its branch expects,
 * the click fails with a ClassCastException.
 */
package com.garlero.riseliving.ui.staff.packagesList

import android.app.AlertDialog
import android.content.Context
import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.visitors.Guest
import com.garlero.riseliving.ui.resident.contacts.model.PropertyContact
import com.garlero.riseliving.ui.resident.contacts.view.PropertyContactAdapter
import com.garlero.riseliving.ui.resident.helper.GettingImagesWithCompressor
import com.garlero.riseliving.ui.util.CommunicateUtil

/**
 * This PackageHomeClickListener is used for clicks
 * */
class PackageHomeClickListener(
    private val classId: Int,
    private val first: Any, // Dynamic parameter depending on the classId
    private val second: Any // Another dynamic parameter depending on the classId
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (classId) {
            0 -> {
                val context = second as Context
                (first as PackageHomeFragment).apply {
                    val fragment = (adapter?.getFragment(
                        fragmentPackageBinding?.vpPager?.currentItem ?: 0
                    ))
                    // The page is given the inverse of the checkbox's current state, which is the
                    // state it is about to take: an unchecked box sends true.
                    fragment?.setPackageSelectAll(fragmentPackageBinding?.cbSelectAll?.isChecked == false)
                    // Flips the checkbox. If the binding or checkbox is null the expression is
                    // true, but the safe-call assignment then does nothing.
                    fragmentPackageBinding?.cbSelectAll?.isChecked =
                        !(fragmentPackageBinding != null && fragmentPackageBinding?.cbSelectAll != null && fragmentPackageBinding?.cbSelectAll?.isChecked!!)
                    // Read after the flip, so a newly checked box shows "deselect all" and an
                    // unchecked one shows "select all".
                    fragmentPackageBinding?.tvSelectAll?.text =
                        if ((fragmentPackageBinding != null && fragmentPackageBinding?.cbSelectAll != null && fragmentPackageBinding?.cbSelectAll?.isChecked!!))
                            context.resources?.getString(R.string.common_deselect_all) else context.resources?.getString(
                            R.string.common_select_all
                        )
                }
            }
            1 -> {
                val item =
                    second as PropertyContact
                (first as PropertyContactAdapter).itemClickListener(
                    "email", item
                )
            }
            2 -> {
                val dialog = first as AlertDialog
                val gettingImagesWithCompressor = second as GettingImagesWithCompressor
                dialog.dismiss()
                gettingImagesWithCompressor.galleryImage()
            }
            else -> {
                val item =
                    first as Guest
                // Covers every classId other than 0, 1 and 2, including negative ids.
                CommunicateUtil.runCallWithDialer(
                    item.phoneNo,
                    second as Context
                )
            }
        }
    }
}

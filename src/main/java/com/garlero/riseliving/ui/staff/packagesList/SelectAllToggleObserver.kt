/*
 * Keeps the select-all checkbox and its label in step: true ticks the box and shows deselect-all,
 * false clears it and shows select-all.
 */
package com.garlero.riseliving.ui.staff.packagesList

import com.garlero.riseliving.R

class SelectAllToggleObserver(
    private val fragment: PackageHomeFragment
) : (Boolean?) -> Unit {

    override fun invoke(isSelectAll: Boolean?) {
        if (isSelectAll!!) {
            // Safe calls skip both updates when the binding or context is null.
            fragment.fragmentPackageBinding?.cbSelectAll?.isChecked = true
            fragment.fragmentPackageBinding?.tvSelectAll?.text =
                fragment.context?.resources?.getString(R.string.common_deselect_all)
        } else {
            fragment.fragmentPackageBinding?.cbSelectAll?.isChecked = false
            fragment.fragmentPackageBinding?.tvSelectAll?.text =
                fragment.context?.resources?.getString(R.string.common_select_all)
        }
    }
}

/*
 * Sets the select-all checkbox from the emitted value, but always resets its label to the
 * select-all text, whichever way the box goes.
 */
package com.garlero.riseliving.ui.staff.packagesList

import com.garlero.riseliving.R

class SelectAllCheckedObserver(
    private val fragment: PackageHomeFragment
) : (Boolean?) -> Unit {

    override fun invoke(isChecked: Boolean?) {
        fragment.fragmentPackageBinding?.cbSelectAll?.isChecked = isChecked!!
        fragment.fragmentPackageBinding?.tvSelectAll?.text = fragment.context?.resources?.getString(R.string.common_select_all)
    }
}

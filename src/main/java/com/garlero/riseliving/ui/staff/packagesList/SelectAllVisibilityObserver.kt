/*
 * Shows the select-all row when the value is true and hides it with the gone extension otherwise.
 */
package com.garlero.riseliving.ui.staff.packagesList

import com.garlero.riseliving.visible
import com.garlero.riseliving.gone

class SelectAllVisibilityObserver(
    private val fragment: PackageHomeFragment
) : (Boolean?) -> Unit {

    override fun invoke(isVisible: Boolean?) {
        if (isVisible!!) {
            fragment.fragmentPackageBinding?.llSelectAll?.visible()
        } else {
            fragment.fragmentPackageBinding?.llSelectAll?.gone()
        }
    }
}

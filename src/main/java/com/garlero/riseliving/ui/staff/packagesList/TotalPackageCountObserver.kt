/*
 * On any emission, calls the fragment's setTotalPackageCount and ignores the value.
 */
package com.garlero.riseliving.ui.staff.packagesList

class TotalPackageCountObserver(
    private val fragment: PackageHomeFragment
) : (Boolean?) -> Unit {

    override fun invoke(_ignored: Boolean?) {
        fragment.setTotalPackageCount()
    }
}

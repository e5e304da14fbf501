/*
 * Switches the fragment's buttons to the marked state when the value is true, and to sign-off
 * otherwise.
 */
package com.garlero.riseliving.ui.staff.packagesList

class MarkButtonVisibilityObserver(
    private val fragment: PackageHomeFragment
) : (Boolean?) -> Unit {

    override fun invoke(markVisible: Boolean?) {
        if (markVisible!!) {
            fragment.btnMarkedVisible()
        } else {
            fragment.btnSignOffVisible()
        }
    }
}

/*
 * Returns the fragment captured at construction each time it is invoked.
 */
package com.garlero.riseliving.ui.staff.workorder

import androidx.fragment.app.Fragment

class FragmentSupplier(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}

/*
 * Wraps a fragment in a no-argument function that returns that same fragment on every call.
 */
package com.garlero.riseliving.ui.resident.home.view

import androidx.fragment.app.Fragment

class FragmentSelfProvider(
    private val fragment: Fragment
) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}

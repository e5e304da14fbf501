/*
 * A zero-argument producer that returns the fragment it was built with on every call.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import androidx.fragment.app.Fragment

class FragmentSelfProvider(private val fragment: Fragment) : kotlin.jvm.functions.Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }

}

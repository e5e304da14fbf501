/*
 * Lambda that always returns the same fragment it was built with.
 */
package com.garlero.riseliving.ui.resident.workorders

import androidx.fragment.app.Fragment

class FragmentSelfProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}

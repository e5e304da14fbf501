/*
 * Returns the fragment it was built with, wherever a fragment-producing lambda is expected.
 */
package com.garlero.riseliving.ui.common.editProfile

import androidx.fragment.app.Fragment

class FragmentSelfProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

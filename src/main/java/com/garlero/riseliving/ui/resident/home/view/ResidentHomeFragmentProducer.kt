/*
 * Returns the fragment it was built with on every call.
 */
package com.garlero.riseliving.ui.resident.home.view

import androidx.fragment.app.Fragment

class ResidentHomeFragmentProducer(
    private val thisViewModels: Fragment,
) : () -> Fragment {
    override fun invoke() = thisViewModels
}

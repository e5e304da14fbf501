/*
 * Returns the host activity's default view model factory, read on each call; requireActivity
 * throws when the fragment is unattached.
 */
package com.garlero.riseliving.ui.resident.community

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider2(private val thisActivityViewModels: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}

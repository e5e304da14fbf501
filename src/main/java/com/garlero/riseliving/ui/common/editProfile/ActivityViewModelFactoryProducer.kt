/*
 * Hands back the host activity's default ViewModelProvider.Factory on each call; requireActivity
 * throws if the fragment is detached.
 */
package com.garlero.riseliving.ui.common.editProfile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}

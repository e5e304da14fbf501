/*
 * Hands out the host activity's default ViewModelProvider.Factory, read again on each call.
 */
package com.garlero.riseliving.ui.common.reservation.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val thisActivityViewModels: Fragment) : () -> ViewModelProvider.Factory {

    /**
     * requireActivity throws if the fragment is not attached when this runs.
     */
    override fun invoke() = thisActivityViewModels.requireActivity().defaultViewModelProviderFactory

}

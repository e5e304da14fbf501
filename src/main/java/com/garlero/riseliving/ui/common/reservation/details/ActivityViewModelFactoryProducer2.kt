/*
 * Returns the host activity's default ViewModelProvider.Factory each time it is invoked.
 */
package com.garlero.riseliving.ui.common.reservation.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer2(private val thisActivityViewModels: Fragment) : () -> ViewModelProvider.Factory {

    /**
     * The fragment must be attached at call time, or requireActivity throws.
     */
    override fun invoke() = thisActivityViewModels.requireActivity().defaultViewModelProviderFactory

}

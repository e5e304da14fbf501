/*
 * Returns the host activity's ViewModelStore, so view models kept there outlive this fragment.
 */
package com.garlero.riseliving.ui.common.reservation.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val thisActivityViewModels: Fragment) : () -> ViewModelStore {

    /**
     * Looked up on each call, and the fragment must be attached.
     */
    override fun invoke() = thisActivityViewModels.requireActivity().viewModelStore

}

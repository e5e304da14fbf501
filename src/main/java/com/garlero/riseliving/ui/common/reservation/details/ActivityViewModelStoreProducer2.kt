/*
 * Yields the host activity's ViewModelStore, so view models placed there are shared across its
 * fragments.
 */
package com.garlero.riseliving.ui.common.reservation.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer2 (private val thisActivityViewModels: Fragment) : () -> ViewModelStore {

    override fun invoke() = thisActivityViewModels.requireActivity().viewModelStore

}

/*
 * Returns the host activity's ViewModelStore, so view models kept there live as long as the
 * activity, not the fragment.
 */
package com.garlero.riseliving.ui.resident.community

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider3(private val thisActivityViewModels: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}

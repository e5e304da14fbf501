/*
 * Returns the host activity's ViewModelStore, so ViewModels kept through it live as long as the
 * activity, not the fragment.
 */
package com.garlero.riseliving.ui.resident.home.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}

/*
 * Returns the host activity's ViewModelStore, so view models created there are shared at activity
 * scope.
 */
package com.garlero.riseliving.ui.common.editProfile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}

/*
 * Returns the host activity's ViewModelStore, so view models obtained through it live in the
 * activity's scope, not the fragment's.
 */
package com.stripe.android.stripe3ds2.views

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ChallengeFragmentViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}

/*
 * Returns the host activity's default view model factory; requireActivity throws
 * IllegalStateException if the fragment is not attached.
 */
package com.stripe.android.stripe3ds2.views

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ChallengeFragmentViewModelFactoryProvider(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

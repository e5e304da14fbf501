/*
 * Hands out the host activity's default ViewModel factory, so the fragment must be attached to an
 * activity when this is invoked.
 */
package com.garlero.riseliving.ui.resident.workorders

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}

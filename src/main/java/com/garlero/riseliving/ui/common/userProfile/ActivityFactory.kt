/*
 * Zero-argument producer that returns the hosting activity's default ViewModel factory, read on
 * each call through requireActivity, so the fragment must already be attached.
 */
package com.garlero.riseliving.ui.common.userProfile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityFactory(private val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}

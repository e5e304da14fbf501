/*
 * Zero-argument producer of the hosting activity's ViewModelStore, so ViewModels obtained through
 * it are scoped to the activity rather than the fragment; the fragment must be attached.
 */
package com.garlero.riseliving.ui.common.userProfile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityStore(private val fragment: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}

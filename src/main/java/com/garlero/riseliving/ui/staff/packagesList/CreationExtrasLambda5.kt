/*
 * Supplies CreationExtras for a view model kept in the fragment's host activity.
 */
package com.garlero.riseliving.ui.staff.packagesList

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

internal class CreationExtrasLambda5(private val extrasProducer: Function0<CreationExtras?>?, private val thisActivityViewModels: Fragment) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer or a null result falls back to the activity's defaults; it throws while
        // the fragment is detached.
        return extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }
}

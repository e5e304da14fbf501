/*
 * Supplies view-model CreationExtras: the given producer wins when present, otherwise the host
 * activity's defaults, which needs an attached fragment.
 */
package com.garlero.riseliving.ui.common.editProfile

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}

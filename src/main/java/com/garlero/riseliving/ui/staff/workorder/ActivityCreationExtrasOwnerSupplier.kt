/*
 * Supplies view-model CreationExtras: the optional producer's non-null result wins, otherwise the
 * host activity's default extras are used.
 */
package com.garlero.riseliving.ui.staff.workorder

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasOwnerSupplier(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) return extras
        // requireActivity throws while the fragment has no activity.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}

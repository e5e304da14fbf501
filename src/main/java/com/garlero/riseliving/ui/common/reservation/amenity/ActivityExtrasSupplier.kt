/*
 * Builds CreationExtras for a view model lookup: the given producer's result when one is supplied,
 * otherwise the host activity's default extras.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasSupplier(private val extrasProducer: kotlin.jvm.functions.Function0<CreationExtras>?, private val fragment: Fragment) : kotlin.jvm.functions.Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // requireActivity throws when the fragment is not attached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }

}

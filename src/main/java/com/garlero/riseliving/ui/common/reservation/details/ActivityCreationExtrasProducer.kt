/*
 * Supplies CreationExtras for a view model held by the fragment's host activity, preferring the
 * caller's producer.
 */
package com.garlero.riseliving.ui.common.reservation.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
        private val extrasProducer: (() -> CreationExtras?)?,
        private val thisActivityViewModels: Fragment
) : () -> CreationExtras {

    /**
     * Uses the activity's default extras when the producer is absent or returns null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
            ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras

}

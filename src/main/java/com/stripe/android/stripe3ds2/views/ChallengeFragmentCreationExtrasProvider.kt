/*
 * Supplies view model creation extras, taking the given producer's result when a producer exists
 * and otherwise the host activity's default extras.
 */
package com.stripe.android.stripe3ds2.views

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ChallengeFragmentCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}

/*
 * Chooses CreationExtras for a view model whose owner is resolved lazily.
 */
package com.garlero.riseliving.ui.common.reservation.details

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasProducer(
        private val extrasProducer: (() -> CreationExtras?)?,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    /**
     * Order: a non-null result from the caller's producer wins; otherwise the owner's default
     * extras if it has a default factory; otherwise CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras =
            extrasProducer?.invoke()
                    ?: if (ownerDelegate.value is HasDefaultViewModelProviderFactory) {
                        (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    }

}

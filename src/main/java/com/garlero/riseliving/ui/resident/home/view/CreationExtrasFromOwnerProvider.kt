/*
 * Supplies CreationExtras for a ViewModel whose store owner is resolved lazily. The caller's
 * producer is tried first, then the owner's default extras, and finally an empty set.
 */
package com.garlero.riseliving.ui.resident.home.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class CreationExtrasFromOwnerProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val function = extrasProducer
        if (function != null) {
            val creationExtras = function.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        // Reading value resolves the lazy owner on first use and reuses it afterwards.
        val owner = ownerDelegate.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        // Owners that are not HasDefaultViewModelProviderFactory get CreationExtras.Empty rather
        // than an error.
        return factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}

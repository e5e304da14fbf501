/*
 * Produces CreationExtras for ViewModel creation from an optional producer, or else from the
 * lazily resolved owner.
 */
package com.garlero.riseliving.ui.staff.workorder

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner is resolved only when no producer was given, and owners lacking a default
        // factory yield Empty.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let {
            if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
    }
}

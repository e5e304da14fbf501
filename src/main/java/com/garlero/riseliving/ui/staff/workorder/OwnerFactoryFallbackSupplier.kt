/*
 * Picks the ViewModelProvider.Factory. The owner's default factory is used when it implements
 * HasDefaultViewModelProviderFactory, otherwise the fragment's default factory is used.
 */
package com.garlero.riseliving.ui.staff.workorder

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactoryFallbackSupplier(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the lazy owner on the first invocation.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            // For example, an owner that only implements ViewModelStoreOwner ends up here.
            fragment.defaultViewModelProviderFactory
        }
    }
}

/*
 * Picks the ViewModelProvider.Factory for a lazily resolved owner, falling back to the given
 * fragment's default factory.
 */
package com.garlero.riseliving.ui.common.reservation.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactoryProducer(private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    /**
     * An owner lacking HasDefaultViewModelProviderFactory gets the fragment's factory instead;
     * reading value resolves the Lazy.
     */
    override fun invoke() =
            if (ownerDelegate.value is HasDefaultViewModelProviderFactory) {
                (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
            } else {
                thisViewModels.defaultViewModelProviderFactory
            }

}

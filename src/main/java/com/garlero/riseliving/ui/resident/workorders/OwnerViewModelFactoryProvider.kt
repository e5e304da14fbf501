/*
 * Chooses the ViewModel factory for a lazily resolved owner, falling back to the fragment's own
 * default factory.
 */
package com.garlero.riseliving.ui.resident.workorders

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // If the owner offers a default factory, that one is used; otherwise the fragment's
        // default is used.
        return if (owner.value is HasDefaultViewModelProviderFactory)
            (owner.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        else fragment.defaultViewModelProviderFactory
    }
}

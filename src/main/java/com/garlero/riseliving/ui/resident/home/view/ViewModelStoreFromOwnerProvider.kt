/*
 * Returns the ViewModelStore of a lazily resolved owner, so the owner is looked up on first call
 * rather than when this is built.
 */
package com.garlero.riseliving.ui.resident.home.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreFromOwnerProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}

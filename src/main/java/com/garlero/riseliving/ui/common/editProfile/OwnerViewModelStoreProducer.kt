/*
 * Returns the lazily resolved owner's ViewModelStore; the first call forces the Lazy to compute
 * that owner.
 */
package com.garlero.riseliving.ui.common.editProfile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}

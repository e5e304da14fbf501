/*
 * Returns the lazily resolved owner's view model store, resolving the Lazy on first call.
 */
package com.garlero.riseliving.ui.common.reservation.details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke() = ownerDelegate.value.viewModelStore

}

/*
 * Returns the ViewModelStore of a lazily resolved owner, forcing the Lazy to initialize on the
 * first call.
 */
package com.garlero.riseliving.ui.resident.workorders

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}

/*
 * Gives the view model store of the lazily resolved owner, which is resolved on the first call.
 */
package com.garlero.riseliving.ui.resident.home.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ResidentHomeStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}

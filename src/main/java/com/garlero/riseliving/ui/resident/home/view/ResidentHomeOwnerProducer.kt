/*
 * Forwards each call to the given owner producer and caches nothing.
 */
package com.garlero.riseliving.ui.resident.home.view

import androidx.lifecycle.ViewModelStoreOwner

class ResidentHomeOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}

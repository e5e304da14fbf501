/*
 * Wraps an owner-producing lambda and calls it again each time the owner is requested.
 */
package com.garlero.riseliving.ui.resident.workorders

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}

/*
 * Casts the producer's result to ViewModelStoreOwner; a null or any other type makes the cast
 * throw.
 */
package com.garlero.riseliving.ui.staff.workorder

import androidx.lifecycle.ViewModelStoreOwner

class OwnerCastSupplier(
    private val ownerProducer: Function0<Any?>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}

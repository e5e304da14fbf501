/*
 * Wraps a ViewModelStoreOwner lambda as a function object, calling it again on every invocation
 * without caching.
 */
package com.garlero.riseliving.ui.staff.workorder

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}

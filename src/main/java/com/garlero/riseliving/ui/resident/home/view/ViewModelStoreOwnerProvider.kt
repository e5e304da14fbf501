/*
 * Forwards each call to the given owner producer, returning whatever owner it yields at that
 * moment, without caching.
 */
package com.garlero.riseliving.ui.resident.home.view

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}

/*
 * Wraps an owner-producing lambda as a class, calling it anew on every request.
 */
package com.garlero.riseliving.ui.common.editProfile

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}

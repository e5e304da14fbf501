/*
 * Adapts an untyped producer into one that returns a ViewModelStoreOwner.
 */
package com.garlero.riseliving.ui.common.userProfile

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerProducer(private val ownerProducer: () -> Any) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    /**
     * The cast throws ClassCastException when the producer returns anything that is not a
     * ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}

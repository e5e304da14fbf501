/*
 * Zero-argument producer of the ViewModelStore that belongs to a lazily resolved owner.
 */
package com.garlero.riseliving.ui.common.userProfile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerStore2(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Reading value resolves the owner on the first call, and later calls reuse it.
        return ownerDelegate.value.viewModelStore
    }
}

/*
 * Zero-argument producer of ViewModel creation extras that resolves its store owner lazily, at
 * call time.
 */
package com.garlero.riseliving.ui.common.userProfile

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerExtras2(private val extrasProducer: (() -> CreationExtras?)?,
                   private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * Caller extras win when present and non-null; otherwise an owner implementing
     * HasDefaultViewModelProviderFactory supplies its defaults, and any other owner gets
     * CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: ownerDelegate.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory)
                    owner.defaultViewModelCreationExtras else CreationExtras.Empty
            }
}

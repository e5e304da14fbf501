/*
 * Chooses CreationExtras in order: the caller's producer, then the owner's default extras, then
 * CreationExtras.Empty.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class ViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // With no producer this is skipped; otherwise the return inside let leaves invoke with the
        // producer's extras.
        extrasProducer?.let { extrasProducer ->
            extrasProducer.invoke()?.let { return it }
        }
        val owner = ownerDelegate.value
        // An owner without default extras gets the empty extras.
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}

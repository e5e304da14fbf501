/*
 * Calls the given producer and casts its result; a null or non-owner result throws at the cast.
 */
package com.garlero.riseliving.ui.common.reservation.details

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {

    override fun invoke() = ownerProducer.invoke() as ViewModelStoreOwner

}

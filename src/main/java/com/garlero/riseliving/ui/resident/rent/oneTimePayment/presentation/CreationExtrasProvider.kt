/*
 * Supplies ViewModel creation extras, using the given producer when there is one and otherwise
 * falling back to the activity's default extras.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}

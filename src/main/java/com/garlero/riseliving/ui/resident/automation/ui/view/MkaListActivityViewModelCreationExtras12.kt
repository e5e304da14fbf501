/*
 * Supplies CreationExtras for a ViewModel lookup. It returns the producer's result when a producer
 * is set, and the activity's default extras when the producer is null.
 */
package com.garlero.riseliving.ui.resident.automation.ui.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MkaListActivityViewModelCreationExtras12(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}

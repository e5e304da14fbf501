/*
 * Supplies CreationExtras for a ViewModel lookup. It uses the caller's producer when one is given
 * and otherwise the activity's default extras.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) :
    Function0<CreationExtras> {

    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}

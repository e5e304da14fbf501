/*
 * Function object that returns the activity's default ViewModel factory, read from the activity
 * each time it is invoked.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}

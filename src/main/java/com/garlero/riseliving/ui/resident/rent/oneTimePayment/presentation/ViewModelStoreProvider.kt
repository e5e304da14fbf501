/*
 * Function object returning the activity's ViewModelStore, read again on each invocation.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}

/*
 * Supplies the activity's ViewModelStore on each call, so view models live as long as that store.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider5(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}

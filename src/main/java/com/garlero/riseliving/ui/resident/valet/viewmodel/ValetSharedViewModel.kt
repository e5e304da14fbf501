package com.garlero.riseliving.ui.resident.valet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Activity-scoped link between the valet detail and the valet list: a change made on the detail
 * is announced here and the list reloads.
 */
class ValetSharedViewModel : ViewModel() {

    var onItemUpdate = MutableLiveData<Boolean>()

    fun onItemUpdate() {
        onItemUpdate.value = true
    }

    /**
     * A fresh LiveData, so an update announced for an earlier screen is not redelivered.
     */
    fun resetPreviousInstances() {
        onItemUpdate = MutableLiveData()
    }
}

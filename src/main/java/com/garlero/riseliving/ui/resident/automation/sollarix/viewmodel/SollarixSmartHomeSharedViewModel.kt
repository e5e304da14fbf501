package com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Shared by the smart-home screens of one activity: the device row the resident opened (and its
 * id), so its manage screen shows it and the list can refresh it when the resident comes back.
 */
@HiltViewModel
class SollarixSmartHomeSharedViewModel @Inject constructor() : ViewModel() {

    val smartHomeDeviceLiveData = MutableLiveData<SollarixRoom>()

    var smartDeviceId: String? = null

    /** Forgets the device opened before, when the list is shown anew. */
    fun resetPreviousInstance() {
        smartDeviceId = null
        smartHomeDeviceLiveData.value = null
    }
}

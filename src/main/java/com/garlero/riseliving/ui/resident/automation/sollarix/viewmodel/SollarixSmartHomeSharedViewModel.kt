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

    var smartHomeDeviceLiveData = MutableLiveData<SollarixRoom>()
        private set

    var smartDeviceId: String? = null

    /**
     * Forgets the device opened before: a new holder, so the next screen sees only the device
     * posted for it, never the earlier one (nor an empty value).
     */
    fun resetPreviousInstance() {
        smartDeviceId = null
        smartHomeDeviceLiveData = MutableLiveData()
    }
}

package com.garlero.riseliving.ui.resident.automation.hid.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.selbevia.origo.api.OrigoMobileKey

/**
 * What HidHelper posts to the HID card: its setup state (HID_* names) and the keys of the endpoint.
 */
class HidViewModel : ViewModel() {
    /** The HID card's observer of the shared Bluetooth permission LiveData, replaced by the next card. */
    var bluetoothPermissionObserver: Observer<Boolean>? = null
    private val hidState = MutableLiveData<String>()
    private val hidKeysList = MutableLiveData<List<OrigoMobileKey>?>()

    fun observeOnHidState(): MutableLiveData<String> = hidState

    fun observeOnHidKeysList(): MutableLiveData<List<OrigoMobileKey>?> = hidKeysList
}

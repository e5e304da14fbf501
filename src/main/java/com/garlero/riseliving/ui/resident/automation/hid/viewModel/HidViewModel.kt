package com.garlero.riseliving.ui.resident.automation.hid.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selbevia.origo.api.OrigoMobileKey

/**
 * What HidHelper posts to the HID card: its setup state (HID_* names) and the keys of the endpoint.
 */
class HidViewModel : ViewModel() {
    private val hidState = MutableLiveData<String>()
    private val hidKeysList = MutableLiveData<List<OrigoMobileKey>?>()

    fun observeOnHidState(): MutableLiveData<String> = hidState

    fun observeOnHidKeysList(): MutableLiveData<List<OrigoMobileKey>?> = hidKeysList
}

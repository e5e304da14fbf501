package com.garlero.riseliving.ui.resident.automation.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * What the key list and its card holders share: a key finished setting up (the list re-checks
 * its keys), a key was clicked (the key options sheet opens) and the Bluetooth/location check
 * passed (the cards go on with their setup).
 */
class MkaViewModel : ViewModel() {
    private val mobileKeySetup = MutableLiveData<Boolean>()
    private val mobileKeyClickEvent = MutableLiveData<Boolean>()
    private val bluetoothLocationPermission = MutableLiveData<Boolean>()
    private val locationPermissionRequest = MutableLiveData<Boolean>()

    fun observeOnMobileKeySetup(): MutableLiveData<Boolean> = mobileKeySetup

    fun observeOnMobileKeyClickEvent(): MutableLiveData<Boolean> = mobileKeyClickEvent

    fun observeOnBluetoothLocationPermission(): MutableLiveData<Boolean> = bluetoothLocationPermission

    /** A card asks the key list to run its Bluetooth/location check again. */
    fun askForLocationPermission() = locationPermissionRequest.postValue(true)

    fun observeOnLocationPermissionRequest(): MutableLiveData<Boolean> = locationPermissionRequest
}

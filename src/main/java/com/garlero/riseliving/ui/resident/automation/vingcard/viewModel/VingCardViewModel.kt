package com.garlero.riseliving.ui.resident.automation.vingcard.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.selbevia.origo.api.OrigoMobileKey

/**
 * What VingCardHelper posts to the VingCard card: its setup state (VINGCARD_* names) and the keys
 * of the endpoint.
 */
class VingCardViewModel : ViewModel() {
    /** The VingCard card's observer of the shared Bluetooth permission LiveData, replaced by the next card. */
    var bluetoothPermissionObserver: Observer<Boolean>? = null
    private val vingcardState = MutableLiveData<String>()
    private val vingcardKeysList = MutableLiveData<List<OrigoMobileKey>?>()

    fun observeOnVingcardState(): MutableLiveData<String> = vingcardState

    fun observeOnVingcardKeysList(): MutableLiveData<List<OrigoMobileKey>?> = vingcardKeysList
}

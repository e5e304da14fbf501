package com.garlero.riseliving.ui.resident.automation.openpath.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.norvevik.mobileaccesscore.OpenpathItem

/**
 * What the Openpath screens observe: the setup state the helper posts (an OpenPathState string),
 * the door list and the number of doors shown.
 */
class OpenPathViewModel : ViewModel() {
    /** The Openpath card's observer of the shared Bluetooth permission LiveData, replaced by the next card. */
    var bluetoothPermissionObserver: Observer<Boolean>? = null
    private val openPathState = MutableLiveData<String>()
    private val openPathDoorList = MutableLiveData<ArrayList<OpenpathItem>>()
    val mutableOpenPath = MutableLiveData<Int>()

    fun observeOnOpenPathState(): MutableLiveData<String> = openPathState

    fun observeOnOpenPathDoorList(): MutableLiveData<ArrayList<OpenpathItem>> = openPathDoorList
}

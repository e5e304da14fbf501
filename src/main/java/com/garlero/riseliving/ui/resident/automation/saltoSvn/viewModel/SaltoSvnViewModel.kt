/*
 * Holds the LiveData that Salto SVN screens observe for doors, mobile key data, registration, door
 * opening and state. Methods that reach the repository store the LiveData it returns in the
 * matching field and hand it back, so each call replaces the previous instance. The state and
 * door-list LiveData are created here once and returned as they are, so every caller sees the same
 * object.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnDoor
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnDoorOpenResponse
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnDoorResponse
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnMKeyDataResponse
import com.garlero.riseliving.ui.resident.automation.saltoSvn.repository.SaltoSvnRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
open class SaltoSvnViewModel @Inject constructor(
    private val saltoSvnRepository: SaltoSvnRepository
) : ViewModel() {
    /** The Salto SVN card's observer of the shared Bluetooth permission LiveData, replaced by the next card. */
    var bluetoothPermissionObserver: Observer<Boolean>? = null
    var mutableSaltoSvnDoorResponseLiveData = MutableLiveData<SaltoSvnDoorResponse>()
    /**
     * Null until observeOnSaltoMkeyData runs; the registration LiveData below likewise stays null
     * until observeOnUserRegistration.
     */
    var mutableSaltoMkeyLiveData: MutableLiveData<SaltoSvnMKeyDataResponse>? = null
    var mutableUserRegisterLiveData: MutableLiveData<SaltoSvnMKeyDataResponse>? = null
    var mutableIsOpenDoorDialogClosedLiveData = MutableLiveData<Boolean>()
    var mutableSaltoSvnDoorListLiveData = MutableLiveData<ArrayList<SaltoSvnDoor>>()
    var mutableSaltoSvnOpenDoorLiveData = MutableLiveData<SaltoSvnDoorOpenResponse>()
    var mutableSaltoStateLiveData = MutableLiveData<String>()
    var mutableSaltoStartScanLiveData = MutableLiveData<Boolean>()

    fun observeOnSaltoDoorResponse(): MutableLiveData<SaltoSvnDoorResponse>? {
        // Observers added to the earlier instance are not moved to this one, so callers must
        // observe the returned object.
        mutableSaltoSvnDoorResponseLiveData = saltoSvnRepository.getSaltoSvnDoors()
        return mutableSaltoSvnDoorResponseLiveData
    }

    fun observeOnSaltoMkeyData(): MutableLiveData<SaltoSvnMKeyDataResponse>? {
        mutableSaltoMkeyLiveData = saltoSvnRepository.getMkeyData()
        return mutableSaltoMkeyLiveData
    }

    /**
     * Returns the held instance, so a value posted to it, such as REGISTER_REQUIRED from the door
     * list screen, reaches all of its observers.
     */
    fun observeOnSaltoState(): MutableLiveData<String> {
        return mutableSaltoStateLiveData
    }

    fun observeOnSaltoSvnDoorList(): MutableLiveData<ArrayList<SaltoSvnDoor>>? {
        return mutableSaltoSvnDoorListLiveData
    }

    fun observeOnSaltoSvnOpenDoor(guid: String?): MutableLiveData<SaltoSvnDoorOpenResponse>? {
        // The guid is passed to the repository unchanged, null included.
        mutableSaltoSvnOpenDoorLiveData = saltoSvnRepository.openSaltoSvnDoor(guid)
        return mutableSaltoSvnOpenDoorLiveData
    }

    fun observeOnUserRegistration(): MutableLiveData<SaltoSvnMKeyDataResponse>? {
        mutableUserRegisterLiveData = saltoSvnRepository.registerUserOnSalto()
        return mutableUserRegisterLiveData
    }
}

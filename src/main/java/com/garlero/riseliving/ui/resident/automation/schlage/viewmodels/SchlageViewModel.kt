/*
 * A Hilt-injected ViewModel that gives the Schlage lock screens their data as LiveData. Each
 * request method (credentials, config, device lists, unlock) gets a fresh MutableLiveData from the
 * repository, stores it in the matching field and returns it. So a field always holds the latest
 * request's LiveData, and observers of an earlier one are not moved over. The observeOn methods
 * return the field objects themselves, which are mutable, so callers can both observe and post to
 * them.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.ui.resident.automation.schlage.model.CredentialsResponse
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageConfigInfoResponse
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDeviceResponse
import com.garlero.riseliving.ui.resident.automation.schlage.model.UnlockDeviceResponse
import com.garlero.riseliving.ui.resident.automation.schlage.repository.SchlageRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SchlageViewModel @Inject constructor(private val schlageRepository: SchlageRepository) :
    ViewModel() {
    /** The Schlage card's observer of the shared Bluetooth permission LiveData, replaced by the next card. */
    var bluetoothPermissionObserver: Observer<Boolean>? = null

    var mutableSchlage: MutableLiveData<Int> = MutableLiveData()
    var mutableSchlageStateLiveData: MutableLiveData<String> = MutableLiveData()
    var schlageDoorListLiveData: MutableLiveData<Int> = MutableLiveData()
    /**
     * Nearby and online door lists are kept in separate fields, so one list can update without
     * touching the other.
     */
    var schlageDoorListNearbyLiveData = MutableLiveData<ArrayList<SchlageDevice>>()
    var schlageDoorListOnlineLiveData = MutableLiveData<ArrayList<SchlageDevice>>()
    var configInfoLiveData = MutableLiveData<SchlageConfigInfoResponse>()
    var credentialsResponseLiveData = MutableLiveData<CredentialsResponse>()
    /**
     * Shared by fetchDeviceList and fetchStaffSchlageDeviceList, so a call to either one replaces
     * what the other stored.
     */
    var schlageDeviceResponseLiveData = MutableLiveData<SchlageDeviceResponse>()
    var schlageReaderDeviceResponseLiveData = MutableLiveData<SchlageDeviceResponse>()
    var unlockDeviceResponseLiveData = MutableLiveData<UnlockDeviceResponse>()
    var mutableFilterLiveData: MutableLiveData<String> = MutableLiveData()
    var schlageStaffSdkOperationUpdateLiveData = MutableLiveData<Boolean>()

    /**
     * Only the filter LiveData is recreated. Observers on the old instance stop getting values, so
     * callers must call observeOnDeviceFilter again after a reset.
     */
    fun resetPreviousInstances() {
        mutableFilterLiveData = MutableLiveData()
    }

    /**
     * Returns whichever instance is current, so its result goes stale after
     * resetPreviousInstances.
     */
    fun observeOnDeviceFilter(): MutableLiveData<String> {
        return mutableFilterLiveData
    }

    fun observeOnSchlageState(): MutableLiveData<String> {
        return mutableSchlageStateLiveData
    }

    /**
     * The return type is nullable, but the field is set when it is declared and is never cleared
     * here.
     */
    fun observeOnSchlageDoorList(): MutableLiveData<Int>? {
        return schlageDoorListLiveData
    }

    fun observeOnSchlageDoorListNearby(): MutableLiveData<ArrayList<SchlageDevice>>? {
        return schlageDoorListNearbyLiveData
    }

    fun observeOnSchlageDoorListOnline(): MutableLiveData<ArrayList<SchlageDevice>>? {
        return schlageDoorListOnlineLiveData
    }

    fun observeOnStaffSchlageSdkOperation(): MutableLiveData<Boolean> {
        return schlageStaffSdkOperationUpdateLiveData
    }

    /**
     * The tag is passed to the repository unchanged, which decides which ongoing request to
     * cancel.
     */
    fun cancelRequest(tag: String) {
        this.schlageRepository.cancelOngoingRequest(tag)
    }

    /**
     * A new LiveData comes back on every call, so observe the returned object rather than one
     * taken from the field earlier.
     */
    fun generateCredentials(): MutableLiveData<CredentialsResponse> {
        credentialsResponseLiveData = schlageRepository.generateCredentials()
        return credentialsResponseLiveData
    }

    fun getSchlageConfigInfo(): MutableLiveData<SchlageConfigInfoResponse> {
        configInfoLiveData = schlageRepository.getConfigInfo()
        return configInfoLiveData
    }

    fun fetchDeviceList(): MutableLiveData<SchlageDeviceResponse> {
        schlageDeviceResponseLiveData = schlageRepository.fetchDeviceList()
        return schlageDeviceResponseLiveData
    }

    /**
     * availableSchlageDevice becomes fetchUnitLockOnly, locationDevice becomes offset and
     * propertyId becomes query, with readerOnly fixed to false.
     */
    fun fetchStaffSchlageDeviceList(
        availableSchlageDevice: Boolean?,
        locationDevice: Int?,
        propertyId: String? = null,
    ): MutableLiveData<SchlageDeviceResponse> {
        schlageDeviceResponseLiveData =
            schlageRepository.fetchDeviceList(
                fetchUnitLockOnly = availableSchlageDevice,
                readerOnly = false,
                offset = locationDevice,
                query = propertyId
            )
        return schlageDeviceResponseLiveData
    }

    fun fetchStaffSchlageReaderDeviceList(
        isLock: Boolean?,
        locationDeviceFlag: Int?,
        propertyId: String? = null,
    ): MutableLiveData<SchlageDeviceResponse> {
        // Kept in its own field as a reader-only request, so a reader list and a device list can
        // be held at once.
        schlageReaderDeviceResponseLiveData =
            schlageRepository.fetchDeviceList(
                fetchUnitLockOnly = isLock,
                readerOnly = true,
                offset = locationDeviceFlag,
                query = propertyId
            )
        return schlageReaderDeviceResponseLiveData
    }

    /**
     * unlockAction is sent to the repository as itemPosition. The response replaces the field, so
     * only the latest unlock request is held here.
     */
    fun unlockSchlageDevice(
        deviceId: String?,
        unlockAction: Int,
    ): MutableLiveData<UnlockDeviceResponse>{
        unlockDeviceResponseLiveData =
            schlageRepository.unlockSchlageDevice(
                deviceId = deviceId,
                itemPosition = unlockAction
            )
        return unlockDeviceResponseLiveData
    }
}

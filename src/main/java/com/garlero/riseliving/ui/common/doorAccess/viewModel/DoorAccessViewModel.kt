package com.garlero.riseliving.ui.common.doorAccess.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.resident.doorAccess.DoorBeaconAccessResponse
import com.garlero.riseliving.models.resident.doorAccess.DoorBeaconItem
import com.garlero.riseliving.models.resident.iBeacon.OpenAuthenticatedDoorResponse
import com.garlero.riseliving.ui.common.doorAccess.repository.DoorAccessRepository
import com.garlero.riseliving.ui.util.data.DataManager

/**
 * Door access screens' state: the door list loaded through DoorAccessRepository, the door opens
 * asked for from the list (by position), the pages reporting themselves loaded, and the doors and
 * booking state a booking screen hands to its door list.
 */
class DoorAccessViewModel : ViewModel() {
    private val doorAccessRepository = DoorAccessRepository()

    val mutableOpenDoorAPI = MutableLiveData<Int>()
    val mutableOpenElevatorAPI = MutableLiveData<Int>()
    val mutableDoorAccessFragmentLoaded = MutableLiveData<Boolean>()
    val mutableLiftAccessFragmentLoaded = MutableLiveData<Boolean>()

    private val bluetoothAndLocation = MutableLiveData<Boolean>()
    private var doorBeaconList = MutableLiveData<ArrayList<DoorBeaconItem>>()
    private var bookingDate = MutableLiveData<Boolean>()

    fun observeOnBluetoothAndLocation(): MutableLiveData<Boolean> = bluetoothAndLocation

    fun observeOnDoorBeaconList(): MutableLiveData<ArrayList<DoorBeaconItem>> = doorBeaconList

    fun observeOnBookingDate(): MutableLiveData<Boolean> = bookingDate

    /** Drops the list and booking state a previous door list was handed. */
    fun resetPreviousInstances() {
        doorBeaconList = MutableLiveData()
        bookingDate = MutableLiveData()
    }

    fun getDoorAccessData(doorAccessType: String, dataManager: DataManager): MutableLiveData<DoorBeaconAccessResponse> =
        doorAccessRepository.getDoorAccessList(doorAccessType, dataManager)

    fun openDoorAccess(
        isNFCScan: Boolean,
        reservationId: String?,
        doorId: String,
        isForBookingKey: Boolean,
        isShortKey: Boolean
    ): MutableLiveData<OpenAuthenticatedDoorResponse> =
        doorAccessRepository.openDoorAccess(isNFCScan, reservationId, doorId, isForBookingKey, isShortKey)
}

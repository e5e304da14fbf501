/*
 * Sends door-access requests to the server: beacon region entry and exit, the door list, and
 * open-door commands. Each call goes through ApiHelper.enqueueWithRetry, and its result arrives
 * later in a MutableLiveData. That LiveData is either returned to the caller or supplied by the
 * caller. The door-list and open-door paths also emit a value on failure. For this,
 * setErrorDataValue and setDoorAuthenticateError build an empty response that holds only an error
 * message.
 */
package com.garlero.riseliving.ui.common.doorAccess.repository

import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.doorAccess.ActiveBeacon
import com.garlero.riseliving.models.resident.doorAccess.DoorBeaconAccessResponse
import com.garlero.riseliving.models.resident.iBeacon.AddNearIBeaconRequest
import com.garlero.riseliving.models.resident.iBeacon.AddNearIBeaconResponse
import com.garlero.riseliving.models.resident.iBeacon.OpenAuthenticatedDoorResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import retrofit2.Call
import timber.log.Timber
import java.util.Locale

open class DoorAccessRepository {
    /**
     * Builds the request from the stored user, property and timezone plus the beacon's
     * identifiers. The beacon is posted back to mutableLiveData only on failure; a successful
     * response is only logged.
     */
    fun addNearbyBeacon(
        beacon: ActiveBeacon,
        isNear: Boolean,
        mutableLiveData: MutableLiveData<ActiveBeacon>
    ) {
        val param = AddNearIBeaconRequest()
        param.userId = App.dataManager.userId
        param.propertyId = App.dataManager.propertyId
        param.timezone = App.dataManager.propertyTimezone
        // Uppercasing with Locale.ROOT keeps the device locale's casing rules from altering the
        // UUID. A null uuid stays null.
        param.uuid = beacon.uuid?.uppercase(Locale.ROOT)
        param.major = beacon.major
        param.minor = beacon.minor
        // Being near sends 1 and a null exit time. Leaving sends 0 and the beacon's exitTime.
        param.is_inside_region = if (isNear) 1 else 0
        param.exitTime = if (isNear) null else beacon.exitTime

        Timber.d("DoorAccessRepository - addNearbyBeacon - $param")

        val addBeaconAPICall = App.appResidentComponent.serverResidentAPI.addNearIBeacon(param)
        ApiHelper.enqueueWithRetry(addBeaconAPICall, object : OnCallbackListener<AddNearIBeaconResponse> {
            override fun onFailure(
                call: Call<AddNearIBeaconResponse>?,
                error: ErrorModel?,
                isNoInternetError: Boolean
            ) {
                Timber.d(" DoorAccessRepository - addNearbyBeacon - addBeaconAPICall, onFailure, failure message:${error?.msg}")
                // postValue can be called from any thread and delivers the value on the main
                // thread.
                mutableLiveData.postValue(beacon)
            }

            override fun onResponse(response: AddNearIBeaconResponse?) {
                Timber.d("DoorAccessRepository - addNearbyBeacon - addBeaconAPICall, onSuccess, response:${response?.toString()}")
            }
        })
    }

    /**
     * Returns the LiveData at once, and it is filled when the call completes. doorAccessType only
     * matters when it equals "DOOR_ACCESS_MAIN".
     */
    open fun getDoorAccessList(doorAccessType: String, dataManager: DataManager): MutableLiveData<DoorBeaconAccessResponse> {
        val mutableDoorAccessLiveData = MutableLiveData<DoorBeaconAccessResponse>()
        val serverApi = App.appComponent.serverAPI
        val accessListCall = serverApi.getDoorsAccessList()
        ApiHelper.enqueueWithRetry(accessListCall, object : OnCallbackListener<DoorBeaconAccessResponse?> {
            override fun onFailure(call: Call<DoorBeaconAccessResponse?>?, error: ErrorModel?, isNoInternetError: Boolean) {
                setErrorDataValue(mutableDoorAccessLiveData, error?.msg)
            }

            override fun onResponse(response: DoorBeaconAccessResponse?) {
                // A null response gets the generic unexpected-error text. A null or empty doorList
                // passes a non-null empty message, so the generic text is not used for those
                // cases.
                response?.let {
                    response.doorList?.let { list ->
                        if(list.isNotEmpty()) {
                            for (doorModel in list) {
                                // The beacon is treated as enabled if the door opens without one
                                // or the user is not a resident. For example, a resident with
                                // doorOpenWithoutBeacon false gets false.
                                doorModel.isCorrespondingBeaconEnabled =
                                    doorModel.doorOpenWithoutBeacon || !dataManager.isResident()
                                doorModel.relayPulse = doorModel.relayDelay

                                // The schedule check runs only for the main access type when the
                                // door has an enabled restriction. Residents are always checked;
                                // others are checked only if restrictStaff is true. Otherwise
                                // isDoorEnabled keeps its parsed value.
                                if (doorAccessType == "DOOR_ACCESS_MAIN" && doorModel.restriction != null &&
                                    doorModel.restriction?.enable == true
                                ) {
                                    val isValidResidentAndStaff = (dataManager.isResident() ||
                                            doorModel.restriction?.restrictStaff == true)
                                    if (isValidResidentAndStaff) {
                                        doorModel.isDoorEnabled = BaseUtil.isCurrentDayTimeInBetweenDoorDayTime(
                                            ResourceProvider.context,
                                            doorModel,
                                            dataManager
                                        )
                                    }
                                }
                            }

                            if (dataManager.isResident()) {
                                if (list.size > 1) {
                                    // Sorts by lowercase name, with null names first.
                                    list.sortBy { it.name?.lowercase(LocaleHelper.locale) }
                                }

                                if (list.size > 1)
                                    // This sort is stable, so doors whose beacon is enabled move
                                    // ahead of the rest while keeping name order. For example,
                                    // b(false), a(true), c(true) becomes a, c, b.
                                    list.sortByDescending { it.isCorrespondingBeaconEnabled }
                            }
                            mutableDoorAccessLiveData.postValue(response)
                        } else setErrorDataValue(mutableDoorAccessLiveData, "")
                    } ?: setErrorDataValue(mutableDoorAccessLiveData, "")
                } ?: setErrorDataValue(mutableDoorAccessLiveData)
            }
        })

        return mutableDoorAccessLiveData
    }

    // The last argument of the open-door calls is the unlock type code expected by the server
    open fun openDoorAccess(isNFCScan: Boolean, reservationId: String?, doorId: String, isForBookingKey: Boolean, isShortKey: Boolean): MutableLiveData<OpenAuthenticatedDoorResponse> {
        // The direct path sends code 9 for an NFC scan. Otherwise both paths send 14 only when
        // isForBookingKey and isShortKey are both true, and 6 in every other case. For example, no
        // reservation, no NFC, booking key and short key gives openAuthenticatedDoor(doorId,
        // false, 14).
        val mutableDoorAuthenticatedLiveData = MutableLiveData<OpenAuthenticatedDoorResponse>()
        var openDoorCall : Call<OpenAuthenticatedDoorResponse?>?
        if(reservationId.isNullOrEmpty()){
            val serverApi = App.appComponent.serverAPI
            openDoorCall = serverApi.openAuthenticatedDoor(doorId, isNFCScan,
                if(isNFCScan) 9 else {
                    if(isForBookingKey && isShortKey) 14 else 6
                }
            )
        } else {
            // A non-empty reservationId routes to the booked-amenity endpoint, which receives no
            // NFC flag. Its call is cast to the nullable call type that the other branch uses.
            openDoorCall = App.appResidentComponent.serverResidentAPI.openBookedAmenityDoor(reservationId,
                doorId, if(isForBookingKey && isShortKey) 14 else
                    6) as Call<OpenAuthenticatedDoorResponse?>
        }

        ApiHelper.enqueueWithRetry(openDoorCall, object : OnCallbackListener<OpenAuthenticatedDoorResponse?> {
            override fun onFailure(call: Call<OpenAuthenticatedDoorResponse?>?, error: ErrorModel?, isNoInternetError: Boolean) {
                Timber.d("DoorAccessRepository - openDoorAccess, onFailure, doorId: $doorId, reservationId: $reservationId, " +
                        "isNFCScan: $isNFCScan, message: ${error?.msg}")
                // The error response carries the doorId, along with the failure message or the
                // generic text.
                setDoorAuthenticateError(mutableDoorAuthenticatedLiveData, error?.msg, doorId)
            }

            override fun onResponse(response: OpenAuthenticatedDoorResponse?) {
                Timber.d("DoorAccessRepository - openDoorAccess, Success, doorId: $doorId, reservationId: $reservationId, " +
                        "isNFCScan: $isNFCScan")
                // A null body is stored as is. The door list does this differently and turns a
                // null response into an error.
                mutableDoorAuthenticatedLiveData.value = response
            }
        })

        return mutableDoorAuthenticatedLiveData
    }

    /**
     * Both helpers use setValue, so they must run on the main thread.
     */
    fun setErrorDataValue(data: MutableLiveData<DoorBeaconAccessResponse>, message: String? = null) {
        val response = DoorBeaconAccessResponse()
        response.errorMessage = message ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = response
    }

    fun setDoorAuthenticateError(data: MutableLiveData<OpenAuthenticatedDoorResponse>, message: String? = null, doorId: String) {
        val response = OpenAuthenticatedDoorResponse()
        response.doorId = doorId
        // A null message falls back to the unexpected-error string, and any non-null message is
        // kept as given.
        response.errorMessage = message ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = response
    }

}

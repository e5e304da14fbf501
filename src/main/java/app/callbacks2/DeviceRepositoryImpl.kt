/*
 * Serves device, door-code and door-access data to callers as LiveData of Resource, combining DAOs
 * with network services. Reads that depend on the current unit or residency chain
 * Transformations.switchMap from the unit repository into a service call, and write into a
 * MutableLiveData created per call, so each caller gets its own stream. The exception is the
 * favorites chain, which publishes into one injected, shared LiveData. Some work is handed to
 * loader, runnable and mapper classes that get this repository and use its public DAOs and
 * services. Salto locks are opened over BLE, and the SDK callbacks are forwarded to a state
 * listener.
 */
package app.callbacks2

import android.content.Context
import android.location.Location

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.amadeo.AmadeoDoorAccess
import com.sollarix.core.model.device.Device
import com.sollarix.core.model.device.DeviceWithFeatures
import com.sollarix.core.model.doorcode.DoorCodeDetail
import com.sollarix.core.model.feature.Feature
import com.sollarix.core.model.saltosvn.SaltoSvnDoorAccess
import com.sollarix.core.model.saltosvn.SaltoSvnMobileKey
import com.sollarix.core.repository.device.DeviceRepository
import com.sollarix.core.repository.room.RoomRepository
import com.sollarix.core.repository.unit.UnitRepository
import com.sollarix.core.service.request.DeviceBody
import com.sollarix.core.service.request.DoorCodeDetailUpdateBody
import com.sollarix.core.service.response.DeviceResponse
import com.oblevex.justinmobile.sdk.ble.IJustinBleResultAndDiscoverCallbacks
import com.oblevex.justinmobile.sdk.ble.JustinBle
import com.oblevex.justinmobile.sdk.common.OpResult
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.MobileKey
import com.oblevex.justinmobile.sdk.model.Result

import api.ApiResponse
import api.ApiSuccess
import api.ErrorApiResponse
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.doorcode.DoorCodeDetailType
import com.sollarix.core.service.request.AmadeoDoorUnlockForGpsBody

import app.callbacks.NetworkBoundResource
import app.service.AccessManagementService
import app.service.AmadeoDoorApi
import app.service.DeviceApi
import app.service.FeatureApi
import app.service.SaltoSvnService
import app.assortment.AssortmentRepository
import app.executor.ExecutorProvider
import app.doorcode.DoorCodeDetailDao
import app.feature.FeatureDao

import javax.inject.Inject
import javax.inject.Named

import kotlin.jvm.internal.Ref

/**
 * The dependencies are public vals because helper classes such as DoorCodeDetailLoader take this
 * repository and call its DAOs and services directly. favoriteDevicesLiveData is injected under a
 * name, so every favorites query writes into that same instance.
 */
class DeviceRepositoryImpl @Inject constructor(
    val deviceDao: DeviceDao,
    val doorCodeDetailDao: DoorCodeDetailDao,
    val featureDao: FeatureDao,
    val accessManagementService: AccessManagementService,
    val amadeoService: AmadeoDoorApi,
    val deviceService: DeviceApi,
    val featureService: FeatureApi,
    val saltoSvnService: SaltoSvnService,
    val assortmentRepository: AssortmentRepository,
    val roomRepository: RoomRepository,
    val unitRepository: UnitRepository,
    val executorProvider: ExecutorProvider,
    @Named("deviceRepositoryOrderedFavoriteDevicesLiveData")
    val favoriteDevicesLiveData: MutableLiveData<Resource<List<DeviceWithFeatures>>>
) : DeviceRepository {
    /**
     * DoorCodeDetailLoader fetches and stores every door-code detail of the device. This method
     * keeps only the first entry of type UNIT, so a list with no UNIT entry is published as null
     * data.
     */
    override fun getUnitDoorCodeDetailForDevice(deviceId: Long): LiveData<Resource<DoorCodeDetail?>> {
        val responseLiveData = MutableLiveData<Resource<DoorCodeDetail?>>()

        // The mapper always returns the same responseLiveData, so switchMap keeps one source, and
        // each loader emission reaches observers as a new value on it.
        return Transformations.switchMap(
            DoorCodeDetailLoader(this, deviceId, executorProvider)
                .asLiveData()
        ) { resource ->
            // The message and error code are kept, and a missing code falls back to
            // UNKNOWN_ERROR_CODE; loading is published as loading and every other status as success,
            // both with the unit's door code.
            responseLiveData.value = if (resource.status == Status.ERROR) {
                Resource.error(resource.message, null, resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
            } else if (resource.status == Status.LOADING) {
                Resource.loading(resource.data?.firstOrNull { it.type == DoorCodeDetailType.UNIT })
            } else {
                Resource.success(resource.data?.firstOrNull { it.type == DoorCodeDetailType.UNIT })
            }
            responseLiveData
        }
    }

    /**
     * Called from getDevice's saveCallResult. It writes the device row first and then its
     * features, using blocking DAO calls that must run off the main thread.
     */
    @WorkerThread
    fun saveDevice(response: DeviceResponse) {
        deviceDao.upsert(Device(response))

        response.features.forEach {
            // The stored copy of each feature is read so that the Feature constructor can build
            // the upserted row from both the response and what is already stored.
            val existingFeature = featureDao.getFeature(it.id)
            featureDao.upsert(Feature(it, existingFeature))
        }
    }

    /**
     * Sends a body with only the name set. DeviceUpdateMapper gets this repository and the output
     * LiveData and turns the service response into the Boolean Resource, as in
     * updateDeviceNameAndIcon.
     */
    override fun updateDeviceName(
        deviceId: Long,
        updatedDeviceName: String
    ): LiveData<Resource<Boolean>> {
        val responseLiveData = MutableLiveData<Resource<Boolean>>()

        return Transformations.switchMap(
            deviceService.updateDevice(
                deviceId,
                DeviceBody(name = updatedDeviceName)
            ),
            DeviceUpdateMapper(responseLiveData, this)
        )
    }

    /**
     * Sends the new PIN for the door code and, on success, stores the returned detail, so later
     * reads from doorCodeDetailDao see the new code.
     */
    override fun updateUnitDoorCodeForDevice(
        doorCodeId: Long,
        newPinCode: String
    ): LiveData<Resource<Boolean>> {
        val savedLiveData = MutableLiveData<Resource<Boolean>>()
        return Transformations.switchMap(
            accessManagementService.updateDoorCodeDetail(
                doorCodeId,
                DoorCodeDetailUpdateBody(newPinCode)
            )
        ) { response ->
            when (response) {
                is ApiSuccess -> {
                    // The stored code is updated on the disk executor before success is posted.
                    executorProvider.diskIO().execute {
                        doorCodeDetailDao.upsert(DoorCodeDetail(response.body))
                        // postValue is needed here because this runs on the disk executor, not the
                        // main thread.
                        savedLiveData.postValue(Resource.success(true))
                    }
                }
                is ErrorApiResponse -> savedLiveData.value = Resource.error(response.errorMessage, false, response.errorCode)
                else -> {}
            }
            savedLiveData
        }
    }

    /**
     * Resolves the current residency and then lists its Amadeo door accesses, mapping each
     * response item into an AmadeoDoorAccess.
     */
    override fun getAmadeoDoorAccessForCurrentUser(): LiveData<Resource<List<AmadeoDoorAccess>>> {
        val savedLiveData = MutableLiveData<Resource<List<AmadeoDoorAccess>>>()
        // The flag lives only for this call and is captured by the lambda. Later SUCCESS emissions
        // of the residency LiveData skip the request and fall through to return savedLiveData.
        val hasResidency = Ref.BooleanRef()
        return Transformations.switchMap(unitRepository.getCurrentResidency()) { resource ->
            val residency = resource.data
            // LOADING, or SUCCESS with a null residency, publishes nothing and returns the
            // unchanged savedLiveData.
            if (resource.status == Status.SUCCESS && residency != null) {
                // The list is requested once, for the first residency.
                if (!hasResidency.element) {
                    hasResidency.element = true
                    return@switchMap Transformations.switchMap(amadeoService.getDoorAccessForResident(residency.id)) { response ->
                        when (response) {
                            is ApiSuccess -> savedLiveData.value = Resource.success(response.body.map { AmadeoDoorAccess(it) })
                            is ErrorApiResponse -> savedLiveData.value = Resource.error(response.errorMessage, listOf(), response.errorCode)
                            else -> {}
                        }
                        savedLiveData
                    }
                }
            } else if (resource.status == Status.ERROR) {
                // A residency error without its own code is reported as UNKNOWN_ERROR_CODE, with
                // null data.
                savedLiveData.value = Resource.error(resource.message, null, resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
            }
            savedLiveData
        }
    }

    /**
     * Builds a NetworkBoundResource that observes the device with its features from deviceDao,
     * calls observeDevice, and stores the response through saveDevice. The base class's non-null
     * types are cast to the nullable Resource type of the interface.
     */
    override fun getDevice(deviceId: Long): LiveData<Resource<DeviceWithFeatures?>> =
        object :
            NetworkBoundResource<
                    DeviceWithFeatures, DeviceResponse>(executorProvider) {
            override fun saveCallResult(item: DeviceResponse) =
                saveDevice(item)

            // Returning true makes every subscription hit the network, even when a stored row
            // exists.
            override fun shouldFetch(data: DeviceWithFeatures?) = true

            override fun createCall(): LiveData<ApiResponse<DeviceResponse>> =
                deviceService.observeDevice(deviceId)

            override fun loadFromDb(): LiveData<DeviceWithFeatures> =
                deviceDao.observeDeviceWithFeatures(deviceId)
        }.asLiveData() as LiveData<Resource<DeviceWithFeatures?>>

    /**
     * Reads the devices on the disk executor and posts them once as success. There is no LOADING
     * state, and later database changes are not delivered.
     */
    override fun getDevices(deviceIdList: List<Long>): LiveData<Resource<List<DeviceWithFeatures>>> {
        val responseLiveData = MutableLiveData<Resource<List<DeviceWithFeatures>>>()

        executorProvider.diskIO().execute {
            responseLiveData.postValue(Resource.success(deviceDao.getDevicesWithFeatures(deviceIdList)))
        }

        return responseLiveData
    }

    /**
     * Chains current unit id, then the unit's rooms, then the unit's assortment. Results and room
     * errors go into the shared favoriteDevicesLiveData, while a unit-id error and a missing unit
     * id use the local responseLiveData.
     */
    override fun getFavoriteDevicesForCurrentUnit(shouldFetchFromNetwork: Boolean): LiveData<Resource<List<DeviceWithFeatures>>> {
        val responseLiveData = MutableLiveData<Resource<List<DeviceWithFeatures>>>()

        return Transformations.switchMap(unitRepository.getCurrentUnitId()) { resource ->
            val unitId = resource.data
            when {
                resource.status == Status.ERROR -> {
                    // A unit-id error is published with an empty list, while a rooms error below
                    // carries null data.
                    responseLiveData.value = Resource.error(resource.message, emptyList(), resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
                    responseLiveData
                }
                // shouldFetchFromNetwork is passed on to the room repository to decide whether
                // rooms are refetched.
                unitId != null -> Transformations.switchMap(roomRepository.getUnorderedRoomsForUnit(unitId, shouldFetchFromNetwork)) { roomsResource ->
                    val rooms = roomsResource.data
                    if (roomsResource.status == Status.ERROR) {
                        favoriteDevicesLiveData.value = Resource.error(roomsResource.message, null, roomsResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
                        favoriteDevicesLiveData
                    } else if (rooms != null) {
                        // The favorites are the devices of the unit's favorite assortment, in its
                        // order; devices not in it are left out.
                        Transformations.switchMap(assortmentRepository.loadAssortment(unitId)) { assortmentResource ->
                            val positions = assortmentResource.data?.sortedIds?.withIndex()?.associate { it.value to it.index } ?: emptyMap()
                            favoriteDevicesLiveData.value = Resource.success(
                                rooms.flatMap { it.devices }
                                    .filter { positions.containsKey(it.device.id.toString()) }
                                    .sortedWith(DeviceOrderComparator(nullsLast(naturalOrder()), positions))
                            )
                            favoriteDevicesLiveData
                        }
                    } else {
                        // Rooms with null data and no error, such as while loading, return the
                        // shared LiveData without setting a new value.
                        favoriteDevicesLiveData
                    }
                }
                else -> responseLiveData
            }
        }
    }

    /**
     * Same flow as the Amadeo access list, but the request uses the residency's buildingId and a
     * failed request carries null data.
     */
    override fun getSaltoDoorAccessForCurrentUser(): LiveData<Resource<List<SaltoSvnDoorAccess>>> {
        val savedLiveData = MutableLiveData<Resource<List<SaltoSvnDoorAccess>>>()
        val hasResidency = Ref.BooleanRef()
        return Transformations.switchMap(unitRepository.getCurrentResidency()) { resource ->
            val residency = resource.data
            if (resource.status == Status.SUCCESS && residency != null) {
                if (!hasResidency.element) {
                    hasResidency.element = true
                    return@switchMap Transformations.switchMap(saltoSvnService.getDoorAccessList(residency.buildingId)) { response ->
                        when (response) {
                            is ApiSuccess -> savedLiveData.value = Resource.success(response.body.map { SaltoSvnDoorAccess(it) })
                            is ErrorApiResponse -> savedLiveData.value = Resource.error(response.errorMessage, null, response.errorCode)
                            else -> {}
                        }
                        savedLiveData
                    }
                }
            } else if (resource.status == Status.ERROR) {
                savedLiveData.value = Resource.error(resource.message, null, resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
            }
            savedLiveData
        }
    }

    /**
     * Same residency-once flow, fetching the building's mobile key by buildingId and wrapping the
     * body in SaltoSvnMobileKey.
     */
    override fun getSaltoSvnMobileKeyForCurrentBuilding(): LiveData<Resource<SaltoSvnMobileKey>> {
        val savedLiveData = MutableLiveData<Resource<SaltoSvnMobileKey>>()
        val hasResidency = Ref.BooleanRef()
        return Transformations.switchMap(unitRepository.getCurrentResidency()) { resource ->
            val residency = resource.data
            if (resource.status == Status.SUCCESS && residency != null) {
                if (!hasResidency.element) {
                    hasResidency.element = true
                    return@switchMap Transformations.switchMap(saltoSvnService.getMobileKey(residency.buildingId)) { response ->
                        when (response) {
                            is ApiSuccess -> savedLiveData.value = Resource.success(SaltoSvnMobileKey(response.body))
                            is ErrorApiResponse -> savedLiveData.value = Resource.error(response.errorMessage, null, response.errorCode)
                            else -> {}
                        }
                        savedLiveData
                    }
                }
            } else if (resource.status == Status.ERROR) {
                savedLiveData.value = Resource.error(resource.message, null, resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
            }
            savedLiveData
        }
    }

    /**
     * DoorCodeDetailRunnable does the work on the disk executor and is given the id list and the
     * output LiveData. The LiveData is returned before any value is posted.
     */
    override fun getUnitDoorCodeDetailsForDevices(deviceIdList: List<Long>): LiveData<Resource<List<DoorCodeDetail>>> {
        val responseLiveData = MutableLiveData<Resource<List<DoorCodeDetail>>>()

        executorProvider.diskIO().execute(
            DoorCodeDetailRunnable(deviceIdList, responseLiveData, 0, this)
        )

        return responseLiveData
    }

    /**
     * The move runs on the network executor, and MoveDeviceRunnable reports the outcome through
     * the returned Boolean LiveData.
     */
    override fun moveDeviceToRoom(deviceId: Long, roomId: Long): LiveData<Boolean> {
        val responseLiveData = MutableLiveData<Boolean>()

        executorProvider.networkIO().execute(
            MoveDeviceRunnable(this, deviceId, roomId, responseLiveData)
        )

        return responseLiveData
    }

    /**
     * Unlike moveDeviceToRoom, this work is queued on the disk executor.
     */
    override fun setOutletAsLight(deviceId: Long, isLight: Boolean): LiveData<Boolean> {
        val responseLiveData = MutableLiveData<Boolean>()

        executorProvider.diskIO().execute(
            SetOutletAsLightRunnable(this, deviceId, responseLiveData, isLight)
        )

        return responseLiveData
    }

    override fun toggleFavoriteDevice(deviceId: Long): LiveData<Boolean> =
        assortmentRepository.toggleFavoriteDevice(deviceId)

    /**
     * Sends the location for the current residency's Amadeo door. Accuracy is a Float truncated by
     * toInt, so 12.8 is sent as 12.
     */
    override fun unlockAmadeoDoorForCurrentUser(location: Location): LiveData<Resource<Boolean>> {
        val responseLiveData = MutableLiveData<Resource<Boolean>>()
        val hasResidency = Ref.BooleanRef()
        return Transformations.switchMap(unitRepository.getCurrentResidency()) { resource ->
            val residency = resource.data
            if (resource.status == Status.SUCCESS && residency != null) {
                // Only the first residency unlocks.
                if (!hasResidency.element) {
                    hasResidency.element = true
                    return@switchMap Transformations.switchMap(
                        amadeoService.unlockDoorForGps(
                            residency.id,
                            AmadeoDoorUnlockForGpsBody(
                                altitude = location.altitude,
                                latitude = location.latitude,
                                longitude = location.longitude,
                                accuracy = location.accuracy.toInt()
                            )
                        )
                    ) { response ->
                        when (response) {
                            is ErrorApiResponse -> responseLiveData.value = Resource.error(response.errorMessage, false, response.errorCode)
                            else -> responseLiveData.value = Resource.success(true)
                        }
                        responseLiveData
                    }
                }
            } else if (resource.status == Status.ERROR) {
                // A residency error is reported with false as data, and UNKNOWN_ERROR_CODE when it
                // has no code.
                responseLiveData.value = Resource.error(resource.message, false, resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
            }
            responseLiveData
        }
    }

    /**
     * Turns BLE SDK callbacks into UnlockStateListener calls.
     */
    class UnlockCallback(val listener: DeviceRepository.UnlockStateListener) :
        IJustinBleResultAndDiscoverCallbacks {
        override fun onFailure(ex: JustinException?) {
            // A failure whose error code is 410 is reported to the listener as a successful
            // unlock. Every other failure, including a null exception, is reported as failed.
            if (ex != null && ex.errorCode == 410) {
                listener.onUnlockSucceeded()
            } else {
                listener.onUnlockFailed()
            }
        }

        /**
         * Finding the lock peripheral is what signals the start of the unlock to the listener.
         */
        override fun onPeripheralFound() {
            listener.onUnlockStarted()
        }

        /**
         * A null result is mapped to -1 before grouping. Only results in the ACCEPTED group call
         * onDisconnected, and all others call onUnlockFailed.
         */
        override fun onSuccess(result: Result?) {
            if (OpResult.getGroup(
                    result?.opResult ?: -1
                ) == OpResult.Group.ACCEPTED
            ) {
                listener.onDisconnected()
            } else {
                listener.onUnlockFailed()
            }
        }
    }

    /**
     * Returns at once and reports the outcome only through the listener. A JustinException thrown
     * while building the key, getting the SDK instance or starting the opening is reported as
     * onUnlockFailed.
     */
    override fun unlockSaltoSvnLock(
        key: String,
        context: Context,
        unlockStateListener: DeviceRepository.UnlockStateListener
    ) {
        val callback: IJustinBleResultAndDiscoverCallbacks

        try {
            callback = UnlockCallback(unlockStateListener)

            JustinBle.getInstance(context).startOpening(MobileKey(key), callback)
        } catch (ex: JustinException) {
            unlockStateListener.onUnlockFailed()
        }
    }

    /**
     * Same as updateDeviceName, but the body also carries the new icon name.
     */
    override fun updateDeviceNameAndIcon(
        deviceId: Long,
        updatedDeviceName: String,
        updatedIconName: String
    ): LiveData<Resource<Boolean>> {
        val responseLiveData = MutableLiveData<Resource<Boolean>>()

        return Transformations.switchMap(
            deviceService.updateDevice(
                deviceId,
                DeviceBody(
                    name = updatedDeviceName,
                    icon = updatedIconName
                )
            ),
            DeviceUpdateMapper(responseLiveData, this)
        )
    }
}

package app.room

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.account.CurrentUnitRoomsFunction
import app.assortment.AssortmentDao
import app.building.RoomNameUpdateFunction
import app.callbacks.NetworkBoundResource
import app.callbacks2.DeviceDao
import app.executor.ExecutorProvider
import app.feature.FeatureDao
import app.service.RoomService
import app.service.UnitService
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.device.Device
import com.sollarix.core.model.feature.Feature
import com.sollarix.core.model.room.Room
import com.sollarix.core.model.room.RoomWithDevices
import com.sollarix.core.repository.room.RoomRepository
import com.sollarix.core.repository.unit.UnitRepository
import com.sollarix.core.service.request.RoomBody
import com.sollarix.core.service.response.RoomResponse
import javax.inject.Inject
import javax.inject.Named

/**
 * Manages the room object, and also the devices and features in the room.
 *
 * @param assortmentDao DAO that interacts with the assortment objects in the database
 *
 * @param deviceDao DAO that interacts with the device objects in the database
 *
 * @param featureDao DAO that interacts with the feature objects in the database
 *
 * @param roomDao DAO that interacts with the room objects in the database
 *
 * @param unitRepository Repository that can be used to fetch the unitId.
 *
 * @param roomService Service used to fetch and rename rooms on the server.
 *
 * @param unitService Service used to fetch the rooms of a unit from the server.
 *
 * @param roomsLiveData This is the source of truth of the ordered rooms of the current unit. It is a
 * named instance of type MutableLiveData<Resource<List<RoomWithDevices>>> that is being injected into the repository.
 */
class RoomRepositoryImpl @Inject constructor(
    val assortmentDao: AssortmentDao,
    val deviceDao: DeviceDao,
    val featureDao: FeatureDao,
    val roomDao: RoomDao,
    val unitRepository: UnitRepository,
    val roomService: RoomService,
    val unitService: UnitService,
    val executorProvider: ExecutorProvider,
    @Named("roomRepositoryOrderedRoomsLiveData")
    val roomsLiveData: MutableLiveData<Resource<List<RoomWithDevices>>>,
) : RoomRepository {
    /*
     * ********************************************
     * START CACHEABLE
     * ********************************************
     */

    override fun getRooms(): LiveData<Resource<List<RoomWithDevices>>> {
        // A new trigger is created for every call and handed to CurrentUnitRoomsFunction.
        val trigger = MutableLiveData<Resource<List<RoomWithDevices>>>()
        // switchMap re-runs the function whenever the current unit id changes and drops the
        // previous unit's source.
        return Transformations.switchMap(unitRepository.getCurrentUnitId(), CurrentUnitRoomsFunction(trigger, this))
    }

    /**
     * Fetches from the network when asked to, or when the room is not in the database.
     */
    override fun getRoom(roomId: Long, shouldFetchFromNetwork: Boolean): LiveData<Resource<RoomWithDevices>> = object : NetworkBoundResource<RoomWithDevices, RoomResponse>(executorProvider) {
        override fun saveCallResult(item: RoomResponse) = saveRoomGraph(item)

        override fun shouldFetch(data: RoomWithDevices?) = shouldFetchFromNetwork || data == null

        override fun createCall() = roomService.getRoom(roomId)

        override fun loadFromDb(): LiveData<RoomWithDevices> {
            return roomDao.getRoom(roomId)
        }
    }.asLiveData()

    /*
     * ********************************************
     * END CACHEABLE
     * ********************************************
     */

    override fun getUnorderedRoomsForUnit(unitId: Long, shouldFetchFromNetwork: Boolean): LiveData<Resource<List<RoomWithDevices>>> = RoomNetworkBoundResource(this, shouldFetchFromNetwork, unitId, executorProvider).asLiveData()

    override fun updateRoomName(roomId: Long, updatedRoomName: String): LiveData<Resource<Boolean>> {
        val trigger = MutableLiveData<Resource<Boolean>>()
        // Subscribes to the rename call and lets RoomNameUpdateFunction map its response into a
        // Boolean resource.
        return Transformations.switchMap(
            roomService.updateRoomName(roomId, RoomBody(updatedRoomName)),
            RoomNameUpdateFunction(trigger, this),
        )
    }

    /**
     * Saves the graph of the room object.
     * First it saves the room, and then it saves the devices, and then the features
     *
     * Do not call this on main thread.
     *
     * @param response REST api response for the room being saved.
     */
    @WorkerThread
    fun saveRoomGraph(response: RoomResponse) {
        val updatedRoomId = response.id
        // Only active devices count. Inactive ones are never passed to setActiveDevices or
        // insertDevice.
        val updatedDeviceIds = response.devices.filter(com.sollarix.core.service.response.DeviceResponse::active).map(com.sollarix.core.service.response.DeviceResponse::id)
        // Runs before the room and device inserts.
        deviceDao.setActiveDevices(updatedRoomId, updatedDeviceIds)
        roomDao.insertRoom(
            Room(response),
        )
        // Each device is inserted before its features.
        response.devices.filter(com.sollarix.core.service.response.DeviceResponse::active).forEach { device ->
            deviceDao.insertDevice(Device(device))
            device.features.forEach { feature ->
                featureDao.insertFeature(
                    Feature(feature, featureDao.getFeature(feature.id))
                )
            }
        }
    }
}

package app.room

import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.room.RoomWithDevices

/**
 * This class handles ordering all of the incoming list of rooms, and also ordering the devices in the rooms,
 * by the assortment of the unit.
 * After that, it just takes the list and broadcasts it with the postValue().
 *
 * @param repository Should be the repository that is the source of truth and this is just inserting the list of rooms
 * into the LiveData instance in your repository.
 */
class RoomsPostTask(
    private val repository: RoomRepositoryImpl,
    private val unitId: Long,
    private val rooms: List<RoomWithDevices>,
    private val resource: Resource<List<RoomWithDevices>>,
) : Runnable {
    override fun run() {
        var list = rooms
        // This is a database read, so this task must run off the main thread. With no assortment
        // for the unit, the rooms keep their incoming order.
        val roomAssortment = repository.assortmentDao.getAssortment(unitId)
        if (roomAssortment != null) {
            // Maps each id to its position, e.g. sortedIds ["7", "3"] gives {"7"=0, "3"=1}. Rooms
            // missing from the map sort last, and sortedWith is stable, so they keep their
            // relative order.
            val roomsSortOrder = roomAssortment.sortedIds.withIndex().associate { it.value to it.index }
            val roomDevicesSortOrder = roomAssortment.children
            list =
                rooms
                    .sortedWith(RoomOrderComparator(nullsLast<Int>(), roomsSortOrder))
                    .toMutableList()
                    .let {
                        // When children is null, or a room has no matching parentId, that room
                        // keeps its device order.
                        roomDevicesSortOrder?.let { roomDevicesAssortments ->
                            it.map { roomWithDevices ->
                                roomDevicesAssortments.find { roomDevicesAssortment ->
                                    roomDevicesAssortment.parentId?.toLong() == roomWithDevices.room.id
                                }?.let { roomDevicesAssortment ->
                                    val devicesSortOrder =
                                        roomDevicesAssortment.sortedIds.withIndex().associate { indexedValue ->
                                            indexedValue.value to indexedValue.index
                                        }
                                    // Mutates the RoomWithDevices objects from the incoming list
                                    // in place.
                                    roomWithDevices.devices =
                                        roomWithDevices.devices.sortedWith(
                                            DeviceOrderComparator(nullsLast<Int>(), devicesSortOrder),
                                        )
                                }
                                roomWithDevices
                            }
                        } ?: it.toList()
                    }
        }

        val listResource = when (resource.status) {
            Status.LOADING -> Resource.loading(list)
            Status.SUCCESS -> Resource.success(list)
            // RoomsResourceFunction handles ERROR before queueing this task, so this branch is not
            // expected to be reached.
            Status.ERROR -> throw IllegalStateException("This should never happen, errors should be caught above")
        }

        // postValue is used because this runs on a background executor. Rapid posts may be merged,
        // so observers see only the latest.
        repository.roomsLiveData.postValue(listResource)
    }
}

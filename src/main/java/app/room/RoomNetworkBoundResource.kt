/*
 * Loads one unit's rooms through NetworkBoundResource: rooms are read from RoomDao by unitId, and
 * UnitService is asked for them when a fetch is forced or nothing was loaded; the fetched ids go
 * to retainRoomIds, then each room is saved through saveRoomGraph.
 */
package app.room

import androidx.lifecycle.LiveData
import api.ApiResponse
import app.callbacks.NetworkBoundResource
import app.executor.ExecutorProvider
import com.sollarix.core.model.room.RoomWithDevices
import com.sollarix.core.service.response.RoomResponse

class RoomNetworkBoundResource(
    private val repository: RoomRepositoryImpl,
    private val shouldFetchFromNetwork: Boolean,
    private val unitId: Long,
    executorProvider: ExecutorProvider,
) : NetworkBoundResource<List<RoomWithDevices>, List<RoomResponse>>(executorProvider) {

    override fun saveCallResult(item: List<RoomResponse>) {
        repository.roomDao.retainRoomIds(item.map(RoomResponse::id))
        item.forEach(repository::saveRoomGraph)
    }

    override fun shouldFetch(data: List<RoomWithDevices>?): Boolean {
        // An empty list from the database is not null, so on its own it does not trigger a fetch.
        return shouldFetchFromNetwork || data == null
    }

    override fun createCall(): LiveData<ApiResponse<List<RoomResponse>>> {
        return repository.unitService.getRoomsForUnit(unitId)
    }

    override fun loadFromDb(): LiveData<List<RoomWithDevices>> {
        return repository.roomDao.getRoomsByUnit(unitId)
    }
}

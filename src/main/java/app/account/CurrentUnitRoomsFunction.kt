package app.account

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.room.RoomNetworkBoundResource
import app.room.RoomRepositoryImpl
import app.room.RoomsResourceFunction
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.room.RoomWithDevices

/**
 * Maps the current unit id to that unit's ordered rooms. An error sets an empty list; a known unit
 * id switches to the rooms fetched from the server for that unit; a result without an id and
 * without an error returns the data unchanged.
 */
class CurrentUnitRoomsFunction(
    private val data: MutableLiveData<Resource<List<RoomWithDevices>>>,
    private val roomRepository: RoomRepositoryImpl
) : Function<Resource<Long>, LiveData<Resource<List<RoomWithDevices>>>> {
    override fun apply(resource: Resource<Long>): LiveData<Resource<List<RoomWithDevices>>> {
        val unitId = resource.data
        if (resource.status == Status.ERROR) {
            data.value = Resource.error(resource.message, emptyList(), resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
        } else if (unitId != null) {
            return Transformations.switchMap(
                RoomNetworkBoundResource(roomRepository, true, unitId, roomRepository.executorProvider).asLiveData(),
                RoomsResourceFunction(roomRepository, unitId)
            )
        }
        return data
    }
}

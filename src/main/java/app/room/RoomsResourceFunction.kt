package app.room

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.room.RoomWithDevices

/**
 * Takes a Resource of rooms, and orders them on a background thread.
 *
 * If there is an error, then this just passes it through.
 *
 * @param repository Should be whatever room repository implementation you are using
 * @param unitId unitId corresponding to the rooms you are fetching.
 */
class RoomsResourceFunction(private val repository: RoomRepositoryImpl, private val unitId: Long) :
    Function<Resource<List<RoomWithDevices>>, LiveData<Resource<List<RoomWithDevices>>>> {
    /**
     * Always returns the repository's shared roomsLiveData. Ordered results reach it later, from
     * the disk executor.
     */
    override fun apply(resource: Resource<List<RoomWithDevices>>): LiveData<Resource<List<RoomWithDevices>>> {
        val list: List<RoomWithDevices>? = resource.data

        // Loading or success with null data posts nothing, so observers keep the last value.
        when (resource.status) {
            // setValue must run on the main thread. The error is published with null data, and a
            // missing code falls back to UNKNOWN_ERROR_CODE.
            Status.ERROR -> repository.roomsLiveData.setValue(
                Resource.error(
                    resource.message,
                    null,
                    resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE,
                ),
            )
            else ->
                if (list != null) {
                    // Orders the rooms off the main thread
                    repository.executorProvider.diskIO()
                        .execute(RoomsPostTask(repository, unitId, list, resource))
                }
        }
        return repository.roomsLiveData
    }
}

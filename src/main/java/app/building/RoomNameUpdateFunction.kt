package app.building

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiResponse
import api.ApiSuccess
import api.ErrorApiResponse
import app.room.RoomRepositoryImpl
import app.room.RoomSaveTask
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.service.response.RoomResponse

/**
 * A renamed room is saved on the disk executor and success is reported before that save finishes;
 * an error response reports its message and code. Other responses leave data unchanged.
 */
class RoomNameUpdateFunction(
    private val data: MutableLiveData<Resource<Boolean>>,
    private val repository: RoomRepositoryImpl
) : Function<ApiResponse<RoomResponse>, LiveData<Resource<Boolean>>> {
    override fun apply(response: ApiResponse<RoomResponse>): LiveData<Resource<Boolean>> {
        when (response) {
            is ApiSuccess -> {
                repository.executorProvider.diskIO().execute(RoomSaveTask(repository, response))
                data.value = Resource.success(true)
            }
            is ErrorApiResponse -> data.value = Resource.error(response.errorMessage, false, response.errorCode)
            else -> {}
        }
        return data
    }
}

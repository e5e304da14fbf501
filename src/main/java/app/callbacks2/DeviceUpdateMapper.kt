package app.callbacks2

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiResponse
import api.ApiSuccess
import api.ErrorApiResponse
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.service.response.DeviceResponse

/**
 * The updated device is saved on the disk executor and success is reported before that save
 * finishes; an error response reports its message and code. Other responses leave the value
 * untouched.
 */
class DeviceUpdateMapper(
    private val updateResult: MutableLiveData<Resource<Boolean>>,
    private val repository: DeviceRepositoryImpl
) : Function<ApiResponse<DeviceResponse>, LiveData<Resource<Boolean>>> {
    override fun apply(response: ApiResponse<DeviceResponse>): LiveData<Resource<Boolean>> {
        when (response) {
            is ApiSuccess -> {
                repository.executorProvider.diskIO().execute { repository.saveDevice(response.body) }
                updateResult.value = Resource.success(true)
            }
            is ErrorApiResponse -> updateResult.value = Resource.error(response.errorMessage, false, response.errorCode)
            else -> {}
        }
        return updateResult
    }
}

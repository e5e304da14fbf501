/*
 * Converts an API response into a Resource on liveData, for one of two jobs picked by classId: 0
 * treats captured as a DeviceRepositoryImpl and reports success as true, and any other value
 * treats it as a GuestRepositoryImpl and reports the new guest's ID. A success first queues a
 * follow-up task on the repository's disk executor, then publishes without waiting for that task.
 * The value is set with setValue, so apply must be called on the main thread. In every branch it
 * returns liveData.
 */
package app.callbacks2

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.service.response.GuestResponse
import api.ApiResponse
import api.ApiSuccess
import api.ErrorApiResponse
import app.guest.GuestLambda11
import app.guest.GuestRepositoryImpl

/**
 * Maps API response to a transformed resource result.
 * Handles error cases and success scenarios.
 */
class DeviceOrGuestResultMapper(
    // 0 handles a device name update, any other value handles a guest creation
    private val classId: Int,
    private val liveData: MutableLiveData<Any?>,
    private val captured: Any
) : Function<Any?, Any> {

    override fun apply(value: Any?): Any =
        when (classId) {
            0 -> {
                val repository = captured as DeviceRepositoryImpl
                // A null response, or any ApiResponse that is neither ApiSuccess nor
                // ErrorApiResponse, leaves liveData's current value untouched.
                when (val dataSource = value as ApiResponse<*>?) {
                    is ApiSuccess -> {
                        repository.executorProvider.diskIO().execute(DeviceLambda19(0, repository, dataSource))

                        liveData.apply { this.value = Resource.success(data = true) }
                    }
                    is ErrorApiResponse ->
                        liveData.apply {
                            this.value = Resource.error(dataSource.errorMessage, false, dataSource.errorCode)
                        }
                    else -> liveData
                }
            }

            else -> {
                val repository = captured as GuestRepositoryImpl
                val dataSource = value as ApiResponse<*>?
                if (dataSource is ApiSuccess) {
                    val response = dataSource.body as GuestResponse
                    repository.executorProvider.diskIO().execute(GuestLambda11(0, repository, response))

                    liveData.apply { this.value = Resource.success(data = response.id) }
                } else {
                    // Unlike the device branch, anything but ApiSuccess, null included, is
                    // published as an error. Without an ErrorApiResponse, both message and code
                    // are absent, and the code becomes UNKNOWN_ERROR_CODE.
                    val error = dataSource as? ErrorApiResponse
                    liveData.apply {
                        this.value = Resource.error(
                            error?.errorMessage, null, error?.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                        )
                    }
                }
            }
        }
}

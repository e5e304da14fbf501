/*
 * Moves a device to a room by running the service call synchronously on the calling thread. The
 * response, successful or not, is then queued on the disk executor together with the result
 * LiveData and the repository.
 */
package app.callbacks2

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.service.response.DeviceResponse
import retrofit2.Response
import timber.log.Timber

class MoveDeviceRunnable(
    private val repository: DeviceRepositoryImpl,
    private val deviceId: Long,
    private val roomId: Long,
    private val deviceMovedLiveData: MutableLiveData<Boolean>
) : Runnable {
    override fun run() {
        val response: Response<DeviceResponse> = try {
            repository.deviceService.moveDeviceToRoom(
                deviceId,
                roomId
            ).execute()
        } catch (e: Exception) {
            // If the call throws, for example on a network failure, false is reported with
            // postValue, which may be called off the main thread. The method then returns before
            // anything is queued.
            Timber.e(e, "Error moving device: ")
            deviceMovedLiveData.postValue(false)
            return
        }

        // Handling of the response, including non-success codes, is passed on to the disk
        // executor.
        repository.executorProvider.diskIO().execute(
            DeviceRepositoryImplLambda22(
                response,
                deviceMovedLiveData,
                repository
            )
        )
    }
}

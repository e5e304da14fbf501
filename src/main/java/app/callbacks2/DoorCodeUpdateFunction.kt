/*
 * Reacts to the response of a door-code update request. On a success or an empty response it arms
 * a 20 second timeout and switches the caller to observing the device's stored door-code details,
 * mapped through DoorCodeResultMapper. On an error it marks the result as failed. The flags
 * isNoResponse and isReceive are shared by reference with the timeout task and the mapper.
 */
package app.callbacks2

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import api.ApiResponse
import api.ApiSuccess
import api.EmptyApiResponse
import api.ErrorApiResponse
import com.sollarix.core.livedata.api.Resource
import kotlin.jvm.internal.Ref
import timber.log.Timber

@Suppress("MemberVisibilityCanBePrivate")
class DoorCodeUpdateFunction(
    private val deviceRepositoryImpl: DeviceRepositoryImpl,
    private val deviceId: Long,
    private val doorCodeResult: MutableLiveData<Resource<Boolean>>,
    private val isNoResponse: Ref.BooleanRef,
    private val currentCodeId: String,
    private val isReceive: Ref.BooleanRef
) : Function<Any?, Any?> {

    /*
    Door Code Update chaining
     */
    override fun apply(input: Any?): Any {
        val apiResponse = input as ApiResponse<Void?>
        var finalLiveData: LiveData<Resource<Boolean>> = doorCodeResult
        if (apiResponse is EmptyApiResponse || apiResponse is ApiSuccess) {
            // Captured at the moment the request is accepted and passed on to the mapper together
            // with the shared flags.
            val timeInMillis = System.currentTimeMillis()
            Timber.e("Starting the no response runnable")
            val doorCodeNoResponseTask = DoorCodeNoResponseTask(
                isNoResponse,
                deviceRepositoryImpl,
                deviceId,
                doorCodeResult,
                currentCodeId
            )
            // After 20000 ms on the main-thread handler, DoorCodeNoResponseTask hands the timeout
            // handling to the disk-IO executor.
            deviceRepositoryImpl.executorProvider.mainThreadHandler().postDelayed(doorCodeNoResponseTask, 20000L)

            val observeLiveData = deviceRepositoryImpl.doorCodeDetailDao.observeDoorCodeDetails(deviceId)
            finalLiveData = Transformations.switchMap(observeLiveData, DoorCodeResultMapper(isReceive, doorCodeResult, currentCodeId, isNoResponse, timeInMillis))
        } else if (apiResponse is ErrorApiResponse) {
            doorCodeResult.value = Resource.error(apiResponse.errorMessage, false, apiResponse.errorCode)
        }

        // Other response types return doorCodeResult with its value untouched.
        return finalLiveData
    }

}

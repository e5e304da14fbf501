/*
 * Bundles two unrelated callbacks, chosen by which interface method is invoked. As a critical
 * section it asks the uploader's event store whether the transport context still has pending
 * events. As a LiveData function it handles an API response for a device name and icon update
 * (action 0) or a new routine (any other action). It writes success or error into the caller's
 * result LiveData and returns that same LiveData. The meaning of first and second depends on the
 * path used, so constructor values must match it.
 */
package app.callbacks2

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import api.ApiResponse
import api.ApiSuccess
import api.ErrorApiResponse
import app.routine.RoutineRepositoryImpl
import app.routine.RoutineSaveTask
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.service.response.RoutineResponse

@Suppress("MemberVisibilityCanBePrivate")
class StatusUpdateFunction(private val action: Int, private val first: Any?, private val second: Any?) : SynchronizationGuard.CriticalSection<Any?>, Function<Any?, Any?> {

    /*
    whether the event store still holds events for the transport context
     */
    override fun execute(): Any {
        val uploader = first as Uploader
        val transportContext = second as TransportContext
        return uploader.eventStore.hasPendingEventsFor(transportContext)
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?) = when (action) {
        0 -> {
            val deviceRepositoryImpl = first as DeviceRepositoryImpl
            val updateNameIconResult = second as MutableLiveData<Resource<Boolean>>
            val apiResponse = input as ApiResponse<Void?>
            when (apiResponse) {
                is ApiSuccess -> {
                    // The successful response is persisted by a disk-IO task while success is
                    // reported immediately, so observers can see true before the save finishes.
                    deviceRepositoryImpl.executorProvider.diskIO().execute(DeviceNameIconTask(0, deviceRepositoryImpl, apiResponse))
                    val result = Resource.success(true)
                    updateNameIconResult.value = result
                }
                is ErrorApiResponse -> {
                    val result = Resource.error<Boolean>(apiResponse.errorMessage, false, apiResponse.errorCode)
                    updateNameIconResult.value = result
                }
                else -> {
                }
            }

            // Responses that are neither success nor error leave the value as it was.
            updateNameIconResult
        }
        else -> {
            val routineRepositoryImpl = first as RoutineRepositoryImpl
            val newRoutineResult = second as MutableLiveData<Resource<RoutineResponse?>>
            val postRoutineResponse = input as ApiResponse<RoutineResponse?>
            when (postRoutineResponse) {
                is ApiSuccess -> {
                    val routineResponse = postRoutineResponse.body()
                    // On success this branch writes nothing to newRoutineResult itself. It passes
                    // that LiveData to RoutineSaveTask along with the response body.
                    routineRepositoryImpl.executorProvider.diskIO().execute(RoutineSaveTask(routineRepositoryImpl, routineResponse, 0, newRoutineResult))
                }
                is ErrorApiResponse -> {
                    // Unlike the name-and-icon branch, a missing error code here falls back to
                    // UNKNOWN_ERROR_CODE.
                    val result = Resource.error<RoutineResponse?>(postRoutineResponse.errorMessage, null, postRoutineResponse.errorCode
                        ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
                    newRoutineResult.value = result
                }
                else -> {
                    // Any other response, such as an empty one, is reported as an error with no
                    // message.
                    val result = Resource.error<RoutineResponse?>(null, null, SollarixErrorCode.UNKNOWN_ERROR_CODE)
                    newRoutineResult.value = result
                }
            }

            newRoutineResult
        }
    }
}

/*
 * Sends one pending virtual key to the access-management service as a blocking call and wraps the
 * outcome in a Resource. It first insists on an end date, then builds the request body, runs the
 * call synchronously and maps the reply. A missing end date, any exception while building or
 * sending, and any unsuccessful or bodiless response all become errors with the unknown error
 * code, so callers only need to check the Resource.
 */
package app.db.virtualkey

import androidx.annotation.WorkerThread

import app.service.AccessManagementService

import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.virtualkey.PendingVirtualKey
import com.sollarix.core.service.request.VirtualKeyBody
import com.sollarix.core.service.response.VirtualKeyResponse

import retrofit2.Response

object VirtualKeyCreator {

    /* Warning: Cannot be run on the main thread */
    @WorkerThread
    fun createVirtualKey(guestId: Long, pendingVirtualKey: PendingVirtualKey, accessManagementService: AccessManagementService): Resource<VirtualKeyResponse> {

        // The end date is checked before any request is built, so no call is sent for a key
        // without one.
        val endDate = pendingVirtualKey.endDate ?: run {
            return Resource.error(
                "Error creating virtual key: endDate cannot be null.",
                null,
                SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }

        val response: Response<VirtualKeyResponse>

        try {
            val virtualKeyBody = VirtualKeyBody(guestId, pendingVirtualKey.startDate, endDate,
                    pendingVirtualKey.allDay.run { if (this) "00:00:00" else pendingVirtualKey.startTime },
                    pendingVirtualKey.allDay.run { if (this) "00:00:00" else pendingVirtualKey.endTime },
                    pendingVirtualKey.daysOfWeek,
                    pendingVirtualKey.continuous,
                    pendingVirtualKey.message,
                    pendingVirtualKey.pendingAccessOptions)

            val getVirtualKeyCall = accessManagementService.postVirtualKey(virtualKeyBody)
            // execute blocks the calling thread until the server replies, which is why this must
            // run off the main thread.
            response = getVirtualKeyCall.execute()
        } catch (e: Exception) {
            return Resource.error(
                "Error creating virtual key: ${e.message}",
                null,
                SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }

        val resource: Resource<VirtualKeyResponse>

        val virtualKeyResponse: VirtualKeyResponse? = response.body()

        resource = when {
            // A successful status with a null body still counts as an error; the error message
            // comes from the error body and may be null.
            response.isSuccessful && virtualKeyResponse != null -> Resource.success(virtualKeyResponse)
            else -> Resource.error(response.errorBody()?.string(), null, SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }

        return resource
    }
}

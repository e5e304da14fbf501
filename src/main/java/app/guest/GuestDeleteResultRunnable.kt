/*
 * Turns a guest delete response into a Boolean resource on a background thread and posts it to
 * data. The local row is deleted only when the server returned an empty response.
 */
package app.guest

import androidx.lifecycle.MutableLiveData
import api.ApiResponse
import api.EmptyApiResponse
import api.ErrorApiResponse
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource

class GuestDeleteResultRunnable(
    private val guestId: Long,
    private val data: MutableLiveData<Any?>,
    private val response: ApiResponse<*>,
    private val repository: GuestRepositoryImpl,
) : Runnable {

    override fun run() {
        val resource: Resource<Boolean>
        if (response is EmptyApiResponse) {
            // The DAO call runs here because this runnable is queued on the disk executor.
            repository.guestDao.deleteById(guestId)
            resource = Resource.success(true)
        } else if (response is ErrorApiResponse) {
            resource = Resource.error(response.errorMessage, false, response.errorCode)
        } else {
            // A response that is neither empty nor an error type is reported as a generic error.
            resource = Resource.error("Error deleting guest.", false, SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }
        data.postValue(resource)
    }
}

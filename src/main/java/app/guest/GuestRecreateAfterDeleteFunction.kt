/*
 * Runs when the server answers a guest delete. An empty response counts as success: the local
 * guest row is removed on the disk executor, and a new guest is created for the same host
 * residency with the new keys. Any other response ends the chain with an error in data.
 */
package app.guest

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import api.ApiResponse
import api.EmptyApiResponse
import api.ErrorApiResponse
import app.callbacks2.CallbackLambda4
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.guest.PendingGuest
import com.sollarix.core.model.virtualkey.PendingVirtualKey

class GuestRecreateAfterDeleteFunction(
    private val repository: GuestRepositoryImpl,
    private val hostResidencyId: Long,
    private val guest: PendingGuest,
    private val data: MutableLiveData<Any?>,
    private val guestId: Long,
    private val newVirtualKeys: List<PendingVirtualKey>,
) : Function<Any?, Any?> {

    override fun apply(input: Any?): Any? {
        var result: LiveData<Any?> = data
        val response = input as ApiResponse<*>
        if (response is EmptyApiResponse) {
            // The local delete is queued rather than awaited, so it may finish before or after the
            // create request returns.
            repository.executorProvider.diskIO().execute(LocalGuestDeleteRunnable(repository, guestId))
            result = Transformations.switchMap(
                repository.createGuest(hostResidencyId, guest),
                CallbackLambda4(data, repository, newVirtualKeys, 1)
            )
        } else {
            // A response that is neither empty nor an ErrorApiResponse gives a null message and
            // UNKNOWN_ERROR_CODE.
            val errorResponse = response as? ErrorApiResponse
            data.value = Resource.error(
                errorResponse?.errorMessage,
                null,
                errorResponse?.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
            )
        }
        return result
    }
}

/*
 * Starts a guest creation chain from a Resource<Long> id. If the id is present, it creates the
 * guest with that id and switches to GuestLambda5, which creates the given key for the new guest
 * and writes the outcome into data. An ERROR input is copied into data, and a LOADING input
 * returns data unchanged.
 */
package app.guest

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.guest.PendingGuest
import com.sollarix.core.model.virtualkey.PendingVirtualKey

class GuestCreationFunction(
    private val data: MutableLiveData<Any?>,
    private val repository: GuestRepositoryImpl,
    private val guest: PendingGuest,
    private val key: PendingVirtualKey,
) : Function<Any?, Any?> {

    override fun apply(input: Any?): Any? {
        var result: LiveData<Any?> = data
        val resource = input as Resource<Long>
        val id = resource.data
        if (resource.status == Status.SUCCESS && id != null) {
            result = Transformations.switchMap(
                repository.createGuest(id, guest),
                GuestLambda5(data, repository, key, 0)
            )
        } else if (resource.status == Status.ERROR) {
            // The input's error code is kept when it has one, and otherwise UNKNOWN_ERROR_CODE is
            // used.
            data.value = Resource.error(resource.message, null, resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }
        return result
    }
}

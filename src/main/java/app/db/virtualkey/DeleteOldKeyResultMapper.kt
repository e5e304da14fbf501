/*
 * Turns the result of deleting an old virtual key into a final Resource on a shared LiveData, for
 * use as a switchMap function.
 */
package app.db.virtualkey

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status

class DeleteOldKeyResultMapper(
    private val liveData: MutableLiveData<Resource<Boolean>>,
    private val previousResult: Boolean
) : Function<Resource<Boolean>, LiveData<Resource<Boolean>>> {
    override fun apply(resource: Resource<Boolean>): LiveData<Resource<Boolean>> {
        val data = resource.data

        // ERROR or null data keeps the incoming message and code, using UNKNOWN_ERROR_CODE when
        // the code is null.
        val res = if (resource.status == Status.ERROR || data == null) {
            Resource.error(
                resource.message,
                false,
                resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
            )
        } else {
            // A delete whose data is false is reported as an error.
            if (!data) {
                Resource.error(
                    "Old virtual key could not be deleted.",
                    false,
                    SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
            } else {
                Resource.success(data)
            }
        }
        // Setting value directly requires the main thread, where switchMap calls apply; returning
        // the shared LiveData lets its observers see res.
        liveData.value = res
        return liveData
    }
}

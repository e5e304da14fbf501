/*
 * Chains a key result to deleting the old key id, letting DeleteOldKeyResultMapper write the
 * delete outcome into the shared LiveData.
 */
package app.db.virtualkey

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status

class UpdateExistingVirtualKeyMapper(
    private val liveData: MutableLiveData<Resource<Boolean>>,
    private val repository: VirtualKeyRepositoryImpl,
    private val id: Long
) : Function<Resource<Boolean>, LiveData<Resource<Boolean>>> {
    override fun apply(resource: Resource<Boolean>): LiveData<Resource<Boolean>> {
        val data = resource.data

        // Any status other than ERROR passes, and data is only checked for null, so data false
        // still deletes the old key.
        return if (resource.status != Status.ERROR && data != null) {
            Transformations.switchMap(
                repository.deleteVirtualKeyIds(
                    listOf(id)
                ),
                DeleteOldKeyResultMapper(liveData, data)
            )
        } else {
            // The delete is skipped and the error goes straight into the shared LiveData.
            liveData.value = Resource.error(
                resource.message,
                false,
                resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE,
            )
            liveData
        }
    }
}

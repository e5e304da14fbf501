/*
 * Creates a virtual key remotely, queues the returned key for local storage and posts true or an
 * error to the shared LiveData.
 */
package app.db.virtualkey

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.virtualkey.PendingVirtualKey

class CreateVirtualKeyRunnable(
    private val id: Long,
    private val pendingVirtualKey: PendingVirtualKey,
    private val repository: VirtualKeyRepositoryImpl,
    private val liveData: MutableLiveData<Resource<Boolean>>
) : Runnable {
    override fun run() {
        val resource = VirtualKeyCreator.createVirtualKey(
            id,
            pendingVirtualKey,
            repository.accessManagementService
        )
        val data = resource.data
        // SUCCESS without data counts as an error. Success is posted once the save is handed to
        // the disk executor, not once it is done.
        val res = if (resource.status == Status.SUCCESS && data != null) {
            repository.executorProvider.diskIO().execute(CallbackRunnable(repository, data))
            Resource.success(true)
        } else {
            // A missing error code falls back to UNKNOWN_ERROR_CODE.
            Resource.error(
                resource.message,
                false,
                resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
            )
        }
        liveData.postValue(res)
    }

}

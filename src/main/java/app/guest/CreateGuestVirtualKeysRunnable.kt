/*
 * Creates a guest's pending virtual keys one after another on the calling thread and posts a
 * single Boolean resource to data at the end. After each key is created it is saved locally by a
 * task queued on the disk executor, so some saves may finish after the result is posted.
 */
package app.guest

import androidx.lifecycle.MutableLiveData
import app.db.virtualkey.VirtualKeyCreator
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.virtualkey.PendingVirtualKey

class CreateGuestVirtualKeysRunnable(
    private val pendingVirtualKeys: List<PendingVirtualKey>,
    private val data: MutableLiveData<Any?>,
    private val guestId: Long,
    private val repository: GuestRepositoryImpl,
) : Runnable {

    override fun run() {
        // Creates the keys one by one and stops at the first failure.
        var failure: Resource<Boolean>? = null
        for (key in pendingVirtualKeys) {
            val keyResult = VirtualKeyCreator.instance.createVirtualKey(guestId, key, repository.accessManagementService)
            val response = keyResult.data
            // A SUCCESS status whose data is null counts as a failure too.
            if (keyResult.status == Status.SUCCESS && response != null) {
                repository.executorProvider.diskIO().execute(GuestLambda13(0, repository, response))
                continue
            }
            failure = Resource.error(keyResult.message, false, keyResult.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
            // Example: with three keys where the second fails, the first key stays saved, the
            // third is never tried, and the error is posted.
            break
        }
        data.postValue(failure ?: Resource.success(true))
    }
}

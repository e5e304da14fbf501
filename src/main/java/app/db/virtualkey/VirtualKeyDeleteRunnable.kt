/*
 * Deletes virtual keys remotely one by one, queues a local delete for each accepted id and posts
 * one overall Resource.
 */
package app.db.virtualkey

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource

class VirtualKeyDeleteRunnable(
    private val virtualKeyIds: List<Long>,
    private val liveData: MutableLiveData<Resource<Boolean>>,
    private val repository: VirtualKeyRepositoryImpl
) : Runnable {
    override fun run() {
        var errorResource: Resource<Boolean>? = null
        var exceptionResource: Resource<Boolean>? = null

        // With an empty id list no request is made and success(true) is posted.
        for (virtualKeyId in virtualKeyIds) {
            val response = try {
                repository.accessManagementService
                    .deleteVirtualKey(virtualKeyId).execute()
            } catch (e: Exception) {
                // A thrown exception stops the loop: later ids are never sent, but ids already
                // deleted remotely keep their queued local deletes.
                exceptionResource = Resource.error(
                    e.message,
                    false,
                    SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
                break
            }
            if (!response.isSuccessful) {
                // Only the last rejected response's error body is kept; that id stays stored
                // locally and the loop moves on.
                errorResource = Resource.error(
                    response.errorBody()?.string(),
                    false,
                    SollarixErrorCode.UNKNOWN_ERROR_CODE,
                )
                continue
            }

            repository.executorProvider.diskIO().execute(
                DeleteVirtualKeyIdRunnable(repository, virtualKeyId)
            )
        }

        // A request that threw stops the loop and wins over unsuccessful responses
        val finalResource = exceptionResource
            ?: errorResource
            ?: Resource.success(true)

        liveData.postValue(finalResource)
    }
}

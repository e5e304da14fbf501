/*
 * Asks the remote service to resend each virtual key in turn and posts one combined Resource;
 * nothing is stored locally.
 */
package app.db.virtualkey

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource

class VirtualKeyResendRunnable(
    private val virtualKeyIds: List<Long>,
    private val liveData: MutableLiveData<Resource<Boolean>>,
    private val repository: VirtualKeyRepositoryImpl
) : Runnable {
    override fun run() {
        var errorResource: Resource<Boolean>? = null
        var exceptionResource: Resource<Boolean>? = null

        // An empty list posts success(true) without any request.
        for (virtualKeyId in virtualKeyIds) {
            val response = try {
                repository.accessManagementService
                    .resendVirtualKey(virtualKeyId).execute()
            } catch (e: Exception) {
                // An exception ends the loop, leaving the remaining ids unsent even though earlier
                // ones were already resent.
                exceptionResource = Resource.error(
                    e.message,
                    false,
                    SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
                break
            }
            if (!response.isSuccessful) {
                // Rejections do not stop the loop; each one overwrites the last, so only the final
                // error body is reported.
                errorResource = Resource.error(
                    response.errorBody()?.string(),
                    false,
                    SollarixErrorCode.UNKNOWN_ERROR_CODE,
                )
            }
        }

        // A request that threw stops the loop and wins over unsuccessful responses
        val finalResource = exceptionResource
            ?: errorResource
            ?: Resource.success(true)

        liveData.postValue(finalResource)
    }
}

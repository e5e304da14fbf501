/*
 * Turns the server's answer to the has-password request into a Resource, which apply publishes on
 * the LiveData it was given and then returns.
 */
package app.auth

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiResponse
import api.ApiSuccess
import api.ErrorApiResponse
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.SollarixErrorCode

/**
 * Whether the account has a password, as the server answered; an error keeps its message and code.
 */
class AccountPasswordResult(
    private val passwordLiveData: MutableLiveData<Resource<Boolean>>
) : Function<ApiResponse<Boolean>, LiveData<Resource<Boolean>>> {
    override fun apply(response: ApiResponse<Boolean>): LiveData<Resource<Boolean>> {
        // This sets the value rather than posting it, so apply runs on the main thread. A response
        // that is neither a success nor an error becomes the unknown error code with null data.
        passwordLiveData.value = when (response) {
            is ApiSuccess -> Resource.success(response.body)
            is ErrorApiResponse -> Resource.error(response.errorMessage, null, response.errorCode)
            else -> Resource.error(null, null, SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }
        return passwordLiveData
    }
}

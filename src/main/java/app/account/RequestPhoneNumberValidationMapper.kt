/*
 * Turns the result of a phone number validation request into a Boolean resource, sets it on the
 * LiveData it was given, and returns that same LiveData on every path.
 */
package app.account

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiResponse
import api.ApiSuccess
import api.EmptyApiResponse
import api.ErrorApiResponse
import com.sollarix.core.livedata.api.Resource

class RequestPhoneNumberValidationMapper(
    private val mediatorLiveData: MutableLiveData<Resource<Boolean>>
) : Function<ApiResponse<Unit>, LiveData<Resource<Boolean>>> {
    override fun apply(response: ApiResponse<Unit>): LiveData<Resource<Boolean>> {
        // Any other response type returns at once, so the LiveData keeps its current value.
        mediatorLiveData.value = when (response) {
            is EmptyApiResponse, is ApiSuccess -> Resource.success(true)
            is ErrorApiResponse -> Resource.error(response.errorMessage, false, response.errorCode)
            else -> return mediatorLiveData
        }
        return mediatorLiveData
    }
}

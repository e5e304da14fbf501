/*
 * Maps the reply to a welcome-email request onto the Boolean LiveData that apply fills and
 * returns.
 */
package app.auth

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiResponse
import api.ApiSuccess
import api.EmptyApiResponse

/**
 * True when the server accepted the request, false for an error.
 */
class WelcomeEmailResult(
    private val successLiveData: MutableLiveData<Boolean>
) : Function<ApiResponse<Unit>, LiveData<Boolean>> {
    override fun apply(response: ApiResponse<Unit>): LiveData<Boolean> {
        // An EmptyApiResponse or an ApiSuccess gives true, and anything else gives false. Setting
        // the value needs the main thread.
        successLiveData.value = response is EmptyApiResponse || response is ApiSuccess
        return successLiveData
    }
}

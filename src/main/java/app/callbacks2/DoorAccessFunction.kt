/*
 * Maps an input into the MutableLiveData it was given and returns that same LiveData, choosing the
 * mapping by action. Action 0 turns an API response into a door-access list resource; any other
 * action wraps a boolean as a success resource.
 */
package app.callbacks2

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import api.ApiResponse
import api.ApiSuccess
import api.ErrorApiResponse
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.amadeo.AmadeoDoorAccess
import com.sollarix.core.service.response.AmadeoDoorAccessResponse

@Suppress("UNCHECKED_CAST")
class DoorAccessFunction(private val liveData: MutableLiveData<*>, private val action: Int) : Function<Any?, Any?> {

    override fun apply(input: Any?) = when (action) {
        0 -> {
            val result = liveData as MutableLiveData<Resource<List<AmadeoDoorAccess>>?>
            val apiResponse = input as ApiResponse<List<AmadeoDoorAccessResponse>?>
            // Responses that are neither success nor error, such as an empty one, leave the
            // current value unchanged.
            when (apiResponse) {
                is ApiSuccess -> {
                    val amadeoDoorAccessResponseList = apiResponse.body
                    // Each response becomes one AmadeoDoorAccess in the same order. A success with
                    // a null body throws at the non-null assertion.
                    val amadeoDoorAccessList = amadeoDoorAccessResponseList!!.map { response -> AmadeoDoorAccess(response) }

                    result.value = Resource.success(amadeoDoorAccessList)
                }
                is ErrorApiResponse -> {
                    result.value = Resource.error(apiResponse.errorMessage, listOf(), apiResponse.errorCode)
                }
                else -> {
                }
            }

            result
        }
        else -> {
            val forwardResult = liveData as MutableLiveData<Resource<Boolean?>>
            forwardResult.value = Resource.success(input as Boolean?)

            forwardResult
        }
    }
}

/*
 * Each database value is passed to Resource.a along with the stored ErrorApiResponse's message and
 * code, and the return value becomes the NetworkBoundResource's value.
 */
package app.callbacks

import androidx.lifecycle.Observer
import api.ApiResponse
import api.ErrorApiResponse
import com.sollarix.core.livedata.api.Resource

class ErrorResponseObserver(private val owner:NetworkBoundResource, private val response:ApiResponse) : Observer<Any?> {
    override fun onChanged(newData: Any?) {
        val errorResponse = response as ErrorApiResponse
        owner.setValue(Resource.a(errorResponse.errorMessage, newData, errorResponse.errorCode))
    }
}

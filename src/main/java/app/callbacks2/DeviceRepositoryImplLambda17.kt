/*
 * Turns incoming results into Resource values set on the one resultLiveData held by the instance,
 * and serves as a LiveData mapping function. apply chooses the body by lambdaId: 0 treats the
 * input as an ApiResponse of door accesses, and any other id treats it as a Resource holding a
 * Residency. Both bodies return the same resultLiveData whether or not they set a value, so an
 * input that is neither a success nor an error leaves the current value unchanged.
 */
package app.callbacks2

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.residency.Residency
import com.sollarix.core.model.saltosvn.SaltoSvnDoorAccess
import com.sollarix.core.service.response.SaltoSvnDoorAccessResponse
import api.ApiResponse
import api.ApiSuccess
import api.ErrorApiResponse

class DeviceRepositoryImplLambda17(
    private val resultLiveData: MutableLiveData<Resource<*>>,
    private val lambdaId: Int
) : Function<Any?, Any?> {

    /**
     * Turns a Residency resource into a resource holding only the residency's id.
     */
    private fun onResidencyResource(resource: Resource<*>): Any? {
        val res: Resource<*>
        val residency: Residency? = resource.data as Residency?
        if (resource.status === Status.SUCCESS && residency != null) {
            res = Resource.success(residency.id)
        } else if (resource.status === Status.ERROR) {
            // A missing error code becomes UNKNOWN_ERROR_CODE, so the error resource always
            // carries a code.
            var errorCode: SollarixErrorCode? = resource.errorCode
            if (errorCode == null) {
                errorCode = SollarixErrorCode.UNKNOWN_ERROR_CODE
            }
            res = Resource.error<Long>(resource.message, null, errorCode)
        } else {
            // Any status other than SUCCESS or ERROR keeps the value already in resultLiveData.
            return resultLiveData
        }
        resultLiveData.setValue(res)
        return resultLiveData
    }

    private fun onDoorAccessResponse(apiResponse: ApiResponse<*>?): Any? {
        val res: Resource<*>
        if (apiResponse is ApiSuccess<*>) {
            @Suppress("UNCHECKED_CAST")
            val accesses = apiResponse.body as Iterable<SaltoSvnDoorAccessResponse>
            val doorAccesses: MutableList<SaltoSvnDoorAccess> = ArrayList()
            for (doorAccess in accesses) {
                doorAccesses.add(SaltoSvnDoorAccess(doorAccess))
            }
            res = Resource.success(doorAccesses)
        } else if (apiResponse is ErrorApiResponse<*>) {
            // Errors carry an empty list as their data rather than null.
            res = Resource.error(apiResponse.errorMessage, emptyList<SaltoSvnDoorAccess>(), apiResponse.errorCode)
        } else {
            return resultLiveData
        }
        resultLiveData.setValue(res)
        return resultLiveData
    }

    override fun apply(input: Any?): Any? {
        return when (lambdaId) {
            0 -> onDoorAccessResponse(input as ApiResponse<*>?)
            else -> onResidencyResource(input as Resource<*>)
        }
    }
}

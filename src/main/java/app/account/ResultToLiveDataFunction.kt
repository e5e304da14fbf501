/*
 * Maps an input into the LiveData given at construction and returns that same LiveData; classId
 * decides how both are cast. The reset case turns an empty reply into success true and any other
 * reply into an error. It uses the reply's message and code only for an ErrorApiResponse. The
 * building case sets temperature units on success with data and an error on ERROR.
 */
package app.account

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import api.ApiResponse
import api.EmptyApiResponse
import api.ErrorApiResponse
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.building.Building

// classId 0 maps a password reset result; any other id maps a building to its temperature units
@Suppress("UNCHECKED_CAST")
class ResultToLiveDataFunction(
        private val data: MutableLiveData<*>,
        private val classId: Int
) : Function<Any?, Any?> {
  override fun apply(input: Any?): Any? {
    when (classId) {
      0 -> {
        val resetWasSuccess = data as MutableLiveData<Resource<Boolean>>
        val resource = when (val result = input as ApiResponse<*>) {
          is EmptyApiResponse -> Resource.success(true)
          is ErrorApiResponse -> Resource.error(result.errorMessage, false, result.errorCode)
          else -> Resource.error("Unknown error", false, SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }
        resetWasSuccess.value = resource
        return resetWasSuccess
      }
      else -> {
        val temperatureUnitsLiveData = data as MutableLiveData<Resource<Any?>>
        val resource = input as Resource<Building>
        val building = resource.data
        val result: Resource<Any?> = if (resource.status == Status.SUCCESS && building != null) {
          Resource.success(building.temperatureUnits)
        } else {
          // LOADING, or SUCCESS with null data, returns early so observers get no new value.
          if (resource.status != Status.ERROR) {
            return temperatureUnitsLiveData
          }
          Resource.error(resource.message, null, resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }
        temperatureUnitsLiveData.value = result
        return temperatureUnitsLiveData
      }
    }
  }
}

/*
 * Picks the residency for one unit out of an account's residency list and writes it into a shared
 * LiveData, which is returned in every case. An error copies the message and code with null data.
 * A non-empty list sets success with the first residency whose unit equals unitId, or null if none
 * match. A null or empty list leaves the LiveData untouched.
 */
package app.account

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.residency.Residency

class ResidencyForUnitFunction(
        private val data: MutableLiveData<Resource<Residency>>,
        private val unitId: Long
) : Function<Resource<List<Residency>>, LiveData<Resource<Residency>>> {
  override fun apply(residencyResource: Resource<List<Residency>>): LiveData<Resource<Residency>> {
        val residencies = residencyResource.data
        if (residencyResource.status == Status.ERROR) data.value = Resource.error(residencyResource.message, null, residencyResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
        else if (residencies != null && residencies.isNotEmpty()) data.value = Resource.success(residencies.firstOrNull { it.unit == unitId })
    return data
  }
}

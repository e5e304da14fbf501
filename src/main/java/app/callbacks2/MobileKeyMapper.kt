/*
 * Requests a mobile key for the building of the current residency once that residency loads, and
 * reflects errors into liveData. The shared currentResidencyLoaded flag lets only the first
 * successful residency with data start getMobileKey with its buildingId. That request's result is
 * switchMapped through SwitchMapLambda21.
 */
package app.callbacks2

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.residency.Residency
import kotlin.jvm.internal.Ref

class MobileKeyMapper(
    private val liveData: MutableLiveData<Any>,
    private val currentResidencyLoaded: Ref.BooleanRef,
    private val repository: DeviceRepositoryImpl
) : Function<Any?, Any?> {

    override fun apply(param: Any?): Any? {
        val liveData = liveData
        val currentResidencyLoaded = currentResidencyLoaded
        val resource = param as Resource<*>
        val residency = resource.data as Residency?
        val status = resource.status
        val errorMessage = resource.message
        val errorCode = resource.errorCode

        return when {
            status == Status.SUCCESS && residency != null -> {
                // Once the flag is set, later successes return liveData without a new request.
                if (!currentResidencyLoaded.element) {
                    currentResidencyLoaded.element = true
                    Transformations.switchMap(
                        repository.saltoSvnService.getMobileKey(residency.buildingId),
                        SwitchMapLambda21(liveData)
                    )
                } else liveData
            }
            status == Status.ERROR -> {
                // Error data is null, and a missing code falls back to UNKNOWN_ERROR_CODE.
                // Loading, or a success without a residency, returns liveData unchanged.
                liveData.value = Resource.error(
                    errorMessage,
                    null,
                    errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
                liveData
            }
            else -> liveData
        }
    }
}

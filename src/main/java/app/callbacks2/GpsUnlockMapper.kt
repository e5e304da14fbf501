/*
 * Reacts to each current-residency Resource by asking the door service for a GPS-based unlock,
 * sending the residency ID and the captured location. The shared currentResidencyLoaded flag lets
 * only the first successful residency with data start the request. That request's result then
 * flows through switchMap with SwitchMapLambda24, while every other input returns liveData itself.
 */
package app.callbacks2

import android.location.Location
import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.residency.Residency
import com.sollarix.core.service.request.AmadeoDoorUnlockForGpsBody
import kotlin.jvm.internal.Ref

/**
 * Maps current residency loading state to GPS unlock response.
 * Handles edge cases with error management.
 */
class GpsUnlockMapper(
    private val liveData: MutableLiveData<Any?>,
    private val currentResidencyLoaded: Ref.BooleanRef,
    private val repository: DeviceRepositoryImpl,
    private val location: Location
) : Function<Any?, Any?> {

    override fun apply(value: Any?) =
        with(liveData) {
            val resource = value as Resource<*>
            val data = resource.data as Residency?
            val status = resource.status

            if (status == Status.SUCCESS && data != null) {
                // Later successes find the flag already set and fall through to return liveData,
                // so repeated residency emissions do not send the unlock again.
                if (!currentResidencyLoaded.element) {
                    currentResidencyLoaded.element = true

                    // Accuracy is truncated by toInt, so 12.9 metres is sent as 12.
                    return@with Transformations.switchMap(
                        repository.amadeoService.unlockDoorForGps(
                            data.id,
                            AmadeoDoorUnlockForGpsBody(
                                altitude = location.altitude,
                                latitude = location.latitude,
                                longitude = location.longitude,
                                accuracy = location.accuracy.toInt()
                            )
                        ), SwitchMapLambda24(liveData)
                    )
                }
            } else if (status == Status.ERROR) {
                // A missing error code becomes UNKNOWN_ERROR_CODE. Loading, and a success without
                // data, leave the value as it is.
                this.value = Resource.error(
                    resource.message, false, resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
            }

            return@with this
        }
}

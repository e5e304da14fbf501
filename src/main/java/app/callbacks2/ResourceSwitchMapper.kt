/*
 * Chains a second request onto a Resource, for one of two jobs chosen by classId. With 0, the
 * captured values are a shared once-only flag and a DeviceRepositoryImpl, and the first successful
 * current residency starts a door-access-list request. Otherwise they are a GuestRepositoryImpl
 * and the keys to create, and a successful guest ID starts virtual-key creation. In both jobs the
 * new source is switchMapped onto liveData, errors are published into liveData, and any other
 * input returns liveData itself.
 */
package app.callbacks2

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.residency.Residency
import app.guest.GuestLambda10
import app.guest.CreateGuestVirtualKeysRunnable
import app.guest.GuestRepositoryImpl
import kotlin.jvm.internal.Ref

/**
 * Maps resource to result of transformations.
 * Handles null values and error cases.
 */
class ResourceSwitchMapper(
    private val liveData: MutableLiveData<Any?>,
    private val captured1: Any,
    private val captured2: Any,
    // 0 maps the current residency to its door access list, any other value maps a new guest ID to its virtual keys
    private val classId: Int
) : Function<Any?, Any?> {

    override fun apply(value: Any?): Any? {
        // liveData stays the result for loading, missing data, errors and repeat successes.
        var result: LiveData<*> = liveData

        when (classId) {
            0 -> {
                val currentResidencyLoaded = captured1 as Ref.BooleanRef
                val repository = captured2 as DeviceRepositoryImpl
                val resource = value as Resource<*>
                val currentResidency = resource.data as Residency?

                if (resource.status == Status.SUCCESS && currentResidency != null) {
                    // The flag lets only the first successful residency send the request; later
                    // ones keep result as liveData.
                    if (!currentResidencyLoaded.element) {
                        currentResidencyLoaded.element = true

                        result = Transformations.switchMap(
                            repository.saltoSvnService.getDoorAccessList(currentResidency.buildingId),
                            SwitchMapLambda17(liveData, 0)
                        )
                    }
                } else if (resource.status == Status.ERROR) {
                    liveData.value = Resource.error(
                        resource.message, null, resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                }
            }

            else -> {
                val repository = captured1 as GuestRepositoryImpl
                val newVirtualKeys = captured2 as List<*>
                val resource = value as Resource<*>
                val guestId = resource.data as Long?

                if (resource.status == Status.SUCCESS && guestId != null) {
                    // No flag guards this branch, so each successful guest ID gets its own fresh
                    // LiveData and its own creation run on the network executor.
                    val virtualKeysLiveData = MutableLiveData<Any?>()
                    repository.executorProvider.networkIo().execute(
                        CreateGuestVirtualKeysRunnable(newVirtualKeys, virtualKeysLiveData, guestId, repository)
                    )
                    result = Transformations.switchMap(virtualKeysLiveData, GuestLambda10(0, liveData, guestId))
                } else if (resource.status == Status.ERROR) {
                    // The error Resource is published as received, so its data and error code are
                    // not replaced, unlike in the branch above.
                    liveData.value = resource
                }
            }
        }

        return result
    }
}

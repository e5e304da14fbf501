package app.callbacks2

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import kotlin.collections.emptyList

/**
 * Maps a unit ID resource to the rooms of that unit, passing the flag on to the room lookup.
 * Handles the error state and a missing unit ID.
 */
class DevicesLiveDataMapper(
    private val liveData: MutableLiveData<Any?>,
    private val repository: DeviceRepositoryImpl,
    private val unorderedFlag: Boolean
) : Function<Any?, Any> {

    override fun apply(unitId: Any?) = with(liveData) {
        val resource = unitId as Resource<*>
        val id = resource.data as Long?

        when {
            // The error carries an empty list rather than null, so observers can read the data
            // without a null check.
            resource.status == Status.ERROR -> {
                value = Resource.error(
                    resource.message,
                    emptyList(),
                    resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
                return@with this
            }

            // For a present id, rooms are looked up with the flag passed on; a successful resource
            // with a null id, or a loading one, returns liveData unchanged.
            id !== null -> return@with Transformations.switchMap(
                repository.roomRepository.getUnorderedRoomsForUnit(id, unorderedFlag),
                SwitchMapLambda23(behalf = repository, unitId = id)
            )

            else -> return@with this
        }
    }
}

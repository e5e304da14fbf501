/*
 * Acts as a switchMap function that turns a unit-id Resource into the LiveData of available
 * routine trigger types. On the first successful emission with a non-null id, it loads the unit's
 * rooms and chains a RoomsLoadMapper onto them. The shared unitIdLoaded flag makes later emissions
 * skip that setup. An error resource writes an error with an empty list into the shared LiveData.
 */
package app.routine

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import kotlin.jvm.internal.Ref

class AvailableTriggerTypesMapper(
        private val availableRoutineTriggerTypesLiveData: MutableLiveData<Resource<List<String>>>,
        private val unitIdLoaded: Ref.BooleanRef,
        private val routineRepository: RoutineRepositoryImpl) : Function<Any?, Any?> {

    override fun apply(resource: Any?): Any? {
        var returnLiveData: LiveData<Resource<List<String>>> = availableRoutineTriggerTypesLiveData
        // Unchecked cast: the input must be a Resource, or apply throws ClassCastException.
        val unitIdResource = resource as Resource<*>
        val unitId = unitIdResource.data as Long?

        if (unitIdResource.status == Status.SUCCESS && unitId != null) {
            // The flag is shared by reference and set before loading, so a later successful
            // emission returns the plain LiveData instead of building a second room chain.
            if (!unitIdLoaded.element) {
                unitIdLoaded.element = true
                val roomsLiveData = routineRepository.roomRepository.getUnorderedRoomsForUnit(unitId, true)
                val roomsLoaded = Ref.BooleanRef()
                returnLiveData = Transformations.switchMap(roomsLiveData, RoomsLoadMapper(roomsLoaded, returnLiveData, routineRepository))
            }
        } else if (unitIdResource.status == Status.ERROR) {
            // setValue requires the main thread, where switchMap functions run; a null errorCode
            // falls back to UNKNOWN_ERROR_CODE. A loading status returns the LiveData untouched.
            availableRoutineTriggerTypesLiveData.value = Resource.error(unitIdResource.message, emptyList(), unitIdResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }
        return returnLiveData
    }
}

package app.routine

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.routine.Routine

/**
 * Maps the unit's fetched routines to the repository's ordered routines: a success orders them on
 * the disk executor by the unit's routine assortment (RoutineOrderingTask), an error is set at
 * once, and loading leaves the ordered list as it is.
 */
class RoutinesByOwnerMapper(
    private val routineRepository: RoutineRepositoryImpl,
    private val unitId: Long
) : Function<Resource<List<Routine>>, LiveData<Resource<List<Routine>>?>> {
    override fun apply(routinesResource: Resource<List<Routine>>): LiveData<Resource<List<Routine>>?> {
        val routines = routinesResource.data
        if (routinesResource.status == Status.SUCCESS && routines != null) {
            routineRepository.executorProvider.diskIO().execute(RoutineOrderingTask(routineRepository, unitId, routines))
        } else if (routinesResource.status == Status.ERROR) {
            routineRepository.orderedRoutinesLiveData.value = Resource.error(routinesResource.message, null, routinesResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }
        return routineRepository.orderedRoutinesLiveData
    }
}

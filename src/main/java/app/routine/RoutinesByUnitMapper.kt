/*
 * Acts as a switch function that turns a unit-id Resource into a LiveData of that unit's routines.
 * A successful non-null id starts RoutinesFetcher for the unit and chains RoutinesByOwnerMapper
 * onto its output. An error stores an error resource with null data in routinesLiveData, and a
 * loading status returns routinesLiveData unchanged.
 */
package app.routine

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.routine.Routine

class RoutinesByUnitMapper(private val routinesLiveData: MutableLiveData<Resource<List<Routine>>?>,
                           private val routineRepository: RoutineRepositoryImpl) : Function<Resource<Long>, LiveData<Resource<List<Routine>>?>> {

    override fun apply(unitIdResource: Resource<Long>): LiveData<Resource<List<Routine>>?> {
        var returnLiveData: LiveData<Resource<List<Routine>>?> = routinesLiveData
        val unitId = unitIdResource.data

        if (unitIdResource.status == Status.SUCCESS && unitId != null) {
            val executorProvider = routineRepository.executorProvider
            // No flag guards this step, so each successful emission builds a new fetcher and
            // chain.
            returnLiveData = Transformations.switchMap(RoutinesFetcher(routineRepository, unitId, executorProvider).asLiveData(), RoutinesByOwnerMapper(routineRepository, unitId))
        } else if (unitIdResource.status == Status.ERROR) {
            // A null errorCode falls back to UNKNOWN_ERROR_CODE; setValue requires the main
            // thread.
            routinesLiveData.value = Resource.error(unitIdResource.message, null, unitIdResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }
        return returnLiveData
    }
}

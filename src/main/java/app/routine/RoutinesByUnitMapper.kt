package app.routine

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status

class RoutinesByUnitMapper(private val routinesLiveData: MutableLiveData<Resource<List<String>>>,
                           private val routineRepository: RoutineRepositoryImpl) : Function<Any?, Any?> {

    /**
     * Each successful unit id starts a new fetch and switches to it. No one-shot flag is used, so
     * repeated successes fetch again.
     */
    override fun apply(resource: Any?): Any? {
        var returnLiveData: LiveData<Resource<List<String>>> = routinesLiveData
        val unitIdResource = resource as Resource<*>
        val unitId = unitIdResource.data as Long?

        if (unitIdResource.status == Status.SUCCESS && unitId != null) {
            val executorProvider = routineRepository.executorProvider
            returnLiveData = Transformations.switchMap(RoutinesFetcher(routineRepository, unitId, executorProvider).fetch(), RoutinesByOwnerMapper(routineRepository, unitId))
        } else if (unitIdResource.status == Status.ERROR) {
            // Errors publish null data, using the unknown code when none is given. Loading keeps
            // the current LiveData.
            routinesLiveData.value = Resource.error(unitIdResource.message, null, unitIdResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }
        return returnLiveData
    }
}

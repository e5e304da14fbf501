package app.routine

import app.callbacks.NetworkBoundResource
import app.executor.ExecutorProvider
import com.sollarix.core.model.routine.Routine
import com.sollarix.core.service.response.RoutineResponse

class RoutinesFetcher(private val repository: RoutineRepositoryImpl,
                      private val unitId: Long,
                      executors: ExecutorProvider)
    : NetworkBoundResource<List<Routine>, List<RoutineResponse>>(executors) {

    override fun saveCallResult(item: List<RoutineResponse>) {
        // This unit's rows are cleared first so that its routines no longer in the response are
        // removed; other units' routines stay. Each response is then cached one at a time.
        repository.routineDao.deleteByUnit(unitId)
        for (routine in item) {
            repository.saveRoutineFromResponse(routine)
        }
    }

    /**
     * This always returns true, so every load asks the network.
     */
    override fun shouldFetch(data: List<Routine>?) = true

    override fun loadFromDb() = repository.routineDao.getRoutines(unitId)

    override fun createCall() = repository.unitService.getRoutinesForUnit(unitId)
}

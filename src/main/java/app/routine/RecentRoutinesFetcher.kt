/*
 * Caches recent routines through NetworkBoundResource. The unit service call gives the network
 * list, each response is turned into a RecentRoutine row, and the DAO query gives the LiveData
 * that is read back.
 */
package app.routine

import app.callbacks.NetworkBoundResource
import app.executor.ExecutorProvider
import com.sollarix.core.model.routine.RecentRoutine
import com.sollarix.core.service.response.RecentRoutineResponse

class RecentRoutinesFetcher(private val repository: RoutineRepositoryImpl,
                            private val accountId: Long,
                            executors: ExecutorProvider)
    : NetworkBoundResource<List<RecentRoutine>, List<RecentRoutineResponse>>(executors) {

    override fun saveCallResult(item: List<RecentRoutineResponse>) {
        // The whole table is cleared, not just this account's rows, so after the upsert it holds
        // only this response's entries.
        RoutineRepositoryImpl.getRecentRoutineDao(repository).deleteAll()
        RoutineRepositoryImpl.getRecentRoutineDao(repository).upsert(item.map { RecentRoutine(it) })
    }

    /**
     * Ignores any cached list and always asks for a network fetch.
     */
    override fun shouldFetch(data: List<RecentRoutine>?) = true

    override fun loadFromDb() = RoutineRepositoryImpl.getRecentRoutineDao(repository).getAllRecentRoutines()

    override fun createCall() = RoutineRepositoryImpl.getUnitService(repository).getRecentRoutines(accountId,
            30L)
}

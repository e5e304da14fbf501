/*
 * Used either as a critical section that records dropped-event counts for an uploader, or as a
 * LiveData function. As a function, the class id picks the behaviour. Id 0 turns a resident-id
 * resource into the notification list LiveData, and any other id queues a residency-add job for
 * the unit repository. The two-argument constructor fixes the id at 2, so it always selects the
 * residency branch.
 */
package app.db.notification

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.notification.Notification
import api.ApiResponse
import app.database.unit.SyntheticLambda14
import app.database.unit.UnitRepositoryImpl

class SyntheticLambda4 : SynchronizationGuard.CriticalSection<Any?>, Function<Any?, Any?> {
    // Selects which of the merged lambda bodies runs
    @JvmField
    val `$r8$classId`: Int
    @JvmField
    val `f$0`: Any?
    @JvmField
    val `f$1`: Any?

    override fun execute(): Any? {
        val uploader = `f$0` as Uploader
        val map = `f$1` as Map<String?, Int?>
        // Each app id's count is recorded with reason INVALID_PAYLOD. A key mapped to a null count
        // throws at the !!.
        for (appId in map.keys) {
            uploader.clientHealthMetricsStore
                .recordLogEventDropped(
                    map[appId]!!.toLong(), LogEventDropped.Reason.INVALID_PAYLOD, appId
                )
        }
        // The result is null; only the recorded side effects matter.
        return null
    }

    override fun apply(input: Any?): Any? {
        when (`$r8$classId`) {
            0 -> {
                val data = `f$0` as MutableLiveData<Resource<List<Notification>>>
                // Defaults to the shared MutableLiveData, which is what gets returned for loading
                // and error states.
                var listLiveData: LiveData<*> = data

                val repository = `f$1` as NotificationRepositoryImpl
                val source = input as Resource<Long>
                val residentId = source.data
                if (source.status === Status.SUCCESS && residentId != null) {
                    // Each successful emission builds a new NotificationListLoader, so a repeated
                    // success creates another loader and a new LiveData for switchMap to follow.
                    listLiveData = NotificationListLoader(
                            repository, residentId, repository.executorProvider
                        ).asLiveData()
                } else if (source.status === Status.ERROR) {
                    // On error an empty list is set on the shared LiveData. A loading state sets
                    // nothing.
                    data.value = Resource.error(source.message, emptyList(), source.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
                }
                return listLiveData
            }
            else -> {
                val repository: UnitRepositoryImpl = `f$1` as UnitRepositoryImpl
                val residencyAddSuccess = `f$0` as MutableLiveData<Any>
                val apiResponse = input as ApiResponse<*>

                // The disk job gets the response and writes into residencyAddSuccess. The same
                // LiveData is returned without waiting for that job.
                repository.executorProvider.diskIO().execute(SyntheticLambda14(residencyAddSuccess, apiResponse, repository))
                return residencyAddSuccess
            }
        }
    }

    constructor(data: MutableLiveData<*>, repository: UnitRepositoryImpl) {
        // Id 2 falls to the else branch of apply.
        `$r8$classId` = 2
        `f$1` = repository
        `f$0` = data
    }

    constructor(i: Int, obj: Any?, obj2: Any?) {
        `$r8$classId` = i
        `f$0` = obj
        `f$1` = obj2
    }
}

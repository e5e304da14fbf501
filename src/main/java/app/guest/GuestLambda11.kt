/*
 * A Runnable whose classId selects one of five unrelated jobs and casts first and second to that
 * job's types. The jobs are: saving one guest response through the repository, passing a location
 * list or a query to a stored callback, finishing a scheduled job, or opening a preferences file
 * once.
 */
package app.guest

import android.app.job.JobParameters
import android.content.Context
import android.location.Location
import androidx.core.location.LocationManagerCompat
import androidx.room.QueryInterceptorDatabase
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.perf.config.DeviceCacheManager
import com.sollarix.core.service.response.GuestResponse

class GuestLambda11(
    private val classId: Int,
    private val first: Any?,
    private val second: Any?,
) : Runnable {

    override fun run() {
        when (classId) {
            0 -> {
                val repository = first as GuestRepositoryImpl
                val response = second as GuestResponse
                repository.saveGuests(listOf(response))
            }
            1 -> {
                val transport = first as LocationManagerCompat.LocationListenerTransport
                val list = second as List<Location>
                val mKey = transport.mKey
                // When mKey is null, the locations are dropped.
                if (mKey != null) {
                    mKey.mListener.onLocationChanged(list)
                }
            }
            2 -> {
                val database = first as QueryInterceptorDatabase
                val query = second as String
                // The query is reported with an empty argument list.
                database.mQueryCallback.onQuery(query, ArrayList<Any?>(0))
            }
            3 -> {
                val service = first as JobInfoSchedulerService
                val parameters = second as JobParameters
                // Passing false as wantsReschedule means the job is not scheduled again.
                service.jobFinished(parameters, false)
            }
            else -> {
                val manager = first as DeviceCacheManager
                val context = second as Context?
                if (manager.sharedPref == null && context != null) {
                    manager.sharedPref = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
        }
    }
}

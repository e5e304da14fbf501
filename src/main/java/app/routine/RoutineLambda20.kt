/*
 * On the first successful list of rooms, starts RoutineLambda32 on the disk-IO executor with the
 * rooms, data holder and routine; otherwise it reports errors. It always returns the same data
 * holder, so the surrounding switchMap keeps a single source.
 */
package app.routine

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.routine.PendingRoutine
import kotlin.jvm.internal.Ref

class RoutineLambda20 : Function<Resource<*>, LiveData<Resource<PendingRoutine>>> {
    private val data: MutableLiveData<Resource<PendingRoutine>>
    private val repository: RoutineRepositoryImpl
    private val routine: PendingRoutine
    private val ref: Ref.BooleanRef

    override fun apply(resource: Resource<*>): LiveData<Resource<PendingRoutine>> {
        // The shared flag lets the disk task start at most once. After it is set, later emissions,
        // errors included, change nothing.
        if (!ref.element) {
            val rooms: List<*>? = resource.data as List<*>?
            if (resource.status == Status.SUCCESS && rooms != null) {
                ref.element = true
                repository.executorProvider.diskIO().execute(RoutineLambda32(repository, rooms, data, routine))
            } else {
                if (resource.status == Status.ERROR) {
                    // The pending routine is sent along with the error. A missing error code falls
                    // back to the unknown code, and loading states post nothing.
                    data.setValue(Resource.error(resource.message, routine, resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE))
                }
            }
        }
        return data
    }

    constructor(data: MutableLiveData<Resource<PendingRoutine>>, routine: PendingRoutine, repository: RoutineRepositoryImpl, ref: Ref.BooleanRef) : super() {
        this.data = data
        this.routine = routine
        this.repository = repository
        this.ref = ref
    }
}

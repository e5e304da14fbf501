/*
 * Maps the first successful list result into a disk-IO task that combines it with the pending
 * routine. Errors are reported on a shared MutableLiveData. The shared Ref flag acts as a one-shot
 * latch: once a SUCCESS with data arrives it is set, and every later emission, errors included, is
 * ignored.
 */
package app.routine

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.routine.PendingRoutine
import kotlin.jvm.internal.Ref

class RoutineLambda27(private val data: MutableLiveData<Any?>,
                       private val routine: PendingRoutine,
                       private val repository: RoutineRepositoryImpl,
                       private val ref: Ref.BooleanRef) : Function<Any?, Any?> {
        override fun apply(input: Any?): Any? {
            val createResourceResponse = input as Resource<*>

            if (!ref.element) {
                val data = createResourceResponse.data as List<*>?
                if (createResourceResponse.status == Status.SUCCESS && data != null) {
                    ref.element = true
                    repository.executorProvider.diskIO().execute(RoutineLambda35(repository, data, this.data, routine))
                } else if (createResourceResponse.status == Status.ERROR) {
                    // Errors carry the pending routine as data and always use UNKNOWN_ERROR_CODE.
                    // LOADING, and SUCCESS with null data, change nothing.
                    this.data.setValue(Resource.error(
                        createResourceResponse.message,
                        routine,
                        SollarixErrorCode.UNKNOWN_ERROR_CODE
                    ))
                }
            }
            return this.data
        }
    }

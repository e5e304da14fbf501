/*
 * Acts as a switchMap function over a Boolean result. A SUCCESS with non-null data switches to the
 * LiveData returned by the repository's update of the routine's enabled and active flags. Any
 * other case keeps the given MutableLiveData.
 */
package app.routine

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.routine.RoutineWithTriggersAndActions

class RoutineBooleanResultMapper(private val data: MutableLiveData<Any?>,
                       private val repository: RoutineRepositoryImpl,
                       private val actions: RoutineWithTriggersAndActions,
                       private val enabled: Boolean,
                       private val active: Boolean) : Function<Any?, Any?> {
        override fun apply(input: Any?): Any? {
            var liveData: LiveData<*> = this.data
            val createResourceResponse = input as Resource<*>

            val data = createResourceResponse.data as Boolean?
            if (createResourceResponse.status == Status.SUCCESS && data != null) {
                // Passes the captured enabled and active values for this routine's id. The
                // incoming Boolean is only checked for null and is not otherwise read.
                liveData = repository.updateRoutineBooleanSet(actions.routine.id, enabled, active)
            } else if (createResourceResponse.status == Status.ERROR) {
                // Errors always carry false as data and UNKNOWN_ERROR_CODE, whatever code the
                // response had. LOADING, and SUCCESS with null data, set nothing.
                this.data.setValue(Resource.error(
                    createResourceResponse.message,
                    false,
                    SollarixErrorCode.UNKNOWN_ERROR_CODE
                ))
            }

            return liveData
        }
    }

/*
 * Turns a successful list result into a disk-IO task keyed by the captured id, and an error result
 * into an error on the repository's shared ordered-routines LiveData. It always returns that
 * shared LiveData, so switchMap observers stay on one source.
 */
package app.routine

import androidx.arch.core.util.Function
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status

class RoutinesLoadedMapper(private val repository: RoutineRepositoryImpl, private val id: Long) : Function<Any?, Any?> {
        override fun apply(input: Any?): Any? {
            val createResourceResponse = input as Resource<*>

            val data = createResourceResponse.data as List<*>?
            if (createResourceResponse.status == Status.SUCCESS && data != null) {
                repository.executorProvider.diskIO().execute(RoutineLambda33(repository, id, data))
            } else if (createResourceResponse.status == Status.ERROR) {
                // Keeps the response's error code and falls back to UNKNOWN_ERROR_CODE. LOADING,
                // and SUCCESS with null data, leave the value unchanged.
                repository.orderedRoutinesLiveData.setValue(Resource.error(
                    createResourceResponse.message,
                    null,
                    createResourceResponse.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                ))
            }
            return repository.orderedRoutinesLiveData
        }
    }

/*
 * Takes a saved routine result and pushes each action's feature value to the feature repository.
 * It exposes the Boolean result of that update on the given MutableLiveData. Success chains
 * through switchMap into RoutineLambda26, which wraps the Boolean in a success Resource and
 * returns the same MutableLiveData. Other non-loading outcomes post an error with false.
 */
package app.routine

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.routine.RoutineWithTriggersAndActions

class SavedRoutinePreviewMapper(private val data: MutableLiveData<Any?>,
                      private val repository: RoutineRepositoryImpl) : Function<Any?, Any?> {
        @Suppress("UNCHECKED_CAST")
        override fun apply(input: Any?): Any? {
            var liveData: LiveData<*> = this.data
            val createResourceResponse = input as Resource<*>

            val data = createResourceResponse.data as RoutineWithTriggersAndActions?
            if (createResourceResponse.status === Status.SUCCESS && data != null) {
                val actions = ArrayList<Pair<Long, Float>>()
                for (routineAction in data.actions) {
                    val feature = routineAction.feature
                    // Actions with a null feature are skipped. For example, feature 3 with value
                    // 0.5 becomes the pair (3L, 0.5f).
                    val pair = if (feature == null) null else Pair(feature.toLong(), routineAction.value)
                    if (pair != null) {
                        actions.add(pair)
                    }
                }
                // At this point liveData is still this.data, which RoutineLambda26 fills and
                // returns, so the switchMap result follows this.data.
                liveData =
                    Transformations.switchMap(
                        repository.featureRepository.updateFeatureValues(actions) as LiveData<Any?>,
                        RoutineLambda26(liveData) as Function<Any?, LiveData<Any?>>)
            } else if (createResourceResponse.status !== Status.LOADING) {
                // This is also reached when the status is SUCCESS but data is null. Such
                // responses post an error with false.
                this.data.setValue(
                    Resource.error(
                        createResourceResponse.message,
                        false,
                        createResourceResponse.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                )
            }
            // Returns this.data for LOADING and for errors, and the switchMap result on success.
            return liveData
        }
    }

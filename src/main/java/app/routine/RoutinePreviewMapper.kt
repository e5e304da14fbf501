/*
 * Turns a loaded routine resource into LiveData of feature values for a preview. It merges the
 * routine's saved actions with the pending edits held in the two shared lists. On success it
 * builds (feature id, value) pairs, has the feature repository update them and switchMaps the
 * result through FeatureValueMapper. On error it writes an error Resource into data.
 */
package app.routine

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.feature.FeatureValueMapper
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.action.PendingRoutineAction
import com.sollarix.core.model.action.PendingRoutineActionDeletion
import com.sollarix.core.model.routine.RoutineWithTriggersAndActions

class RoutinePreviewMapper(private val data: MutableLiveData<Any?>,
                           private val pendingRoutineActions: MutableList<PendingRoutineAction>,
                           private val repository: RoutineRepositoryImpl,
                           private val pendingRoutineActionDeletions: MutableList<PendingRoutineActionDeletion>)
    : Function<Resource<RoutineWithTriggersAndActions>, LiveData<Any?>> {

    /**
     * Returns data itself unless the routine loaded successfully; a LOADING input, or SUCCESS with
     * null data, leaves data untouched.
     */
    override fun apply(input: Resource<RoutineWithTriggersAndActions>): LiveData<Any?> {
        var featureValuesPair: LiveData<Any?> = data
        val routine = input.data
        if (input.status == Status.SUCCESS && routine != null) {
            // A saved action is dropped when a pending action targets its feature or a pending
            // deletion targets its device, so the edits replace stored values instead of
            // duplicating them.
            val actions = routine.actions.filter { action ->
                pendingRoutineActions.none { pendingRoutineAction ->
                    pendingRoutineAction.featureId == action.feature
                } && pendingRoutineActionDeletions.none {
                    it.deviceId == action.device
                }
            }

            val pairList = mutableListOf<Pair<Long, Float>>()
            pairList.addAll(actions.map {
                // An action with a null feature is still sent, with id -1L.
                Pair(it.feature ?: -1L, it.value)
            })

            val pendingPairList = pendingRoutineActions.map {
                Pair(it.featureId, it.value)
            }

            // Pending pairs follow the saved ones, for example saved [(5, 0f)] plus pending
            // feature 8 at 1f gives [(5, 0f), (8, 1f)].
            pairList.addAll(pendingPairList)

            val value1 = repository.featureRepository.updateFeatureValues(pairList)
            featureValuesPair = Transformations.switchMap(value1,
                    FeatureValueMapper(featureValuesPair))

        } else if (input.status == Status.ERROR) {
            // setValue must run on the main thread. A null errorCode falls back to
            // UNKNOWN_ERROR_CODE.
            data.value = Resource.error<Any?>(input.message, null,
                    input.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }

        return featureValuesPair
    }
}

/*
 * After a scene with its actions loads, builds the list of feature values to apply, passes it to
 * the feature repository, and relays the result as a success resource on scenePopulatedLiveData.
 * The list contains the scene's current actions, minus those replaced by a pending creation or on
 * a device with a pending deletion, followed by the pending creations. An error resource is copied
 * into the same LiveData.
 */
package app.database.scene

import androidx.lifecycle.LiveData
import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.action.PendingSceneAction
import com.sollarix.core.model.action.PendingSceneActionDeletion
import com.sollarix.core.model.scene.SceneWithActions
import kotlin.Pair

class PendingActionsMapper(
    private val scenePopulatedLiveData: MutableLiveData<Resource<Boolean>>,
    private val actionsToCreate: List<PendingSceneAction>,
    private val sceneRepository: SceneRepositoryImpl,
    private val actionsToDelete: List<PendingSceneActionDeletion>

) : Function<Resource<SceneWithActions>, LiveData<Resource<Boolean>>> {
    override fun apply(sceneWithActionsResource: Resource<SceneWithActions>?): LiveData<Resource<Boolean>> {
        val sceneWithActions = sceneWithActionsResource?.data

        // Any status other than ERROR proceeds when data is present, so loading resources that
        // carry data also trigger an update.
        if (sceneWithActionsResource?.status != Status.ERROR && sceneWithActions != null) {
            // An existing action is dropped if any pending creation targets its feature or any
            // pending deletion targets its device; none() on an empty list is already true, so the
            // isEmpty checks do not change the result. For example, actions on features 1 and 2
            // with a pending creation for 2 send 1 (existing) and 2 (pending). A null feature is
            // sent as -1.
            return Transformations.switchMap(sceneRepository.featureRepository.updateFeatureValues(sceneWithActions.actions
                    .filter { (actionsToCreate.isEmpty() || actionsToCreate.none { pendingAction -> pendingAction.featureId == it.feature }) &&
                            (actionsToDelete.isEmpty() || actionsToDelete.none { actionToDelete -> actionToDelete.deviceId == it.device }) }
                    .map { Pair(it.feature ?: -1L, it.value) }
                    .plus(actionsToCreate.map {
                        Pair(
                            it.featureId,
                            it.value
                        )
                    })
            )) { wereValuesUpdated ->
                scenePopulatedLiveData.postValue(Resource.success(wereValuesUpdated))
                // Whatever the update result, the switchMap result is this same shared LiveData.
                scenePopulatedLiveData
            }
        } else if (sceneWithActionsResource?.status == Status.ERROR) {
            scenePopulatedLiveData.value = Resource.error(sceneWithActionsResource.message, null, sceneWithActionsResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }

        // Reached for errors, and for loading or null input, in which case the LiveData is left
        // unchanged.
        return scenePopulatedLiveData
    }
}

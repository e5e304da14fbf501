/*
 * Saves a newly created scene and its actions, then posts the outcome. The result is success(true)
 * when all actions were created; otherwise it is an error resource that still carries true as
 * data, because the scene itself was saved.
 */
package app.database.scene

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.action.SceneAction
import com.sollarix.core.model.scene.Scene
import com.sollarix.core.service.response.SceneResponse

class SceneCreationRunnable(
    private val scenePopulatedLiveData: MutableLiveData<Resource<Boolean>>,
    private val scene: Scene,
    private val response: SceneResponse,
    private val sceneRepository: SceneRepositoryImpl,
    private val wereActionsCreated: Boolean?

) : Runnable {
    override fun run() {
        sceneRepository.sceneDao.replace(
            scene
        )
        // The saved actions come from the server response, not from the pending list.
        sceneRepository.sceneActionDao.saveAllInTransaction(
            response.featureActions.map { SceneAction(it) }
        )

        // The result is posted only after both writes return, so observers never see it before the
        // data is stored.
        scenePopulatedLiveData.postValue(
            if (wereActionsCreated!!) {
                Resource.success(true)
            } else {
                Resource.error("Scene created, but some actions were unable to be created.", true, SollarixErrorCode.UNKNOWN_ERROR_CODE)
            }
        )
    }
}

/*
 * Final step after a new scene's actions are created. It hands the scene, the server response and
 * the creation result to SceneCreationRunnable on the disk executor, then returns
 * scenePopulatedLiveData at once; the runnable posts to it later.
 */
package app.database.scene

import androidx.lifecycle.LiveData
import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.scene.Scene
import com.sollarix.core.service.response.SceneResponse

class SceneCreationMapper(
    private val sceneRepository: SceneRepositoryImpl,
    private val scenePopulatedLiveData: MutableLiveData<Resource<Boolean>>,
    private val scene: Scene,
    private val response: SceneResponse

) : Function<Boolean, LiveData<Resource<Boolean>>> {
    override fun apply(wereAllActionsCreated: Boolean?): LiveData<Resource<Boolean>> {
        // The Boolean is passed through as received, even when null.
        sceneRepository.executorProvider.diskIO().execute(
            SceneCreationRunnable(
                scenePopulatedLiveData,
                scene,
                response,
                sceneRepository,
                wereAllActionsCreated
            )
        )

        return scenePopulatedLiveData
    }
}

/*
 * Loads a unit's scenes from the local database and always fetches them again from the unit
 * service. A fetched list replaces every stored scene, saving each scene and then its actions, one
 * scene at a time.
 */
package app.database.scene

import com.sollarix.core.model.action.SceneAction
import com.sollarix.core.model.scene.Scene
import com.sollarix.core.service.response.SceneResponse
import app.callbacks.NetworkBoundResource
import app.executor.ExecutorProvider

class ScenesNetworkBoundResource(
    private val sceneRepository: SceneRepositoryImpl,
    private val unitId: Long,
    executorProvider: ExecutorProvider

) : NetworkBoundResource<List<Scene>, List<SceneResponse>>(executorProvider) {
    override fun saveCallResult(scenes: List<SceneResponse>) {
        sceneRepository.sceneDao.run {
            // Everything is deleted before inserting, so scenes missing from the response also
            // disappear locally, and an empty response leaves no stored scenes.
            deleteAll()

            for (scene in scenes) {
                sceneRepository.sceneDao.replace(Scene(scene))
                sceneRepository.sceneActionDao.saveAllInTransaction(
                    scene.featureActions.map { SceneAction(it) }
                )
            }
        }
    }

    /**
     * Returns true for any cached value, including null.
     */
    override fun shouldFetch(data: List<Scene>?) = true

    override fun loadFromDb() = sceneRepository.sceneDao.getAll()

    override fun createCall() = sceneRepository.unitService.getScenesForUnit(unitId)
}

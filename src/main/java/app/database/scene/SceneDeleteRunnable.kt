/*
 * Deletes one scene row by id when run; DeleteSceneMapper runs it on the disk executor.
 */
package app.database.scene

class SceneDeleteRunnable(private val sceneRepository: SceneRepositoryImpl, private val sceneId: Long): Runnable {
    override fun run() {
        sceneRepository.sceneDao.deleteById(sceneId)
    }
}

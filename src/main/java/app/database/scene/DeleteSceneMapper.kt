/*
 * Maps the delete-scene API response to a Boolean LiveData. An EmptyApiResponse counts as success:
 * it queues removal of the local scene row on the disk executor and sets true. Any other response,
 * including null, sets false. The caller's LiveData is returned so this fits a switchMap.
 */
package app.database.scene

import androidx.lifecycle.LiveData
import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import api.ApiResponse
import api.EmptyApiResponse

class DeleteSceneMapper(
    val sceneRepository: SceneRepositoryImpl,
    val sceneWasDeletedLiveData: MutableLiveData<Boolean>,
    private val sceneId: Long

) : Function<ApiResponse<Unit>, LiveData<Boolean>> {
    override fun apply(sceneDeleteResponse: ApiResponse<Unit>?): LiveData<Boolean> {
            if (sceneDeleteResponse is EmptyApiResponse) {
                sceneRepository.executorProvider.diskIO().execute(SceneDeleteRunnable(sceneRepository, sceneId))
            }

            // The value is set before the disk delete has run, so true means the server accepted
            // the deletion, not that the row is gone yet.
            sceneWasDeletedLiveData.value = sceneDeleteResponse is EmptyApiResponse
            return sceneWasDeletedLiveData
    }
}

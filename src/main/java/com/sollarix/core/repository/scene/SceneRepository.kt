/*
 * Declares scene management for the current unit: listing all or favorite scenes, reading one with
 * its actions, applying, favoriting, renaming and deleting scenes, and previewing them. A scene
 * being built is a PendingScene draft, saved, read and discarded through the BeingCreated methods
 * and created with createSceneForCurrentUnit.
 */
package com.sollarix.core.repository.scene

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.action.PendingSceneAction
import com.sollarix.core.model.action.PendingSceneActionDeletion
import com.sollarix.core.model.scene.PendingScene
import com.sollarix.core.model.scene.Scene
import com.sollarix.core.model.scene.SceneWithActions

interface SceneRepository {
    fun createSceneForCurrentUnit(pendingScene: PendingScene): LiveData<Resource<Boolean>>
    fun deleteSceneBeingCreated()
    fun updateNameAndPhotoForScene(sceneId: Long, name: String, scenePhoto: String?): LiveData<Resource<Long>>
    fun deleteScene(sceneId: Long): LiveData<Boolean>
    fun getSceneBeingCreated(): LiveData<PendingScene?>
    fun getScenesForCurrentUnit(): LiveData<Resource<List<Scene>>>
    fun getScene(sceneId: Long, fetchNewFromServer: Boolean): LiveData<Resource<SceneWithActions>>
    fun getFavoriteScenesForCurrentUnit(): LiveData<Resource<List<Scene>>>
    fun setScene(sceneId: Long): LiveData<Boolean>
    fun toggleFavoriteScene(sceneId: Long): LiveData<Boolean>
    fun saveSceneBeingCreatedTemporarily(pendingScene: PendingScene)
    fun previewPendingScene(pendingScene: PendingScene): LiveData<Resource<Boolean>>
    /**
     * Previews a stored scene with unsaved action changes and deletions, in the same form
     * RoutineRepository uses for routines.
     */
    fun previewSceneWithPendingSceneActionsAndDeletions(
        sceneId: Long,
        pendingSceneActions: List<PendingSceneAction>,
        pendingSceneActionDeletions: List<PendingSceneActionDeletion>
    ): LiveData<Resource<Boolean>>
}

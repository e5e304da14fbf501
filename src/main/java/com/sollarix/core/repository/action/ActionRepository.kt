/*
 * Declares a routine version and a scene version of each operation, keeping pending actions and
 * pending deletions as separate lists. The four LiveData properties let callers observe those
 * lists. The Once methods return a single snapshot as a plain list. Create and submit report their
 * outcome as LiveData<Boolean>, while save, remove and clear return nothing.
 */
package com.sollarix.core.repository.action

import androidx.lifecycle.LiveData
import com.sollarix.core.model.action.PendingRoutineAction
import com.sollarix.core.model.action.PendingRoutineActionDeletion
import com.sollarix.core.model.action.PendingSceneAction
import com.sollarix.core.model.action.PendingSceneActionDeletion

/**
 * Keeps the actions of the scene or routine being edited until they are submitted to the server.
 */
interface ActionRepository {
    val pendingRoutineActions: LiveData<List<PendingRoutineAction>>
    val pendingRoutineActionDeletions: LiveData<List<PendingRoutineActionDeletion>>
    val pendingSceneActions: LiveData<List<PendingSceneAction>>
    val pendingSceneActionDeletions: LiveData<List<PendingSceneActionDeletion>>
    fun clearPendingRoutineActionsAndDeletions()
    fun clearPendingSceneActionsAndDeletions()
    fun createPendingRoutineActionsForRoutine(routineId: Long, pendingRoutineActionList: List<PendingRoutineAction>): LiveData<Boolean>
    fun createPendingSceneActionsForScene(sceneId: Long, pendingSceneActionList: List<PendingSceneAction>): LiveData<Boolean>
    fun getPendingRoutineActionDeletionsOnce(): List<PendingRoutineActionDeletion>
    fun getPendingRoutineActionsOnce(): List<PendingRoutineAction>
    fun getPendingSceneActionDeletionsOnce(): List<PendingSceneActionDeletion>
    fun getPendingSceneActionsOnce(): List<PendingSceneAction>
    /**
     * Takes the same three fields a PendingRoutineActionDeletion holds: the stored action id, its
     * device and its routine.
     */
    fun removeActionForDeviceInRoutine(actionId: Long, deviceId: Long, routineId: Long)
    fun removeActionsForDeviceInScene(actionId: Long, deviceId: Long, sceneId: Long)
    /**
     * Matches by device and routine only, with no action id, unlike
     * removeActionForDeviceInRoutine.
     */
    fun removePendingActionsForDeviceInRoutine(deviceId: Long, routineId: Long)
    fun removePendingActionsForDeviceInScene(deviceId: Long, sceneId: Long)
    fun savePendingRoutineActions(pendingRoutineActionList: List<PendingRoutineAction>)
    fun savePendingSceneActions(pendingSceneActionList: List<PendingSceneAction>)
    fun submitPendingRoutineActionsForRoutine(routineId: Long): LiveData<Boolean>
    fun submitPendingSceneActionsForScene(sceneId: Long): LiveData<Boolean>
}

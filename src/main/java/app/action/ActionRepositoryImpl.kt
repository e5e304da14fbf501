/*
 * Keeps in-memory queues of pending routine actions, scene actions and their deletions, each in
 * its own LiveData, and edits them by assigning a new list. Because assigning a value is
 * LiveData's setValue, those edits must run on the main thread. Creating and submitting are handed
 * to task objects run on the network IO executor; each task is given this repository, the routine
 * or scene id and a fresh MutableLiveData. That MutableLiveData is returned at once, so the caller
 * observes it for the outcome instead of blocking.
 */
package app.action

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.executor.ExecutorProvider
import app.routine.RoutineDao
import app.service.ActionService
import app.service.UnitService
import com.sollarix.core.model.action.PendingRoutineAction
import com.sollarix.core.model.action.PendingRoutineActionDeletion
import com.sollarix.core.model.action.PendingSceneAction
import com.sollarix.core.model.action.PendingSceneActionDeletion
import com.sollarix.core.repository.action.ActionRepository
import javax.inject.Inject
import kotlin.jvm.internal.Ref

class ActionRepositoryImpl @Inject constructor(
    val routineActionDao: RoutineActionDao,
    val routineDao: RoutineDao,
    val sceneActionDao: SceneActionDao,
    val actionService: ActionService,
    val unitService: UnitService,
    val executorProvider: ExecutorProvider
) : ActionRepository {
    /**
     * The backing fields start with no value (null), so every reader below maps null to an empty
     * list with orEmpty or the elvis operator. The public LiveData getters expose these same
     * instances without write access.
     */
    val _pendingRoutineActions = MutableLiveData<List<PendingRoutineAction>>()
    val _pendingRoutineActionDeletions = MutableLiveData<List<PendingRoutineActionDeletion>>()
    val _pendingSceneActions = MutableLiveData<List<PendingSceneAction>>()
    val _pendingSceneActionDeletions = MutableLiveData<List<PendingSceneActionDeletion>>()

    override val pendingRoutineActions: LiveData<List<PendingRoutineAction>>
        get() = _pendingRoutineActions

    override val pendingRoutineActionDeletions: LiveData<List<PendingRoutineActionDeletion>>
        get() = _pendingRoutineActionDeletions

    override val pendingSceneActions: LiveData<List<PendingSceneAction>>
        get() = _pendingSceneActions

    override val pendingSceneActionDeletions: LiveData<List<PendingSceneActionDeletion>>
        get() = _pendingSceneActionDeletions

    /**
     * Sets empty lists instead of null, so observers receive an explicit empty state.
     */
    override fun clearPendingRoutineActionsAndDeletions() {
        _pendingRoutineActions.value = emptyList()
        _pendingRoutineActionDeletions.value = emptyList()
    }

    override fun clearPendingSceneActionsAndDeletions() {
        _pendingSceneActions.value = emptyList()
        _pendingSceneActionDeletions.value = emptyList()
    }

    /**
     * Each call builds a new LiveData. It has no value until the task sets one, and only the task
     * holds a reference to set it. The list passed in goes straight to the task and is not added
     * to the pending routine actions queue.
     */
    override fun createPendingRoutineActionsForRoutine(
        routineId: Long,
        pendingRoutineActionList: List<PendingRoutineAction>
    ): LiveData<Boolean> {
        val finishedLiveData = MutableLiveData<Boolean>()

        executorProvider.networkIO().execute(
            CreateRoutineActionsTask(
                pendingRoutineActionList,
                finishedLiveData,
                this,
                routineId
            )
        )

        return finishedLiveData
    }

    /**
     * Same flow as createPendingRoutineActionsForRoutine, with a scene id and a scene action list.
     */
    override fun createPendingSceneActionsForScene(
        sceneId: Long,
        pendingSceneActionList: List<PendingSceneAction>
    ): LiveData<Boolean> {
        val finishedLiveData = MutableLiveData<Boolean>()

        executorProvider.networkIO().execute(
            CreateSceneActionsTask(
                pendingSceneActionList,
                finishedLiveData,
                this,
                sceneId
            )
        )

        return finishedLiveData
    }

    /**
     * Snapshot reads of the current values. A queue that was never written reads as an empty list,
     * not null.
     */
    override fun getPendingRoutineActionDeletionsOnce(): List<PendingRoutineActionDeletion> {
        return _pendingRoutineActionDeletions.value ?: emptyList()
    }

    override fun getPendingRoutineActionsOnce(): List<PendingRoutineAction> {
        return _pendingRoutineActions.value ?: emptyList()
    }

    override fun getPendingSceneActionDeletionsOnce(): List<PendingSceneActionDeletion> {
        return _pendingSceneActionDeletions.value ?: emptyList()
    }

    override fun getPendingSceneActionsOnce(): List<PendingSceneAction> {
        return _pendingSceneActions.value ?: emptyList()
    }

    // Queues a deletion unless one for the same action and device is already pending.
    override fun removeActionForDeviceInRoutine(actionId: Long, deviceId: Long, routineId: Long) {
        // The duplicate check compares only actionId and deviceId, so a matching deletion queued
        // under a different routineId still blocks this one.
        val pending = _pendingRoutineActionDeletions.value.orEmpty()
        if (!pending.any { it.actionId == actionId && it.deviceId == deviceId }) {
            // A new list is built and assigned, so the list already held by the LiveData is never
            // mutated and observers get a new instance.
            val newPendingList = ArrayList<PendingRoutineActionDeletion>()
            newPendingList.addAll(pending)
            newPendingList.add(
                PendingRoutineActionDeletion(
                    actionId,
                    deviceId,
                    routineId
                )
            )
            _pendingRoutineActionDeletions.value = newPendingList
        }
    }

    // Queues a deletion unless one for the same action and device is already pending.
    override fun removeActionsForDeviceInScene(actionId: Long, deviceId: Long, sceneId: Long) {
        // Same rule as the routine version. The existing pending deletion keeps the sceneId it was
        // first queued with.
        val pending = _pendingSceneActionDeletions.value.orEmpty()
        if (!pending.any { it.actionId == actionId && it.deviceId == deviceId }) {
            val newPendingList = ArrayList<PendingSceneActionDeletion>()
            newPendingList.addAll(pending)
            newPendingList.add(
                PendingSceneActionDeletion(
                    actionId,
                    deviceId,
                    sceneId
                )
            )
            _pendingSceneActionDeletions.value = newPendingList
        }
    }

    /**
     * The filter keeps only entries whose deviceId differs. For example, pending actions for
     * devices 1, 2 and 1 with deviceId 1 leave just the device 2 entry. An empty or never-set
     * queue becomes an empty list.
     */
    override fun removePendingActionsForDeviceInRoutine(deviceId: Long, routineId: Long) {
        _pendingRoutineActions.value = _pendingRoutineActions.value.orEmpty().filter {
            it.deviceId != deviceId
        }
    }

    override fun removePendingActionsForDeviceInScene(deviceId: Long, sceneId: Long) {
        _pendingSceneActions.value = _pendingSceneActions.value.orEmpty().filter {
            it.deviceId != deviceId
        }
    }

    // Replaces a pending action for the same feature, otherwise appends it.
    override fun savePendingRoutineActions(pendingRoutineActionList: List<PendingRoutineAction>) {
        // Works on a mutable copy, then assigns it. For example, pending [f5:a, f7:b] plus saved
        // [f7:c, f9:d] gives [f5:a, f7:c, f9:d], with replaced entries keeping their position. If
        // the input holds two actions for one feature, the second replaces the first, because
        // indexOfFirst also sees entries appended earlier in this loop.
        _pendingRoutineActions.value =
            _pendingRoutineActions.value.orEmpty().toMutableList().apply {
                for (pendingAction in pendingRoutineActionList) {
                    val index = indexOfFirst { oldAction ->
                        oldAction.featureId == pendingAction.featureId
                    }
                    if (index != -1) {
                        set(index, pendingAction)
                    } else {
                        add(pendingAction)
                    }
                }
            }
    }

    // Replaces a pending action for the same feature, otherwise appends it.
    override fun savePendingSceneActions(pendingSceneActionList: List<PendingSceneAction>) {
        // Same merge by featureId as savePendingRoutineActions, applied to the scene queue.
        _pendingSceneActions.value =
            _pendingSceneActions.value.orEmpty().toMutableList().apply {
                for (pendingAction in pendingSceneActionList) {
                    val index = indexOfFirst { oldAction ->
                        oldAction.featureId == pendingAction.featureId
                    }
                    if (index != -1) {
                        set(index, pendingAction)
                    } else {
                        add(pendingAction)
                    }
                }
            }
    }

    override fun submitPendingRoutineActionsForRoutine(routineId: Long): LiveData<Boolean> {
        // Ref.BooleanRef is a mutable boolean holder that starts false. It is shared with the
        // task, which is handed both it and the returned LiveData.
        val runSuccessful = Ref.BooleanRef()
        val finishedLiveData = MutableLiveData<Boolean>()

        executorProvider.networkIO().execute(
            SubmitRoutineActionsTask(
                this,
                runSuccessful,
                finishedLiveData,
                routineId
            )
        )

        return finishedLiveData
    }

    override fun submitPendingSceneActionsForScene(sceneId: Long): LiveData<Boolean> {
        // Same pattern as the routine submit: a fresh false BooleanRef and a fresh LiveData per
        // call, both passed to the task.
        val runSuccessful = Ref.BooleanRef()
        val finishedLiveData = MutableLiveData<Boolean>()

        executorProvider.networkIO().execute(
            SubmitSceneActionsTask(
                this,
                runSuccessful,
                finishedLiveData,
                sceneId
            )
        )

        return finishedLiveData
    }
}

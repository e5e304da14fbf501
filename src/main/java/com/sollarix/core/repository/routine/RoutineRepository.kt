/*
 * Declares routine management for the current unit: listing, reading, enabling, previewing and
 * deleting routines, and editing their triggers, conditions, actions, name and description. A
 * routine being built is a PendingRoutine draft, saved, read and discarded through the
 * BeingCreated methods. The ForPendingRoutine setters take a draft and answer with a
 * PendingRoutine, while the ForRoutine setters take a stored routine's id and answer with a Long?.
 * Previews run a draft, a stored routine, or a stored routine with pending action changes and
 * deletions applied.
 */
package com.sollarix.core.repository.routine

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.action.PendingRoutineAction
import com.sollarix.core.model.action.PendingRoutineActionDeletion
import com.sollarix.core.model.routine.PendingRoutine
import com.sollarix.core.model.routine.RecentRoutine
import com.sollarix.core.model.routine.Routine
import com.sollarix.core.model.routine.RoutineWithTriggersAndActions
import com.sollarix.core.model.trigger.PendingRoutineTrigger
import com.sollarix.core.model.trigger.RoutineTriggerType

interface RoutineRepository {
    fun createRoutineForCurrentUnit(pendingRoutine: PendingRoutine): LiveData<Resource<Boolean?>>
    /**
     * Answers with plain LiveData<Boolean?>, without the Resource wrapper that most other calls
     * here use.
     */
    fun deleteRoutine(routineId: Long): LiveData<Boolean?>
    fun deleteRoutineBeingCreated()
    fun getRecentRoutinesForCurrentUnit(): LiveData<Resource<List<RecentRoutine>>>
    fun getRoutine(routineId: Long, refresh: Boolean): LiveData<Resource<RoutineWithTriggersAndActions?>>
    fun getRoutineBeingCreated(): LiveData<PendingRoutine?>
    fun getAvailableRoutineTriggerTypes(): LiveData<Resource<List<RoutineTriggerType>>>
    /**
     * The LiveData's value type is itself nullable, so an observer can receive null instead of a
     * Resource.
     */
    fun getRoutinesForCurrentUnit(): LiveData<Resource<List<Routine>>?>
    fun previewPendingRoutine(pendingRoutine: PendingRoutine): LiveData<Resource<Boolean?>>
    fun previewRoutine(routineId: Long): LiveData<Resource<Boolean?>>
    fun previewRoutineWithPendingRoutineActionsAndDeletions(
        routineId: Long,
        pendingRoutineActions: List<PendingRoutineAction>,
        pendingRoutineActionDeletions: List<PendingRoutineActionDeletion>
    ): LiveData<Resource<Boolean?>>
    fun saveRoutineBeingCreatedTemporarily(pendingRoutine: PendingRoutine)
    fun sendNotificationAsRoutineAction(routineId: Long, email: Boolean, push: Boolean): LiveData<Resource<Boolean?>>
    fun setDeviceTriggerForPendingRoutine(pendingRoutineTrigger: PendingRoutineTrigger?, pendingRoutine: PendingRoutine): LiveData<Resource<PendingRoutine>>
    fun setDeviceTriggerForRoutine(routineId: Long, pendingRoutineTrigger: PendingRoutineTrigger): LiveData<Resource<Long?>>
    fun setRoutineTriggerTypeForPendingRoutine(routineTriggerType: RoutineTriggerType, pendingRoutine: PendingRoutine): LiveData<Resource<PendingRoutine>>
    fun setRoutineTriggerTypeForRoutine(routineId: Long, routineTriggerType: RoutineTriggerType): LiveData<Resource<Long?>>
    fun setSceneAsRoutineAction(routineId: Long, sceneId: Long): LiveData<Resource<Boolean?>>
    /**
     * The times are nullable Strings and daysOfWeek is a String; allDay is passed as a separate
     * flag beside them, and the draft to change comes last.
     */
    fun setTimeAndDayConditionsForPendingRoutine(startTime: String?, endTime: String?, allDay: Boolean, daysOfWeek: String, pendingRoutine: PendingRoutine): LiveData<Resource<PendingRoutine>>
    fun setTimeOfDayTriggersForPendingRoutine(triggerTime: String?, daysOfWeek: String, pendingRoutine: PendingRoutine): LiveData<Resource<PendingRoutine>>
    fun toggleRoutine(routineId: Long, isEnabled: Boolean): LiveData<Resource<Boolean?>>
    fun updateNameAndDescriptionForRoutine(routineId: Long, name: String, description: String?): LiveData<Resource<Long?>>
    fun updateTimeOfDayForRoutine(routineId: Long, daysOfWeek: String, allDay: Boolean, startTime: String?, endTime: String?): LiveData<Resource<Long?>>
}

/*
 * Holds a list of pending routine trigger deletions to save, observe, check and clear;
 * hasPendingRoutineTriggerDeletions answers at once rather than through LiveData.
 */
package com.sollarix.core.repository.trigger

import androidx.lifecycle.LiveData
import com.sollarix.core.model.trigger.PendingRoutineTriggerDeletion

interface TriggerRepository {
    fun clearPendingRoutineTriggerDeletions()
    fun getPendingRoutineTriggerDeletions(): LiveData<List<PendingRoutineTriggerDeletion>?>
    fun hasPendingRoutineTriggerDeletions(): Boolean
    fun savePendingRoutineTriggerDeletions(pendingRoutineTriggerDeletions: List<PendingRoutineTriggerDeletion>)
}

/*
 * Keeps the pending routine trigger deletions in one injected MutableLiveData, so anything
 * observing getPendingRoutineTriggerDeletions sees each save and clear. The setters assign value,
 * so they must be called on the main thread.
 */
package app.trigger

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sollarix.core.model.trigger.PendingRoutineTriggerDeletion
import com.sollarix.core.repository.trigger.TriggerRepository

import javax.inject.Inject
import javax.inject.Named

class TriggerRepositoryImpl @Inject constructor(
        @Named("triggerRepositoryPendingRoutineTriggerDeletionsLiveData") val triggerRepositoryPendingRoutineTriggerDeletionsLiveData: MutableLiveData<List<PendingRoutineTriggerDeletion>?>
) : TriggerRepository {

    override fun clearPendingRoutineTriggerDeletions() {
        triggerRepositoryPendingRoutineTriggerDeletionsLiveData.value = listOf()
    }

    override fun getPendingRoutineTriggerDeletions(): LiveData<List<PendingRoutineTriggerDeletion>?> {
        return triggerRepositoryPendingRoutineTriggerDeletionsLiveData
    }

    /**
     * A null value and the empty list left by a clear both count as nothing pending.
     */
    override fun hasPendingRoutineTriggerDeletions() : Boolean {
        val pendingRoutineTriggerDeletions = triggerRepositoryPendingRoutineTriggerDeletionsLiveData.value
        return pendingRoutineTriggerDeletions != null && pendingRoutineTriggerDeletions.isNotEmpty()
    }

    override fun savePendingRoutineTriggerDeletions(pendingRoutineTriggerDeletions: List<PendingRoutineTriggerDeletion>) {
        triggerRepositoryPendingRoutineTriggerDeletionsLiveData.value = pendingRoutineTriggerDeletions
    }

}

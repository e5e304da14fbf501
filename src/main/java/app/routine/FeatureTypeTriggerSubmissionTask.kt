package app.routine

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.model.trigger.FeatureTypeTrigger
import com.sollarix.core.model.trigger.PendingFeatureTypeTrigger
import com.sollarix.core.service.request.FeatureTypeTriggerBody
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * Task for submitting a routine's updated feature type triggers to be eventually sent to the
 * backend server.
 *
 * @param routineRepository The RoutineRepository Implementation should be used to access other
 * repository methods and services
 * @param routineId The ID of the routine whose [FeatureTypeTrigger]s are being updated
 * @param wasTriggerSubmissionError Used to store whether or not an error was encountered while
 * updating feature type triggers
 * @param triggerSubmissionFinished Used to store whether the trigger submission task has finished
 * @param newFeatureTypeTriggers The list of updated feature type triggers
 */
class FeatureTypeTriggerSubmissionTask(
    private val routineRepository: RoutineRepositoryImpl,
    private val routineId: Long,
    private val wasTriggerSubmissionError: Ref.BooleanRef,
    private val triggerSubmissionFinished: MutableLiveData<Boolean>,
    private val newFeatureTypeTriggers: List<PendingFeatureTypeTrigger>
) : Runnable {
    /**
     * The calls use synchronous execute(), so this must run off the main thread. The error flag is
     * shared and only ever set to true here, never reset.
     */
    override fun run() {
        // First we delete the previous set of triggers
        routineRepository.featureTypeTriggerDao.getTriggersForRoutine(routineId)?.forEach { trigger ->
            val response = try {
                // A null list from the DAO means there is nothing to delete.
                routineRepository.triggerService.deleteTrigger(trigger.id).execute()
            } catch (ex: Exception) {
                Timber.e(ex, "Error deleting routine trigger: ")
                wasTriggerSubmissionError.element = true
                // An exception skips only this trigger, and the remaining deletions are still
                // attempted.
                return@forEach
            }
            // This only turns false into true, so a later success cannot hide an earlier failure.
            if (!wasTriggerSubmissionError.element) {
                wasTriggerSubmissionError.element = !response.isSuccessful
            }
            if (response.isSuccessful) {
                // The local row is removed only after the server confirms, so triggers that failed
                // to delete stay stored locally.
                routineRepository.featureTypeTriggerDao.deleteById(trigger.id)
            }
        }

        // New triggers are created only if every delete succeeded and no error was flagged on
        // entry. Otherwise nothing is created and the pending deletions are kept.
        if (!wasTriggerSubmissionError.element) {
            // Clear the pending trigger deletions
            routineRepository.pendingRoutineTriggerDeletionsLiveData.postValue(emptyList())

            // Then we make network requests to submit the new set of triggers to the server
            newFeatureTypeTriggers.forEach { pendingFeatureTypeTrigger ->
                val response = try {
                    routineRepository.triggerService.createFeatureTypeTrigger(
                        FeatureTypeTriggerBody(
                            routineId,
                            pendingFeatureTypeTrigger.featureTypeCategory,
                            pendingFeatureTypeTrigger.value,
                            pendingFeatureTypeTrigger.condition,
                            pendingFeatureTypeTrigger.operator
                        )
                    ).execute()
                } catch (ex: Exception) {
                    Timber.e(ex, "Error creating feature type trigger: ")
                    wasTriggerSubmissionError.element = true
                    return@forEach
                }

                // The body is read before the status check. A trigger is stored only when the
                // response is successful and the body is non-null.
                val featureTypeTriggerResponse = response.body()
                if (!wasTriggerSubmissionError.element) {
                    wasTriggerSubmissionError.element = !response.isSuccessful
                }
                if (response.isSuccessful && featureTypeTriggerResponse != null) {
                    routineRepository.featureTypeTriggerDao.insert(FeatureTypeTrigger(featureTypeTriggerResponse))
                }
            }
        } else {
            Timber.e("Error deleting feature type triggers, please try again.")
        }

        // true only if every delete and every create succeeded. A failed create does not stop the
        // remaining creates.
        triggerSubmissionFinished.postValue(!wasTriggerSubmissionError.element)
    }
}

/*
 * Runs one of two repository jobs, picked by kind, and reports results only through postValue,
 * which can be called from any thread. Kind 0 treats arg0 as a RoutineRepositoryImpl and arg2 as
 * the LiveData to answer on. It clears the routine's triggers and then creates a door_state
 * trigger. Any other kind treats arg0 as a SceneRepositoryImpl and arg2 as cached scenes to put in
 * order. The arguments are cast without checks, so a repository of the wrong type for the kind
 * throws ClassCastException.
 */
package app.routine

import androidx.lifecycle.MutableLiveData
import app.database.scene.SceneRepositoryImpl
import app.database.scene.SceneIdOrderComparator
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.scene.Scene
import com.sollarix.core.service.request.FeatureTypeTriggerBody
import timber.log.Timber

/**
 * arg1 is the routine id for kind 0 and the assortment id for every other kind.
 */
class RepositoryRunnable(
        private val arg0: Any,
        private val arg1: Long,
        private val arg2: Any,
        private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val repository = arg0 as RoutineRepositoryImpl
                val data = arg2 as MutableLiveData<Resource<Long>>
                val routineId = arg1
                var message: String?
                var unitId: Long?
                var apiResponse = repository.deleteTriggersForRoutine(routineId)

                // A non-null result from deleteTriggersForRoutine is posted as it is and ends the
                // job, so no trigger is created; only null lets creation go ahead.
                if (apiResponse != null) {
                    data.postValue(apiResponse)
                } else {
                    try {
                        // Builds a door_state trigger for this routine that compares against 1f
                        // with EQ.
                        val call =
                                repository.triggerService.createFeatureTypeTrigger(
                                        FeatureTypeTriggerBody(routineId,
                                                "door_state",
                                                1f, false,
                                                "EQ"))
                        // execute() runs the request synchronously on the current thread, so this
                        // job belongs off the main thread.
                        val response = call.execute()
                        // A reply that is not successful throws nothing here; it is posted as
                        // UNKNOWN_ERROR_CODE with the routine id as data.
                        if (response.isSuccessful) {
                            data.postValue(Resource.success<Long>(routineId))
                        } else {
                            data.postValue(
                                    Resource.error<Long>(
                                            "Unknown error while creating triggers for any door " +
                                                    "routine.",
                                            routineId,
                                            SollarixErrorCode.UNKNOWN_ERROR_CODE))
                        }
                    } catch (e: Exception) {
                        Timber.e(e, "Error creating feature type trigger for any door: ")
                        // The exception message may be null, and it is passed on to Resource.error
                        // unchanged.
                        message = e.message
                        unitId = routineId

                        // All unknown errors we classify as a UNKNOWN_ERROR_CODE
                        apiResponse = Resource.error<Long>(
                                message, unitId, SollarixErrorCode.UNKNOWN_ERROR_CODE)
                        data.postValue(apiResponse)
                    }

                }
            }
            else -> {
                val repository = arg0 as SceneRepositoryImpl
                val cache = arg2 as List<Scene>
                // If no assortment is stored for arg1, the cached scenes are posted in the order
                // they were given.
                var assortment = repository.assortmentDao.getAssortmentById(arg1)
                if (assortment != null) {

                    // sortedIds becomes a value-to-index map, for example [7, 3] gives 7 to 0 and
                    // 3 to 1, and a repeated id keeps its last index. sortedWith is stable and
                    // returns a new list, so cache itself is not reordered.
                    val orderedScenes: List<Scene> = cache.sortedWith(SceneIdOrderComparator(
                            nullsLast(naturalOrder()),
                            assortment.sortedIds.withIndex().associate { it.value to it.index }))

                    // Both branches post success, so a missing assortment is never reported as an
                    // error.
                    repository.orderedScenesLiveData.postValue(
                            Resource.success(orderedScenes))
                } else {
                    repository.orderedScenesLiveData
                            .postValue(Resource.success(cache))
                }
            }
        }
    }
}

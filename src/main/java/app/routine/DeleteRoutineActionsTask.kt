/*
 * Deletes each given routine action through a blocking network call, in list order, and posts one
 * Resource<Boolean> to the live data. The first thrown exception or unsuccessful response ends the
 * loop and becomes an error result with false as data, so later actions are not attempted.
 */
package app.routine

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.action.RoutineAction

/**
 * Task to make a network request and delete the given [routineActions].
 */
class DeleteRoutineActionsTask(private val routineActions: List<RoutineAction>,
                               private val liveData: MutableLiveData<Resource<Boolean>>,
                               private val repository: RoutineRepositoryImpl) : Runnable {

    override fun run() {

        val response: Resource<Boolean> = routineActions.run {

            forEach {

                val networkResponse = try {

                    repository.actionService.deleteAction(it.id).execute()
                } catch (e: Exception) {

                    // return@run leaves the whole run block, not just this forEach iteration, so
                    // the loop stops here.
                    return@run Resource.error(
                            e.message,
                            false,
                            SollarixErrorCode.UNKNOWN_ERROR_CODE)
                }

                if (networkResponse.isSuccessful) {

                    // the call went through without error
                } else {

                    return@run Resource.error(
                            networkResponse.errorBody()?.string(),
                            false,
                            SollarixErrorCode.UNKNOWN_ERROR_CODE)
                }
            }

            // Reached only when every call succeeded; an empty list also yields success(true).
            return@run Resource.success(true)
        }

        liveData.postValue(response)
    }
}

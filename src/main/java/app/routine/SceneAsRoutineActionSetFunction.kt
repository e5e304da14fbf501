package app.routine

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.Resource
import api.ApiResponse

/**
 * A mapping function that hands the scene as routine action set response to a background task and
 * returns the live data of this operation.
 *
 * @property sceneAsRoutineActionSet The live data that holds the reference to this operation
 * @property repository The repository that contains the methods that executes this code
 */
class SceneAsRoutineActionSetFunction(
        private val sceneAsRoutineActionSet : MutableLiveData<Resource<Boolean>>,
        private val repository: RoutineRepositoryImpl)
    : Function<ApiResponse<*>, MutableLiveData<Resource<Boolean>>> {

    override fun apply(input: ApiResponse<*>): MutableLiveData<Resource<Boolean>> {

        // The response is handled on the io executor, and the handler posts its result into
        // sceneAsRoutineActionSet later.
        repository.executorProvider.diskIO().execute(SceneResponseHandler(sceneAsRoutineActionSet, repository, input))

        // The same instance is returned right away, so observers see the outcome only after the
        // handler posts it.
        return sceneAsRoutineActionSet
    }
}

package app.routine

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.routine.PendingRoutine
import com.sollarix.core.service.request.CreateRoutineBody
import com.sollarix.core.service.request.SceneBody

/**
 * Callback function that makes a network request to create the base routine, which allows it to be
 * assigned a server generated ID.
 *
 * @param routineCreationLiveData [MutableLiveData] to be used to communicate the result of the
 * routine creation process.
 * @param routineRepository The RoutineRepository Implementation should be used to access other
 * repository methods and services
 * @param pendingRoutine The base pending routine which is being used to track the addition of
 * actions and triggers
 */
class RoutineCreationFunction(
    private val routineCreationLiveData: MutableLiveData<Resource<*>>,
    private val routineRepository: RoutineRepositoryImpl,
    private val pendingRoutine: PendingRoutine
) : Function<Resource<Long?>, LiveData<*>> {
    /**
     * A LOADING input, or SUCCESS with a null id, returns routineCreationLiveData unchanged.
     */
    override fun apply(input: Resource<Long?>): LiveData<*> {
        var liveData: LiveData<*> = routineCreationLiveData

        val routineId = input.data
        // There is no started flag here, so each SUCCESS emission with an id issues a new create
        // request.
        if (input.status == Status.SUCCESS && routineId != null) {
            // A fresh holder is created per request and handed to RoutineCreatedSwitchFunction.
            val routineCreationData = MutableLiveData<Resource<Long>>()
            // The scene action is sent only when email notification is off and a scene id exists.
            // That gives either an empty list or exactly one SceneBody; the !! relies on the null
            // check in this condition.
            val sceneAction =
                if (pendingRoutine.sendEmailNotification || pendingRoutine.sceneActionId == null) {
                    emptyList()
                } else {
                    listOf(
                        SceneBody(
                            pendingRoutine.sceneActionId!!
                        )
                    )
                }
            val routineCreationCall = routineRepository.unitService.createRoutine(
                    CreateRoutineBody(
                            routineId,
                            pendingRoutine.name,
                            pendingRoutine.description,
                            pendingRoutine.daysOfWeek,
                            pendingRoutine.startTime,
                            pendingRoutine.sendEmailNotification,
                            pendingRoutine.sendPushNotification,
                            pendingRoutine.endTime,
                            pendingRoutine.active,
                            sceneAction
                    )
            )

            // The create call's LiveData becomes the switchMap source, so its result flows through
            // RoutineCreatedSwitchFunction rather than routineCreationLiveData.
            liveData = Transformations.switchMap(
                    routineCreationCall,
                    RoutineCreatedSwitchFunction(
                            routineRepository,
                            pendingRoutine,
                            routineCreationData
                    )
            )
        } else if (input.status == Status.ERROR) {
            // The error data is false. A missing error code becomes UNKNOWN_ERROR_CODE.
            routineCreationLiveData.setValue(
                    Resource.error(input.message, false, input.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
            )
        }

        return liveData
    }
}

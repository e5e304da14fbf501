package app.routine

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.routine.PendingRoutine
import kotlin.jvm.internal.Ref

/**
 * Callback function that attempts to create arriving home triggers for every room in the unit.
 *
 * @param arrivingHomeTriggersForPendingRoutineLiveData [MutableLiveData] to be used to communicate
 * the result of the arriving home triggers automated creation process with success value being a
 * valid [PendingRoutine] containing added triggers, and the error value representative of any issues
 * encountered during the trigger creation process.
 * @param pendingRoutine The base pending routine which is being used to gradually add triggers of
 * different types
 * @param routineRepository The RoutineRepository Implementation should be used to access other
 * repository methods and services
 * @param unitIdLoaded Used to store whether the trigger creation process has been started
 */
class ArrivingHomeTriggersFunction(
    private val arrivingHomeTriggersForPendingRoutineLiveData: MutableLiveData<Resource<PendingRoutine>>,
    private val pendingRoutine: PendingRoutine,
    private val routineRepository: RoutineRepositoryImpl,
    private val unitIdLoaded: Ref.BooleanRef
) : Function<Resource<Long?>, LiveData<*>> {
    /**
     * A LOADING input, or SUCCESS with a null id, returns the result LiveData unchanged without
     * starting anything.
     */
    override fun apply(input: Resource<Long?>): LiveData<*> {
        var liveData: LiveData<*> = arrivingHomeTriggersForPendingRoutineLiveData

        val unitId = input.data
        if (input.status == Status.SUCCESS && unitId != null) {
            // This guard starts the room lookup only once. Repeated SUCCESS emissions of the unit
            // id return the result LiveData instead of adding the arriving home triggers twice.
            if (!unitIdLoaded.element) {
                unitIdLoaded.element = true

                // A fresh flag is created for this run and handed to the rooms function.
                val isSuccessSet = Ref.BooleanRef()
                liveData = Transformations.switchMap(
                    routineRepository.roomRepository.getUnorderedRoomsForUnit(unitId, true),
                    ArrivingHomeRoomsFunction(
                        arrivingHomeTriggersForPendingRoutineLiveData,
                        pendingRoutine,
                        routineRepository,
                        isSuccessSet
                    )
                )
            }
        } else if (input.status == Status.ERROR) {
            // The pending routine is kept as the error's data so the caller still has it. A
            // missing error code becomes UNKNOWN_ERROR_CODE.
            arrivingHomeTriggersForPendingRoutineLiveData.setValue(
                    Resource.error(
                            input.message,
                            pendingRoutine,
                            input.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
            )
        }

        return liveData
    }
}

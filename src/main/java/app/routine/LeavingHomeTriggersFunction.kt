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
 * Callback function that attempts to create leaving home triggers for every room in the unit.
 *
 * @param leavingHomeTriggersForPendingRoutineLiveData [MutableLiveData] to be used to communicate
 * the result of the leaving home triggers automated creation process with success value being a
 * valid [PendingRoutine] containing added triggers, and the error value representative of any issues
 * encountered during the trigger creation process.
 * @param pendingRoutine The base pending routine which is being used to gradually add triggers of
 * different types
 * @param routineRepository The RoutineRepository Implementation should be used to access other
 * repository methods and services
 * @param unitIdLoaded Used to store whether the trigger creation process has been started.
 *
 */
class LeavingHomeTriggersFunction(
    private val leavingHomeTriggersForPendingRoutineLiveData: MutableLiveData<Resource<PendingRoutine>>,
    private val pendingRoutine: PendingRoutine,
    private val routineRepository: RoutineRepositoryImpl,
    private val unitIdLoaded: Ref.BooleanRef
) : Function<Resource<Long?>, LiveData<*>> {
    /**
     * A LOADING input, or SUCCESS with a null id, returns the result LiveData unchanged without
     * starting anything.
     */
    override fun apply(input: Resource<Long?>): LiveData<*> {
        var liveData: LiveData<*> = leavingHomeTriggersForPendingRoutineLiveData

        val unitId = input.data
        if (input.status == Status.SUCCESS && unitId != null) {
            // This guard starts the room lookup only once. If the unit id source emits SUCCESS
            // again, the result LiveData is returned directly instead of creating a second set of
            // triggers.
            if (!unitIdLoaded.element) {
                unitIdLoaded.element = true

                // A fresh flag is created for this run and handed to the rooms function.
                val isSuccessSet = Ref.BooleanRef()
                liveData = Transformations.switchMap(
                    routineRepository.roomRepository.getUnorderedRoomsForUnit(unitId, true),
                    LeavingHomeRoomsFunction(
                        leavingHomeTriggersForPendingRoutineLiveData,
                        pendingRoutine,
                        routineRepository,
                        isSuccessSet
                    )
                )
            }
        } else if (input.status == Status.ERROR) {
            // The error carries the pending routine as its data, so the caller keeps what has been
            // built so far. A missing error code becomes UNKNOWN_ERROR_CODE.
            leavingHomeTriggersForPendingRoutineLiveData.setValue(
                    Resource.error(input.message, pendingRoutine, input.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
            )
        }

        return liveData
    }
}

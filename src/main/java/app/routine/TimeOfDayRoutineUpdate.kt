/*
 * Turns a pending routine into a time-of-day routine and posts it. It sets the trigger type,
 * writes the start time and days, and clears the end time. startTime may be null and is stored as
 * given without any check.
 */
package app.routine

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.routine.PendingRoutine
import com.sollarix.core.model.trigger.RoutineTriggerType

class TimeOfDayRoutineUpdate(private val routine: PendingRoutine,
                             private val startTime: String?,
                             private val daysOfWeek: String,
                             private val timeOfDayTriggersLiveData: MutableLiveData<Resource<PendingRoutine>>): Runnable {

    override fun run() {
        routine.routineTriggerTypeField = RoutineTriggerType.ROUTINE_TRIGGER_TYPE_TIME_OF_DAY
        routine.startTimeField = startTime
        routine.endTimeField = null
        routine.daysOfWeekField = daysOfWeek

        // Always posts success, whatever startTime holds.
        timeOfDayTriggersLiveData.postValue(Resource.success(routine))
    }

}

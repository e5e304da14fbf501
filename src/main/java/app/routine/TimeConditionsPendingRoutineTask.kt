/*
 * Sets the time window of a pending routine and posts it. allDay takes precedence and clears start
 * and end times even if they were given; otherwise both times must be non-null. If either is
 * missing, the result is an error resource that still carries the unchanged routine.
 */
package app.routine

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.routine.PendingRoutine

class TimeConditionsPendingRoutineTask(
        private val allDay: Boolean,
        private val routine: PendingRoutine,
        private val startTime: String?,
        private val endTime: String?,
        private val liveData: MutableLiveData<Resource<PendingRoutine>>,
        private val daysOfWeek: String
) : Runnable {

    override fun run() {
        val returnResource: Resource<PendingRoutine>
        if (allDay) {
            // Clearing both times means an all-day routine keeps no earlier window.
            routine.startTimeField = null
            routine.endTimeField = null
            routine.allDayField = allDay
            routine.daysOfWeekField = daysOfWeek

            returnResource = Resource.success(routine)
        }
        else if (startTime != null && endTime != null) {
            routine.startTimeField = startTime
            routine.endTimeField = endTime
            routine.allDayField = allDay
            routine.daysOfWeekField = daysOfWeek

            returnResource = Resource.success(routine)
        }
        else {
            // For example, allDay false with only startTime set lands here, and no routine field
            // is changed, daysOfWeek included.
            returnResource =
                    Resource.error("A startTime and endTime must be passed in, or allDay must be set to true.", routine, SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }

        // postValue lets run be called from a background executor.
        liveData.postValue(returnResource)
    }
}

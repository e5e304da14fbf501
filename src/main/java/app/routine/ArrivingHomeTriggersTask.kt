package app.routine

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.room.RoomWithDevices
import com.sollarix.core.model.routine.PendingRoutine
import com.sollarix.core.model.trigger.PendingRoutineTrigger
import com.sollarix.core.model.trigger.RoutineTriggerType

/**
 * Task to create an arriving home "trigger" [PendingRoutineTrigger]. The trigger is a door sensor with an
 * "is equal to true" condition and one or more motion sensors with a "is not equal to false" condition.
 */
class ArrivingHomeTriggersTask(private val repository: RoutineRepositoryImpl,
                               private val rooms: List<RoomWithDevices>,
                               private val liveData : MutableLiveData<Resource<PendingRoutine>>,
                               private val routine: PendingRoutine) : Runnable {

    override fun run() {

        val (triggerSwitch, triggerSensors) = repository.findEntrywayDoorAndMotionSensors(rooms)

        val newRoutineTriggerList: MutableList<PendingRoutineTrigger>

        // Either a missing door or an empty sensor list ends the task with an error Resource that
        // still carries the unchanged routine.
        if (triggerSwitch == null || triggerSensors.isNullOrEmpty()) {

            liveData.postValue(Resource.error(
                    "Unit does not support arriving home routine.",
                    routine,
                    SollarixErrorCode.UNKNOWN_ERROR_CODE))

            return
        } else {

            newRoutineTriggerList = mutableListOf()

            // If the door has no door sensor feature, an error Resource is posted and the task
            // ends. The let block yields Unit, which is never null, so it cannot trigger that.
            triggerSwitch.findDoorSensorFeature()?.let {

                // A room of null is stored as -1. Value 1 with EQ and notEqualTo false fires when
                // the door sensor equals 1.
                newRoutineTriggerList += PendingRoutineTrigger(
                        deviceId = triggerSwitch.device.id,
                        roomId = triggerSwitch.device.room ?: -1L,
                        featureId = it.id,
                        value = 1F,
                        condition = false,
                        operator = "EQ"
                )
            } ?: run {
                liveData.postValue(Resource.error(
                        "Unit does not support arriving home routine.",
                        routine,
                        SollarixErrorCode.UNKNOWN_ERROR_CODE))
                return
            }

            // Sensors without a motion sensor feature are skipped, so the list may end up holding
            // only the door trigger.
            triggerSensors.forEach { feature ->

                feature.findMotionSensorFeature()?.let {

                    // Value 0 with notEqualTo true fires whenever the motion sensor is anything
                    // other than 0.
                    newRoutineTriggerList += PendingRoutineTrigger(
                            deviceId = feature.device.id,
                            roomId = feature.device.room ?: -1L,
                            featureId = it.id,
                            value = 0F,
                            condition = true,
                            operator = "EQ"
                    )
                } ?: return@forEach
            }
        }

        routine.apply {

            routineTriggerTypeField = RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ARRIVING_HOME
            // This replaces any triggers the routine held before, and the caller's routine object
            // is changed in place.
            triggerList = newRoutineTriggerList
        }

        liveData.postValue(Resource.success(routine))
    }
}

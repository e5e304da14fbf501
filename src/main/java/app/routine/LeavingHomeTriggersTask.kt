/*
 * Builds the two triggers of a leaving-home routine from the entryway switch and door that the
 * repository finds, stores them on the given routine and posts it. The switch trigger uses its
 * on/off feature, or its level feature when that is missing, with value 0; the door trigger uses
 * its door sensor feature with value 1. If the pair is missing or either feature is absent, an
 * error Resource carrying the routine is posted and the routine is not changed.
 */
package app.routine

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.room.RoomWithDevices
import com.sollarix.core.model.routine.PendingRoutine
import com.sollarix.core.model.trigger.PendingRoutineTrigger
import com.sollarix.core.model.trigger.RoutineTriggerType

/**
 * Task to create a leaving home "trigger" [PendingRoutineTrigger]. The trigger is a switch with an
 * "is off" condition and a sensor with a "is not equal to true" condition.
 */
class LeavingHomeTriggersTask(private val repository: RoutineRepositoryImpl,
                              private val rooms: List<RoomWithDevices>,
                              private val liveData : MutableLiveData<Resource<PendingRoutine>>,
                              private val routine: PendingRoutine) : Runnable {

    override fun run() {

        val (sourceSwitch, sourceSensor) = repository.findEntrywaySwitchAndDoor(rooms)

        val triggerList: MutableList<PendingRoutineTrigger>

        if (sourceSwitch == null || sourceSensor == null) {

            liveData.postValue(Resource.error(
                    "Unit does not support leaving home routine.",
                    routine,
                    SollarixErrorCode.UNKNOWN_ERROR_CODE))

            return
        } else {

            val switchFeatureCondition = "EQ"

            triggerList = mutableListOf()

            // The level feature is looked up only when the on/off feature is null, because the let
            // block yields Unit, which is never null.
            sourceSwitch.findOnOffLightOutletFeature()?.let { feature ->

                triggerList += PendingRoutineTrigger(
                        deviceId = sourceSwitch.device.id,
                        roomId = sourceSwitch.device.room ?: -1L,
                        featureId = feature.id,
                        value = 0F,
                        condition = false,
                        operator = switchFeatureCondition
                )
            } ?: sourceSwitch.findLevelFeature()?.let { feature ->

                triggerList += PendingRoutineTrigger(
                        deviceId = sourceSwitch.device.id,
                        roomId = sourceSwitch.device.room ?: -1L,
                        featureId = feature.id,
                        value = 0F,
                        condition = false,
                        operator = switchFeatureCondition
                )
            } ?: run {
                liveData.postValue(Resource.error(
                        "Unit does not support leaving home routine.",
                        routine,
                        SollarixErrorCode.UNKNOWN_ERROR_CODE))
                // This return leaves run() itself, so no door trigger is added and the routine is
                // not updated.
                return
            }

            val doorFeatureCondition = "EQ"

            sourceSensor.findDoorSensorFeature()?.let { feature ->

                triggerList += PendingRoutineTrigger(
                        deviceId = sourceSensor.device.id,
                        roomId = sourceSensor.device.room ?: -1L,
                        featureId = feature.id,
                        value = 1F,
                        condition = true,
                        operator = doorFeatureCondition
                )
            } ?: run {
                liveData.postValue(Resource.error(
                        "Unit does not support leaving home routine.",
                        routine,
                        SollarixErrorCode.UNKNOWN_ERROR_CODE))
                return
            }
        }

        // Fields are set only after both triggers exist, so the list holds exactly the switch
        // trigger followed by the door trigger.
        routine.apply {

            routineTriggerTypeField = RoutineTriggerType.ROUTINE_TRIGGER_TYPE_LEAVING_HOME
            // The this prefix is needed because the local triggerList shadows the routine's
            // property inside apply.
            this.triggerList = triggerList
        }

        liveData.postValue(Resource.success(routine))
    }
}

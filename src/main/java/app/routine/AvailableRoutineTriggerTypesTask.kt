package app.routine

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.device.DEVICE_ALLOWED_ROUTINE_TRIGGER_CATEGORIES
import com.sollarix.core.model.device.DeviceWithFeatures
import com.sollarix.core.model.room.RoomWithDevices
import com.sollarix.core.model.trigger.RoutineTriggerType

/**
 * Task to iterate through the cached rooms, devices, and features to determine the available routine
 * trigger types.
 *
 * @property rooms The list of rooms
 * @property liveData The live data that will be updated after the work has been completed
 * @property repository The repository that contains the code for determining the available routine trigger types
 */
class AvailableRoutineTriggerTypesTask(private val rooms: List<RoomWithDevices>,
                                       private val liveData : MutableLiveData<Resource<List<RoutineTriggerType>>>,
                                       private val repository: RoutineRepositoryImpl) : Runnable {

    /**
     * Runs off the main thread, so the result is published with postValue. With no rooms or
     * devices it still posts success with an empty list.
     */
    override fun run() {

        // The types are appended in a fixed order (device controlled, motion, door, arriving,
        // leaving), and each type is added at most once.
        val availableTriggers = mutableListOf<RoutineTriggerType>()
        val devices = mutableListOf<DeviceWithFeatures>()

        // Collect a list of all devices
        rooms.forEach { room ->

            devices += room.devices
        }

        // A single device whose category is in the allowed set is enough to offer
        // device-controlled triggers.
        if(devices.any { DEVICE_ALLOWED_ROUTINE_TRIGGER_CATEGORIES.contains(it.device.category) }) {

            availableTriggers += RoutineTriggerType.ROUTINE_TRIGGER_TYPE_DEVICE_CONTROLLED
        }

        devices
                .filter {
                    it.findMotionSensorFeature() != null

                }.apply {

                    // The motion type is offered once, however many devices have a motion sensor
                    // feature.
                    if(this.isNotEmpty()) {

                        availableTriggers += RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_MOTION_DETECTED
                    }
                }

        devices
                .filter {
                    it.findDoorSensorFeature() != null

                }.apply {

                    if(this.isNotEmpty()) {

                        availableTriggers += RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_DOOR_OPENED
                    }
                }

        // Check for an arriving home trigger
        val (triggerSwitch, triggerSensors) = repository.findEntrywayDoorAndMotionSensors(rooms)

        // Arriving home needs both an entryway door and at least one motion sensor. This is the
        // same check that ArrivingHomeTriggersTask uses before it builds triggers.
        if(triggerSwitch != null && triggerSensors.isNotEmpty()) {

            availableTriggers += RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ARRIVING_HOME
        }

        val (outgoingSwitch, nonTriggerSensor) = repository.findEntrywaySwitchAndDoor(rooms)

        // Leaving home needs both the entryway switch and the door, matching the check in
        // LeavingHomeTriggersTask.
        if(outgoingSwitch != null && nonTriggerSensor != null) {

            availableTriggers += RoutineTriggerType.ROUTINE_TRIGGER_TYPE_LEAVING_HOME
        }

        liveData.postValue(Resource.success(availableTriggers))
    }
}

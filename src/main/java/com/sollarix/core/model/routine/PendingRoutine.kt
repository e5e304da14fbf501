/*
 * Holds an editable routine draft: name, description, notification flags, actions and scene action
 * id are public properties, while schedule, triggers and trigger type are internal fields that
 * code outside the module reads only through the getter methods below.
 */
package com.sollarix.core.model.routine

import com.sollarix.core.model.action.PendingRoutineAction
import com.sollarix.core.model.trigger.PendingFeatureTypeTrigger
import com.sollarix.core.model.trigger.PendingRoutineTrigger
import com.sollarix.core.model.trigger.RoutineTriggerType

data class PendingRoutine(
    var name: String = "New routine",
    var description: String? = null,
    var active: Boolean = true,
    internal var daysOfWeekField: String = "0000000",
    internal var startTimeField: String? = null,
    internal var endTimeField: String? = null,
    internal var allDayField: Boolean = false,
    internal var triggerList: List<PendingRoutineTrigger> = listOf(),
    var actions: List<PendingRoutineAction> = listOf(),
    var sendEmailNotification: Boolean = false,
    var sendPushNotification: Boolean = false,
    var sceneActionId: Long? = null,
    internal var routineTriggerTypeField: RoutineTriggerType? = null,
) {
    /**
     * Declared in the body, so it is left out of the generated equals, hashCode, toString and
     * copy; two drafts differing only here compare equal.
     */
    internal var featureTypeTriggers: List<PendingFeatureTypeTrigger> = listOf()

    fun getDaysOfWeek(): String {
        return daysOfWeekField
    }

    fun getStartTime(): String? {
        return startTimeField
    }

    fun getEndTime(): String? {
        return endTimeField
    }

    fun getAllDay(): Boolean {
        return allDayField
    }

    fun getTriggers(): List<PendingRoutineTrigger> {
        return triggerList
    }

    fun getRoutineTriggerType(): RoutineTriggerType? {
        return routineTriggerTypeField
    }
}

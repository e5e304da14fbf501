package com.sollarix.core.model.trigger

/**
 * Only routineId may be null; device, room and feature ids are always set.
 */
data class PendingRoutineTrigger(
    var deviceId: Long = 0,
    var roomId: Long = -1,
    var routineId: Long? = null,
    var featureId: Long = 0,
    var value: Float = 0f,
    var condition: Boolean = false,
    var operator: String = "EQ",
) {
    /**
     * A trigger made of a sequence: the device above, then the controller device below, within
     * entireDuration seconds. Declared outside the constructor, so left out of equals.
     */
    var featureCategory: String? = null
    var featureCategoryUnits: String? = null
    var deviceSequenceController: Long? = null
    var featureSequenceController: Long? = null
    var conditionSequenceController: String? = null
    var valueSequenceController: Float? = null
    var startSequence: Int? = null
    var endSequence: Int? = null
    var entireDuration: Int? = null
}

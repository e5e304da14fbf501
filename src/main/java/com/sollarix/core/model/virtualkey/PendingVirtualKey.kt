/*
 * Holds mutable virtual key settings, either from defaults or copied from a virtual key and its
 * access options. Every field is a var, so the settings can be changed in place after creation.
 */
package com.sollarix.core.model.virtualkey

import com.sollarix.core.model.accessoption.BuildingAccessOption
import com.sollarix.core.util.TimeUtils

import org.joda.time.DateTime

data class PendingVirtualKey(
    var startDate: String = TimeUtils.formatDateToServerDateString(DateTime.now().withTimeAtStartOfDay().toDate()),
    var endDate: String? = null,
    var allDay: Boolean = false,
    var startTime: String = TimeUtils.initGuestRoutineDefaultStartTime(),
    var endTime: String = TimeUtils.initGuestRoutineDefaultEndTime(),
    var daysOfWeek: String = "0000000",
    var continuous: Boolean = false,
    var message: String? = null,
    var pendingAccessOptions: List<BuildingAccessOption> = listOf()
) {

    /**
     * allDay is derived, not copied: it is true only when both startTime and endTime equal
     * "00:00:00", so a key running from "00:00:00" to "23:59:00" gives false.
     */
    constructor(virtualKeyWithAccessOptions: VirtualKeyWithAccessOptions
    ) :
            this (virtualKeyWithAccessOptions.virtualKey.startDate,
                virtualKeyWithAccessOptions.virtualKey.endDate,
                virtualKeyWithAccessOptions.virtualKey.startTime == "00:00:00" &&
                        virtualKeyWithAccessOptions.virtualKey.endTime == "00:00:00",
                virtualKeyWithAccessOptions.virtualKey.startTime,
                virtualKeyWithAccessOptions.virtualKey.endTime,
                virtualKeyWithAccessOptions.virtualKey.daysOfWeek,
                virtualKeyWithAccessOptions.virtualKey.continuous,
                virtualKeyWithAccessOptions.virtualKey.message,
                virtualKeyWithAccessOptions.accessOptions.map {
                    // Each access option is rebuilt as a BuildingAccessOption from its id, name,
                    // description and building id.
                    BuildingAccessOption(
                        it.accessOptionId,
                        it.name,
                        it.description,
                        it.buildingId)
                })

}

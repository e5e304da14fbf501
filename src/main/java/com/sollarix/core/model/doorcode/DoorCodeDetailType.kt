package com.sollarix.core.model.doorcode

/**
 * Whose door code a DoorCodeDetail holds, as the server names it in doorCodeDetailTypeString; any
 * other server string reads as UNKNOWN.
 */
enum class DoorCodeDetailType(val doorCodeDetailTypeString: String) {
    UNIT("unit"),
    GUEST("guest"),
    UNKNOWN("unknown")
}

package com.tordafen.BluIDSDK

/**
 * Constants that BluSKY data is matched against.
 */
object Integrator_Constants {
    /** The FirmwareType of the stack image among a firmware version's files. */
    const val FIRMWARE_STACK_GUID = "00000000-0000-0000-0000-000000000001"
}

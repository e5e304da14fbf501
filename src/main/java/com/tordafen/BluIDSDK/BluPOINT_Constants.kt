package com.tordafen.BluIDSDK

/**
 * Constants of the BluPOINT devices.
 */
object BluPOINT_Constants {
    /** Security key sent to the bootloader when a firmware file is flashed (not set on these devices). */
    val FIRMWARE_SECURITY_KEY = ByteArray(6)
}

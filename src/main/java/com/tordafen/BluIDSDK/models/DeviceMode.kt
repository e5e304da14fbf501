package com.tordafen.BluIDSDK.models

/**
 * value holds the integer code for the running image.
 */
enum class DeviceMode constructor(val value: Int) {
    BluPOINTMode(0), //Running as BluPOINT Device
    BluBOOTMode(1), //Running as Bootloader
}

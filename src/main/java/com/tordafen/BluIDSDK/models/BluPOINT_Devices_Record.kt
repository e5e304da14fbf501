package com.tordafen.BluIDSDK.models

/**
 * The BluPOINT devices of one scan sample and the time (epoch milliseconds) it was taken.
 */
data class BluPOINT_Devices_Record(
    val devices: ArrayList<Device_Information>,
    val sampled: Long
)

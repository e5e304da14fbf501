package com.tordafen.BluIDSDK.models

/**
 * Details read from a connected BluPOINT. They come either from the device-information queries
 * (name, factory ID, MAC, firmware, stack version and key set ID) or from the about-device reply,
 * which carries the MAC, batch code, serial number, design type and minimum app version instead.
 */
class BluPOINT_Device_Advance(
    name: String = "",
    factoryID: String = "",
    macAddress: String = "",
    firmwareVersion: String = "",
    val stackVersion: String = "",
    val keySetID: String = "",
    val minimum_version: String = "",
    val bluetooth_mac_address: String = "",
    val uuid: String = "",
    val batchs_code: String = "",
    val Serial_number: String = "",
    val deviceDesignType: String = ""
) : Device_Details(name, factoryID.ifEmpty { uuid }, firmwareVersion, macAddress.ifEmpty { bluetooth_mac_address })

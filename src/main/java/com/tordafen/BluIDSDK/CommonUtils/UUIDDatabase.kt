package com.tordafen.BluIDSDK.CommonUtils

import java.util.UUID

/**
 * GATT UUIDs of the BluPOINT bootloader.
 */
object UUIDDatabase {
    /** Characteristic the bootloader's firmware-update commands and replies go through. */
    val UUID_OTA_UPDATE_CHARACTERISTIC: UUID = UUID.fromString("00060001-F8CE-11E4-ABF4-0002A5D5C51B")
}

/*
 * Converts a FirmwareInfo into a firmware summary plus a list of file records, and turns a missing
 * download flag into false.
 */
package com.tordafen.BluIDSDK.models

import com.tordafen.BluIDSDK.utils.CommonsUtils

data class Device_Firmware_Details(var firmwareInformation: Device_Firmware, var firmwareFiles: ArrayList<BluPOINTFirmwareFiles>) {

    /**
     * The release date of 0 given here is replaced just below with the value from
     * CommonsUtils.getEpoch.
     */
    constructor(firmwareDetails: FirmwareInfo) : this(Device_Firmware(
            firmwareDetails.firmwareVersion,
            firmwareDetails.isDownloaded ?: false,
            0,
            firmwareDetails.obsolete), ArrayList()) {

        firmwareInformation = Device_Firmware(firmwareDetails.firmwareVersion, firmwareDetails.isDownloaded ?: false, CommonsUtils.getEpoch(firmwareDetails.releaseDate), firmwareDetails.obsolete)
        // Each source file is copied in order; a null filePath or fileName becomes an empty
        // string.
        for (item in firmwareDetails.files) {
            firmwareFiles.add(BluPOINTFirmwareFiles(item.sBluPOINTFirmwareVersionID,
                    item.filePath ?: "",
                    item.fileName ?: "",
                    item.downloadURL,
                    item.sha256Hash,
                    item.isDownloaded ?: false,
                    item.firmwareType))
        }

    }
}

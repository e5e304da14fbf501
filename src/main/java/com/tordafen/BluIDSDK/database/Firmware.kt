/*
 * Keeps the list of known firmware releases as one stored record under the key
 * BluIDSDK_firmwareInfo, using DBManager's read, write and delete. Each method reads the whole
 * list, finds entries by firmwareVersion (first match wins), changes them in memory and writes the
 * whole list back. Lookups return FirmwareInfo or wrap it in Device_Firmware_Details. Updates
 * report a missing store or version as a NOT_FOUND error rather than throwing.
 */
package com.tordafen.BluIDSDK.database

import android.content.Context
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.Device_Firmware_Details
import com.tordafen.BluIDSDK.models.FirmwareInfo
import com.google.gson.reflect.TypeToken

open class Firmware(context: Context) : DBManager<ArrayList<FirmwareInfo>>(context, "BluIDSDK_firmwareInfo") {
    fun addFirmwareDetails(firmwareInfo: FirmwareInfo) {

        val allFirmwareDetails = getAllFirmwareDetails()

        // With nothing stored yet, the new entry becomes the whole list.
        if (allFirmwareDetails == null || allFirmwareDetails.isEmpty()) {
            write(arrayListOf(firmwareInfo))
            return
        }

        // For an already known version, only the obsolete flag is taken from the incoming entry;
        // name, release date and files are kept, and a null isDownloaded is stored as false.
        for (index in allFirmwareDetails.indices) {
            if (allFirmwareDetails[index].firmwareVersion == firmwareInfo.firmwareVersion) {
                allFirmwareDetails[index] =
                    allFirmwareDetails[index].let {
                        FirmwareInfo(
                            it.firmwareVersion,
                            it.firmwareName,
                            it.releaseDate,
                            firmwareInfo.obsolete,
                            it.files,
                            it.isDownloaded ?: false
                        )
                    }
                write(allFirmwareDetails)
                return
            }
        }
        // An unknown version is appended, so the list keeps insertion order.
        allFirmwareDetails.add(firmwareInfo)
        write(allFirmwareDetails)
    }

    /**
     * Removes every entry with the given version and rewrites the list, even when nothing matched;
     * a missing or empty store is left untouched.
     */
    fun deleteFirmware(withVersion: String) {
        val allFirmwareDetails = getAllFirmwareDetails()
        if (allFirmwareDetails == null || allFirmwareDetails.isEmpty()) return
        val updateFirmwareDetails = ArrayList<FirmwareInfo>()

        for (fileToDownload in allFirmwareDetails) {
            if (fileToDownload.firmwareVersion != withVersion) updateFirmwareDetails.add(fileToDownload)
        }

        write(updateFirmwareDetails)
    }

    fun deleteFirmwareDetails() {
        // Removes the whole stored record, not a single version.
        delete()
    }

    fun getAllFirmwareDetails(): ArrayList<FirmwareInfo>? {
        // Gson needs a TypeToken to rebuild the generic ArrayList<FirmwareInfo>, because the
        // element type is erased at runtime.
        val type = object : TypeToken<ArrayList<FirmwareInfo>>() {}.type
        return read(type)
    }

    fun getFirmwareDetail(withVersion: String): Device_Firmware_Details? {
        val firmwareDetails = getFirmwareDetails(withVersion)

        return if (firmwareDetails != null) Device_Firmware_Details(firmwareDetails) else null
    }

    fun getFirmwareDetails(fwVersion: String): FirmwareInfo? {

        val allFirmwareDetails = getAllFirmwareDetails()

        // Returns the first entry whose version matches, or null if the store is missing, empty or
        // has no such version.
        if (allFirmwareDetails == null || allFirmwareDetails.isEmpty()) return null
        for (firmwareDetail in allFirmwareDetails) {
            if (firmwareDetail.firmwareVersion == fwVersion) return firmwareDetail
        }
        return null
    }

    fun getFirmwareList(): ArrayList<Device_Firmware_Details> {
        val allFirmwareDetails = getAllFirmwareDetails()
        val deviceFirmwareList = ArrayList<Device_Firmware_Details>()
        // An empty list stands for both "nothing stored" and "store missing", so callers never get
        // null.
        if (allFirmwareDetails == null || allFirmwareDetails.isEmpty()) {
            return deviceFirmwareList
        }

        for (firmwareInfo in allFirmwareDetails) {
            deviceFirmwareList.add(Device_Firmware_Details(firmwareInfo))
        }

        return deviceFirmwareList
    }

    fun updateFirmwareDetails(
        version: String,
        versionID: String,
        filePath: String,
        fileName: String,
        isDownloaded: Boolean
    ): BluIDSDKError? {
        val allFirmwareDetails =
            getAllFirmwareDetails()
                ?: return BluIDSDKError(BluIDSDKErrorType.NOT_FOUND)
        // The entry-level isDownloaded becomes true only if every file is downloaded after the
        // update, with null counting as false. For example, if file A is true and file B is null,
        // updating B to true gives true. An entry with no files also ends up true.
        var isFirmwareFilesDownloaded = true
        for (firmwareInfo in allFirmwareDetails.indices) {
            if (allFirmwareDetails[firmwareInfo].firmwareVersion == version) {
                for (firmWareFiles in allFirmwareDetails[firmwareInfo].files) {
                    // Files are matched by sBluPOINTFirmwareVersionID. If no file matches, nothing
                    // in the files changes, but the entry flag is still recomputed and the list is
                    // still written.
                    if (firmWareFiles.sBluPOINTFirmwareVersionID == versionID) {
                        firmWareFiles.filePath = filePath
                        firmWareFiles.fileName = fileName
                        firmWareFiles.isDownloaded = isDownloaded
                    }
                    if (!(firmWareFiles.isDownloaded ?: false)) isFirmwareFilesDownloaded = false
                }
                allFirmwareDetails[firmwareInfo].isDownloaded = isFirmwareFilesDownloaded
                write(allFirmwareDetails)
                return null
            }
        }

        for (firmwareInfo in allFirmwareDetails) {
            if (firmwareInfo.firmwareVersion == version) {
                for (firmWareFiles in firmwareInfo.files) {
                    if (firmWareFiles.version == versionID) {
                        firmWareFiles.version = versionID
                        firmWareFiles.filePath = filePath
                        firmWareFiles.fileName = fileName
                        firmWareFiles.isDownloaded = isDownloaded
                    }
                    if (!(firmWareFiles.isDownloaded ?: false)) isFirmwareFilesDownloaded = false
                }
                firmwareInfo.isDownloaded = isFirmwareFilesDownloaded
                write(allFirmwareDetails)
                return null
            }
        }

        // Also reached when the store exists but is empty.
        return BluIDSDKError(BluIDSDKErrorType.NOT_FOUND)
    }

    /**
     * Sets only the entry-level flag of the first matching version; its files' own isDownloaded
     * values are not touched.
     */
    fun updateFirmwareFileDownloadStatus(version: String, isDownloaded: Boolean): BluIDSDKError? {

        val allFirmwareDetails =
            getAllFirmwareDetails()
                ?: return BluIDSDKError(BluIDSDKErrorType.NOT_FOUND)

        for (index in allFirmwareDetails.indices) {

            if (allFirmwareDetails[index].firmwareVersion == version) {
                allFirmwareDetails[index].isDownloaded = isDownloaded
                write(allFirmwareDetails)
                return null
            }
        }

        return BluIDSDKError(BluIDSDKErrorType.NOT_FOUND)
    }
}

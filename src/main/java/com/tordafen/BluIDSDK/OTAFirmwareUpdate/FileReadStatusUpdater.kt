package com.tordafen.BluIDSDK.OTAFirmwareUpdate

/**
 * Interface for updating the UI for updates to file read.
 */
interface FileReadStatusUpdater {
    /**
     * Notifies read progress
     * @param fileLine the number of lines read so far.
     */
    fun onFileReadProgressUpdate(fileLine: Int)
}

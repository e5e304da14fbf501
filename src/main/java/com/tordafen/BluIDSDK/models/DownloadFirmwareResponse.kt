/*
 * Bundles a firmware download's nullable error, file path and file name.
 */
package com.tordafen.BluIDSDK.models

data class DownloadFirmwareResponse(
    val error: BluIDSDKError?,
    val filePath: String?,
    val fileName: String?,
)

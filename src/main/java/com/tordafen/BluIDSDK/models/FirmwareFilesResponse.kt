/*
 * Pairs an optional error with a list of firmware files.
 */
package com.tordafen.BluIDSDK.models

data class FirmwareFilesResponse(
  val error: BluIDSDKError?,
  val files: ArrayList<FirmwareFile>
)

/*
 * Pairs an optional error with a nullable firmware info list.
 */
package com.tordafen.BluIDSDK.models

data class FirmwareInfoResponse(
  val error: BluIDSDKError?,
  val firmwareInfo: ArrayList<FirmwareInfo>?
)

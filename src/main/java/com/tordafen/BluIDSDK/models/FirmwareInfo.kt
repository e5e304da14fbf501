/*
 * Describes one firmware release read by Gson, holding its list of FirmwareFile entries.
 */
package com.tordafen.BluIDSDK.models

import com.google.gson.annotations.SerializedName

data class FirmwareInfo(
  @SerializedName("FirmwareVersion") val firmwareVersion: String,
  @SerializedName("FirmwareName") val firmwareName: String,
  @SerializedName("ReleaseDate") val releaseDate: String,
  @SerializedName("Obsolete") var obsolete: Boolean,
  @SerializedName("Files") var files: ArrayList<FirmwareFile>,
  @SerializedName("isDownloaded") var isDownloaded: Boolean? = false
)

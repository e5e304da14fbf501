/*
 * Serializable firmware summary: version, download and obsolete flags, and release time.
 */
package com.tordafen.BluIDSDK.models

import java.io.Serializable

data class Device_Firmware(val version: String, val isDownloaded: Boolean, val releaseDate: Long, val isObsolete: Boolean): Serializable

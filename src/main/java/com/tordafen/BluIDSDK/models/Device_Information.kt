/*
 * Holds one BLE reader's firmware, MAC address, reader ID and per-mode settings. It can be built
 * from a raw advertisement payload or from just id, name and signal strength. The payload
 * constructor first delegates with every optional field null, then fills fields in place. Both
 * secondary constructors stamp lastReported with the current time.
 */
package com.tordafen.BluIDSDK.models

import com.tordafen.BluIDSDK.utils.Utility
import com.google.gson.annotations.SerializedName
import java.util.Locale
import kotlin.experimental.and
import kotlin.experimental.inv

data class Device_Information (
	val id: String,
	var name: String,
	var macAddress: String?,
	var firmwareVersion: String?,
	var tapSettings: GenericBLESettings?,
	var twistSettings: GenericBLESettings?,
	var appSpecificSettings: GenericBLESettings?,
	var waveSettings: GenericBLESettings?,
	var rangeSettings: GenericBLESettings?,
	var aiSettings: GenericBLESettings?,
	var appleWatchSettings: GenericBLESettings?,
	var BluREMOTESettings: GenericBLESettings?,
	var enhancedTapSettings: EnhancedTapSettings?,
	@SerializedName("wiegand_enabled")
	var isWiegandEnabled: Boolean?,
	var signalStrength: Int,
	var readerID: Long?,
	var lastReported: Long
) {
	// Parses the 24-byte advertisement payload; other lengths leave the settings unset.
	@Throws(BluIDSDKException::class)
	constructor(id: String, name: String, advertisedData: ArrayList<Byte>, signalStrength: Int): this(id, name, null, null, null, null, null, null, null, null, null, null, null, null, signalStrength, null, System.currentTimeMillis()) {
		// Any size other than 24 returns early, so a 23-byte list yields only id, name and signal
		// strength.
		if (advertisedData.size != 24)
			return
		// Bytes 0 and 1 print as two-digit decimals, so 3 and 12 give "00.03.12".
		firmwareVersion = "00." + String.format("%02d.%02d", advertisedData[0], advertisedData[1])
		// Bytes 2 through 7 become six colon-separated hex pairs, uppercased in the default
		// locale.
		macAddress = advertisedData.subList(2, 8).joinToString(":") {String.format("%02x", it)}.uppercase(
			Locale.getDefault()
		)
		// Bytes 8 through 11 are consumed here, which is why the settings start at offset 12.
		readerID = Utility.getUInt32At(advertisedData.toByteArray(), 8).toLong()

		// Bytes 12 through 19 each feed one mode's settings, in this fixed order.
		tapSettings = GenericBLESettings(advertisedData[12])
		twistSettings = GenericBLESettings(advertisedData[13])
		appSpecificSettings = GenericBLESettings(advertisedData[14])
		waveSettings = GenericBLESettings(advertisedData[15])
		rangeSettings = GenericBLESettings(advertisedData[16])
		aiSettings = GenericBLESettings(advertisedData[17])
		appleWatchSettings = GenericBLESettings(advertisedData[18])
		BluREMOTESettings = GenericBLESettings(advertisedData[19])

		// This takes the three bytes 20 to 22, leaving byte 23 for the Wiegand flag.
		enhancedTapSettings = EnhancedTapSettings(ArrayList(advertisedData.subList(20, 23)))

		// The top bit of the last byte flags Wiegand output.
		isWiegandEnabled  = ((advertisedData[23] and 0b01111111.toByte().inv()) == 0b10000000.toByte())
	}

	/**
	 * Every parsed field stays null here.
	 */
	constructor(id: String, name: String, signalStrength: Int): this(id, name, null, null, null, null, null, null, null, null, null, null, null, null, signalStrength, null, System.currentTimeMillis())
}

package com.tordafen.BluIDSDK.models

import java.io.Serializable
import kotlin.experimental.and

data class GenericBLESettings(var power: Int, var enabled: Boolean): Serializable {

  // High bit carries the enabled flag, the low 7 bits the power as a negative value.
  constructor(muxedByte: Byte): this(0, false) {
    this.enabled = (muxedByte and 0x7F.inv().toByte()) == 128.toByte()
    // Example: byte 0x85 gives enabled true and power -5.
    this.power = (0 - (muxedByte and 0x7F)).toByte().toInt()
  }
}

package com.tordafen.BluIDSDK.models

import java.io.Serializable
import kotlin.experimental.and
import kotlin.experimental.inv

data class EnhancedTapSettings(
    /** Is enhanced tap enabled */
    var enabled: Boolean,

    /** The ios background power */
    var iosBackgroundPower: Int,

    /** The ios foreground power */
    var iosForegroundPower: Int,

    /** The android power */
    var androidPower: Int,
) : Serializable {
    /** Creates the Enhanced Tap Settings interpreted from 3 bytes of data: the top bit of the first byte is the enabled flag, the low 7 bits of each byte are negated powers */
    @Throws(BluIDSDKException::class)
    constructor(muxedByte: ArrayList<Byte>) : this(false, 0, 0, 0) {
        // Any size but exactly three, including empty, is rejected.
        if (muxedByte.size != 3) throw BluIDSDKException(
            BluIDSDKError(BluIDSDKErrorType.INVALID_INPUT, "invalidInput")
        )
        // The inverted 0x7F mask keeps only the top bit.
        this.enabled = (muxedByte[0].and(0x7F.toByte().inv())).equals(0x80.toByte())
        // Example: 0x8A gives enabled true and power -10; powers range 0 to -127.
        this.iosBackgroundPower = 0.minus(muxedByte[0].and(0x7F.toByte()))
        this.iosForegroundPower = 0.minus(muxedByte[1].and(0x7F.toByte()))
        this.androidPower = 0.minus(muxedByte[2].and(0x7F.toByte()))
    }
}

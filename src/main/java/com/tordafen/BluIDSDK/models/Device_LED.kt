package com.tordafen.BluIDSDK.models

import java.io.Serializable

/** A data class representing the color, it's intensity, and the time the LED will want to stay lit.  */
data class Device_LED(
    var color: Device_LED_Color,
    /** The time in seconds that the LED will remain lit.  */
    var onTimeInSeconds: Int,
) : Serializable

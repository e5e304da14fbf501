package com.tordafen.BluIDSDK.models

import java.io.Serializable

/** A data class containing the RGB values the color you'd like the LED to display */
data class Device_LED_Color(
    val red: Byte,
    val green: Byte,
    val blue: Byte,
) : Serializable

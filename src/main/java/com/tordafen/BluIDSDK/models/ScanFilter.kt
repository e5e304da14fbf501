package com.tordafen.BluIDSDK.models

import java.io.Serializable

/**
 * To fine tune your card scanning, this model class is introduced.
 */
data class ScanFilter(
    /**
     * Signal strength used to filter the scanned cards.
     *
     * @property signalStrength
     */

    val signalStrength: Int,

    /**
     * Gap in milliseconds between scan callbacks.
     *
     * @property callbackGapInMillis
     */
    val callbackGapInMillis: Long
): Serializable

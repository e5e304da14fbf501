/*
 * Holds one user's settings for gestures, vibration, access mode and access-screen display, as a
 * Gson-mapped data class. Each property reads and writes the JSON key named in its
 * @SerializedName, so a Kotlin property can be renamed without changing the stored or sent format.
 */
package com.tordafen.BluIDSDK.models

import com.google.gson.annotations.SerializedName

/**
 * Defaults are foreground access with vibration and tap enabled, and every other flag off. Every
 * parameter has a default, so Kotlin also emits a no-argument constructor for Gson to use, and
 * keys missing from the JSON keep these defaults. enhancedTap is a val, so changing it in code
 * needs copy().
 */
data class UserPreferences(
    @SerializedName("allowAccess")
    var allowAccess: AllowAccessType = AllowAccessType.foreground,
    @SerializedName("enableVibrate")
    var enableVibrate: Boolean = true, // Enable vibration.
    @SerializedName("enableTap")
    var enableTap: Boolean = true, // Enable [.tap] activation gesture.
    @SerializedName("enableTwist")
    var enableTwist: Boolean = false, // Enable [.twist] activation gesture.
    @SerializedName("enableAppSpecific")
    var enableAppSpecific: Boolean = false, // Enable the App-Specific Feature
    @SerializedName("enableWave")
    var enableWave: Boolean = false, // Enable the [.wave] activation gesture.
    @SerializedName("enableRange")
    var enableRange: Boolean = false, // Enable the [.range] activation gesture.
    @SerializedName("enableAI")
    var enableAI: Boolean = false,
    @SerializedName("enableAppleWatch")
    var enableAppleWatch: Boolean = false,
    @SerializedName("enableBluREMOTE")
    var enableBluREMOTE: Boolean = false,
    @SerializedName("enhancedTap")
    val enhancedTap: Boolean = false,
    // Display settings of an app's access screen.
    @SerializedName("renderMouseSignature")
    var renderMouseSignature: Boolean = false,
    @SerializedName("showTapGestureSymbol")
    var showTapGestureSymbol: Boolean = false,
    @SerializedName("showTwistGestureSymbol")
    var showTwistGestureSymbol: Boolean = false,
    @SerializedName("showDebugLogsOnScreen")
    var showDebugLogsOnScreen: Boolean = false,
    @SerializedName("highlightCurrentPerson")
    var highlightCurrentPerson: Boolean = false,
    @SerializedName("highlightPerson")
    var highlightPerson: Boolean = false,
    @SerializedName("isRidEnabled")
    var isRidEnabled: Boolean = false,
)

/*
 * Carries the push token, OS version and device model, mapped by Gson to capitalized JSON keys.
 */
package com.tordafen.BluIDSDK.models

import com.google.gson.annotations.SerializedName

data class MobileDeviceInfo(
    @SerializedName("PushNotificationToken")
    val firebaseToken: String,
    @SerializedName("OSVersion")
    val osVersion: String,
    @SerializedName("DeviceModel")
    val deviceModel: String
)

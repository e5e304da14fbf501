/*
 * Gson-mapped reply holding a numeric ResultCode and its Description text.
 */
package com.tordafen.BluIDSDK.models

import com.google.gson.annotations.SerializedName

data class MobileDeviceObject(
    @SerializedName("ResultCode")
    val resultCode: Int,
    @SerializedName("Description")
    val Description: String,
)

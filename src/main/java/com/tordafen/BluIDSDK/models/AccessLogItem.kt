/*
 * One access log entry; SerializedName pins each Gson JSON key to the current property name, so
 * renaming a property keeps its key.
 */
package com.tordafen.BluIDSDK.models

import com.google.gson.annotations.SerializedName

data class AccessLogItem(
    @SerializedName("timestamp")
    var timestamp: ULong,
    @SerializedName("accessStatus")
    var accessStatus: AccessStatus,
    @SerializedName("cardID")
    var cardID: String,
    @SerializedName("keySetID")
    var keySetID: String,
    @SerializedName("macAddress")
    var macAddress: String
)

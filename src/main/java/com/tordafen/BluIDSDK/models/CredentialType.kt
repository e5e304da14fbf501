/*
 * Maps the numeric credential codes in card JSON to named kinds.
 */
package com.tordafen.BluIDSDK.models

import com.google.gson.annotations.SerializedName

/**
 * Gson matches values by the quoted codes, so "2" becomes HIDMobile.
 */
enum class CredentialType (var credentialType: Int) {
    @SerializedName("0")Unknown(0),
    @SerializedName("1")Proximity(1),
    @SerializedName("2")HIDMobile(2),
    @SerializedName("3")TordaFenMobile(3),
    @SerializedName("4")Biometric(4)
}

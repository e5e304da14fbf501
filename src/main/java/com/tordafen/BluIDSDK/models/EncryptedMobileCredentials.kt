package com.tordafen.BluIDSDK.models

import com.google.gson.annotations.SerializedName

/**
 * SerializedName ties each property to its JSON key, so renaming properties keeps parsing
 * unchanged.
 */
data class EncryptedMobileCredentials(
    /** The ID of the mobile key set needed for this key */
    @SerializedName("MobileKeySetId")
    val keySetID: String,

    /** The version of credentials that have been encrypted */
    @SerializedName("KeyIndex")
    val keyIndex: Int,

    /** The encrypted credential payload. */
    @SerializedName("EncryptedCredential")
    val encryptedCredential: String,
)

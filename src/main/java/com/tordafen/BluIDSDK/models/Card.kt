/*
 * Describes one card record that Gson reads from JSON. Each property's SerializedName gives its
 * JSON key, so a Kotlin property can be renamed without changing the wire format. Most keys are
 * PascalCase, but "lastUsed" is lower camel case. Dates stay as raw strings and are not parsed
 * here.
 */
package com.tordafen.BluIDSDK.models

import com.google.gson.annotations.SerializedName

/**
 * lastUsed is the only var, so it alone can be changed after parsing. credentialType is decoded
 * through CredentialType's SerializedName codes. Nested EncryptedMobileCredentials entries are
 * read into the encryptedMobileCredentials list.
 */
data class Card(
    @SerializedName("PersonCardId")
    val personCardID: String,
    @SerializedName("CardName")
    val cardName: String,
    @SerializedName("CardId")
    val cardID: String,
    @SerializedName("CardType")
    val cardType: Int,
    @SerializedName("CardACSystemId")
    val cardACSystemID: String,
    @SerializedName("CardACSystemName")
    val cardACSytemName: String,
    @SerializedName("InternalCardNumber")
    val internalCardNumber: Long,
    @SerializedName("ExternalCardNumber")
    val externalCardNumber: String,
    @SerializedName("CardSerialNumber")
    val cardSerialNumber: Int?,
    @SerializedName("FacilityCode")
    val facilityCode: Int,
    @SerializedName("IssueCode")
    val issueCode: Int,
    @SerializedName("PIN")
    val pin: String?,
    @SerializedName("Deleted")
    val deleted: Boolean,
    @SerializedName("HidInvitationCode")
    val hidInvitationCode: String?,
    @SerializedName("DateInserted")
    val dateInserted: String?,
    @SerializedName("DateUpdated")
    val dateUpdated: String?,
    @SerializedName("CardActivationStartDateTime")
    val cardActivationStartDateTime: String?,
    @SerializedName("CardDeactivationStartDateTime")
    val cardDeactivationStartDateTime: String?,
    @SerializedName("CardUserFlags")
    val cardUserFlags: Int?,
    @SerializedName("lastUsed")
    var lastUsed: Long?,
    @SerializedName("EncryptedMobileCredentials")
    val encryptedMobileCredentials: ArrayList<EncryptedMobileCredentials>,
    @SerializedName("CredentialType")
    val credentialType : CredentialType?,
    @SerializedName("InvitationRedeemedDateTime")
    val invitationRedeemedDateTime : String?
)

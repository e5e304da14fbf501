/*
 * Copies a Card into a serializable, mutable record, replacing nulls with defaults and converting
 * date-time values to epochs through CommonsUtils.getEpoch.
 */
package com.tordafen.BluIDSDK.models

import com.tordafen.BluIDSDK.utils.CommonsUtils
import java.io.Serializable

open class PersonCardDetails(
    var personCardID: String,
    var cardName: String,
    var cardID: String,
    var cardACSystemName: String,
    var cardSerialNumber: Int,
    var externalCardNumber: String?,
    var cardType: Int?,
    var issuedBy: String,
    var isDeleted: Boolean,
    var activationDate: Long,
    var deactivationDate: Long,
    var lastUsed: Long,
    var facilityCode: Int,
    var credentialType: CredentialType,
    var hidInvitationCode: String?,
    var invitationRedeemedDate: Long
) : Serializable {

    /**
     * A missing serial number or date becomes 0, and a missing credential type becomes
     * CredentialType.Unknown. lastUsed is taken as is when present, otherwise it is the activation
     * start's epoch, otherwise 0, so a card that was activated but never used keeps its activation
     * epoch. issuedBy repeats the access-control system name.
     */
    constructor(card: Card) : this(
        personCardID = card.personCardID,
        cardName = card.cardName,
        cardID = card.cardID,
        cardACSystemName = card.cardACSytemName,
        cardSerialNumber = card.cardSerialNumber ?: 0,
        externalCardNumber = card.externalCardNumber,
        cardType = card.cardType,
        issuedBy = card.cardACSytemName,
        isDeleted = card.deleted,
        activationDate = card.cardActivationStartDateTime?.let { CommonsUtils.getEpoch(it) } ?: 0,
        deactivationDate = card.cardDeactivationStartDateTime?.let { CommonsUtils.getEpoch(it) } ?: 0,
        lastUsed = card.lastUsed ?: card.cardActivationStartDateTime?.let { CommonsUtils.getEpoch(it) } ?: 0,
        facilityCode = card.facilityCode,
        credentialType = card.credentialType ?: CredentialType.Unknown,
        hidInvitationCode = card.hidInvitationCode,
        invitationRedeemedDate = card.invitationRedeemedDateTime?.let { CommonsUtils.getEpoch(it) } ?: 0
    )
}

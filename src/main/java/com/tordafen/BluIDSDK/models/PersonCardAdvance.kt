package com.tordafen.BluIDSDK.models

/**
 * A person card together with the encrypted mobile credentials it carries for the readers' key
 * sets.
 */
class PersonCardAdvance(card: Card) : PersonCardDetails(card) {
    var mobileCredentials: ArrayList<EncryptedMobileCredentials> = card.encryptedMobileCredentials ?: arrayListOf()
}

package com.tordafen.BluIDSDK.models

/**
 * This class is used for the SyncPersonCards response
 *
 * @property error it contains the details of a possible error, otherwise it's null
 * @property personCardDetails it contains an array list of PersonCardDetails, it's null if the request fails
 */
data class SyncPersonCardsResponse(val error: BluIDSDKError?, val personCardDetails: ArrayList<PersonCardDetails>?)

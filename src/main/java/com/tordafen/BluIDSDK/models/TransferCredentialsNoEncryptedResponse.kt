package com.tordafen.BluIDSDK.models

/**
 * This class is used for the TransferCredentialsNoEncrypted response and it's meant as a SDK callback
 *
 * @property error: it contains the details of a possible error, otherwise it's null
 * @property data: it contains a Boolean that identifies if the credentials trasnfer is ended or not
 */
data class TransferCredentialsNoEncryptedResponse(val error: BluIDSDKError?, val data: Boolean)

/*
 * Pairs a nullable BluIDSDKError with a nullable BLE power flag.
 */
package com.tordafen.BluIDSDK.models

data class SetBlePowerEncryptedResponse(val error: BluIDSDKError?, val blePower: Boolean?)

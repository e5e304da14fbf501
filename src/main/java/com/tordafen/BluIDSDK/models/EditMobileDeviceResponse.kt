package com.tordafen.BluIDSDK.models

/**
 * Carries nothing but the outcome, so the error field alone reports the result.
 */
data class EditMobileDeviceResponse(
    /** Upon completion of the process this will be null if no errors were encountered. */
    val error: BluIDSDKError?,
)

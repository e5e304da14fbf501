/*
 * Wraps an optional SDK error and the affected device with an optional message, so a BluBox
 * failure keeps its context.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.exception

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxDeviceInformation

class BluboxApiException(
    val bluBoxError: BluIDSDKError? = null,
    message: String? = null,
    val deviceInformation: BluBoxDeviceInformation? = null
) : Exception(message)

/*
 * Handles the SDK's reply to unregistering the user and only logs it; errors are neither shown nor
 * acted on.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex

import com.dallanex.kastlesdk.services.api.common.KSServiceCallback
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse
import com.dallanex.kastlesdk.services.api.model.response.KSUnregisterUserResponse

/**
 * Manages DALLANEX SDK callbacks
 */
class DallanexUnregisterUserCallback(private val helper: DallanexHelper) : KSServiceCallback {
    /**
     * Logs the result of unregistering the user from Dallanex
     */
    override fun onResponse(response: KSServiceResponse) {
        // A response of another type yields a null success message, and a response without an
        // error yields a null description and code, so the log line is still written.
        val ksServiceResponse = (response as? KSUnregisterUserResponse)?.successMessage
        val description = response.error?.description
        val errCode = response.error?.code
        helper.logDallanexInfo("stopDallanexProcessing - unregisterUser, ksServiceResponse: $ksServiceResponse, description: $description, errCode: $errCode")
    }
}

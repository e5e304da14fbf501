/*
 * Handles the SDK's reply to a reader data refresh by logging its success message, error
 * description and code. An authorization error adds a second log line but changes no state.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex

import com.dallanex.kastlesdk.services.api.common.KSServiceCallback
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse
import com.dallanex.kastlesdk.services.api.model.response.KSRefreshReadersResponse

/**
 * Manages DALLANEX SDK callbacks
 */
class DallanexRefreshReadersCallback(private val helper: DallanexHelper) : KSServiceCallback {
    /**
     * Logs the result of refreshing the reader data
     */
    override fun onResponse(response: KSServiceResponse) {
        // The success message is read only when the response is a KSRefreshReadersResponse; any
        // other type logs null.
        val ksServiceResponse = (response as? KSRefreshReadersResponse)?.successMessage
        val description = response.error?.description
        val errCode = response.error?.code
        helper.logDallanexInfo("refreshReaderData - ksServiceResponse: $ksServiceResponse, description: $description, errCode: $errCode")
        if (helper.isAuthorizationError(errCode))  {
            helper.logDallanexInfo("refreshReaderData - User not authorized anymore")
        }
    }
}

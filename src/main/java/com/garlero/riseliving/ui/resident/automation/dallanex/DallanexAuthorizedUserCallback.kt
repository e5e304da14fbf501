package com.garlero.riseliving.ui.resident.automation.dallanex

import android.widget.Toast
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse
import com.dallanex.kastlesdk.services.api.model.response.KSAuthorizedUserResponse
import com.garlero.riseliving.ui.resident.automation.dallanex.interfaces.DallanexAuthorizedUserListener
import com.garlero.riseliving.utils.BaseUtil

/**
 * Manages DALLANEX SDK callbacks
 */
class DallanexAuthorizedUserCallback(
    private val helper: DallanexHelper,
    private val listener: DallanexAuthorizedUserListener?,
) : KSServiceCallback {

    /**
     * Handles the result of the authorized user check
     */
    override fun onResponse(response: KSServiceResponse) {
        // Safe cast: a response of another type logs a null success message instead of throwing.
        val ksServiceResponse = (response as? KSAuthorizedUserResponse)?.successMessage
        val description = response.error?.description
        val errCode = response.error?.code
        val hasInternetConnection = BaseUtil.checkConnection(helper.context)
        helper.logDallanexInfo("checkAuthorizedUser - validateAuthorizedUser, successMessage: $ksServiceResponse, description: $description, errCode: $errCode, has internet connection: $hasInternetConnection")

        // In case the detected error is an internet error (code 9000) without connection and the user is already registered on Dallanex,
        // we don't display the issue to the user and continue as with a successful check
        if (response.error != null && !(helper.dataManager?.isUserRegisteredOnDallanex == true && response.error?.code == 9000 && !BaseUtil.checkConnection(helper.context))) {
            // In case an error is detected
            if (!helper.isAuthorizationError(response.error?.code)) { // if the error is not an authorization error
                helper.logDallanexInfo("checkAuthorizedUser - validateAuthorizedUser, error case")
                helper.updateState("LOG_IN_FAILED")
                // The toast appears only when the error carries a description.
                response.error?.description?.let { Toast.makeText(helper.context, it, Toast.LENGTH_SHORT).show() }
            }
            return
        }

        // A null dataManager counts as inactive and stops Dallanex processing.
        if (helper.dataManager?.isActive == true) { // User still login in rise
            helper.logDallanexInfo("checkAuthorizedUser - validateAuthorizedUser, success case with a valid user login in rise app")
            helper.isUserLoggedIn = true
            helper.updateState("LOGGED_IN_SUCCESS")
            // Only the success path gets here. Unlike the cast above, this cast throws for any
            // response that is not a KSAuthorizedUserResponse.
            val authorizedUserResponse = response as KSAuthorizedUserResponse
            listener?.onDallanexAuthorized(true, authorizedUserResponse.successMessage)
            // BLE starts only after the state is updated and the listener has been told.
            helper.initBLE()
        } else {
            helper.logDallanexInfo("checkAuthorizedUser - validateAuthorizedUser, success case when the user got logged out from rise app")
            helper.stopDallanexProcessing()
        }
    }
}

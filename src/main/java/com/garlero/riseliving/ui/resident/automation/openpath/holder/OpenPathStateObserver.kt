/*
 * Turns the OpenPathState strings that OpenPathHelper posts into calls on the view holder, each
 * moving the card to a progress, failure or finished view; unlisted strings leave the card
 * unchanged.
 */
package com.garlero.riseliving.ui.resident.automation.openpath.holder

import androidx.lifecycle.Observer
import com.garlero.riseliving.ui.resident.automation.openpath.OpenPathHelper.OpenPathState

/**
 * Shows each set-up state OpenPathHelper posts on the Openpath card.
 */
class OpenPathStateObserver(
    private val openPathViewHolder: OpenPathViewHolder
) : Observer<String> {
    override fun onChanged(value: String) {
        when (value) {
            OpenPathState.REGISTER_PROGRESS -> openPathViewHolder.startRegisterProcess()
            OpenPathState.MOBILE_TOKEN_PROGRESS -> openPathViewHolder.showOpenPathTokenProcess()
            // Provisioning in progress and provisioning done share the provisioning view, which
            // stays until another state arrives.
            OpenPathState.PROVISION_PROCESSING, OpenPathState.PROVISION_SUCCESS ->
                openPathViewHolder.startOpenPathProvisioningProcess()
            OpenPathState.SCANNING_PROGRESS -> openPathViewHolder.startOpenPathServiceProcess()
            OpenPathState.RESET_PROGRESS -> openPathViewHolder.showOpenPathReset()
            // Two failures are OpenPathState constants and the token failure is a plain string;
            // each one hides the card's door frame.
            OpenPathState.PROVISION_FAILED, OpenPathState.SCANNING_FAILED, "MOBILE_TOKEN_FAILED" -> openPathViewHolder.hideFrame()
            "REGISTER_FAILED" -> openPathViewHolder.showRegister()
            OpenPathState.SCANNING_SUCCESS -> openPathViewHolder.hideLoading()
        }
    }
}

package com.tordafen.BluIDSDK.OTAFirmwareUpdate

import android.content.Context

/**
 * What a firmware-update handler reports to, and asks of, the component running the update.
 */
interface OTAFUHandlerCallback {
    fun setFileUpgradeStarted(status: Boolean)

    fun showErrorDialogMessage(errorMessage: String?, stayOnPage: Boolean)

    fun isSecondFileUpdateNeeded(): Boolean

    fun generatePendingNotification(context: Context?)

    fun saveAndReturnDeviceAddress(): String
}

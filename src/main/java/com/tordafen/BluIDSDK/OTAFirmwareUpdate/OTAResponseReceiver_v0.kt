package com.tordafen.BluIDSDK.OTAFirmwareUpdate

import android.content.Context
import android.os.Bundle

/**
 * Hands the bootloader's notifications, as FirmwareUpdater bundles them, to the update handler.
 */
class OTAResponseReceiver_v0(private val mContext: Context, private val mHandler: OTAFUHandler_v0) {

    fun onReceive(bundle: Bundle) {
        val value = bundle.getByteArray("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_VALUE") ?: return
        mHandler.onResponse(value)
    }
}

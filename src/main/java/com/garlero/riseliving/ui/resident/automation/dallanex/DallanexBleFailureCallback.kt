/*
 * Receives BLE failures from the SDK and only logs their code and message through the helper; no
 * state changes and nothing is shown to the user.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex

import com.dallanex.kastlesdk.KSBLEFailureCallback
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel

/**
 * Manages DALLANEX SDK callbacks
 */
class DallanexBleFailureCallback(private val helper: DallanexHelper) : KSBLEFailureCallback {
    override fun onBLEProcessFailed(error: KSBLEReaderErrorModel) {
        helper.logDallanexInfo("initializeDallanexSDK - KSBLEFailureCallback, onBLEProcessFailed, errCode: ${error.errorCode}, errMessage : ${error.errorMessage}")
    }
}

/*
 * Handles an HID key revocation for the messaging service. It acts only when the property
 * subscribes to HID, the endpoint is set up and the card is not yet marked revoked. It then stops
 * scanning, clears the stored HID data, writes two flags to the "loginData" preferences and
 * broadcasts a revoke event.
 */
package com.garlero.riseliving.network.notifications

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.automation.hid.HidHelper

internal class HidRevokeAction(private val service: FirebaseMessageListenerService): (Context) -> Unit {
    override fun invoke(context: Context) {
        with(service) {
            if (dbHelper.isHidSubscriptionProperty &&
                dataManager.isHidEndPointSetup &&
                dataManager.isHidCardRevoked.not()) {
                (HidHelper.getInstance(context.applicationContext)).stopScanning()
                dataManager.resetHidData()
                val preferences: SharedPreferences =
                    context.getSharedPreferences("loginData", Context.MODE_PRIVATE)
                preferences.edit {
                    putBoolean("IS_HID_CARD_REVOKED", true)
                    putBoolean("SHOW_HID_KEY_REVOKED_MESSAGE", true)
                }
                // The event goes out after edit has applied the flags, so listeners that read this
                // preferences file already see them set.
                EventBus.passEvent(Event().getHidRevokeEvent())
            }
        }
    }
}

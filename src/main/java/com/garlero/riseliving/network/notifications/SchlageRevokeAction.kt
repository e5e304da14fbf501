/*
 * Handles a Schlage credential revocation for the messaging service. On a Schlage property whose
 * user is registered, it resets the Schlage setup, writes two revocation flags to the "loginData"
 * preferences and broadcasts a revoke event.
 */
package com.garlero.riseliving.network.notifications

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageHelper

internal class SchlageRevokeAction(private val service: FirebaseMessageListenerService): (Context) -> Unit {
    override fun invoke(context: Context) {
        with(service) {
            // Unlike the HID and VingCard actions, this check does not ask whether the credentials
            // are already revoked, so a repeated push runs the reset and sends the event again.
            if (dbHelper.isSchlageProperty &&
                dataManager.isUserRegisteredOnSchlage) {
                SchlageHelper.getInstance(context.applicationContext).resetSchlageSetup()
                val preferences: SharedPreferences = context.getSharedPreferences("loginData", Context.MODE_PRIVATE)
                preferences.edit{
                    putBoolean("isSchlageCredentialsRevoked", true)
                    putBoolean("showSchlageCredentialsRevokedMessage", true)
                }
                EventBus.passEvent(Event().getSchlageCredentialsRevokeEvent())
            }
        }
    }
}

/*
 * Handles a VingCard key revocation for the messaging service. It acts only on a VingCard property
 * with the endpoint set up and the key not yet marked revoked. It then stops scanning, clears the
 * stored VingCard data, writes two flags to the "loginData" preferences and broadcasts a revoke
 * event.
 */
package com.garlero.riseliving.network.notifications

import android.content.Context

import androidx.core.content.edit

import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.automation.vingcard.VingCardHelper

internal class VingCardRevokeAction(private val service: FirebaseMessageListenerService) :
    (Context) -> Unit {
    override fun invoke(context: Context) {
        with(service) {
            if (dbHelper.isVingCardProperty && dataManager.isVingCardEndPointSetup && dataManager.isVingCardKeyWasRevoked == false
            ) {
                VingCardHelper.getInstance(context.applicationContext).stopScanning()
                dataManager.resetVingCardData()
                val preferences = context.getSharedPreferences(
                    "loginData",
                    Context.MODE_PRIVATE
                )
                preferences.edit {
                    putBoolean("isVingCardKeyWasRevoked", true)
                    putBoolean("SHOW_VINGCARD_KEY_REVOKED_MESSAGE", true)
                }
                // The event goes out after edit has applied both flags, so listeners that read
                // this preferences file see the revocation.
                EventBus.passEvent(Event().getVingCardRevokeEvent())
            }
        }
    }
}

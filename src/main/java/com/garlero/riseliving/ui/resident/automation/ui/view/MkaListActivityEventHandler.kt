/*
 * Routes each event-bus Event to an activity action by matching its event string exactly, with
 * case counting. Location-permission, GPS and Bluetooth events all lead back to the activity's
 * Bluetooth and location check. The GPS and Bluetooth events first hide the progress dialog.
 * Revocation events act only when the matching revoked state holds, and they post their activity
 * update to the UI thread, whatever thread delivers the event. An event string that matches no
 * branch is only logged.
 */
package com.garlero.riseliving.ui.resident.automation.ui.view

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.rxBus.Event
import timber.log.Timber

class MkaListActivityEventHandler(
    private val activity: MkaListActivity
) : Function1<Event, Unit> {
    override fun invoke(p1: Event) {
        Timber.d("MkaListActivity, Event : ${p1.event}")
        when (p1.event) {
            "EVENT_LOCATION_PERMISSION" -> {
                activity.checkBluetoothAndLocation()
            }
            "EVENT_VING_CARD_END_POINT_DELETE" -> {
                // Comparing with true means a null or false flag does nothing.
                if (activity.dataManager.isVingCardKeyWasRevoked == true) {
                    // runOnUiThread runs the block at once if already on the main thread,
                    // otherwise it queues it there.
                    activity.runOnUiThread {
                        activity.vingCardKeyRevoked()
                    }
                }
            }
            "EVENT_SCHLAGE_CREDENTIALS_DELETE" -> {
                if (activity.dataManager.isSchlageCredentialsRevoked == true) {
                    activity.runOnUiThread {
                        activity. schlageCredentialsRevoked()
                    }
                }
            }
            "event_gps_location_off" -> {
                // All four GPS and Bluetooth on/off events take the same steps, so the check runs
                // again after any change to either setting, whichever way it goes.
                activity.hideProgAlertDialog()
                activity.checkBluetoothAndLocation()
            }
            "event_gps_location_on" -> {
                activity.hideProgAlertDialog()
                activity.checkBluetoothAndLocation()
            }
            "event_bluetooth_on" -> {
                activity.hideProgAlertDialog()
                activity.checkBluetoothAndLocation()
            }
            "event_bluetooth_off" -> {
                activity.hideProgAlertDialog()
                activity.checkBluetoothAndLocation()
            }
            "EVENT_DALLANEX_ACCESS_PROFILE_REVOKED" -> {
                // Skip when the list already shows the "no mobile key available" status
                if (activity.adapter?.getDallanexCurrentDisplayableStatus().isNullOrEmpty() || (activity.adapter?.getDallanexCurrentDisplayableStatus() != null
                            && !activity.adapter?.getDallanexCurrentDisplayableStatus().equals(activity.resources.getString(R.string.no_mobile_key_available), ignoreCase = true))
                ) {
                    // Also reached when the adapter is null, since the null status counts as
                    // empty. The comparison ignores case, so the same text in other casing still
                    // skips.
                    activity.runOnUiThread {
                        activity.dallanexAccProfileRevoked()
                    }
                }
            }
            "EVENT_HID_END_POINT_DELETE" -> {
                // This flag is read as a plain Boolean, with no null case.
                if (activity.dataManager.isHidCardRevoked) {
                    activity.runOnUiThread {
                        activity.hidCredentialsRevoked()
                    }
                }
            }
            "EVENT_MKA_VIRTUAL_CARD_ASK_PERMISSION_ALLOWED" -> {
                // Runs the three OS version checks in this order, then adds the card, once the
                // permission prompt reports it was allowed.
                activity.checkDallanexOsVersion()
                activity.checkSchlageOsVersion()
                activity.checkOpenPathOsVersion()
                activity.addMKACard()
            }
        }
    }
}

/*
 * Reacts to bus events on the booking details screen. Bluetooth off shows the Bluetooth dialog.
 * Bluetooth on hides the progress dialog and may start the permission check.
 */
package com.garlero.riseliving.ui.common.reservation.details

import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.rxBus.Event

class EventBusHandler(private val fragment: ReservationsBookingDetailsFragment) : (Any?) -> Unit {
	override fun invoke(event: Any?) {
		// A null value fails the !! and a non-Event value fails the cast.
		val newEvent: Event = (event as Event?)!!
		if (newEvent.event == "event_bluetooth_off") {
			fragment.showBlueToothDialog()
		} else if (newEvent.event == "event_bluetooth_on") {
			(fragment.activity as BaseActivity).hideProgAlertDialog()
			// The flag is set before the check, so later on-events skip the check.
			if (fragment.isDoorDependantOnBeacon && !fragment.isLocationPermissionAsked) {
				fragment.isLocationPermissionAsked = true
				(fragment.activity as BaseActivity).checkBluetoothAndLocationPermission()
			}
		}
	}
}

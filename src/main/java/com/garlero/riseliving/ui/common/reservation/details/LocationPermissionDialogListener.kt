/*
 * Dialog button listener that dismisses the dialog and marks location permission as asked. On
 * Android 12 (S) and later it opens the permission settings; on older versions it reruns the
 * activity's Bluetooth and location permission check.
 */
package com.garlero.riseliving.ui.common.reservation.details

import android.content.DialogInterface
import android.os.Build
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.utils.BaseUtil

class LocationPermissionDialogListener(private val fragment: ReservationsBookingDetailsFragment) :
	DialogInterface.OnClickListener {
	override fun onClick(dialog: DialogInterface, which: Int) {
		dialog.dismiss()
		fragment.isLocationPermissionAsked = true
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			BaseUtil.startSettingForPermission(fragment.context)
		} else {
			(fragment.activity as BaseActivity).checkBluetoothAndLocationPermission()
		}
	}
}

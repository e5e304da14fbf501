package com.garlero.riseliving.ui.common.doorAccess

import android.content.Intent
import android.provider.Settings
import android.view.View

/**
 * The "enable Bluetooth" text of the door access screen: opens the Bluetooth settings; the screen
 * checks again when it resumes.
 */
class EnableBluetoothClickListener(
    private val activity: DoorAccessActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.isSettingOpened = true
        activity.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
    }
}

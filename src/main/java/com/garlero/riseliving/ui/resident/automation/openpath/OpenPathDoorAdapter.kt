/*
 * Binds OpenpathItem doors to BaseDoorAdapter. A swipe opens a door through OpenPathHelper with
 * the item's type and id. A door is enabled only when it is in range and the location and
 * Bluetooth permission is granted. The swipe-demo flag is kept in App.dataManager, and swipe
 * unlock is always allowed offline.
 */
package com.garlero.riseliving.ui.resident.automation.openpath

import android.content.Context
import com.norvevik.mobileaccesscore.OpenpathItem
import com.garlero.riseliving.App
import com.garlero.riseliving.ui.base.adapters.BaseDoorAdapter
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper

class OpenPathDoorAdapter(context: Context, private var openpathItems: ArrayList<OpenpathItem>) :
    BaseDoorAdapter<OpenpathItem>(context, openpathItems) {

    override fun doorOpen(position: Int) {
        val id = openpathItems[position].id
        OpenPathHelper.getInstance(context).openDoorLock(openpathItems[position].type, id)
    }

    override fun getDoorName(position: Int): String? = openpathItems[position].name

    override fun canDisplaySwipeEffectDemo(): Boolean {
        // A null App.dataManager counts as false, so no demo is shown.
        return App.dataManager?.isShowOpenPathSwipeEffectDemo() == true
    }

    override fun swipeDemoShown() {
        App.dataManager?.showOpenPathSwipeEffectDemo(false)
    }

    override fun canSwipeUnlockInOfflineMode(): Boolean {
        return true
    }

    override fun enableDoor(position: Int): Boolean? {
        return openpathItems[position].isInRange &&
                IntegrationHelper.getInstance(context).hasLocationBluetoothPermission()

    }
}

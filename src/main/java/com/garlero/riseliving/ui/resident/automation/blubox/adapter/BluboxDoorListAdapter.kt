/*
 * Supplies BluBox doors to the shared swipe-to-open list in BaseDoorAdapter and passes a completed
 * swipe to the listener with that door's device information. A one-time swipe demo depends on a
 * flag in DataManager, which is cleared once the demo is shown. Every door stays enabled and can
 * be swiped open in offline mode.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.adapter

import android.content.Context

import com.garlero.riseliving.ui.base.adapters.BaseDoorAdapter
import com.garlero.riseliving.ui.resident.automation.blubox.interfaces.BluBoxDoorSlideListener
import com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxDeviceInformation
import com.garlero.riseliving.ui.util.data.DataManager

class BluboxDoorListAdapter(
    context: Context,
    val dataManager: DataManager,
    var bluBoxDoorsList: java.util.ArrayList<BluBoxDeviceInformation>,
    var doorSlideListener: BluBoxDoorSlideListener? = null
) : BaseDoorAdapter<BluBoxDeviceInformation>(context, bluBoxDoorsList) {

    override fun doorOpen(position: Int) {
        // Out-of-range positions are ignored here, while getDoorName indexes the list directly.
        if (position >= 0 && position < bluBoxDoorsList.size) {
            val bluBoxDeviceInformation = bluBoxDoorsList[position]
            if (doorSlideListener != null) {
                doorSlideListener?.onDoorSlide(bluBoxDeviceInformation)
            }
        }
    }

    override fun getDoorName(position: Int): String? {
        return bluBoxDoorsList[position].name
    }

    override fun canDisplaySwipeEffectDemo(): Boolean {
        return dataManager.showBluboxDoorDemo
    }

    override fun swipeDemoShown() {
        dataManager.showBluboxDoorDemo = false
    }

    override fun enableDoor(position: Int): Boolean {
        return true
    }

    override fun canSwipeUnlockInOfflineMode(): Boolean {
        return true
    }

}

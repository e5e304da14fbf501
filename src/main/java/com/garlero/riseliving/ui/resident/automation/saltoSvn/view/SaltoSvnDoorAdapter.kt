/*
 * Feeds SaltoSvnDoor rows to the shared BaseDoorAdapter. A completed swipe on a row is passed to
 * the DoorSlideListener, and the swipe demo is tied to a flag kept in DataManager.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.view

import android.content.Context

import com.garlero.riseliving.ui.base.adapters.BaseDoorAdapter
import com.garlero.riseliving.ui.resident.automation.saltoSvn.interfaces.DoorSlideListener
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnDoor
import com.garlero.riseliving.ui.util.data.DataManager

import java.util.ArrayList

class SaltoSvnDoorAdapter(
    context: Context,
    private val dataManager: DataManager,
    private var saltoDoorsList: ArrayList<SaltoSvnDoor>,
    private var doorSlideListener: DoorSlideListener? = null
) : BaseDoorAdapter<SaltoSvnDoor>(context, saltoDoorsList) {

    override fun canDisplaySwipeEffectDemo(): Boolean {
        return dataManager.isShowSaltoSvnSwipeDoorDemo()
    }

    /**
     * Swipe unlocking is never allowed offline for these doors.
     */
    override fun canSwipeUnlockInOfflineMode(): Boolean {
        return false
    }

    override fun doorOpen(position: Int) {
        // A position outside the list, such as -1, is ignored. A missing listener also drops the
        // swipe.
        if (position >= 0 && position < saltoDoorsList.size) {
            val saltoSvnDoor = saltoDoorsList[position]
            doorSlideListener?.onDoorSlide(saltoSvnDoor)
        }
    }

    override fun enableDoor(position: Int): Boolean? {
        // Every door is reported as enabled.
        return true
    }

    override fun getDoorName(position: Int): String? {
        // No bounds check here, so position must be a valid index.
        return saltoDoorsList[position].name
    }

    override fun swipeDemoShown() {
        // Stores false through DataManager, which canDisplaySwipeEffectDemo also reads.
        dataManager.setSaltoSvnSwipeDoorDemoShow(false)
    }
}

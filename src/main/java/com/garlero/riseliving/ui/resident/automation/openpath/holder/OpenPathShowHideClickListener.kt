package com.garlero.riseliving.ui.resident.automation.openpath.holder

import android.view.View
import com.garlero.riseliving.ui.resident.automation.openpath.OpenPathHelper

/**
 * The Openpath card's button, by its current mode (its tag): "register" starts the account
 * set-up, "hideDoor" folds the door list away and "showDoor" shows it again.
 */
class OpenPathShowHideClickListener(
    private val openPathViewHolder: OpenPathViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (v?.tag) {
            "register" -> {
                openPathViewHolder.startRegisterProcess()
                OpenPathHelper.getInstance(openPathViewHolder.context).registerUser()
            }
            "hideDoor" -> openPathViewHolder.hideDoorListButton()
            "showDoor" -> openPathViewHolder.showFrame()
        }
    }
}

package com.garlero.riseliving.ui.resident.automation.dallanex.holder

import android.view.View
import com.garlero.riseliving.ui.resident.automation.dallanex.DallanexHelper
import com.garlero.riseliving.ui.resident.automation.dallanex.view.DallanexPinVerifyFragment

/**
 * Taps on the Dallanex card's status text: "retry" registers a user who is not registered yet
 * (PIN screen) or starts the integration again; "open_lock" starts the reader scan once the
 * Bluetooth and location checks pass.
 */
class DallanexClickListener(
    private val itemView: View,
    private val dallanexViewHolder: DallanexViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val helper = DallanexHelper.getInstance(itemView.context)
        when (v?.tag) {
            "retry" -> {
                if (helper.dataManager?.isUserRegisteredOnDallanex() != true) {
                    DallanexPinVerifyFragment().show(dallanexViewHolder.fragmentManager, DallanexPinVerifyFragment::class.java.simpleName)
                } else {
                    dallanexViewHolder.showDallanexUserAuthorizing()
                    helper.initDallanexIntegration()
                }
            }
            "open_lock" -> {
                if (dallanexViewHolder.checkPermission(true)) {
                    helper.initBLE()
                }
            }
        }
    }
}

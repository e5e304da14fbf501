/*
 * Works like the resident marketplace refresh, but reloads the marketplace detail through
 * StaffHostActivity's visible fragment when invoked.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceDetailFragment
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity

class MarketPlaceDetailStaffRefresh(private val activity: Activity): ((Context) -> Unit) {
    override fun invoke(context: Context) {
        ((activity as StaffHostActivity).currentVisibleFragment as MarketPlaceDetailFragment?)
            .run {
                // Skipped when the visible fragment is null.
                this?.getMarketPlaceDetail()
            }
    }
}

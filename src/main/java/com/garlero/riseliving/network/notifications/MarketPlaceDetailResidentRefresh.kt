/*
 * Reloads the marketplace detail in the resident host activity's visible fragment; the held
 * activity must be a ResidentHostActivity for the cast to succeed.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceDetailFragment
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity

class MarketPlaceDetailResidentRefresh(private val activity: Activity): ((Context) -> Unit) {
    override fun invoke(context: Context) {
        ((activity as ResidentHostActivity).currentVisibleFragment as MarketPlaceDetailFragment?)
            .run {
            // The call is null-safe, so a missing fragment means no reload.
            this?.getMarketPlaceDetail()
        }
    }
}

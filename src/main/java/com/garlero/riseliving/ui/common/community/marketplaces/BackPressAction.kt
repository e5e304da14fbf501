/*
 * A function object that sends a back press to the fragment's activity.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

class BackPressAction(private val fragment: AddMarketPlaceFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.activity?.onBackPressed()
    }
}

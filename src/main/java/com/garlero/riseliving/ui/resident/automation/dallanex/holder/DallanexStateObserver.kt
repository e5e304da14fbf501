/*
 * Maps each state string that DallanexHelper posts onto one of the view holder's card views:
 * authorizing, loading, the key card or the retry option.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex.holder

import androidx.lifecycle.Observer

/**
 * Shows each state DallanexHelper posts on the Dallanex card.
 */
class DallanexStateObserver(
    private val dallanexViewHolder: DallanexViewHolder
) : Observer<String> {
    override fun onChanged(value: String) {
        // Unlisted strings leave the card as it is; both Bluetooth outcomes, success and error, go
        // back to the key card, so a failed scan shows no retry.
        when (value) {
            "LOG_IN_PROGRESS" -> dallanexViewHolder.showDallanexUserAuthorizing()
            "REGISTER_DALLANEX_PROGRESS", "INIT_BLE" -> dallanexViewHolder.showLoading()
            "LOGGED_IN_SUCCESS", "DALLANEX_BLE_SUCCESS", "DALLANEX_BLE_ERROR" -> dallanexViewHolder.showDallanexKeyCard()
            "LOG_IN_FAILED", "REGISTER_REQUIRED", "REGISTER_DALLANEX_FAILED" -> dallanexViewHolder.showRetryOption()
        }
    }
}

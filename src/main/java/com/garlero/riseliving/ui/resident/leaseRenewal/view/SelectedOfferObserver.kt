package com.garlero.riseliving.ui.resident.leaseRenewal.view

import android.os.Bundle
import androidx.lifecycle.Observer
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers

/**
 * Opens the details of the selected offer on the active tab. The list refreshes once a request
 * for the offer has been submitted there.
 */
class SelectedOfferObserver(private val fragment: RenewalListFragment) : Observer<LeaseOffers?> {
    override fun onChanged(value: LeaseOffers?) {
        val offer = value ?: return
        val bundle = Bundle().apply {
            putString(HandleBackStack.TOOLBAR_TYPE, HandleBackStack.TOOLBAR_WITH_BACK_ICON)
            putBoolean(HandleBackStack.IS_DEFAULT_TOOLBAR_VISIBLE, false)
            putBoolean(HandleBackStack.IS_VISIBLE_BOTTOM_TABS, false)
            putString("termId", offer.termId)
        }
        val detailsFragment = RenewalOfferDetailsFragment.newInstance(bundle)
        detailsFragment.setOnContentUpdateListener(ContentUpdateHandler(fragment))
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, detailsFragment)
    }
}

package com.garlero.riseliving.ui.resident.leaseRenewal.view

import androidx.lifecycle.Observer
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.resident.leaseRenewal.model.RenewalOfferListResponse
import com.garlero.riseliving.visible

/**
 * Shows the offer list from the server, keeping the offers in the database so the details screen
 * can load one by its term id. When a lease was already chosen, the summary shows the first offer.
 */
class RequestObserver(private val fragment: RenewalListFragment) : Observer<RenewalOfferListResponse?> {
    override fun onChanged(value: RenewalOfferListResponse?) {
        fragment.binding?.refreshLayout?.isRefreshing = false
        fragment.binding?.progressBar?.gone()
        if (value == null) return
        if (!value.errorMessage.isNullOrEmpty()) {
            fragment.displayError(value.errorMessage)
            return
        }
        val offers = value.renewalData?.renewalList ?: ArrayList()
        fragment.dbHelper.saveArrayToDB(offers)
        fragment.offerItemList.clear()
        fragment.offerItemList.addAll(offers)
        fragment.leaseRenewalAdapter?.notifyDataSetChanged()
        fragment.binding?.let { binding ->
            if (value.renewalData?.hasSelectedLease == true && offers.isNotEmpty()) {
                binding.leaseOffers = offers[0]
                binding.layoutRenewalOfferSummary.root.visible()
            } else {
                binding.layoutRenewalOfferSummary.root.gone()
            }
            if (offers.isEmpty()) binding.tvNoResults.visible() else binding.tvNoResults.gone()
            binding.executePendingBindings()
        }
    }
}

package com.garlero.riseliving.ui.resident.leaseRenewal.view

import android.view.View

/**
 * Publishes the offer shown in the tapped row as the selected offer.
 */
class ItemClickListener(private val holder: LeaseRenewalAdapter.ViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.binding.leaseOffers?.let { holder.viewModel?.selectedLeaseOffer?.value = it }
    }
}

package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking

import androidx.recyclerview.widget.RecyclerView

/**
 * Appends the loading row to the list this RecyclerView of the vendor screen shows: the products
 * list for rvProducts, the services list otherwise.
 */
fun RecyclerView.showLoadMore(activity: VendorServiceForBookingActivity) {
    if (this == activity.binding.rvProducts) {
        activity.productList.add(activity.loadingProductItem)
        activity.productsAdapter?.notifyItemInserted(activity.productList.size - 1)
    } else {
        activity.serviceList.add(activity.loadingServiceItem)
        activity.servicesAdapter?.notifyItemInserted(activity.serviceList.size - 1)
    }
}

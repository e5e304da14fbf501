/*
 * Requests the next products page when the inherited scroll listener calls onLoadMore, posting a
 * loading footer on the services list first.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking

import com.garlero.riseliving.utils.EndlessRecyclerViewScrollListener
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class ProductsScrollListener(
    layoutManager: WrapContentLinearLayoutManager,
    private val activity: VendorServiceForBookingActivity
) : EndlessRecyclerViewScrollListener(layoutManager) {

    override fun onLoadMore(currentPage: Int, totalItemsCount: Int) {
        // Skip when no page remains, every product is already counted, the list is empty, or its
        // last row already shows loading.
        if (currentPage <= activity.productPageNumber &&
            totalItemsCount < activity.totalProductsResult &&
            activity.productList.isNotEmpty() &&
            !activity.productList[activity.productList.size - 1].showLoading
        ) {

            activity.binding.rvServices.post{
                activity.binding.rvServices.showLoadMore(activity)
            }
            activity.getProductsListFormServer()
        }
    }
}

/*
 * Connects scrolling to paging: when more is wanted and page is not past the activity's
 * numberOfPages, it asks the activity for page numberOfPages, not page.
 */
package com.garlero.riseliving.ui.resident.concierge.orderHistoryList.list

import androidx.recyclerview.widget.LinearLayoutManager
import com.garlero.riseliving.utils.EndlessRecyclerViewScrollListener

class OrderHistoryListScrollListener(layoutManager: LinearLayoutManager, private val activity: OrderHistoryListActivity) :
    EndlessRecyclerViewScrollListener(layoutManager) {

    override fun onLoadMore(page: Int, totalItemsCount: Int) {
        if (page <= activity.numberOfPages) {
            activity.getList(activity.numberOfPages)
        }
    }
}

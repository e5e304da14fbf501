package com.garlero.riseliving.ui.staff.valetList

import com.garlero.riseliving.utils.EndlessRecyclerViewScrollListener
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class ValetListScrollListener(
    layoutManager: WrapContentLinearLayoutManager,
    activity: ValetListActivity
) : EndlessRecyclerViewScrollListener(layoutManager) {
    private val activity: ValetListActivity = activity

    /**
     * numberOfPages grows only on a non-empty reply. A request is sent only while page does not
     * exceed the number of pages received.
     */
    override fun onLoadMore(page: Int, totalItemsCount: Int) {
        // Request the next page only when it has not been loaded yet
        if (page <= activity.numberOfPages) {
            activity.getList()
        }
    }
}

/*
 * Forwards a content-update callback to the list fragment, turning on its refresh spinner and then
 * running its refresh.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.view

import com.garlero.riseliving.ui.resident.leaseRenewal.listener.ContentUpdateListener

class ContentUpdateHandler(private val fragment: RenewalListFragment) : ContentUpdateListener {
    override fun onContentUpdate() {
        fragment.binding?.refreshLayout?.isRefreshing = true
        fragment.onRefresh()
    }
}

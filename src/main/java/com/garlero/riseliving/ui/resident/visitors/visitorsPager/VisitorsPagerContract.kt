/*
 * Defines the MVP contracts for the two visitors pager tabs. Each view interface lists the UI
 * operations its presenter may call on a fragment (adapter updates, shimmer, empty and no-results
 * states, pull-to-refresh), and each presenter interface lists the user events the fragment passes
 * back. The guest list contract also carries search, scroll and permission handling.
 */
package com.garlero.riseliving.ui.resident.visitors.visitorsPager

import com.garlero.riseliving.models.common.NotificationsResidentItem
import com.garlero.riseliving.models.resident.visitors.Guest
import com.garlero.riseliving.ui.base.mvp.BaseContract

interface VisitorsPagerContract {
    // MARK: History
    interface HistoryView : BaseContract.FragmentView{
        fun initAdapter(list: List<NotificationsResidentItem>)
        fun setRefreshLayout(enable: Boolean)
        fun showShimmer()
        fun hideShimmer()
        fun showNoResults()
        fun hideNoResults()
        fun updateAdapter()
        /**
         * Lets the presenter read the adapter's current item count, for example to decide whether
         * to show the no-results state.
         */
        fun getAdapterItemsSize(): Int
        fun clearPage()
    }

    interface HistoryPresenter : BaseContract.MvpPresenter<HistoryView> {
        fun onRefresh()
        /**
         * Receives the page number to load when the history list is scrolled further.
         */
        fun onLoadMore(page: Int)
        fun onVisitorClick(position: Int)
    }

    // MARK: Guest List
    interface GuestListView : BaseContract.FragmentView{
        fun initAdapter(list: List<Guest>)
        fun setRefreshLayout(enable: Boolean)
        fun showShimmer()
        fun hideShimmer()
        fun showReachableText()
        fun hideReachableText()
        fun setReachableText(text: String)
        fun refreshAdapter()
        /**
         * Notifies the adapter about one item inserted at the given position, rather than
         * rebinding the whole list.
         */
        fun updateInsertedItemInPosition(position: Int)
        fun getAdapterItemsSize(): Int
        fun hideList()
        fun showList()
        fun showNoResults()
        fun hideNoResults()
        fun requestPermission(permissions: Array<String>, requestCode: Int)
        fun showDeniedPermissionDialog(permissionName: String)
    }
    interface GuestListPresenter : BaseContract.MvpPresenter<GuestListView> {
        fun onResumeView()
        fun onRefresh()
        fun onGuestClick(position: Int)
        /**
         * Receives the list's scroll window (first visible position, visible count and total
         * count) so that the presenter can decide when to load more.
         */
        fun onListScroll(firstVisiblePosition: Int, visibleItemCount: Int, totalItemCount: Int)
        fun onClickAddGuest()
        fun onClickPhone(guestPhone: String)
        /**
         * Calls made through this interface get isLoadMore = true unless they pass it;
         * implementations inherit this default and cannot declare their own.
         */
        fun onSearch(query: String, isLoadMore: Boolean = true)
        /**
         * Receives the permission results for requests the view made through requestPermission;
         * showDeniedPermissionDialog reports a denied permission by name.
         */
        fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
    }
}

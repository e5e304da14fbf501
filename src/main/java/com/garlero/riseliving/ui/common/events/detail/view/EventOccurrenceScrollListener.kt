package com.garlero.riseliving.ui.common.events.detail.view

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

/**
 * An implementation of {@link RecyclerView.OnScrollListener} which contains the logic for querying
 * the server for more {@link EventOccurrence}s when the user scrolls to the end of the list.
 */
class EventOccurrenceScrollListener(
    private val layoutManager: WrapContentLinearLayoutManager,
    private val fragment: EventDetailsFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val totalItemCount = layoutManager.itemCount
        // This reduces to the last visible position plus one. For example, a last visible index of
        // 19 gives 20.
        val lastItemVisibility = firstVisibleItemPosition + layoutManager.findLastVisibleItemPosition() + 1 - firstVisibleItemPosition

        // Paging triggers only when the last item is visible and the list holds at least 10 items.
        // Shorter lists never fetch more from here.
        if ((lastItemVisibility == totalItemCount) && lastItemVisibility >= 10 && fragment.eventOccurrenceList.size > 0) {
            // the user has scrolled to the end of the list, attempt to
            // fetch more if not already waiting on a server response
            if (!fragment.isEventOccurrenceLoadingInProgress() && !fragment.isEventOccurrenceLastPage && !fragment.isEventOccurrenceFetchRequestInProgress) {
                // Posting defers adding the loader row until after this scroll callback returns.
                fragment.binding?.rvEventOccurrence?.post { fragment.addLoaderInList() }
                fragment.getEventOccurrence()
            }
        }
    }
}

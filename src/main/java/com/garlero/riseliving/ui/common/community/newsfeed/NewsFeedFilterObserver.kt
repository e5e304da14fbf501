package com.garlero.riseliving.ui.common.community.newsfeed

import androidx.lifecycle.Observer
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter

/**
 * The filters chosen on the filter screen become the list's chips and request: the search chip,
 * when there is a search, goes first; the shared view model gets the same filters without it.
 */
class NewsFeedFilterObserver(private val fragment: NewsFeedListFragment) : Observer<ArrayList<NewsFeedFilter>> {
    override fun onChanged(value: ArrayList<NewsFeedFilter>) {
        with(fragment) {
            filterList.clear()
            newsFeedFilterViewModel.newsFeedFilterList.clear()
            if (searchString.isNotEmpty()) {
                filterList.add(NewsFeedFilter(filterType = "SEARCH_FILTER", filterName = searchString, isFilterVisible = true))
            }
            filterList.addAll(value)
            newsFeedFilterViewModel.newsFeedFilterList.addAll(value)
            applyFilter()
        }
    }
}

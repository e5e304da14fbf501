/*
 * Handles every click on the marketplace filter screen and turns the screen's choices into a list
 * of filter items. Reset clears the sort, the "my listing" switch and the category check marks.
 * Confirm builds the sort, "my listing" and checked-category items, publishes copies of them to
 * the shared view model, then leaves the screen. The category row opens a separate category
 * screen, which works on the view model's category data.
 */
package com.garlero.riseliving.ui.common.community.filter

import android.os.Bundle
import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.utils.AppConstants
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack

/**
 * Clicks of the marketplace filter screen: close, reset, confirm (publishes the sort, "my
 * listing" and category filters to the shared view model), the sort options and the category
 * screen.
 */
class MarketPlaceFilterClickListener(private val fragment: MarketPlaceFilterFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val binding = fragment.binding
        val viewModel = fragment.marketPlaceFilterViewModel
        // Clicks from views without a branch here do nothing.
        when (v.id) {
            R.id.tvClose -> fragment.activity?.onBackPressed()
            R.id.tvReset -> {
                fragment.sortByFilter = ""
                fragment.setDefaultSortTypeFilter()
                binding.switchMyListing.isChecked = false
                // Only the reference is copied, so the list and its items are the same objects as
                // in categoryFilterData; unchecking them below also unchecks the LiveData's
                // current items.
                viewModel.categoryFilterDataList = viewModel.categoryFilterData.value
                viewModel.categoryFilterDataList?.forEach { it.isChecked = false }
                viewModel.updateCategoryTypeList()
            }
            R.id.tvConfirm -> {
                // The fragment gets this list before any item is built, and the copies below are
                // taken from this same list once all items are added.
                val list = ArrayList<com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter>()
                fragment.marketPlaceFilterList = list
                // Maps the chosen sort label to an order and a field. For example, "old to new"
                // gives "asc" on "_id", and price low to high gives "asc" on "price". Anything
                // else gives "desc" on "_id", including the empty label left by reset.
                val (order, field) = when (fragment.sortByFilter) {
                    fragment.getString(R.string.common_old_to_new_sorting) -> "asc" to "_id"
                    fragment.getString(R.string.marketplace_price_low_to_high_symbol) -> "asc" to "price"
                    fragment.getString(R.string.marketplace_price_high_to_low_symbol) -> "desc" to "price"
                    else -> "desc" to "_id"
                }
                // The sort item is always added first and always checked, even when no sort was
                // picked.
                fragment.getMarketPlaceFilterItem("SORT_TYPE_FILTER", fragment.sortByFilter, order, field, isChecked = true)
                if (binding.switchMyListing.isChecked) {
                    fragment.getMarketPlaceFilterItem(
                        "MY_LISTING_TYPE_FILTER", fragment.getString(R.string.common_my_listing), isChecked = true
                    )
                }
                // Categories are read from the LiveData, not the working list; orEmpty makes a
                // null value add no category items.
                viewModel.categoryFilterData.value.orEmpty().filter { it.isChecked }.forEach {
                    fragment.getMarketPlaceFilterItem(
                        AppConstants.POST_FILTERS, it.filterName, category = it.filterValue, isChecked = true
                    )
                }
                // The view model field and the LiveData each get their own copy, so later changes
                // to the fragment's list do not reach them.
                viewModel.marketPlaceFilterList = ArrayList(list)
                viewModel.mutableMarketPlaceFilter.value = ArrayList(list)
                fragment.activity?.onBackPressed()
            }
            R.id.clSortBy -> {
                // isShown is false if the group or any ancestor is hidden, so each tap flips the
                // group between shown and hidden.
                binding.rgSortBy.setVisible(!binding.rgSortBy.isShown)
            }
            R.id.clCategory -> {
                // Points the working list at the current category data before the category screen
                // opens, so that screen edits the same items.
                viewModel.categoryFilterDataList = viewModel.categoryFilterData.value
                HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.activeMenu,
                    CategoryTypeFragment.newInstance(Bundle().apply {
                        putString("toolbarType", "toolbarWithBackIcon")
                        putBoolean("isDefaultToolbarVisible", false)
                        putBoolean("isVisibleBottomTabs", false)
                    })
                )
            }
        }
    }
}

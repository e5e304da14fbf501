/*
 * Fragment for the marketplace filter sheet, with a sort-order radio group, a "my listing" entry
 * and category choices. On view creation it reads the activity-scoped view model's filter list to
 * restore the chosen sort and my-listing state. When no sort was restored it fills in the
 * new-to-old default. It loads categories through dbHelper only when the view model holds none. It
 * keeps the radio buttons and the sort label in step with sortByFilter, while category updates and
 * clicks go to CategoryFilterObserver and MarketPlaceFilterClickListener, both given this
 * fragment.
 */
package com.garlero.riseliving.ui.common.community.filter

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.activityViewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.databinding.BottomsheetMarketPlaceFilterBinding
import com.garlero.riseliving.interfaces.OnCacheLoadListener
import com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.community.filter.viewmodel.MarketPlaceFilterViewModel

class MarketPlaceFilterFragment : BaseFragment() {
    companion object {
        const val TAG = "MarketPlaceFilterBottomSheet"

        fun newInstance(args: Bundle): MarketPlaceFilterFragment {
            val fragment = MarketPlaceFilterFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to the host activity, so the filter state it holds is shared with other fragments of
     * that activity and outlives this view.
     */
    val marketPlaceFilterViewModel: MarketPlaceFilterViewModel by activityViewModels()
    lateinit var binding: BottomsheetMarketPlaceFilterBinding
    var sortByFilter = ""
    var isMyListing: Boolean = false
    var marketPlaceFilterList: ArrayList<NewsFeedFilter> =
        arrayListOf<NewsFeedFilter>()

    /**
     * Appends a NewsFeedFilter only when filter is non-empty, defaulting to sort by "_id"
     * descending. It does not check for duplicates, so callers remove older entries of the same
     * type first, as the delayed block below does.
     */
    fun getMarketPlaceFilterItem(
        filterType: String,
        filter: String,
        filterSortOrder: String = "desc",
        sortBy: String = "_id",
        category: String = "",
        isChecked: Boolean = false,
    ) {
        if (filter.isNotEmpty()) {
            marketPlaceFilterList.add(
                NewsFeedFilter(
                    filterType = filterType,
                    filterName = filter,
                    sortOrder = filterSortOrder,
                    sortField = sortBy,
                    postFilter = category,
                    isFilterVisible = isChecked
                )
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflate the layout for this fragment
        binding = BottomsheetMarketPlaceFilterBinding.inflate(inflater, container, false)
        context ?: return binding.root
        return binding.root
    }

    /**
     * Sends a screen-view event whose name depends on whether dataManager reports a resident or a
     * staff user.
     */
    override fun onResume() {
        super.onResume()
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentCommunityMarketplaceFilterScreen)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffCommunityMarketplaceFilterScreen)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset before reading the view model so values from an earlier view do not linger; if
        // several SORT_TYPE_FILTER entries exist, the last one wins.
        sortByFilter = ""
        isMyListing = false
        marketPlaceFilterViewModel.marketPlaceFilterList.forEach {
            if (it.filterType == "SORT_TYPE_FILTER") {
                sortByFilter = it.filterName
            } else if (it.filterType == "MY_LISTING_TYPE_FILTER") {
                isMyListing = true
            }
        }


        // Runs on the main thread after 200 ms; the context check skips the work once the fragment
        // is detached. Removing before adding keeps a single my-listing entry, checked according
        // to the restored isMyListing.
        Handler(Looper.getMainLooper()).postDelayed({
            val ctx = context ?: return@postDelayed
            marketPlaceFilterList.removeAll { it.filterType == "MY_LISTING_TYPE_FILTER" }
            getMarketPlaceFilterItem(
                "MY_LISTING_TYPE_FILTER",
                ctx.getString(R.string.common_my_listing),
                isChecked = isMyListing
            )
        }, 200)

        // Takes effect only when no sort was restored above.
        setDefaultSortTypeFilter()

        // Queries the cache only when the view model has no categories, so later openings reuse
        // them; each cached item becomes an unchecked NewsFeedFilterPostTypeFilter.
        if (marketPlaceFilterViewModel.categoryFilterData.value.isNullOrEmpty()) {
            dbHelper.getDataList(
                object : OnCacheLoadListener<MarketPlaceCategoryResult> {
                    override fun onResponse(items: List<MarketPlaceCategoryResult>) {
                        val categoryList = ArrayList<NewsFeedFilterPostTypeFilter>()
                        items.forEach { item ->
                            categoryList.add(NewsFeedFilterPostTypeFilter(item.name, item.id, false))
                        }
                        marketPlaceFilterViewModel.updateCategoryTypeFilter(categoryList)
                    }
                })
        }

        // Syncs the radio buttons with a sort restored from the view model, which the default step
        // above leaves untouched. This happens before the change listener is set, so it does not
        // fire that listener.
        setSortTypeFilter()

        binding.clickListener = MarketPlaceFilterClickListener(this)

        // Stores the checked button's visible text as the sort value, so it must match the string
        // resources compared in setSortTypeFilter.
        binding.rgSortBy.setOnCheckedChangeListener { group, checkedId ->
            val checkedRadioButton = group.findViewById<View>(checkedId) as RadioButton
            sortByFilter =
                if (checkedRadioButton.isChecked) checkedRadioButton.text.toString()
                else ""
            setSortTypeFilter()
        }

        marketPlaceFilterViewModel.categoryFilterData.observe(viewLifecycleOwner, CategoryFilterObserver(this))

    }

    /**
     * With no context the default stays empty, and setSortTypeFilter then does nothing either.
     */
    fun setDefaultSortTypeFilter() {
        if (sortByFilter.isEmpty()) {
            context?.resources?.let {
                sortByFilter = it.getString(R.string.common_new_to_old_sorting)
            }
            setSortTypeFilter()
        }
    }


    /**
     * Maps sortByFilter to one of four radio buttons by comparing it with string resources. For
     * example, the new-to-old text checks rbNewToOld and shows that text in the label, while
     * unmatched text unchecks all four. The label is hidden when the value is empty, and nothing
     * changes without a context.
     */
    fun setSortTypeFilter() {
        context?.let {
            if (sortByFilter == it.resources.getString(R.string.common_new_to_old_sorting)) {
                binding.rbNewToOld.isChecked = true
            } else if (sortByFilter == it.resources.getString(R.string.common_old_to_new_sorting)) {
                binding.rbOldToNew.isChecked = true
            } else if (sortByFilter == it.resources.getString(R.string.marketplace_price_low_to_high_symbol)) {
                binding.rbLowToHigh.isChecked = true
            } else if (sortByFilter == it.resources.getString(R.string.marketplace_price_high_to_low_symbol)) {
                binding.rbHighToLow.isChecked = true
            } else {
                binding.rbNewToOld.isChecked = false
                binding.rbOldToNew.isChecked = false
                binding.rbLowToHigh.isChecked = false
                binding.rbHighToLow.isChecked = false
            }
            binding.tvSortByValue.text = sortByFilter
            binding.tvSortByValue.setVisible(sortByFilter.isNotEmpty())
        }
    }

}

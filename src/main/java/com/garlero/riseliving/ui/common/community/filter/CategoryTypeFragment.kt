/*
 * Screen listing category filters for the marketplace filter flow. It reads the category list from
 * an activity-scoped MarketPlaceFilterViewModel and hands that list and the view model to
 * CategoryTypeRVAdapter, which writes checkbox changes back. A screen-view analytics event is sent
 * on each resume, with the name chosen by whether the user is a resident or staff.
 */
package com.garlero.riseliving.ui.common.community.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentCommonTypeBinding
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.community.filter.viewmodel.MarketPlaceFilterViewModel

import java.util.ArrayList

class CategoryTypeFragment : BaseFragment() {

    lateinit var binding: FragmentCommonTypeBinding
    /**
     * activityViewModels gives every fragment in the host activity the same instance, so category
     * selections made here are visible to the other filter screens.
     */
    private val viewModel: MarketPlaceFilterViewModel by activityViewModels()
    /**
     * Starts empty, so when the view model has no category data yet the list shows no rows.
     */
    private var categoryTypeFilterList: ArrayList<NewsFeedFilterPostTypeFilter> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCommonTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentCategoryTypeScreen)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffCategoryTypeScreen)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvCommonTypeLabel.text = context?.resources?.getString(R.string.common_category)

        binding.ivBack.setOnClickListener {
            // Going through the dispatcher lets any back callbacks registered by the activity run
            // before the default back handling.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        val filterData = viewModel.categoryFilterData.value
        if (filterData != null) {
            // This assigns the view model's list object itself, so the adapter's toggles change
            // the same items the view model holds.
            categoryTypeFilterList = filterData
        }

        binding.rvCommonType.adapter = CategoryTypeRVAdapter(categoryTypeFilterList, viewModel)
    }

    companion object {
        fun newInstance(args: Bundle): CategoryTypeFragment =
            CategoryTypeFragment().apply { arguments = args }
    }
}

/*
 * Shows the news-feed sort choice as a radio group and keeps a text label in step with it. When
 * the view is created, it asks the activity-scoped view model to build its filter list. It takes
 * the name of the last sort-type entry as the current choice, falls back to the new-to-old string
 * when there is none, and checks the matching button. Later radio changes rewrite sortByFilter and
 * re-run setSortTypeFilter, and a fresh emission of the view model's post-filter data closes the
 * screen.
 */
package com.garlero.riseliving.ui.common.community.filter

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentNewsFeedFilterBinding
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.community.filter.viewmodel.NewsFeedFilterViewModel

class NewsFeedFilterFragment : BaseFragment() {

    lateinit var binding: FragmentNewsFeedFilterBinding
    /**
     * Scoped to the host activity, so fragments of that activity asking for this type share one
     * instance, including its postFilterData.
     */
    val newsFeedFilterViewModel: NewsFeedFilterViewModel by activityViewModels()
    /**
     * Display text of the chosen sort option. setSortTypeFilter matches it against string
     * resources, and an empty value means no button is checked and the label is hidden.
     */
    var sortByFilter: String = ""
    var newsFeedFilterList: ArrayList<NewsFeedFilter> = ArrayList()

    companion object {
        const val TAG = "NewsFeedFilterBottomSheet"

        fun newInstance(args: Bundle): NewsFeedFilterFragment {
            val fragment = NewsFeedFilterFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Appends a filter built from the arguments to this fragment's own list, not the view model's.
     * An entry with an empty name is dropped, and isSelected is stored as the entry's
     * isFilterVisible flag.
     */
    fun getNewsFeedFilterItem(
        filterType: String = "SORT_TYPE_FILTER",
        filterName: String,
        filterValue: String,
        filterIcon: String,
        filterSubtitle: String = "",
        isSelected: Boolean = false
    ) {
        if (filterName.isNotEmpty()) {
            newsFeedFilterList.add(
                NewsFeedFilter(
                    filterType,
                    filterName,
                    filterValue,
                    filterIcon,
                    filterSubtitle,
                    isFilterVisible = isSelected,
                )
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNewsFeedFilterBinding.inflate(inflater, container, false)

        if (context == null){
            return binding.root
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // The analytics screen name differs for residents and staff.
        if (dataManager.isResident()){
            sendFirebaseAnalyticsScreenView(analyticsNames.residentCommunityNewsFeedFilterScreen)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffCommunityNewsFeedFilterScreen)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let {
            newsFeedFilterViewModel.createFilterList(it)
        }

        // Reset before scanning so a stale choice is not kept. If several sort-type entries exist,
        // the last one wins, and if there are none the value stays empty.
        sortByFilter = ""
        for (newsFeedFilter in newsFeedFilterViewModel.newsFeedFilterList){
            if (newsFeedFilter.filterType == "SORT_TYPE_FILTER"){
                sortByFilter = newsFeedFilter.filterName
            }
        }

        // Fills in the new-to-old default when the scan found nothing. This runs before the radio
        // listener is attached, so checking a button here does not write back into sortByFilter.
        setDefaultSortTypeFilter()

        setSortTypeFilter()

        binding.setClickListener(View.OnClickListener { activity?.onBackPressed() })

        // Checking a button, by hand or through setSortTypeFilter once this listener is set,
        // stores that button's text. That text must equal the resource strings matched in
        // setSortTypeFilter for the right button and label to show.
        binding.rgSortBy.setOnCheckedChangeListener { group, checkedId ->
            val radioButton = group.findViewById<View>(checkedId) as RadioButton

            sortByFilter = if (radioButton.isChecked){
                radioButton.text.toString()
            } else ""

            setSortTypeFilter()
        }

        // Any new emission of post-filter data closes this screen; the value already held (the
        // LiveData starts with one, so there always is one, null included) is skipped.
        var skipCurrentValue = true
        newsFeedFilterViewModel.postFilterData.observe(viewLifecycleOwner, Observer {
            if (skipCurrentValue) {
                skipCurrentValue = false
                return@Observer
            }
            activity?.onBackPressed()
        })
    }

    @SuppressLint("SetTextI18n")
    fun setDefaultSortTypeFilter() {
        // Only acts on an empty choice. With no context or resources the value stays empty, and
        // setSortTypeFilter then does nothing either.
        if (sortByFilter.isEmpty()) {
            context?.let {
                it.resources?.let { resources ->
                    sortByFilter = resources.getString(R.string.common_new_to_old_sorting)
                }
            }
            setSortTypeFilter()
        }
    }

    @SuppressLint("SetTextI18n")
    fun setSortTypeFilter() {
        context?.let {
            // Maps the text to a button; for example, the new-to-old string checks rbNewToOld. Any
            // other text, the empty string included, unchecks all three.
            when (sortByFilter) {
                it.resources.getString(R.string.common_new_to_old_sorting) -> {
                    binding.rbNewToOld.isChecked = true
                }

                it.resources.getString(R.string.common_old_to_new_sorting) -> {
                    binding.rbOldToNew.isChecked = true
                }

                it.resources.getString(R.string.newsfeed_most_liked) -> {
                    binding.rbMostLiked.isChecked = true
                }

                else -> {
                    binding.rbNewToOld.isChecked = false
                    binding.rbOldToNew.isChecked = false
                    binding.rbMostLiked.isChecked = false
                }
            }

            binding.tvSortByValue.text = sortByFilter
            // The label is shown only for a non-empty choice.
            binding.tvSortByValue.setVisible(sortByFilter.isNotEmpty())
        }
    }
}

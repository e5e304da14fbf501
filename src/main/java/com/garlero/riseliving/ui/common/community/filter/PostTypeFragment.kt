/*
 * Lists the post-type filters held by the activity-scoped NewsFeedFilterViewModel. When the view
 * is created, it asks the view model to build its filter list and reads the current postFilterData
 * value as the list to show. It then hands that list, together with the view model, to
 * PostTypeRVAdapter. The same view model instance is shared with NewsFeedFilterFragment, which
 * closes itself when postFilterData emits a new value while its view is active.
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
import com.garlero.riseliving.ui.common.community.filter.viewmodel.NewsFeedFilterViewModel

class PostTypeFragment: BaseFragment() {

    lateinit var binding: FragmentCommonTypeBinding
    private val newsFeedFilterViewModel: NewsFeedFilterViewModel by activityViewModels()
    /**
     * Starts empty and is replaced in onViewCreated, so when postFilterData holds a list the
     * adapter gets that same list object.
     */
    var postTypeFilterList: ArrayList<NewsFeedFilterPostTypeFilter> = ArrayList()

    companion object {
        fun newInstance(args: Bundle): PostTypeFragment {
            val fragment = PostTypeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCommonTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // The analytics screen name depends on whether the current user is a resident.
        if (dataManager.isResident()){
            sendFirebaseAnalyticsScreenView(analyticsNames.residentPostTypeScreen)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffPostTypeScreen)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let {
            newsFeedFilterViewModel.createFilterList(it)
        }

        binding.tvCommonTypeLabel.text = context?.resources?.getString(R.string.newsfeed_post_type)
        binding.ivBack.setOnClickListener { activity?.onBackPressed() }
        (newsFeedFilterViewModel.postFilterData.value as ArrayList<NewsFeedFilterPostTypeFilter>?)?.let {
            // Reached only when the cast value is non-null; a null value leaves the empty list in
            // place.
            postTypeFilterList = it
        }
        // Built after the list is resolved, so the adapter sees the view model's list rather than
        // the empty default whenever one exists.
        binding.rvCommonType.adapter = PostTypeRVAdapter(postTypeFilterList, newsFeedFilterViewModel)
    }
}

package com.garlero.riseliving.ui.staff.features.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentFeaturesBinding
import com.garlero.riseliving.models.common.feature.FeatureServiceCategory
import com.garlero.riseliving.models.common.feature.FeatureServiceCategoryResponse
import com.garlero.riseliving.models.staff.notification.NotificationCountResponse
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.recyclerViewDecorator.DividerItemDecorator
import com.garlero.riseliving.ui.staff.features.viewModel.FeatureViewModel
import com.garlero.riseliving.ui.staff.homeNavigation.viewmodel.NotificationCountViewModel
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

/**
 * Lists feature categories and overlays per-service notification counts on them. The adapter
 * shares featureServiceCategoryList, so the list must be changed in place and never reassigned.
 */
class FeaturesFragment : BaseFragmentWithScrollRecyclerView() {
    var binding: FragmentFeaturesBinding? = null
    var featureViewModel: FeatureViewModel? = null
    var isActiveTaskExist: Boolean = false
    var featureServiceCategoryList: ArrayList<FeatureServiceCategory> = ArrayList()
    var notificationCountViewModel: NotificationCountViewModel? = null

    companion object {
        fun newInstance(): FeaturesFragment {
            val args = Bundle().apply {
                putBoolean("isVisibleBottomTabs", true)
            }
            val fragment = FeaturesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Reloads only after the fragment is initialized, so a tab switch before setup triggers no
     * load.
     */
    override fun onBottomNavigationTabSwitch() {
        super.onBottomNavigationTabSwitch()
        if (isFragmentInitialized()) {
            onContentLoadStart()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFeaturesBinding.inflate(inflater, container, false)
        activity?.let {
            notificationCountViewModel =
                ViewModelProvider(it).get(NotificationCountViewModel::class.java)
        }
        if (context == null) return binding?.root
        return binding?.root
    }

    override fun getDataListSize(): Int {
        return featureServiceCategoryList.size
    }

    override fun getListData(index: Int) {
        // Pushes the latest active-task flag into the view model before it is asked for data.
        featureViewModel?.updateActiveTaskExist(isActiveTaskExist)
        // On first load both the cache and the network response feed the same observer. Once the
        // list has items, only the cache is observed.
        if (featureServiceCategoryList.isEmpty()) {
            featureViewModel?.getHomeCheckCache()?.observe(viewLifecycleOwner, featureServiceCategoryResponseObserver)
            featureViewModel?.getHomeCheckResponse()?.observe(viewLifecycleOwner, featureServiceCategoryResponseObserver)
        } else {
            featureViewModel?.getHomeCheckCache()?.observe(viewLifecycleOwner, featureServiceCategoryResponseObserver)
        }
        featureViewModel?.getNotificationCountFeatures()?.observe(viewLifecycleOwner, notificationCountObserver)
    }

    override fun initAdapter() {
        featureViewModel = ViewModelProvider(this).get(FeatureViewModel::class.java)
        notificationCountViewModel?.observeOnActiveTaskCount()
            ?.observe(viewLifecycleOwner, Observer<Int> { activeTaskCount ->
                isActiveTaskExist = activeTaskCount > 0
            })

        context?.let { mContext ->
            featureViewModel?.updateActiveTaskExist(isActiveTaskExist)
            binding?.veilRecyclerView?.recyclerView?.addItemDecoration(
                DividerItemDecorator(
                    mContext,
                    ContextCompat.getDrawable(mContext, R.drawable.divider_line),
                    R.color.inactiveTabTextColor
                )
            )

            binding?.veilRecyclerView?.shimmerRecyclerView?.addItemDecoration(
                DividerItemDecorator(
                    mContext,
                    ContextCompat.getDrawable(mContext, R.drawable.divider_line),
                    R.color.inactiveTabTextColor
                )
            )

            recyclerViewAdapter = FeaturesAdapter(
                mContext, featureServiceCategoryList,
                analyticsNames, dataManager
            )
        }
    }

    override fun isLoadMoreInProgress(): Boolean {
        return true
    }

    override fun isContentLoadAlwaysNeeded(): Boolean {
        return true
    }

    val featureServiceCategoryResponseObserver =
        Observer<FeatureServiceCategoryResponse> { categoryResponse ->
            if (categoryResponse != null) {
                // A response with null data leaves the current list and screen unchanged.
                categoryResponse.featureServiceCategory?.let { featureServiceCategoryList ->
                    this@FeaturesFragment.featureServiceCategoryList.clear()
                    this@FeaturesFragment.featureServiceCategoryList.addAll(featureServiceCategoryList)
                    updateOnFirstPageLoad()
                }
            }
        }

    private val notificationCountObserver =
        Observer<NotificationCountResponse> { response ->
            onRequestCompleted()
            if (response != null) {
                if (response.errorMessage.isNullOrEmpty()) {
                    // The repository puts each category's unread count on the listed features.
                    featureViewModel?.getFeatureListWithNotificationCount(featureServiceCategoryList, response)
                        ?.observe(viewLifecycleOwner) {
                            (recyclerViewAdapter as FeaturesAdapter).notifyDataSetChanged()
                        }
                } else {
                    displayError(response.errorMessage)
                }
            }
        }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentFeaturesActivity)
        // Counts are refetched on resume only when categories are already loaded and a refresh was
        // requested. Clearing the flag stops later resumes from refetching.
        if (featureServiceCategoryList.isNotEmpty() && dataManager.isFeatureListUpdateNeeded) {
            featureViewModel?.getNotificationCountFeatures()
                ?.observe(viewLifecycleOwner, notificationCountObserver)
            dataManager.isFeatureListUpdateNeeded = false
        }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(context)
    }
}

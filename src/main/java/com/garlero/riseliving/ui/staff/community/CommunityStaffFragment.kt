/*
 * Shows the staff community screen as a tabbed pager whose pages depend on which services and
 * features are stored in the local database: news feed, marketplace and events, added in that
 * order. The three filter view models are reset when the view is created and their selections are
 * cleared on back. Each page's title goes into a list in the same order as its page. The header's
 * filter, add and search buttons look up the current page and act on it according to its fragment
 * type. The add icon is hidden whenever the events page is showing.
 */
package com.garlero.riseliving.ui.staff.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentCommunityStaffBinding
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.community.filter.viewmodel.EventFilterViewModel
import com.garlero.riseliving.ui.common.community.filter.viewmodel.MarketPlaceFilterViewModel
import com.garlero.riseliving.ui.common.community.filter.viewmodel.NewsFeedFilterViewModel
import com.garlero.riseliving.ui.common.community.marketplaces.AddMarketPlaceFragment
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceListFragment
import com.garlero.riseliving.ui.common.community.newsfeed.AddNewsFeedFragment
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedListFragment
import com.garlero.riseliving.ui.common.community.search.SearchFragment
import com.garlero.riseliving.ui.common.events.list.view.EventListFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.managementUpdates.ManagementUpdatesPagerAdapter

class CommunityStaffFragment : BaseFragment() {

    /**
     * Activity-scoped, so any other fragment in the same activity that also uses
     * activityViewModels gets these same filter instances.
     */
    val newsFeedFilterViewModel: NewsFeedFilterViewModel by activityViewModels()
    val marketPlaceFilterViewModel: MarketPlaceFilterViewModel by activityViewModels()
    val eventFilterViewModel: EventFilterViewModel by activityViewModels()
    /**
     * Stays null until onViewCreated runs with a non-null context, so every use goes through safe
     * calls.
     */
    var adapter: ManagementUpdatesPagerAdapter? = null
    /**
     * One dialog instance is reused for every search click; the isAdded check before showing it
     * prevents adding it twice.
     */
    val searchFragment = SearchFragment()
    lateinit var binding: FragmentCommunityStaffBinding
    /**
     * Indexed in parallel with the adapter's pages: title i is appended at the same moment page i
     * is added.
     */
    var titleList = ArrayList<String>()


    /**
     * Unchecks every news feed and marketplace filter option and empties the selected lists, so
     * the next visit starts unfiltered; event filters are not touched here, and the method always
     * returns false.
     */
    override fun onBackPressedAction(fragment: Fragment, position: Int): Boolean {
        // clear the newsfeed filter array
        newsFeedFilterViewModel.postFilterDataList?.forEach { it.isChecked = false }
        newsFeedFilterViewModel.newsFeedFilterList.clear()
        // clear the marketplace filter array
        marketPlaceFilterViewModel.categoryFilterDataList?.forEach { it.isChecked = false }
        marketPlaceFilterViewModel.marketPlaceFilterList.clear()
        return false
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //set the default filter instances
        newsFeedFilterViewModel.resetPreviousInstances()
        marketPlaceFilterViewModel.resetPreviousInstances()
        eventFilterViewModel.resetPreviousInstances()
        binding = FragmentCommunityStaffBinding.inflate(inflater, container, false)
        if (context == null) return binding.root
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, not only on first display.
        sendFirebaseAnalyticsScreenView(analyticsNames.staffNewsfeed)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // At most three pages are ever added, so a limit of 3 keeps every page alive while the
        // user swipes between them.
        binding.vpPager.offscreenPageLimit = 3
        context?.let { context ->
            adapter = ManagementUpdatesPagerAdapter(childFragmentManager, context)
            // check if service is available then only add list in viewpager
            val generalService = dbHelper.getServiceBySlugFromDB("gnrl")
            // The news feed page appears if either the "gnrl" or the "poll" service row exists, so
            // a poll-only setup still gets the tab.
            if (generalService.isNullOrEmpty().not() || dbHelper.getServiceBySlugFromDB("poll").isNullOrEmpty().not()) {
                val newsfeedListFragment =
                    NewsFeedListFragment.newInstance(
                        4,
                        false,
                        true
                    )
                // The order of addFragment calls fixes tab positions: with all three present, news
                // feed is 0, marketplace 1 and events 2; with no news feed, marketplace becomes 0.
                adapter?.addFragment(newsfeedListFragment)
                context.resources?.let {
                    titleList.add(it.getString(R.string.newsfeed))
                }
            }

            // check market place service is available then only add list in viewpager
            context.let { _ ->
                context.let { _ ->
                    val marketPlaceService = dbHelper.getFeatureBySlugFromDB("mrktplc")
                    // A non-null feature row is enough to add the page, unlike the news feed
                    // check, which also rejects empty results.
                    if (marketPlaceService != null) {
                        val marketPlaceListFragment =
                            MarketPlaceListFragment()
                        adapter?.addFragment(marketPlaceListFragment)
                        context.resources?.let { resources ->
                            titleList.add(resources.getString(R.string.common_marketplace))
                        }
                    }
                }
            }

            // check event service is available then only add list in viewpager
            context.let { _ ->
                context.let { _ ->
                    val eventService = dbHelper.getFeatureBySlugFromDB("events")
                    if (eventService != null) {
                        val eventListFragment = EventListFragment()
                        adapter?.addFragment(eventListFragment)
                        context.resources?.let { resources ->
                            titleList.add(resources.getString(R.string.events))
                        }
                    }
                }
            }

            // The first colour is for unselected tabs and the second for the selected tab.
            binding.tlTabs.setTabTextColors(
                ContextCompat.getColor(
                    context,
                    R.color.inactiveTabTextColor
                ), ContextCompat.getColor(
                    context,
                    R.color.activeTabTextColor
                )
            )

            binding.vpPager.adapter = adapter
            // setupWithViewPager builds one tab per adapter page; the loop below then sets each
            // tab's text from titleList by position.
            binding.tlTabs.setupWithViewPager(binding.vpPager)

            // Iterate over all tabs and set the tab titles
            for (i in 0 until titleList.size) {
                binding.tlTabs.getTabAt(i)?.text = titleList[i]
            }
            // onPageSelected only fires when the page changes, so the add icon's state for the
            // first page is set here.
            setAddIconVisibility(0)
            binding.vpPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }
                override fun onPageSelected(position: Int) {
                    // Reads currentItem rather than the position argument; the range check avoids
                    // calling getFragment when the adapter has no pages.
                    if (adapter?.fragmentList?.indices?.contains(binding.vpPager.currentItem) == true) {
                        if (adapter?.getFragment(binding.vpPager.currentItem) is EventListFragment) {
                            binding.ivAdd.setVisible(false)
                        } else
                            binding.ivAdd.setVisible(true)
                    }
                }
                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
        binding.setClickListener { view ->
            when (view.id) {
                R.id.ivBack -> {
                    activity?.onBackPressed()
                }
                R.id.ivFilter -> {
                    // Opens the filter that matches the current page's fragment type; an
                    // out-of-range index does nothing.
                    if (adapter?.fragmentList?.indices?.contains(binding.vpPager.currentItem) == true) {
                        when (val fragment = adapter?.getFragment(binding.vpPager.currentItem)) {
                            is NewsFeedListFragment -> fragment.showNewsFeedFilter()
                            is MarketPlaceListFragment -> fragment.showMarketPlaceFilter()
                            is EventListFragment -> fragment.showEventFilter()
                        }
                    }
                }
                R.id.ivAdd -> {
                    // There is no events branch, and the add icon is hidden on that page anyway,
                    // so a click there does nothing.
                    if (adapter?.fragmentList?.indices?.contains(binding.vpPager.currentItem) == true) {
                        when (adapter?.getFragment(binding.vpPager.currentItem)) {
                            is NewsFeedListFragment -> {
                                // These arguments tell the add screen to use a toolbar with a back
                                // icon and to hide the default toolbar and the bottom tabs.
                                val bundle = Bundle()
                                bundle.putString("toolbarType", "toolbarWithBackIcon")
                                bundle.putBoolean("isDefaultToolbarVisible", false)
                                bundle.putBoolean("isVisibleBottomTabs", false)
                                // Pushes the add screen onto the back stack of whichever menu
                                // HandleBackStack reports as active.
                                HandleBackStack.addFragmentAndBackStack(
                                    HandleBackStack.activeMenu,
                                    AddNewsFeedFragment.newInstance(bundle)
                                )
                            }
                            is MarketPlaceListFragment -> {
                                val bundle = Bundle()
                                bundle.putString("toolbarType", "toolbarWithBackIcon")
                                bundle.putBoolean("isDefaultToolbarVisible", false)
                                bundle.putBoolean("isVisibleBottomTabs", false)
                                HandleBackStack.addFragmentAndBackStack(
                                    HandleBackStack.activeMenu,
                                    AddMarketPlaceFragment.newInstance(bundle)
                                )
                            }
                        }
                    }
                }
                R.id.ivSearch -> {
                    // Only opens the dialog when this instance is not already added or visible, so
                    // repeated taps do not stack dialogs.
                    if (!searchFragment.isAdded && !searchFragment.isVisible) {
                        // The listener is set again on each open and resolves the page when the
                        // search is submitted, so a search targets whichever tab is current at
                        // that moment.
                        searchFragment.setListener(object : SearchFragment.SearchListener {
                            override fun onClickSearch(searchString: String) {
                                if (adapter?.fragmentList?.indices?.contains(binding.vpPager.currentItem) == true) {
                                    when (val fragment = adapter?.getFragment(binding.vpPager.currentItem)) {
                                        is NewsFeedListFragment -> fragment.searchNewsFeed(
                                            searchString
                                        )
                                        is MarketPlaceListFragment -> fragment.searchMarketPlace(
                                            searchString
                                        )
                                        is EventListFragment -> fragment.searchEvent(
                                            searchString
                                        )
                                    }
                                }
                            }
                        })
                        // Shown in the child fragment manager under the "SearchFragment" tag, so
                        // it belongs to this fragment.
                        searchFragment.show(childFragmentManager, "SearchFragment")
                    }
                }
            }
        }
    }

    /**
     * Hides the add icon when the page at position is the events list and shows it for any other
     * page; for an out-of-range position, such as 0 with no pages, the icon is left unchanged.
     */
    fun setAddIconVisibility(position: Int) {
        if (adapter?.fragmentList?.indices?.contains(position) == true) {
            if (adapter?.getFragment(position) is EventListFragment) {
                binding.ivAdd.setVisible(false)
            } else
                binding.ivAdd.setVisible(true)
        }
    }

    companion object {
        /**
         * Attaches the bundle as the fragment's arguments before returning the new instance.
         */
        fun newInstance(args: Bundle): CommunityStaffFragment {
            val fragment = CommunityStaffFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

/*
 * Hosts the resident community screen: a ViewPager whose tabs (news feed/poll, marketplace,
 * events) are added only when the matching service slug exists in the local database. Header
 * actions arrive through a click view model scoped to the activity and are sent to whichever tab
 * is showing. initAdapter builds the pager once the view exists and keeps the add button's
 * visibility in step with the selected page. onViewCreated then wires observers for add, filter,
 * search and tab-select clicks. Results from the add and detail activities come back through
 * resultLauncher, and an EventBus subscription refreshes the current tab until it is disposed.
 */
package com.garlero.riseliving.ui.resident.community

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.addOnTabSelectedListener
import com.garlero.riseliving.addOnTabUnSelectedListener
import com.garlero.riseliving.databinding.FragmentCommunityBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.community.filter.viewmodel.EventFilterViewModel
import com.garlero.riseliving.ui.common.community.filter.viewmodel.MarketPlaceFilterViewModel
import com.garlero.riseliving.ui.common.community.filter.viewmodel.NewsFeedFilterViewModel
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceListFragment
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedListFragment
import com.garlero.riseliving.ui.common.community.search.SearchFragment
import com.garlero.riseliving.ui.common.events.list.view.EventListFragment
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.community.viewmodel.CommunityClickViewModel
import com.garlero.riseliving.ui.resident.events.addEvent.NewEventActivity
import com.garlero.riseliving.visible
import io.reactivex.disposables.Disposable
import org.jetbrains.anko.runOnUiThread

class CommunityFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; being lateinit, reading it before then throws.
     */
    lateinit var binding: FragmentCommunityBinding
    /**
     * Stays null until initAdapter runs, and stays null if there is no context then, which turns
     * every adapter?. call below into a no-op.
     */
    var adapter: CommunityPagerAdapter? = null

    /**
     * activityViewModels returns the instance owned by the host activity, so other screens of that
     * activity post clicks and flags into the same objects this fragment observes.
     */
    private val communityClickViewModel: CommunityClickViewModel by activityViewModels()
    private val newsFeedFilterViewModel: NewsFeedFilterViewModel by activityViewModels()
    private val marketPlaceFilterViewModel: MarketPlaceFilterViewModel by activityViewModels()
    val eventFilterViewModel: EventFilterViewModel by activityViewModels()
    private var disposable: Disposable? = null
    /**
     * One dialog instance is reused for every search, which is why the observer checks isAdded
     * before showing it.
     */
    val searchFragment = SearchFragment()

    /**
     * Registered as a field initializer, so it exists before the fragment is created, as the
     * result API requires. RESULT_OK refreshes the shown tab, the refresh callback forwards a
     * nested intent to the tab named by "tabPos", and the comment-delete callback updates the tab
     * named by "communityTabLayoutPosition".
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Bounds check so an empty pager (currentItem 0, no fragments) never reaches
                // getFragment.
                if (adapter?.fragmentList?.indices?.contains(binding.vpPager.currentItem) == true) {
                    when (val fragment = adapter?.getFragment(binding.vpPager.currentItem)) {
                        is NewsFeedListFragment -> {
                            fragment.refreshData()
                        }
                        is MarketPlaceListFragment -> {
                            fragment.refreshData()
                        }
                        is EventListFragment -> {
                            fragment.refreshData()
                        }
                    }
                }
            } else if (result.resultCode == NewsFeedListFragment.RESULT_REFRESH_CALLBACK && result.data != null) {
                // A missing "tabPos" extra falls back to 0, the first tab added, whichever type
                // that is.
                when (val fragment = adapter?.getFragment(result.data?.getIntExtra("tabPos", 0) ?: 0)) {
                    is NewsFeedListFragment -> {
                        // If the result carries no "intentData" Intent, the lambda returns without
                        // calling the tab.
                        fragment.refreshDataCallback(result.data?.getParcelableExtra<Intent>("intentData") ?: return@registerForActivityResult)
                    }
                    is MarketPlaceListFragment -> {
                        fragment.refreshDataCallback(result.data?.getParcelableExtra<Intent>("intentData") ?: return@registerForActivityResult)
                    }
                    is EventListFragment -> {
                        fragment.refreshDataCallback(result.data?.getParcelableExtra<Intent>("intentData") ?: return@registerForActivityResult)
                    }
                }
            } else if (result.resultCode == NewsFeedListFragment.RESULT_COMMENT_DELETE_CALLBACK && result.data != null) {
                // Missing extras become -1; a tab position of -1 makes getOrNull return null, so
                // neither branch below acts.
                val modelId = result.data?.getLongExtra("modelId", -1L) ?: -1L
                val adapterPosition = result.data?.getIntExtra("adapterPosition", -1) ?: -1
                val communityTabLayoutPosition = result.data?.getIntExtra("communityTabLayoutPosition", -1) ?: -1

                /* A news feed tab at that position means coming from the newsfeed screen,
                * else coming from the marketplace or event screen */
                if (adapter?.fragmentList?.getOrNull(communityTabLayoutPosition) is NewsFeedListFragment) {
                    // The type check means this only acts when the tab at that position really is
                    // the news feed; other tabs are handled below.
                    when (val fragment = adapter?.fragmentList?.getOrNull(communityTabLayoutPosition)) {
                        /*for newsfeed, refresh fragment data as we need to refresh whole newsfeed fragment data to
                        * reset and refresh the other things like the no of dislikes like, commments count*/
                        is NewsFeedListFragment -> {
                            fragment.refreshData()
                        }
                    }
                } else {
                    // Marketplace and event tabs remove the single comment by model id and list
                    // position instead of reloading everything.
                    when (val fragment = adapter?.fragmentList?.getOrNull(communityTabLayoutPosition)) {
                        is MarketPlaceListFragment -> {
                            fragment.deleteComment(modelId, adapterPosition)
                        }
                        is EventListFragment -> {
                            fragment.deleteComment(modelId, adapterPosition)
                        }
                    }
                }
            }
        }

    companion object {
        fun newInstance(args: Bundle): CommunityFragment {
            val fragment = CommunityFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun initAdapter() {
        // Tabs are added in a fixed order: news, marketplace, events. Their indices therefore
        // shift when a service is absent, e.g. with no marketplace service the events tab sits at
        // index 1.
        adapter = context?.let { CommunityPagerAdapter(it, childFragmentManager) }
        /*add fragments to dynamic tabs*/
        //news & poll
        if (dbHelper.getServiceBySlugFromDB("gnrl").isNullOrEmpty().not() ||
            dbHelper.getServiceBySlugFromDB("poll").isNullOrEmpty().not()) {
            // One news feed tab covers both the general and poll services; it is added when either
            // slug returns a non-empty result.
            adapter?.addFragment(NewsFeedListFragment.newInstance(4, false, true))
        }
        if (dbHelper.getServiceBySlugFromDB("mrktplc").isNullOrEmpty().not()) {
            adapter?.addFragment(MarketPlaceListFragment.newInstance())
        }
        if (dbHelper.getServiceBySlugFromDB("events").isNullOrEmpty().not()) {
            adapter?.addFragment(EventListFragment.newInstance(0))
        }
        //set tab text colors
        context?.let {
            binding.tlTabs.setTabTextColors(
                ContextCompat.getColor(it, R.color.inactiveTabTextColor),
                ContextCompat.getColor(it, R.color.activeTabTextColor)
            )
        }

        /*set adaptor to view pager*/
        binding.vpPager.adapter = adapter

        /*if there is at most one tab, hide tablayout else set tablayout*/
        if ((adapter?.count ?: 0) <= 1) {
            // Example: only the events service exists, so count is 1 and the tab strip is hidden
            // and never linked to the pager.
            binding.tlTabs.gone()
        } else {
            binding.tlTabs.visible()
            // setupWithViewPager creates the tabs from the adapter, so it must run before the loop
            // that puts custom views on them.
            binding.tlTabs.setupWithViewPager(binding.vpPager)
        }

        for (i in 0 until binding.tlTabs.tabCount) {
            // Custom views replace the default tab text; the adapter builds the view for each
            // index.
            binding.tlTabs.getTabAt(i)?.customView = adapter?.getTabView(i)
        }

        // Listeners are attached only after the custom views exist, because selection callbacks
        // change those views through the adapter.
        setCustomViewOnTabs()

        // The initial page does not trigger onPageSelected, so the add button's visibility is set
        // here for page 0. Marketplace always allows adding; news and events follow property
        // settings, and null settings count as not allowed.
        if (adapter?.fragmentList?.indices?.contains(0) == true) {
            when (adapter?.getFragment(0)) {
                is NewsFeedListFragment -> {
                    communityClickViewModel.mutableIsAddCommunityVisible.postValue(
                        dbHelper.validateSettingPropertyData?.isAllowNewsFeedPost == true
                    )
                }
                is MarketPlaceListFragment -> {
                    communityClickViewModel.mutableIsAddCommunityVisible.postValue(
                        true
                    )
                }
                is EventListFragment -> {
                    communityClickViewModel.mutableIsAddCommunityVisible.postValue(
                        dbHelper.validateSettingPropertyData?.isResidentEventPostAllowed == true
                    )
                }
            }
        }

        /*update the add button visibility when the page changes*/
        binding.vpPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }


            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                // currentItem already equals position once a page is selected; the index check
                // again guards an empty list.
                if (adapter?.fragmentList?.indices?.contains(binding.vpPager.currentItem) == true) {
                    when (adapter?.getFragment(binding.vpPager.currentItem)) {
                        is NewsFeedListFragment -> {
                            communityClickViewModel.mutableIsAddCommunityVisible.postValue(
                                dbHelper.validateSettingPropertyData?.isAllowNewsFeedPost == true
                            )
                        }
                        is MarketPlaceListFragment -> {
                            communityClickViewModel.mutableIsAddCommunityVisible.postValue(
                                true
                            )
                        }
                        is EventListFragment -> {
                            communityClickViewModel.mutableIsAddCommunityVisible.postValue(
                                dbHelper.validateSettingPropertyData?.isResidentEventPostAllowed == true
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * Re-runs the selection logic on the current tab when the user returns through bottom
     * navigation. isFragmentInitialized() gates it so binding is read only when that check passes.
     */
    override fun onBottomNavigationTabSwitch() {
        super.onBottomNavigationTabSwitch()

        if (isFragmentInitialized()) {
            val tab = binding.tlTabs.getTabAt(binding.tlTabs.selectedTabPosition)
            if (tab != null) {
                onTabSelected(tab)
            }
        }
    }

    private fun setCustomViewOnTabs() {
        // Selection goes through onTabSelected; unselection lets the adapter reset that tab's
        // custom view.
        binding.tlTabs.addOnTabSelectedListener { tab ->
            tab?.let { onTabSelected(it) }
        }
        binding.tlTabs.addOnTabUnSelectedListener { tab ->
            tab?.let { adapter?.setUnSelectView(it) }
        }
    }

    fun onTabSelected(tab: TabLayout.Tab) {
        // Acts only when the adapter's setOnSelectView reports true. Each tab type then gets the
        // same three calls in order: reselect, start its content loading, then stop any
        // swipe-refresh spinner.
        if (adapter?.setOnSelectView(tab) == true) {
            when (val tabFragment = adapter?.getFragment(tab.position)) {
                is NewsFeedListFragment -> {
                    tabFragment.onTabReselected()
                    tabFragment.onContentLoadStart()
                    tabFragment.cancelSwipeRefresh()
                }
                is MarketPlaceListFragment -> {
                    tabFragment.onTabReselected()
                    tabFragment.onContentLoadStart()
                    tabFragment.cancelSwipeRefresh()
                }
                is EventListFragment -> {
                    tabFragment.onTabReselected()
                    tabFragment.onContentLoadStart()
                    tabFragment.cancelSwipeRefresh()
                }
            }
        }
    }

    /* Refreshes the visible community tab on the UI thread after a news post event */
    fun verifyCurrentTabUpdate(eventKey: String?) {
        // The bus callback can arrive off the main thread, so the refresh is posted to the UI
        // thread; with no context nothing runs.
        context?.runOnUiThread {
            // getOrNull avoids an index error when the pager has no tabs.
            when (val fragment = adapter?.fragmentList?.getOrNull(binding.vpPager.currentItem)) {
                is NewsFeedListFragment -> {
                    fragment.refreshData()
                }
                is MarketPlaceListFragment -> {
                    fragment.refreshData()
                }
                is EventListFragment -> {
                    fragment.refreshData()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        /*To reset any previous/old selected filter values or modified values, call reset function*/
        communityClickViewModel.resetPreviousInstances()
        newsFeedFilterViewModel.resetPreviousInstances()
        marketPlaceFilterViewModel.resetPreviousInstances()
        eventFilterViewModel.resetPreviousInstances()
        // Inflated after the shared view models are reset, so observers attached later in
        // onViewCreated start from cleared state.
        binding = FragmentCommunityBinding.inflate(inflater, container, false)
        context ?: return binding.root
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /*keep up to 3 pages on each side of the current page in memory*/
        binding.vpPager.offscreenPageLimit = 3
        // Needs binding from onCreateView, so it cannot move before the view exists.
        initAdapter()
        communityClickViewModel.mutableAddNewsFeedClick.observe(viewLifecycleOwner) {
            // The activity is chosen by the current tab; anything other than marketplace or
            // events, including an empty pager, opens AddNewsPostActivity. Its result comes back
            // to resultLauncher.
            resultLauncher.launch(
                when (adapter?.fragmentList?.getOrNull(binding.vpPager.currentItem)) {
                    is MarketPlaceListFragment -> {
                        Intent(activity, AddMarketPlaceActivity::class.java)
                    }
                    is EventListFragment -> {
                        Intent(activity, NewEventActivity::class.java)
                    }
                    else -> {
                        Intent(activity, AddNewsPostActivity::class.java)
                    }
                }
            )
        }
        communityClickViewModel.mutableFilterNewsFeedClick.observe(viewLifecycleOwner) {
            // Only a true value opens a filter, so a flag reset to false or null does nothing.
            if (it == true) {
                when (val fragment = adapter?.fragmentList?.getOrNull(binding.vpPager.currentItem)) {
                    is MarketPlaceListFragment -> fragment.showMarketPlaceFilter()
                    is EventListFragment -> fragment.showEventFilter()
                    is NewsFeedListFragment -> fragment.showNewsFeedFilter()
                }
            }
        }
        // The header's search (mutableSearchClick) opens the search dialog; its query comes back as
        // mutableSearchQuery, which goes to the tab that shows.
        communityClickViewModel.mutableSearchClick.observe(viewLifecycleOwner) {
            if (it == true && !searchFragment.isAdded) {
                // The listener is set again each time before showing, so the submitted query
                // always reaches this fragment's view model.
                searchFragment.setListener(object : SearchFragment.SearchListener {
                    override fun onClickSearch(query: String) {
                        communityClickViewModel.mutableSearchQuery.value = query
                    }
                })
                searchFragment.show(childFragmentManager, SearchFragment.TAG)
            }
        }
        communityClickViewModel.mutableSearchQuery.observe(viewLifecycleOwner) {
            // The query goes to whichever tab is current when the value arrives. LiveData hands
            // its latest value to a new observer, so a stored query is applied again after the
            // view is recreated unless resetPreviousInstances cleared it.
            when (val fragment = adapter?.fragmentList?.getOrNull(binding.vpPager.currentItem)) {
                is MarketPlaceListFragment -> fragment.searchMarketPlace(it)
                is EventListFragment -> fragment.searchEvent(it)
                is NewsFeedListFragment -> fragment.searchNewsFeed(it)
            }
        }
        communityClickViewModel.mutableSelectEventTab.observe(viewLifecycleOwner) {
            // indexOfFirst gives -1 when no events tab exists; getTabAt then returns null and no
            // tab is selected.
            binding.tlTabs.getTabAt(adapter?.fragmentList?.indexOfFirst { fragment -> fragment is EventListFragment } ?: -1)?.select()
        }
        communityClickViewModel.mutableSelectNewsFeedTab.observe(viewLifecycleOwner) {
            binding.tlTabs.getTabAt(adapter?.fragmentList?.indexOfFirst { fragment -> fragment is NewsFeedListFragment } ?: -1)?.select()
        }
        // Each bus event refreshes the tab currently shown; the event's key is passed along but
        // the refresh does not depend on it.
        disposable = EventBus.events.subscribe(
            {
                verifyCurrentTabUpdate(it.event)
            },
            {}
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The subscription is created in onViewCreated, so it is disposed here to stop refreshes
        // once the view and binding are gone.
        disposable?.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing an already disposed subscription again has no effect.
        disposable?.dispose()
    }
}

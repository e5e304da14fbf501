/*
 * Builds the resident home screen: a horizontal row of quick-action buttons, a horizontal
 * recent-feed list read from the local Realm cache, a property cover image with a positioned logo,
 * and child fragments for featured events and discover links. onViewCreated sets up the lists and
 * child fragments, shows five placeholder quick actions and, when a cached HomePageResponse
 * exists, fills the cover, header and quick actions from it through setHomePageDetails.
 * onContentLoadStart then starts the network-backed LiveData observers, but only when online and
 * the user is a resident; pull-to-refresh clears the two fetched flags and runs it again.
 * checkForSocialFeedAndWeather merges social posts and a single weather card into homeFeedItemList
 * and writes that list back to the database.
 */
package com.garlero.riseliving.ui.resident.home.view

import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.LEFT
import androidx.constraintlayout.widget.ConstraintSet.RIGHT
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentResidentHomeBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.getScreenWidth
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem
import com.garlero.riseliving.models.resident.home.property.HomePageResponse
import com.garlero.riseliving.models.resident.home.property.QuickActions
import com.garlero.riseliving.models.resident.home.property.Results
import com.garlero.riseliving.models.resident.home.property.SocialFeedResponse
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.events.list.view.FeaturedEventFragment
import com.garlero.riseliving.ui.common.events.list.viewModel.FeaturedEventViewModel
import com.garlero.riseliving.ui.common.recyclerViewDecorator.SpacingItemDecoration
import com.garlero.riseliving.ui.common.scrollview.ObservableScrollViewCallbacks
import com.garlero.riseliving.ui.common.scrollview.ScrollState
import com.garlero.riseliving.ui.common.userProfile.DispatchingObserver
import com.garlero.riseliving.ui.common.userProfile.FragmentObserver
import com.garlero.riseliving.ui.common.userProfile.ProfileObserver4
import com.garlero.riseliving.ui.resident.community.CommunityFragment
import com.garlero.riseliving.ui.resident.community.viewmodel.CommunityClickViewModel
import com.garlero.riseliving.ui.resident.discover.view.discoverLink.DiscoverLinkFragment
import com.garlero.riseliving.ui.resident.discover.view.homeDiscoverLink.HomeDiscoverLinkFragment
import com.garlero.riseliving.ui.resident.discover.viewmodel.DiscoverViewModel
import com.garlero.riseliving.ui.resident.home.view.quickAction.QuickActionAdapter
import com.garlero.riseliving.ui.resident.home.view.recentFeed.HomeFeedAdapter
import com.garlero.riseliving.ui.resident.home.viewmodel.HomePageFeedViewModel
import com.garlero.riseliving.ui.resident.home.viewmodel.QuickActionViewModel
import com.garlero.riseliving.ui.resident.home.viewmodel.SocialFeedViewModel
import com.garlero.riseliving.ui.resident.home.viewmodel.WeatherViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostViewModel
import com.garlero.riseliving.ui.resident.rent.viewModel.PaymentViewModel
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.FlavorUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import io.realm.RealmResults
import java.util.UUID
import timber.log.Timber

/**
 * Registers itself as both the swipe-refresh listener and the scroll-view callback, so
 * pull-to-refresh lands in onRefresh and scrolling lands in onScrollChanged.
 */
class ResidentHomeFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener,
    ObservableScrollViewCallbacks {
  /**
   * Passed by reference to QuickActionAdapter, so it is always cleared and refilled in place,
   * never replaced; the adapter only shows the new contents after notifyDataSetChanged or after
   * the adapter is reassigned.
   */
  private val quickActionItemList: ArrayList<QuickActions>
  /**
   * Built up by checkForSocialFeedAndWeather. Social items are appended only while none is
   * present, and the weather card is swapped out on every merge.
   */
  val homeFeedItemList: ArrayList<HomeNewsFeedItem>
  /**
   * Filled by addSocialFeeds, which only appends and gives each entry a new random id, so adding
   * the same posts twice leaves duplicates here.
   */
  val socialFeedItems: ArrayList<HomeNewsFeedItem>
  /**
   * One weather card reused across merges. Its id and weather flag are set in onViewCreated, and
   * checkForSocialFeedAndWeather removes and re-adds it, so the feed holds at most one weather
   * item.
   */
  val weatherFeedItem: HomeNewsFeedItem


  /**
   * onRefresh resets both flags. While either one is false, onBottomNavigationTabSwitch starts
   * loading again.
   */
  var isResponseFetched = false
  var isSocialPostResponseFetched = false
  /**
   * Nullable and held as a field, so every access below goes through safe calls and does nothing
   * once the binding is null.
   */
  var fragmentResidentHomeBinding: FragmentResidentHomeBinding? = null
  private var homePageFeedViewModel: HomePageFeedViewModel? = null
  private var featuredEventViewModel: FeaturedEventViewModel? = null
  private var discoverViewModel: DiscoverViewModel? = null
  private var residentHostViewModel: ResidentHostViewModel? = null
  private var quickActionAdapter: QuickActionAdapter? = null
  private var weatherViewModel: WeatherViewModel? = null
  private var socialFeedViewModel: SocialFeedViewModel? = null
  /**
   * Quick-action and payment view models are scoped to this fragment. The community-click view
   * model comes from the activity, so other fragments of the same activity share one instance.
   */
  private val quickActionViewModel: QuickActionViewModel by viewModels()
  private val paymentViewModel: PaymentViewModel by viewModels()
  private val communityClickViewModel: CommunityClickViewModel by activityViewModels()
  /**
   * Filled once with the scroll view's hit rect and then passed to getLocalVisibleRect, which
   * overwrites it on each check with the visible part of the cover layout.
   */
  private val scrollBounds = Rect()

  init {
    quickActionItemList = ArrayList()
    homeFeedItemList = ArrayList()
    socialFeedItems = ArrayList()
    weatherFeedItem = HomeNewsFeedItem()
  }

  override fun onCreateView(
          inflater: LayoutInflater,
          container: ViewGroup?,
          savedInstanceState: Bundle?
  ): View? {
    // Feed, weather and social view models are fragment-scoped. The featured-event, discover and
    // host view models come from the activity, so the child fragments and the host share them. If
    // activity is null, those three stay null and every use of them is skipped.
    homePageFeedViewModel = ViewModelProvider(this).get(HomePageFeedViewModel::class.java)
    weatherViewModel = ViewModelProvider(this).get(WeatherViewModel::class.java)
    socialFeedViewModel = ViewModelProvider(this).get(SocialFeedViewModel::class.java)
    activity?.let {
      featuredEventViewModel = ViewModelProvider(it).get(FeaturedEventViewModel::class.java)
      discoverViewModel = ViewModelProvider(it).get(DiscoverViewModel::class.java)
      residentHostViewModel = ViewModelProvider(it).get(ResidentHostViewModel::class.java)
    }
    // Inflated with attachToRoot false; the fragment manager attaches the returned root itself.
    fragmentResidentHomeBinding =
            FragmentResidentHomeBinding.inflate(inflater, container, false)

    context ?: return fragmentResidentHomeBinding?.root
    return fragmentResidentHomeBinding?.root
  }

  /**
   * Clears both fetched flags before reloading, so a tab switch will also retry until the loads
   * report back. The events and discover sections are told to reload by posting true to the
   * refresh LiveData of their shared view models.
   */
  override fun onRefresh() {
    isResponseFetched = false
    isSocialPostResponseFetched = false
    onContentLoadStart()
    discoverViewModel?.mutableDiscoverLinksRefresh?.postValue(true)
    featuredEventViewModel?.mutableFeaturedEventRefresh?.postValue(true)
  }

  override fun onResume() {
    super.onResume()
    // Sends the screen-view analytics event on every resume, not just on the first creation.
    sendFirebaseAnalyticsScreenView(analyticsNames.residentHomeFragment)
  }

  /**
   * Every scroll change, in any direction and whether dragging or not, re-checks the cover's
   * visibility for the host toolbar.
   */
  override fun onScrollChanged(scrollY: Int, firstScroll: Boolean, dragging: Boolean) {
    checkViewScrollBounds()
  }

  // Only the scroll position matters here; touches need no handling.
  override fun onDownMotionEvent() {}

  override fun onUpOrCancelMotionEvent(scrollState: ScrollState?) {}

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Tied to viewLifecycleOwner, so the observer is removed with the view and added again when
    // the view is recreated.
    quickActionViewModel.getQuickActionResponse()
            .observe(viewLifecycleOwner, ObserverSamAdapter(QuickActionListHomePageObserver(this)))
    context?.let {
      fragmentResidentHomeBinding?.srlRefreshLayout?.setColorSchemeColors(
                      ContextCompat.getColor(it, R.color.colorAccent)
      )
    }

    fragmentResidentHomeBinding?.srlRefreshLayout?.setOnRefreshListener(this)
    // With nested scrolling off, the horizontal row does not take part in the outer scroll view's
    // vertical nested scrolling.
    fragmentResidentHomeBinding?.rvQuickActions?.isNestedScrollingEnabled = false
    fragmentResidentHomeBinding?.rvQuickActions?.layoutManager =
            WrapContentLinearLayoutManager(
                    context,
                    RecyclerView.HORIZONTAL,
                    false
            )
    context?.let {
      // Spaces items by dimen_12dp and adds extra space after the last one.
      fragmentResidentHomeBinding?.rvQuickActions?.addItemDecoration(
              SpacingItemDecoration(it.resources.getDimensionPixelSize(R.dimen.dimen_12dp),
                      addExtraSpaceOnLastItem = true)
      )
    }
    // The adapter is created only when the host view model and a context exist. Otherwise
    // quickActionAdapter stays null, the row has no adapter, and every later notify call does
    // nothing.
    if (residentHostViewModel != null) {
      quickActionAdapter = context?.let { context ->
          QuickActionAdapter(
          context,
          quickActionItemList,
          dataManager,
          dbHelper,
          analyticsNames,
          communityClickViewModel = communityClickViewModel,
          paymentViewModel = paymentViewModel)
      }
      fragmentResidentHomeBinding?.rvQuickActions?.adapter = quickActionAdapter
    }
    // A change duration of 0 makes item updates swap at once instead of cross-fading.
    fragmentResidentHomeBinding?.rvQuickActions?.itemAnimator?.changeDuration = 0

    // Empty placeholder items until the quick actions are loaded
    for (i in 1..5) {
      quickActionItemList.add(QuickActions())
    }

    // Redraws the row so the placeholders appear before any real data arrives.
    quickActionAdapter?.notifyDataSetChanged()

    // Only a GradientDrawable background can be recoloured here. mutate() gives this view its own
    // drawable state, so the colour and corner radius do not carry over to other drawables loaded
    // from the same resource.
    val background = fragmentResidentHomeBinding?.feedPlaceHolder?.background
    val shape = if (background is GradientDrawable) background else null
    shape?.mutate()
    context?.let {
      shape?.setColor(ContextCompat.getColor(it, R.color.quick_action_bg))
    }
    shape?.cornerRadius = resources.getDimensionPixelSize(R.dimen.dimen_5dp).toFloat()
    // A random id on each view creation keeps the weather card's id apart from the ids of the feed
    // items.
    weatherFeedItem.id = UUID.randomUUID().toString()
    weatherFeedItem.isWeatherFeedItem = true

    fragmentResidentHomeBinding?.rvRecentFeed?.isNestedScrollingEnabled = false
    fragmentResidentHomeBinding?.rvRecentFeed?.layoutManager =
            WrapContentLinearLayoutManager(
                    context, RecyclerView.HORIZONTAL, false
            )

    context?.let {
      fragmentResidentHomeBinding?.rvRecentFeed?.addItemDecoration(
              SpacingItemDecoration(it.resources.getDimensionPixelSize(R.dimen.dimen_15dp))
      )
    }
    // Change animations are turned off and running ones are ended, so updates to the feed redraw
    // in place. setHasFixedSize tells RecyclerView that adapter changes do not alter its own size.
    fragmentResidentHomeBinding?.rvRecentFeed?.itemAnimator?.changeDuration = 0
    (fragmentResidentHomeBinding?.rvRecentFeed?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false
    fragmentResidentHomeBinding?.rvRecentFeed?.itemAnimator?.endAnimations()
    fragmentResidentHomeBinding?.rvRecentFeed?.setHasFixedSize(true)

    // The news-access flag is passed to the cache query. The adapter gets these RealmResults
    // directly, not a copy.
    val homeNewsList: RealmResults<HomeNewsFeedItem> =
            dbHelper.getHomeFeedCache(isServiceCategoryAccess("news", false))

    val homeFeedAdapter =
            HomeFeedAdapter(homeNewsList, dataManager)
    fragmentResidentHomeBinding?.rvRecentFeed?.adapter = homeFeedAdapter
    // When the cache is empty, the placeholder is brought to the front so it draws over the empty
    // list.
    if (homeNewsList.isNullOrEmpty()) {
      fragmentResidentHomeBinding?.feedPlaceHolder?.bringToFront()
      fragmentResidentHomeBinding?.feedPlaceHolder?.visible()
    } else {
      fragmentResidentHomeBinding?.feedPlaceHolder?.gone()
    }
    // "See all" needs at least two cached items: with 1 it is hidden, with 2 it is shown.
    fragmentResidentHomeBinding?.tvSeeAllFeeds?.setVisible(homeNewsList.size > 1)
    fragmentResidentHomeBinding?.tvSeeAllFeeds?.setOnClickListener {
      // Opens the full feed on the home tab's back stack and passes on this fragment's own
      // arguments.
      HandleBackStack.addFragmentAndBackStack(
              R.id.navigation_home,
              R.id.residentHomeNewsFeed, DiscoverLinkFragment.newInstance(this.arguments)
      )
    }
    // copyFromRealm returns an unmanaged copy of the first cached response. Any exception from the
    // query is logged and gives null, which skips the cached setup below.
    val homePageResponse: HomePageResponse? = try {
      dbHelper.mRealm.where(HomePageResponse::class.java).findFirst()?.let {
        dbHelper.mRealm.copyFromRealm(it)
      }
    } catch (e: Exception) {
      Timber.d("getObjectByClass Exception ${e.message}")
      null
    }
    // Applies the cached details only when a cached response has results and some item in
    // quickActionItemList has a null or empty slug. Once every item carries a slug, the cache is
    // not applied again.
    if (homePageResponse?.results != null && quickActionItemList.any() { it.slug.isNullOrEmpty() }) {
      setHomePageDetails(homePageResponse.results)
    }

    // The network load starts after the cached content has been put on screen.
    onContentLoadStart()
    // Featured Event List
    if (isServiceCategoryAccess("events", false)) {
      // Looking the child up by tag first keeps a recreated view from adding a second
      // FeaturedEventFragment; a new one is added only when none is attached.
      val featuredEventFragment = childFragmentManager.findFragmentByTag("FeaturedEventFragment")
              ?: FeaturedEventFragment.newInstance()
      if (!featuredEventFragment.isAdded) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(R.id.fcvUpcomingEvents, featuredEventFragment, "FeaturedEventFragment")
        transaction.commit()
      }

      // The events container shows only when the posted value is exactly true; null or any other
      // value hides it. Updates are ignored until the child fragment is added.
      featuredEventViewModel?.mutableFeaturedEvent?.observe(
              viewLifecycleOwner,
              Observer<Any?> { hasEvents ->
                if (featuredEventFragment.isAdded) {
                  fragmentResidentHomeBinding?.fcvUpcomingEvents?.setVisible(hasEvents == true)
                }
              }
      )
      // "See all" for events opens the community tab through openCommunityTab.
      fragmentResidentHomeBinding?.tvSeeAllEvents?.setOnClickListener {
        openCommunityTab()
      }
    }

    if (isServiceCategoryAccess("discover", false)) {
      // Discover Link List
      val discoverLinkFragment = childFragmentManager.findFragmentByTag("HomeDiscoverLinkFragment")
              ?: HomeDiscoverLinkFragment.newInstance()
      if (!discoverLinkFragment.isAdded) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(R.id.fcvDiscoverLinks, discoverLinkFragment, "HomeDiscoverLinkFragment")
        transaction.commit()
      }

      discoverViewModel?.mutableDiscoverLinks?.observe(
              viewLifecycleOwner,
              Observer<Any?> { hasLinks ->
                if (discoverLinkFragment.isAdded) {
                  // The value is Any?, so only a boxed Int 0 hides the container; null, true or 3
                  // all show it.
                  fragmentResidentHomeBinding?.fcvDiscoverLinks?.setVisible(hasLinks != 0)
                }
              }
      )
    }

    // Scroll callbacks go to this fragment. The scroll view's hit rect then seeds scrollBounds.
    fragmentResidentHomeBinding?.scrollView?.setScrollViewCallbacks(this)
    fragmentResidentHomeBinding?.scrollView?.getHitRect(scrollBounds)

    // Each of the two payment LiveData redraws the quick-action row and is also observed through
    // ObserverSamAdapter by a result observer that holds this fragment.
    paymentViewModel.biltPaymentInfoLiveData.observe(viewLifecycleOwner) {
      quickActionAdapter?.notifyDataSetChanged()
    }
    paymentViewModel.paymentusPaymentInfoLiveData.observe(viewLifecycleOwner) {
      quickActionAdapter?.notifyDataSetChanged()
    }
    paymentViewModel.biltPaymentInfoLiveData.observe(viewLifecycleOwner, ObserverSamAdapter(BiltPaymentResultObserver(this)))
    paymentViewModel.paymentusPaymentInfoLiveData.observe(viewLifecycleOwner, ObserverSamAdapter(PaymentusPaymentResultObserver(this)))
  }

  /**
   * getLocalVisibleRect returns false once the cover layout is fully scrolled out of view, and
   * that Boolean is posted to the host's toolbar LiveData. If the binding is gone, null is posted.
   * Nothing is posted when the host view model is null.
   */
  fun checkViewScrollBounds() {
    residentHostViewModel?.observeOnToolbarHeaderUpdate()?.apply {
      postValue(fragmentResidentHomeBinding?.clCoverLayout?.getLocalVisibleRect(scrollBounds))
    }
  }

  /**
   * Opens the community screen as a new entry on the home tab's back stack, with the community
   * title and a flag keeping the bottom tabs visible.
   */
  fun openCommunityTab() {
    val bundle = Bundle()
    bundle.putString("title", BaseUtil.getCommunityString(this.context))
    bundle.putBoolean("isVisibleBottomTabs", true)
    HandleBackStack.addFragmentAndBackStack(
            R.id.navigation_home,
            R.id.navigation_community, CommunityFragment.newInstance(bundle)
    )
  }

  /**
   * Saves the cover, logo, logo position and header settings to dataManager and shows them, then
   * rebuilds the quick actions. With null results nothing is applied except the final visibility
   * check, which then depends on whatever the list already holds.
   */
  fun setHomePageDetails(results: Results?) {
    results?.let { responseData ->
      fragmentResidentHomeBinding?.ivCoverLogo?.gone()
      // newPropertyCover wins when present; otherwise propertyCover is used. Whichever one applies
      // is saved and loaded into the cover image.
      if (responseData.propertySettings?.newPropertyCover != null) {
        responseData.propertySettings?.newPropertyCover?.let {
          dataManager.setPropertyCover(it)
          setPropertyCover(fragmentResidentHomeBinding?.ivCoverMedia, it)
        }
      } else {
        responseData.propertySettings?.propertyCover?.let {
          dataManager.setPropertyCover(it)
          setPropertyCover(fragmentResidentHomeBinding?.ivCoverMedia, it)
        }
      }
      // Alignment is handled only when propertyCoverLogo is non-null, even when it is an empty
      // string and no logo is shown.
      responseData.propertySettings?.propertyCoverLogo?.let { propertyLogo ->
        dataManager.setPropertyLogo(propertyLogo)
        if (propertyLogo.isNotEmpty()) {
          setPropertyCover(fragmentResidentHomeBinding?.ivCoverLogo, propertyLogo)
          fragmentResidentHomeBinding?.ivCoverLogo?.visible()
        }

        // Copies the layout's current constraints, rewires only the logo, and applies them back.
        // An unknown position string leaves the constraints unchanged but is still saved.
        responseData.propertySettings?.alignPropertyLogo?.let { position ->
          val constraintSet = ConstraintSet()
          constraintSet.clone(fragmentResidentHomeBinding?.clCoverLayout)
          when (position) {
            "center" -> {
              fragmentResidentHomeBinding?.ivCoverLogo?.scaleType = ImageView.ScaleType.FIT_CENTER
              constraintSet.connect(R.id.ivCoverLogo, BOTTOM, R.id.ivCoverMedia, BOTTOM, 0)
              constraintSet.connect(R.id.ivCoverLogo, TOP, R.id.ivCoverMedia, TOP, 0)
              constraintSet.connect(R.id.ivCoverLogo, LEFT, R.id.ivCoverMedia, LEFT, 0)
              constraintSet.connect(R.id.ivCoverLogo, RIGHT, R.id.ivCoverMedia, RIGHT, 0)
            }
            "topLeft" -> {
              fragmentResidentHomeBinding?.ivCoverLogo?.scaleType = ImageView.ScaleType.FIT_START
              // Top corners are pushed down from the cover's top by the action bar height plus
              // dimen_5dp. With no context, the TOP connection is skipped.
              context?.resources?.getDimensionPixelSize(R.dimen.dimen_5dp)?.let { margin ->
                constraintSet.connect(
                        R.id.ivCoverLogo,
                        TOP,
                        R.id.ivCoverMedia,
                        TOP,
                        BaseUtil.getActionBarHeight(context) + margin
                )
              }
              constraintSet.connect(R.id.ivCoverLogo, LEFT, R.id.ivCoverMedia, LEFT, 0)

              // Clearing the opposite edges is what pins the logo to one corner. Otherwise
              // constraints left over from "center" on all four sides would keep it centred.
              constraintSet.clear(R.id.ivCoverLogo, BOTTOM)
              constraintSet.clear(R.id.ivCoverLogo, RIGHT)
            }
            "topRight" -> {
              fragmentResidentHomeBinding?.ivCoverLogo?.scaleType = ImageView.ScaleType.FIT_END
              context?.resources?.getDimensionPixelSize(R.dimen.dimen_5dp)?.let { margin ->
                constraintSet.connect(
                        R.id.ivCoverLogo,
                        TOP,
                        R.id.ivCoverMedia,
                        TOP,
                        BaseUtil.getActionBarHeight(context) + margin
                )
              }
              constraintSet.connect(R.id.ivCoverLogo, RIGHT, R.id.ivCoverMedia, RIGHT, 0)

              constraintSet.clear(R.id.ivCoverLogo, BOTTOM)
              constraintSet.clear(R.id.ivCoverLogo, LEFT)
            }
            "bottomLeft" -> {
              fragmentResidentHomeBinding?.ivCoverLogo?.scaleType = ImageView.ScaleType.FIT_START
              constraintSet.connect(R.id.ivCoverLogo, BOTTOM, R.id.ivCoverMedia, BOTTOM, 0)
              constraintSet.connect(R.id.ivCoverLogo, LEFT, R.id.ivCoverMedia, LEFT, 0)

              constraintSet.clear(R.id.ivCoverLogo, TOP)
              constraintSet.clear(R.id.ivCoverLogo, RIGHT)
            }
            "bottomRight" -> {
              fragmentResidentHomeBinding?.ivCoverLogo?.scaleType = ImageView.ScaleType.FIT_END
              constraintSet.connect(R.id.ivCoverLogo, BOTTOM, R.id.ivCoverMedia, BOTTOM, 0)
              constraintSet.connect(R.id.ivCoverLogo, RIGHT, R.id.ivCoverMedia, RIGHT, 0)

              constraintSet.clear(R.id.ivCoverLogo, TOP)
              constraintSet.clear(R.id.ivCoverLogo, LEFT)
            }
          }
          constraintSet.applyTo(fragmentResidentHomeBinding?.clCoverLayout)
          dataManager.setHeaderLogoPosition(position)
        }
      }

      // A "text" header stores headerText, and any other type stores headerLogo. The host is then
      // told through its LiveData to update the toolbar title.
      responseData.propertySettings?.headerType?.let { type ->
        dataManager.setHeaderLogoType(type)
        val logo = when (type) {
          "text" -> {
            responseData.propertySettings?.headerText
          }
          else -> {
            responseData.propertySettings?.headerLogo
          }
        }
        logo?.let { dataManager.setHeaderLogo(it) }
        residentHostViewModel?.observeOnToolbarHeaderTitleUpdate()?.apply {
          postValue(true)
        }
      }

      // Cleared before the null check, so null quickActions leaves an empty row, which is hidden
      // at the end of this method.
      quickActionItemList.clear()
      responseData.quickActions?.let { quickActions ->
        for (actions in quickActions) {
          // Each known slug gets a drawable, and the two contacts slugs also take their name from
          // FlavorUtil. The elevator slug is kept only when either elevator flag in dbHelper is
          // on. Other slugs are kept only when marked custom, with the star icon. For example,
          // slugs pay, an unknown non-custom slug, and elevator_access with both flags off leave
          // only pay.
          val isAdded = when (actions.slug) {
            "nwo" -> {
              actions.resId = R.drawable.qab_workorders
              true
            }
            "pckg" -> {
              actions.resId = R.drawable.qab_packages
              true
            }
            "bgfd" -> {
              actions.resId = R.drawable.qab_visitors
              true
            }
            "rsvt" -> {
              actions.resId = R.drawable.qab_reservations
              true
            }
            "chat" -> {
              actions.resId = R.drawable.qab_chat
              true
            }
            "cmng" -> {
              actions.name = FlavorUtil.getPropertyContacts(context)
              actions.resId = R.drawable.qab_contacts
              true
            }
            "ayrsrv" -> {
              actions.resId = R.drawable.qab_reservations
              true
            }
            "pay" -> {
              actions.resId = R.drawable.qab_payment
              true
            }
            "cl" -> {
              actions.resId = R.drawable.qab_valet
              true
            }
            "assignments" -> {
              actions.resId = R.drawable.qab_assignments
              true
            }
            "door_access" -> {
              actions.resId = R.drawable.qab_key_door_access
              true
            }
            "events" -> {
              actions.resId = R.drawable.qab_events
              true
            }
            "qrrsvt" -> {
              actions.resId = R.drawable.qab_qr_code
              true
            }
            "smart_home" -> {
              actions.resId = R.drawable.ic_smart_device_light_state_off
              true
            }
            "mob_access_key" -> {
              actions.resId = R.drawable.qab_door_access
              true
            }
            "property_contacts" -> {
              actions.name = FlavorUtil.getPropertyContacts(context)
              actions.resId = R.drawable.qab_contacts
              true
            }
            "my_profile" -> {
              actions.resId = R.drawable.qab_my_profile
              true
            }
            "contact_support" -> {
              actions.resId = R.drawable.ic_25_support
              true
            }
            "elevator_access" -> {
              if (dbHelper.isDallanexElevatorEnabled || dbHelper.isSchindlerElevatorEnabled) {
                actions.resId = R.drawable.qab_elevator
                true
              } else {
                false
              }
            }
            else -> {
              if (actions.isCustomQuickActionButton == true) {
                actions.resId = R.drawable.qab_star_icon
                true
              } else {
                false
              }
            }
          }
          if (isAdded) {
            quickActionItemList.add(actions)
          }
        }
        // Up to four items wrap their content; five or more stretch to the parent's width. Setting
        // the adapter again makes the row rebind to the refilled list.
        fragmentResidentHomeBinding?.rvQuickActions?.layoutParams?.width =
                if (quickActionItemList.size <= 4) ConstraintLayout.LayoutParams.WRAP_CONTENT else ConstraintLayout.LayoutParams.MATCH_PARENT
        fragmentResidentHomeBinding?.rvQuickActions?.adapter = quickActionAdapter
      }
    }

    fragmentResidentHomeBinding?.rvQuickActions?.setVisible(quickActionItemList.isNotEmpty())
  }

  /**
   * Loads the resolved URL at screen width by dimen_180dp with a placeholder. Does nothing when
   * the fragment has no context.
   */
  fun setPropertyCover(view: ImageView?, path: String) {
    context?.let { context ->
      ImageLoader.loadImageWithCustomSize(
              view, BaseUtil.getResourceUrl(
              context,
              path
      ), R.drawable.image_placeholder_bg, context.getScreenWidth(), context.resources.getDimensionPixelSize(R.dimen.dimen_180dp)
      )
    }
  }

  /**
   * Loads only when connected and the user is a resident; otherwise it ends at once, which stops
   * the refresh spinner. Passing the same observer field again to the same owner does not register
   * it twice with LiveData. The discover title falls back to the string resource.
   */
  override fun onContentLoadStart() {
    super.onContentLoadStart()
    if (checkInternetConnection() && dataManager.isResident) {
      snackbar?.dismiss()
      if (isServiceCategoryAccess("news", false)) {
        homePageFeedViewModel?.socialPostFeed?.observe(
                viewLifecycleOwner, homeNewsListObserver
        )
      }
      quickActionViewModel.getQuickActionList()
      socialFeedViewModel?.socialFeed?.observe(viewLifecycleOwner, socialFeedsObserver)
      weatherViewModel?.weatherData?.observe(viewLifecycleOwner, weatherDataObserver)
      fragmentResidentHomeBinding?.tvDiscoverLinks?.text =
              dataManager.homeScreenLinkSectionTitle
                      ?: resources.getString(R.string.discover_link_label)
    } else {
      onContentLoadEnd()
    }
  }

  /**
   * A tab switch reloads when either fetch flag is still false. It then re-checks the cover, so
   * the host toolbar matches this tab's scroll position.
   */
  override fun onBottomNavigationTabSwitch() {
    super.onBottomNavigationTabSwitch()
    if (isFragmentInitialized() && (!isResponseFetched || !isSocialPostResponseFetched)) {
      onContentLoadStart()
    }
    if (isFragmentInitialized()) {
      checkViewScrollBounds()
    }
  }

  override fun onContentLoadEnd() {
    super.onContentLoadEnd()
    // Stops the swipe spinner once loading finishes or is skipped.
    fragmentResidentHomeBinding?.srlRefreshLayout?.isRefreshing = false
  }

  /**
   * Handles the news feed, the social posts and the weather; see FragmentObserver,
   * DispatchingObserver (4) and ProfileObserver4.
   */
  private val homeNewsListObserver = FragmentObserver(this, 6)

  /**
   * Kept as fields, so each call to onContentLoadStart passes the same instance to observe.
   */
  private val socialFeedsObserver = DispatchingObserver(this, 4)

  private val weatherDataObserver = ProfileObserver4(this, 5)

  /**
   * Social items are appended only when none is present yet. The weather card is always removed
   * and re-added when it has a result. For example, two news items plus two social posts and a
   * weather result give five items, and a second call still gives five. The list is then saved
   * asynchronously, "see all" needs more than one item, and the block shows only when the list is
   * not empty.
   */
  fun checkForSocialFeedAndWeather() {
    if (!homeFeedItemList.any { it.isSocialFeed }) {
      homeFeedItemList.addAll(socialFeedItems)
    }
    homeFeedItemList.removeAll { it.isWeatherFeedItem }
    if (weatherFeedItem.weatherResult != null) {
      homeFeedItemList.add(weatherFeedItem)
    }
    dbHelper.updateArrayToDBAsync(homeFeedItemList)
    fragmentResidentHomeBinding?.tvSeeAllFeeds?.setVisible(homeFeedItemList.size > 1)
    fragmentResidentHomeBinding?.clRecentFeedBlock?.setVisible(homeFeedItemList.isNotEmpty())
  }

  /**
   * Maps each post to a new social feed item with a random id. A missing title becomes an empty
   * string. Only appends, so socialFeedItems is never cleared here.
   */
  fun addSocialFeeds(itemList: ArrayList<SocialFeedResponse.SocialFeedItem>) {
    for (socialFeedItem in itemList) {
      val socialFeed = HomeNewsFeedItem()
      socialFeed.isSocialFeed = true
      socialFeed.id = UUID.randomUUID().toString()
      socialFeed.title = socialFeedItem.title ?: ""
      socialFeed.content = socialFeedItem.description
      socialFeed.feedImage = socialFeedItem.thumbnailImage
      socialFeed.contentUrl = socialFeedItem.contentUrl
      socialFeed.type = socialFeedItem.type
      socialFeed.isDefaultThumbnail = socialFeedItem.isDefaultThumbnail
      socialFeedItems.add(socialFeed)
    }
  }

  companion object {
    /**
     * The same arguments are passed on to DiscoverLinkFragment from "see all".
     */
    fun newInstance(bundle: Bundle?): ResidentHomeFragment {
      return ResidentHomeFragment().apply {
        arguments = bundle
      }
    }
  }
}

package com.garlero.riseliving.ui.resident.homeNavigation

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityResidentHostBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.models.resident.iBeacon.OpenAuthenticatedDoorResponse
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.GetFragmentIntentHelper
import com.garlero.riseliving.ui.common.beacon.BeaconHelper
import com.garlero.riseliving.ui.common.changePassword.ChangePasswordFragment
import com.garlero.riseliving.ui.common.community.search.SearchFragment
import com.garlero.riseliving.ui.common.doorAccess.viewModel.DoorAccessViewModel
import com.garlero.riseliving.ui.common.receiver.BluetoothBroadCastReceiver
import com.garlero.riseliving.ui.common.receiver.GPSLocationReceiver
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.common.userProfile.UserProfileFragment
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.automation.blubox.viewmodel.BluboxViewModel
import com.garlero.riseliving.ui.resident.automation.sollarix.view.SollarixSmartHomeFragment
import com.garlero.riseliving.ui.resident.community.CommunityFragment
import com.garlero.riseliving.ui.resident.community.viewmodel.CommunityClickViewModel
import com.garlero.riseliving.ui.resident.concierge.cartManagement.CartManager
import com.garlero.riseliving.ui.resident.concierge.home.view.ConciergeHomeFragment
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.presentation.MindbodyHostFragment
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.presentation.MindbodyHostViewModel
import com.garlero.riseliving.ui.resident.discover.view.discoverLink.DiscoverLinkFragment
import com.garlero.riseliving.ui.resident.features.view.FeaturesFragment
import com.garlero.riseliving.ui.resident.home.view.ResidentHomeFragment
import com.garlero.riseliving.ui.resident.messages.MessagesFragment
import com.garlero.riseliving.ui.resident.notifications.view.NotificationsFragment
import com.garlero.riseliving.ui.resident.rent.viewModel.BankAccountViewModel
import com.garlero.riseliving.ui.resident.schindler.viewmodel.SchindlerViewModel
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import timber.log.Timber

/**
 * Hosts the resident bottom-navigation tabs. Each tab keeps its own fragment stack in
 * HandleBackStack, and saved home data rebuilds the optional tabs through OnDBDataLoadedListener.
 */
class ResidentHostActivity : BaseActivity(), OnDBDataLoadedListener {
    var binding: ActivityResidentHostBinding? = null
    var activeMenuId: Int = 0
    private var messagesFragment: MessagesFragment? = null
    private var homeFragment: ResidentHomeFragment = ResidentHomeFragment()
    private var communityFragment: CommunityFragment = CommunityFragment()
    private var conciergeHomeFragment: ConciergeHomeFragment = ConciergeHomeFragment()
    private var discoverFragment: DiscoverLinkFragment = DiscoverLinkFragment()
    private var featuresFragment: FeaturesFragment = FeaturesFragment.newInstance()
    private val constraintSet = ConstraintSet()
    /**
     * Maps a menu item id to its active and inactive icons; switchMenu swaps icons through it.
     */
    private var tabsIconMap: HashMap<Int, TabsIconItem> = HashMap()
    var activeMenuItem: MenuItem? = null
    private var residentHostViewModel: ResidentHostViewModel? = null
    var communityClickViewModel: CommunityClickViewModel? = null
    private var doorAccessViewModel: DoorAccessViewModel? = null
    private var schindlerViewModel: SchindlerViewModel? = null
    private val searchFragment: SearchFragment = SearchFragment()
    private val bluboxViewModel: BluboxViewModel by viewModels()
    private val mindbodyHostViewModel: MindbodyHostViewModel by viewModels()
    private val bankAccountViewModel: BankAccountViewModel by viewModels()

    private var isChatEnabled: Boolean = false
    private var isPollEnabled: Boolean = false
    private var isEventEnabled: Boolean = false
    private var isGeneralEnabled: Boolean = false
    private var isMarketPlaceEnabled: Boolean = false
    private var isConciergeEnabled: Boolean = false
    private var isDiscoverEnabled: Boolean = false
    private var isChatMenuAdded: Boolean = false
    private var isDiscoverMenuAdded: Boolean = false
    private var bluetoothBroadcastReceiver: BluetoothBroadCastReceiver? = null
    private var gpsLocationBroadcastReceiver: GPSLocationReceiver? = null

    /**
     * Adds the messages tab at order 4 once per getEnableMenus cycle; when chat is disabled the
     * item is removed instead. Each add creates a new MessagesFragment and keeps it so
     * updateChatContent can refresh it.
     */
    fun addMessageMenu() {
        if (isChatEnabled) {
            if (!isChatMenuAdded) {
                isChatMenuAdded = true
                val messagesFragment = MessagesFragment().also { messagesFragment = it }
                HandleBackStack.addOtherFragmentInTab(
                    fragment = messagesFragment,
                    commonFragmentTag = "messages",
                    menuId = R.id.navigation_message
                )
                // Menu.add does not reject a duplicate id, so the item is added only when it is
                // missing.
                if (binding?.bottomNavigationView?.menu?.findItem(R.id.navigation_message) == null) {
                    binding?.bottomNavigationView?.menu?.add(
                        Menu.NONE,
                        R.id.navigation_message, 4, resources.getString(R.string.common_messages_title)
                    )?.setIcon(R.drawable.ic_message_inactive)
                }
            }
        } else {
            checkAndRemoveMenuItem(R.id.navigation_message)
        }
    }

    fun checkAndRemoveMenuItem(id: Int) {
        val item = binding?.bottomNavigationView?.menu?.findItem(id)
        if (item != null) {
            binding?.bottomNavigationView?.menu?.removeItem(id)
        }
    }

    /**
     * The order argument places discover in slot 2, 3 or 4. isDiscoverMenuAdded makes later calls
     * no-ops until getEnableMenus resets it.
     */
    fun addDiscoverMenu(order: Int) {
        if (isDiscoverEnabled && !isDiscoverMenuAdded) {
            isDiscoverMenuAdded = true
            discoverFragment = DiscoverLinkFragment()
            HandleBackStack.addOtherFragmentInTab(
                discoverFragment,
                "discover",
                R.id.navigation_discover
            )
            if (binding?.bottomNavigationView?.menu?.findItem(R.id.navigation_discover) == null) {
                binding?.bottomNavigationView?.menu?.add(
                    Menu.NONE,
                    R.id.navigation_discover, order,
                    resources.getString(R.string.discover_link_label)
                )?.setIcon(R.drawable.ic_discover_inactive)
            }
        }
    }

    /**
     * Registers the community fragment and its menu item at order 2 only when the item is missing.
     * The same fragment instance is reused.
     */
    fun addCommunityMenu() {
        if (binding?.bottomNavigationView?.menu?.findItem(R.id.navigation_community) == null) {
            HandleBackStack.addOtherFragmentInTab(
                fragment = communityFragment,
                commonFragmentTag = "community",
                menuId = R.id.navigation_community
            )
            binding?.bottomNavigationView?.menu?.add(
                0,
                R.id.navigation_community,
                2,
                BaseUtil.getCommunityString(this)
            )?.setIcon(R.drawable.ic_community_inactive)
        }
    }

    fun addConciergeMenu() {
        var conciergeText: String? = if (dataManager.conciergeHeaderText.isNullOrEmpty()) {
            resources.getString(R.string.common_concierge)
        } else {
            dataManager.conciergeHeaderText
        }
        // The title is refreshed even when the item already exists, so a changed concierge header
        // text reaches the existing tab.
        binding?.bottomNavigationView?.menu?.findItem(R.id.navigation_concierge)?.title = conciergeText
        // The concierge fragment is registered only together with a new menu item, so it is not
        // added twice to HandleBackStack.
        if (binding?.bottomNavigationView?.menu?.findItem(R.id.navigation_concierge) == null) {
            HandleBackStack.addOtherFragmentInTab(
                fragment = conciergeHomeFragment,
                commonFragmentTag = "concierge",
                menuId = R.id.navigation_concierge
            )
            binding?.bottomNavigationView?.menu?.add(
                0,
                R.id.navigation_concierge,
                3,
                conciergeText
            )?.setIcon(R.drawable.ic_concierge_inactive)
        }
    }


    /**
     * Tab slots are fixed by menu order: home 1, community or discover 2, concierge or discover 3,
     * discover or messages 4, features 5. With community and concierge both off and discover on,
     * discover takes slot 2, the slot-3 call is a no-op because isDiscoverMenuAdded is already
     * set, and messages take slot 4.
     */
    internal fun createBottomTabsMenu() {
        binding?.bottomNavigationView?.menu?.clear()
        tabsIconMap.clear()

        binding?.bottomNavigationView?.menu?.add(
            0,
            R.id.navigation_home,
            1,
            resources.getString(R.string.common_home_text)
        )?.setIcon(R.drawable.ic_home_active)

        binding?.bottomNavigationView?.menu?.add(
            0,
            R.id.navigation_features,
            5,
            resources.getString(R.string.common_features)
        )?.setIcon(R.drawable.ic_feature_inactive)

        if (!isMarketPlaceEnabled && !isGeneralEnabled && !isPollEnabled && !isEventEnabled) {
            addDiscoverMenu(2)
        } else {
            // Only the menu item is added here; the community fragment is registered with
            // HandleBackStack in onCreate or addCommunityMenu.
            binding?.bottomNavigationView?.menu?.add(
                0,
                R.id.navigation_community,
                2,
                BaseUtil.getCommunityString(this)
            )?.setIcon(R.drawable.ic_community_inactive)
        }

        if (isConciergeEnabled) {
            val conciergeText: String? =
                if (dataManager.conciergeHeaderText.isNullOrEmpty()) {
                    resources.getString(R.string.common_concierge)
                } else {
                    dataManager.conciergeHeaderText
                }
            binding?.bottomNavigationView?.menu?.add(
                0,
                R.id.navigation_concierge,
                3,
                conciergeText
            )?.setIcon(R.drawable.ic_concierge_inactive)
        } else {
            addDiscoverMenu(3)
        }

        // Discover takes slot 4 only if it was not already placed at 2 or 3; in every other case,
        // including discover disabled, slot 4 goes to messages.
        if (isDiscoverEnabled && !isDiscoverMenuAdded) {
            addDiscoverMenu(4)
        } else {
            addMessageMenu()
        }

        // Icons are mapped for every tab id, including tabs not currently in the menu; switchMenu
        // only looks up ids it switches between.
        tabsIconMap[R.id.navigation_home] =
            TabsIconItem(R.drawable.ic_home_active, R.drawable.ic_home_inactive)
        tabsIconMap[R.id.navigation_features] =
            TabsIconItem(R.drawable.ic_feature_active, R.drawable.ic_feature_inactive)
        tabsIconMap[R.id.navigation_community] =
            TabsIconItem(R.drawable.ic_community_active, R.drawable.ic_community_inactive)
        tabsIconMap[R.id.navigation_concierge] =
            TabsIconItem(R.drawable.ic_concierge_active, R.drawable.ic_concierge_inactive)
        tabsIconMap[R.id.navigation_discover] =
            TabsIconItem(R.drawable.ic_discover_active, R.drawable.ic_discover_inactive)
        tabsIconMap[R.id.navigation_message] =
            TabsIconItem(R.drawable.ic_message_active, R.drawable.ic_message_inactive)
    }

    /**
     * Order matters here: getEnableMenus must run before tab registration because the flags decide
     * which tabs get a fragment, and HandleBackStack must be given the fragment manager before its
     * history is cleared and tabs are added.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResidentHostBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        residentHostViewModel = ViewModelProvider(this)[ResidentHostViewModel::class.java]
        doorAccessViewModel = ViewModelProvider(this)[DoorAccessViewModel::class.java]
        communityClickViewModel = ViewModelProvider(this)[CommunityClickViewModel::class.java]
        schindlerViewModel = ViewModelProvider(this)[SchindlerViewModel::class.java]
        binding?.let { ViewUtil.loadInfoOnHeader(it, applicationContext) }
        binding?.layoutAppHeader?.ivProfile?.setOnClickListener {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.frame_layout, searchFragment)
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit()
        }

        binding?.layoutAppHeader?.ivProfilePlaceHolder?.setOnClickListener {
            redirectOnUserProfile()
        }
        binding?.layoutAppHeader?.ivHeaderNotifications?.setOnClickListener {
            //To maintain Back stack add notification screen back stack through direct fragment call
            redirectionOnNotificationScreen(false)
        }

        binding?.layoutAppHeader?.ivHeaderNotificationsPlaceHolder?.setOnClickListener {
            //To maintain Back stack add notification screen back stack through direct fragment call
            redirectionOnNotificationScreen(false)
        }
        binding?.layoutAppHeader?.ivAdd?.setOnClickListener {
            communityClickViewModel?.actionPerformOnAddClick()
        }
        binding?.layoutAppHeader?.ivFilter?.setOnClickListener {
            communityClickViewModel?.actionPerformOnFilterClick()
        }
        binding?.layoutAppHeader?.ivSearch?.setOnClickListener {
            communityClickViewModel?.actionPerformOnSearchClick()
        }
        binding?.layoutAppHeader?.ivAttachment?.setOnClickListener {
            communityClickViewModel?.actionPerformOnAttachmentClick()
        }
        binding?.layoutAppHeader?.ivSend?.setOnClickListener {
            communityClickViewModel?.actionPerformOnSendClick()
        }
        getEnableMenus()
        // The constraint set is cloned from the laid-out view before any updateTransparentToolBar
        // call applies it back.
        constraintSet.clone(binding?.mainLayout)
        HandleBackStack.invoke(supportFragmentManager)
        HandleBackStack.clearBackStackHistory()
        HandleBackStack.addHomeFragmentInTab(
            homeFragment,
            "home", R.id.navigation_home
        )

        HandleBackStack.addOtherFragmentInTab(
            featuresFragment,
            "features",
            R.id.navigation_features
        )

        if (isMarketPlaceEnabled || isGeneralEnabled || isEventEnabled || isPollEnabled) {
            HandleBackStack.addOtherFragmentInTab(
                communityFragment,
                "community",
                R.id.navigation_community
            )
        }

        if (isConciergeEnabled) {
            HandleBackStack.addOtherFragmentInTab(
                conciergeHomeFragment,
                "concierge",
                R.id.navigation_concierge
            )
        }

        if (isDiscoverEnabled) {
            HandleBackStack.addOtherFragmentInTab(
                discoverFragment,
                "discover",
                R.id.navigation_discover
            )
        }

        HandleBackStack.updateMenuStackCount(activeMenuId)
        binding?.bottomNavigationView?.setOnNavigationItemSelectedListener(object :
            BottomNavigationView.OnNavigationItemSelectedListener {
            /**
             * Called when an item in the bottom navigation menu is selected.
             *
             * @param targetMenuItem The menu item selected.
             * @return `true` if the item is handled; `false` otherwise.
             */
            override fun onNavigationItemSelected(targetMenuItem: MenuItem): Boolean {
                // Switch menu if the target menu is different from the active menu
                if (activeMenuId != targetMenuItem.itemId) {
                    switchMenu(
                        activeMenuId,
                        targetMenuItem.itemId,
                        activeMenuItem,
                        targetMenuItem
                    )
                    activeMenuId = targetMenuItem.itemId
                    activeMenuItem = targetMenuItem
                    // The tab's screens push onto HandleBackStack's active menu, which follows the
                    // selected tab.
                    HandleBackStack.updateActiveMenu(activeMenuId)
                }

                updateToolbarView(targetMenuItem.itemId)
                dataUpdateOnTabSwitch(targetMenuItem.itemId)

                return true
            }
        })
        HandleBackStack.setOnBackStackUpdateListener(ResidentHostBackStackCallback(this))

        createBottomTabsMenu()
        // activeMenuId is set to home before selectedItemId is assigned, so a restored tab id is
        // seen by the listener as a switch away from home and goes through switchMenu.
        activeMenuId = R.id.navigation_home
        activeMenuItem = binding?.bottomNavigationView?.menu?.findItem(activeMenuId)
        // Assigning selectedItemId runs the navigation listener, which updates activeMenuId when
        // the restored id differs from home.
        binding?.bottomNavigationView?.selectedItemId =
            savedInstanceState?.getInt("CURRENT_ACTIVE_MENU_ID") ?: activeMenuId
        HandleBackStack.updateActiveMenu(activeMenuId)
        // The launch intent is passed through onNewIntent by hand so its NFC, SollaRix, Mindbody and
        // password-reset extras are handled on first start too.
        if (savedInstanceState == null) onNewIntent(intent)
        if (savedInstanceState == null && intent.getBooleanExtra("is_open_from_push", false)) {
            if (intent.getStringExtra("target_screen") == "show_notifications") {
                redirectionOnNotificationScreen(true)
            } else {
                // IS_RESIDENT is added before extras are read, because getFragment receives a copy
                // of the extras taken afterwards.
                intent.putExtra("IS_RESIDENT", true)
                val fragment = GetFragmentIntentHelper.getFragment(intent.extras)
                fragment?.let {
                    HandleBackStack.addFragmentAndBackStack(
                        HandleBackStack.getActiveMenu(),
                        it
                    )
                }
            }
        }
        // Observe on Header Update
        residentHostViewModel?.observeOnHeaderUpdate()
            ?.observe(this) { isHeaderChange ->
                if (isHeaderChange) {
                    binding?.let {
                        ViewUtil.loadInfoOnHeader(
                            it,
                            applicationContext
                        )
                    }
                }
            }

        // Observe on Toolbar Header Update with Parameters
        residentHostViewModel?.observeOnToolbarHeaderUpdate()?.observe(this)
        { isCoverVisible ->
            // The home cover shows through the toolbar while any of it is on screen.
            if (activeMenuId == R.id.navigation_home && currentVisibleFragment is ResidentHomeFragment) {
                if (isCoverVisible == true) updateTransparentToolBar(R.color.homeToolbarShadow, ConstraintSet.TOP)
                else updateTransparentToolBar(R.color.themeBackgroundColor, ConstraintSet.BOTTOM)
            }
        }
        residentHostViewModel?.observeOnToolbarHeaderTitleUpdate()?.observe(this, ResidentHostObserver1(this, 0))
        val tvNotificationCount: TextView? = binding?.layoutAppHeader?.tvNotificationCount
        getNotificationCountUpdate(tvNotificationCount)
        communityClickViewModel?.mutableIsAddCommunityVisible?.observe(this) {
            if (it) {
                updateToolbarView(activeMenuId)
                handleToolbarAndBottomTabs(currentVisibleFragment?.arguments)
            }
        }

        // The observer body is empty; the result is not used in this activity.
        if (isServiceCategoryAccess("pay", false)) {
            bankAccountViewModel.getPaymentSource()?.observe(this) {}
        }

        val isEnableMindbody = dbHelper.validateSettingPropertyData?.mindbodyPropertySettings
        if (isEnableMindbody?.isEnabled == true) {
            mindbodyHostViewModel.fetchMindbodyInformationFromServer()
        }
    }

    /**
     * Refreshes the home data when the home tab is selected and notifies the root fragment
     * of the selected tab about the switch.
     *
     * @param menuId The ID of the selected menu.
     */
    fun dataUpdateOnTabSwitch(menuId: Int) {
        // Home selection re-fetches home data with this activity as listener, so onUserDBDataSaved
        // rebuilds the tabs afterwards.
        if (menuId == R.id.navigation_home) {
            BaseServerDataHelper.getHomeCheckAndSave(
                applicationContext,
                false,
                dataManager = dataManager,
                onDBDataLoadedListener = this
            )
        }
        (HandleBackStack.getCurrentFragmentFromActiveStack(menuId, 0) as? BaseFragment)
            ?.onBottomNavigationTabSwitch()
    }

    /**
     * Handles the configuration and state of the toolbar and bottom navigation
     * based on the provided [bundle], which contains information about the toolbar
     * type, visibility of UI elements, and more.
     *
     * @param bundle A [Bundle] containing configuration data for the toolbar and UI.
     */
    fun handleToolbarAndBottomTabs(bundle: Bundle?) {
        // Non-home fragments get the default background with content below the header; the home
        // fragment sets the toolbar from its own scroll position.
        if (currentVisibleFragment !is ResidentHomeFragment) {
            updateTransparentToolBar(R.color.themeBackgroundColor, ConstraintSet.BOTTOM)
        } else {
            val fragment = currentVisibleFragment as ResidentHomeFragment
            fragment.checkViewScrollBounds()
        }
        val toolBarType = bundle?.getString("toolbarType")
        // Kotlin's String?.equals returns false for a null type, so a null bundle or missing key
        // skips this block.
        if (toolBarType.equals("toolbarWithBackIcon")) {
            // Only the presence of isTBBackgroundColor is checked; its value is ignored.
            if (bundle != null && bundle.containsKey("isTBBackgroundColor")) {
                val title = bundle.getString("title")
                title?.let { setToolbarTitleWithBackIcon(it, true) }
            } else {
                if (bundle != null) {
                    val title = bundle.getString("title")
                    title?.let { setToolbarTitleWithBackIcon(it, false) }
                }
            }
        }
        // Handle visibility of UI elements based on the bundle data
        binding?.layoutAppHeader?.ivEmergencyCall?.setVisible(
            bundle != null && bundle.getBoolean("isDisplayEmergencyIcon", false)
        )
        binding?.layoutAppHeader?.ivAttachment?.setVisible(
            bundle != null && bundle.getBoolean("isDisplayAttachmentIcon", false)
        )
        binding?.layoutAppHeader?.ivSend?.setVisible(
            bundle != null && bundle.getBoolean("isDisplaySendIcon", false)
        )
        // Hide default toolbar if not visible based on the bundle data
        if (bundle != null && !bundle.getBoolean("isDefaultToolbarVisible", true)) {
            binding?.layoutAppHeader?.toolbarDefault?.gone()
            binding?.layoutAppHeader?.toolbar?.gone()
        }
        // Handle visibility of the bottom navigation based on the bundle data
        if (bundle != null && bundle.getBoolean("isVisibleBottomTabs", true)) {
            binding?.bottomNavigationView?.visible()
        } else if (bundle != null) {
            binding?.bottomNavigationView?.gone()
        } else {
            binding?.bottomNavigationView?.visible()
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate to reselect the same tab after recreation.
        outState.putInt("CURRENT_ACTIVE_MENU_ID", activeMenuId)
    }

    /**
     *
     * Set toolbar title with back icon and visibility of the toolbar based on background color.
     *
     * */
    fun setToolbarTitleWithBackIcon(title: String, isBackgroundColor: Boolean) {
        binding?.layoutAppHeader?.toolbarDefault?.title = title
        binding?.layoutAppHeader?.toolbarDefault?.visible()
        binding?.layoutAppHeader?.toolbar?.gone()
        // Setting the action bar on each call makes the up arrow reach onSupportNavigateUp, which
        // routes to onBackPressed.
        setSupportActionBar(binding?.layoutAppHeader?.toolbarDefault)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        if (isBackgroundColor) {
            binding?.layoutAppHeader?.toolbarDefault?.background =
                ColorDrawable(ContextCompat.getColor(this, R.color.themeBackgroundColor))
        }
    }


    /**
     * Handles the back button press event.
     *
     * This method checks if there is any fragment in the back stack for the specified active menu ID.
     * If there are fragments in the back stack, it attempts to execute the back press action in the current fragment.
     * If the back press action is successful, it returns immediately. Otherwise, it pops the previous fragment
     * and updates the toolbar view based on the current fragment.
     *
     * If the active menu is the home menu and the current fragment is the home fragment, the task will be moved to the back.
     * Otherwise, it navigates back to the home menu.
     */
    override fun onBackPressed() {
        // The count includes the tab's root fragment, so more than 1 means something is pushed
        // above it; an unknown tab counts as 0.
        val fragmentStackCount = HandleBackStack.getFragmentStackCount(activeMenuId) ?: 0
        // Check if there is any fragment in the back stack for the current active menu
        if (fragmentStackCount > 1) {
            // Try to handle the back press action in the current fragment
            val fragment = currentVisibleFragment as BaseFragment
            // A true result means the fragment consumed the back press and nothing is popped.
            if (fragment.onBackPressedAction(fragment, activeMenuId)) {
                // If the back press action was successful, return immediately
                return
            }
            // Pop the previous fragment from the back stack and update the toolbar
            HandleBackStack.popFragmentBackStack(activeMenuId)
            val currentFragmentStackCount =
                HandleBackStack.getFragmentStackCount(activeMenuId) ?: 0
            // The tab's default toolbar is restored only once the stack is back at its root.
            if (currentFragmentStackCount == 1) {
                updateToolbarView(activeMenuId)
            }
            // Index uses the count from before the pop, so count - 2 is the new top; with 3
            // fragments, the pop leaves indices 0 and 1 and index 1 is read.
            val currentFragment = HandleBackStack.getCurrentFragmentFromActiveStack(
                activeMenuId,
                fragmentStackCount - 2
            )
            handleToolbarAndBottomTabs(currentFragment?.arguments)
        } else {
            // If the back stack is empty for the current menu, check the active menu and current fragment
            if (activeMenuId == R.id.navigation_home && currentVisibleFragment is ResidentHomeFragment) {
                // If in home menu and the current fragment is the home fragment, move the task to the back
                moveTaskToBack(true)
            } else {
                // Otherwise, navigate back to the home menu
                binding?.bottomNavigationView?.selectedItemId = R.id.navigation_home
            }
        }
    }


    /**
     * Switches the active menu in the application.
     *
     *
     * @param previousMenuId The ID of the previous menu from which the switch is occurring.
     * @param currentMenuId  The ID of the current menu to which the switch is occurring.
     * @param activeMenuItem The menu item that is currently active.
     * @param targetMenuItem The target menu item that user selected
     */
    fun switchMenu(
        previousMenuId: Int,
        currentMenuId: Int,
        activeMenuItem: MenuItem?,
        targetMenuItem: MenuItem
    ) {
        // The stack switch runs before the stack count update for the new tab. A tab with no
        // tabsIconMap entry keeps its current icon.
        HandleBackStack.handleMenuSwitch(previousMenuId, currentMenuId)
        HandleBackStack.updateMenuStackCount(currentMenuId)
        tabsIconMap[previousMenuId]?.let { activeMenuItem?.setIcon(it.inActiveIcon) }
        tabsIconMap[currentMenuId]?.let { targetMenuItem.setIcon(it.activeIcon) }
    }

    /**
     * resourceId picks which edge of the header the content's top attaches to: BOTTOM places
     * content below the header, TOP lets it run under the header, as the home tab does.
     */
    fun updateTransparentToolBar(@ColorRes resourceColor: Int, resourceId: Int) {
        constraintSet.clear(R.id.frame_layout, ConstraintSet.TOP)
        constraintSet.connect(
            R.id.frame_layout,
            ConstraintSet.TOP,
            R.id.layoutAppHeader, resourceId,
            0
        )
        binding?.layoutAppHeader?.toolbar?.setBackgroundResource(resourceColor)
        constraintSet.applyTo(binding?.mainLayout)
    }

    /**
     * Retrieves the current visible fragment from the active menu stack.
     *
     * @return Fragment if a visible fragment is found, null otherwise.
     */
    val currentVisibleFragment: Fragment?
        get() {
        // Top index is count - 1; a tab with no stack count yields index -1.
        return HandleBackStack.getCurrentFragmentFromActiveStack(
            activeMenuId,
            (HandleBackStack.getFragmentStackCount(activeMenuId) ?: 0) - 1
        )
    }

    /**
     * Opens the notifications screen, optionally for the service passed in the launch intent.
     */
    fun redirectionOnNotificationScreen(showNotification: Boolean) {
        val bundle = Bundle()
        // service_id is used only when opening from a push; an empty id falls back to the generic
        // notifications title.
        if (showNotification && this.intent.hasExtra("service_id")) {
                val serviceId = this.intent.getStringExtra("service_id")
                if (!serviceId.isNullOrEmpty()) {
                    bundle.putString("title", this.intent.getStringExtra("HEADER_TITLE"))
                    bundle.putString(
                        "service_id",
                        this.intent.getStringExtra("service_id")
                    )
                } else {
                    bundle.putString(
                        "title",
                        resources.getString(R.string.common_notifications)
                    )
                }
        } else {
            bundle.putString(
                "title",
                resources.getString(R.string.common_notifications)
            )
        }
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        HandleBackStack.addFragmentAndBackStack(
            activeMenuId,
            R.id.navigation_notification,
            NotificationsFragment.newInstance(bundle)
        )
    }

    /**
     * Redirects the user to the user profile screen.
     */
    fun redirectOnUserProfile() {
        val bundle = bundleOf(
            "toolbarType" to "toolbarWithBackIcon",
            "isDefaultToolbarVisible" to false
        )
        bundle.putBoolean("isVisibleBottomTabs", false)
        HandleBackStack.addFragmentAndBackStack(
            activeMenuId,
            UserProfileFragment.newInstance(
                bundle
            )
        )
    }

    /**
     * Rebuilds the variable tabs after home data is saved. The flags are re-read first, because
     * getEnableMenus also resets the added-flags so the add calls below can register tabs again.
     */
    override fun onUserDBDataSaved(homeCheckResponse: HomeCheckResponse) {
        getEnableMenus()
        try {
            // Community counts as enabled when any one of marketplace, general, event or poll is
            // enabled.
            val isCommunityEnable =
                !(!isMarketPlaceEnabled && !isGeneralEnabled && !isEventEnabled && !isPollEnabled)
            when {
                (isCommunityEnable && isConciergeEnabled) -> {
                    // When Community and Concierge is enable
                    checkAndRemoveMenuItem(R.id.navigation_message)
                    // Discover is removed and re-added in each case because its slot (2, 3 or 4)
                    // depends on which of community and concierge are present.
                    checkAndRemoveMenuItem(R.id.navigation_discover)
                    addConciergeMenu()
                    addCommunityMenu()
                    if (isDiscoverEnabled) {
                        //If Discover is enabled then adding Discover Menu and skip Message
                        addDiscoverMenu(4)
                    } else {
                        //If Discover is not enabled then adding Message Menu
                        addMessageMenu()
                    }
                }

                (isCommunityEnable && !isConciergeEnabled) -> {
                    // When Community is enable and Concierge is disable
                    checkAndRemoveMenuItem(R.id.navigation_concierge)
                    checkAndRemoveMenuItem(R.id.navigation_discover)
                    addCommunityMenu()
                    addDiscoverMenu(3)
                    addMessageMenu()
                }

                (!isCommunityEnable && isConciergeEnabled) -> {
                    // When Community is disable and Concierge is enable
                    checkAndRemoveMenuItem(R.id.navigation_community)
                    checkAndRemoveMenuItem(R.id.navigation_discover)
                    addConciergeMenu()
                    addDiscoverMenu(2)
                    addMessageMenu()
                }

                else -> {
                    // When both Community and Concierge are disable
                    checkAndRemoveMenuItem(R.id.navigation_community)
                    checkAndRemoveMenuItem(R.id.navigation_concierge)
                    checkAndRemoveMenuItem(R.id.navigation_discover)
                    addDiscoverMenu(2)
                    addMessageMenu()
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        startBeaconService()
    }

    /**
     * Updates the chat content or displays a notification based on the active menu.
     *
     * @param title The title of the notification (if any).
     * @param description The description of the notification (if any).
     * @param actionIntent The intent for the action associated with the notification (if any).
     */
    fun updateChatContent(title: String?, description: String?, actionIntent: Intent) {
        if (activeMenuId == R.id.navigation_message)
            messagesFragment?.updateChats()
        else showDialog(title.orEmpty(), description, this, actionIntent)
    }

    /**
     * A feature counts as enabled when a row for its slug exists in the DB. Resetting both
     * added-flags lets the next addMessageMenu or addDiscoverMenu register its tab again.
     */
    fun getEnableMenus() {
        isChatMenuAdded = false
        isDiscoverMenuAdded = false
        isChatEnabled = dbHelper.getFeatureBySlugFromDB("chat") != null
        isGeneralEnabled = dbHelper.getFeatureBySlugFromDB("gnrl") != null
        isEventEnabled = dbHelper.getFeatureBySlugFromDB("events") != null
        isPollEnabled = dbHelper.getFeatureBySlugFromDB("poll") != null
        isMarketPlaceEnabled = dbHelper.getFeatureBySlugFromDB("mrktplc") != null
        isConciergeEnabled = dbHelper.getFeatureBySlugFromDB("concierge") != null
        isDiscoverEnabled = dbHelper.getFeatureBySlugFromDB("discover") != null
    }

    /**
     * Represents an item in the tabs icon map that holds both active and inactive icon resource IDs.
     *
     * @property activeIcon The resource ID of the active icon.
     * @property inActiveIcon The resource ID of the inactive icon.
     */
    data class TabsIconItem(
        val activeIcon: Int,
        val inActiveIcon: Int
    )

    /**
     * Update Toolbar View According to Fragment.
     *
     * @param menuId the Identifier of the Menu
     *
     * */
    fun updateToolbarView(menuId: Int) {
        /**
         * Resets every header element to the default layout first; each tab's branch then shows or
         * hides only what differs.
         */
        Timber.d(" updateToolbarView: $menuId")
        binding?.layoutAppHeader?.clCart?.gone()
        binding?.layoutAppHeader?.tvCommunityToolbarTitle?.gone()
        binding?.layoutAppHeader?.clCommunityAction?.gone()
        binding?.layoutAppHeader?.ivToolbarTitle?.visible()
        binding?.layoutAppHeader?.tvToolbarTitle?.gone()
        binding?.layoutAppHeader?.icCamera?.visible()
        binding?.layoutAppHeader?.progressBarAvatar?.visible()
        binding?.layoutAppHeader?.ivProfile?.visible()

        // Update toolbar background as per menu
        updateTransparentToolBar(R.color.themeBackgroundColor, ConstraintSet.BOTTOM)

        val title = when (menuId) {
            R.id.navigation_home -> {
                // For Home, show image with assets
                updateTransparentToolBar(R.color.homeToolbarShadow, ConstraintSet.TOP)
                binding?.let { ViewUtil.loadInfoOnHeader(it, applicationContext) }
                ""
            }

            R.id.navigation_features -> {
                // For Features, show text title Features with default background color
                resources.getString(R.string.common_features)
            }

            R.id.navigation_community -> {
                // For Community, show text title Community & Events with default background color
                binding?.layoutAppHeader?.ivToolbarTitle?.gone()
                binding?.layoutAppHeader?.icCamera?.gone()
                binding?.layoutAppHeader?.progressBarAvatar?.gone()
                binding?.layoutAppHeader?.ivProfile?.gone()
                binding?.layoutAppHeader?.clCommunityAction?.visible()
                binding?.layoutAppHeader?.tvCommunityToolbarTitle?.visible()

                val communityTitle = BaseUtil.getCommunityString(this)
                binding?.layoutAppHeader?.tvCommunityToolbarTitle?.text = communityTitle
                communityTitle
            }

            R.id.navigation_concierge -> {
                // For Resident Concierge text title Concierge with default background color
                binding?.layoutAppHeader?.clCart?.visible()
                if (dataManager.conciergeHeaderText.isNullOrEmpty()) {
                    resources.getString(R.string.common_concierge)
                } else {
                    dataManager.conciergeHeaderText
                }

            }

            R.id.navigation_message -> {
                // For Message text title Message with default background color
                resources.getString(R.string.common_messages_title)
            }
            R.id.navigation_discover -> {
                // For Discover text title Discover with default background color
                resources.getString(R.string.discover_link_label)
            }

            else -> ""
        }
        /**
         * Community is skipped because its title is already set on tvCommunityToolbarTitle.
         */
        if (title.isNullOrEmpty().not() && menuId != R.id.navigation_community) {
            binding?.let { ViewUtil.loadInfoOnHeaderWithTitle(it, applicationContext, title, menuId) }
        }
        /**
         * Always ends with the main toolbar shown and the back-icon toolbar hidden, undoing
         * setToolbarTitleWithBackIcon.
         */
        binding?.layoutAppHeader?.toolbar?.visible()
        binding?.layoutAppHeader?.toolbarDefault?.gone()
    }


    /**
     * Handle product count with REST API response and for whole application.
     *
     * @param isRedirectBookingDetailsScreen for redirect booking details screen
     *
     * */
    fun getCountOfProduct(isRedirectBookingDetailsScreen: Boolean) {
        val cartManager = CartManager(this, dataManager)
        val clCart = binding?.layoutAppHeader?.clCart
        val tvCountProducts = binding?.layoutAppHeader?.tvCountProducts
        val pbCountProducts = binding?.layoutAppHeader?.pbCountProducts
        cartManager.getCountOfProducts(
            clCart, tvCountProducts, pbCountProducts,
            isRedirectBookingDetailsScreen
        )
    }

    /** Check Beacon service should be started withe Required permission and detail in case of Bluetooth
     * Broadcast Receiver and Gps Broadcast Receiver are initializing according to Permission and setting as GPS is disable and
     * Bluetooth is disable or not.
     * */
    fun checkBeaconAutomationService() {
        // Bluetooth and GPS receivers are registered once while beacons are enabled and
        // unregistered when they are not; the null checks make repeated calls from onResume and
        // onDestroy harmless.
        BeaconHelper.getInstance(applicationContext)
            .checkBeaconLocationPermission(this)
        BeaconHelper.getInstance(applicationContext).checkBeaconService(dataManager)

        // A null beacon flag counts as disabled.
        if (dataManager.isBeaconEnable() != null && (dataManager.isBeaconEnable() == true)) {
            if (bluetoothBroadcastReceiver == null) {
                bluetoothBroadcastReceiver = BluetoothBroadCastReceiver()
                val filter = IntentFilter(
                    BluetoothAdapter.ACTION_STATE_CHANGED
                )
                registerReceiver(bluetoothBroadcastReceiver, filter)
            }
            if (gpsLocationBroadcastReceiver == null) {
                gpsLocationBroadcastReceiver = GPSLocationReceiver()
                val filter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
                registerReceiver(gpsLocationBroadcastReceiver, filter)
            }
        } else {
            if (bluetoothBroadcastReceiver != null) {
                // A failed unregister is only logged, and the reference is cleared anyway so a
                // later call can register again.
                try {
                    unregisterReceiver(bluetoothBroadcastReceiver)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                bluetoothBroadcastReceiver = null
            }
            if (gpsLocationBroadcastReceiver != null) {
                try {
                    unregisterReceiver(gpsLocationBroadcastReceiver)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                gpsLocationBroadcastReceiver = null
            }
        }
    }

    override fun onResume() {
        super.onResume()
        checkBeaconAutomationService()
        checkMobileKeyAccessControl()
        checkNotificationPermission()

    }

    /**
     * Handles at most one redirect per intent, in this priority: NFC access, SollaRix token, Mindbody
     * deeplink, password-reset hash. Each handled case returns.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if (intent.hasExtra("NFC_TAG_REDIRECTED")) {
            val terminal = intent.getStringExtra("NFC_ACCESS_ID")

            // An NFC extra with a null or empty access id falls through to the remaining checks.
            if (!terminal.isNullOrEmpty()) {
                showProgress()

                if (intent.getBooleanExtra("IS_DOOR_ACCESS_VIA_NFC", false)) {
                    intent.getStringExtra("NFC_ACCESS_ID")?.let {
                        doorAccessViewModel?.openDoorAccess(
                            true,
                            null,
                            it.trim(),
                            isResident(),
                            false
                        )?.observe(this, openDoorAccessObserver)
                    }
                } else {
                    intent.getStringExtra("NFC_ACCESS_ID")?.let {
                        schindlerViewModel?.getTerminalDetail(it.trim())
                            ?.observe(this, terminalDetailObserver)
                    }
                }

                return // ✅ Exit safely if NFC access is handled
            }
        }

        // Runs only when the authorization flag is exactly false; a null flag skips the SollaRix
        // redirect.
        if (dataManager.isUserAuthorizedOnSollarix() == false) {
            val sollarixToken = intent.getStringExtra("SOLLARIX_TOKEN")

            if (!sollarixToken.isNullOrEmpty()) {

                val bundle = bundleOf(
                    "toolbarType" to "toolbarWithBackIcon",
                    "isDefaultToolbarVisible" to false
                )
                bundle.putBoolean("isVisibleBottomTabs", false)
                bundle.putString("SOLLARIX_TOKEN", intent.getStringExtra("SOLLARIX_TOKEN"))
                HandleBackStack.addFragmentAndBackStack(
                    activeMenuId,
                    SollarixSmartHomeFragment.newInstance(bundle)
                )

                return // ✅ Exit safely if SollaRix authorization is handled
            }
        }

        if (intent.getStringExtra("fitness.deeplink.url").isNullOrEmpty().not()
            && dbHelper.validateSettingPropertyData?.mindbodyPropertySettings?.isEnabled == true
        ) {
            val bundle = Bundle()
            bundle.putBoolean("isDefaultToolbarVisible", false)
            bundle.putBoolean("isVisibleBottomTabs", false)
            HandleBackStack.addFragmentAndBackStack(
                HandleBackStack.getActiveMenu(),
                MindbodyHostFragment.newInstance(bundle)
            )
            return
        }

        if (intent.hasExtra("HASH_CODE")) {
            val bundle = Bundle()
            bundle.putString("HASH_CODE", intent.getStringExtra("HASH_CODE"))
            bundle.putString("toolbarType", "toolbarWithBackIcon")
            bundle.putBoolean("isDefaultToolbarVisible", false)
            bundle.putBoolean("isVisibleBottomTabs", false)
            HandleBackStack.addFragmentAndBackStack(
                activeMenuId,
                ChangePasswordFragment.newInstance(bundle)
            )
            return
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        checkBeaconAutomationService()
        bluetoothBroadcastReceiver?.let {
            try {
                unregisterReceiver(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        bluetoothBroadcastReceiver = null
        gpsLocationBroadcastReceiver?.let {
            try {
                unregisterReceiver(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        gpsLocationBroadcastReceiver = null
    }


    /**
     * The count is stored in dataManager before it is shown on the bell.
     */
    fun updatedNotificationBellCount(notificationCount: Int) {
        dataManager.setTotalUnreadNotificationsCount(notificationCount)
        val tvNotifications: TextView? = binding?.layoutAppHeader?.tvNotificationCount
        setNotificationBellCount(tvNotifications, notificationCount)
    }

    fun checkMobileKeyAccessControl(){
        try {
            // Integration setup repeats on every resume; any exception is logged so the rest of
            // onResume continues.
            IntegrationHelper.getInstance(this).initApp(application as App)
            IntegrationHelper.getInstance(this).updateActivityLink(this)
            IntegrationHelper.getInstance(this).initDataHelper(dbHelper,dataManager)
            IntegrationHelper.getInstance(this).checkIntegrationSetup()
            if (dbHelper.isBluBoxUserAndProperty()){
                bluboxViewModel.startBluBoxScanService(this)
            }
        }catch (e:Exception){
            Timber.d("error when checkIntegrationSetup ${e.message}")
        }
    }

    /**
     * Permission results go to the visible fragment. For ReservationsBookingDetailsFragment super
     * is skipped, so the result reaches it only through the direct call below.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        var fragment: Fragment? = null
        if (currentVisibleFragment !is ReservationsBookingDetailsFragment) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            fragment = currentVisibleFragment
        } else {
            fragment = currentVisibleFragment
        }
        fragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The toolbar up arrow behaves exactly like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * The NFC door opening's answer: progress ends, an error is shown, and the outcome is logged.
     */
    private val openDoorAccessObserver = Observer<OpenAuthenticatedDoorResponse> { response ->
        hideProgress()
        if (!response.errorMessage.isNullOrEmpty()) {
            displayErrorSnackBar(response.errorMessage)
        }
        analyticsNames.nfcDoorAccessEventLog(response.errorMessage.isNullOrEmpty(), dataManager)
    }

    /**
     * The NFC elevator terminal's details open the elevator screen; see ResidentHostObserver.
     */
    private val terminalDetailObserver = ResidentHostObserver(this, 0)

}

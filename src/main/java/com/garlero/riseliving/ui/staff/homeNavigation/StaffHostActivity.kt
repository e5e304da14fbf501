/*
 * Runs the staff home screen: a bottom tab bar whose tabs each keep their own fragment stack in
 * HandleBackStack, under one shared toolbar whose buttons are routed to the fragment on top of the
 * active stack. onCreate reads the feature flags from the local database, builds the four tab
 * roots, adds a menu item only for each enabled tab, and then acts on launch extras for NFC door
 * opening, push redirection or a password-change hash code. The active tab lives in activeMenuId
 * and activeMenuItem, which the selection listener, switchMenu, back handling and
 * currentVisibleFragment all read, so they must be updated together. Each resume and each switch
 * to the home tab refreshes the home check, which calls back onUserDBDataSaved to add or remove
 * tabs and re-observe the task badge count. The toolbar look follows the arguments Bundle of the
 * top fragment through handleToolbarAndBottomTabs.
 */
package com.garlero.riseliving.ui.staff.homeNavigation

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityStaffHostBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.NotificationsStaffItem
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.models.resident.iBeacon.OpenAuthenticatedDoorResponse
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.GetFragmentIntentHelper
import com.garlero.riseliving.ui.common.changePassword.ChangePasswordFragment
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedDetailFragment
import com.garlero.riseliving.ui.common.doorAccess.viewModel.DoorAccessViewModel
import com.garlero.riseliving.ui.common.messages.directChat.DirectChatFragment
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.common.assignments.view.AssignmentsListFragment
import com.garlero.riseliving.ui.common.workOrderList.view.fragment.WorkOrderFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity.TabsIconItem
import com.garlero.riseliving.ui.resident.notifications.view.NotificationsFragment
import com.garlero.riseliving.ui.staff.features.views.FeaturesFragment
import com.garlero.riseliving.ui.staff.homeNavigation.viewmodel.NotificationCountViewModel
import com.garlero.riseliving.ui.staff.taskManager.TasksFragment
import com.garlero.riseliving.ui.staff.valetList.ValetListAdapter
import com.garlero.riseliving.ui.staff.workorder.WorkOrderActivityTabFragment
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import timber.log.Timber

/**
 * Implements OnDBDataLoadedListener so BaseServerDataHelper.getHomeCheckAndSave can report back
 * through onUserDBDataSaved once the home check is stored.
 */
class StaffHostActivity : BaseActivity(), OnDBDataLoadedListener {

  companion object {
    /**
     * Intent key; on a push launch, the value "show_notifications" opens the notifications list
     * instead of the screen GetFragmentIntentHelper would build.
     */
    const val EXTRA_START_SCREEN = "target_screen"

    /** The staff home that is running, for the screens opened from it; null once it is destroyed. */
    var mainActivity: StaffHostActivity? = null
  }

  /**
   * Returns this same instance, typed as Activity.
   */
  val mActivity: Activity
    get() = this

  /**
   * Both work order fragments are kept as fields so setUpdatedTabMenus can register them with
   * their tab again when their flag turns on after launch.
   */
  private var myWorkOrdersFragment: WorkOrderFragment? = null
  private var unAssignedWOFragment: WorkOrderFragment? = null
  /**
   * Set by getEnableMenus from the database; onCreate and setUpdatedTabMenus decide which tabs
   * exist from these flags.
   */
  var isMyTasksEnable = false
  var isUnAssignedWOEnable = false
  var isMyWOEnabled = false
  var isAllTasksEnable = false

  private var doorAccessViewModel: DoorAccessViewModel? = null

  lateinit var binding: ActivityStaffHostBinding


  /**
   * Menu id of the selected tab; 0 until onCreate sets it to the home tab, then changed only
   * together with activeMenuItem.
   */
  var activeMenuId: Int = 0
  var activeMenuItem: MenuItem? = null

  /**
   * Tab id to its active and inactive icon; switchMenu swaps icons through it, and ids not in the
   * map keep their icon.
   */
  private val tabsIconMap = HashMap<Int, TabsIconItem>()

  private var featuresFragment: FeaturesFragment = FeaturesFragment.newInstance()
  private var notificationCountViewModel: NotificationCountViewModel? = null

  /**
   * Scoped to this activity, so fragments that get the same view model see
   * resetCommentFragmentEvent set in onBackPressed.
   */
  private val sharedWorkOrderViewModel: SharedWorkOrderViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Published first so screens opened from here can reach the host; onDestroy clears it.
    mainActivity = this
    binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_staff_host, null, false)
    setContentView(binding.root)

    doorAccessViewModel = ViewModelProvider(this)[DoorAccessViewModel::class.java]
    notificationCountViewModel = ViewModelProvider(this)[NotificationCountViewModel::class.java]
    // The header first shows the property name; updateToolbarView reloads it with a per-tab title
    // later.
    ViewUtil.loadInfoOnToolbarStaff(this, dataManager, binding.tvToolbarTitle, dataManager.propertyName, binding.ivProfile,
      binding.progressBarAvatar, binding.tvNotificationCount)
    binding.clHeaderMain.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
    binding.tvToolbarTitle.visible()
    // Switches to the home tab by hand (icons, stack, state) and then sets selectedItemId, which
    // fires the selection listener and so also refreshes the home check and the toolbar.
    binding.ivProfile.setOnClickListener {
      switchMenu(activeMenuId, R.id.navigation_features, activeMenuItem, binding.bottomNavigationView.menu.findItem(R.id.navigation_features))
      activeMenuId = R.id.navigation_features
      activeMenuItem = binding.bottomNavigationView.menu.findItem(activeMenuId)
      binding.bottomNavigationView.selectedItemId = activeMenuId
    }
    // The bell opens the notifications list on top of the current tab, not as a push redirection.
    binding.ivHeaderNotifications.setOnClickListener{
      redirectionOnNotificationScreen(false)
    }
    binding.ivSearch.setOnClickListener {
      // The screens that show this icon (the work order and task tabs, work orders, tasks and
      // assignments from the menu) open their own search form, as the host's click dispatcher does.
      when (val fr = currentVisibleFragment) {
        is WorkOrderFragment -> return@setOnClickListener fr.displaySearchForm()
        is TasksFragment -> return@setOnClickListener fr.displaySearchForm()
        is AssignmentsListFragment -> return@setOnClickListener fr.displaySearchForm()
      }
      // Fallback inline search bar with the keyboard forced open; its close button hides the
      // keyboard and the bar and is set again on each click.
      val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      binding.lnrSearchLayout.visible()
      inputMethodManager.toggleSoftInputFromWindow(binding.searchEt.windowToken, InputMethodManager.SHOW_FORCED, 0)
      binding.ivStaffSearchClose.setOnClickListener {
        inputMethodManager.toggleSoftInputFromWindow(binding.searchEt.windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY,InputMethodManager.RESULT_SHOWN)
        binding.lnrSearchLayout.gone()
      }
    }
    // A when takes its first matching branch, so the specific screens are tested before the
    // generic BaseFragment hook; a fragment of another type ignores the click.
    binding.tvDone.setOnClickListener {
      when (val fragment = currentVisibleFragment) {
        is WorkOrderActivityTabFragment -> {
          fragment.addNote()
          displayInfoSnackBar(getString(R.string.processing_message))
        }
        is NewsFeedDetailFragment -> {
          fragment.onCloseAction()
        }
        // the other screens that show this action (Next of the unit and resident pickers) take it themselves
        is BaseFragment -> fragment.toolbarActionButtonClickEvent()
      }
    }
    // The other screens that show these icons (the work order forms) take the click themselves.
    binding.ivAttachment.setOnClickListener {
      // Chat screens pick an attachment themselves; any other BaseFragment gets the generic
      // toolbar hook.
      when (val fragment = currentVisibleFragment) {
        is DirectChatFragment -> fragment.selectAttachment()
        is BaseFragment -> fragment.toolbarAttachmentIconClickEvent()
      }
    }

    // Chat screens send the typed message with a null argument; other BaseFragments get the
    // generic send hook.
    binding.ivSend.setOnClickListener {
      when (val fragment = currentVisibleFragment) {
        is DirectChatFragment -> fragment.sendSingleChatMessage(null)
        is BaseFragment -> fragment.toolbarSendIconClickEvent()
      }
    }

    // The flags must be set before the menu is built below, since each optional tab is added only
    // when its flag is true.
    getEnableMenus()

    // Only on a fresh launch, so recreating the activity with saved state does not open the door a
    // second time.
    if (savedInstanceState == null && intent.hasExtra("NFC_TAG_REDIRECTED")) {
      val nfcId = intent.getStringExtra("NFC_ACCESS_ID")
      // Needs both a non-empty access id and the NFC door flag; the progress shown here is hidden
      // by openDoorAccessObserver.
      if (!nfcId.isNullOrEmpty() && intent.getBooleanExtra("IS_DOOR_ACCESS_VIA_NFC", false)) {
        showProgress()
        // The id is read again and trimmed before it goes to openDoorAccess.
        intent.getStringExtra("NFC_ACCESS_ID")?.trim()?.let { accessId ->
          doorAccessViewModel?.openDoorAccess(
            true,
            null,
            accessId,
            isResident(),
            false
          )?.observe(this, openDoorAccessObserver)
        }
      }
    }


    //adding fragments in tabs
    HandleBackStack(supportFragmentManager)
    // The history is cleared first, then every tab gets its root: home through
    // addHomeFragmentInTab, the other three through addOtherFragmentInTab.
    HandleBackStack.clearBackStackHistory()
    HandleBackStack.addHomeFragmentInTab(featuresFragment, "features", R.id.navigation_features)
    val bundle = Bundle()
    // The isMyTasks argument set to true makes this TasksFragment the staff member's own task
    // list.
    bundle.putBoolean("isMyTasks", true)
    val myTasksFragment = TasksFragment.newInstance(bundle)
    HandleBackStack.addOtherFragmentInTab(myTasksFragment, "my_task", R.id.navigation_my_task)
    val bundleWO = Bundle()
    // Both work order tabs use WorkOrderFragment and differ only in the type_wo argument: 1 here,
    // 2 for the unassigned tab.
    bundleWO.putInt("type_wo", 1)
    myWorkOrdersFragment = WorkOrderFragment.newInstance(bundleWO)
    HandleBackStack.addOtherFragmentInTab(
      myWorkOrdersFragment, "my_workorders", R.id.navigation_my_workorders
    )
    val bundleUWO = Bundle()
    bundleUWO.putInt("type_wo", 2)
    unAssignedWOFragment = WorkOrderFragment.newInstance(bundleUWO)
    HandleBackStack.addOtherFragmentInTab(
      unAssignedWOFragment, "unassigned_workorders", R.id.navigation_unassigned_workorders
    )

    HandleBackStack.updateMenuStackCount(activeMenuId)

    // Runs for taps and for each programmatic selectedItemId change; for a known tab the root
    // fragment (index 0) is told of the switch, icons and stacks switch, the state and
    // HandleBackStack record the new tab, the tap is logged and true accepts the selection.
    binding.bottomNavigationView.setOnNavigationItemSelectedListener(object :
        BottomNavigationView.OnNavigationItemSelectedListener {
        override fun onNavigationItemSelected(item: MenuItem): Boolean {
          // activeMenuId still holds the tab being left here, so that is the stack cleared before
          // the toolbar is set for the new tab.
          HandleBackStack.clearBackStackOfMenu(activeMenuId)
          updateToolbarView(item.itemId)
          when (item.itemId) {
            R.id.navigation_features -> {
              // Only the home tab refreshes the home check; its result comes back in
              // onUserDBDataSaved and can add or drop tabs.
              BaseServerDataHelper.getHomeCheckAndSave(applicationContext, dataManager = dataManager, onDBDataLoadedListener = this@StaffHostActivity)
              val fragment = HandleBackStack.getCurrentFragmentFromActiveStack(item.itemId, 0)
              (fragment as? BaseFragment)?.onBottomNavigationTabSwitch()
              switchMenu(activeMenuId, item.itemId, activeMenuItem, item)
              activeMenuId = item.itemId
              activeMenuItem = item
              HandleBackStack.updateActiveMenu(activeMenuId)
              analyticsNames.tabBarClickEventLog(this@StaffHostActivity, item.order,
                  item.title.toString(),dataManager)
              return true
            }

            R.id.navigation_my_task -> {
              val fragment = HandleBackStack.getCurrentFragmentFromActiveStack(item.itemId, 0)
              (fragment as? BaseFragment)?.onBottomNavigationTabSwitch()
              switchMenu(activeMenuId, item.itemId, activeMenuItem, item)
              activeMenuId = item.itemId
              activeMenuItem = item
              HandleBackStack.updateActiveMenu(activeMenuId)
              analyticsNames.tabBarClickEventLog(this@StaffHostActivity, item.order,
                  item.title.toString(),dataManager)
              return true
            }

            R.id.navigation_my_workorders -> {
              val fragment = HandleBackStack.getCurrentFragmentFromActiveStack(item.itemId, 0)
              (fragment as? BaseFragment)?.onBottomNavigationTabSwitch()
              switchMenu(activeMenuId, item.itemId, activeMenuItem, item)
              activeMenuId = item.itemId
              activeMenuItem = item
              HandleBackStack.updateActiveMenu(activeMenuId)
              analyticsNames.tabBarClickEventLog(this@StaffHostActivity, item.order,
                  item.title.toString(),dataManager)
              return true
            }
            R.id.navigation_unassigned_workorders -> {
              val fragment = HandleBackStack.getCurrentFragmentFromActiveStack(item.itemId, 0)
              (fragment as? BaseFragment)?.onBottomNavigationTabSwitch()
              switchMenu(activeMenuId, item.itemId, activeMenuItem, item)
              activeMenuId = item.itemId
              activeMenuItem = item
              HandleBackStack.updateActiveMenu(activeMenuId)
              analyticsNames.tabBarClickEventLog(this@StaffHostActivity, item.order,
                  item.title.toString(),dataManager)
              return true
            }
            else -> {
              val fragment = HandleBackStack.getCurrentFragmentFromActiveStack(item.itemId, 0)
              (fragment as? BaseFragment)?.onBottomNavigationTabSwitch()
            }
          }
          // Unknown ids fall through to false, so the bar does not mark them selected.
          return false
        }
      })

    // HandleBackStack reports the new top fragment's arguments to restyle the toolbar, and menu
    // changes, which set selectedItemId and so run the selection listener again.
    HandleBackStack.setOnBackStackUpdateListener(object :
        HandleBackStack.OnBackStackUpdateCallback {
        override fun OnBackStackUpdate(bundle: Bundle?) {
          handleToolbarAndBottomTabs(bundle)
        }

        override fun OnMenuUpdate(menuId: Int) {
          binding.bottomNavigationView.selectedItemId = menuId
        }

      })

    // The menu is rebuilt from scratch; home is always present and the order values 1 to 4 keep
    // the tabs in a fixed sequence whatever subset is shown.
    binding.bottomNavigationView.menu.clear()
    tabsIconMap.clear()

    // Home starts with its active icon because it is selected first; the others start inactive.
    binding.bottomNavigationView.menu.add(
      Menu.NONE, R.id.navigation_features, 1, resources.getString(R.string.common_home_text)
    )?.setIcon(R.drawable.ic_home_active)


    if (isMyTasksEnable) {
      binding.bottomNavigationView.menu.add(
          Menu.NONE, R.id.navigation_my_task, 2,
          resources.getString(R.string.workorder_tasks_my)
      )?.setIcon(R.drawable.ic_my_task_inactive)
    }
    if (isMyWOEnabled) {
      binding.bottomNavigationView.menu.add(
          Menu.NONE, R.id.navigation_my_workorders, 3,
          resources.getString(R.string.workorders_my_short_label)
      )?.setIcon(R.drawable.ic_my_wo_inactive)
    }
    if (isUnAssignedWOEnable) {
      binding.bottomNavigationView.menu.add(
          Menu.NONE, R.id.navigation_unassigned_workorders, 4,
          resources.getString(R.string.common_unassigned_wo)
      )?.setIcon(R.drawable.ic_unassigned_wo_inactive)
    }

    // Icons are mapped for all four ids even when a tab is absent, so a tab added later by
    // setUpdatedTabMenus still swaps icons.
    tabsIconMap[R.id.navigation_features] =
      TabsIconItem(R.drawable.ic_home_active, R.drawable.ic_home_inactive)
    tabsIconMap[R.id.navigation_my_task] =
        TabsIconItem(R.drawable.ic_my_task_active, R.drawable.ic_my_task_inactive)
    tabsIconMap[R.id.navigation_my_workorders] =
      TabsIconItem(R.drawable.ic_my_wo_active, R.drawable.ic_my_wo_inactive)
    tabsIconMap[R.id.navigation_unassigned_workorders] =
      TabsIconItem(R.drawable.ic_unassigned_wo_active, R.drawable.ic_unassigned_wo_inactive)
    //for handling push
    activeMenuId = R.id.navigation_features
    // activeMenuId is set to home first; if a saved tab id exists, setting selectedItemId to it
    // fires the listener, which switches from home to that tab, e.g. a saved My work orders id
    // ends with activeMenuId on that tab.
    activeMenuItem = binding.bottomNavigationView.menu.findItem(activeMenuId)
    binding.bottomNavigationView.selectedItemId = savedInstanceState?.getInt("CURRENT_ACTIVE_MENU_ID")
      ?: activeMenuId
    HandleBackStack.updateActiveMenu(activeMenuId)

    // Push, task update, work order update and reservation reminder launches redirect only on a
    // fresh launch, not on recreation.
    if (savedInstanceState == null && (intent.getBooleanExtra("is_open_from_push", false) ||
      intent.getBooleanExtra("IS_TASK_UPDATED", false) ||
      intent.getBooleanExtra("IS_WORKORDER_UPDATED", false) ||
      intent.getBooleanExtra("IS_RESERVATION_REMINDER", false))) {
//       Redirection On Notification Screen
      if (intent.hasExtra(EXTRA_START_SCREEN) && intent.getStringExtra(EXTRA_START_SCREEN) == "show_notifications")  {
        redirectionOnNotificationScreen(true)
      } else {
        // Set before the extras are read, so the helper builds the staff version of the target
        // screen; a null result leaves the home tab as it is.
        intent.putExtra("IS_RESIDENT", false)
        val fragment = GetFragmentIntentHelper.getFragment(intent.extras)
        if (fragment != null) {
          HandleBackStack.addFragmentAndBackStack(HandleBackStack.getActiveMenu(), fragment)
        }
      }
    }else if (savedInstanceState == null) {
      // A HASH_CODE extra opens the password change screen full screen: back arrow toolbar,
      // default toolbar and bottom tabs hidden, as handleToolbarAndBottomTabs reads these keys.
      if (intent.hasExtra("HASH_CODE")) {
        val bundle2 = Bundle()
        bundle2.putString("HASH_CODE", intent.getStringExtra("HASH_CODE"))
        bundle2.putString("toolbarType","toolbarWithBackIcon")
        bundle2.putBoolean("isDefaultToolbarVisible",false)
        bundle2.putBoolean("isVisibleBottomTabs",false)
        HandleBackStack.addFragmentAndBackStack(activeMenuId,ChangePasswordFragment.newInstance(bundle2))
      }
    }
    // Feeds the task count into the My tasks badge through updateMyTaskCount.
    notificationCountViewModel?.notificationCount?.observe(this,activeTaskCountObserver)
    getNotificationCountUpdate(binding.tvNotificationCount)
  }
  /**
   * Top of the active tab's stack at index count minus one, e.g. a stack of 3 gives index 2; a
   * null count gives index -1.
   */
  val currentVisibleFragment: Fragment?
    get() {
    val fragmentStackCount = HandleBackStack.getFragmentStackCount(activeMenuId)
    return HandleBackStack.getCurrentFragmentFromActiveStack(
      activeMenuId, (fragmentStackCount?:0) - 1
    )
  }

  /**
   * Tells HandleBackStack of the switch and the new stack count, then swaps icons; oldItem is null
   * on the first switch and ids missing from tabsIconMap are skipped.
   */
  fun switchMenu(oldMenuId: Int, newMenuId: Int, oldItem: MenuItem?, newItem: MenuItem) {
    HandleBackStack.handleMenuSwitch(oldMenuId, newMenuId)
    HandleBackStack.updateMenuStackCount(newMenuId)
    tabsIconMap[oldMenuId]?.let {
      oldItem?.setIcon(it.inActiveIcon)
    }
    tabsIconMap[newMenuId]?.let {
      newItem.setIcon(it.activeIcon)
    }
  }


  /**
   * Makes the toolbar the action bar with an up arrow, which onSupportNavigateUp turns into back;
   * hideBackground paints card_bg_color, otherwise the theme colours apply.
   */
  fun setToolbarTitleWithBackIcon(title: String, hideBackground: Boolean) {
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
    binding.toolbar.title = title
    if (hideBackground) {
      binding.toolbar.background =
        ColorDrawable(ContextCompat.getColor(this, R.color.card_bg_color))
    } else {
      updateToolbarTheme()
    }

  }

  /**
   * Only the "toolbarWithBackIcon" type changes the header: title plus back arrow, home icons
   * hidden and the optional icons shown from boolean keys that default to false; a missing title
   * leaves the toolbar title unchanged.
   */
  fun handleToolbarAndBottomTabs(bundle: Bundle?) {
    val toolbarType = bundle?.getString("toolbarType")
    if (toolbarType == "toolbarWithBackIcon") {
      // Only the presence of isTBBackgroundColor matters, not its value: with it the toolbar gets
      // the card background.
      if (bundle != null && bundle.containsKey("isTBBackgroundColor")) {
        bundle.getString("title")?.let { setToolbarTitleWithBackIcon(it, true) }
      } else if (bundle != null) {
        bundle.getString("title")?.let { setToolbarTitleWithBackIcon(it, false) }
      }
      binding.ivProfile.gone()
      binding.ivHeaderNotifications.gone()
      binding.tvNotificationCount.gone()
      binding.tvToolbarTitle.gone()
      binding.clHeaderMain.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
      binding.ivSearch.setVisible(bundle != null && bundle.getBoolean("isDisplaySearchIcon", false))
      binding.tvDone.setVisible(bundle != null && bundle.getBoolean("isDisplayCloseText", false))
      binding.tvDone.text = bundle?.getString("toolbarCloseText")
      binding.ivAttachment.setVisible(bundle != null && bundle.getBoolean("isDisplayAttachmentIcon", false))
      binding.ivSend.setVisible(bundle != null && bundle.getBoolean("isDisplaySendIcon", false))
    }
    Timber.d(" handleToolbarAndBottomTabs:- " + bundle?.getBoolean("isDefaultToolbarVisible", true).toString())
    // isDefaultToolbarVisible and isVisibleBottomTabs both default to true, so a null bundle or
    // missing key shows the app bar and the tabs.
    if (bundle != null && !bundle.getBoolean("isDefaultToolbarVisible", true)) {
      binding.appBarLayout.gone()
    } else {
      binding.appBarLayout.visible()
    }
    if(bundle != null){
      val isVisibleBottomTabs = bundle.getBoolean("isVisibleBottomTabs", true)
      setBottomTabsVisibility(isVisibleBottomTabs)
    } else{
      setBottomTabsVisibility(true)
    }

  }

  fun setBottomTabsVisibility(isVisibleBottomTabs : Boolean){
    if (isVisibleBottomTabs) {
      binding.bottomNavigationView.visible()
    } else {
      binding.bottomNavigationView.gone()
    }
  }

  override fun onRequestPermissionsResult(
    requestCode: Int, permissions: Array<String>, grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Forwarded after super so the fragment on top of the active tab also gets the result.
    currentVisibleFragment?.onRequestPermissionsResult(
      requestCode, permissions, grantResults
    )
  }

  override fun onResume() {
    super.onResume()
    // Drops the connectivity snackbar once a connection is back.
    if (checkConnection()) {
      snackbar?.dismiss()
    }

    sendFirebaseAnalyticsScreenView(analyticsNames.staffHomeActivity)
    // Refreshes the home check on every resume; its callback re-applies the tab flags.
    BaseServerDataHelper.getHomeCheckAndSave(applicationContext, dataManager = dataManager, onDBDataLoadedListener = this)
    checkNotificationPermission()
  }


  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Read back in onCreate to reselect the same tab after recreation.
    outState.putInt("CURRENT_ACTIVE_MENU_ID", activeMenuId)
  }

  override fun onSupportNavigateUp(): Boolean {
    onBackPressed()
    return true
  }

  /**
   * With more than the root on the stack, the top fragment, which the cast requires to be a
   * BaseFragment, may consume back by returning true; otherwise its screen is popped and the new
   * top restyles the toolbar and is told it is visible again.
   */
  override fun onBackPressed() {
    val fragmentStackCount = HandleBackStack.getFragmentStackCount(activeMenuId)
    if ((fragmentStackCount?:0) > 1) {
      val currentVisibleFragment = currentVisibleFragment
      if ((currentVisibleFragment as BaseFragment).onBackPressedAction(
          currentVisibleFragment, activeMenuId
        )
      ) return
      HandleBackStack.popFragmentBackStack(activeMenuId)
      // Back at the root the tab's own header is restored, since root screens set their toolbar
      // through updateToolbarView.
      if ((HandleBackStack.getFragmentStackCount(activeMenuId) ?: 0) == 1){
        updateToolbarView(activeMenuId)
      }
      // The old count minus 2 is the new top after the pop, e.g. a count of 3 pops to index 1.
      var fragment = HandleBackStack.getCurrentFragmentFromActiveStack(
        activeMenuId, ((fragmentStackCount ?: 0) - 2)
      )
      handleToolbarAndBottomTabs(fragment?.arguments)
      val fragmentList = supportFragmentManager.fragments
      if (fragmentList.size > 0) {
        // If the second to last fragment in the manager is the work order activity tab, the shared
        // view model tells its comment screen to reset.
        val fragment = fragmentList[fragmentList.lastIndex - 1]
        if (fragment is WorkOrderActivityTabFragment) {
          sharedWorkOrderViewModel.resetCommentFragmentEvent.value = true
        }
      }
      fragment = this.currentVisibleFragment
      if (fragment is BaseFragment) {
        fragment.onForegroundReappear()
      }
    } else {
      // On the home tab's root the task moves to the background without finishing; on another
      // tab's root back returns to the home tab.
      if (activeMenuId == R.id.navigation_features && currentVisibleFragment is FeaturesFragment) {
        moveTaskToBack(true);
      } else {
        selectDefaultTab()
      }
    }
  }


  fun selectDefaultTab() {
    // Setting selectedItemId fires the selection listener, which performs the whole tab switch.
    binding.bottomNavigationView.selectedItemId = R.id.navigation_features
  }

  override fun onUserDBDataSaved(homeCheckResponse: HomeCheckResponse) {
    Timber.d("StaffHostActivity:: onDBDataSaved ")
    // true lets the work order tabs be removed too, not only added, now that fresh flags are
    // stored.
    setUpdatedTabMenus(true)
    notificationCountViewModel?.notificationCount?.observe(this,activeTaskCountObserver)
  }


  fun updateToolbarTitleFromChild(title: String) {
    // Other tabs keep their fixed titles from updateToolbarView.
    if (activeMenuId == R.id.navigation_features) {//set title in features tab only
      binding.toolbar.title = title
    }
  }

  /**
   * Recomputes the flags and adds any missing enabled tab with the same order values as onCreate;
   * the tasks tab is removed whenever disabled, the work order tabs only when isServiceCall is
   * true.
   */
  fun setUpdatedTabMenus(isServiceCall: Boolean){
    getEnableMenus()
    try {
      if (isMyTasksEnable) {
        if (binding.bottomNavigationView.menu.findItem(R.id.navigation_my_task) == null) {
          binding.bottomNavigationView.menu.add(Menu.NONE, R.id.navigation_my_task, 2,resources.getString(R.string.workorder_tasks_my))?.setIcon(R.drawable.ic_my_task_inactive)
        }
      } else {
        checkAndRemoveMenuItem(R.id.navigation_my_task)
      }
      if (isMyWOEnabled) {
        if (binding.bottomNavigationView.menu.findItem(R.id.navigation_my_workorders) == null) {
          // The work order tabs register their fragment with HandleBackStack again before the menu
          // item is added; the tasks tab only adds its item.
          HandleBackStack.addOtherFragmentInTab(myWorkOrdersFragment, "my_workorders", R.id.navigation_my_workorders)
          binding.bottomNavigationView.menu.add(Menu.NONE, R.id.navigation_my_workorders, 3,"My WO")?.setIcon(R.drawable.ic_my_wo_inactive)
        }
      } else {
        if (isServiceCall) {
          checkAndRemoveMenuItem(R.id.navigation_my_workorders)
        }
      }
      if (isUnAssignedWOEnable) {
        if (binding.bottomNavigationView.menu.findItem(R.id.navigation_unassigned_workorders) == null) {
          HandleBackStack.addOtherFragmentInTab(unAssignedWOFragment, "unassigned_workorders", R.id.navigation_unassigned_workorders)
          binding.bottomNavigationView.menu.add(Menu.NONE, R.id.navigation_unassigned_workorders,4, resources.getString(R.string.common_unassigned_wo))?.setIcon(R.drawable.ic_unassigned_wo_inactive)
        }
      } else {
        if (isServiceCall) {
          checkAndRemoveMenuItem(R.id.navigation_unassigned_workorders)
        }
      }
    } catch (e: java.lang.IllegalStateException) {
      e.printStackTrace()
    }
  }
  fun checkAndRemoveMenuItem(itemId: Int) {
    // Removes the item only when it is in the menu, so it can be called for a tab that was never
    // added.
    binding.bottomNavigationView.menu.findItem(itemId)?.let {
      binding.bottomNavigationView.menu.removeItem(itemId)
    }
  }

  //  in this function we are checking flag for showing/hiding of tabs
  fun getEnableMenus() {
    // isMyTasksEnable follows the work order flag when tasks are enabled in settings. Otherwise it
    // is false.
    if (dbHelper.validateSettingPropertyData?.enableTasks == true) {
      // Tasks tab shows only with both tasks enabled in settings and a work order feature present.
      isMyTasksEnable = isWorkOrderEnable()
    } else {
      isMyTasksEnable = false
    }
    // The unassigned tab needs the "wom" feature alone, while My work orders accepts any of the
    // four slugs.
    isUnAssignedWOEnable = dbHelper.getFeatureBySlugFromDB("wom") != null
    isMyWOEnabled = isWorkOrderEnable()
  }

  /**
   * This function return true/false for workorder enable flag based on feature flag for wom, ewo, pmwo and nwo
   */
  fun isWorkOrderEnable(): Boolean {
    // Any one of the four slugs found in the database is enough; || stops at the first hit.
    return if (dbHelper.getFeatureBySlugFromDB("wom") != null ||
      dbHelper.getFeatureBySlugFromDB("ewo") != null ||
      dbHelper.getFeatureBySlugFromDB("pmwo") != null ||
      dbHelper.getFeatureBySlugFromDB("nwo") != null
    )
      true else false
  }
  /**
   * Hides the progress shown for the NFC launch, shows any error message and logs success as
   * having no error message.
   */
  private val openDoorAccessObserver = Observer<OpenAuthenticatedDoorResponse> { response ->
    hideProgress()
    if (!response.errorMessage.isNullOrEmpty()) {
      displayErrorSnackBar(response.errorMessage)
    }
    analyticsNames.nfcDoorAccessEventLog(response.errorMessage.isNullOrEmpty(),dataManager)
  }


  fun redirectionOnNotificationScreen(isFromPush: Boolean){
    val bundle = Bundle()
    // Only a push launch with a non-empty service_id opens the list for that service, titled from
    // HEADER_TITLE; every other case gets the generic notifications title.
    if (isFromPush && intent.hasExtra("service_id")) {
      val serviceId = intent.getStringExtra("service_id")
      if (!serviceId.isNullOrEmpty()) {
        val headerTitle = intent.getStringExtra("HEADER_TITLE")
        bundle.putString("title", headerTitle)
        bundle.putString("service_id", intent.getStringExtra("service_id"))
      } else {
        bundle.putString("title", resources.getString(R.string.common_notifications))
      }
    } else {
      bundle.putString("title", resources.getString(R.string.common_notifications))
    }
    // The back icon type makes handleToolbarAndBottomTabs switch the header to title and back
    // arrow when the screen is pushed onto the active tab.
    bundle.putString("toolbarType","toolbarWithBackIcon")
    HandleBackStack.addFragmentAndBackStack(  activeMenuId,
      NotificationsFragment.newInstance(bundle))
  }

  /**
   * Resets the header for a tab root, undoing what handleToolbarAndBottomTabs did for pushed
   * screens; an unknown id keeps an empty title, so the header is not reloaded, and keeps home
   * style icons.
   */
  fun updateToolbarView(activeTabId : Int) {
    Timber.d(" updateToolbarView: $activeTabId")
    var toolbarTitleText : String? = ""
    var isTabHome = true
    when(activeTabId) {
      (R.id.navigation_features) -> {
        toolbarTitleText = dataManager.propertyName
        isTabHome = true
      }
      (R.id.navigation_my_task) -> {
        toolbarTitleText = resources.getString(R.string.workorder_tasks_my)
        isTabHome = false
      }
      (R.id.navigation_my_workorders) -> {
        toolbarTitleText = resources.getString(R.string.workorders_my)
        isTabHome = false
      }
      (R.id.navigation_unassigned_workorders) -> {
        toolbarTitleText = resources.getString(R.string.workorders_unassigned)
        isTabHome = false
      }
    }
    // An empty or null property name on the home tab also skips the reload, leaving the previous
    // title.
    if (!toolbarTitleText.isNullOrEmpty()) {
      ViewUtil.loadInfoOnToolbarStaff(this, dataManager, binding.tvToolbarTitle, toolbarTitleText, binding.ivProfile,
        binding.progressBarAvatar, binding.tvNotificationCount)
      binding.clHeaderMain.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
      binding.tvToolbarTitle.visible()
    }
    // Home shows the profile picture and hides search; the other tabs show search instead; done,
    // attachment and send are hidden on every tab root.
    if (isTabHome) {
      binding.ivProfile.visible()
      binding.ivSearch.gone()
      binding.tvDone.gone()
      binding.ivAttachment.gone()
      binding.ivSend.gone()
    } else {
      binding.ivSearch.visible()
      binding.ivProfile.gone()
      binding.tvDone.gone()
      binding.ivAttachment.gone()
      binding.ivSend.gone()
    }
    binding.ivHeaderNotifications.visible()
    // The up arrow is turned off because a tab root has nothing to go back to inside its stack.
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(false)
    supportActionBar?.setDisplayShowHomeEnabled(false)
    updateToolbarTheme()
    binding.appBarLayout.visible()
  }

  fun updateToolbarTheme() {
    binding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.textColorSecondary))
    binding.appBarLayout.setBackgroundColor(
      ContextCompat.getColor(
        this, R.color.themeBackgroundColor
      )
    )
  }

  private val activeTaskCountObserver = Observer<Int> { count ->
    updateMyTaskCount(count)
  }
  fun updateMyTaskCount(count : Int?){
    // Only when the tasks tab exists; a null or non-positive count hides the badge, e.g. 5 shows 5
    // and 0 hides it.
    if (isMyTasksEnable) {
      val badge = binding.bottomNavigationView.getOrCreateBadge(R.id.navigation_my_task)
      if (count ?: 0 > 0) {
        badge.isVisible = true
        badge.number = count ?: 0
      } else {
        badge.isVisible = false
      }
    }
  }

  /**
   * Function will display the notification bell count on the UI of the toolbar.
   *
   */
  fun updatedNotificationBellCount(count: Int) {
    // The total is always stored, but the toolbar count shows only when the active tab's root type
    // is on top, e.g. TasksFragment on the My tasks tab; over a pushed screen the text is set and
    // hidden.
    dataManager.totalUnreadNotificationsCount = count
    val fragment = currentVisibleFragment
    if (activeMenuId == R.id.navigation_features && (fragment is FeaturesFragment)
      || activeMenuId == R.id.navigation_my_task && (fragment is TasksFragment)
        || activeMenuId == R.id.navigation_my_workorders && (fragment is WorkOrderFragment)
        || activeMenuId == R.id.navigation_unassigned_workorders && (fragment is WorkOrderFragment)){

      setNotificationBellCount(binding.tvNotificationCount, count)
    } else {
      binding.tvNotificationCount.text = count.toString()
      binding.tvNotificationCount.gone()
    }
  }

  override fun onDestroy() {
    // Cleared only if it still points here, so a newer host that already took the field keeps it.
    if (mainActivity == this) {
      mainActivity = null
    }
    super.onDestroy()
  }

  /**
   * Shows a staff notification's text over the list that holds it (tvListCount's screen). Closing
   * it marks the row read: its unread badge is cleared.
   */
  fun showDialogForNotificationDetail(
    progressDialog: AlertDialog?,
    item: NotificationsStaffItem,
    adapter: ValetListAdapter,
    position: Int,
    tvListCount: TextView
  ) {
    // Any pending progress dialog is dismissed first; the message is staffMessage when present,
    // otherwise the general message.
    progressDialog?.dismiss()
    AlertDialog.Builder(tvListCount.context)
      .setMessage(if (item.staffMessage.isNullOrEmpty()) item.message else item.staffMessage)
      .setPositiveButton(R.string.oappsguru_ok) { dialog, _ -> dialog.dismiss() }
      .setOnDismissListener {
        // The dismiss listener runs however the dialog closes, so the row is marked read and
        // rebound even without pressing OK.
        item.countUnreadNotifications = 0
        adapter.notifyItemChanged(position)
      }
      .show()
  }
}

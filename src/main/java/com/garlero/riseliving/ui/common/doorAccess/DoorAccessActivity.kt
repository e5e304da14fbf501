/*
 * Shows the door and elevator access lists, and for residents with beacons enabled, only once
 * Bluetooth is on and the needed permissions are granted. onCreate either goes straight to loading
 * or, for those residents, checks permissions and listens for Bluetooth on/off events from
 * EventBus, which show or hide the enable-Bluetooth block. Loading fetches one list from
 * DoorAccessViewModel and splits it into up to two DoorAccessFragment pages in
 * DoorAccessPagerAdapter. Each page gets the shared doorAccessList once it reports through the
 * view model that it is loaded. Search text and tab changes are passed on to both fragments.
 */
package com.garlero.riseliving.ui.common.doorAccess

import android.app.AlertDialog
import android.app.SearchManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.DialogInterface
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.addOnTabSelectedListener
import com.garlero.riseliving.databinding.ActivityDoorAccessBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.models.resident.doorAccess.DoorBeaconAccessResponse
import com.garlero.riseliving.models.resident.doorAccess.DoorBeaconItem
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.common.doorAccess.viewModel.DoorAccessViewModel
import com.garlero.riseliving.ui.common.receiver.BluetoothBroadCastReceiver
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.visible
import io.reactivex.disposables.Disposable
import timber.log.Timber

class DoorAccessActivity: BaseActivityToolbarWithBackground() {

  private lateinit var binding: ActivityDoorAccessBinding
  private var adapter: DoorAccessPagerAdapter? = null

  private var doorAccessFragment: DoorAccessFragment? = null
  private var liftAccessFragment: DoorAccessFragment? = null
  /**
   * One list shared by both fragments, emptied and refilled on each successful load, so the door
   * and elevator pages both get the same full list.
   */
  private var doorAccessList: ArrayList<DoorBeaconItem> = ArrayList()
  private var searchView: SearchView? = null
  private var doorAccessViewModel: DoorAccessViewModel? = null
  /**
   * Follows the query field's focus so that navigating up collapses an open search instead of
   * leaving the screen.
   */
  private var searchViewIsExpanded = false
  private var searchEditText: EditText? = null
  var bluetoothAdapter: BluetoothAdapter? = null
  private var isBluetoothEnabled = false

  private var bluetoothBroadcastReceiver: BluetoothBroadCastReceiver? = null
  private var disposable: Disposable? = null
  /**
   * When true, onResume clears it and runs the permission check once more.
   */
  var isSettingOpened: Boolean = false

  /**
   * Returns true only when the device has an adapter and it is enabled; otherwise it also shows
   * the enable-Bluetooth block. The result is cached in isBluetoothEnabled.
   */
  private fun checkBluetooth(): Boolean {
    val bluetoothManager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
    bluetoothAdapter = bluetoothManager.adapter
    isBluetoothEnabled = bluetoothAdapter != null && bluetoothAdapter!!.isEnabled
    if (!isBluetoothEnabled) {
      showBluetoothEnableBlock()
    }

    Timber.d("DoorAccessActivity isBluetoothEnabled: $isBluetoothEnabled")

    return isBluetoothEnabled
  }

  /**
   * Besides switching the block for the pager, this starts the beacon service and, when there is a
   * connection, runs the whole data load.
   */
  private fun hideBluetoothEnableBlock() {
    gone(binding.bluetoothEnableBlock)
    visible(binding.vpPager)

    startBeaconService()

    if (checkConnection()) {
      // Tabs and pager stay hidden while the request runs, so pages from an earlier load are not
      // shown under the progress dialog.
      gone(binding.tlTabs)
      gone(binding.vpPager)

      showProgAlertDialog()
      doorAccessViewModel?.getDoorAccessData("DOOR_ACCESS_MAIN", dataManager)?.observe(this) { responseData ->

        val response = responseData as DoorBeaconAccessResponse

        // An error message takes priority over any list sent with it.
        if (!response.errorMessage.isNullOrEmpty()) {
          gone(binding.tvNoResults)
          hideProgAlertDialog()

          response.errorMessage?.let {
            displayErrorSnackBar(it)
          }

        } else if (!response.doorList.isNullOrEmpty()) {
          gone(binding.tvNoResults)

          // Items of type 4 are elevators, all others are doors
          val doorAccessCount = response.doorList?.count { data -> data.type != 4 } ?: 0
          val liftAccessCount = response.doorList?.count { data -> data.type == 4 } ?: 0

          response.doorList?.let {
            doorAccessList.clear()
            doorAccessList.addAll(it)
          }

          // The adapter, tab listener and loaded-flag observers are set up only on the first
          // successful load, so later loads don't add duplicate listeners.
          if (adapter == null) {
            adapter = DoorAccessPagerAdapter(this, supportFragmentManager)

            binding.tlTabs.setTabTextColors(ContextCompat.getColor(this, R.color.inactiveTabTextColor),
                ContextCompat.getColor(this, R.color.activeTabTextColor))

            // Position 1 is read as the elevator tab. That holds when both pages exist, since the
            // door page is always added first.
            binding.tlTabs.addOnTabSelectedListener { tab: TabLayout.Tab? ->
              setSearchViewHint(tab?.position == 1)

              // Switching tabs clears any query, so the new page is not left filtered by text
              // typed on the other page.
              if (!searchEditText?.text.isNullOrEmpty()) {
                searchEditText?.setText("")
                searchView?.isIconified = true
              }
            }

            // The list is handed over only after the fragment reports it is loaded. The flag is
            // then posted back to false so the same signal is not handled twice.
            doorAccessViewModel?.mutableDoorAccessFragmentLoaded?.observe(this) { isLoaded ->
              if (isLoaded!!) {
                hideProgAlertDialog()
                doorAccessViewModel?.mutableDoorAccessFragmentLoaded?.postValue(false)
                doorAccessFragment?.setListData(doorAccessList)
              }
            }

            doorAccessViewModel?.mutableLiftAccessFragmentLoaded?.observe(this) { isLoaded ->
              if (isLoaded!!) {
                hideProgAlertDialog()
                doorAccessViewModel?.mutableLiftAccessFragmentLoaded?.postValue(false)
                liftAccessFragment?.setListData(doorAccessList)
              }
            }
          }

          // Pages are rebuilt from scratch on each load, but the fragment instances are reused, so
          // their state and the loaded-flag handoff carry over.
          adapter?.fragmentList?.clear()

          if (doorAccessCount > 0) {
            if (doorAccessFragment == null) {
              doorAccessFragment = DoorAccessFragment.newInstance(false)
            }
            doorAccessFragment?.let {
              adapter?.addFragment(it)
            }
          }

          // With only elevators in the list, the lift fragment is the single page at position 0.
          if (liftAccessCount > 0) {
            if (liftAccessFragment == null) {
              liftAccessFragment = DoorAccessFragment.newInstance(true)
            }
            liftAccessFragment?.let {
              adapter?.addFragment(it)
            }
          }

          // Tabs appear only when both kinds of access point exist, giving two pages.
          adapter?.let { binding.tlTabs.setVisible(it.count > 1) }

          visible(binding.vpPager)
          // Setting the adapter again and then calling setupWithViewPager rebuilds the tabs from
          // the current page list.
          binding.vpPager.adapter = adapter
          binding.tlTabs.setupWithViewPager(binding.vpPager)

          hideProgAlertDialog()
        } else {
          hideProgAlertDialog()
          visible(binding.tvNoResults)
        }
      }
    }
  }

  override fun initUi() {
    super.initUi()

    // Pages can only be changed through the tabs.
    binding.vpPager.setSwipeLocked(true)
    // The toolbar title comes from the "title" extra, with the default access title when it is
    // absent.
    val accessTitle = intent?.getStringExtra("title") ?: resources.getString(R.string.access_title)
    binding.toolbar.title = accessTitle

    binding.tvEnableBluetooth.setOnClickListener(EnableBluetoothClickListener(this))
  }

  override fun onContentLoadStart() {
    super.onContentLoadStart()

    // Loading here depends on Bluetooth being on; otherwise checkBluetooth has already shown the
    // enable block.
    if (checkBluetooth()) {
      startBeaconService()
      hideBluetoothEnableBlock()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_door_access, null, false)
    setContentView(binding.root)

    doorAccessViewModel = ViewModelProvider(this)[DoorAccessViewModel::class.java]

    setToolbar(binding.toolbar)
    initUi()

    // Only residents with beacons enabled go through the Bluetooth and permission gate; everyone
    // else loads directly.
    if (isResident && dataManager.isBeaconEnable == true) {
      verifyBluetoothLocationPermission()

      // The receiver is registered once and unregistered in onDestroy.
      if (bluetoothBroadcastReceiver == null) {
        bluetoothBroadcastReceiver = BluetoothBroadCastReceiver()

        val intentFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        registerReceiver(bluetoothBroadcastReceiver, intentFilter)
      }

      disposable = EventBus.events.subscribe(
        {
          Timber.d("DoorAccessActivity, Event : ${it.event}")
          when (it.event) {
            "event_bluetooth_off" -> {
              showBluetoothEnableBlock()
            }

            "event_bluetooth_on" -> {
              // Reloads only when the enable block is showing, so an "on" event does not reload a
              // list that is already displayed.
              if (binding.bluetoothEnableBlock.isVisible())
                hideBluetoothEnableBlock()
            }
          }
        },
        {
          Timber.d("DoorAccessActivity, throwable : $it")
        }
      )
    } else {
      hideBluetoothEnableBlock()
    }
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.search_menu, menu)

    val searchItem = menu.findItem(R.id.action_search)
    val searchManager = getSystemService(SEARCH_SERVICE) as SearchManager

    if (searchItem != null) {
      searchView = searchItem.actionView as SearchView
    }

    if (searchView != null) {
      // The query's text field is found by appcompat's search_src_text id so its colors and hint
      // can be set.
      searchEditText = searchView?.findViewById<View>(androidx.appcompat.R.id.search_src_text) as EditText
      searchEditText?.setTextColor(ContextCompat.getColor(this, R.color.textColorSecondary))
      searchEditText?.setHintTextColor(ContextCompat.getColor(this, R.color.textHintColor))

      searchView?.setSearchableInfo(searchManager.getSearchableInfo(componentName))

      // The door hint is the default, matching the first tab.
      setSearchViewHint(false)
    }

    searchView?.setOnQueryTextFocusChangeListener { _, hasFocus -> searchViewIsExpanded = hasFocus }
    searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
      override fun onQueryTextChange(newText: String): Boolean {
        // Both fragments are filtered together, so switching tabs shows results for the same
        // query.
        doorAccessFragment?.searchDoorAccess(newText)
        liftAccessFragment?.searchDoorAccess(newText)
        return true
      }

      override fun onQueryTextSubmit(query: String): Boolean {
        // Submitting is consumed with no further action, since filtering already happens as the
        // text changes.
        return true
      }
    })

    return super.onCreateOptionsMenu(menu)
  }

  override fun onDestroy() {
    super.onDestroy()

    disposable?.dispose()

    // The try/catch keeps teardown going if the receiver cannot be unregistered.
    if (isResident) {
      bluetoothBroadcastReceiver?.let {
        try {
          unregisterReceiver(it)
        } catch (e: Exception) {
          e.printStackTrace()
        }

        bluetoothBroadcastReceiver = null
      }
    }
  }

  override fun onPrepareOptionsMenu(menu: Menu): Boolean {
    val menuDone = menu.findItem(R.id.action_done)
    val menuSearch = menu.findItem(R.id.action_search)

    menuDone?.isVisible = false
    // Search is offered only to non-residents.
    menuSearch?.isVisible = !dataManager.isResident

    return super.onPrepareOptionsMenu(menu)
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    when (requestCode) {
      // Request 11 is handled only when at least three permissions came back. All of the first
      // three must be granted before the location check or the service start.
      11 -> {
        if (grantResults.isNotEmpty() && permissions.size > 2) {
          if (grantResults[0] == PackageManager.PERMISSION_GRANTED &&
            grantResults[1] == PackageManager.PERMISSION_GRANTED &&
            grantResults[2] == PackageManager.PERMISSION_GRANTED
          ) {
            if (!isPermissionGranted(locationPermission)) {
              checkLocationPermission()
            } else {
              startService()
            }
          } else {
            showDialogForAccessPermission()
          }
        }
      }

      // For request 10, when two or more permissions come back, either of the first two being
      // granted is enough. A single one must be granted and then also pass the Bluetooth
      // permission check.
      10 -> {
        if (grantResults.isNotEmpty() && permissions.size > 1) {
          if (isPermissionGranted(permissions[0]) || isPermissionGranted(permissions[1])) {
            startService()
          } else {
            showDialogForAccessPermission()
          }
        } else if (grantResults.isNotEmpty() && isPermissionGranted(permissions[0])) {
          if (checkBluetoothPermission()) {
            startService()
          }
        } else {
          showDialogForAccessPermission()
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()

    if (dataManager.isResident)
      sendFirebaseAnalyticsScreenView(analyticsNames.residentDoorAccess)
    else
      sendFirebaseAnalyticsScreenView(analyticsNames.staffDoorAccess)

    // The permission check is repeated once on the first resume after the flag is set.
    if (isSettingOpened) {
      isSettingOpened = false
      verifyBluetoothLocationPermission()
    }
  }

  override fun onSupportNavigateUp(): Boolean {
    if (searchViewIsExpanded) {
      searchView?.onActionViewCollapsed()
    } else {
      onBackPressed()
    }

    return true
  }

  private fun setSearchViewHint(isElevator: Boolean){
    if (searchEditText != null) {
      // The hint inserts the lowercased doors or elevators string, using LocaleHelper's locale,
      // into the access_search_door format.
      val searchHint = String.format(resources.getString(R.string.access_search_door), resources.getString(
        if (isElevator) R.string.access_elevators else R.string.access_doors)
        .lowercase(LocaleHelper.getLocale()))
      searchEditText?.hint = searchHint
    }
  }

  private fun showBluetoothEnableBlock() {
    gone(binding.tlTabs)
    gone(binding.vpPager)
    gone(binding.tvNoResults)
    visible(binding.bluetoothEnableBlock)

    // Posts false to the view model's Bluetooth-and-location LiveData whenever the block is shown.
    doorAccessViewModel?.observeOnBluetoothAndLocation()?.postValue(false)
  }

  private fun showDialogForAccessPermission() {
    val builder = AlertDialog.Builder(this)

    // On Android 12 (S) and later, a missing Bluetooth permission decides the dialog text;
    // otherwise it asks for location.
    val showBluetoothPermissionDialog = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
        && !BaseUtil.isBluetoothPermissionGranted(this))

    val dialogTitle = if (showBluetoothPermissionDialog)
      resources.getString(R.string.common_enable_bluetooth_permission)
    else
      resources.getString(R.string.common_enable_location_services)

    builder.setTitle(dialogTitle)

    val dialogMessage = if (showBluetoothPermissionDialog)
      resources.getString(R.string.common_for_use_door_access_you_need_bluetooth)
    else
      resources.getString(R.string.common_for_use_door_access_you_need_location)

    builder.setMessage(dialogMessage)
    builder.setPositiveButton(resources.getString(R.string.common_update_settings), UpdateSettingsClickListener(this))
    builder.setNegativeButton(resources.getString(R.string.common_cancel)) { dialog: DialogInterface, _: Int ->
      dialog.dismiss()
      // Cancelling also closes the screen, since access cannot work without the permission.
      finish()
    }

    // The dialog cannot be dismissed by back or an outside tap, so the user must choose to update
    // settings or cancel.
    builder.setCancelable(false)
    val dialog = builder.create()
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    builder.show()
  }

  /**
   * Nothing starts unless Bluetooth is enabled; otherwise the enable block is shown.
   */
  private fun startService() {
    if (checkBluetooth()) {
      startBeaconService()
      hideBluetoothEnableBlock()
    }
  }

  /**
   * The enable block is hidden while the permission request is pending, so it does not show over
   * the system prompt.
   */
  private fun verifyBluetoothLocationPermission() {
    if (isBluetoothLocationPermissionGranted()) {
      startService()
    } else {
      gone(binding.bluetoothEnableBlock)
      checkBluetoothAndLocationPermission()
    }
  }
}

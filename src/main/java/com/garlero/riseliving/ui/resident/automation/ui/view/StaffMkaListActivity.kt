/*
 * Shows the staff mobile-key door lists in two locked tabs, common doors and units, each backed by
 * a SchlageStaffDoorFragment, and drives the Schlage setup chain and device scan through the
 * SchlageHelper singleton. onCreate wires the view model into the helper, registers Bluetooth and
 * GPS receivers, subscribes to the EventBus, observes Schlage states, and then starts either the
 * rights fetch or the full config chain. checkBluetoothAndLocation turns Bluetooth, location and
 * permission state into an info banner; it runs on resume, on bus events and after permission
 * grants. A failed state is saved in actionToBePerformed so the retry snackbar, through
 * onContentLoadStart, resumes that step.
 */
package com.garlero.riseliving.ui.resident.automation.ui.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.SearchManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.View
import android.widget.EditText

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityStaffMkaListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.snackBar
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.common.events.list.view.adapter.EventPagerAdapter
import com.garlero.riseliving.ui.common.receiver.BluetoothBroadCastReceiver
import com.garlero.riseliving.ui.common.receiver.GPSLocationReceiver
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageHelper
import com.garlero.riseliving.ui.resident.automation.schlage.staff.SchlageStaffDoorFragment
import com.garlero.riseliving.ui.resident.automation.schlage.viewmodels.SchlageViewModel
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Constants.ConstantValues

import io.reactivex.disposables.Disposable

import timber.log.Timber

class StaffMkaListActivity : BaseActivityToolbarWithBackground(), TabLayout.OnTabSelectedListener {
    var binding: ActivityStaffMkaListBinding? = null
    private var searchViewIsExpanded: Boolean = false
    private var gpsLocationBroadcastReceiver: GPSLocationReceiver? = null
    private var bluetoothBroadcastReceiver: BluetoothBroadCastReceiver? = null
    var progressSnackbar: Snackbar? = null
    /**
     * Holds the last failed Schlage state name from the state observer; until one is stored,
     * onContentLoadStart matches no branch and a retry does nothing. It is never cleared after a
     * retry.
     */
    var actionToBePerformed = ""
    /**
     * Both fragments are created once with the activity, so the adapter and position lookups in
     * onTabReselected get the same objects; common doors are added first and sit at tab 0, units
     * at tab 1.
     */
    private val commonDoorListFragment = SchlageStaffDoorFragment.newInstance(1)
    private val unitsDoorListFragment = SchlageStaffDoorFragment.newInstance(2)
    private var tabPagerAdapter: EventPagerAdapter? = null
    var searchView: SearchView? = null
    private var disposable: Disposable? = null
    private var schlageViewModel: SchlageViewModel? = null
    private var locationService: LocationManager? = null
    private var bluetoothAdapter: BluetoothAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached, then set as the content view below so that
        // binding.root is the activity's view.
        binding = DataBindingUtil.inflate<ActivityStaffMkaListBinding>(
            layoutInflater,
            R.layout.activity_staff_mka_list,
            null,
            false
        )
        setContentView(binding?.root)
        binding?.toolbar?.let { setToolbar(it) }
        // The IntegrationHelper singleton gets the app, this activity and the data helpers before
        // any Schlage call in this method runs.
        IntegrationHelper.getInstance(this).initApp(application as App)
        IntegrationHelper.getInstance(this).updateActivityLink(this)
        IntegrationHelper.getInstance(this).initDataHelper(dbHelper, dataManager)
        schlageViewModel = ViewModelProvider(this).get(SchlageViewModel::class.java)
        // Previous state is reset and the view model is handed to the SchlageHelper singleton, so
        // the helper's steps post into the LiveData this activity observes below.
        schlageViewModel?.resetPreviousInstances()
        SchlageHelper.getInstance(applicationContext).updateSchlageViewModel(schlageViewModel)
        tabPagerAdapter = EventPagerAdapter(baseContext, supportFragmentManager)
        binding?.tlSchlageDoorTabs?.setTabTextColors(
            ContextCompat.getColor(
                baseContext,
                R.color.inactiveTabTextColor
            ),
            ContextCompat.getColor(
                baseContext,
                R.color.activeTabTextColor
            )
        )
        // With swiping locked, pages change only through tab taps.
        binding?.vpPager?.setSwipeLocked(true)
        binding?.tlSchlageDoorTabs?.visible()
        tabPagerAdapter?.addFragment(
            resources.getString(R.string.schlage_common_door_tab),
            commonDoorListFragment
        )
        tabPagerAdapter?.addFragment(
            BaseUtil.getUnitsString(
                this
            ), unitsDoorListFragment
        )
        // The tab listener is added before setupWithViewPager, which takes the tab titles from the
        // adapter's fragment titles.
        binding?.tlSchlageDoorTabs?.addOnTabSelectedListener(this)
        binding?.vpPager?.adapter = tabPagerAdapter
        binding?.tlSchlageDoorTabs?.setupWithViewPager(binding?.vpPager)

        // With location permission, Bluetooth is offered directly; otherwise the permission is
        // requested and StaffMkaListPermissionCallBack rechecks and scans on grant.
        binding?.tvEnable?.setOnClickListener {
            if (hasLocationPermission()) {
                enableBluetooth()
            } else {
                checkPermission(locationPermission, StaffMkaListPermissionCallBack(this))
            }
        }
        locationService = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // The fields are null on creation, so both receivers are registered here; onDestroy
        // unregisters them and nulls them again.
        if (bluetoothBroadcastReceiver == null) {
            bluetoothBroadcastReceiver = BluetoothBroadCastReceiver()
            val intentFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
            registerReceiver(bluetoothBroadcastReceiver, intentFilter)
        }
        if (gpsLocationBroadcastReceiver == null) {
            gpsLocationBroadcastReceiver = GPSLocationReceiver()
            val intentFilter = IntentFilter("android.location.PROVIDERS_CHANGED")
            registerReceiver(gpsLocationBroadcastReceiver, intentFilter)
        }
        // All four GPS and Bluetooth events run the same steps: try a scan (a no-op unless the
        // helper and permissions allow it), drop the progress dialog and refresh the banner. The
        // credentials-delete event closes the screen only when the revoked flag is true, and
        // finish is posted to the UI thread. An error is only logged and, by Rx rules, ends this
        // subscription.
        val observableEventBus = EventBus.events
        disposable = observableEventBus
            .subscribe({ ev ->
                Timber.d("StaffMkaListActivity - addObservableEventBus - Event : ${ev.event}")
                when (ev.event) {
                    "EVENT_LOCATION_PERMISSION" -> {
                        checkBluetoothAndLocation()
                    }

                    "EVENT_SCHLAGE_CREDENTIALS_DELETE" -> {
                        if (dataManager.isSchlageCredentialsRevoked == true)
                            runOnUiThread { finish() }
                    }

                    "event_gps_location_off" -> {
                        startSchlageSdkScan()
                        hideProgAlertDialog()
                        checkBluetoothAndLocation()
                    }

                    "event_gps_location_on" -> {
                        startSchlageSdkScan()
                        hideProgAlertDialog()
                        checkBluetoothAndLocation()
                    }

                    "event_bluetooth_on" -> {
                        startSchlageSdkScan()
                        hideProgAlertDialog()
                        checkBluetoothAndLocation()
                    }

                    "event_bluetooth_off" -> {
                        startSchlageSdkScan()
                        hideProgAlertDialog()
                        checkBluetoothAndLocation()
                    }
                }
            }, { throwable ->
                Timber.d("StaffMkaListActivity - addObservableEventBus - throwable : $throwable")
            })
        // Observers tied to this activity are removed first so that a second observe call does not
        // leave duplicate handlers on the same LiveData.
        schlageViewModel?.observeOnSchlageState()?.apply {
            if (hasActiveObservers()) {
                removeObservers(this@StaffMkaListActivity)
            }
        }
        // SchlageHelper runs the chain config -> init -> enroll -> rights -> payload -> scan and
        // posts each step's state. A failed step is kept so the retry snackbar resumes there; the
        // helper shows the error itself.
        schlageViewModel?.observeOnSchlageState()?.observe(this) { state ->
            Timber.d("StaffMkaListActivity - Schlage state : $state")
            // Only these six failure states open the retry snackbar; any other state is just
            // logged. For example, "FETCH_RIGHTS_FAILED" is stored, and tapping Retry calls
            // fetchRights, skipping the earlier steps.
            if ("INITIALIZE_FAILED" == state ||
                "GENERATE_CREDENTIALS_FAILED" == state ||
                "REGISTER_FAILED" == state ||
                "FETCH_RIGHTS_FAILED" == state ||
                "FETCH_PAYLOADS_FAILED" == state ||
                "SCANNING_FAILED" == state
            ) {
                actionToBePerformed = state
                hideProgAlertDialog()
                showSnackBar(
                    binding?.root,
                    resources.getString(R.string.schlage_something_went_wrong_tap_to_retry),
                    resources.getString(R.string.retry)
                )
            }
        }

        // A door list that could not search yet asks for the checks and the scan again.
        schlageViewModel?.observeOnStaffSchlageSdkOperation()?.observe(this) {
            checkBluetoothAndLocation()
            startSchlageSdkScan()
        }
        // Nothing starts when the revoked flag is true or null. A registered user whose expiry
        // difference is above 5 goes straight to SDK init and rights; otherwise the chain restarts
        // at config, so a difference of 3 takes the config path.
        if (dataManager.isSchlageCredentialsRevoked == false) {
            if (dataManager.isUserRegisteredOnSchlage && BaseUtil.minutesDifferenceFromCurrentTimeInMs(dataManager.getSchlageCredentialsExpiryTime) > 5) {
                SchlageHelper.getInstance(applicationContext).initializeSchlageSDK()
                SchlageHelper.getInstance(applicationContext).fetchRights()
            } else {
                SchlageHelper.getInstance(applicationContext).getSchlageConfigInfo()
            }
        }
        // Sets the tab and banner visibility for the revoked flag and rebuilds the menu.
        checkCredentialsRevokeStatus()
    }

    /**
     * Below Android 12 (S) without background-location integration, only locationPermission is
     * checked; from S on, or with that integration, the combined Bluetooth and location check
     * decides.
     */
    fun hasLocationPermission(): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && !dbHelper.isBgLocationIntegration) {
            isPermissionGranted(locationPermission)
        } else isBluetoothLocationPermissionGranted()
    }

    /**
     * A true flag hides the tabs, shadow and pager and shows the revoked text; false does the
     * reverse; null hides both, since neither comparison matches. invalidateOptionsMenu makes
     * onPrepareOptionsMenu reapply the search item's visibility.
     */
    fun checkCredentialsRevokeStatus() {
        binding?.tlSchlageDoorTabs?.setVisible(dataManager.isSchlageCredentialsRevoked == false)
        binding?.tabsShadow?.setVisible(dataManager.isSchlageCredentialsRevoked == false)
        binding?.vpPager?.setVisible(dataManager.isSchlageCredentialsRevoked == false)
        binding?.tvMobileKeyCredentialRevoked?.setVisible(dataManager.isSchlageCredentialsRevoked == true)
        invalidateOptionsMenu()
    }

    override fun onContentLoadStart() {
        super.onContentLoadStart()
        // Maps the stored failure to the step that is run again; INITIALIZE_FAILED restarts from
        // the config fetch, not from SDK init.
        when (actionToBePerformed) {
            "INITIALIZE_FAILED" -> {
                SchlageHelper.getInstance(applicationContext).getSchlageConfigInfo()
            }

            "GENERATE_CREDENTIALS_FAILED" -> {
                SchlageHelper.getInstance(applicationContext).generateCredentials()
            }

            "REGISTER_FAILED" -> {
                SchlageHelper.getInstance(applicationContext).enrollDevice()
            }

            "FETCH_RIGHTS_FAILED" -> {
                SchlageHelper.getInstance(applicationContext).fetchRights()
            }

            "FETCH_PAYLOADS_FAILED" -> {
                SchlageHelper.getInstance(applicationContext).fetchCredentialPayload()
            }

            "SCANNING_FAILED" -> {
                startSchlageSdkScan()
            }
        }
    }

    /**
     * Each keystroke posts the query to the view model's device filter; a submit is consumed with
     * no action. Focus changes keep searchViewIsExpanded in step for onSupportNavigateUp.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_menu, menu)
        var searchItem = menu.findItem(R.id.action_search)
        searchItem?.icon?.mutate()
            ?.setTint(ContextCompat.getColor(this, R.color.icon_color))

        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchItem?.let { searchView = searchItem.actionView as SearchView }
        searchView?.let {
            val searchEditText: EditText? =
                searchView?.findViewById<View>(R.id.search_src_text) as? EditText
            searchEditText?.hint = resources.getString(R.string.mka_search_doors)
            searchEditText?.setTextColor(ContextCompat.getColor(this, R.color.textColorSecondary))
            searchEditText?.setHintTextColor(ContextCompat.getColor(this, R.color.textHintColor))
            searchView?.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        }
        searchView?.setOnQueryTextFocusChangeListener { _, hasFocus ->
            searchViewIsExpanded = hasFocus
        }
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                schlageViewModel?.observeOnDeviceFilter()?.postValue(newText)
                return true
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * While the search field has focus, Up collapses the search instead of leaving the screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (searchViewIsExpanded) {
            searchView?.onActionViewCollapsed()
        } else {
            onBackPressed()
        }
        return true
    }

    /**
     * The done item is always hidden, and search shows only when the revoked flag is exactly
     * false.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        //hide done item in menu
        val menuItem = menu.findItem(R.id.action_done)
        if (menuItem != null) {
            menuItem.isVisible = false
        }
        val searchItem = menu.findItem(R.id.action_search)
        if (searchItem != null) {
            searchItem.isVisible = dataManager.isSchlageCredentialsRevoked == false
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * unregisterReceiver throws if the receiver is not registered, so each call is guarded, logged
     * and followed by nulling the field.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        IntegrationHelper.getInstance(this).removeMkaComponent()
        if (bluetoothBroadcastReceiver != null) {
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
        hideProgAlertDialog()
    }

    /**
     * Hides the banner, then runs each check in order; later failing checks overwrite the text, so
     * the last one wins. With Bluetooth off and location fine but the nearby permission missing,
     * the nearby message shows; with Bluetooth off and GPS off, the combined message shows. It
     * also refreshes bluetoothAdapter, which enableBluetooth reads, and does nothing unless the
     * flag is false.
     */
    @SuppressLint("MissingPermission")
    fun checkBluetoothAndLocation() {
        if (dataManager.isSchlageCredentialsRevoked == false) {
            binding?.clInfo?.gone()
            if ((!isForegroundLocationPermissionGranted()) || locationService?.isProviderEnabled(LocationManager.GPS_PROVIDER) == false) {
                binding?.clInfo?.visible()
                binding?.tvInfo?.text =
                    resources.getString(R.string.mobile_key_access_location_permission)
            }
            bluetoothAdapter = (getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
            if (bluetoothAdapter != null && !bluetoothAdapter!!.isEnabled) {
                binding?.clInfo?.visible()
                binding?.tvInfo?.text =
                    resources.getString(R.string.mobile_key_access_bluetooth_permission)
            }
            if (!BaseUtil.isBluetoothPermissionGranted(this)) {
                binding?.clInfo?.visible()
                binding?.tvInfo?.text =
                    resources.getString(R.string.mka_nearby_permission_android_12_higher)
            }

            if (bluetoothAdapter?.isEnabled == false && ((!isForegroundLocationPermissionGranted()) || locationService?.isProviderEnabled(
                    LocationManager.GPS_PROVIDER
                ) == false)
            ) {
                binding?.clInfo?.visible()
                binding?.tvInfo?.text =
                    resources.getString(R.string.mobile_key_access_location_and_bluetooth_permission)
            }
        }
    }

    /**
     * Acts only when checkBluetoothPermission returns true. A null or disabled adapter triggers
     * the system enable request; if that cannot start, Bluetooth settings are opened instead, and
     * a failure there is only logged.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    @SuppressLint("MissingPermission")
    fun enableBluetooth() {
        if (checkBluetoothPermission()) {
            if (bluetoothAdapter == null || bluetoothAdapter?.isEnabled == false) {
                val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        val intent = Intent()
                        intent.action = Settings.ACTION_BLUETOOTH_SETTINGS
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Not filtered by requestCode. Any non-empty all-granted result goes to enableBluetooth;
     * otherwise, while all three Bluetooth permissions can still be asked, they are requested
     * again, and if not, the app settings screen is opened.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isNotEmpty() && isRequestedPermissionGranted(grantResults)) {
            enableBluetooth()
        } else if (canAskPermission(Manifest.permission.BLUETOOTH_SCAN) && canAskPermission(
                Manifest.permission.BLUETOOTH_CONNECT
            ) && canAskPermission(Manifest.permission.BLUETOOTH_ADVERTISE)
        ) {
            checkBluetoothPermission()
        } else {
            BaseUtil.startSettingForPermission(this@StaffMkaListActivity)
        }
    }

    /**
     * The position comes from the tab, or from the pager when the tab is null; a null or
     * out-of-range position fails the range check and nothing is forwarded.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        val position = tab?.position ?: binding?.vpPager?.currentItem
        if (position in 0 until (tabPagerAdapter?.count ?: 0)) {
            val fragment = position?.let {
                tabPagerAdapter?.getFragment(
                    position
                )
            }
            fragment?.onTabReselected()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {}

    /**
     * The banner is refreshed on each resume, so permission or setting changes made elsewhere show
     * up on return.
     */
    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffMobileKeyAccess)
        checkBluetoothAndLocation()
    }

    /**
     * The snackbar stays until dismissed; its action calls onContentLoadStart to retry the stored
     * failed step.
     */
    private fun showSnackBar(view: View?, message: String = "", retryButton: String? = null) {
        progressSnackbar = view?.snackBar(
            message = message,
            length = BaseTransientBottomBar.LENGTH_INDEFINITE,
            actionLabel = retryButton,
            actionListener = {
                this.onContentLoadStart()
            }
        )
        progressSnackbar?.show()
    }

    /**
     * Searches only when the helper allows a search and IntegrationHelper reports location and
     * Bluetooth permission; otherwise it silently does nothing.
     */
    fun startSchlageSdkScan() {
        if (SchlageHelper.getInstance(applicationContext).canSchlageDeviceSearchPerformed()) {
            if (IntegrationHelper.getInstance(applicationContext).hasLocationBluetoothPermission()) {
                SchlageHelper.getInstance(applicationContext).searchDevices()
            }
        }
    }
}

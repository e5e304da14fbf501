/*
 * Lists one access-key card for each integration the property enables, and keeps the scanning
 * panel, the info banner and the start/stop button in step with Bluetooth, location and
 * notification permissions. onCreate sets up the integration helpers, the view models it shares
 * with MkaListAdapter, two system broadcast receivers and an EventBus subscription, then builds
 * the cards through addMKACard. checkBluetoothAndLocation is the central state check. It runs
 * after each card is added, on location-permission requests and on resume when cards exist, and it
 * starts or stops scanning through IntegrationHelper. checkKeysSetup decides whether the scanning
 * panel is shown, while the tvScanMode tag holds the scanning state that setScanMode turns into
 * text. Permission results, revocation callbacks and Dallanex reader callbacks all lead back into
 * these checks or into rebuilding the cards.
 */
package com.garlero.riseliving.ui.resident.automation.ui.view

import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings.ACTION_BLUETOOTH_SETTINGS
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.app.ActivityCompat

import com.dallanex.kastlesdk.ble.KSBLECallback
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel
import com.dallanex.kastlesdk.ble.model.KSBLEReaderModel
import com.stripe.android.stripe3ds2.views.ChallengeFragmentExternalSyntheticLambda0
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityKeysListBinding
import com.garlero.riseliving.dismissDialog
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnDbCacheLoadListener
import com.garlero.riseliving.isGone
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.common.receiver.BluetoothBroadCastReceiver
import com.garlero.riseliving.ui.common.receiver.GPSLocationReceiver
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.automation.blubox.BluboxHelper
import com.garlero.riseliving.ui.resident.automation.blubox.viewmodel.BluboxViewModel
import com.garlero.riseliving.ui.resident.automation.hid.HidHelper
import com.garlero.riseliving.ui.resident.automation.hid.viewModel.HidViewModel
import com.garlero.riseliving.ui.resident.automation.dallanex.DallanexHelper
import com.garlero.riseliving.ui.resident.automation.dallanex.viewModel.DallanexViewModel
import com.garlero.riseliving.ui.resident.automation.openpath.OpenPathHelper
import com.garlero.riseliving.ui.resident.automation.openpath.viewmodels.OpenPathViewModel
import com.garlero.riseliving.ui.resident.automation.salto.SaltoHelper
import com.garlero.riseliving.ui.resident.automation.salto.viewModel.SaltoViewModel
import com.garlero.riseliving.ui.resident.automation.saltoSvn.SaltoSvnHelper
import com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel.SaltoSvnViewModel
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageHelper
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice
import com.garlero.riseliving.ui.resident.automation.schlage.viewmodels.SchlageViewModel
import com.garlero.riseliving.ui.resident.automation.ui.viewModel.MkaViewModel
import com.garlero.riseliving.ui.resident.automation.vingcard.VingCardHelper
import com.garlero.riseliving.ui.resident.automation.vingcard.viewModel.VingCardViewModel
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

import io.reactivex.disposables.Disposable
import java.util.ArrayList

import org.jetbrains.anko.alert

import timber.log.Timber

/**
 * Shows one mobile-key card per enabled access integration and keeps the scan controls in step
 * with Bluetooth, location and notification state. It also receives Dallanex BLE reader callbacks
 * and forwards them to DallanexHelper.
 */
class MkaListActivity : BaseActivityToolbarWithBackground(), KSBLECallback {

    /**
     * The activity owns one view model per integration. The same instances go to MkaListAdapter in
     * onCreate, so the cards and this screen observe the same LiveData.
     */
    private val mkaViewModel: MkaViewModel by viewModels()
    private val hidViewModel: HidViewModel by viewModels()
    private val vingCardViewModel: VingCardViewModel by viewModels()
    private val saltoViewModel: SaltoViewModel by viewModels()
    private val saltoSvnViewModel: SaltoSvnViewModel by viewModels()
    private val openPathViewModel: OpenPathViewModel by viewModels()
    private val schlageViewModel: SchlageViewModel by viewModels()
    private val dallanexViewModel: DallanexViewModel by viewModels()
    private val bluboxViewModel: BluboxViewModel by viewModels()

    /**
     * Stays null until onCreate builds it, which is why later callers use safe calls or check for
     * null first.
     */
    var adapter: MkaListAdapter? = null
    private var locationService: LocationManager? = null
    /**
     * Filled only inside checkBluetoothAndLocation. Until that method has run, enableBluetooth
     * sees null and treats Bluetooth as off.
     */
    private var bluetoothAdapter: BluetoothAdapter? = null
    /**
     * Both receivers are registered in onCreate only while their field is null, and onDestroy
     * unregisters them and sets them back to null.
     */
    private var bluetoothBroadcastReceiver: BluetoothBroadCastReceiver? = null
    private var gpsLocationBroadcastReceiver: GPSLocationReceiver? = null
    private var disposable: Disposable? = null
    /**
     * Bound to the main looper, so a runnable posted here runs on the UI thread and can touch the
     * binding.
     */
    private val scanRestartHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Kept so that showNotificationPermissionDialog can dismiss the previous dialog before it
     * shows a new one.
     */
    var notificationPermissionAlertDialog: AlertDialog? = null

    /**
     * Built on first access, so whether the HID option appears is decided by the subscription
     * state at the first key click, not at activity creation.
     */
    val mkaKeyActionBottomSheet: MkaKeyOptionBottomSheetFragment by lazy {
        MkaKeyOptionBottomSheetFragment.Builder(this@MkaListActivity).apply {
            setIsHidIntegrationOption(dbHelper.isHidSubscriptionProperty())
            setActionClickListener(MkaListActivityKeyActionHandler(this@MkaListActivity))
        }.build()
    }

    /**
     * Restarts scanning for only one integration: HID when the property has an HID subscription or
     * perpetual licence, otherwise VingCard. It then marks the tag as scanning and refreshes the
     * label.
     */
    private val restartScanRunnableCode = object : Runnable {
        override fun run() {
            if (dbHelper.isHidSubscriptionOrPerpetual()) {
                HidHelper.getInstance(this@MkaListActivity).startScanning()
            } else {
                VingCardHelper.getInstance(this@MkaListActivity).startScanning()
            }
            binding.tvScanMode.tag = "TAG_SCAN_MODE_SCANNING"
            setScanMode()
            // Drops any further pending copies of this runnable from the handler, so a restart
            // that was queued more than once runs only once.
            scanRestartHandler.removeCallbacks(this)
        }
    }

    /**
     * Assigned at the start of onCreate. Every method here that touches views must run after that
     * point, or the lateinit access throws.
     */
    lateinit var binding: ActivityKeysListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityKeysListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar(binding.toolbar)
        // The helper needs the App instance, the current activity and the data sources before any
        // other helper call on this screen, so these three calls come first.
        IntegrationHelper.getInstance(this).initApp(application as App)
        IntegrationHelper.getInstance(this).updateActivityLink(this)
        IntegrationHelper.getInstance(this).initDataHelper(dbHelper, dataManager)
        // isActive returns a nullable Boolean, so the comparison with true treats null as inactive
        // and skips OpenPath setup.
        if (dataManager.isActive() == true && dbHelper.isOpenPathProperty()) {
            OpenPathHelper.getInstance(this@MkaListActivity).initializeOpenPath()
        }

        // The keys the helpers post become the cards' keys (an empty list keeps the placeholder card).
        if (dbHelper.isHidSubscriptionOrPerpetual()) {
            hidViewModel.observeOnHidKeysList()
                ?.observe(this) { if (!it.isNullOrEmpty()) adapter?.setHidVingcardKeyInfo("TYPE_HID", it); checkKeysSetup() }
        }

        if (dbHelper.isVingCardProperty()) {
            vingCardViewModel.observeOnVingcardKeysList()
                ?.observe(this, ChallengeFragmentExternalSyntheticLambda0(this, 5))
        }

        if(dbHelper.isDallanexProperty()){
            // When the Dallanex PIN screen is cancelled, the panel visibility is checked again.
            dallanexViewModel.pinScreenCancelLiveData.observe(this) { checkKeysSetup() }
        }
        mkaViewModel.observeOnMobileKeySetup().observe(this) { checkKeysSetup() }
        mkaViewModel.observeOnLocationPermissionRequest().observe(this) { checkBluetoothAndLocation() }
        mkaViewModel.observeOnMobileKeyClickEvent().observe(this) {
            // Showing a fragment that is already added throws, so repeated click events while the
            // sheet is open are ignored.
            if (!mkaKeyActionBottomSheet.isAdded) {
                mkaKeyActionBottomSheet.show(supportFragmentManager, mkaKeyActionBottomSheet.tag)
            }
        }

        binding.rvData.layoutManager = WrapContentLinearLayoutManager(this@MkaListActivity)
        // Setting every animation duration to zero makes card updates appear at once, even though
        // clearAdapterList and the add calls rebuild the list often.
        binding.rvData.itemAnimator?.changeDuration = 0
        binding.rvData.itemAnimator?.removeDuration = 0
        binding.rvData.itemAnimator?.addDuration = 0
        binding.rvData.itemAnimator?.moveDuration = 0
        adapter = MkaListAdapter(
            this@MkaListActivity,
            this@MkaListActivity,
            supportFragmentManager,
            dbHelper,
            dataManager,
            hidViewModel,
            vingCardViewModel,
            saltoViewModel,
            saltoSvnViewModel,
            openPathViewModel,
            dallanexViewModel,
            schlageViewModel,
            bluboxViewModel,
            mkaViewModel,
            this@MkaListActivity
        )
        binding.rvData.adapter = adapter

        // The location manager is needed by checkBluetoothAndLocation for its GPS-provider checks.
        // Here it is fetched after the adapter exists but before addMKACard triggers those checks.
        locationService = getSystemService(LOCATION_SERVICE) as LocationManager

        if (dbHelper.isVingCardProperty()) {
            // The message flag is cleared after the toast, so the revoked notice appears once
            // until something sets the flag again.
            if (dataManager.isShowVingCardKeyRevokedMessage() == true) {
                Toast.makeText(applicationContext,
                    resources.getString(R.string.vingcard_key_revoked), Toast.LENGTH_SHORT).show()
                dataManager.setShowVingCardKeyRevokedMessage(false)
            }
        }
        if (dbHelper.isSaltoProperty()) {
            SaltoHelper.getInstance(this@MkaListActivity).initializeClaySDK()
        }

        // Cards are added before the receivers and the bus subscription exist, so the first state
        // check runs here, inside addMKACard, once for each added card.
        addMKACard()

        if (bluetoothBroadcastReceiver == null) {
            bluetoothBroadcastReceiver = BluetoothBroadCastReceiver()
            val bluetoothBroadcastFilter =
                IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
            registerReceiver(bluetoothBroadcastReceiver, bluetoothBroadcastFilter)
        }
        if (gpsLocationBroadcastReceiver == null) {
            gpsLocationBroadcastReceiver = GPSLocationReceiver()
            val locationProviderIntentFilter = IntentFilter("android.location.PROVIDERS_CHANGED")
            registerReceiver(gpsLocationBroadcastReceiver, locationProviderIntentFilter)
        }

        // Bus events are dispatched by name in MkaListActivityEventHandler. The subscription is
        // disposed in onDestroy.
        disposable = EventBus.events.subscribe(MkaListActivityEventHandler(this)::invoke, MkaListActivityConsumer(MkaListActivityThrowableLogger))

        // initUi runs after the adapter and binding exist because it sets click listeners and may
        // show revocation toasts.
        initUi()

        intent?.let {
            // An ENABLE_BLUETOOTH extra set to true asks the user to turn Bluetooth on straight
            // away. The request is made only if checkBluetoothPermission allows it.
            if(it.getBooleanExtra("ENABLE_BLUETOOTH", false)) {
                enableBluetooth()
            }
        }
        // Runs last, so the scanning panel reflects the cards and helper states set up above.
        checkKeysSetup()
    }

    private fun onEventBusEvent(event: Any) {
        checkBluetoothAndLocation()
    }

    private fun onEventBusError(throwable: Throwable) {
        Timber.d("MkaListActivity: Error: %s", throwable.message)
    }

    /** A revoked key: the message is shown once and the cards are built again. */
    fun vingCardKeyRevoked() {
        if (dataManager.isShowVingCardKeyRevokedMessage() == true) {
            Toast.makeText(applicationContext, resources.getString(R.string.vingcard_key_revoked), Toast.LENGTH_SHORT).show()
            dataManager.setShowVingCardKeyRevokedMessage(false)
        }
        rebuildMKACards()
    }

    /**
     * Works the same way as vingCardKeyRevoked but reads and clears the HID message flag. The next
     * two methods do the same for Schlage, and for Dallanex without a message.
     */
    fun hidCredentialsRevoked() {
        if (dataManager.isNeedToShowHidKeyRevokedMsg()) {
            Toast.makeText(applicationContext, resources.getString(R.string.vingcard_key_revoked), Toast.LENGTH_SHORT).show()
            dataManager.setNeedToShowHidKeyRevokedMsg(false)
        }
        rebuildMKACards()
    }

    fun schlageCredentialsRevoked() {
        if (dataManager.isShowSchlageCredentialsRevokedMessage() == true) {
            Toast.makeText(applicationContext, resources.getString(R.string.vingcard_key_revoked), Toast.LENGTH_SHORT).show()
            dataManager.setShowSchlageCredentialsRevokedMessage(false)
        }
        rebuildMKACards()
    }

    fun dallanexAccProfileRevoked() {
        rebuildMKACards()
    }

    /**
     * The adapter is cleared first so that addMKACard starts from an empty list. checkKeysSetup
     * then recomputes the panel for the new cards.
     */
    private fun rebuildMKACards() {
        adapter?.clearAdapterList()
        addMKACard()
        checkKeysSetup()
    }

    fun mkaKeyDeleteAction() {
        Timber.d("MkaListActivity - mkaKeyDeleteAction")
        // Only a VingCard property acts on delete. For any other property the call only logs.
        if (dbHelper.isVingCardProperty()) {
            adapter?.clearAdapterList()
            // Setting the same adapter on the RecyclerView again makes it discard its current
            // views and bind all cards anew.
            binding.rvData.adapter = adapter
            addMKACard()
            // Credentials are revoked after the cards are rebuilt, so the rebuilt list comes from
            // the state before revocation, and checkKeysSetup then reads the state after it.
            IntegrationHelper.getInstance(this).revokeMobileAccessCredentials()
            checkKeysSetup()
        }
    }

    fun mkaKeyRegenerateAction() {
        Timber.d("MkaListActivity - mkaKeyRegenerateAction")
        adapter?.clearAdapterList()
        binding.rvData.adapter = adapter
        addMKACard()
        // Both HID and VingCard setup are reset here whatever the property type, unlike the delete
        // action.
        HidHelper.getInstance(this).resetHidSetup()
        VingCardHelper.getInstance(this).resetVingCardSetup()
        checkKeysSetup()
    }

    /***
     * Show MKA Card according to sub integrations
     */
    fun addMKACard() {
        // A null answer counts as not allowed. Cards are added in a fixed order, and Dallanex,
        // OpenPath and Schlage need API 23+ while Blubox needs API 26+.
        if (dataManager.isUserAllowedMobileAccess() == true) {
            if (dbHelper.isSaltoProperty()) {
                adapter?.addSaltoItem()
                binding.tvNoResults.gone()
                // Each added card triggers a full state check. With three integrations the banner
                // and scan state are therefore evaluated three times, and the last evaluation
                // wins.
                checkBluetoothAndLocation()
            }
            if (dbHelper.isSaltoSvnProperty()) {
                adapter?.addSaltoSvnItem()
                binding.tvNoResults.gone()
                checkBluetoothAndLocation()
            }
            if(dbHelper.isDallanexProperty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                adapter?.addDallanexItem()
                binding.tvNoResults.gone()
                checkBluetoothAndLocation()
            }
            if (dbHelper.isHidSubscriptionOrPerpetual()) {
                adapter?.addHidItem()
                binding.tvNoResults.gone()
                checkBluetoothAndLocation()
            }
            if (dbHelper.isVingCardProperty()) {
                adapter?.addVingCardItem()
                binding.tvNoResults.gone()
                checkBluetoothAndLocation()
            }
            if (dbHelper.isOpenPathProperty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                adapter?.addOpenPathItem()
                binding.tvNoResults.gone()
                checkBluetoothAndLocation()
            }
            if (dbHelper.isSchlageProperty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                adapter?.addSchlageItem()
                binding.tvNoResults.gone()
                checkBluetoothAndLocation()

                // The cached Schlage device list is handed to SchlageHelper through the listener,
                // as the cache returns it, including null.
                dbHelper.getCacheArrayList(
                    object : OnDbCacheLoadListener<SchlageDevice> {
                        override fun onResponse(data: ArrayList<SchlageDevice>?) {
                            SchlageHelper.getInstance(this@MkaListActivity.applicationContext)
                                .updateSchlageOnlineDeviceCacheList(data)
                        }
                    })
            }
            if (dbHelper.isBluBoxUserAndProperty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                adapter?.addBluboxItem()
                binding.tvNoResults.gone()
                checkBluetoothAndLocation()
            }
        }
        // This check sits outside the access check. A user who is not allowed mobile access still
        // gets the disabled message once the adapter has no keys.
        if ((!dbHelper.isIntegrationEnabledProperty()) || (adapter != null && !adapter!!.keysIsExist())) {
            binding.tvNoResults.text = getString(R.string.mobile_key_access_disable)
            binding.tvNoResults.visible()
        }
    }

    /**
     * Below Android 12, and without background-location integration, only the plain location
     * permission counts. In every other case the combined Bluetooth and location check decides.
     */
    fun hasLocationPermission(): Boolean = if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.S) && !dbHelper.isBgLocationIntegration()) {
        isPermissionGranted(locationPermission)
    } else {
        isBluetoothLocationPermissionGranted()
    }

    fun checkBluetoothAndLocation() {

        // The banner starts hidden each time. Each check below may show it and overwrite its text,
        // so the last failing check decides the message.
        binding.clInfo.gone()
        // Tells observers that the permission state is being checked again.
        mkaViewModel.observeOnBluetoothLocationPermission().postValue(true)

        if (!dbHelper.isIntegrationEnabledProperty()) {
            binding.tvNoResults.text = getString(R.string.mobile_key_access_disable)
            binding.tvNoResults.visible()

        } else {
            binding.tvNoResults.gone()

            var isBgLocationPermissionEnableSetting = false
            // This block applies only on Android 10 and 11, for background-location integrations
            // where foreground location is already granted.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) && dbHelper.isBgLocationIntegration() && isPermissionGranted(
                    locationPermission
                )
            ) {

                // Check location enabled or not only for Android 10 and 11.
                if (locationService != null && locationService!!.isProviderEnabled(
                        LocationManager.GPS_PROVIDER
                    )
                ) {
                    // The all-time prompt is shown only while background location is missing and
                    // has never been asked for. Once it has been asked, this screen stops
                    // prompting for it.
                    if (!isPermissionGranted(backgroundPermission) && !dataManager.isLocationBackgroundPermissionAsked()) {
                        binding.btnModeOpens.alpha = 0.5f
                        binding.btnModeOpens.isEnabled = false
                        binding.clInfo.visible()
                        binding.tvInfo.text = resources.getString(R.string.mobile_key_access_location_permission_all_time)
                        isBgLocationPermissionEnableSetting = true
                    }
                }
            }

            // Below Android 12, a missing location permission shows the location banner unless the
            // all-time prompt already applies. A GPS provider that is off shows the banner on any
            // version. For example, on Android 10 with GPS off, the banner appears even though the
            // permission is granted.
            if (((Build.VERSION.SDK_INT < Build.VERSION_CODES.S) && !isBgLocationPermissionEnableSetting && !isPermissionGranted(
                    locationPermission
                )) || (locationService != null && !locationService!!.isProviderEnabled(
                    LocationManager.GPS_PROVIDER
                ))
            ) {
                binding.btnModeOpens.alpha = 0.5f
                binding.btnModeOpens.isEnabled = false
                binding.clInfo.visible()
                // For background-location integrations on Android 10 and later, the text depends
                // on GPS: with GPS on, the failure must come from the permission, so the Android
                // 10+ wording is used. With GPS off, the generic location text is used.
                binding.tvInfo.text = if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) && dbHelper.isBgLocationIntegration()) {
                    if (locationService != null && locationService!!.isProviderEnabled(
                            LocationManager.GPS_PROVIDER
                        )
                    ) {
                        resources.getString(R.string.mka_location_permission_android_10_higher)
                    } else {
                        resources.getString(R.string.mobile_key_access_location_permission)
                    }
                } else {
                    resources.getString(R.string.mobile_key_access_location_permission)
                }
            }

            val bluetoothManager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
            // The adapter is read again on every check, so enableBluetooth later sees the current
            // device adapter.
            bluetoothAdapter = bluetoothManager.adapter

            if (bluetoothAdapter != null && !bluetoothAdapter!!.isEnabled) {
                //Bluetooth turned off
                binding.btnModeOpens.alpha = 0.5f
                binding.btnModeOpens.isEnabled = false
                binding.clInfo.visible()
                binding.tvInfo.text = resources.getString(R.string.mobile_key_access_bluetooth_permission)
            }

            // On Android 12 and later, missing nearby-devices permission or missing location
            // permission replaces any earlier message with the nearby-permission text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && (!BaseUtil.isBluetoothPermissionGranted(this) || !isPermissionGranted(locationPermission))
            ) {
                binding.btnModeOpens.alpha = 0.5f
                binding.btnModeOpens.isEnabled = false
                binding.clInfo.visible()
                binding.tvInfo.text = resources.getString(R.string.mka_nearby_permission_android_12_higher)
            }

            // When Bluetooth is off, the Bluetooth-only text from above is kept only if location
            // is fully fine. Otherwise it becomes the combined location-and-Bluetooth text. For
            // example, on Android 11 with the all-time prompt shown and Bluetooth off, the text
            // ends up as the combined message.
            if (bluetoothAdapter != null && !bluetoothAdapter!!.isEnabled) {

                //Bluetooth turned off
                if (!isBgLocationPermissionEnableSetting && isForegroundLocationPermissionGranted() && !(locationService != null && !locationService!!.isProviderEnabled(
                        LocationManager.GPS_PROVIDER
                    )
                            )
                ) {
                } else {
                    binding.btnModeOpens.alpha = 0.5f
                    binding.btnModeOpens.isEnabled = false
                    binding.clInfo.visible()
                    binding.tvInfo.text = resources.getString(R.string.mobile_key_access_location_and_bluetooth_permission)
                }
            }

            // Any banner except the all-time prompt stops scanning and dims the button. The
            // all-time prompt still lets scanning run, because foreground location and GPS are
            // already fine in that case.
            if (binding.clInfo.isVisible()) {
                if (binding.tvInfo.text != resources.getString(R.string.mobile_key_access_location_permission_all_time)) {
                    binding.btnStartStopScanning.visible()
                    binding.btnStartStopScanning.alpha = 0.6F
                    binding.btnStartStopScanning.isClickable = false
                    IntegrationHelper.getInstance(this).stopScanning()
                    binding.tvScanMode.tag = "TAG_SCAN_MODE_NOT_SCANNING"
                    setScanMode()
                } else {
                    binding.btnStartStopScanning.visible()
                    binding.btnStartStopScanning.alpha = 1F
                    binding.btnStartStopScanning.isClickable = true
                    IntegrationHelper.getInstance(this).startScanning()
                    binding.tvScanMode.tag = "TAG_SCAN_MODE_SCANNING"
                    setScanMode()
                }
            } else {
                binding.btnStartStopScanning.visible()
                binding.btnStartStopScanning.alpha = 1F
                binding.btnStartStopScanning.isClickable = true
                IntegrationHelper.getInstance(this).startScanning()
                binding.tvScanMode.tag = "TAG_SCAN_MODE_SCANNING"
                setScanMode()
            }

            // The notification prompt on Android 13 and later is only informational. It appears
            // when no other banner is shown, and scanning has already started by this point.
            if (binding.clInfo.isGone()) {
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) && !isPermissionGranted(
                        postNotificationPermission
                    )
                ) {
                    binding.clInfo.visible()
                    binding.tvInfo.text = resources.getString(R.string.mobile_key_access_notification_permission)
                }
            }
        }
    }

    override fun initUi() {
        Timber.d("MkaListActivity:: initUi ${dbHelper.isIntegrationEnabledProperty()} -- ${dataManager.isUserWantsUseMobileAccess()}")
        // isUserWantsUseMobileAccess is nullable, so only an explicit false triggers the setup
        // check. Null skips it.
        if(dbHelper.isIntegrationEnabledProperty() && dataManager.isUserWantsUseMobileAccess() == false){
            IntegrationHelper.getInstance(this).checkIntegrationSetup()
        }
        if (dbHelper.isVingCardProperty()) {
            val isVingcardKeyWasRevoked = dataManager.isVingCardKeyWasRevoked()
            // A toast needs both the revoked state and the still-unshown flag. Clearing the flag
            // keeps it from repeating on the next initUi.
            if (isVingcardKeyWasRevoked == true) {
                if (dataManager.isShowVingCardKeyRevokedMessage() == true) {
                    Toast.makeText(applicationContext,
                        resources.getString(R.string.vingcard_key_revoked),
                        Toast.LENGTH_SHORT).show()
                    dataManager.setShowVingCardKeyRevokedMessage(false)
                }
            }
        }

        if (dbHelper.isHidSubscriptionProperty()) {
            if (dataManager.isHidCardRevoked() && dataManager.isNeedToShowHidKeyRevokedMsg()) {
                Toast.makeText(applicationContext,
                    resources.getString(R.string.vingcard_key_revoked), Toast.LENGTH_SHORT)
                    .show()
                dataManager.setNeedToShowHidKeyRevokedMsg(false)
            }
        }

        if (dbHelper.isSchlageProperty()) {
            val isSchlageCredentialsRevoked = dataManager.isSchlageCredentialsRevoked()
            if (isSchlageCredentialsRevoked == true && dataManager.isShowSchlageCredentialsRevokedMessage() == true) {
                Toast.makeText(applicationContext, resources.getString(R.string.vingcard_key_revoked), Toast.LENGTH_SHORT).show()
                dataManager.setShowSchlageCredentialsRevokedMessage(false)
            }
        }

        binding.tvEnable.setOnClickListener {
            checkBluetoothAndLocationPermission()
        }
        // The tag is the only record of the scanning state. The button flips it, and setScanMode
        // shows the matching label.
        binding.btnStartStopScanning.setOnClickListener {
            if (binding.tvScanMode.tag == "TAG_SCAN_MODE_SCANNING") {
                IntegrationHelper.getInstance(this).stopScanning()
                binding.tvScanMode.tag = "TAG_SCAN_MODE_NOT_SCANNING"
            } else {
                IntegrationHelper.getInstance(this).startScanning()
                binding.tvScanMode.tag = "TAG_SCAN_MODE_SCANNING"
            }
            setScanMode()
        }
        // These three checks only warn about OS limits or registration. They do not change the
        // cards.
        checkDallanexOsVersion()
        checkSchlageOsVersion()
        checkOpenPathOsVersion()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentMobileKeyAccess)
        // Re-checks permissions after returning from settings and registers the Dallanex reader
        // callback, but only when at least one key card exists.
        if (adapter != null && adapter!!.keysIsExist()) {
            checkBluetoothAndLocation()
            DallanexHelper.getInstance(this@MkaListActivity).checkDallanexIntegration()
            // The reader callback is registered on resume and unregistered in onDestroy, so
            // Dallanex reader events reach this activity only while it has cards.
            DallanexHelper.getInstance(this@MkaListActivity.applicationContext).getDallanexReaderInteractor()?.registerReaderCallback(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops bus events from reaching an activity that is being destroyed.
        disposable?.dispose()
        adapter?.removeSubscription()
        IntegrationHelper.getInstance(this).removeMkaComponent()
        if (bluetoothBroadcastReceiver != null) {
            // unregisterReceiver throws if the receiver is not registered, so the exception is
            // caught and the field is still cleared.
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
        DallanexHelper.getInstance(this@MkaListActivity.applicationContext).getDallanexReaderInteractor()?.unregisterReaderCallback()
    }

    private fun setScanMode() {
        // Without the combined location and Bluetooth permission, the label always reads not
        // scanning, whatever the tag says.
        val hasLocationBluetoothPermission = IntegrationHelper.getInstance(this).hasLocationBluetoothPermission()
        if (hasLocationBluetoothPermission) {
            if (binding.tvScanMode.tag == "TAG_SCAN_MODE_SCANNING") {
                binding.tvScanMode.text = getString(R.string.scanning)
            } else {
                binding.tvScanMode.text = getString(R.string.not_scanning)
            }
        } else {
            binding.tvScanMode.text = getString(R.string.not_scanning)
        }
    }

    fun checkDallanexOsVersion() {
        //show alert if min OS is not satisfying for dallanex
        if (dataManager.isUserAllowedMobileAccess() == true) {
            // Below Android 6 addMKACard leaves out the Dallanex card, and this snackbar explains
            // why it is missing.
            if (dbHelper.isDallanexProperty() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                displaySnackBarAction(resources.getString(R.string.integration_min_os_error,
                    resources.getString(R.string.dallanex_label)))
            }
        }

        // Warns whenever a Dallanex property has a null or empty user GUID, whether or not mobile
        // access is allowed.
        if(dbHelper.isDallanexProperty()){
            if(dataManager.getDallanexUserGUID().isNullOrEmpty()){
                showSnackBarMessage(resources.getString(R.string.dallanex_user_not_registered))
            }
        }
    }

    /**
     * Decides whether the scanning panel is shown. It is shown when at least one enabled
     * integration reports a usable key or an active service. When mobile access is not allowed,
     * the panel is left as it was.
     */
    fun checkKeysSetup() {
        if (dataManager.isUserAllowedMobileAccess() == true) {
            var isIntegrationSetup = false

            if (dbHelper.isHidSubscriptionOrPerpetual()) {
                if (adapter?.getAdapterList()?.isNotEmpty() == true) {
                    // HID counts as set up when any card in the list carries a mobile key.
                    if (adapter?.getAdapterList()!!.any { it.mobileKey != null }) {
                        isIntegrationSetup = true
                    }
                }
            }
            if (dbHelper.isVingCardProperty()) {
                val adapterList = adapter?.getAdapterList()
                if (adapterList != null) {
                    val hasMobileKey = adapterList.any { it.mobileKey != null }
                    // Unlike the other checks, this one assigns the result directly. When VingCard
                    // credentials are saved and no card has a key, an earlier true from HID
                    // becomes false again.
                    if (dataManager.isVingCardCredentialsSaved()) {
                        isIntegrationSetup = hasMobileKey
                    }
                }
            }

            if (dbHelper.isSaltoProperty()) {
                // isEmpty() == false is true only for non-null, non-empty key data, so a null
                // result leaves the flag unchanged.
                if (SaltoHelper.getInstance(this).getSaltoMkeyData()?.isEmpty() == false) {
                    isIntegrationSetup = true
                }
            }

            if (dbHelper.isSaltoSvnProperty()) {
                if (dbHelper.canShowSaltoSvnRemoteLocks()) {
                    if (SaltoSvnHelper.getInstance(this).getSaltoMkeyData()?.isEmpty() == false) {
                        isIntegrationSetup = true
                    }
                }
            }

            if (dbHelper.isBluboxProperty()) {
                // An active Blubox scan counts as set up. The label switches to scanning only
                // while the helper reports scan progress.
                if (BluboxHelper.getInstance(this).isBluboxScanning) {
                    isIntegrationSetup = true
                    if (BluboxHelper.getInstance(this).getBluboxCurrentState() == "SCANNING_PROGRESS") {
                        binding.tvScanMode.tag = "TAG_SCAN_MODE_SCANNING"
                        setScanMode()
                    }
                }
            }

            if (dbHelper.isOpenPathProperty()){
                if (OpenPathHelper.getInstance(this).isOpenPathServiceStarted()){
                    isIntegrationSetup = true
                }
            }

            if(dbHelper.isSchlageProperty()){
                // Schlage is consulted only when nothing else has been found set up, so its state
                // can change the scan tag only in that case. A success or failure state sets the
                // tag to not scanning, a progress state sets it to scanning, and any other state
                // leaves everything unchanged.
                if(!isIntegrationSetup) {
                    when (SchlageHelper.getInstance(this).schlageState) {
                        "SCANNING_SUCCESS" -> {
                            isIntegrationSetup = true
                            binding.tvScanMode.tag = "TAG_SCAN_MODE_NOT_SCANNING"
                            setScanMode()
                        }
                        "SCANNING_PROGRESS" -> {
                            isIntegrationSetup = true
                            binding.tvScanMode.tag = "TAG_SCAN_MODE_SCANNING"
                            setScanMode()
                        }
                        "SCANNING_FAILED" -> {
                            isIntegrationSetup = true
                            binding.tvScanMode.tag = "TAG_SCAN_MODE_NOT_SCANNING"
                            setScanMode()
                        }
                    }
                }
            }

            if (isIntegrationSetup) {
                binding.clScanningView.visible()
            } else {
                binding.clScanningView.gone()
            }
        }
    }

    fun checkOpenPathOsVersion() {
        if (dataManager.isUserAllowedMobileAccess() == true) {
            if (dbHelper.isOpenPathProperty()) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    displaySnackBarAction(resources.getString(R.string.integration_min_os_error,
                            resources.getString(R.string.openpath_label)))
                }
            }
        }
    }

    fun checkSchlageOsVersion() {
        if (dataManager.isUserAllowedMobileAccess() == true) {
            if (dbHelper.isSchlageProperty()) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    displaySnackBarAction(resources.getString(R.string.integration_min_os_error,
                        resources.getString(R.string.schlage_label)))
                }
            }
        }
    }

    /**
     * BLE reader callbacks from the Kastle SDK are handed to the application-wide DallanexHelper.
     */
    override fun onError(ksbleReaderErrorModel: KSBLEReaderErrorModel?) {
        DallanexHelper.getInstance(this@MkaListActivity.applicationContext).onError(ksbleReaderErrorModel)
    }

    override fun onBLEReaderScan(ksbleReaderModel: KSBLEReaderModel?) {
        DallanexHelper.getInstance(this@MkaListActivity.applicationContext).onBLEReaderScan(ksbleReaderModel)
    }

    override fun onReaderProcessUpdate(ksbleReaderModel: KSBLEReaderModel?) {

    }

    override fun notifyState(ksbleReaderErrorModel: KSBLEReaderErrorModel?) {
    }

    override fun onReaderUnlocked(ksbleReaderModel: KSBLEReaderModel?) {
        // The interface's default implementation runs before the helper is told about the unlock.
        super.onReaderUnlocked(ksbleReaderModel)
        DallanexHelper.getInstance(this@MkaListActivity.applicationContext).onReaderUnlocked(ksbleReaderModel)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Dallanex's own request code and 1002 are forwarded to the Dallanex view model whether or not
        // permission was granted.
        if (requestCode == DallanexHelper.getInstance(this).dallanexPermissionRequestCode || requestCode == 1002) {
            Timber.d("onRequestPermissionsResult Called, getDallanexPermissionRequestCode: $requestCode")
            dallanexViewModel.observeOnDallanexPermissionResult().postValue(true)
        } else {
            when (requestCode) {
                11 -> {
                    // Code 11 needs at least three results. Only when all three are granted does
                    // the flow move on, either to ask for location or to turn on Bluetooth and
                    // tell OpenPath and Schlage to restart scanning.
                    if (grantResults.isNotEmpty() && permissions.size > 2) {
                        if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED
                            && grantResults[2] == PackageManager.PERMISSION_GRANTED
                        ) {
                            if (!isPermissionGranted(locationPermission)) {
                                checkLocationPermission()
                            } else {
                                // Enable Bluetooth
                                enableBluetooth()
                                // Check for Bluetooth and Location
                                checkBluetoothAndLocation()
                                openPathViewModel.observeOnOpenPathState().postValue("RESTART_SCANNING")
                                schlageViewModel.observeOnSchlageState().postValue("RESTART_SCANNING")
                            }
                        } else if (canAskPermission(android.Manifest.permission.BLUETOOTH_SCAN) && canAskPermission(android.Manifest.permission.BLUETOOTH_CONNECT) && canAskPermission(android.Manifest.permission.BLUETOOTH_ADVERTISE)) {
                            checkBluetoothPermission()
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !checkBluetoothPermission()) {
                            BaseUtil.startSettingForPermission(this)
                        } else {
                            checkBluetoothAndLocationPermission()
                        }
                    }
                }

                10 -> {
                    // Code 10 with two or more results proceeds when either of the first two is
                    // granted, for example fine or coarse location.
                    if (grantResults.isNotEmpty() && permissions.size > 1) {
                        if (isPermissionGranted(permissions[0]) || isPermissionGranted(permissions[1])) {
                            // Enable Bluetooth
                            enableBluetooth()
                            // Check for Bluetooth and Location
                            checkBluetoothAndLocation()
                            openPathViewModel.observeOnOpenPathState().postValue("RESTART_SCANNING")
                            schlageViewModel.observeOnSchlageState().postValue("RESTART_SCANNING")
                        }
                    } else if (grantResults.isNotEmpty() && isPermissionGranted(permissions[0])) {
                        if (checkBluetoothPermission()) {

                            // Enable Bluetooth
                            enableBluetooth()
                            // Check for Bluetooth and Location
                            checkBluetoothAndLocation()
                            openPathViewModel.observeOnOpenPathState().postValue("RESTART_SCANNING")
                            schlageViewModel.observeOnSchlageState().postValue("RESTART_SCANNING")
                        }
                    } else if (permissions.isNotEmpty() && !isPermissionGranted(permissions[0])) {
                        // A denial is followed up only while the system would still show a
                        // rationale. After a denial with do-not-ask-again, nothing happens here.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                            Timber.d("MkaListActivity - Inside the condition, permissions[0]: ${permissions[0]}")
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !checkBluetoothPermission()) {
                                BaseUtil.startSettingForPermission(this)
                            } else {
                                checkBluetoothAndLocationPermission()
                            }
                        }
                    }
                }

                14 -> {
                    // If notifications are granted, the banner is re-evaluated. Otherwise the app
                    // asks again while a rationale is allowed, and after a final denial it stops
                    // asking and points the user to settings.
                    if (grantResults.isNotEmpty() && isRequestedPermissionGranted(grantResults)) {
                        checkBluetoothAndLocation()
                    } else {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, postNotificationPermission)) {
                            ActivityCompat.requestPermissions(this, arrayOf(postNotificationPermission), 14)
                        } else {
                            dataManager.setCanAskNotificationPermission(false)
                            showNotificationPermissionDialog()
                        }
                    }
                }
            }
        }
    }

    fun enableBluetooth() {
        if (checkBluetoothPermission()) {
            // A null adapter is treated the same as Bluetooth being off, so the enable request is
            // still sent.
            if (bluetoothAdapter == null || !bluetoothAdapter!!.isEnabled) {
                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                try {
                    // If the system enable dialog cannot be started, the Bluetooth settings screen
                    // is tried instead. Failures of either are only printed.
                    startActivity(enableBtIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        val intent = Intent()
                        intent.action = ACTION_BLUETOOTH_SETTINGS
                        startActivity(intent)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }
    }

    private fun showNotificationPermissionDialog() {
        // A dialog is never shown while the activity is finishing.
        if (!isFinishing) {
            notificationPermissionAlertDialog?.dismissDialog()
            // The new dialog is kept in the field so that the next call can dismiss it first. Only
            // one notification dialog is open at a time.
            notificationPermissionAlertDialog = alert(resources.getString(R.string.mobile_key_access_notification_permission_alert_message),
                resources.getString(R.string.mobile_key_access_notification_permission_alert_title)) {
                positiveButton(resources.getString(R.string.common_settings)) {
                    BaseUtil.startSettingForPermission(this@MkaListActivity)
                }
                negativeButton(resources.getString(R.string.common_not_now)) {
                    it.dismiss()
                }
            }
                .show() as AlertDialog
        }
    }
}

/*
 * Runs a beacon-scanning Android service that tracks which beacons are nearby and reports each
 * arrival and departure to DoorAccessRepository. onStartCommand configures and binds the AltBeacon
 * BeaconManager. Binding triggers onBeaconServiceConnect, which starts monitoring and ranging a
 * wildcard region. Each ranging pass goes to didRangeBeaconsInRegion, which posts the raw list on
 * EventBus for beacon screens and updates the shared beaconsList, using timestamps to decide when
 * a missed beacon counts as gone. onCreate sets up the foreground notification and event
 * subscription, onTaskRemoved persists beaconsList through dbHelper, and onDestroy undoes the
 * scanning setup and releases every registration.
 */
package com.garlero.riseliving.ui.common.beacon

import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.os.RemoteException
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.doorAccess.ActiveBeacon
import com.garlero.riseliving.ui.common.doorAccess.DoorAccessActivity
import com.garlero.riseliving.ui.common.doorAccess.repository.DoorAccessRepository
import com.garlero.riseliving.ui.common.launch.LaunchActivity
import com.garlero.riseliving.ui.common.receiver.BluetoothBroadCastReceiver
import com.garlero.riseliving.ui.common.receiver.GPSLocationReceiver
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.FlavorUtil
import com.garlero.riseliving.utils.TimeUtil
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.BeaconParser
import org.altbeacon.beacon.InternalBeaconConsumer
import org.altbeacon.beacon.MonitorNotifier
import org.altbeacon.beacon.RangeNotifier
import org.altbeacon.beacon.Region
import timber.log.Timber

/**
 * Hilt injects dataManager and dbHelper through the generated Hilt_RiseBeaconService base, so they
 * can be used once super.onCreate() has returned. The class implements the AltBeacon consumer and
 * notifier interfaces, so it receives both the connection callback and the scan results itself.
 */
@AndroidEntryPoint(Service::class)
class RiseBeaconService : Hilt_RiseBeaconService(), InternalBeaconConsumer,
    MonitorNotifier, RangeNotifier {

    //----------------------------------------------------------------------------------------------
    //              -------region declarations------
    //----------------------------------------------------------------------------------------------

    private var beaconManager: BeaconManager? = null
    /**
     * Used only in onTaskRemoved, where it is passed to BeaconHelper.checkBeaconService.
     */
    @Inject
    lateinit var dataManager: DataManager
    /**
     * Persists beaconsList asynchronously when the task is removed.
     */
    @Inject
    lateinit var dbHelper: DBHelper
    /**
     * Created in onCreate and recreated in onTaskRemoved if it is null. Every entry and exit
     * report goes through its addNearbyBeacon.
     */
    var doorAccessRepository: DoorAccessRepository? = null
    /**
     * Stays null below API 26 because only the Oreo branch of onCreate builds it, so
     * builder?.build() in onStartCommand then yields null.
     */
    private var builder: NotificationCompat.Builder? = null
    /**
     * Starts at 0. The first onCreate therefore sees 1101 != 0 and cancels id 0 before recording
     * 1101.
     */
    private var lastShownNotificationId = 0
    /**
     * Both receivers are registered once by addBluetoothAndLocationReceiver and released and
     * nulled in onDestroy.
     */
    private var bluetoothBroadcastReceiver: BluetoothBroadCastReceiver? = null
    private var gpsLocationBroadcastReceiver: GPSLocationReceiver? = null
    /**
     * EventBus subscription from onCreate. It is disposed in onDestroy so the lambda stops writing
     * to beaconsList.
     */
    private var disposable: Disposable? = null

    //----------------------------------------------------------------------------------------------
    //                          ----endregion declarations----
    //----------------------------------------------------------------------------------------------

    //----------------------------------------------------------------------------------------------
    //          ------region companion object and  constant variables------
    //----------------------------------------------------------------------------------------------
    companion object {
        /**
         * Layout expressions passed to BeaconParser.setBeaconLayout in onStartCommand. Each one
         * lets the scanner recognise one advertisement format.
         */
        const val IBEACON_LAYOUT = "m:0-3=4c000215,i:4-19,i:20-21,i:22-23,p:24-24"
        const val EDDYSTONE_UID_LAYOUT = "s:0-1=feaa,m:2-2=00,p:3-3:-41,i:4-13,i:14-19"
        const val EDDYSTONE_URL_LAYOUT = "s:0-1=feaa,m:2-2=10,p:3-3:-41,i:4-21v"
        const val EDDYSTONE_TLM_LAYOUT = "x,s:0-1=feaa,m:2-2=20,d:3-3,d:4-5,d:6-7,d:8-11,d:12-15"
    }
    //----------------------------------------------------------------------------------------------
    //                          ----endregion companion object----
    //----------------------------------------------------------------------------------------------

    //----------------------------------------------------------------------------------------------
    //          ------region BeaconConsumer interface methods------
    //----------------------------------------------------------------------------------------------
    override fun onBeaconServiceConnect() {
        Timber.d("RiseBeaconService - onBeaconServiceConnect - beacon service connect")
        // Clearing the notifiers before adding this keeps a repeated connection from registering
        // the service twice and getting every callback doubled.
        beaconManager?.removeAllMonitorNotifiers()
        beaconManager?.removeAllRangeNotifiers()
        beaconManager?.addMonitorNotifier(this)
        beaconManager?.addRangeNotifier(this)
        try {
            // region has no identifiers, so monitoring and ranging cover every beacon the parsers
            // can decode. A RemoteException from the bound scanner is only printed.
            beaconManager?.startMonitoring(region)
            beaconManager?.startRangingBeacons(region)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }
    //----------------------------------------------------------------------------------------------
    //                          ----endregion BeaconConsumer interface methods----
    //----------------------------------------------------------------------------------------------

    private val region = Region("backgroundRegion", null, null, null)

    //----------------------------------------------------------------------------------------------
    //          ------region MonitorNotifier ,RangeNotifier and BeaconConsumer interface methods------
    //----------------------------------------------------------------------------------------------
    override fun didDetermineStateForRegion(state: Int, region: Region) {
        // Ranging is restarted whatever the state is, whether inside or outside, so scan results
        // keep flowing after each monitoring transition.
        beaconManager?.startRangingBeacons(region)
        Timber.d("RiseBeaconService - didDetermineStateForRegion - I have just switched from seeing/not seeing beacons: $state, region: $region")
    }

    override fun didEnterRegion(region: Region) {
        // Entry into the wildcard region means some beacon was seen, so ranging is started to
        // learn which ones.
        beaconManager?.startRangingBeacons(region)
        Timber.d("RiseBeaconService - didEnterRegion - I just saw an beacon for the first time!")
    }

    override fun didExitRegion(region: Region) {
        try {
            // Stopping ranging ends didRangeBeaconsInRegion calls. The empty list posted next
            // tells EventBus listeners that no beacons are in view.
            beaconManager?.stopRangingBeacons(region)
            EventBus.passEvent(Event().getBeaconsEvent(ArrayList()))
        } catch (e: RemoteException) {
            Timber.d("RiseBeaconService - didExitRegion - RemoteException: ${e.printStackTrace()}")
            e.printStackTrace()
        }
        Timber.d("RiseBeaconService - didExitRegion - I no longer see an beacon")
    }

    /**
     * Called after each scan cycle with the beacons decoded in that cycle. An empty collection
     * means the cycle saw nothing. beaconsList survives between calls and is the only record of
     * what has already been reported to the repository.
     */
    override fun didRangeBeaconsInRegion(beacons: Collection<Beacon>, region: Region) {
        if (beacons.isNotEmpty()) {
            // While DoorAccessActivity is in front, the list is only forwarded and the method
            // returns early, so no entry or exit is tracked or reported during that time.
            if (LaunchActivity.isAppActive() && (applicationContext as App).currentActivity != null
                       &&(applicationContext as App).currentActivity is DoorAccessActivity) {
                EventBus.passEvent(Event().getBeaconsEvent(beacons.toMutableList()))
                return
            }

            // The host activities receive the list only when no fragment is visible or the
            // booking-details fragment is shown. Other screens get nothing, but tracking below
            // still runs.
            val activity = (applicationContext as? App)?.currentActivity
            if (LaunchActivity.isAppActive() && (applicationContext as App).currentActivity != null) {
                // Screens that show nearby beacons get the ranged list as well
                if (activity is ResidentHostActivity && activity.currentVisibleFragment.let { it == null || it is ReservationsBookingDetailsFragment }) {
                    EventBus.passEvent(Event().getBeaconsEvent(beacons.toMutableList()))
                } else if (activity is StaffHostActivity && activity.currentVisibleFragment.let { it == null || it is ReservationsBookingDetailsFragment }) {
                    EventBus.passEvent(Event().getBeaconsEvent(beacons.toMutableList()))
                }
            }
            // Each beacon is converted to an ActiveBeacon. Beacons with fewer than three
            // identifiers are skipped, and an exception for one beacon drops only that beacon.
            val beaconsTempList = ArrayList<ActiveBeacon>()
            beacons.forEach {
                try{
                if (it.identifiers.size >= 3) {
                    val activeBeaconsDTO = ActiveBeacon().apply {
                        uuid = it.id1.toString()
                        // toInt() on id2 and id3 can throw. That is why the conversion sits inside
                        // try, so one bad beacon does not abort the whole pass.
                        major = it.id2.toInt()
                        minor = it.id3.toInt()
                    }
                    beaconsTempList.add(activeBeaconsDTO)
                }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            // With nothing tracked yet, every converted beacon is a new arrival.
            if (beaconsList.isEmpty()) {
                addNearBeacon(beaconsTempList)
            } else {
                // Missed beacons tracked for 15 minutes or more are reported as left and dropped
                for (i in beaconsList.size - 1 downTo 0) {
                    // contains relies on ActiveBeacon equality between a fresh conversion and the
                    // stored entry. Iterating from the end means removeAt(i) does not shift
                    // entries that are still to be visited.
                    if (!beaconsTempList.contains(beaconsList[i])) {
                        // The first miss stamps exitTime, and later misses keep that stamp because
                        // the check only fills an empty value.
                        if (beaconsList[i].exitTime.isNullOrEmpty()) {
                            beaconsList[i].exitTime = TimeUtil.getCurrentTimeStringInPropertyTimeZone("UTC")
                        }
                        // The 15-minute test measures from beaconInRangeTime (first sighting), not
                        // from exitTime. For example, a beacon first seen at 10:00 and missed at
                        // 10:05 stays tracked, but if it is missed again at 10:16 it is reported
                        // with false and removed. A null beaconInRangeTime keeps the entry
                        // forever.
                        beaconsList[i].beaconInRangeTime?.let { beaconInRangeTime ->
                            if (BaseUtil.differenceFromPastTimeToCurrentInMinute(beaconInRangeTime.toLong()) >= 15) {
                                doorAccessRepository?.addNearbyBeacon(
                                    beaconsList[i],
                                    false,
                                    mutableBeaconData
                                )
                                // The exit is reported before removal because the call needs the
                                // tracked entry itself.
                                beaconsList.removeAt(i)
                            }
                        }
                    } else {
                        // A beacon seen again clears its exit stamp, so a later miss starts a new
                        // exitTime.
                        beaconsList[i].exitTime = ""
                    }
                }
                // Runs after the loop, so beacons removed above and then seen again come back as
                // new arrivals with a fresh beaconInRangeTime.
                addNearBeacon(beaconsTempList)
            }
        } else {
            // An empty scan ages out every tracked beacon.
            for (i in beaconsList.size - 1 downTo 0) {
                // This is the same ageing rule as the non-empty branch, except every entry counts
                // as missed, so nothing gets its exitTime cleared.
                if (beaconsList[i].exitTime.isNullOrEmpty()) {
                    beaconsList[i].exitTime = TimeUtil.getCurrentTimeStringInPropertyTimeZone("UTC")
                }
                // Entries whose first sighting is at least 15 minutes old are reported with false
                // and dropped, and younger ones only keep their exit stamp.
                beaconsList[i].beaconInRangeTime?.let {
                    if (BaseUtil.differenceFromPastTimeToCurrentInMinute(it.toLong()) >= 15) {
                        doorAccessRepository?.addNearbyBeacon(
                            beaconsList[i],
                            false,
                            mutableBeaconData
                        )
                        beaconsList.removeAt(i)
                    }
                }
            }
        }
    }
    //----------------------------------------------------------------------------------------------
    //                          ----endregion MonitorNotifier, RangeNotifier, BeaconConsumer interface methods----
    //----------------------------------------------------------------------------------------------

    //----------------------------------------------------------------------------------------------
    //          ------region Service override methods------
    //----------------------------------------------------------------------------------------------
    var beaconsList = ArrayList<ActiveBeacon>()

    /**
     * Subscribes to EventBus, prepares the LiveData used by the repository calls, and on API 26
     * and above promotes the service to the foreground with a notification that has a stop action.
     */
    override fun onCreate() {
        super.onCreate()
        // Only the "event_active_beacons" case is handled, and other events are ignored.
        disposable =
            EventBus.events.subscribe { event ->
                when {
                    event.event == "event_active_beacons" -> {
                        event.activeBeacon?.let {
                            // A supplied list is adopted only while nothing is tracked, so a list
                            // in progress is never replaced. The list object itself is assigned,
                            // not copied.
                            if(beaconsList.isEmpty()){
                                beaconsList = it
                            }
                        }
                    }
                }
            }

        // This replaces the instance made by the property initializer before any observer is
        // attached, so onDestroy removes the observer from the same instance.
        mutableBeaconData = MutableLiveData()
        doorAccessRepository = DoorAccessRepository()
        // observeForever keeps the LiveData active without a lifecycle owner, which is why
        // onDestroy must remove activeBeaconDataObserver.
        mutableBeaconData.observeForever(activeBeaconDataObserver)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created on first use and reused afterwards, and IMPORTANCE_LOW
            // applies only when it is created.
            builder = getNotificationBuilder(
                "RISE_BEACON.CHANNEL_ID_FOREGROUND",
                NotificationManager.IMPORTANCE_LOW
            )
            builder!!.setOngoing(true)
                .setContentTitle(applicationContext.resources.getString(R.string.access_background_service_message))
                .setSmallIcon(R.drawable.ic_push_notification)
                .setColor(FlavorUtil.getNotificationIconColor(this))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setCategory(Notification.CATEGORY_SERVICE)

            var title = applicationContext.resources.getString(R.string.common_stop)
            val stopIntent = Intent(this, RiseBeaconService::class.java)
            stopIntent.action = "stopForgroundAction"
            // The action routes back into onStartCommand, which matches "stopForgroundAction" and
            // stops the service. FLAG_CANCEL_CURRENT replaces any earlier pending intent with the
            // same request code.
            val stopPendingIntent = PendingIntent.getService(
                this,
                0,
                stopIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
            )

            builder!!.addAction(1001, title, stopPendingIntent)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                builder!!.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
            }

            // The same builder is built again in onStartCommand with the same id, 1101, for
            // AltBeacon's foreground scanning, so both use one notification.
            val notification: Notification = builder!!.build()

            try {
                // From API 30 the location foreground-service type is declared explicitly, and
                // older versions use the two-argument overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Timber.d( "RiseBeaconService - startBeaconForegroundService - If Block")
                    startForeground(1101, notification,  ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
                } else {
                    Timber.d("RiseBeaconService - startBeaconForegroundService - Else Block")
                    startForeground(1101, notification)
                }

            } catch (e: Exception) {
                // A refused foreground start is logged and swallowed. The service keeps running
                // without being in the foreground.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (e is ForegroundServiceStartNotAllowedException) {
                        Timber.d("RiseBeaconService - startBeaconForegroundService - ForegroundServiceStartNotAllowedException: ${e.message}")
                    }
                }
                e.printStackTrace()
            }
            // Cancels a previously shown notification with a different id, so only notification
            // 1101 remains.
            if (1101 != lastShownNotificationId) {
                val notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(lastShownNotificationId)
            }
            lastShownNotificationId = 1101
        }
    }

    /**
     * Undoes everything set up in onCreate and onStartCommand: the subscription, the observer, the
     * running flag in BeaconHelper, the scanning callbacks and binding, and both receivers.
     */
    override fun onDestroy() {
        super.onDestroy()
        Timber.d("RiseBeaconService, onDestroy ")
        disposable?.dispose()
        mutableBeaconData.removeObserver(activeBeaconDataObserver)
        // getInstance is asserted non-null with !!, so a null helper would throw here.
        BeaconHelper.getInstance(applicationContext)!!.enableBeaconServiceRunning(false)
        beaconManager?.stopRangingBeacons(region)
        beaconManager?.removeAllMonitorNotifiers()
        beaconManager?.removeAllRangeNotifiers()
        beaconManager?.unbindInternal(this)
        beaconManager?.disableForegroundServiceScanning()

        // Unregistering can throw if registration never happened. The exception is caught so the
        // GPS receiver below is still released, and the field is nulled either way.
        bluetoothBroadcastReceiver?.let {
            try {
                unregisterReceiver(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            bluetoothBroadcastReceiver = null
        }

        gpsLocationBroadcastReceiver?.let {
            try {
                unregisterReceiver(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            gpsLocationBroadcastReceiver = null
        }

    }

    /**
     * Started only, never bound, so no binder is returned.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * A stop action ends the service. Any other start, including a null intent on a sticky
     * restart, marks the service running, registers receivers and configures and binds the
     * scanner.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.d("RiseBeaconService onStartCommand")
        if (intent?.action == "stopForgroundAction") {
            stopForeground(true)
           stopSelf()
        } else{
            try {
                // !! makes a null BeaconHelper throw inside try, which prints the exception and
                // skips the whole scanning setup.
                BeaconHelper.getInstance(applicationContext)!!.enableBeaconServiceRunning()
                addBluetoothAndLocationReceiver()
                // Parsers are added on every non-stop start to the shared manager's list.
                beaconManager = BeaconManager.getInstanceForApplication(this)
                 beaconManager?.beaconParsers?.add(  BeaconParser().setBeaconLayout(IBEACON_LAYOUT))
                 beaconManager?.beaconParsers?.add(  BeaconParser().setBeaconLayout(EDDYSTONE_UID_LAYOUT))
                 beaconManager?.beaconParsers?.add(  BeaconParser().setBeaconLayout(EDDYSTONE_URL_LAYOUT))
                 beaconManager?.beaconParsers?.add(  BeaconParser().setBeaconLayout(EDDYSTONE_TLM_LAYOUT))
                // Scans run with 1000 ms pauses in both modes and a 1100 ms background scan
                // window. updateScanPeriods after binding applies these periods.
                beaconManager?.setBackgroundBetweenScanPeriod(1000L)
                beaconManager?.setForegroundBetweenScanPeriod(1000L)
                // Foreground-service scanning is set up before bindInternal, because the manager
                // takes this notification and id only before consumers are bound. scheduled scan
                // jobs are turned off so scanning runs under this foreground notification.
                beaconManager?.let { it.enableForegroundServiceScanning(builder?.build(), 1101) }
                beaconManager?.setEnableScheduledScanJobs(false)
                beaconManager?.setBackgroundScanPeriod(1100L)
                // Binding leads to onBeaconServiceConnect, which attaches the notifiers and starts
                // monitoring.
                beaconManager?.bindInternal(this)
                beaconManager?.updateScanPeriods()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // START_STICKY asks the system to restart the service after it is killed, with a null
        // intent, which goes through the setup branch.
        return START_STICKY
    }

    /**
     * Registers beacons from the current scan that are not tracked yet. Each one gets
     * beaconInRangeTime set now and exitTime cleared, is added to beaconsList, and is reported to
     * the repository with true.
     */
    fun addNearBeacon(beacons: ArrayList<ActiveBeacon>) {
        for (beacon in beacons) {
            // Equal duplicates within one batch are added once, because the first copy is already
            // in beaconsList when the second is checked.
            if (!beaconsList.contains(beacon)) {
                Timber.d( "RiseBeaconService - addNearBeacon - In range beacon list ${beacons.joinToString { it.toString() }},  size - ${beacons.size}")
                beacon.beaconInRangeTime = BaseUtil.getCurrentTimeInMilliSecond()
                beacon.exitTime = ""
                beaconsList.add(beacon)
                doorAccessRepository?.addNearbyBeacon(beacon, true, mutableBeaconData)
            }
        }
    }

    /**
     * Passed to every addNearbyBeacon call. onCreate replaces this initial instance.
     */
    var mutableBeaconData = MutableLiveData<ActiveBeacon>()
    /**
     * The observer does nothing. It exists so observeForever has something to register and
     * onDestroy has something to remove.
     */
    private val activeBeaconDataObserver = Observer<ActiveBeacon> { }

    /**
     * Looks up the channel by id and creates it, named after the app, only if it is missing, then
     * returns a fresh builder bound to that channel.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getNotificationBuilder(
        channelId: String,
        importance: Int
    ): NotificationCompat.Builder {
        val channelName = resources.getString(R.string.vts_multifamily_app_name)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.getNotificationChannel(channelId)
            ?: notificationManager.createNotificationChannel(
                NotificationChannel(
                    channelId, channelName, importance
                )
            )
        return NotificationCompat.Builder(this, channelId)
    }

    /**
     * Runs when the user removes the app's task. It records the closed state in BeaconHelper, has
     * it check the service with dataManager, and saves the current beaconsList.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        Timber.d( "onTaskRemoved ${beaconsList.size}")
            BeaconHelper.getInstance(applicationContext)!!.updateAppCloseStatus(true)
            BeaconHelper.getInstance(applicationContext)!!.checkBeaconService(dataManager)
        // The save is asynchronous and receives the live list, which scanning callbacks may still
        // change afterwards.
        dbHelper.updateArrayToDBAsync(beaconsList)
        if (doorAccessRepository == null) {
            doorAccessRepository = DoorAccessRepository()
        }
        super.onTaskRemoved(rootIntent)
    }
    //----------------------------------------------------------------------------------------------
    //                          ---endregion Service override methods----
    //----------------------------------------------------------------------------------------------

    //----------------------------------------------------------------------------------------------
    //                            ---- region Helper functions -----
    //----------------------------------------------------------------------------------------------

    fun addBluetoothAndLocationReceiver(): Unit {
        // The null checks make repeated calls from onStartCommand register each receiver only
        // once: Bluetooth adapter state changes and location provider changes.
        if (bluetoothBroadcastReceiver == null) {
            bluetoothBroadcastReceiver = BluetoothBroadCastReceiver()
            val filter = IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED")
            registerReceiver(bluetoothBroadcastReceiver, filter)
        }
        if (gpsLocationBroadcastReceiver == null) {
            gpsLocationBroadcastReceiver = GPSLocationReceiver()
            val filterGps = IntentFilter("android.location.PROVIDERS_CHANGED")
            registerReceiver(gpsLocationBroadcastReceiver, filterGps)
        }
    }
    //----------------------------------------------------------------------------------------------
    //                            ---- endregion Helper functions -----
    //----------------------------------------------------------------------------------------------
}

package com.norvevik.mobileaccesscore

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.util.SparseIntArray
import com.amazonaws.auth.BasicSessionCredentials
import com.amazonaws.internal.StaticCredentialsProvider
import org.json.JSONObject
import java.io.IOException
import java.security.GeneralSecurityException

// This part of the OpenpathForegroundService class covers the foreground notification, Wi-Fi
// state checks, activity pause and resume handling, user switching, MQTT credential refresh and
// the clearing of loaded user data. It uses these members declared in the other parts:
// fun hasActiveUser(): Boolean
// fun isNetworkConnected(): Boolean
// fun shouldStopWithTask(): Boolean
// fun forceRefreshMqttCredentials()
// fun fetchPhoneConfigs()
// fun cancelAlarm()
// fun checkMqttCredentialRefresh()
// fun loadUser(userOpal: String)
// fun getOtpCode(readerId: Int): String
// fun getIntCode(value: String): String
// fun createActionIntent(spec: NotificationIntentSpec): PendingIntent
// fun getItem(id: Int, type: String): OpenpathItem?
// fun applyAcuConfig(acuId: Int, config: JSONObject)
// fun hasEntryAccess(acuId: Int, entryId: Int): Boolean
// and the inner classes LocalBinder, AwsCredentialsRefresher, ApiRequest and RequestQueue2
class OpenpathForegroundService : Service() {

  companion object {
    @JvmField
    var prefsName: String? = null
    @JvmField
    var foregroundChannelName: String? = null
    @JvmField
    var foregroundNotificationId = 0
    @JvmField
    var notificationChannelId: String? = null
  }

  private var pauseOnResumeDelayMs = 250

  //thread handlers
  var apiClient: CloudApiClient? = null
  var serviceDelegate: ServiceDelegate? = null
  var credentialId : Int = 0

  var callbackThread2: HandlerThread? = null
  lateinit var workerHandler: Handler
  var bluetoothQueue: Debouncer2<String>? = null
  lateinit var callbackHandler: Handler
  var tokenQueue: Debouncer2<String>? = null
  var networkQueue: Debouncer2<String>? = null
  var pendingRunnable: Runnable? = null

  //app event handlers
  var eventHandler: OpenpathMobileAccessCore.OpenpathEventHandler? = null
  var logger: OpenpathLogging? = null
  lateinit var credentialStore2: CredentialStore
  var mqttClient: MqttClient? = null
  var readerManager: BleDeviceRegistry? = null
  var geofenceManager: DeviceEventListeners? = null
  var motionDetector: MovementDetector? = null
  lateinit var connectionWatcher: UsageMetrics
  var geolocationService: GeolocationService? = null
  var activityState: LocationTracker? = null
  var permissionChecker: ScanPermissionCheck? = null

  var started = false
  var binder: LocalBinder = LocalBinder()

  //data values
  var activeUser: String? = null
  var isStopping = false
  var readerNames = SparseArray<String>()
  var readerLabels = SparseArray<String>()
  var readerAcuIds = SparseIntArray()
  var readerEntryIds = SparseArray<ArrayList<Int>>()
  var autoUnlockEnabled = SparseBooleanArray()
  var autoUnlockRssi = SparseIntArray()
  var entryFlags = SparseBooleanArray()
  var entryStatus = SparseIntArray()
  var entryEnabled = SparseArray<Boolean>()
  var pendingIds = ArrayList<Int>()
  var entryNames = SparseArray<String>()
  var entryLabels = SparseArray<String>()
  var commandStatus = SparseIntArray()
  var commandNames = SparseArray<String>()
  var commandErrors = SparseArray<String>()
  var commandAcks = SparseArray<Boolean>()
  var telmetiaTokens = SparseArray<String>()
  var cameraItems = SparseArray<ArrayList<Int>>()
  var acuIds = ArrayList<Int>()
  var acuOrgIds = SparseIntArray()
  var acuHostNames = SparseArray<String>()
  var entryDoorIds = SparseArray<ArrayList<Int>>()
  var lockdownIds = SparseArray<ArrayList<Int>>()
  var acuId = ""
  var activeUserOpal: String = ""
  var currentUserOpal: String = ""
  var lastReader = ""
  var userSettings: OpenpathUserSettings? = null
  var items = ArrayList<OpenpathItem>()
  var cameras = HashMap<Int, OpenpathCamera>()
  var lockdownPlans = ArrayList<OpenpathLockdownPlan>()
  var delayedTasks = SparseArray<Runnable>()
  var acuConfigs = SparseArray<JSONObject>()
  var acuTokens = SparseArray<JSONObject>()
  var acuSettings = SparseArray<JSONObject>()
  var failureCount = 0
  var awsCredentialsValidMillis = 0L
  var awsCredentialsRefreshTime = 0L

  //state and support flags
  var connecting = false
  var awsCredentialsFresh = false
  var isForeground = false

  var autoRefresh = true

  var headsetReceiverRegistered = false

  var foregroundStarted = false
  var lastCommand: String? = null
  var commandRunning = false
  var ipAddresses = HashMap<Int, String>()
  var cloudActions = HashMap<Int, ApiRequest>()
  var entryCallbacks = HashMap<Int, ApiRequest>()
  var cloudRequests = HashMap<Int, ApiRequest>()
  var pendingUnlocks = HashMap<Int, RequestQueue2>()
  var isRunning = false

  var callback: Runnable = Runnable {
    checkWifi()
  }

  /**
   * Runs when a credential refresh has not reported back within the backoff window. It counts the
   * failure, clears connecting so the service can become ready again, and retries with a longer
   * delay.
   */
  var expireCredentialsTask: Runnable = Runnable {
    OpenpathLogging.v("expire aws credentials")
    failureCount++
    connecting = false

    scheduleMqttRefresh()
  }

  val stateLock: Any = Any()

  fun showForegroundNotification() {
    // Runs once per loaded user. foregroundStarted is set before any work and is cleared only by
    // clearUserLoadedData.
    if (!hasActiveUser() || shouldStopWithTask() || foregroundStarted) {
      return
    } else {
      foregroundStarted = true
    }

    connectionWatcher.onReadWriteUserData()

    val settings = getSharedPreferences(prefsName, 0)
    val notificationTitle = settings.getString("app-name", "Openpath")
    val notificationIntent = Intent()
    val packageName = getPackageName()
    val launchIntent = getPackageManager().getLaunchIntentForPackage(packageName)
    // The package must declare a launch activity; otherwise these non-null assertions throw.
    val componentName = launchIntent!!.getComponent()
    notificationIntent.setClassName(packageName, componentName!!.className)

    var pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent,
      PendingIntent.FLAG_IMMUTABLE)

    val builder = Notification.Builder(getApplicationContext())
      .setContentTitle(getString(R.string.op_foreground_service_content_title))
      .setContentText(
        if (CloudFeatureFlags.FOREGROUND_SERVICE_ACTION_BUTTONS.isEnabled()) getString(R.string.op_foreground_service_content_text) else "Tap to open")
      .setSmallIcon(com.norvevik.mobileaccesscore.R.drawable.ic_notification_icon_trans)
      .setContentIntent(if (CloudFeatureFlags.FOREGROUND_SERVICE_ACTION_BUTTONS.isEnabled()) createActionIntent(
        NotificationIntentSpec.DISABLE_SERVICE) else pendingIntent)
      .setPriority(Notification.PRIORITY_MIN)
      .setOngoing(true)

    if (CloudFeatureFlags.FOREGROUND_SERVICE_ACTION_BUTTONS.isEnabled()) {
      builder.addAction(
        Notification.Action.Builder(com.norvevik.mobileaccesscore.R.drawable.ic_notification_icon_trans,
          getString(R.string.op_foreground_service_learn_more_button),
          createActionIntent(NotificationIntentSpec.LEARN_MORE)).build())
        .addAction(Notification.Action.Builder(com.norvevik.mobileaccesscore.R.drawable.ic_notification_icon_trans,
          getString(R.string.op_foreground_service_open_app_button), pendingIntent).build())
    }

    // Notification channels exist only from Android O onward.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      builder.setChannelId(foregroundChannelName)
    }

    val notification = builder.build()

    // A failure to enter the foreground is only logged. The repeating alarm below is still
    // registered.
    try {
      startForeground(foregroundNotificationId, notification)
    } catch (ex: Exception) {
      OpenpathLogging.e("got error starting foreground service " + ex.message)
    }

    // cancel any existing alarm, then register a repeating one every 15 minutes
    val alarm = getSystemService(ALARM_SERVICE) as AlarmManager?
    if (alarm != null) {
      val i = Intent(this, OpenpathAlarmReceiver::class.java)
      // The same request code and intent yield the same PendingIntent, so the cancel below removes
      // any alarm registered by an earlier call.
      val pi = PendingIntent.getBroadcast(this, 1, i,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
      val triggerAt = System.currentTimeMillis()
      alarm.cancel(pi)
      // The first trigger is 15 × 60000 = 900000 ms from now, and it repeats at roughly that
      // interval.
      alarm.setInexactRepeating(AlarmManager.RTC_WAKEUP,
        triggerAt + 15 * 60000, (15 * 60000).toLong(), pi)
    }

    OpenpathLogging.v("start foreground")
  }

  // true when no credentials are stored for the active user or the stored ones are out of date
  fun isCredentialsExpired(): Boolean {
    val expired = true
    try {
      if (credentialStore2.loadAwsCredentials().get(activeUser) as ArrayList<*>? == null) {
        return true
      }
    } catch (ex: GeneralSecurityException) {
      OpenpathLogging.v("error getting user credentials")
    } catch (ex: IOException) {
      OpenpathLogging.v("error getting user credentials")
    }
    val currentTimeMillis = System.currentTimeMillis()
    val refreshTime = awsCredentialsRefreshTime
    // Credentials count as valid only when a refresh time was recorded (nonzero) and less than
    // awsCredentialsValidMillis has passed since then. For example, a refresh at 1000 with a
    // validity of 3600000 is still valid at 5000. Load errors above fall through to this time
    // check.
    return if (currentTimeMillis - refreshTime < awsCredentialsValidMillis && refreshTime != 0L) false else expired
  }

  fun updateItemsInRange(readerId: Int) {
    val reader = readerManager!!.getReader(readerId)
    val updatedItems = ArrayList<OpenpathItem>()
    if (readerEntryIds.indexOfKey(readerId) >= 0) {
      // A reader is reported as its own item only when it serves more than one entry. Its entries
      // are always checked.
      if (readerEntryIds.get(readerId).size > 1) {
        val item = getItem(readerId, "reader")
        if (item != null) {
          val inRange = reader.inRange
          if (item.isInRange != inRange) {
            item.isInRange = inRange
            updatedItems.add(item)
          }
        }
      }
      for (entryId in readerEntryIds.get(readerId)) {
        val item = getItem(entryId, "entry")
        if (item != null) {
          val inRange = reader.inRange
          if (item.isInRange != inRange) {
            item.isInRange = inRange
            updatedItems.add(item)
          }
        }
      }
    }
    // Only items whose in-range state actually changed are sent, and nothing is sent when there
    // are none.
    if (updatedItems.size > 0 && eventHandler != null) {
      OpenpathLogging.v("update items in range")
      connectionWatcher.onJavascriptEvent()
      eventHandler!!.onItemsUpdated(updatedItems)
    }
  }

  fun updateAcuConfig(json: String) {
    try {
      var config = JSONObject(json)
      JSONObject()
      // Accepts three shapes: {data: {acu_config: …}}, {phoneConfig: …}, or the config object
      // itself. It must contain acuId.
      if (config.has("data")) {
        config = config.getJSONObject("data").getJSONObject("acu_config")
      } else if (config.has("phoneConfig")) {
        config = config.getJSONObject("phoneConfig")
      }
      val configAcuId = config.getInt("acuId")
      // The config is applied before the duplicate check, so it is reapplied even when the stored
      // copy has the same created_ts.
      applyAcuConfig(configAcuId, config)
      // keep the stored config when it has the same creation time
      if (acuConfigs.indexOfKey(configAcuId) >= 0 && acuConfigs.get(configAcuId).has("created_ts") && config.has("created_ts")
        && acuConfigs.get(configAcuId).getDouble("created_ts") == config.getDouble("created_ts")) {
        return
      }
      acuConfigs.put(configAcuId, config)
    } catch (ex: Exception) {
      OpenpathLogging.e("error updating acu config", ex)
    }
  }

  fun checkWifi() {
    val connMgr = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    val wifiMgr = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?

    if (connMgr != null && wifiMgr != null) {
      val wifiInfo = connMgr.activeNetworkInfo

      if (wifiInfo != null && wifiInfo.type == ConnectivityManager.TYPE_WIFI) {
        val connectionInfo = wifiMgr.connectionInfo
        // An empty SSID is stored as null.
        val ssid = if (connectionInfo != null && connectionInfo.ssid != "") connectionInfo.ssid else null
        commandRunning = true
        lastCommand = ssid
      } else {
        commandRunning = false
        lastCommand = null
      }
    }

    OpenpathLogging.v("check wifi $commandRunning $lastCommand")

    // Removing before reposting keeps exactly one check pending, so this polls every 3000 ms even
    // when it is called from elsewhere.
    workerHandler.removeCallbacks(callback)
    workerHandler.postDelayed(callback, 3000L)
  }

  fun onActivityPaused() {
    OpenpathLogging.v("activity paused " + isForeground)

    // Pause and resume share one pending task. A pause followed by a resume within
    // pauseOnResumeDelayMs (250 ms) cancels the flip, and isForeground never changes.
    if (pendingRunnable != null) {
      workerHandler.removeCallbacks(pendingRunnable!!)
    }

    // isForeground is cleared only after the delay, and only if it is currently set.
    if (isForeground) {
      val task = Runnable { isForeground = false }
      pendingRunnable = task
      workerHandler.postDelayed(task, pauseOnResumeDelayMs.toLong())
    }
  }

  fun updateTokens(json: String) {
    try {
      var tokens = JSONObject(json)
      if (tokens.has("data")) {
        tokens = tokens.getJSONObject("data")
      }
      // The acu key comes from acuOpal through getIntCode. A non-numeric result throws, and the
      // error is logged below.
      val tokenAcuId = Integer.parseInt(getIntCode(tokens.getString("acuOpal")))
      // keep the stored tokens when they have the same issue time
      if (acuTokens.indexOfKey(tokenAcuId) >= 0 && acuTokens.get(tokenAcuId).getJSONObject("token").getJSONObject("time")
          .getDouble("issue") == tokens.getJSONObject("token").getJSONObject("time").getDouble("issue")) {
        return
      }
      acuTokens.put(tokenAcuId, tokens)
    } catch (ex: Exception) {
      OpenpathLogging.e("error updating tokens", ex)
    }
  }

  fun onActivityResumed() {
    OpenpathLogging.v("activity resume " + isForeground)

    if (pendingRunnable != null) {
      workerHandler.removeCallbacks(pendingRunnable!!)
    }

    // Mirrors onActivityPaused: isForeground is set after the delay unless a pause cancels it
    // first.
    if (!isForeground) {
      val task = Runnable { isForeground = true }
      pendingRunnable = task
      workerHandler.postDelayed(task, pauseOnResumeDelayMs.toLong())
    }
  }

  fun showUnlockNotification(notificationTitle: String?) {
    val builder = Notification.Builder(this)
    builder.setContentTitle("Touch (Openpath-Only Notification)")
      .setContentText("Your phone was used to unlock via " + notificationTitle)
      .setSmallIcon(getResources().getIdentifier("ic_notification", "mipmap", getPackageName()))
      .setAutoCancel(true)
      .setPriority(Notification.PRIORITY_DEFAULT)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      builder.setChannelId(notificationChannelId)
    }

    val mNotifyMgr = getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
    if(mNotifyMgr != null) {
      // All unlock notifications use id 0, so each new one replaces the last.
      mNotifyMgr.cancel(0)
      mNotifyMgr.notify(0, builder.build())
    }

  }

  fun onMqttCredentialsRefreshed() {
    OpenpathLogging.v("refreshed mqtt credentials " + awsCredentialsFresh)
    // Cancels the pending timeout so the refresh that just succeeded is not counted as a failure.
    workerHandler.removeCallbacks(expireCredentialsTask)
    failureCount = 0
    connecting = false

    // When the credentials were not fresh, the shadow state is checked again after one validity
    // period. Otherwise the refresh check runs at once.
    if (!awsCredentialsFresh) {
      workerHandler.postDelayed(Runnable { refreshShadowState() }, awsCredentialsValidMillis)
    } else {
      checkMqttCredentialRefresh()
    }

    awsCredentialsFresh = false

  }

  fun switchUser(userOpal: String) {
    OpenpathLogging.v("switch user to $userOpal")
    // The user counts as loaded only when both the saved preference and the in-memory active user
    // match.
    val isUserLoaded = (getApplicationContext().getSharedPreferences(prefsName, 0).getString("activeUserOpal", "") == userOpal) && (userOpal == activeUser)
    val userOpals = getApplicationContext().getSharedPreferences(prefsName, 0).getString("userOpals", "")!!.split((",").toRegex())
    var userExists = false

    // userOpals is a comma-separated list held in preferences.
    for(savedUserOpal : String in userOpals){
      if(savedUserOpal.equals(userOpal)){
        userExists = true
        break
      }
    }
    var didFail = false
    var error: OpenpathError? = null

    if (!userExists) {
      error = ProvisionErrorCode.USER_SWITCH_USER_NOT_FOUND_ERROR.toError(getApplicationContext(), null)
    }

    // only reload when the user exists and is not already loaded
    if (error == null && !isUserLoaded) {
      // Old user data is cleared before loading so nothing from the previous user stays in the
      // maps.
      clearUserLoadedData()
      loadUser(userOpal)

      OpenpathLogging.d("softRefresh")

      // A refresh time of -1 keeps isServiceReady false. It is reset to 0 here so the forced
      // refresh can proceed.
      if (awsCredentialsRefreshTime == -1L) {
        awsCredentialsRefreshTime = 0L
        forceRefreshMqttCredentials()
      }

      if (apiClient != null) {
        fetchPhoneConfigs()
      }
    } else {
      // A switch to the user that is already loaded reports success even though nothing is
      // reloaded, and this holds even when it is absent from the saved list.
      didFail = !isUserLoaded
    }

    if (eventHandler != null) {
      connectionWatcher.onJavascriptEvent()
      var response: OpenpathSwitchUserResponse
      if (didFail) {
        response = OpenpathSwitchUserResponse(error)
        // The failure response still carries the requested user so the handler can tell which
        // switch failed.
        response.setUserOpal(userOpal)
      } else {
        response = OpenpathSwitchUserResponse(userOpal)
      }
      eventHandler?.onSwitchUserResponse(response)
    }
  }

  fun updateMqttCredentials(hostname: String) {
    OpenpathLogging.v("update mqtt credentials")
    try {
      // Stored order is access key, secret key, then session token, and the list needs all three
      // entries.
      val awsCredentials : ArrayList<String>? = credentialStore2.loadAwsCredentials().get(activeUser) as ArrayList<String>?
      if (awsCredentials != null) {
        val credentials :  BasicSessionCredentials = BasicSessionCredentials(
          awsCredentials.get((0)), awsCredentials.get((1)), awsCredentials.get((2)))
        val awsCredentialsProvider: StaticCredentialsProvider = StaticCredentialsProvider(credentials)

        // Requires mqttClient to be set; otherwise this throws.
        mqttClient!!.updateCredentials(hostname, awsCredentialsProvider)
      } else {
        OpenpathLogging.e("error updating mqtt credentials, user credentials are null")
      }
    } catch (ex: GeneralSecurityException) {
      OpenpathLogging.e("error connecting to mqtt", ex)
    } catch (ex: IOException) {
      OpenpathLogging.e("error connecting to mqtt", ex)
    }

  }

  @Synchronized
  fun scheduleMqttRefresh() {
    val networkConnected = isNetworkConnected()
    val hasCert = credentialStore2.hasIotCert(activeUser)

    OpenpathLogging.v("refresh mqtt credentials " + awsCredentialsFresh + " " + networkConnected + " " + !hasCert)

    // A refresh is started only when the network is up and the user has no IoT certificate.
    if (networkConnected && !hasCert) {
      // Only one timeout may be pending, so any earlier one is dropped before a new one is posted.
      workerHandler.removeCallbacks(expireCredentialsTask)
      connecting = true
      // Backoff before the retry timeout fires: 2^failureCount × 30000 ms, so 0 failures gives 30
      // s, 1 gives 60 s and 3 gives 240 s. Each expiry raises failureCount, and a successful
      // refresh resets it to 0.
      val ms = Math.pow(2.0, failureCount.toDouble()).toInt() * 30000 //will back off with each retry
      workerHandler.postDelayed(expireCredentialsTask, ms.toLong())
      callbackHandler.post(AwsCredentialsRefresher())
    }
  }

  fun clearUserLoadedData() {
    OpenpathLogging.v("clearUserLoadedData")
    // A refresh time of 0 makes isCredentialsExpired report true until the next refresh.
    awsCredentialsRefreshTime = 0L
    acuSettings.clear()
    val mqtt = mqttClient
    if (mqtt != null) {
      mqtt.disconnect()
    }
    val readers = readerManager
    if (readers != null) {
      readers.clear()
    }
    val geofence = geofenceManager
    if (geofence != null) {
      // The running flag is cleared before the interrupt so the woken thread sees that it should
      // stop.
      geofence.running = false
      val thread = geofence.workerThread
      if (thread != null) {
        thread.interrupt()
      }
    }
    val motion = motionDetector
    if (motion != null) {
      motion.stop()
      val handler = motion.handler
      // The handler thread is quit only when a handler exists.
      if (handler != null) {
        handler.removeCallbacksAndMessages(null)
        motion.handlerThread.quit()
      }
    }
    val log = logger
    if (log != null) {
      log.clear()
    }
    acuTokens.clear()
    acuConfigs.clear()
    readerNames.clear()
    readerLabels.clear()
    readerAcuIds.clear()
    readerEntryIds.clear()
    autoUnlockEnabled.clear()
    autoUnlockRssi.clear()
    entryFlags.clear()
    entryStatus.clear()
    entryEnabled.clear()
    pendingIds.clear()
    entryNames.clear()
    entryLabels.clear()
    commandStatus.clear()
    commandNames.clear()
    commandErrors.clear()
    commandAcks.clear()
    telmetiaTokens.clear()
    CloudFeatureFlags.TELMETIA.isEnabled()
    cameraItems.clear()
    acuIds.clear()
    acuOrgIds.clear()
    acuHostNames.clear()
    entryDoorIds.clear()
    lockdownIds.clear()
    activeUserOpal = ""
    currentUserOpal = ""
    acuId = ""
    lastReader = ""
    userSettings = null
    items.clear()
    cameras.clear()
    lockdownPlans.clear()
    cloudActions.clear()
    cloudRequests.clear()
    entryCallbacks.clear()
    pendingUnlocks.clear()
    acuConfigs.clear()
    acuTokens.clear()
    ipAddresses.clear()
    // Reset so showForegroundNotification can run again for the next user. The notification and
    // the repeating alarm are removed here as well.
    foregroundStarted = false
    stopForeground(true)
    cancelAlarm()
  }

  @Synchronized
  fun refreshShadowState() {
    OpenpathLogging.v("refresh shadow state")
    if (isServiceReady()) {
      // Records whether the stored credentials are still within their validity window before the
      // refresh is scheduled.
      awsCredentialsFresh = !isCredentialsExpired()
      scheduleMqttRefresh()
    }
  }

  // returns the code of the reader holding this entry with the lowest seen value
  fun getOtpCodeForEntry(entryId: Int): String? {
    val readerIds = ArrayList<Int>()
    for (index in 0 until readerEntryIds.size()) {
      val readerId = readerEntryIds.keyAt(index)
      for (id in readerEntryIds.get(readerId)) {
        if (id != entryId) {
          continue
        }
        if (!readerIds.contains(readerId)) {
          readerIds.add(readerId)
        }
        // Stops at the first match, so a duplicate id in one reader's list adds that reader only
        // once.
        break
      }
    }
    var closestReaderId = -1
    var closestSeen = -1L
    for (readerId in readerIds) {
      val reader = readerManager!!.getReader(readerId)
      // Readers whose last-seen value is -1 are skipped. With readers at 500 and 200, the one at
      // 200 wins. If none has been seen, -1 is passed to getOtpCode.
      if (reader.getLastSeen() != -1L && (closestSeen == -1L || reader.getLastSeen() < closestSeen)) {
        closestSeen = reader.getLastSeen()
        closestReaderId = readerId
      }
    }
    return getOtpCode(closestReaderId)
  }

  fun updateSoundStatus() {
    if (permissionChecker != null && eventHandler != null) {
      // If the mute state cannot be read, it is reported as not muted.
      val microphoneMute: Boolean = try {
        (applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager).isMicrophoneMute
      } catch (ex: Exception) {
        OpenpathLogging.e("cannot check mic status", ex)
        false
      }
      val checker = permissionChecker!!
      OpenpathLogging.v("checking record audio permission setting")
      val permissionSetting = if (checker.hasPermission(applicationContext, "android.permission.RECORD_AUDIO")) {
        "android_authorized"
      } else {
        "android_denied"
      }
      OpenpathLogging.v("isMicrophoneOn $microphoneMute microphonePermissionSetting $permissionSetting")
      val status = OpenpathSoundStatus(microphoneMute, permissionSetting)
      connectionWatcher.onJavascriptEvent()
      eventHandler!!.onSoundStatusChanged(status)
    }
  }

  // returns the reader holding this entry when its acu grants access to it, else -1
  fun getReaderForEntry(entryId: Int): Int {
    for (index in 0 until readerEntryIds.size()) {
      val readerId = readerEntryIds.keyAt(index)
      for (id in readerEntryIds.get(readerId)) {
        // Only the first reader in ascending key order that lists this entry is checked. If its
        // acu denies access, -1 is returned without looking at other readers.
        if (id == entryId) {
          if (hasEntryAccess(readerAcuIds.get(readerId), entryId)) {
            return readerId
          }
          return -1
        }
      }
    }
    return -1
  }

  fun isServiceReady(): Boolean {
    // Every condition must hold. In particular, a refresh already in progress (connecting) or a
    // refresh time of -1 blocks readiness.
    return started && activeUser != null && !isStopping && !connecting && (isForeground || autoRefresh) && awsCredentialsRefreshTime != -1L
  }
}

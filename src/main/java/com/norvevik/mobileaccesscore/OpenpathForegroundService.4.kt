package com.norvevik.mobileaccesscore

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.util.SparseIntArray
import com.amazonaws.auth.BasicSessionCredentials
import com.amazonaws.internal.StaticCredentialsProvider
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.util.Collections
import java.util.LinkedList
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class OpenpathForegroundService : Service() {
    lateinit var userAgent: String
    lateinit var accountId: String
    var credentialId = 0
    var mobileId = 0
    lateinit var workerThread: HandlerThread
    lateinit var workerHandler: Handler
    lateinit var bluetoothQueue: Debouncer2<String>
    lateinit var apiClient: RemoteApiClient
    lateinit var callbackHandler: Handler
    lateinit var tokenQueue: Debouncer2<String>
    lateinit var connection: KeyUtils
    var eventHandler: OpenpathMobileAccessCore.OpenpathEventHandler? = null
    lateinit var logger: OpenpathLogging
    lateinit var credentialStore2: CredentialStore
    lateinit var mqttClient: MqttClient
    lateinit var readerManager: BleDeviceRegistry
    var geofenceManager: DeviceEventListeners? = null

    lateinit var connectionWatcher: UsageMetrics
    var geolocationService: HttpResult? = null
    var pendingQueue: LinkedList<String>? = null
    var activityState: LocationTracker? = null
    var binder = LocalBinder()
    var rssiThreshold = -80
    var activeUser: String? = null
    var readerNames = SparseArray<String>()
    var readerLabels = SparseArray<String>()
    var readerAcuIds = SparseIntArray()
    var readerEntryIds = SparseArray<ArrayList<Int>>()
    var autoUnlockEnabled = SparseBooleanArray()
    var entryFlags = SparseBooleanArray()
    var pendingIds = ArrayList<Int>()
    var entryNames = SparseArray<String>()
    var entryLabels = SparseArray<String>()
    var commandStatus = SparseIntArray()
    var commandNames = SparseArray<String>()
    var commandErrors = SparseArray<String?>()
    var telmetiaTokens = SparseArray<String>()
    var cameraItems = SparseArray<ArrayList<Int>?>()
    var configJson: JSONObject? = null
    var activeUserOpal = ""
    var userSettings: OpenpathUserSettings? = null
    var items = ArrayList<OpenpathItem>()
    var cameras = HashMap<Int, OpenpathCamera>()
    var orderingItems = ArrayList<OpenpathOrderingItem>()
    var lockdownPlans = ArrayList<OpenpathLockdownPlan>()
    var delayedTasks = SparseArray<Runnable?>()
    var acuConfigs = SparseArray<JSONObject>()
    var acuTokens = SparseArray<JSONObject>()
    var acuSettings = SparseArray<JSONObject>()
    var failureCount = 0

    var awsCredentialsRefreshTime: Long = 0
    var awsCredentialsFresh = false
    var lastUpdateTime: Long = 0
    var isForeground = false
    var autoRefresh = true
    var bluetoothReceiverRegistered = false
    var headsetReceiverRegistered = false
    var cloudWatchEnabled = false
    var entryCredentials = HashMap<Int, String>()

    var isRunning = false
    var bleScanning = false
    val stateLock = Object()

    companion object {
        lateinit var prefsName: String

        @JvmStatic
        fun getIntCode(json: String?): Int {
            if (json != null && json != "") {
                try {
                    val data = JSONObject(json)
                    return data.getInt("intCode")
                }
                catch(e: JSONException) {
                    OpenpathLogging.e("json exception", e)
                }
            }

            return -1
        }
    }

    inner class LockdownPlanNameComparator : Comparator<OpenpathLockdownPlan> {
        override fun compare(plan: OpenpathLockdownPlan, plan2: OpenpathLockdownPlan): Int {
            // String.compareTo is case-sensitive, so uppercase names sort before lowercase ones.
            return plan.name.compareTo(plan2.name)
        }
    }

    inner class ItemNameComparator : Comparator<OpenpathItem> {

        override fun compare(item: OpenpathItem, item2: OpenpathItem): Int {
            return item.name.compareTo(item2.name)
        }
    }

    fun reloadItems() {
        try {
            // The list is replaced before it is rebuilt. If a JSONException is thrown partway
            // through, items keeps only what was added up to that point and sendItems is not
            // called.
            items = ArrayList<OpenpathItem>()

            val allState = buildEntryStatePermissions()
            // Only readers with more than one entry become "reader" items. Single-entry readers
            // are shown through their entry instead.
            val readerIds = findMultiEntryReaderIds()
            val hasUser = UserStore.getUserPhoneId(applicationContext, prefsName, activeUser)

            // get reader item permissions
            for (readerId in readerIds) {
                val acuId = readerAcuIds.get(readerId)
                val name = readerNames.get(readerId)
                val label = readerLabels.get(readerId)
                val rssi = readerManager.getReaderDevice(readerId)?.inRange == true
                mqttClient.isConnected()

                val cameraIds = ArrayList<ArrayList<Int>?>()
                val entryIds = readerEntryIds.get(readerId)

                var hasDisabledEntry = false
                var isNoAccess = false
                var isAllowTouch = false

                for (entryId in entryIds) {
                    var state = getEntryState(entryId, acuSettings.get(acuId))
                    // An empty state code falls back to the entry's command name. If neither code
                    // is in the permissions map, getJSONObject throws and the whole reload stops.
                    if (state == "") state = commandNames.get(entryId)
                    val json = allState.getJSONObject(state)
                    if (json != null) {
                        json.getBoolean("isUnlocked")
                        json.getBoolean("isNoAccess")
                        json.getBoolean("allowsRemoteUnlock")
                        json.getBoolean("allowsTouch")
                        json.getBoolean("allowsOverride")
                    }
                    val noToken = !(telmetiaTokens.get(entryId) != null && !telmetiaTokens.get(entryId).isEmpty())
                    hasDisabledEntry = hasDisabledEntry && noToken
                    isNoAccess = isNoAccess && noToken
                    isAllowTouch = isAllowTouch && noToken
                    cameraIds.add(cameraItems.get(entryId))
                }

                entryFlags.get(readerId)
                // The command error of a multi-entry reader is taken from its first entry only.
                val cmdError = commandErrors.get(entryIds[0])

                val item = OpenpathItem(
                    "reader",
                    readerId,
                    acuId,
                    ArrayList(listOf(readerId)),
                    name,
                    label,
                    rssi,
                    cmdError,
                    hasDisabledEntry,
                    isNoAccess,
                    isAllowTouch,
                    if (allCameraIdsMatch(cameraIds) && hasUser) cameraIds[0] else ArrayList<Int>()
                )

                this.items.add(item)
            }

            // add non-reader items
            for (entryId in pendingIds) {
                // An entry item's ACU id is read from commandStatus, not readerAcuIds.
                val acuId = commandStatus.get(entryId)
                val name = entryNames.get(entryId)
                val label = entryLabels.get(entryId)
                val acuIds = findAcusForEntry(entryId)
                var rssi = false
                for (aid in acuIds) {
                    if (readerManager.getReaderDevice(aid)?.inRange == true) rssi = true

                    entryFlags.get(aid)
                }
                mqttClient.isConnected()

                // True when the entry has no Telmetia token or an empty one. The same value fills
                // all three flags below.
                val hasDisabledEntry = !(telmetiaTokens.get(entryId) != null && !telmetiaTokens.get(entryId).isEmpty())

                // get the state triggers permission
                val acuSettingsJson = acuSettings.get(acuId)
                var state = getEntryState(entryId, acuSettingsJson)
                if (hasDisabledEntry) {
                    isEntryReady(entryId, acuSettingsJson)
                }
                if (state == "") state = commandNames.get(entryId)
                val json = allState.getJSONObject(state)
                if (json != null) {
                    json.getBoolean("isUnlocked")
                    json.getBoolean("isNoAccess")
                    json.getBoolean("allowsRemoteUnlock")
                    json.getBoolean("allowsTouch")
                    json.getBoolean("allowsOverride")
                }
                val cmdError = commandErrors.get(entryId)

                val nA = hasDisabledEntry

                val item = OpenpathItem(
                    "entry",
                    entryId,
                    acuId,
                    acuIds,
                    name,
                    label,
                    rssi,
                    cmdError,
                    nA,
                    nA,
                    nA,
                    if (cameraItems.get(entryId) != null && hasUser) cameraItems.get(entryId) else ArrayList<Int>()
                )
                this.items.add(item)
            }

            // Sorted by name so the event handler receives items in a stable order.
            Collections.sort(this.items, ItemNameComparator())

            OpenpathLogging.v("reload items")
            sendItems()
        }
        catch(e: JSONException) {
            OpenpathLogging.e("error reloading items", e)
        }
    }

    fun processSoftRefreshQueue() {
        OpenpathLogging.d("removing softRefresh call")
        synchronized(stateLock) {
            val queue = pendingQueue
            // Drops the request that just finished. If more are still queued and no fetch is
            // running, one more fetch is posted to the worker thread.
            if (queue != null && queue.size > 0) {
                queue.removeFirst()
                OpenpathLogging.d("softRefresh queue size " + queue.size)
                if (!bleScanning && queue.size > 0) {
                    this.workerHandler.post { fetchPhoneConfigs() }
                }
            }
        }
    }

    fun loadReaderIds() {
        val settingsPrefs = getSharedPreferences(prefsName, 0)
        // The stored list may end with a comma, so empty segments are skipped. For example,
        // "12,34," splits into "12", "34" and "".
        val opals = settingsPrefs.getString("userOpals", "")!!.split(",")

        val entryCreds = HashMap<Int, String>()

        for (opal in opals) {
            if (opal.isNotEmpty()) {
                val sitePrefs = getSharedPreferences(prefsName + "-" + opal, 0)
                val readerStr = sitePrefs.getString("readerIds", "")!!
                val readerIds = readerStr.split(",")
                for (rid in readerIds) {
                    if (rid.isNotEmpty()) {
                        // If two sites list the same reader id, the site read later wins.
                        entryCreds.put(rid.toInt(), opal)
                    }
                }
            }
        }

        // The map is built separately and then swapped in, so readers of entryCredentials see
        // either the old map or the new one, never a half-filled one.
        entryCredentials = entryCreds
    }

    fun reloadUserSettings() {
        try {
            val settingsJson = UserStore.loadSettingsJson(this.applicationContext, prefsName, activeUser)
            // Null settings leave the current ones in place. The handler is notified only when the
            // settings actually differ.
            val us = OpenpathUserSettings.fromJson(settingsJson) ?: return

            if (userSettings == null || !userSettings!!.equals(us)) {
                OpenpathLogging.v("user settings have changed")
                userSettings = us
                sendUserSettings()
            }
        } catch(e: Exception) {
            OpenpathLogging.e("error reloading user", e)
        }
    }

    @Synchronized
    fun forceRefreshMqttCredentials() {
        OpenpathLogging.v("force refresh mqtt credentials")
        if (isServiceReady()) {
            this.awsCredentialsFresh = false
            this.scheduleMqttRefresh()
        }
        else if (this.awsCredentialsRefreshTime != -1L) {
            this.awsCredentialsRefreshTime = 0L
        }
    }

    @Synchronized
    fun fetchEntryPermissionTokens() {
        try {
            val tokenRevisions = this.credentialStore2.getUserTokenRevisions(activeUser!!)
            val token = buildSignedJwt(activeUser!!)
            val siteId = parseOpalId(activeUser!!).toInt()
            val territoryId = getLastSegment(activeUser!!).toInt()
            var query = ""
            var count = 0
            var shardsCount = 0
            do {
                // Only the first page sends the stored revisions. Later pages send an empty map
                // and follow the server's nextLinkQueryString.
                val response = this.apiClient.pulsarGetEntryPermissionTokens(this.accountId, siteId, territoryId, this.credentialId, if (count > 0) HashMap() else tokenRevisions, token, query)
                count += 1
                if (response.statusCode >= 400) throw Exception("got error response code getting entries permission tokens " + response.statusCode);

                val arr = response.json().optJSONArray("data")
                val nextUrl = response.json().optString("nextLinkQueryString")
                // The page count is capped at 100. With a total of 0 or 1, the do-while still
                // makes exactly one request.
                shardsCount = minOf(response.json().optInt("totalShardsCount", 0), 100)

                if (arr == null) {
                    throw Exception("entry permission tokens are null")
                }
                else {
                    for (i in 0 until arr.length()) {
                        updateTokens(arr.optJSONObject(i).toString())
                    }
                    if (arr.length() > 0) {
                        saveBatchPermissionTokens(arr)
                    }
                    query = nextUrl
                }
            }
            while (count < shardsCount);
            // The reload is scheduled only after every page succeeded. On an error nothing is
            // scheduled.
            bluetoothQueue.scheduleReload()
        }
        catch(e: Exception) {
            OpenpathLogging.e("error at getting entries permission tokens", e)
        }
    }

    @SuppressLint("ApplySharedPref")
    fun saveReaderIds() {
        var res = ""
        for (i in 0 until this.readerNames.size()) {
            if (isReaderActive(this.readerNames.keyAt(i))) {
                // Every id is written with a trailing comma, for example "12,34,". loadReaderIds
                // skips the empty last segment.
                res = "$res${this.readerNames.keyAt(i)},"
            }
        }
        val sitePrefs = getSharedPreferences(prefsName + "-" + this.activeUser, 0)
        // commit() writes synchronously, so the ids are on disk when this method returns.
        sitePrefs.edit().putString("readerIds", res).commit()
    }

    // generate entry permissions json
    @Throws(JSONException::class)
    fun buildEntryStatePermissions(): JSONObject {
        // The map is built once and cached in configJson. Later calls return the cached map until
        // configJson is set back to null.
        if (this.configJson == null) {
            OpenpathLogging.v("generating entry state permissions")
            val base = JSONObject()
            this.configJson = base
            for (i in 0 until this.acuConfigs.size()) {
                val acuConfigJson = this.acuConfigs.get(this.acuConfigs.keyAt(i))
                val states = acuConfigJson.getJSONArray("entryStates")
                for (j in 0 until states.length()) {
                    val state = states.getJSONObject(j)
                    val triggers = state.getJSONArray("triggerMethodCodes")

                    val access = !state.getBoolean("isLocked")
                    // No access means locked with an empty trigger list. A locked state with any
                    // trigger is not "no access".
                    val noAccess = state.getBoolean("isLocked") && triggers != null && triggers.length() == 0
                    var allowRemoteUnlock = access
                    var allowTouch = access
                    var allowOverride = false

                    if (triggers != null) {
                        for (k in 0 until triggers.length()) {
                            // Each trigger code has the form a:b:c. For example, "mobile:cloud:x"
                            // allows remote unlock, and a third part starting with "touch" allows
                            // touch. Codes with fewer than three parts throw here.
                            val triggerArr = triggers.getString(k).split(":")
                            if (triggerArr[0] == "mobile") {
                                if ((triggerArr[1] == "wifi") || (triggerArr[1] == "cloud")) {
                                    allowRemoteUnlock = true
                                }
                            }
                            if (triggerArr[2].startsWith("touch")) {
                                allowTouch = true
                            }
                            if (triggerArr[2] == "override") {
                                allowOverride = true
                            }
                        }
                    }

                    val stateJson = JSONObject()
                    stateJson.put("isUnlocked", access)
                    stateJson.put("isNoAccess", noAccess)
                    stateJson.put("allowsRemoteUnlock", allowRemoteUnlock)
                    stateJson.put("allowsTouch", allowTouch)
                    stateJson.put("allowsOverride", allowOverride)
                    // Keyed by state code, which is how reloadItems looks states up.
                    base.put(state.getString("code"), stateJson)
                }
            }
        }
        return this.configJson!!
    }


    fun sendItems() {
        val readerIds = findMultiEntryReaderIds()

        val orderingItems = ArrayList<OpenpathOrderingItem>()

        for (item in this.items) {
            val itemId = item.id
            val itemType = item.type
            val orderingItem = OpenpathOrderingItem(itemId, itemType)
            if (itemType == "reader") {
                // A multi-entry reader lists its entry items as sub-items. Entries whose reader is
                // not multi-entry are placed at the top level by the branch below.
                if (readerIds.contains(itemId)) {
                    val entryIds = this.readerEntryIds.get(itemId)
                    for (item2 in this.items) {
                        if (item2.type == "entry" && entryIds.contains(item2.id)) {
                            val orderingItemChild = OpenpathOrderingItem(item2.id, item2.type)
                            orderingItem.subItems.add(orderingItemChild)
                        }
                    }
                    orderingItems.add(orderingItem)
                }
            } else if (itemType == "entry") {
                val readerId = findReaderForEntry(itemId)
                if (!readerIds.contains(readerId)) {
                    orderingItems.add(orderingItem)
                }
            }
        }

        // The ordering is stored even when there is no event handler to receive it.
        this.orderingItems = orderingItems

        // Cameras are sent only when the user check passes. Otherwise an empty list is sent.
        val camerasToSend = if (UserStore.getUserPhoneId(applicationContext, prefsName, activeUser)) ArrayList<OpenpathCamera>(this.cameras.values) else ArrayList<OpenpathCamera>()

        val eventHandler = this.eventHandler
        if (eventHandler != null) {
            OpenpathLogging.v("send items")
            connectionWatcher.onJavascriptEvent()
            eventHandler.onItemsSet(this.items, orderingItems, camerasToSend)
        }
    }

    fun sendLockdownPlans() {
        Collections.sort(this.lockdownPlans, LockdownPlanNameComparator())
        val eventHandler = this.eventHandler
        if (eventHandler != null) {
            OpenpathLogging.v("send lockdown plans")
            connectionWatcher.onJavascriptEvent()
            eventHandler.onLockdownPlansSet(this.lockdownPlans)
        }
    }


    fun isNetworkConnected(): Boolean {
        val systemService: ConnectivityManager? = getSystemService("connectivity") as ConnectivityManager?
        val networkInfo = systemService?.activeNetworkInfo
        // A connection that is still being set up also counts as connected.
        return networkInfo != null && networkInfo.isConnectedOrConnecting
    }

    fun sendUserSettings() {
        val eventHandler = this.eventHandler
        if (eventHandler != null) {
            OpenpathLogging.v("send user")
            connectionWatcher.onJavascriptEvent()
            eventHandler.onUserSettingsSet(this.userSettings)
        }
    }

    fun cancelAlarm() {
        val alarmService: AlarmManager? = getSystemService(ALARM_SERVICE) as AlarmManager?
        alarmService?.cancel(
            PendingIntent.getBroadcast(
                this,
                1,
                Intent(
                    this,
                    OpenpathAlarmReceiver::class.java
                ),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
    }

    @Synchronized
    fun fetchPhoneConfigs() {
        try {
            // bleScanning stays true while the pages are fetched. This stops
            // processSoftRefreshQueue from posting an overlapping fetch. It is cleared on both the
            // success path and the error path before the queue is processed.
            this.bleScanning = true
            val configHashes = this.credentialStore2.getUserPhoneConfigHashes(activeUser!!)
            val token = buildSignedJwt(activeUser!!)
            val siteId = parseOpalId(activeUser!!).toInt()
            val territoryId = getLastSegment(activeUser!!).toInt()
            var query = ""
            var count = 0
            var shardsCount = 0
            do {
                // The paging rules match fetchEntryPermissionTokens: stored hashes go only with
                // the first request, and at most 100 pages are fetched.
                val response = apiClient.pulsarGetPhoneConfigs(accountId, siteId, territoryId, credentialId, if (count > 0) HashMap() else configHashes, token, query)
                count += 1

                if (response.statusCode >= 400) throw Exception("got error response code getting phone configs " + response.statusCode);
                val arr = response.json().optJSONArray("data")
                val nextUrl = response.json().optString("nextLinkQueryString")
                shardsCount = minOf(response.json().optInt("totalShardsCount", 0), 100)

                if (arr == null) {
                    throw Exception("phone configs is null")
                }
                else {
                    for (i in 0 until arr.length()) {
                        updateAcuConfig(arr.optJSONObject(i).toString())
                    }
                    if (arr.length() > 0) {
                        saveBatchPhoneConfigs(arr)
                    }

                    query = nextUrl
                }
            }
            while(count < shardsCount)

            this.bleScanning = false
            processSoftRefreshQueue()
            // Permission tokens are fetched only after all configs were loaded without error.
            fetchEntryPermissionTokens()
        } catch (e: Exception) {
            OpenpathLogging.e("error at getting phone configs", e)
            this.bleScanning = false
            processSoftRefreshQueue()
        }
    }

    fun findMultiEntryReaderIds(): ArrayList<Int> {
        val readerIds = ArrayList<Int>()

        for (i in 0 until this.readerEntryIds.size()) {
            if (this.readerEntryIds.get(this.readerEntryIds.keyAt(i)).size > 1) {
                readerIds.add(this.readerEntryIds.keyAt(i))
            }
        }

        return readerIds
    }

    fun updateCloudWatchCredentials() {
        OpenpathLogging.v("update cloudwatch credentials")
        try {
            val creds = this.credentialStore2.loadAwsCredentials()
            // The list is read as access key, secret key and session token, in that order, for
            // BasicSessionCredentials.
            val awsCreds: ArrayList<String>? = creds[activeUser] as ArrayList<String>?;
            if (awsCreds != null) {
                val basicCreds = BasicSessionCredentials(awsCreds[0], awsCreds[1], awsCreds[2])
                logger.configure(activeUser, mobileId, StaticCredentialsProvider(basicCreds))
            }
            else {
                OpenpathLogging.e("error updating cloudwatch credentials, user credentials are null")
            }
        }
        catch(e: Exception) {
            // Only the listed key-store, crypto and I/O failures are logged. Any other exception
            // is rethrown to the caller.
            when (e) {
                is InvalidKeyException, is InvalidAlgorithmParameterException, is NoSuchAlgorithmException,
                is KeyStoreException, is NoSuchProviderException, is UnrecoverableKeyException,
                is CertificateException, is BadPaddingException, is IllegalBlockSizeException,
                is NoSuchPaddingException, is IOException ->
                    OpenpathLogging.e("error updating cloudwatch credentials", e)
                else -> throw e
            }
        }
    }

    fun shouldStopWithTask(): Boolean {
        this.connectionWatcher.onReadWriteUserData()
        // Defaults to false, so the service keeps running after the task is removed unless the
        // flag is set.
        return getSharedPreferences(prefsName, 0).getBoolean("stop-with-task", false)
    }

    fun hasLocationPermission(): Boolean {
        // On API 29 and later the background-location grant is required. Earlier versions check
        // fine location.
        if (Build.VERSION.SDK_INT >= 29) {
            return !(PackageManager.PERMISSION_GRANTED != this.checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
        } else {
            return !(PackageManager.PERMISSION_GRANTED != readerManager.context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION))
        }
    }

    fun isProvisioningStale(): Boolean {
        val userPrefs: SharedPreferences = this.applicationContext.getSharedPreferences("${prefsName}-${activeUser}", Context.MODE_PRIVATE)
        // A missing timestamp reads as -1, which is always stale. Otherwise the result is stale
        // once more than 10 minutes, or 600000 ms, have passed since provisioning.
        val lastProvisionedAt = userPrefs.getLong("provisionedAt", -1)
        return System.currentTimeMillis() > (lastProvisionedAt + 10 * 60 * 1000)
    }

    @SuppressLint("ApplySharedPref")
    fun saveUserInfo(credentialId: Int, mobileId: Int, provisionedAt: Long, env: String, opal: String, endpoint: String) {
        val saveStr = "save user info " + env + " " + opal + " " + credentialId + " " + mobileId + " " + provisionedAt
        OpenpathLogging.v(saveStr)
        connectionWatcher.onReadWriteUserData()
        val shared = getSharedPreferences(
            prefsName + "-" + opal, 0
        )
        // commit() writes synchronously, so the values are stored before the notification and the
        // disconnects below.
        shared.edit()
            .putString("env", env)
            .putString("userOpal", opal)
            .putInt("credentialId", credentialId)
            .putInt("mobileId", mobileId)
            .putString("heliumEndpoint", endpoint)
            .putLong("provisionedAt", provisionedAt)
            .commit()
        OpenpathLogging.v("saved user info")

        if (!shouldStopWithTask()) {
            showForegroundNotification()
        }

        // drop every open reader connection
        val manager = readerManager
        // Disconnect and clear happen under the manager's lock, so no device is added or used
        // between the two steps.
        synchronized(manager.lock) {
            for (device in manager.devices.values) {
                device.disconnect()
            }
            manager.devices.clear()
        }
    }

    fun sendGeofenceInfo() {
        val activity = this.activityState
        if (activity != null) {
            val geo = this.geolocationService
            val geofence = this.geofenceManager
            // Listeners are added only when the activity state, the geolocation service and the
            // geofence manager are all present.
            if (geo != null && geofence != null) {
                activity.addListener("TitaniumGeolocationService", geo.location)
                activity.addListener("TitaniumGeofence", geofence.geofence)
            }
        }
    }
}

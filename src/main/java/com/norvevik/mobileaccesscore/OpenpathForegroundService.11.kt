package com.norvevik.mobileaccesscore

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.util.SparseIntArray
import java.io.IOException
import java.io.StringWriter
import java.math.BigInteger
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyPairGenerator
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.spec.ECGenParameterSpec
import java.util.Calendar
import java.util.Date
import java.util.LinkedList
import java.util.Objects
import javax.crypto.NoSuchPaddingException
import javax.security.auth.x500.X500Principal
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.spongycastle.asn1.x500.X500Name
import org.spongycastle.asn1.x509.SubjectPublicKeyInfo
import org.spongycastle.cert.X509v1CertificateBuilder
import org.spongycastle.cert.jcajce.JcaX509CertificateConverter
import org.spongycastle.openssl.jcajce.JcaPEMWriter
import org.spongycastle.operator.OperatorCreationException
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder
import org.spongycastle.pkcs.PKCS10CertificationRequest
import org.spongycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder
import org.spongycastle.util.io.pem.PemObject

class OpenpathForegroundService : Service() {
    var deviceState: TokenCache? = null
    var userAgent: String? = null
    var callbackThread: HandlerThread? = null
    lateinit var workerHandler: Handler
    lateinit var callbackHandler: Handler
    var tokenQueue: Debouncer<String>? = null
    var eventHandler: OpenpathMobileAccessCore.OpenpathEventHandler? = null
    lateinit var credentialStore: CredentialStore
    lateinit var readerManager: BluetoothStatus
    lateinit var connectionWatcher: UsageMetrics
    var geolocationService: GeolocationService? = null
    var pendingQueue: LinkedList<String>? = null
    var activityState: LocationTracker? = null
    var rssiThreshold = -80

    // json reader state and acu mappings
    var readerAcuIds: SparseIntArray = SparseIntArray()
    var readerEntryIds: SparseArray<ArrayList<Int>> = SparseArray()
    var entryFlags: SparseBooleanArray = SparseBooleanArray()
    var commandStatus: SparseIntArray = SparseIntArray()
    var telmetiaTokens = SparseArray<String>()

    var userSettings: OpenpathUserSettings? = null

    var delayedTasks = SparseArray<Runnable>()
    var acuConfigs: SparseArray<JSONObject> = SparseArray()

    var isForeground = false
    var ipAddresses = HashMap<Int, String>()
    var entryCodes = HashMap<Int, String>()
    var isRunning = false

    var pendingTask: Runnable = Runnable { sendGeofenceInfo() }

    val headsetReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            broadcastAudioDeviceStatus()
        }
    }

    var bleCallback: BleClient.BleCallback = object : BleClient.BleCallback() {}

    var geofenceCallback: GeofenceServiceCallback = object : GeofenceServiceCallback() {}

    val stateLock = Object()

    fun updateItemState(
        itemId: Int,
        type: String,
        shadowState: JSONObject
    ) {
        try {
            // Entries look up their code in commandStatus and readers in readerAcuIds; a missing
            // key yields 0, and that is what the defaults are built from.
            var itemStates = if (type == "entry") commandStatus else readerAcuIds
            val defaultStates =
                getDefaultEntryStateCodes(itemStates.get(itemId))
            var allItemStates = HashMap<Int, OpenpathItemState?>()
            /* allowed permissions per state */
            val itemPermissions = buildEntryStatePermissions()
            // The shadow is read only when state.reported.entries exists. If "state" lacks
            // "reported", getJSONObject throws and the outer catch only logs.
            if (shadowState.has("state") && shadowState.getJSONObject("state").getJSONObject("reported").has(
                    "entries"
                )
            ) {
                /* check shadow state for states */
                allItemStates = getStatesFromShadow(shadowState, itemPermissions)
            }
            // Defaults are added only when the shadow gave no state for this itemId. Every default
            // entry is built, not just itemId, and a null key fails the !! and lands in the outer
            // catch.
            if (!allItemStates.containsKey(itemId)) {
                for (itemState in defaultStates) {
                    val builtState = buildItemState(
                        itemState.key!!.toInt(),
                        itemState.value,
                        itemPermissions
                    )
                    if (builtState != null) {
                        allItemStates[itemState.key!!.toInt()] = builtState
                    }
                }
            }

            if (type == "entry" && allItemStates.size > 0) {
                val supportedItemState = allItemStates[itemId]
                    ?: run {
                        OpenpathLogging.v("update item states is not available")
                        return
                    }
                if (eventHandler != null) {
                    OpenpathLogging.v("update item state")
                    // The watcher is notified before the handler gets the state.
                    connectionWatcher.onJavascriptEvent()
                    eventHandler!!.onItemStatesUpdated(supportedItemState)
                }
            } else if (type == "reader" && allItemStates.size > 0) {
                // Reader states are merged from the entry states in allItemStates, so a reader
                // with no mapped entries produces null here.
                val readerState = buildReaderState(allItemStates, itemId)
                    ?: run {
                        OpenpathLogging.v("update item states is not available")
                        return
                    }
                if (eventHandler != null) {
                    OpenpathLogging.v("update item state")
                    connectionWatcher.onJavascriptEvent()
                    eventHandler!!.onItemStatesUpdated(readerState)
                }
            }
        } catch (e: Exception) {
            OpenpathLogging.e("error updating schedule for item", e)
        }
    }

    fun buildItemState(
        itemId: Int,
        type: String,
        itemPermissions: JSONObject
    ): OpenpathItemState? {
        return try {
            var scheduleActive = false
            // Touch depends on at least one ACU of this entry having its flag set in entryFlags. A
            // missing flag reads as false.
            for (acuId in findAcusForEntry(itemId)) {
                if (entryFlags[acuId]) {
                    scheduleActive = true
                }
            }
            // The last constructor argument is true only when no non-empty token is stored for the
            // entry.
            val isTokenPresent = !telmetiaTokens[itemId].isNullOrEmpty()
            // A missing permission block throws JSONException rather than giving null. A missing
            // flag inside it also throws, and the catch then returns null for the whole item.
            val entryPermissions: JSONObject? = itemPermissions.getJSONObject(
                type
            )
            val isScheduledUnlocked =
                entryPermissions != null && entryPermissions.getBoolean("isUnlocked")
            val isScheduledNoAccess =
                entryPermissions != null && entryPermissions.getBoolean("isNoAccess")
            val isScheduledRemoteUnlockAllowed =
                entryPermissions != null && entryPermissions.getBoolean("allowsRemoteUnlock")
            val isScheduledTouchAllowed =
                entryPermissions != null && entryPermissions.getBoolean("allowsTouch") && scheduleActive
            val isScheduledOverrideAllowed =
                entryPermissions != null && entryPermissions.getBoolean("allowsOverride")
            // The item type is always "entry" here, whatever type was passed in.
            OpenpathItemState(
                itemId, "entry", isScheduledUnlocked,
                isScheduledNoAccess, isScheduledRemoteUnlockAllowed,
                isScheduledTouchAllowed, isScheduledOverrideAllowed,
                !isTokenPresent
            )
        } catch (e: Exception) {
            OpenpathLogging.e("error getting itemState")
            null
        }
    }

    fun buildReaderState(
        allItemStates: HashMap<Int, OpenpathItemState?>,
        readerId: Int
    ): OpenpathItemState? {
        var readerState: OpenpathItemState? = null
        try {
            if (allItemStates.size == 0) {
                throw Exception("reader $readerId does not have entries")
            }
            // If the reader has no entry list, or one of its entries is absent from allItemStates,
            // a NullPointerException is caught and the whole reader yields null. An empty list
            // leaves readerState null.
            val entryIds = readerEntryIds[readerId]
            var i = 0
            while (i < entryIds.size) {
                val entryId = entryIds[i]
                val entryState = allItemStates[entryId]
                OpenpathLogging.d(entryState.toString())
                if (readerState == null) {
                    // The first entry seeds the reader state. Its last argument is always false
                    // for readers.
                    readerState = OpenpathItemState(
                        readerId, "reader", entryState!!.isScheduledUnlocked,
                        entryState.isScheduledNoAccess,
                        entryState.isScheduledRemoteUnlockAllowed,
                        entryState.isScheduledTouchAllowed,
                        entryState.isScheduledOverrideAllowed, false
                    )
                } else {
                    /* unlocked and no access need every entry, the allowances need any entry */
                    readerState.isScheduledUnlocked =
                        readerState.isScheduledUnlocked and entryState!!.isScheduledUnlocked
                    readerState.isScheduledNoAccess =
                        readerState.isScheduledNoAccess and entryState.isScheduledNoAccess
                    readerState.isScheduledRemoteUnlockAllowed =
                        readerState.isScheduledRemoteUnlockAllowed or entryState.isScheduledRemoteUnlockAllowed
                    readerState.isScheduledTouchAllowed =
                        readerState.isScheduledTouchAllowed or entryState.isScheduledTouchAllowed
                    readerState.isScheduledOverrideAllowed =
                        readerState.isScheduledOverrideAllowed or entryState.isScheduledOverrideAllowed
                }
                i++
            }
            if (readerState != null) {
                // Touch also requires the reader's own flag in entryFlags. A missing flag turns it
                // off even when an entry allows it.
                readerState.isScheduledTouchAllowed =
                    entryFlags[readerId] && readerState.isScheduledTouchAllowed
            }
        } catch (e: Exception) {
            OpenpathLogging.e("error getting item state from shadow state for reader item", e)
            return null
        }
        return readerState
    }

    fun addProximity(uri: String): String {
        var propData = uri
        try {
            // Input must be a JSON object with a "data" object. On JSONException the original
            // string is returned unchanged, otherwise the string is re-serialized even when
            // nothing was added.
            val props = JSONObject(propData)
            if (geolocationService != null) {
                val dataObj = props.getJSONObject("data")
                val service = geolocationService!!
                val proximity = ArrayList<Double>()
                if (service.lastLocation != null) {
                    val currentTimeMillis = System.currentTimeMillis()
                    val location = service.lastLocation
                    // only a location from the last hour with an accuracy of 500 m or better is sent
                    if (currentTimeMillis - location.receivedAt <= 3600000L && !(location.accuracy > 500.0f)) {
                        proximity.add(service.lastLocation.latitude)
                        proximity.add(service.lastLocation.longitude)
                        proximity.add(service.lastLocation.accuracy.toDouble())
                        OpenpathLogging.d("valid prox " + (proximity.size == 3))
                    }
                }
                // "prox" is written whenever the service exists, as either [] or [latitude,
                // longitude, accuracy], so readers of it must handle both.
                dataObj.put("prox", JSONArray(proximity))
            }
            propData = props.toString()
        } catch (e: JSONException) {
            OpenpathLogging.e("json exception", e)
        }
        return propData
    }

    fun findActiveEntry(
        specifiedAcuId: Int,
        schedule: ArrayList<Int>
    ): Int {
        var activeEntryId = -1
        // -1 means no ACU was given. The first entry in schedule order whose config status is "A"
        // wins, and -1 is returned when none matches.
        if (specifiedAcuId == -1) {
            for (i in schedule.indices) {
                val entryId = schedule[i]
                val acuConfig = acuConfigs[entryId]
                if (acuConfig != null && acuConfig.optString("status") == "A") {
                    activeEntryId = entryId
                    break
                }
            }
        } else {
            // SparseIntArray returns 0 for an unmapped id, not -1.
            activeEntryId = readerAcuIds[specifiedAcuId]
        }
        return activeEntryId
    }

    fun buildNotification(
        iconId: Int,
        notificationTitle: String
    ): Notification {
        val notificationIntent = Intent()
        // Android 12 and later require FLAG_IMMUTABLE or FLAG_MUTABLE on a PendingIntent.
        val pendingIntent = PendingIntent.getActivity(
            this, 0,
            notificationIntent, PendingIntent.FLAG_IMMUTABLE
        )
        val notificationBuilder = Notification.Builder(this)
            .setContentTitle(notificationTitle)
            .setContentText("Tap to open")
            .setSmallIcon(iconId)
            .setContentIntent(pendingIntent)
            .setPriority(Notification.PRIORITY_MIN)
            .setOngoing(true)
        // setGroupAlertBehavior only exists from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setGroupAlertBehavior(Notification.GROUP_ALERT_SUMMARY)
        }
        return notificationBuilder.build()
    }

    @Throws(
        IOException::class, CertificateException::class, NoSuchAlgorithmException::class,
        UnrecoverableKeyException::class, InvalidKeyException::class, InvalidAlgorithmParameterException::class,
        NoSuchPaddingException::class, NoSuchProviderException::class, OperatorCreationException::class,
        KeyStoreException::class
    )
    fun generateCsr(deviceId: String, siteOrg: String): String {
        OpenpathLogging.v("generateCsr $siteOrg")
        OpenpathLogging.v("generating new user keypair")

        // Generate new keys
        val ecGenSpec = ECGenParameterSpec("secp384r1")
        val kpg = KeyPairGenerator.getInstance("EC")
        kpg.initialize(ecGenSpec)
        val uniqueKey = kpg.generateKeyPair()

        // Create CSR using new keys
        val principal = "C=US," +
                "ST=CA," +
                "L=Springfield," +
                "O=Example Access Co." +
                ",OU=" + siteOrg.replace("+", "\\+") +
                ",CN=$deviceId"
        val request: PKCS10CertificationRequest
        var v1CertGen: X509v1CertificateBuilder
        val p10Builder = JcaPKCS10CertificationRequestBuilder(
            X500Principal(principal),
            uniqueKey.public
        )
        val signer = JcaContentSignerBuilder("SHA384withECDSA").build(
            uniqueKey.private
        )
        request = p10Builder.build(signer)
        // encode CSR as PEM
        val pemObject = PemObject("CERTIFICATE REQUEST", request.encoded)
        val stringWriter = StringWriter()
        val pemWriter = JcaPEMWriter(stringWriter)
        pemWriter.writeObject(pemObject)
        // Closing the PEM writer flushes it into stringWriter, which must happen before toString
        // is read.
        pemWriter.close()
        stringWriter.close()

        // Create self signed certificate
        val chain = arrayOfNulls<Certificate>(1)
        // validity period
        val now = Calendar.getInstance()
        now.time = Date()
        val validFrom = now.time
        // the certificate is valid for 20 years
        now.add(Calendar.YEAR, 20)
        val validTo = now.time
        // generate actual certificate
        val serialnumber =
            BigInteger.ONE
        v1CertGen = X509v1CertificateBuilder(
            X500Name(principal),
            serialnumber, validFrom, validTo, X500Name(
                principal
            ), SubjectPublicKeyInfo.getInstance(uniqueKey.public.encoded)
        )
        var contentSigner = JcaContentSignerBuilder("SHA256withECDSA")
            .build(uniqueKey.private)
        val certHolder = v1CertGen.build(contentSigner)
        val jcaX509CertificateConverter = JcaX509CertificateConverter()
        val cert = jcaX509CertificateConverter.getCertificate(certHolder)
        chain[0] = cert
        // The alias is "opKeyAlias-" plus deviceId, so a new CSR for the same device replaces the
        // stored key. The store is only persisted by the save call.
        credentialStore.loadBksKeyStore().setKeyEntry("opKeyAlias-" + deviceId, uniqueKey.private, null, chain)
        credentialStore.saveBksKeyStore()

        // return CSR encoded as PEM
        OpenpathLogging.v("returning csr")
        return stringWriter.toString()
    }

    fun handleIntent(intent: Intent?) {
        val action: String
        if (intent == null) {
            // NOP if no intent
            return
        }
        if (intent.hasExtra("op-notification")) {
            // a notification was tapped
            if (intent.hasExtra("op-notification")) {
                val notificationIntentData = intent.getBundleExtra("op-notification")
                val notificationType =
                    notificationIntentData!!.getString("notificationType")!!
                if (notificationType == "item") {
                    val itemType = notificationIntentData.getString("itemType")!!
                    val codeId = notificationIntentData.getInt("itemId")
                    val itemId: Int
                    // Entries keep positive ids and other types are negated, so reader 7 is keyed
                    // -7 in delayedTasks.
                    itemId = if (itemType == "entry")
                        codeId
                    else
                        -codeId
                    OpenpathLogging.v(
                        "received notification click for " + itemType + " " + codeId + " "
                                + (eventHandler != null)
                    )
                    // cancel the pending task of this item
                    if (delayedTasks[itemId] != null) {
                        // The pending runnable is cancelled so it does not fire after the tap.
                        workerHandler.removeCallbacks(delayedTasks[itemId])
                        delayedTasks.remove(itemId)
                    }
                    if (deviceState != null) {
                        // codeNames is keyed by the un-negated codeId.
                        synchronized(deviceState!!.lock) {
                            if (deviceState!!.codeNames == null) {
                                deviceState!!.codeNames = HashMap()
                            }
                            deviceState!!.codeNames[codeId] = itemType
                        }
                    }
                } else if (notificationType == "fixBle") {
                    val bleHandler = readerManager.handler
                    val bleController = readerManager.bleController
                    // Throws before posting if the controller is null.
                    Objects.requireNonNull(bleController)
                    bleHandler.post { bleController.reinitializeBle() }
                }
            }
        } else if (intent.hasExtra("action")) {
            action = intent.action!!
            val notificationActionSpec = NotificationAction.DISABLE_SERVICE
            if (action == notificationActionSpec.intentFilter && intent.getStringExtra(
                    "action"
                )!! == notificationActionSpec.actionType
            ) {
                // The extra is removed so a redelivered intent does not repeat the action.
                intent.removeExtra("action")
                if (isForeground) {
                    onNotificationAction(notificationActionSpec)
                } else if (deviceState != null) {
                    synchronized(deviceState!!.lock) {
                        if (deviceState!!.entryMap == null) {
                            deviceState!!.entryMap = HashMap()
                        }
                        deviceState!!.entryMap[notificationActionSpec.actionType] =
                            notificationActionSpec
                    }
                }
            }
        }
    }

    fun updateIpAddress(acuId: Int, props: JSONObject) {
        try {
            OpenpathLogging.v("on phone config [acuId] $acuId")
            // optString returns "" when the key is missing. IPv4 is preferred, and when both are
            // empty the previously stored address is kept.
            var ipAddress = props.optString("ipv4Address")
            if (ipAddress.isEmpty()) {
                ipAddress = props.optString("ipv6Address")
            }
            if (!ipAddress.isEmpty()) {
                ipAddresses[acuId] = ipAddress
            }
        } catch (e: Exception) {
            OpenpathLogging.e("error getting ip address")
        }
    }

    fun onItemChange(locationMode: LocationTracker.LocationUpdateMode) {
        // Without a tracker nothing is requested and no geofence info is sent.
        if (activityState == null) {
            return
        }
        // Updates are requested before the geofence info goes out.
        activityState!!.requestUpdates(this, locationMode)
        sendGeofenceInfo()
    }

    companion object {
        @JvmStatic
        fun getStatesFromShadow(
            shadowState: JSONObject,
            itemPermissions: JSONObject
        ): HashMap<Int, OpenpathItemState?> {
            val shadowStates = HashMap<Int, OpenpathItemState?>()
            try {
                // Entries are read from the reported section, keyed by numeric entry id.
                val desiredEntries = shadowState.getJSONObject("state").getJSONObject("reported")
                    .getJSONObject("entries")
                val keys = desiredEntries.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // A non-numeric key throws here, and the whole result becomes empty.
                    val entryId = key.toInt()
                    // Entries without a schedule, or whose state name has no permission block, are
                    // left out, so callers fall back to defaults.
                    if (desiredEntries.getJSONObject(key).has("schedule")) {
                        val stateName = getEntryState(entryId, shadowState)

                        if (itemPermissions.has(stateName)) {
                            val entryPermissions: JSONObject? = itemPermissions.getJSONObject(stateName)
                            val isUnlocked =
                                entryPermissions != null && entryPermissions.getBoolean("isUnlocked")
                            val isNoAccess =
                                entryPermissions != null && entryPermissions.getBoolean("isNoAccess")
                            val isRemoteUnlockAllowed =
                                entryPermissions != null && entryPermissions.getBoolean("allowsRemoteUnlock")
                            val isTouchAllowed =
                                entryPermissions != null && entryPermissions.getBoolean("allowsTouch")
                            val isOverrideAllowed =
                                entryPermissions != null && entryPermissions.getBoolean("allowsOverride")
                            val readyState = isEntryReady(entryId, shadowState)
                            val shadowItemState = OpenpathItemState(
                                entryId, "entry", isUnlocked, isNoAccess,
                                isRemoteUnlockAllowed, isTouchAllowed,
                                isOverrideAllowed, readyState
                            )
                            shadowStates[entryId] = shadowItemState
                        }
                    }
                }
                return shadowStates
            } catch (e: Exception) {
                OpenpathLogging.e("error getting item states from shadow state", e)
                // Any failure discards partial results and returns an empty map.
                return HashMap()
            }
        }

        @JvmStatic
        fun checkScheduleLists(allSchedules: SparseArray<*>) {
            for (i in 0 until allSchedules.size()) {
                val schedule =
                    allSchedules[allSchedules.keyAt(i)] as ArrayList<*>
                for (j in 0 until schedule.size) {
                    val entryId = (schedule[j] as Int)
                }
            }
        }
    }
}

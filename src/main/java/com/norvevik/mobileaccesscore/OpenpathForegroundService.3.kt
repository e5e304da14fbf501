package com.norvevik.mobileaccesscore

import android.app.Service
import android.os.Handler
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.util.SparseIntArray
import com.google.android.gms.flags.zza
import java.text.ParseException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

class OpenpathForegroundService : Service() {
    var connection: KeyUtils? = null
    var accountId: String? = null
    var callbackHandler: Handler? = null
    var tokenQueue: Debouncer2<String>? = null
    var logger: OpenpathLogging? = null

    var readerManager: BluetoothStatus? = null
    var connectionWatcher: UsageMetrics? = null

    var readerNames: SparseArray<String>? = SparseArray()
    var readerLabels: SparseArray<String>? = SparseArray()
    var readerAcuIds: SparseIntArray? = SparseIntArray()
    var readerEntryIds: SparseArray<ArrayList<Int>>? = SparseArray()
    var autoUnlockEnabled: SparseBooleanArray? = SparseBooleanArray()
    var autoUnlockRssi: SparseIntArray? = SparseIntArray()
    var entryFlags: SparseBooleanArray? = SparseBooleanArray()
    var entryStatus: SparseIntArray? = SparseIntArray()
    var pendingIds: ArrayList<Int>? = ArrayList()
    var entryNames: SparseArray<String>? = SparseArray()
    var entryLabels: SparseArray<String>? = SparseArray()
    var commandStatus: SparseIntArray? = SparseIntArray()
    var commandNames: SparseArray<String>? = SparseArray()
    var commandErrors: SparseArray<String>? = SparseArray()
    var commandAcks: SparseArray<Boolean>? = SparseArray()
    var telmetiaTokens: SparseArray<String>? = SparseArray()
    var cameraItems: SparseArray<ArrayList<Int>>? = SparseArray()
    var acuIds: ArrayList<Int>? = ArrayList()
    var acuOrgIds: SparseIntArray? = SparseIntArray()
    var acuHostNames: SparseArray<String?>? = SparseArray()
    var entryDoorIds: SparseArray<ArrayList<Int>?>? = SparseArray()
    var lockdownIds: SparseArray<ArrayList<Int>?>? = SparseArray()
    var configJson: JSONObject? = null
    var acuId: String? = ""
    var activeUserOpal: String? = ""
    var currentUserOpal: String? = ""
    var lastReader: String? = ""
    var cameras: HashMap<Int, OpenpathCamera?>? = HashMap()
    var lockdownPlans: ArrayList<OpenpathLockdownPlan?>? = ArrayList()

    var bleScanActive: Boolean = false

    var acuConfigs: SparseArray<JSONObject?>? = SparseArray()
    var acuTokens: SparseArray<JSONObject?>? = SparseArray()
    var acuSettings: SparseArray<JSONObject?>? = SparseArray()

    var failureCount: Int = 0
    var lastMovementTime: Long = 0L
    var autoRefresh: Boolean = true
    var isRunning: Boolean = false
    var reloadRunnable: Runnable = Runnable { reloadConfigs() }
    var serviceListener: ServiceListener = object : ServiceListenerAdapter() {}
    val stateLock: Any = Any()

    private fun reloadConfigs() {
        OpenpathLogging.v("reload tokens and acu configs")
        connectionWatcher!!.onReloadTokensAndConfigs()

        val tmpReaders = SparseArray<String>()
        val tmpReaderLabels = SparseArray<String>()
        val tmpAutoUnlockEnabled = SparseBooleanArray();
        val tmpAutoUnlockRssi = SparseIntArray();
        val tmpEntryFlags = SparseBooleanArray()
        val tmpEntryStatus = SparseIntArray()
        val tmpReaderAcuIds = SparseIntArray();
        val tmpReaderEntryIds = SparseArray<ArrayList<Int>>()
        val tmpCameraIds = SparseArray<ArrayList<Int>>()
        val tmpPendingIds = ArrayList<Int>();
        val tmpEntryNames = SparseArray<String>()
        val tmpEntryLabels = SparseArray<String>()
        val tmpCommandNames = SparseArray<String>();
        val tmpCommandErrors = SparseArray<String>();
        val tmpCommandStatus = SparseIntArray()
        val tmpDoorIds = SparseArray<ArrayList<Int>>()
        val tmpTelmetiaTokens = SparseArray<String>()
        val tmpCameras = HashMap<Int, OpenpathCamera?>()
        val tmpAcuIds = ArrayList<Int>()
        val tmpAcuHostNames = SparseArray<String?>() // keyed by acuId
        val tmpAcuOrgIds = SparseIntArray()
        val tmpLockdownIds = SparseArray<ArrayList<Int>?>()
        val tmpLockdownZones = SparseArray<ArrayList<Int>?>()
        val tmpLockdownPlans = ArrayList<OpenpathLockdownPlan?>()

        var acuLog = ""
        var entryLog = ""
        var readerLog = ""
        // Each acu config is parsed in its own try. A JSON error skips the rest of that acu, but
        // entries and readers already added from it stay in the tmp maps, and later acus are still
        // read.
        for (i in 0..<acuConfigs!!.size()) {
            try {
                val acuConfig: JSONObject = acuConfigs!![acuConfigs!!.keyAt(i)]!!
                val acuId: Int = acuConfig.getInt("acuId")
                val orgId: Int = acuConfig.getJSONObject("org").getInt("id")
                val orgName: String = acuConfig.getJSONObject("org").getString("name")

                val entryIds = acuConfig.getJSONObject("entryId").keys()
                while (entryIds.hasNext()) {
                    val entryId = entryIds.next()
                    val entryIdInt = entryId.toInt()
                    // Only entries passing hasCommandForEntry are mapped. Readers below are mapped
                    // for every port in the acu, whether or not an entry uses them.
                    if (hasCommandForEntry(acuId, entryIdInt)) {

                        // get all cameras from config
                        try {
                            // The cameras are parsed from the whole acu config once per matching
                            // entry. Keying by id makes repeat parses overwrite the same keys. A
                            // failure here is only logged and does not drop the entry.
                            val cameros = parseCameras(acuConfig)
                            Collections.sort(cameros) { first, second -> first!!.id.compareTo(second!!.id) }
                            for (cameroId in cameros) {
                                tmpCameras.put(cameroId!!.id, cameroId)
                            }
                        } catch (e: Exception) {
                            OpenpathLogging.e("error at getting camera objects", e)
                        }

                        // populate acu info
                        if (!tmpAcuIds.contains(acuId)) {
                            tmpAcuIds.add(acuId)
                            tmpAcuOrgIds.put(acuId, orgId)
                            // Example: acuId 5, orgId 12 and accountId "abc" give
                            // "acu5.org12.abc.controller.example".
                            val hostName = "acu" + acuId + ".org" + orgId + "." + accountId + ".controller.example"
                            tmpAcuHostNames.put(acuId, hostName)
                            acuLog += "acu mapping acuId " + acuId + " orgId " + orgId + " hostName " + hostName + "\n"
                        }

                        // populate entry info
                        val entryName = acuConfig.getJSONObject("entryId").getJSONObject(entryId).getString("name")
                        val entryState = acuConfig.getJSONObject("entryId").getJSONObject(entryId)
                            .getString("defaultEntryState")
                        val entryColor = acuConfig.getJSONObject("entryId").getJSONObject(entryId)
                            .getString("color")
                        val entryReaderIds =
                            acuConfig.getJSONObject("entryId").getJSONObject(entryId).getJSONArray("readerPortNumbers")

                        // get all readers associated with entry
                        val readerIds = ArrayList<Int>()
                        var n = 0
                        // Each listed port is looked up in reader.portNumber by its string form,
                        // so port 3 becomes key "3". A missing port throws and ends parsing for
                        // this acu.
                        while (n < entryReaderIds.length()) {
                            readerIds.add(
                                acuConfig.getJSONObject("reader").getJSONObject("portNumber")
                                    .getJSONObject("" + entryReaderIds.getLong(n)).getInt("readerId")
                            )
                            n += 1
                        }

                        // pendingIds keeps entries in first-seen order, without duplicates.
                        if (!tmpPendingIds.contains(entryIdInt)) {
                            tmpPendingIds.add(entryIdInt)
                        }
                        val cameraIds =
                            zza.a(
                                acuConfig.getJSONObject("entryId").getJSONObject(entryId)
                                    .optJSONArray("cameraIds")
                            )
                        // A later acu with the same entry id overwrites these values. Going by the
                        // code, commandNames holds defaultEntryState, commandErrors holds color
                        // and commandStatus holds the acuId.
                        tmpEntryNames.put(entryIdInt, entryName)
                        tmpEntryLabels.put(entryIdInt, orgName)
                        tmpCommandNames.put(entryIdInt, entryState)
                        tmpCommandErrors.put(entryIdInt, entryColor)
                        tmpCommandStatus.put(entryIdInt, acuId)
                        tmpCameraIds.put(entryIdInt, cameraIds)

                        var readerLabel = ""
                        n = 0
                        while (n < readerIds.size) {
                            // A reader id of -1 is not linked to the entry and is left out of the
                            // label.
                            if (readerIds[n] != -1) {
                                // The list is created the first time the reader is seen, so a
                                // reader shared by several entries collects all of them, each
                                // once.
                                if (tmpReaderEntryIds.indexOfKey(readerIds[n]) < 0) {
                                    tmpReaderEntryIds.put(readerIds[n], ArrayList<Int>())
                                }
                                val entryIds = tmpReaderEntryIds[readerIds[n]]!!
                                if (!entryIds.contains(entryIdInt)) {
                                    entryIds.add(entryIdInt)
                                }

                                tmpReaderAcuIds.put(readerIds[n], acuId)
                                tmpReaderEntryIds.put(readerIds[n], entryIds)
                                if (!readerLabel.isEmpty()) {
                                    readerLabel += ","
                                }
                                readerLabel += readerIds[n].toString()
                            }
                            n++
                        }
                        val lockId = getWirelessLockSerial(entryId, acuConfig)
                        // Only a non-empty serial is stored, so entries without one have no key in
                        // telmetiaTokens.
                        if (!lockId.isEmpty()) {
                            tmpTelmetiaTokens.put(entryIdInt, lockId)
                        }
                        entryLog += "entry mapping entryName " + entryName + " entryId " + entryId + " readerIds " + readerLabel + " acuId " + acuId + " orgId " + orgId + " lckSn " + lockId + " entryState " + entryState + "cameraIds " + zza.a(
                            cameraIds
                        ) + "\n"
                    }
                }

                // populate reader ids
                val readerPortNumbers = acuConfig.getJSONObject("reader").getJSONObject("portNumber").keys()
                while (readerPortNumbers.hasNext()) {
                    val readerPortNumber = readerPortNumbers.next()
                    val reader = acuConfig.getJSONObject("reader").getJSONObject("portNumber").getJSONObject(readerPortNumber)
                    val readerId = reader.getInt("readerId")
                    val readerName = reader.getString("name")
                    // A missing autoUnlockEnabled key gives false, and also gives an RSSI of -1.
                    val autoUnlockEnabled = if (reader.has("autoUnlockEnabled")) reader.getBoolean("autoUnlockEnabled") else false
                    val autoUnlockRssi = if (reader.has("autoUnlockEnabled")) reader.getInt("autoUnlockRssi") else -1
                    val touchUnlockEnabled = if (reader.has("capTouchEnabled")) reader.getBoolean("capTouchEnabled") else false
                    // The touch RSSI is read only when touch unlock is enabled, otherwise it is
                    // -1.
                    val touchUnlockRssi = if (touchUnlockEnabled) reader.getInt("capTouchRssi") else -1
                    tmpReaders.put(readerId, readerName)
                    tmpReaderLabels.put(readerId, orgName)
                    tmpAutoUnlockEnabled.put(readerId, autoUnlockEnabled)
                    tmpAutoUnlockRssi.put(readerId, autoUnlockRssi)
                    // entryFlags and entryStatus are keyed by reader id and hold the touch unlock
                    // flag and its RSSI.
                    tmpEntryFlags.put(readerId, touchUnlockEnabled)
                    tmpEntryStatus.put(readerId, touchUnlockRssi)
                    readerLog += "readerName " + readerName + " readerId " + readerId + " autoUnlockEnabled " + autoUnlockEnabled + " autoUnlockRssi " + autoUnlockRssi + " touchUnlockEnabled " + touchUnlockEnabled + " touchUnlockRssi " + touchUnlockRssi + "\n"
                }
            } catch (e: JSONException) {
                OpenpathLogging.e("error reloading entries and readers", e)
            }
        }

        // Camera values are compared element by element in map iteration order, using
        // OpenpathCamera equality.
        val cameraChanged = !Arrays.deepEquals(tmpCameras.values.toTypedArray<OpenpathCamera?>(), cameras!!.values.toTypedArray<OpenpathCamera?>())
        for (i in 0..<tmpReaders.size()) {
            val readerId = tmpReaders.keyAt(i)
            // Readers are pushed to readerManager on every reload, even when the maps below are
            // not swapped. Every id in tmpReaders has values in these arrays, so no default is
            // read.
            readerManager!!.updateReader(readerId, tmpAutoUnlockRssi[readerId], tmpAutoUnlockEnabled[readerId])
            readerManager!!.updateReaderStatus(readerId, tmpEntryStatus[readerId])
        }

        // Load permissions for lockdown plans; the first parse error stops reading further tokens
        val lockdownTriggers = HashMap<String?,HashMap<String, Boolean?>?>()
        try {
            for (i in 0..<acuTokens!!.size()) {
                val token = acuTokens!![acuTokens!!.keyAt(i)]!!
                val permissions = token.getJSONObject("token").getJSONArray("command")
                for (j in 0..<permissions.length()) {
                    val permission = permissions.getJSONObject(j)
                    if (permission.has("lockdownPlanOpal")) {
                        val opal = permission.getString("lockdownPlanOpal")
                        // Each plan opal starts with trigger and revert set to false, even when
                        // its permission is not "allow". Grants add up across all tokens, and once
                        // a flag is true it is never reset.
                        if (!lockdownTriggers.containsKey(opal)) {
                            lockdownTriggers.put(opal, HashMap<String, Boolean?>())
                            lockdownTriggers[opal]!!.put("trigger", false)
                            lockdownTriggers[opal]!!.put("revert", false)
                        }
                        if (permission.get("access") != "allow") {
                            continue
                        }

                        if (permission.get("action") == "lockdown") {
                            lockdownTriggers[opal]!!.put("trigger", true)
                        } else if (permission.get("action") == "revertLockdown") {
                            lockdownTriggers[opal]!!.put("revert", true)
                        }
                    }
                }
            }
        } catch (e: JSONException) {
            OpenpathLogging.e("error reloading lockdown plan permissions", e)
        }

        // look for lockdown plans
        var lockdownLog = ""
        for (i in 0..<acuConfigs!!.size()) {
            try {
                val acuConfig: JSONObject = acuConfigs!![acuConfigs!!.keyAt(i)]!!
                val acuId = acuConfig.getInt("acuId")

                if (acuConfig.has("lockdownPlans")) { // if list of lockdown plans is included
                    // map each zone id to the acus that contain it
                    val doors = acuConfig.getJSONArray("zones")
                    for (j in 0..<doors.length()) {
                        // Each zone id maps to the acu ids that list it, each acu once.
                        if (tmpLockdownIds.get(doors.getJSONObject(j).getInt("id")) == null) {
                            tmpLockdownIds.put(doors.getJSONObject(j).getInt("id"), ArrayList())
                        }
                        val activeIdsList = tmpLockdownIds.get(doors.getJSONObject(j).getInt("id"))
                        if (!activeIdsList!!.contains(acuId)) {
                            activeIdsList.add(acuId)
                        }
                    }

                    // Get plans
                    val plans = acuConfig.getJSONArray("lockdownPlans")
                    for (j in 0..<plans.length()) {
                        val plan = plans.getJSONObject(j)
                        val opal = plan.getString("opal")
                        var duplicatePlan = false
                        for (existing in tmpLockdownPlans) {
                            if (existing!!.opal == opal) {
                                duplicatePlan = true
                            }
                        }

                        // A plan with no permission entry, or one allowing neither trigger nor
                        // revert, is skipped entirely, and its zones are not recorded.
                        if (!lockdownTriggers.containsKey(opal)) {
                            continue
                        }
                        if (!lockdownTriggers[opal]!!.get("trigger")!! && !lockdownTriggers[opal]!!.get("revert")!!) {
                            continue
                        }

                        val id = plan.getInt("id")
                        val name = plan.getString("name")
                        val ordinal = plan.getInt("ordinal")
                        val isActive = plan.getBoolean("isActive")
                        // A missing date becomes null. A ParseException is caught below and ends
                        // lockdown parsing for this acu only.
                        val activeUntil = if (plan.has("activeUntil")) parseIsoDate(plan.getString("activeUntil")) else null
                        val stateChangedAt = if (plan.has("stateChangedAt")) parseIsoDate(plan.getString("stateChangedAt")) else null

                        if (tmpLockdownZones.indexOfKey(id) < 0) {
                            tmpLockdownZones.put(id, ArrayList())
                        }
                        val zoneIds = tmpLockdownZones.get(id)

                        val zones = plan.getJSONArray("zoneStates")
                        for (k in 0..<zones.length()) {
                            val zoneId = zones.getJSONObject(k).getInt("zoneId")
                            zoneIds!!.add(zoneId)
                        }

                        // The duplicate check sits after the zone loop on purpose. A plan listed
                        // by several acus gathers zone ids from each of them, which may repeat,
                        // while the plan object is built from its first occurrence only.
                        if (duplicatePlan) {
                            continue
                        }

                        val canTrigger = lockdownTriggers[opal]!!.get("trigger")!!
                        val canRevert = lockdownTriggers[opal]!!.get("revert")!!
                        val lockdownPlan = OpenpathLockdownPlan(id, name, opal, ordinal, isActive, activeUntil, stateChangedAt, canTrigger, canRevert)
                        tmpLockdownPlans.add(lockdownPlan)
                        lockdownLog += "lockdownPlanName " + name + " lockdownPlanId " + id + " lockdownPlanOpal " + opal + " ordinal " + ordinal + " isActive " + isActive + " canTrigger " + canTrigger + " canRevert " + canRevert + "\n"
                    }
                }
            } catch (e: JSONException) {
                OpenpathLogging.e("error reloading lockdown plans", e)
            } catch (e: ParseException) {
                OpenpathLogging.e("error reloading lockdown plans", e)
            }
        }

        // The acuId field holds the acu log text from the previous reload, not an id. Comparing it
        // with the new acuLog detects any added or removed acu, or a changed org id or host name.
        // The three acu maps are swapped in only when that text differs.
        if (acuId != acuLog) {
            OpenpathLogging.v("acus have changed")
            OpenpathLogging.v(acuLog)
            this.acuIds = tmpAcuIds
            this.acuOrgIds = tmpAcuOrgIds
            this.acuHostNames = tmpAcuHostNames
            // In this method bleScanActive only becomes true at its end. On the first reload the
            // credentials are not refreshed here; later acu changes do refresh them while it stays
            // true.
            if (bleScanActive) forceRefreshMqttCredentials()
        }
        // Stored on every pass, changed or not, so the next reload always compares against the
        // latest text.
        this.acuId = acuLog

        // activeUserOpal and currentUserOpal hold the entry and reader log text from the previous
        // reload. Any difference there, or a camera change, swaps in every reader, entry and
        // camera map together, so the maps never mix two reloads.
        if (activeUserOpal != entryLog || currentUserOpal != readerLog || cameraChanged) {
            sendDebugEvent("updated items")
            OpenpathLogging.v("entries/readers/cameras have changed")
            OpenpathLogging.v(entryLog)
            OpenpathLogging.v(readerLog)
            this.readerNames = tmpReaders
            this.readerLabels = tmpReaderLabels
            this.autoUnlockEnabled = tmpAutoUnlockEnabled
            this.autoUnlockRssi = tmpAutoUnlockRssi
            this.entryFlags = tmpEntryFlags
            this.entryStatus = tmpEntryStatus
            this.readerAcuIds = tmpReaderAcuIds
            this.readerEntryIds = tmpReaderEntryIds
            this.pendingIds = tmpPendingIds
            this.entryNames = tmpEntryNames
            this.entryLabels = tmpEntryLabels
            this.commandNames = tmpCommandNames
            this.commandErrors = tmpCommandErrors
            this.commandStatus = tmpCommandStatus
            this.telmetiaTokens = tmpTelmetiaTokens
            this.cameraItems = tmpCameraIds
            this.cameras = tmpCameras
            this.configJson = null

            // These run only after every field above has been replaced, so they see the new maps.
            reloadItems()
            saveReaderIds()
            loadReaderIds()
            startPeriodicRehydration()
        }
        this.activeUserOpal = entryLog
        this.currentUserOpal = readerLog

        // lastReader holds the lockdown log text from the previous reload. The lockdown maps and
        // plans are replaced, and the plans sent, only when that text differs.
        if (lastReader != lockdownLog) {
            OpenpathLogging.v("lockdown plans have changed")
            OpenpathLogging.v(lockdownLog)
            this.entryDoorIds = tmpLockdownIds
            this.lockdownIds = tmpLockdownZones
            this.lockdownPlans = tmpLockdownPlans
            sendLockdownPlans()
        }
        lastReader = lockdownLog

        reloadUserSettings()

        if (!bleScanActive) {
            bleScanActive = true
        }
    }

}

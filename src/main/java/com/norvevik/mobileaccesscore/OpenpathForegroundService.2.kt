package com.norvevik.mobileaccesscore

import android.app.Service
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.text.format.Time
import android.util.SparseArray
import android.util.SparseBooleanArray
import com.norvevik.mobileaccesscore.helium.CloudKey
import java.time.ZoneId
import org.json.JSONObject

class OpenpathForegroundService : Service() {
    companion object {
        @JvmField
        var prefsName: String? = null

        @JvmStatic
        fun getTimezone(): String {
            return try {
                // ZoneId needs API 26 (Android O); older releases fall back to the deprecated Time
                // API.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ZoneId.systemDefault().toString() // current system timezone
                } else Time.getCurrentTimezone()
            } catch (e: Exception) {
                // Any failure yields a fixed placeholder string instead of throwing to the caller.
                OpenpathLogging.e("got error getting timezone ${e.message}")
                "unknown timezone"
            }
        }
    }

    lateinit var connection: CloudConnection
    lateinit var accountId: String
    lateinit var workerThread: HandlerThread
    lateinit var apiThread: HandlerThread
    lateinit var workerHandler: Handler
    lateinit var entryQueue: ValueQueue<String>
    lateinit var apiHandler: Handler
    lateinit var logQueue: ValueQueue<String>
    lateinit var eventQueue: ValueQueue<String>
    var pendingRunnable: Runnable? = null
    var eventHandler: OpenpathMobileAccessCore.OpenpathEventHandler? = null
    lateinit var credentialStore2: CredentialStore
    lateinit var localStore: LocalStore
    lateinit var scheduler: Scheduler
    lateinit var connectionWatcher: ConnectionWatcher
    var started = false
    val binder = LocalBinder()
    var activeUser: String? = null
    var entryFlags = SparseBooleanArray()
    var entryNames = SparseArray<String>()
    var userSettings: OpenpathUserSettings? = null
    var isForeground = false
    var isBound = false
    /**
     * Maps a request id to its batch, so several ids can point at the same RequestQueue2.
     */
    var pendingUnlocks = hashMapOf<Int, RequestQueue2>()
    var initialized = false
    var lastAlarmTime = 0L
    var stateRunnable = Runnable { refreshState() }
    var callback: Callback = object : Callback {}
    val serviceLock = Any()

    // finishes a cloud request that got no response in time
    inner class CloudTimeoutRunnable(var requestId: Int) : Runnable {
        override fun run() {
            // Removing the entry before finishing means a late response can no longer look this
            // request up in cloudRequests.
            val request = cloudRequests[requestId] as CloudRequest?
            if (request != null) {
                OpenpathLogging.v("cloud api ${request.requestId} ${request.apiPath} timed out for entry")
                cloudRequests.remove(requestId)
                // A timeout is reported as status -1 with no body, and -1 is nonzero, so the
                // request counts as answered.
                finishApiRequest(request, "cloud", -1, null)
            }
        }
    }

    inner class CloudRequest(
        requestId: Int,
        timeoutMillis: Int
    ) : ApiRequest(requestId, timeoutMillis) {
        var apiName: String? = null
        var apiPath: String? = null
        var payload: JSONObject? = null
    }

    open inner class HttpApiRequest(
        requestId: Int,
        timeoutMillis: Int
    ) : ApiRequest(requestId, timeoutMillis) {
        var apiName: String? = null
        var headers: HashMap<String, String>? = null
        var body: String? = null
    }

    open inner class ApiRequest(
        var requestId: Int,
        var timeoutMillis: Int
    ) {
        var timeoutTask: Runnable? = null
        var pending = true
        /**
         * Once finished, attemptCount holds the status and attempts holds the response code; an
         * attemptCount of 0 means no reply yet.
         */
        var attemptCount = 0
        var attempts = 0
    }

    // allows requests to be grouped into a batch
    inner class RequestQueue2(var action: String?, var kind: String?, var batchId: Int) {
        val lock: Any = Any()
        var requests = ArrayList<ApiRequest>()
    }

    // handles the end of an api request and reports a finished batch to the event handler
    private fun finishApiRequest(request: ApiRequest, finishType: String, status: Int, body: String?){
        // Locks are taken in this order, service then batch lock; nesting them the other way
        // elsewhere could deadlock.
        synchronized(this) {
            val apiName = if (request is HttpApiRequest) request.apiName else (request as CloudRequest).apiPath
            var response = getIntCode(body)
            sendDebugEvent("**$finishType api $apiName finished with response $status $response **")
            OpenpathLogging.v("$finishType api for request ${request.requestId} response finished with $status $response")
            // see if this api request is part of a batch
            val q = pendingUnlocks[request.requestId] ?: return
            synchronized(q.lock) {
                // check to see if the batch statuses are ready
                val unlockSucceeded = status == 200
                // A 200 or any of these response codes ends the batch at once, without waiting for
                // the other requests.
                val batchReady = unlockSucceeded || response == 476 || response == 492 || response == 474 || response == 486 || response == 487
                request.attemptCount = status
                request.attempts = response
                System.currentTimeMillis()
                // Otherwise the batch ends only when every request has a nonzero status recorded.
                var allBatchResponsesReceived = true
                for (r in q.requests) {
                    allBatchResponsesReceived = allBatchResponsesReceived && r.attemptCount != 0
                }
                if (batchReady || allBatchResponsesReceived) {
                    val curAct = q.action
                    OpenpathLogging.d("batch api finished for request ${request.requestId}, sending event to js")

                    // Takes the first other code in list order; if every request returned -1 or
                    // 473, the original code stays.
                    if (response == -1 || response == 473) {
                        // prioritize a response that is neither -1 nor 473
                        for (r in q.requests) {
                            if (r.attempts != -1 && r.attempts != 473) {
                                response = r.attempts
                                break
                            }
                        }
                    }
                    // Example: codes [-1, -1] give generalFailure true and unpaidFailure false;
                    // codes [-1, 473] give generalFailure false and unpaidFailure true.
                    var generalFailure = true
                    var unpaidFailure = true
                    for(r in q.requests){
                        if(r.attempts != -1){
                            generalFailure = false
                        }
                        if(r.attempts != -1 && r.attempts != 473){
                            unpaidFailure = false
                        }
                    }
                    // When every request got -1, that is reported as a general failure, not an
                    // unpaid one.
                    if (generalFailure) {
                        unpaidFailure = false
                    }
                    // An unpaid failure is never routed as an unlock, so it neither fires the
                    // unlock callback nor the failure notification. apiName comes from the request
                    // that ended the batch and throws if null.
                    val isUnlock = (apiName!!.endsWith("/unlock") || apiName == "unlock") && !unpaidFailure

                    // clean up
                    pendingUnlocks.remove(request.requestId)
                    for (r in q.requests) {
                        cancelRequest(r)
                    }
                    val handler = eventHandler
                    if (handler != null) {
                        OpenpathLogging.v("sending response to js ${generalFailure} ${unpaidFailure}")
                        // create full event to send to the event handlers
                        val isStale = isProvisioningStale()
                        val closeDescription = OpCodeText.getResultMessage(
                            applicationContext,
                            response,
                            true
                        )
                        val closeTitle = OpCodeText.getResultMessage(
                            applicationContext,
                            response,
                            false
                        )
                        val closeDetail = OpCodeText.getDescriptionMessage(
                            applicationContext,
                            curAct,
                            isStale,
                            true,
                            response
                        )
                        val description = OpCodeText.getDescriptionMessage(
                            applicationContext,
                            curAct,
                            isStale,
                            false,
                            response
                        )
                        val tip = OpCodeText.getTipMessage(
                            applicationContext,
                            curAct,
                            isStale,
                            false,
                            response
                        )
                        val closeTip = OpCodeText.getTipMessage(
                            applicationContext,
                            curAct,
                            isStale,
                            true,
                            response
                        )
                        val helpUrl = OpCodeText.getHelpUrl(response, isStale)
                        // The event carries this request's id and status, but the response code
                        // chosen across the whole batch.
                        val event = OpenpathRequestResponse(
                            request.requestId, status, response, q.batchId, q.kind, closeTitle,
                            closeDescription, description, closeDetail, tip, closeTip, helpUrl )
                        if (isUnlock) {
                            connectionWatcher.onJavascriptEvent()
                            if (curAct != null && curAct == "override") {
                                handler.onOverrideResponse(event)
                            } else {
                                handler.onUnlockResponse(event)
                            }
                        } else if (apiName.equals("revert_state") || apiName.endsWith("/revertState")) {
                            connectionWatcher.onJavascriptEvent()
                            handler.onRevertResponse(event)
                        } else if (apiName.equals("triggerLockdownPlan") || (apiName.startsWith("/lockdownPlans") && apiName.endsWith("trigger"))) {
                            connectionWatcher.onJavascriptEvent()
                            handler.onTriggerLockdownPlanResponse(event)
                        } else if (apiName.equals("revertLockdownPlan") || (apiName.startsWith("/lockdownPlans") && apiName.endsWith("revert"))) {
                            connectionWatcher.onJavascriptEvent()
                            handler.onRevertLockdownPlanResponse(event)
                        }
                    }

                    // The failure notification is shown only while the service is not in the
                    // foreground.
                    if (status != 200 && curAct != null && isUnlock && !isForeground && isErrorNotificationEnabled(q)) {
                        showUnlockFailedNotification(curAct, response)
                    }
                    // The success notification is shown only for touch or auto actions, on the dev
                    // account or when parseOpalId returns "302".
                    if (status == 200 && curAct != null && (accountId == "dev" || parseOpalId(activeUser) == "302")
                        && (curAct == "touch" || curAct == "auto")) {
                        // show unlock notification
                        showUnlockNotification(curAct)
                    }
                }
            }
        }
    }

    private fun applyUserSettings(userSettingsObj: JSONObject){
        // Any parse error, such as a missing "user" object, leaves the previous settings in place
        // and stores nothing.
        val settings = try {
            val user = userSettingsObj.getJSONObject("user")
            val hasRemoteUnlock = user.optBoolean("hasRemoteUnlock", false)
            val isOverrideAllowed = user.optBoolean("isOverrideAllowed", false)
            // A missing credentials array gives an empty key list; entries that parseCloudKey
            // returns null for are skipped.
            val cloudKeys = userSettingsObj.optJSONArray("cloudKeyCredentials")
            val cloudKeyCredentials = ArrayList<CloudKey>()
            if(cloudKeys != null){
                for(index in 0 until cloudKeys.length()){
                    val cloudKeyObj = cloudKeys.getJSONObject(index)
                    val key = connection.parseCloudKey(cloudKeyObj)
                    if(key != null){
                        cloudKeyCredentials.add(key)
                    }
                }
            }
            OpenpathUserSettings(hasRemoteUnlock, isOverrideAllowed, cloudKeyCredentials)
        }catch(e: Exception){
            OpenpathLogging.e("got error parsing user settings", e)
            null
        }
        if(settings != null) {
            userSettings = settings
            OpenpathLogging.d("setUserSettings $activeUser")
            // The key includes the active user; a null user becomes the text "null" in the key.
            // apply() writes asynchronously.
            applicationContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit()
                .putString("op-user-settings$activeUser", settings.toJson().toString()).apply()
            sendUserSettings()
        }
    }

    private fun clearTelmetiaData(){
        try{
            // With the flag off, no stored data is touched.
            if (!CloudFeatureFlags.TELMETIA.isEnabled()) {
                OpenpathLogging.d("Telmetia feature is not supported")
                return
            }
            // remove stored Telmetia data for the active user
            credentialStore2.deleteForUser(activeUser, "op-telmetia-credentials")
            credentialStore2.deleteForUser(activeUser, "op-telmetia-payloads")
        }catch(e: Exception){
            OpenpathLogging.e("got exception clearing Telmetia data for user", e)
        }
    }
}

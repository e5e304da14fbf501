package com.norvevik.mobileaccesscore

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.HandlerThread
import android.util.SparseArray
import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import com.google.android.gms.flags.zza
import com.norvevik.mobileaccesscore.helium.MobileNfcCredential
import java.io.IOException
import java.util.Date
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession
import org.json.JSONException
import org.json.JSONObject

class OpenpathForegroundService : Service() {
    lateinit var workerThread: HandlerThread
    lateinit var workerHandler: Handler
    lateinit var callbackThread2: HandlerThread
    lateinit var callbackHandler: Handler

    lateinit var credentialStore2: SecureCredentialStore
    lateinit var logger: OpenpathLogging

    var connection: KeyUtils? = null
    var acuHostNames = SparseArray<String>()
    var credentialId = 0
    var eventHandler: OpenpathMobileAccessCore.OpenpathEventHandler? = null

    var rssiThreshold: Int = -80
    var started = false
    var activeUser: String? = null
    var connectionState: ProvisioningStateMachine? = null
    var motionDetector: MovementDetector? = null
    lateinit var tokenQueue: Debouncer2<String>
    lateinit var mqttClient: MqttClient2
    lateinit var connectionWatcher: UsageMetrics

    var failureCount = 0
    var awsCredentialsValidMillis: Long = 0
    var awsCredentialsRefreshTime: Long = 0
    var awsCredentialsFresh = false
    var isReady = false

    var heliumEndpoint: String? = null

    var isStopping = false

    var callback2: EmptyListener = object : DefaultResponseListener() {}

    val stateLock = Any()

    /**
     * Marks the AWS credentials stale, queues a refresh on the worker thread, then sends a
     * heartbeat.
     */
    val expireCredentialsTask = Runnable {
        clearAwsCredentialsFresh()
        workerHandler.post(AwsCredentialsRefresher())
        heartbeatCloud()
    }

    companion object {
        @JvmField
        var prefsName: kotlin.String? = null
    }
    inner  class CertificateHostnameVerifier(val certId: kotlin.Int, val service: com.norvevik.mobileaccesscore.OpenpathForegroundService, val acuHostName: kotlin.String): kotlin.Any(), HostnameVerifier {
        override fun verify(hostName: kotlin.String, sslSession: SSLSession): kotlin.Boolean {
            var hostNameMatches = false
            // The requested host must equal the host name this verifier was built for. The
            // certificate check runs only after that.
            if (!hostName.equals(acuHostName)) {
                OpenpathLogging.v("could not verify [hostname] = " + hostName)
            } else {
                try {
                    var commonName = ""
                    // Only the leaf certificate (index 0) is read, and only its first CN entry is
                    // used.
                    for (nameValue in sslSession.peerCertificateChain[0].subjectDN.name.split(",")) {
                        if (nameValue.toLowerCase().startsWith("cn=")) {
                            // Takes the text between the first and second '='. If the subject has
                            // no CN, commonName stays empty.
                            commonName = nameValue.split("=")[1]
                            break
                        }
                    }
                    // If certId has no entry, the SparseArray lookup returns null and the
                    // comparison is false.
                    hostNameMatches = commonName.equals(service.acuHostNames[certId])
                } catch (e: javax.net.ssl.SSLPeerUnverifiedException) {
                    OpenpathLogging.e("error verifying host name ", e)
                }
            }
            return hostNameMatches
        }
    }
    inner class ItemNameComparator: kotlin.Any(), java.util.Comparator<kotlin.Any> {
        override fun compare(o1: kotlin.Any, o2: kotlin.Any): kotlin.Int {
            // Both arguments must be OpenpathItem, otherwise the cast throws ClassCastException.
            // Ordering is String.compareTo, so it is case-sensitive.
            val itemObj1 = o1 as OpenpathItem
            val itemObj2 = o2 as OpenpathItem
            return itemObj1.name.compareTo(itemObj2.name)
        }
    }
    inner class LocalBinder: android.os.Binder() {  }
    inner class LockdownPlanNameComparator: kotlin.Any(), java.util.Comparator<kotlin.Any> {
        override fun compare(o1: kotlin.Any, o2: kotlin.Any): kotlin.Int {
            // Both arguments must be OpenpathLockdownPlan. Names are compared case-sensitively.
            val lockdownObj1 = o1 as OpenpathLockdownPlan
            val lockdownObj2 = o2 as OpenpathLockdownPlan
            return lockdownObj1.name.compareTo(lockdownObj2.name)
        }
    }
    inner class HttpResult(val statusCode: kotlin.Int, val body: kotlin.String) {  }
    inner class CloudTimeoutTask(val cloudApiRequestId: kotlin.Int): java.lang.Runnable {
        override fun run() {
            val request = cloudRequests[cloudApiRequestId] as CloudApiRequest?
            if (request != null) {
                // The request is removed before failing, so a late reply finds nothing. If the
                // reply already arrived and removed it, this does nothing. -1 stands in for the
                // missing HTTP status.
                OpenpathLogging.v(("cloud api " + request.requestId) + " " + request.apiName + " timed out for entry")
                cloudRequests.remove(cloudApiRequestId)
                failRequest(request, "cloud", -1, null)
            }
        }
    }
    inner class AwsCredentialsRefresher: java.lang.Runnable {
        override fun run() {
            try {
                val orgName = getLastSegment(activeUser)
                val userId = parseOpalId(activeUser)
                val query = java.util.ArrayList<kotlin.String>(listOf("withoutThings", "ignoreClientId", "withAggregateTopics"))
                val requestUrl = (("/orgs/" + userId) + "/users/") + orgName + ("/credentials/" + credentialId) + "/awsCredentials?options=" + zza.a(query)
                val headers = HashMap<String, String?>()
                headers["method"] = "GET"
                headers["apiToken"] = credentialStore2.loadApiTokens()[activeUser] as String?
                val result = executeHttpRequest(heliumEndpoint, requestUrl, headers)
                val statusCode = result.statusCode
                val responseBody = result.body
                connectionWatcher.onRefreshCredentialsReceived(responseBody.length)
                // The body is parsed before the status check. A non-JSON error body therefore
                // throws JSONException, which is counted as a failure in the catch below without
                // clearing anything.
                val responseJson = JSONObject(responseBody)
                if (statusCode >= 400) {
                    OpenpathLogging.e(("refresh mqtt credentials helium error " + statusCode) + " " + responseJson.toString())
                    // Only 401, 403, or a 400 whose message is exactly "Credential not found."
                    // wipe the user's tokens and ACU configs. Other error statuses only count a
                    // failure. A 400 without a "message" field throws and ends up in the catch.
                    if (statusCode == 403 || statusCode == 401 || (statusCode == 400 && responseJson.getString("message").equals("Credential not found."))) {
                        OpenpathLogging.v("clearing acu configs and tokens")
                        // The pending expiry task is dropped so it cannot post another refresh
                        // after the credentials are cleared.
                        workerHandler.removeCallbacks(expireCredentialsTask)
                        clearAwsCredentialsFresh()
                        mqttClient.stop()
                        // Set to -1 rather than 0 so the value differs from any timestamp taken
                        // from currentTimeMillis.
                        awsCredentialsRefreshTime = -1
                        logger.reset()
                        credentialStore2.removeEntry(activeUser, "op-access-tokens")
                        credentialStore2.removeEntry(activeUser, "op-acu-configs")
                        onCredentialsCleared()
                    }
                    failureCount++
                } else if (activeUser != null) {
                    // read once so the reconnect below follows the same decision
                    val credentialsFresh = awsCredentialsFresh
                    if (!credentialsFresh) {
                        val expDate = responseJson.getJSONObject("data").getString("expiration")
                        // Refresh is scheduled at 75% of the remaining lifetime. For example, an
                        // expiration 60 minutes ahead gives 45 minutes, which is 2,700,000 ms.
                        awsCredentialsValidMillis = ((parseIsoDate(expDate).time - Date().time) * 0.75).toLong()
                        val atsEndpoint = responseJson.getJSONObject("data").getString("atsEndpoint")

                        saveAwsSessionCredentials(
                            activeUser,
                            responseJson.getJSONObject("data").getString("accessKeyId"),
                            responseJson.getJSONObject("data").getString("secretAccessKey"),
                            responseJson.getJSONObject("data").getString("sessionToken")
                        )
                        awsCredentialsRefreshTime = System.currentTimeMillis()
                        connectionWatcher.onReadWriteUserData()
                        // Refresh times and the endpoint go to a per-user preferences file named
                        // "<prefsName>-<activeUser>".
                        getSharedPreferences("$prefsName-$activeUser", MODE_PRIVATE)
                            .edit()
                            .putLong("userAwsCredentialsRefreshTime", awsCredentialsRefreshTime)
                            .putLong("userAwsCredentialsValidTime", awsCredentialsValidMillis)
                            .putString("awsAtsEndpoint", atsEndpoint)
                            .apply()
                        OpenpathLogging.v("refreshed aws credentials " + awsCredentialsValidMillis)
                        updateAtsEndpoint(atsEndpoint)
                        if (CloudFeatureFlags.CLOUD_WATCH_LOGS.isEnabled()) {
                            enableCloudWatchLogs()
                        }
                    }
                    onCredentialsRefreshed()
                    // The reconnect only happens when new session credentials were saved above.
                    // onCredentialsRefreshed runs in both cases.
                    if (!credentialsFresh) {
                        mqttClient.reconnect()
                    }
                }
            } catch (e: Exception) {
                // Unchecked exceptions propagate. Only checked ones, such as IOException and
                // JSONException, are logged and counted as failures.
                if (e is RuntimeException) throw e
                failureCount++
                OpenpathLogging.e("error while refreshing aws credentials", e)
            }
        }
    }

    inner class CancelNotificationTask(val notificationId: kotlin.Int): java.lang.Runnable {
        override fun run() {
            val notifyManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            if (notifyManager != null) {
                notifyManager.cancel(notificationId)
            }
        }
    }
    inner class ProvisionTask(val token: kotlin.String): java.lang.Runnable {
        /**
         * Every early exit of provisioning ends here. It reports the error if a handler is set,
         * clears isStopping and resumes scanning.
         */
        fun notifyProvisionFailed(error2: OpenpathError) {
            val error = OpenpathProvisionResponse(error2)
            if (eventHandler != null) {
                connectionWatcher.onJavascriptEvent()
                eventHandler!!.onProvisionResponse(error)
            }
            isStopping = false
            updateScanning()
            refreshShadowState()
        }

        override fun run() {
            OpenpathLogging.v("provisioning")
            // Held true for the whole provisioning run. Each failure path resets it through
            // notifyProvisionFailed, and success resets it at the end.
            isStopping = true

            val tokenBody: JSONObject
            val userOpal: String?
            val email: String?
            val heliumEndpoint: String?
            try {
                val tokenPayload = JWT(token)
                userOpal = tokenPayload.getClaim("userOpal").asString()
                email = tokenPayload.getClaim("email").asString()
                // This local shadows the heliumEndpoint field. All provisioning requests go to the
                // endpoint named in the token.
                heliumEndpoint = tokenPayload.getClaim("heliumEndpoint").asString()
            } catch (e: DecodeException) {
                OpenpathLogging.e("error parsing jwt token", e)
                notifyProvisionFailed(ProvisionErrorCode.TOKEN_PARSING_ERROR.toError(applicationContext, e))
                return
            }
            // The token is validated first. Only a valid token reaches the CSR step and the /use
            // call.
            val tokenRequestUrl = "/tokens/setupMobileTokens/" + token + "/validate"
            try {
                val tokenRequest = HashMap<String, String?>()
                tokenRequest["method"] = "POST"
                val tokenResult = executeHttpRequest(heliumEndpoint, tokenRequestUrl, tokenRequest)
                tokenBody = JSONObject(tokenResult.body)
                if (tokenBody.has("error")) {
                    OpenpathLogging.e("setup mobile failed. validate token API call failed.")
                    OpenpathLogging.e(tokenResult.body)
                    notifyProvisionFailed(ProvisionErrorCode.TOKEN_VALIDATION_HELIUM_API_ERROR.toError(applicationContext, null))
                    return
                }
            } catch (e: IOException) {
                OpenpathLogging.e("helium api error", e)
                notifyProvisionFailed(ProvisionErrorCode.TOKEN_VALIDATION_NETWORK_CALL_ERROR.toError(applicationContext, e))
                return
            } catch (e: JSONException) {
                OpenpathLogging.e("json error", e)
                notifyProvisionFailed(ProvisionErrorCode.TOKEN_VALIDATION_JSON_EXCEPTION_ERROR.toError(applicationContext, e))
                return
            }

            try {
                val isValid = tokenBody.getJSONObject("data").getBoolean("isValid")
                if (!isValid) {
                    OpenpathLogging.e("setup mobile failed. token is invalid.")
                    notifyProvisionFailed(ProvisionErrorCode.TOKEN_VALIDATION_TOKEN_INVALID_ERROR.toError(applicationContext, null))
                    return
                }
            } catch (e: JSONException) {
                OpenpathLogging.e("json error", e)
                notifyProvisionFailed(ProvisionErrorCode.TOKEN_VALIDATION_TOKEN_INVALID_JSON_EXCEPTION_ERROR.toError(applicationContext, e))
                return
            }

            val csr: String
            try {
                csr = generateCsr(userOpal, email)
            } catch (e: Exception) {
                if (e is RuntimeException) throw e
                OpenpathLogging.e("setup mobile failed during generate csr.", e)
                notifyProvisionFailed(ProvisionErrorCode.GENERATE_CERTIFICATE_ERROR.toError(applicationContext, e))
                return
            }

            val setupRequestUrl = "/tokens/setupMobileTokens/$token/use?options=withFullCaChain,withNfcData"
            val setupMobileResponseBody: JSONObject
            try {
                val jsonBody = JSONObject()
                jsonBody.put("csr", csr)
                val setupRequest = HashMap<String, String?>()
                setupRequest["method"] = "POST"
                setupRequest["body"] = jsonBody.toString()

                val setupMobileResult = executeHttpRequest(heliumEndpoint, setupRequestUrl, setupRequest)
                setupMobileResponseBody = JSONObject(setupMobileResult.body)
                if (setupMobileResponseBody.has("error")) {
                    OpenpathLogging.e("setup mobile failed. use token API call failed.")
                    // A body with "error" and statusCode 400 is reported as a suspended user. Any
                    // other status is reported as the generic API error, and that includes a
                    // missing one, since optInt gives 0.
                    if (setupMobileResponseBody.optInt("statusCode") != 400) {
                        notifyProvisionFailed(ProvisionErrorCode.SETUP_MOBILE_TOKENS_HELIUM_API_ERROR.toError(applicationContext, null))
                    } else {
                        notifyProvisionFailed(ProvisionErrorCode.SETUP_MOBILE_TOKENS_HELIUM_API_USER_STATUS_SUSPENDED_ERROR.toError(applicationContext, null))
                    }
                    return
                }
            } catch (e: JSONException) {
                OpenpathLogging.e("json error", e)
                notifyProvisionFailed(ProvisionErrorCode.SETUP_MOBILE_TOKENS_HELIUM_API_JSON_EXCEPTION_ERROR.toError(applicationContext, e))
                return
            } catch (e: IOException) {
                OpenpathLogging.e("helium api error", e)
                notifyProvisionFailed(ProvisionErrorCode.SETUP_MOBILE_TOKENS_NETWORK_CALL_ERROR.toError(applicationContext, e))
                return
            }

            val prefs: SharedPreferences = getSharedPreferences(prefsName, MODE_PRIVATE)
            // userOpals is a comma-separated list that always starts with ",". The first append
            // gives ",a", then ",a,b", so empty items are skipped.
            val userOpals = prefs.getString("userOpals", "")!!.split(",")
            try {
                for (opal in userOpals) {
                    if (opal.isEmpty()) continue
                    // An already-provisioned user is logged out and reported as unprovisioned
                    // before the new data is saved. The append below still adds the opal again.
                    if (opal == userOpal) {
                        val loggedOut = clearUserData(userOpal)
                        if (!loggedOut) {
                            OpenpathLogging.e("setup mobile failed at logout.")
                            notifyProvisionFailed(ProvisionErrorCode.CLEAR_USER_DATA_ERROR.toError(applicationContext, null))
                            return
                        }
                        connectionWatcher.onJavascriptEvent()
                        // With no handler set this throws NullPointerException, which as a
                        // RuntimeException escapes the catch below.
                        eventHandler!!.onUnprovisionResponse(OpenpathUnprovisionResponse(userOpal, UnprovisionReason.USER_INITIATED_LOGOUT.code(), UnprovisionReason.USER_INITIATED_LOGOUT.description()))
                    }
                }

                // save opals
                prefs.edit().putString("userOpals", prefs.getString("userOpals", "") + "," + userOpal).apply()

                // provisionMobile data
                val fullResponseData = setupMobileResponseBody.getJSONObject("data")
                val responseEnvironment = fullResponseData.getJSONObject("environment")
                val responseCredential = fullResponseData.getJSONObject("credential")

                val opalEnv = responseEnvironment.getString("opalEnv")
                val credentialId = responseCredential.getInt("id")
                val mobileId = responseCredential.getJSONObject("mobile").getInt("id")
                // Falls back to -1 when provisionedAt yields no date.
                var provisionedAtTime = zza.a(responseCredential.getJSONObject("mobile").getString("provisionedAt"))?.time
                    ?: -1L
                saveUserInfo(
                    credentialId,
                    mobileId,
                    provisionedAtTime,
                    opalEnv,
                    userOpal,
                    heliumEndpoint
                )

                // save credentials
                val accessToken = fullResponseData.getJSONObject("accessToken").getString("token")
                val userCert = fullResponseData.getString("userCert")
                val mqttKey = fullResponseData.getString("userIotCert")
                val mqttCert = fullResponseData.getString("aws")
                val certAlias = fullResponseData.getJSONObject("userIotCert").getString("thingName")

                saveUserCredentials(userOpal, accessToken, userCert)
                saveAwsIotCredentials(userOpal, mqttKey, mqttCert, certAlias)
                val responseNfc = responseCredential.getJSONObject("mobile").toString()
                credentialStore2.saveNfcCredential(userOpal, MobileNfcCredential.fromJS(responseNfc))

                // Cloud data is applied only while a connection exists.
                if (connection != null) {
                    applyCloudData(setupMobileResponseBody.getJSONObject("data"))
                }
                val response = OpenpathProvisionResponse.parseProvisionResponse(fullResponseData.toString())

                connectionWatcher.onJavascriptEvent()
                eventHandler!!.onProvisionResponse(response)
            } catch (e: Exception) {
                // Any checked failure after the opal list is updated also unprovisions the user
                // after the error is reported.
                if (e is RuntimeException) throw e
                if (e is JSONException) {
                    OpenpathLogging.e("error parsing json", e)
                    notifyProvisionFailed(ProvisionErrorCode.SAVING_USER_DATA_JSON_EXCEPTION_ERROR.toError(applicationContext, e))
                } else {
                    OpenpathLogging.e("error saving data", e)
                    notifyProvisionFailed(ProvisionErrorCode.SAVING_USER_DATA_COMBINED_ERROR.toError(applicationContext, e))
                }
                unprovisionUser(UnprovisionReason.FATAL_ERROR.code(), userOpal)
            }
            isStopping = false
        }
    }
}

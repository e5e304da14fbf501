package com.norvevik.mobileaccesscore

import android.Manifest
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.SparseArray
import com.google.android.gms.flags.zza
import com.norvevik.mobileaccesscore.helium.CredentialAction
import com.norvevik.mobileaccesscore.helium.MobileNfcCredential
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class OpenpathForegroundService  : Service() {
    var telmetiaService: TitaniumTelmetiaService? = null
    var connection: KeyUtils? = null

    lateinit var connectionState: ProvisioningStateMachine

    var credentialId = 0
    var mobileId = 0
    lateinit var userAgent: String

    lateinit var heliumEndpoint: String
    lateinit var workerThread: HandlerThread
    lateinit var callbackThread2: HandlerThread

    lateinit var workerHandler: Handler
    lateinit var callbackHandler: Handler
    var eventHandler: OpenpathMobileAccessCore.OpenpathEventHandler? = null
    val stateLock = Object()

    lateinit var logger: OpenpathLogging
    lateinit var credentialStore2: CredentialStore

    lateinit var mqttClient: MqttClient
    lateinit var readerManager: BleDeviceRegistry

    lateinit var motionDetector : MovementDetector

    lateinit var connectionWatcher : UsageMetrics

    var started: Boolean = false

    var binder = LocalBinder()
    var rssiThreshold: Int = -80

    // active user and pending ids
    lateinit var activeUser: String
    var pendingIds = arrayListOf<Int>()

    var commandNames = SparseArray<String>()
    var items = ArrayList<OpenpathItem>()
    var orderingItems = ArrayList<OpenpathOrderingItem>()
    var lockdownPlans = ArrayList<OpenpathLockdownPlan>()

    var bluetoothReceiverRegistered = false
    var isRunning = false

    val headsetReceiver = object: BroadcastReceiver() {
        // Any broadcast this receiver gets triggers a status broadcast; the intent is not
        // inspected.
        override fun onReceive(context: Context, intent: Intent) {
            broadcastAudioDeviceStatus()
        }
    }

    inner class CloudTimeoutTask(var entryId: Int) : Runnable {
        override fun run() {
            // An entry that is no longer in the map makes this do nothing. Because it removes the
            // entry before failing the request, each entry fails at most once.
            val request = cloudRequests[entryId]
            if (null != request) {
                // cloud api timeout, remove from map and report the failure
                OpenpathLogging.verbose("cloud api " + request.requestId + " " + request.apiName + " timed out for entry")
                cloudRequests.remove(entryId)

                failRequest(request, "cloud", -1, null)
            }
        }
    }

    inner class SendFeedbackTask(var subject:String, var message:String) : Runnable {
        override fun run() {
            OpenpathLogging.verbose("send feedback")
            try {
                val logFiles = logger.buildFeedbackZips()
                val userUrl = "/orgs/" + parseOpalId(activeUser) + "/users/" + getLastSegment(
                        activeUser
                ) + "/sendFeedback"

                val jsonObject = JSONObject()
                jsonObject.put("subject", subject)
                jsonObject.put("message", message)
                jsonObject.put("userAgent", userAgent)

                val jsonArray = JSONArray()
                // One attachment per log file, named after its key with ".zip" added and marked as
                // base64. The map value is put in as it is.
                val names = logFiles.keys
                for (name in names) {
                    val attachment = JSONObject()
                    attachment.put("name", "$name.zip")
                    attachment.put("contents", logFiles[name])
                    attachment.put("contentEncoding", "base64")
                    attachment.put("contentType", "application/zip")
                    jsonArray.put(attachment)
                }

                jsonObject.put("attachments", jsonArray)

                val body = hashMapOf<String, String>()
                body.put("method", "POST")
                body.put("apiToken", credentialStore2.loadApiTokens()[activeUser])
                body.put("body", jsonObject.toString())

                val heliumResult = sendHeliumRequest(heliumEndpoint, userUrl, body)
                // Any status below 400 counts as success, and the body is not read. Only 400 and
                // above become a provision error.
                val response = if (heliumResult.statusCode < 400) {
                    OpenpathResponse();
                } else {
                    // convert error to provision error
                    OpenpathLogging.verbose("error sending feedback, helium response: " + heliumResult.body)
                    OpenpathResponse(ProvisionErrorCode.SEND_FEEDBACK_HELIUM_API_ERROR.toError(
                            applicationContext,
                            null)
                    )
                }

                connectionWatcher.onJavascriptEvent()
                eventHandler?.onFeedbackResponse(response)
            } catch (e: IOException) {
                val errorCode = ProvisionErrorCode.SEND_FEEDBACK_NETWORK_CALL_ERROR
                val error = errorCode.toError(applicationContext, e)
                reportFeedbackError(error, e)
            }

            catch (e: GeneralSecurityException) {
                val errorCode = ProvisionErrorCode.SEND_FEEDBACK_COMBINED_ERROR
                val error = errorCode.toError(applicationContext, e)

                reportFeedbackError(error, e)
            }

            catch (e: JSONException) {
                val errorCode = ProvisionErrorCode.SEND_FEEDBACK_COMBINED_ERROR
                val error = errorCode.toError(applicationContext, e)

                reportFeedbackError(error, e)
            }
        }

        fun reportFeedbackError(error:OpenpathError, e:Exception) {
            // error processing feedback
            OpenpathLogging.verbose("error sending feedback", e)

            val response = OpenpathResponse(error)

            // The failure is reported only when a handler is set, and the event counter is touched
            // only then.
            if (null != eventHandler) {
                connectionWatcher.onJavascriptEvent()
                eventHandler?.onFeedbackResponse(response)
            }
        }
    }

    inner class PlanTask : Runnable {
        lateinit var plan: CommandRequest

        fun dispatchResponse(error: OpenpathError) {
            val syncUserResponse = OpenpathSyncUserResponse(error)

            if (null != eventHandler) {
                connectionWatcher.onJavascriptEvent()

                // Only REGULAR delivers the error to the handler. REFRESH_USER_SETTINGS calls
                // sendUserSettings instead, and any other plan gets nothing. Nothing at all
                // happens when no eventHandler is set.
                when (plan) {
                    CommandRequest.REGULAR -> eventHandler?.onSyncUserResponse(syncUserResponse)
                    CommandRequest.REFRESH_USER_SETTINGS -> sendUserSettings()
                    else -> {  }
                }
            }
        }

        fun reportError(errorCode: String, message: String, localized: String, e: Exception?) {
            val error = OpenpathError(errorCode, message, localized, e)

            val syncUserResponse = OpenpathSyncUserResponse(error)

            if (null != eventHandler) {
                connectionWatcher.onJavascriptEvent()

                when (plan) {
                    CommandRequest.REGULAR -> eventHandler?.onSyncUserResponse(syncUserResponse)
                    CommandRequest.REFRESH_USER_SETTINGS -> sendUserSettings()
                    else -> {  }
                }
            }
        }

        override fun run() {
            OpenpathLogging.verbose("sync mobile")
            // Recorded before anything can fail, so an attempt counts even if the request throws.
            connectionWatcher.onReadWriteUserData()

            // appName fills the placeholder in the error message templates via String.format.
            val appName = getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString("app-name", "Doorlane");

            try {
                // This comes first, so a NameNotFoundException ends the sync before any request is
                // sent.
                val pInfo = packageManager.getPackageInfo(packageName, 0)

                val opalId = parseOpalId(activeUser)
                val userId = getLastSegment(activeUser)
                val hasFullCaChain = hasCaChain(CertificateScope.USER)
                val hasIotCert = credentialStore2.hasIotCert(activeUser)
                val hasNfcData = hasNfcData()

                // find out what call to make to endpoint
                var userUrl = "/orgs/" + opalId + "/users/" + userId + "/credentials/" + credentialId + "/syncMobile"

                // Each piece the device lacks is asked for as one option. With a CA chain, NFC
                // data and an IoT cert all present the list is empty and no query string is added.
                // Missing only the CA chain and NFC data gives the two options "withFullCaChain"
                // and "withNfcData".
                val optionsList = arrayListOf<String>()
                if (!hasFullCaChain) {
                    optionsList.add("withFullCaChain")
                }

                if (!hasNfcData) {
                    optionsList.add("withNfcData")
                }

                if (!hasIotCert) {
                    optionsList.add("withUserIotCert")
                }

                if (optionsList.isNotEmpty()) {
                    userUrl += "?options=" + zza.a(optionsList)
                }
                OpenpathLogging.verbose("debug - syncMobile url: $userUrl");

                val jsonObject = JSONObject()
                jsonObject.put("httpUserAgent", userAgent)
                jsonObject.put("version", pInfo.versionName)
                jsonObject.put("build", pInfo.versionCode)
                jsonObject.put("os", "Android")

                jsonObject.put("mobileId", mobileId)

                val gcmDeviceToken = SharedPrefsHelper.getDeviceToken(applicationContext, prefsName)
                if (gcmDeviceToken.isNotEmpty()) {
                    OpenpathLogging.debug("adding device token")
                    jsonObject.put("deviceToken", gcmDeviceToken)
                }

                val body = hashMapOf<String, String>()
                body.put("method", "POST")
                body.put("apiToken", credentialStore2.loadApiTokens()[activeUser])
                body.put("body", jsonObject.toString())

                val heliumResult = sendHeliumRequest(heliumEndpoint, userUrl, body)
                // The size is recorded before parsing, so a body that is not JSON is still
                // counted.
                connectionWatcher.onSyncMobileReceived(heliumResult.body.length)

                val openpathResponse = JSONObject(heliumResult.body)
                // Any "error" key marks failure, whatever the HTTP status. The status used below
                // comes from the body, not from heliumResult.
                var hasError = openpathResponse.has("error")

                if (hasError) {
                    OpenpathLogging.error("sync mobile failed ${openpathResponse.toString()}")

                    // An error body without "message" makes getString throw, and the sync is then
                    // reported as a JSON error. A missing "statusCode" reads as 0 and falls to the
                    // generic error.
                    val message = openpathResponse.getString("message")
                    val statusCode = openpathResponse.optInt("statusCode")

                    // check for credential reprovision error
                    if (message.toLowerCase().contains("reprovision") ||
                        message.toLowerCase().contains("re-provision")) {

                        val error = ProvisionErrorCode.SYNC_MOBILE_HELIUM_API_RE_PROVISION_ERROR.toError(
                                applicationContext,
                                null
                        )

                        dispatchResponse(error)

                        unprovisionUser(UnprovisionReason.CREDENTIAL_PROVISIONED_ON_ANOTHER_DEVICE.code(), activeUser)
                    } else {
                        // handle other errors
                        when (statusCode) {
                            401 -> {
                                val error = ProvisionErrorCode.SYNC_MOBILE_HELIUM_API_USER_HARD_DELETED_ERROR.toError(
                                        applicationContext,
                                        null
                                )

                                dispatchResponse(error)
                            }
                            403 -> {
                                val error = ProvisionErrorCode.SYNC_MOBILE_HELIUM_API_USER_STATUS_SUSPENDED_ERROR.toError(
                                        applicationContext,
                                        null
                                )

                                dispatchResponse(error)
                            }
                            400 -> {
                                val error = ProvisionErrorCode.SYNC_MOBILE_HELIUM_API_CREDENTIAL_NOT_FOUND_ERROR.toError(
                                        applicationContext,
                                        null
                                )

                                dispatchResponse(error)
                            }
                            else -> {
                                val errorCode = ProvisionErrorCode.SYNC_MOBILE_HELIUM_API_ERROR
                                reportError(errorCode.code(),
                                        String.format(errorCode.message(applicationContext), appName),
                                        String.format(errorCode.localizedMessage(applicationContext), appName),
                                        null)

                            }
                        }
                    }
                } else {
                    // save trusted root certs
                    if (!hasFullCaChain) {
                        val data = openpathResponse.getJSONObject("data")
                        if (data.has("userCert")) {
                            val userCert = data.getString("userCert")

                            credentialStore2.addCaChain(activeUser, userCert, CertificateScope.USER)
                            // Scanning is refreshed only after the chain is stored, so it picks up
                            // the new cert.
                            updateScanning()
                        }
                    }

                    OpenpathLogging.verbose("got syncMobile response")

                    if (!hasNfcData) {
                        // save NFC data
                        val data = openpathResponse.getJSONObject("data")
                        if (data.has("credential")) {
                            val credential = data.getJSONObject("credential")

                            val mobile = credential.getJSONObject("mobile")
                            val mobileNfcCredential = MobileNfcCredential.fromJS(mobile.toString())
                            credentialStore2.saveNfcCredential(activeUser, mobileNfcCredential)
                        }
                    }

                    // update user IoT cert if necessary
                    if (!hasIotCert) {
                        val data = openpathResponse.getJSONObject("data")
                        if (data.has("userIotCert") && data.has("aws")) {
                            // The same "userIotCert" entry is kept as text and also read as an
                            // object to get its thingName. Both it and "aws" must be present, or
                            // nothing is saved.
                            val userCert = data.getString("userIotCert");
                            val aws = data.getString("aws")

                            // grab thing name out of userCert
                            val userIotCert = data.getJSONObject("userIotCert")
                            val thingName = userIotCert.getString("thingName")

                            saveAwsIotCredentials(activeUser, userCert, aws, thingName)
                        }
                    }

                    if (CloudFeatureFlags.TELMETIA.isEnabled() && openpathResponse.getJSONObject("data").has("credential")
                            && telmetiaService != null) {
                        openpathResponse.getJSONObject("data").getJSONObject("credential")

                        // check if telmetia needs to be disenrolled
                        val user = activeUser
                        val enrolled = applicationContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                                .getBoolean("telmetia-enrolled-$user", false)
                        OpenpathLogging.debug("getTelmetiaIsEnrolledForUser $user $enrolled")
                        // The enrolled flag is cleared only after disenrollTelmetia returns, so a
                        // throw leaves the flag set for the next sync.
                        if (enrolled) {
                            OpenpathLogging.debug("disenroll Telmetia")

                            disenrollTelmetia()
                            SharedPrefsHelper.clearTelmetiaEnrollment(applicationContext, prefsName, activeUser)
                        }
                    }

                    // save user settings
                    if (openpathResponse.getJSONObject("data").has("userScopes")) {
                        val scopes = openpathResponse.getJSONObject("data").getJSONArray("userScopes")
                        val userScopeSet = parseUserScopes(scopes)

                        SharedPrefsHelper.saveUserScopes(applicationContext, prefsName, activeUser, userScopeSet)
                    }

                    // Sync data is processed only while a connection exists; the rest of the
                    // response is still handled without it.
                    if (null != connection) {
                        processSyncData(openpathResponse.getJSONObject("data"))
                    }

                    // parse sync user response
                    val syncUserResponseJS = openpathResponse.getJSONObject("data").toString()
                    val syncUserResponse = OpenpathSyncUserResponse.parseSyncUserResponse(syncUserResponseJS)

                    // set log level from backend
                    val credentialConfig = syncUserResponse.credentialConfig
                    if (null != credentialConfig) {
                        OpenpathLogging.setLogLevel(credentialConfig.logLevel)
                    }

                    // process credential actions
                    val credentialActions = syncUserResponse.credentialActions
                    if (null != credentialActions) {
                        val credentialActionList: Iterator<CredentialAction> = credentialActions.iterator()
                        while (credentialActionList.hasNext()) {
                            val credentialAction = credentialActionList.next()

                            // collect extra data if type is feedback
                            if (credentialAction.credentialActionType.id == 1) {
                                // Type id 1 is the feedback request. Each such action posts its
                                // own SendFeedbackTask, so two feedback actions send two reports.
                                val PREFERENCES = "redux-persist-storage"

                                // With versionName "1.2" and versionCode 345 and no reason, the
                                // subject is "Android(1.2.345): AUTOMATED: [no reason]". The
                                // subject is taken before the newline, so the requester line is
                                // only in the body.
                                var version = "${pInfo.versionName}.${pInfo.versionCode}"
                                val extraInfo = "Android($version): AUTOMATED: "
                                var issue = extraInfo
                                issue += if (credentialAction.reason != null && credentialAction.reason.length > 0) {
                                    credentialAction.reason
                                } else {
                                    "[no reason]"
                                }
                                val subject = issue
                                issue += "\n"
                                issue += "Automated feedback requested by ${credentialAction.requestedByIdentity.email} (identityId ${credentialAction.requestedByIdentity.id})"

                                // collect persistent state
                                val persistentState = getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString("reduxPersist", "")
                                // The replacements run in order, and each one sees the output of
                                // the one before, so reordering them changes what reaches the
                                // parser. If nothing is stored the string is empty, JSONObject
                                // throws, and the whole sync is reported as a JSON error after the
                                // certs, NFC data and scopes were already saved.
                                val checkedJSON = persistentState!!
                                        .replace("\\\\\\", "")
                                        .replace("\"\\\"", "")
                                        .replace("\\\"\"", "")
                                        .replace("\\/", "/")
                                        .replace(",\"__serializedType__\":\"ImmutableList\"", "")
                                        .replace(",\"__serializedType__\":\"ImmutableMap\"", "")

                                OpenpathLogging.verbose(checkedJSON)

                                val state = JSONObject(checkedJSON)
                                val appState = state.getJSONObject("app")
                                val data = appState.getJSONObject("data")

                                issue += "<br/><br/><b>Persistent State</b>:<br/><pre>" + data.toString(2).replace("\\", "") + "</pre>"

                                // transient state
                                val itemsJSON = JSONArray()
                                for (item in items) {
                                    val id = "${item.type}-${item.id}"
                                    itemsJSON.put(id)
                                }

                                issue += "<br/><br/><b>Transient State</b>:<br/>items (all items, including nested items): <br/><pre>" + itemsJSON.toString() + "</pre>"

                                // item orders
                                val itemOrderingJSON = JSONArray()
                                for (ordering in orderingItems) {
                                    val id = "${ordering.type}-${ordering.id}"
                                    itemOrderingJSON.put(id)
                                }

                                issue += "itemOrdering (all visible items, not including nested items): <br/><pre>" + itemOrderingJSON.toString() + "</pre>"

                                // lockdown plans
                                val lockdownPlansJSON = JSONArray()
                                for (plan in lockdownPlans) {
                                    lockdownPlansJSON.put(plan.toJSON())
                                }

                                issue += "lockdownPlans: <br/><pre>" + lockdownPlansJSON.toString() + "</pre>"

                                // add device state

                                // check location permission
                                var permission = if (readerManager.context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                                        == PackageManager.PERMISSION_GRANTED) {
                                    if (hasLocationPermission()) {
                                        "android_location_on"
                                    } else {
                                        "android_location_onWhenInUse"
                                    }
                                } else {
                                    "android_location_off"
                                }

                                issue += "<b>locationPermissionSetting: </b>$permission<br/><br/>"

                                // timezone
                                val deviceTimezone = TimeZone.getDefault().displayName
                                issue += "<b>Timezone: </b>$deviceTimezone<br/><br/>"

                                // Device information
                                var deviceBrand = Build.BRAND
                                issue += "<b>DeviceBrand: </b>$deviceBrand<br/><br/>"

                                var deviceId = Build.BOARD
                                issue += "<b>DeviceId: </b>$deviceId<br/><br/>"

                                var deviceModel = Build.MODEL
                                issue += "<b>DeviceModel: </b>$deviceModel<br/><br/>"

                                var androidVersion = android.os.Build.VERSION.RELEASE
                                issue += "<b>DeviceOS: </b>Android $androidVersion<br/>"

                                // The upload runs on callbackHandler rather than inline, so the
                                // sync response below is not held up by building and sending the
                                // log zips.
                                callbackHandler.post(SendFeedbackTask(subject, issue))
                            }
                        }
                    }

                    if (null != eventHandler) {
                        connectionWatcher.onJavascriptEvent()
                        // On success only REGULAR is notified. Unlike the error path,
                        // REFRESH_USER_SETTINGS does not call sendUserSettings here.
                        when (plan) {
                            CommandRequest.REGULAR -> eventHandler?.onSyncUserResponse(syncUserResponse)
                            else -> {  }
                        }
                    }
                }

            } catch (e: IOException) {
                OpenpathLogging.error("error calling helium api", e)

                val errorCode = ProvisionErrorCode.SYNC_MOBILE_NETWORK_CALL_ERROR
                reportError(errorCode.code(),
                        String.format(errorCode.message(applicationContext), appName),
                        String.format(errorCode.localizedMessage(applicationContext), appName),
                        e)
            } catch (e: JSONException) {
                OpenpathLogging.error("json error", e)

                val errorCode = ProvisionErrorCode.SYNC_MOBILE_JSON_EXCEPTION_ERROR
                reportError(errorCode.code(),
                        String.format(errorCode.message(applicationContext), appName),
                        String.format(errorCode.localizedMessage(applicationContext), appName),
                        e)
            } catch (e: GeneralSecurityException) {
                OpenpathLogging.error("error getting api token", e)

                val errorCode = ProvisionErrorCode.SYNC_MOBILE_COMBINED_ERROR
                reportError(errorCode.code(),
                        String.format(errorCode.message(applicationContext), appName),
                        String.format(errorCode.localizedMessage(applicationContext), appName),
                        e)
            } catch (e: PackageManager.NameNotFoundException) {
                OpenpathLogging.error("error getting version info", e)

                val errorCode = ProvisionErrorCode.SYNC_MOBILE_PACKAGE_NAME_NOT_FOUND_ERROR
                reportError(errorCode.code(),
                        String.format(errorCode.message(applicationContext), appName),
                        String.format(errorCode.localizedMessage(applicationContext), appName),
                        e)
            }
        }
    }

    inner class HttpResult constructor(var statusCode: Int, var body: String)

    companion object {
        /**
         * Must be set before any task reads preferences, or access throws
         * UninitializedPropertyAccessException.
         */
        lateinit var prefsName: String
    }
}

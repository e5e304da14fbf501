/*
 * Static helpers for the rest of the app, kept in the companion of BaseUtil: permission names and
 * checks, intents for mail, dialer, browser, settings and screen changes, WebView loading that
 * adds auth headers for the app's own hosts, contact reading, labels that switch on the app type,
 * time differences and the logout teardown. The companion holds shared state: a cached bearer
 * token and cookie string, loaded lazily from TokenHelper on the first authenticated web request
 * and replaced through updateAuthToken and updateCookies, plus the reservation tab flag. Both
 * WebView loaders first ask ApiHelper whether the refresh token has expired, and if so they do
 * nothing now and run again through an OnAssetsReloadListener. Host checks go through
 * isValidHostUrl and isUrlWithinPrefix, which decide whether tokens or cookies are attached at
 * all.
 */
package com.garlero.riseliving.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ShortcutManager
import android.database.Cursor
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.Settings
import android.text.Html
import android.text.Spanned
import android.util.Patterns
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager
import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import com.garlero.riseliving.ui.resident.burbank.list.BurbankListActivity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.garlero.riseliving.ui.common.launch.LaunchActivity
import java.util.Locale
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.net.toUri

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.garlero.riseliving.App
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.R
import com.garlero.riseliving.visible
import com.garlero.riseliving.gone
import com.garlero.riseliving.di.module.NetworkModule
import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.reservations.ReservationStatusModel
import com.garlero.riseliving.models.resident.doorAccess.DoorBeaconItem
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.models.common.UpdateTokenRequest
import com.garlero.riseliving.models.common.UpdateTokenResponse
import com.garlero.riseliving.models.staff.LogOutRequest
import com.garlero.riseliving.models.staff.LogOutResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import retrofit2.Call
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.network.TokenHelper
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.ui.common.beacon.BeaconHelper
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager

import io.realm.RealmList

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

import java.net.URL
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.runOnUiThread
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

import timber.log.Timber

/**
 * The class itself has no instance members; every helper sits in the companion, so callers write
 * BaseUtil.name without creating an object.
 */
class BaseUtil {
    companion object {
        /**
         * A process-wide flag that is not persisted, so it resets to false when the process
         * restarts; showTabsOnReservations writes it and isNeedToShowTabReservations reads it, but
         * being public it can also be set directly.
         */
        var showTabsOnReservation: Boolean = false
        /**
         * Cookie string cache. Null means not loaded yet, so getWebResourceResponse reads it from
         * TokenHelper on first use; a non-empty value takes precedence over the bearer token for
         * intercepted requests.
         */
        private var authCookies: String? = null
        /**
         * Bearer token cache, filled on first need by getWebResourceResponse or loadWebView and
         * then reused until updateAuthToken replaces it; setting it to null makes the next
         * authenticated request load it again.
         */
        private var authToken: String? = null

        /**
         * A fixed package id rather than the running context's package name; playMarketPath is
         * built from it.
         */
        fun getBundleIdentifier(): String = "com.example.keystoneapp"

        /**
         * Rebuilt on every read from getBundleIdentifier, in the market scheme understood by the
         * store app.
         */
        val playMarketPath: String
            get() = "market://details?id=${getBundleIdentifier()}"

        /**
         * isValidHostUrl compares the user's base url with this value to decide whether the extra
         * portal prefix is also accepted.
         */
        val prodUrl: String
            get() = "https://app.keystone.example/"

        /**
         * Holds the same text as prodUrl.
         */
        val productionAPIUrl: String
            get() = "https://app.keystone.example/"

        /**
         * Sent as the "platform" header on every request that getWebResourceResponse re-issues and
         * on authenticated loadWebView loads.
         */
        val platformInformation: String
            get() = "Android_24.02.100_600945_keystoneapp"

        /**
         * Background location only exists from API 29, so the annotation makes lint require an SDK
         * guard; the checks below read it only inside branches for Q or later.
         */
        @get:RequiresApi(29)
        val backgroundPermission: String
            get() = Manifest.permission.ACCESS_BACKGROUND_LOCATION

        /**
         * Notification permission from API 33, with the same guard requirement.
         */
        @get:RequiresApi(33)
        val notificationPermission: String
            get() = Manifest.permission.POST_NOTIFICATIONS

        /**
         * The JvmName moves this getter to locationPermissionName() for Java, so it does not
         * collide with the getLocationPermission() function below, which would otherwise compile
         * to the same JVM signature.
         */
        @get:JvmName("locationPermissionName")
        val locationPermission: String
            get() = Manifest.permission.ACCESS_FINE_LOCATION

        /** [locationPermission] for callers that ask with a call (Java sees this one as getLocationPermission()). */
        @JvmStatic
        fun getLocationPermission(): String = locationPermission

        /**
         * Scan permission from API 31; isBluetoothPermissionGranted checks it together with
         * connect and advertise.
         */
        @get:RequiresApi(31)
        val bluetoothScanPermission: String
            get() = Manifest.permission.BLUETOOTH_SCAN

        /**
         * Connect permission from API 31, checked with the other two Bluetooth permissions.
         */
        @get:RequiresApi(31)
        val bluetoothConnectPermission: String
            get() = Manifest.permission.BLUETOOTH_CONNECT

        /**
         * Advertise permission from API 31, the third one that isBluetoothPermissionGranted
         * requires.
         */
        @get:RequiresApi(31)
        val bluetoothAdvertisePermission: String
            get() = Manifest.permission.BLUETOOTH_ADVERTISE

        // Loads the resource with OkHttp, adding the auth headers for the app's own hosts
        private fun getWebResourceResponse(url: String, dataManager: DataManager): WebResourceResponse? {
            // Any failure here (bad url, network error, IO) is swallowed and ends in the null
            // return, and a null from shouldInterceptRequest lets WebView load the resource itself
            // without the added headers.
            try {
                // A new client is made for each intercepted resource, and execute() below blocks
                // the thread WebView uses for shouldInterceptRequest until the response headers
                // arrive.
                val client = OkHttpClient()
                val requestBuilder = Request.Builder()
                    .url(url.trim { it <= ' ' })
                    .addHeader("platform", platformInformation)
                // Only urls that isValidHostUrl accepts against the user's base url get
                // credentials; every other host receives only the platform header.
                if (isValidHostUrl(dataManager.baseUrl, url)) {
                    // The ?: loads from TokenHelper only while the cache is null; later requests
                    // reuse the value until updateAuthToken changes it.
                    authToken = authToken ?: TokenHelper.decryptData()
                    authCookies = authCookies ?: TokenHelper.decryptData(false, false, true)
                    // Cookies win: when a non-empty cookie string exists, no Authorization header
                    // is added, and the bearer token is sent only for a null or empty cookie
                    // string.
                    if (authCookies.isNullOrEmpty()) {
                        requestBuilder.addHeader("Authorization", "Bearer $authToken")
                    }
                    else {
                        authCookies?.let { cookies ->
                            for (cookie in CookiesUtil.getCookiesList(cookies)) {
                                // One separate Cookie header per entry that
                                // CookiesUtil.getCookiesList parses, each written as name=value.
                                requestBuilder.addHeader("Cookie", "${cookie.name}=${cookie.value}")
                            }
                        }
                    }
                }
                val response = client.newCall(requestBuilder.build()).execute()
                // The media type is rebuilt without its parameters; for example "text/html;
                // charset=ISO-8859-1" gives type "text/html" and encoding "ISO-8859-1", while a
                // type with no charset falls back to "utf-8".
                val mediaType = response.body?.contentType()
                val contentType = mediaType?.let { "${it.type}/${it.subtype}" }
                val contentEncoding = mediaType?.charset()?.name() ?: "utf-8"
                // Only type, encoding and the body stream reach WebView; the status code and
                // response headers are not passed on, and a missing body gives a null type and
                // stream.
                return WebResourceResponse(contentType, contentEncoding, response.body?.byteStream())
            }
            catch (e: Exception) {
            }
            return null
        }

        /**
         * Returns a client that re-issues GET requests through getWebResourceResponse so the app's
         * hosts receive auth headers. Other methods fall back to the default handling, because
         * WebResourceRequest does not carry a request body that could be replayed.
         */
        private fun getWebViewClientWithCustomHeader(context: Context, dataManager: DataManager): WebViewClient {
            return object : WebViewClient() {
                override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                    // A request without a url goes to the default handling, which loads normally.
                    val url = request?.url?.toString() ?: return super.shouldInterceptRequest(view, request)
                    if (!request.method.equals("GET", ignoreCase = true)) return super.shouldInterceptRequest(view, request)
                    return getWebResourceResponse(url, dataManager)
                }
            }
        }

        /**
         * Reads the contact picked by a picker result and returns a Bundle with first_name,
         * last_name, email and phone. It reads the contact row and takes its id, then queries the
         * phone and email tables by that id; any exception leaves the Bundle empty, because all
         * four keys are put only after every read has succeeded.
         */
        fun getContactBundle(contentResolver: ContentResolver, data: Intent): Bundle {
            var name: String? = ""
            var email = ""
            var phone = ""
            // This first cursor covers the whole contact list; it is closed and replaced when the
            // intent carries a contact Uri, and otherwise the first contact row of the list is
            // read.
            var cursor: Cursor? = contentResolver.query(
                ContactsContract.Contacts.CONTENT_URI, null, null, null,null
            )
            cursor?.moveToFirst()
            val bundle = Bundle()
            try {
                // getData() method will have the Content Uri of the selected contact
                var uri = data.data
                //Query the content uri
                if (uri != null) {
                    // Closed before reassignment because the finally block closes only whatever
                    // cursor the variable holds at the end.
                    cursor?.close()
                    cursor = contentResolver.query(uri, null, null, null, null)
                }
                if (cursor != null) {
                    // An empty cursor makes the getString calls below throw; the catch then
                    // returns the Bundle still empty.
                    cursor.moveToFirst()
                    // column index of the contact ID
                    val idIndex = cursor.getColumnIndex(ContactsContract.Contacts._ID)
                    // This id is the selection argument for both the phone query and the email
                    // query below.
                    val id = cursor.getString(idIndex)
                    // column index of the contact name
                    val columnIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                    name = cursor.getString(columnIndex)
                    Timber.d("name: $name")

                    // get the user's phone number
                    val phoneCur: Cursor? = contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        arrayOf(id), null)
                    // Each row overwrites phone, so with several numbers the last row returned is
                    // the one kept.
                    while (phoneCur != null && phoneCur.moveToNext()) {
                        phone = phoneCur.getString(
                            phoneCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                        Timber.d("phone: $phone") // for multiple numbers
                    }
                    phoneCur?.close()

                    // get the user's email address
                    val emailCur: Cursor? = contentResolver.query(
                        ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
                        arrayOf(id), null)
                    // As with phones, the last email row returned wins.
                    while (emailCur != null && emailCur.moveToNext()) {
                        email = emailCur.getString(
                            emailCur.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA))
                        Timber.d("email: $email") // for multiple emails
                    }
                    emailCur?.close()

                    // The name is split on single spaces: "Mary Ann Smith" gives first "Mary" and
                    // last "Ann", and later words are dropped; a null display name leaves both as
                    // empty strings.
                    val tempArray: List<String>? = name?.trim()?.split(" ")

                    var firstName: String? = ""
                    var lastName: String? = ""
                    if (tempArray != null) {
                        if (tempArray.isNotEmpty()) {
                            firstName = tempArray[0]
                            if (tempArray.size > 1) {
                                lastName = tempArray[1]
                            }
                        }
                    }
                    // Formatting characters are stripped first, then only the trailing 15
                    // characters are kept, or 16 when a plus sign is present; "+1 (555) 123-4567"
                    // becomes "+15551234567", which is 12 characters and stays whole.
                    var phoneNumber = getPhoneNumberFormattedString(phone)
                    if (phoneNumber != null) {
                        val phoneNumberLength = if (phoneNumber.contains("+")) 16 else 15
                        if (phoneNumber.length  > phoneNumberLength) {
                            phoneNumber = phoneNumber.substring(phoneNumber.length - phoneNumberLength)
                        }
                    }

                    // All four keys are always written on success; email is trimmed, and the name
                    // parts can be empty strings.
                    bundle.putString(
                        "first_name",
                        firstName
                    )
                    bundle.putString(
                        "last_name",
                        lastName
                    )
                    bundle.putString(
                        "email",
                        email.trim()
                    )
                    bundle.putString(
                        "phone",
                        phoneNumber
                    )
                }
            }
            catch (e: Exception) {
                // Failures are only printed; the caller cannot tell a failed read from a contact
                // without data except by the missing keys.
                e.printStackTrace()
            }
            finally {
                // Closes the contact cursor on every path; the phone and email cursors were closed
                // right after their loops.
                cursor?.close()
            }
            return bundle
        }

        /**
         * True when the system reports an active network; that does not prove internet access. A
         * null context gives false, and below M the older activeNetworkInfo is used because
         * activeNetwork only exists from API 23.
         */
        fun checkConnection(context: Context?): Boolean {
            val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                connectivityManager?.activeNetworkInfo != null
            }
            else {
                connectivityManager?.activeNetwork != null
            }
        }

        /**
         * nextValue parses only the first JSON value, so true for text that starts with an object
         * or array; a string, number or null value gives false, and empty input throws
         * JSONException, which returns false.
         */
        fun isValidJson(responseString: String): Boolean {
            return try {
                val value = JSONTokener(responseString).nextValue()
                value is JSONObject || value is JSONArray
            }
            catch (e: JSONException) {
                e.printStackTrace()
                false
            }
        }

        /**
         * Same check as isValidJson but accepts only an object, so "[1]" gives false.
         */
        fun isValidJsonObject(responseString: String): Boolean {
            return try {
                val value = JSONTokener(responseString).nextValue()
                value is JSONObject
            }
            catch (e: JSONException) {
                e.printStackTrace()
                false
            }
        }

        /**
         * Expects a NetworkModule.NetworkException whose error is an ErrorModel. Any other
         * throwable fails a cast, and the catch returns a new model with code "server_error" and
         * the common error message. A model without a code is filled in place with "server_error"
         * and, if its msg is null, the common message; a model with a code is returned as
         * received.
         */
        fun getErrorResponseBody(throwable: Throwable): ErrorModel? {
            return try {
                Timber.d("getErrorBody, throwable: " + throwable)
                var errorResponse = (throwable as NetworkModule.NetworkException).error as ErrorModel

                if (errorResponse.code == null) {
                    errorResponse.code = "server_error"
                    errorResponse.msg = if (errorResponse.msg != null) errorResponse.msg else ResourceProvider.getString(R.string.common_error_message)
                }
                else {
                    errorResponse = (throwable as NetworkModule.NetworkException).error as ErrorModel
                }
                errorResponse
            }
            catch (e: Exception) {
                e.printStackTrace()
                val errorResponse = ErrorModel()
                errorResponse.code = "server_error"
                errorResponse.msg = ResourceProvider.getString(R.string.common_error_message)
                errorResponse
            }
        }

        /**
         * ANDROID_ID comes straight from secure settings; the lint warning on hardware ids is
         * suppressed for this read.
         */
        @SuppressLint("HardwareIds")
        fun getDeviceUUID(context: Context): String? {
            return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }

        /**
         * Builds the user block used in the support mail body from App.dataManager; a null field
         * is written as the text "null" by the string concatenation. The unit line is added only
         * for residents, with its label from getUnitString, and is empty otherwise.
         */
        fun getUserInformation(context: Context): String {
            val userInformationString = "\n${context.getString(R.string.common_information)}: \n"

            val firstName = context.getString(R.string.common_first_name) + ": " + App.dataManager?.firstName
            val lastName = context.getString(R.string.common_last_name) + ": " + App.dataManager?.lastName
            val email = context.getString(R.string.common_email) + ": " + App.dataManager?.userEmail
            val phone = context.getString(R.string.common_phone_number) + ": " + App.dataManager?.userPhone
            val property =  context.getString(R.string.common_property) + ": " + App.dataManager?.propertyName

            val unit = if (App.dataManager != null && App.dataManager!!.isResident) { "${getUnitString(context)}: ${App.dataManager?.unitNumber}"} else ""

            return "$userInformationString$firstName\n$lastName\n$email\n$phone\n$property\n$unit"
        }

        fun getSeeMoreIndexWithLink(seeMoreIndex: Int, descriptionText: String): Int {
            var seeMoreIndexTemp = seeMoreIndex
            val matcher: Matcher = Patterns.WEB_URL.matcher(descriptionText)
            while (matcher.find()) {
                val link = matcher.group()
                val indexLink = matcher.start()
                val indexFromLinkEnd = indexLink + link.length
                // Both ends are inclusive, so a position exactly at the link end also moves to end
                // + 1.
                if (indexLink <= seeMoreIndexTemp && seeMoreIndexTemp <= indexFromLinkEnd) {
                    seeMoreIndexTemp = if (indexFromLinkEnd < descriptionText.length) {
                        indexFromLinkEnd + 1
                    }
                    else if (indexFromLinkEnd > seeMoreIndexTemp) {
                        indexFromLinkEnd
                    }
                    else {
                        seeMoreIndexTemp
                    }
                }
            }

            return seeMoreIndexTemp
        }

        /**
         * Builds the guest invite text. The resident's address and name come from the smsData of
         * the first VisitInfo. Each entry with a non-empty validity adds a paragraph numbered by
         * its list position, so skipped entries leave gaps such as 1 then 3. When neither HTML
         * template is given, visitor_invite_message_to_guest is used; otherwise
         * visitor_invite_pm_message_to_guest, with the template text as its second argument.
         */
        fun getNewVisitorInviteMailDescription(
            context: Context,
            screenName: String?,
            invitationUrl: String?,
            androidInvitationUrl: String?,
            minutes: String?,
            visitorInfoList: RealmList<VisitInfo>?
        ): String {
            // A null list leaves smsData null, so address and names format as empty strings.
            val visitInfo = visitorInfoList?.get(0)
            val smsData = visitInfo?.smsData
            var validityString = ""
            visitorInfoList?.forEachIndexed { index, visitInfo ->
                if (visitInfo.smsData?.validityString.isNullOrEmpty()) {
                    validityString += ""
                }
                else {
                    validityString += "\n\n" + context.resources.getString(R.string.visitor_visit) + " ${index + 1}: " + "${visitInfo.smsData?.validityString ?: ""}"
                }
            }
            var customTemplateString: CharSequence = ""
            // When both parts are present, the first is converted to plain text and joined to the
            // second with " \n "; only one part keeps its Spanned from getSpannedFromHtml.
            if (androidInvitationUrl.isNullOrEmpty().not() && minutes.isNullOrEmpty().not())
                customTemplateString = getSpannedFromHtml(androidInvitationUrl!!).toString() + " \n " + getSpannedFromHtml(minutes!!)
            else if (androidInvitationUrl.isNullOrEmpty().not())  customTemplateString = getSpannedFromHtml(androidInvitationUrl!!)
            else if (minutes.isNullOrEmpty().not())  customTemplateString = getSpannedFromHtml(minutes!!)

            // The check is made on the converted text, so HTML that renders to nothing also
            // selects the default message.
            return if (customTemplateString.isEmpty()) {
                context.resources.getString(R.string.visitor_invite_message_to_guest,
                    screenName,
                    smsData?.residentAddress ?: "",
                    validityString,
                    invitationUrl,
                    smsData?.residentFirstName ?: "",
                    smsData?.residentLastName.takeIf { lastName -> !lastName.isNullOrEmpty() } ?: ""
                )
            }
            else context.resources.getString(R.string.visitor_invite_pm_message_to_guest,
                screenName,
                customTemplateString,
                smsData?.residentAddress ?: "",
                validityString,
                invitationUrl,
                smsData?.residentFirstName ?:"",
                smsData?.residentLastName.takeIf { lastName -> !lastName.isNullOrEmpty() } ?: "")
        }

        /**
         * Only a pass-through to WebViewHelper.openWebUrl; the url is not checked here.
         */
        fun showWebPage(url: String, context: Context) {
            WebViewHelper.openWebUrl(context, url)
        }

        /**
         * Starts the installed app through its launcher intent; when none exists, opens the
         * store's web page for that package in whatever handles VIEW. A null context gets no
         * intent, so it falls into the else branch, where the safe call does nothing.
         */
        fun openApp(context: Context?, appPackageName: String) {
            val packageManager: PackageManager? = context?.packageManager
            val launchIntent: Intent? = packageManager?.getLaunchIntentForPackage(appPackageName)
            if (launchIntent != null) {
                Timber.d("BaseUtil - openApp - launchIntent")
                context?.startActivity(launchIntent)
            } else {
                // if not apps available in the device then open the market app place.
                try {
                    Timber.d("BaseUtil - openApp - else case")
                    context?.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=${appPackageName}")
                        )
                    )
                }
                catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Opens a support mail whose body holds a greeting, the optional user block, then device
         * model, stored device UUID, OS release and a fixed version label. Recipients come from
         * supportEmail in the property settings, and none are set when that is null. A mailto
         * ACTION_SENDTO selector limits the chooser to mail apps while the ACTION_SEND intent
         * carries the extras.
         */
        fun startRiseSupport(
            context: Context,
            dataManager: DataManager,
            isUserDetailsAvailable: Boolean = true,
            dbHelper: DBHelper
        ) {
            val greetingString = "${context.getString(R.string.common_hello)},\n"
            // The three blank lines separate the user block from the setup block; without user
            // details the setup block follows the greeting directly.
            val userInformationString = if (isUserDetailsAvailable) getUserInformation(context) + "\n\n\n" else ""
            val setupInformationString = "${context.getString(R.string.common_setup_information)}: \n "

            val model = context.getString(R.string.common_model) + ": " + Build.MODEL + " \n "
            val uuid = context.getString(R.string.common_uuid) + ": " + dataManager.deviceUUID + " \n "
            val platform = context.getString(R.string.common_platform) + ": " + Build.VERSION.RELEASE + " \n "
            val appVersion =  context.getString(R.string.common_rise_app_version) + ": 24.02.100"

            val emailBody = greetingString + userInformationString + setupInformationString + model + uuid + platform + appVersion

            val selectorIntent = Intent(Intent.ACTION_SENDTO)
            selectorIntent.data = "mailto:".toUri()

            val emailIntent = Intent(Intent.ACTION_SEND)
            // Settings come from DBHelper each call, so recipients follow the property data
            // currently stored.
            val propertyData = dbHelper.validateSettingPropertyData

            propertyData?.supportEmail?.let { email ->
                emailIntent.putExtra(Intent.EXTRA_EMAIL, email.toTypedArray())
            }
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.common_support_email_subject))
            emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody)
            emailIntent.selector = selectorIntent

            val chooserIntent = Intent.createChooser(emailIntent, Utils.getStringWithEllipsize(context, R.string.common_send_email))
            // NEW_TASK lets this run from a non-Activity context such as the application.
            chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ContextCompat.startActivity(context, chooserIntent, null)
        }

        /**
         * Sends a visitor invite with a plain mailto ACTION_SENDTO, without a selector; the body
         * comes from getNewVisitorInviteMailDescription and the subject is fixed. A null emailTo
         * becomes a single empty recipient.
         */
        fun sendVisitorInviteMail(
            context: Context,
            emailTo: String?,
            screenName: String?,
            invitationUrl: String?,
            androidInvitationUrl: String?,
            minutes: String?,
            visitorInfoList: RealmList<VisitInfo>?,
            activity: Activity? = null
        ) {
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = "mailto:".toUri()

            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailTo ?: ""))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Invite")
            emailIntent.putExtra(
                Intent.EXTRA_TEXT,
                getNewVisitorInviteMailDescription(
                    context,
                    screenName,
                    invitationUrl,
                    androidInvitationUrl,
                    minutes,
                    visitorInfoList)
            )
            // With an activity the chooser is started for result with request code 101, which that
            // activity's onActivityResult receives; without one it starts in a new task from the
            // given context.
            if (activity != null) {
                activity.startActivityForResult(Intent.createChooser(
                    emailIntent,
                    Utils.getStringWithEllipsize(context, R.string.common_send_email)
                ), 101)
            }
            else {
                val chooserIntent = Intent.createChooser(
                    emailIntent,
                    Utils.getStringWithEllipsize(context, R.string.common_send_email)
                )
                chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                ContextCompat.startActivity(context, chooserIntent, null)
            }
        }

        /**
         * Mail composer with an optional attachment: a non-null pass Uri is added as EXTRA_STREAM
         * with a read grant so the receiving mail app can open that content Uri. Recipients come
         * from propertyList, and null subject or body are put as null extras.
         */
        fun startMailComposer(
            context: Context,
            propertyList: RealmList<String>?,
            emailSubject: String?,
            emailBody: String?,
            pass: Uri?
        ) {
            val selectorIntent = Intent(Intent.ACTION_SENDTO)
            selectorIntent.data = "mailto:".toUri()
            val emailIntent = Intent(Intent.ACTION_SEND)
            pass?.let {
                emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                emailIntent.putExtra(Intent.EXTRA_STREAM, pass)
            }
            propertyList?.let { list ->
                emailIntent.putExtra(Intent.EXTRA_EMAIL, list.toTypedArray())
            }
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject)
            emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody)
            emailIntent.selector = selectorIntent

            val chooserIntent = Intent.createChooser(emailIntent, Utils.getStringWithEllipsize(context, R.string.common_send_email))
            chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ContextCompat.startActivity(context, chooserIntent, null)
        }

        /**
         * Checks the address with Utils.isEmailAddressValid first; an invalid or null address
         * shows the invalid-email alert instead, and a null context does nothing at all.
         */
        fun sendEmail(context: Context?, email: String?) {
            context?.let {
                email?.let {
                    if (Utils.isEmailAddressValid(email)) {
                        // Uri.fromParts encodes the address as the scheme-specific part of a
                        // mailto Uri.
                        val chooserIntent = Intent.createChooser(
                            Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null)),
                            Utils.getStringWithEllipsize(context, R.string.common_send_email)
                        )
                        chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        ContextCompat.startActivity(context, chooserIntent, null)
                    }
                    else {
                        val message = context.resources.getString(R.string.common_invalid_email)
                        Utils.showAlertMessage(message, context)
                    }
                } ?: run {
                    val message = context.resources.getString(R.string.common_invalid_email)
                    Utils.showAlertMessage(message, context)
                }
            }
        }

        /**
         * Opens the dialer with the number filled in; ACTION_DIAL needs no call permission because
         * the user still presses call. An invalid or null number shows the no-phone-number alert.
         */
        fun runCall(context: Context?, number: String?) {
            context?.let {
                number?.let { phone_number ->
                    if (Utils.isNumberValid(phone_number)) {
                        val intent = Intent(Intent.ACTION_DIAL, "tel:$phone_number".toUri())
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        ContextCompat.startActivity(context, intent, null)
                    }
                    else {
                        val message = context.resources.getString(R.string.common_no_phone_number)
                        Utils.showAlertMessage(message, context)
                    }
                } ?: run {
                    val message = context.resources.getString(R.string.common_no_phone_number)
                    Utils.showAlertMessage(message, context)
                }
            }
        }

        /**
         * True when either the GPS or the network provider is on; the initial false values are
         * overwritten before use.
         */
        fun isLocationSharingEnabled(context: Context): Boolean {
            var gpsEnabled = false
            var networkEnabled = false

            val locManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            gpsEnabled = locManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            networkEnabled = locManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)


            return gpsEnabled || networkEnabled
        }

        fun showContentNotFoundToast(context: Context) {
            Toast.makeText(context, context.resources.getString(R.string.concierge_content_not_found), Toast.LENGTH_SHORT).show()
        }

        /**
         * Scans App.activityHistoryList from newest to oldest and stops at the first equal class;
         * an empty list gives false.
         */
        fun checkActivityWasRunning(activity: Class<*>) : Boolean {
            var isActivityWasRunning = false
            for (index in App.activityHistoryList.size - 1 downTo 0) {
                    Timber.d("App.activityHistoryList[index] ${App.activityHistoryList[index]}")
                if (App.activityHistoryList[index] == activity) {
                    isActivityWasRunning = true
                    break
                }
            }

            return isActivityWasRunning
        }
        /**
         * Compares the entry before the last one in App.activityHistoryList, for example B in [A,
         * B, C]; a list with fewer than two entries gives false.
         */
        fun checkActivityIsLastInListRunningActivities(checkedActivity: Class<*>) : Boolean {
            var isLastInListRunningActivities = false
            if (App.activityHistoryList != null) {
                val indexPreviousRunnedActivity = App.activityHistoryList.size - 2
                if (indexPreviousRunnedActivity >= 0 && indexPreviousRunnedActivity < App.activityHistoryList.size) {
                    val lastActivity = App.activityHistoryList[App.activityHistoryList.size - 2]
                    Timber.d("checkActivityIsLastInListRunningActivities] $lastActivity")
                    isLastInListRunningActivities = lastActivity == checkedActivity
                }
            }

            return isLastInListRunningActivities
        }

        /**
         * Finds, for each candidate class, its last position in App.activityHistoryList (or -1 if
         * absent), then returns the history entry at the highest position, that is, the candidate
         * seen most recently. Example: history [A, B, C, B] and candidates [A, C] give 0 and 2, so
         * C. If no candidate is present the index is -1 and the result is null; an empty candidate
         * list falls back to index 0, the oldest entry.
         */
        fun getLastRunnedActivityFromList(listActivity: List<Class<*>>) : Class<*>? {

            val indexList: MutableList<Int> = mutableListOf()
            listActivity.forEach { activity ->
                var index = -1
                val iter = App.activityHistoryList.listIterator(App.activityHistoryList.size)

                //run this code while there are more elements available going backward
                while (iter.hasPrevious()) {

                    //jump to previous element of the list
                    if (iter.previous() == activity) {
                        //store index
                        index = iter.nextIndex()
                        break
                    }
                }
                indexList.add(index)
            }
            val indexLastRunnedActivity = indexList.maxOrNull() ?: 0
            Timber.d("indexLastRunnedActivity $indexLastRunnedActivity")

            return App.activityHistoryList.getOrNull(indexLastRunnedActivity)
        }

        /**
         * Gson with a raw Class; the caller casts the result to the expected type.
         */
        fun fromJson(mObjectString: String, mClass: Class<*>): Any {
            val gson = Gson()
            return gson.fromJson(mObjectString, mClass)
        }

        /**
         * Resolves the theme's actionBarSize and converts that dimension to pixels for the current
         * display; a null context or an unresolved attribute gives 0.
         */
        fun getActionBarHeight(context: Context?): Int {
            val typedValue = TypedValue()
            var actionBarHeight = 0
            if (context != null) {
                if (context.theme?.resolveAttribute(R.attr.actionBarSize, typedValue, true) == true) {
                    actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, context.resources.displayMetrics)
                }
            }
            return actionBarHeight
        }

        fun getBaseUrl(context: Context): String {
            // Reads "base_url" from the private "loginData" preferences, the same file
            // isLoggedInUser reads; a missing value gives "". getResourceUrl, the WebView base url
            // and the script path all build on it.
            return context.getSharedPreferences("loginData", Context.MODE_PRIVATE).getString("base_url", "") ?: ""
        }

        /**
         * The app type string resource picks the label: exactly "living" selects the first
         * resource and any other value the second. A null context gives "". The label getters
         * below use the same switch.
         */
        fun getAppType(context: Context?): String {
            return context?.resources?.getString(
                if (context.resources?.getString(R.string.rise_app_type) == "living") R.string.common_living else R.string.common_office
            ) ?: ""
        }

        /**
         * Community label for "living", network label otherwise.
         */
        fun getCommunityString(context: Context?): String {
            return context?.resources?.getString(
                if (context.resources?.getString(R.string.rise_app_type) == "living") R.string.common_community else R.string.common_network
            ) ?: ""
        }

        /**
         * Unit number label for "living", tenant name label otherwise.
         */
        fun getUnitNumberString(context: Context?): String {
            return context?.resources?.getString(
                if (context.resources?.getString(R.string.rise_app_type) == "living") R.string.common_unit_number else R.string.common_tenant_name
            ) ?: ""
        }

        /**
         * Plural units label for "living", tenants otherwise.
         */
        fun getUnitsString(context: Context?): String {
            return context?.resources?.getString(
                if (context.resources?.getString(R.string.rise_app_type) == "living") R.string.common_units else R.string.common_tenants
            ) ?: ""
        }
        /**
         * Singular unit label for "living", tenant otherwise; getUserInformation uses it for the
         * unit line.
         */
        fun getUnitString(context: Context?): String {
            return context?.resources?.getString(
                if (context.resources?.getString(R.string.rise_app_type) == "living") R.string.common_unit else R.string.common_tenant
            ) ?: ""
        }
        /**
         * Plural residents label for "living", occupants otherwise.
         */
        fun getResidentsString(context: Context?): String {
            return context?.resources?.getString(
                if (context.resources?.getString(R.string.rise_app_type) == "living") R.string.common_residents else R.string.common_occupants
            ) ?: ""
        }

        /**
         * Singular resident label for "living", occupant otherwise.
         */
        fun getResidentString(context: Context?): String {
            return context?.resources?.getString(
                if (context.resources?.getString(R.string.rise_app_type) == "living") R.string.common_resident else R.string.common_occupant
            ) ?: ""
        }

        fun checkIfHostActivities(activity: Activity?): Boolean {
            // True only for the two host activities; null gives false.
            return (activity is ResidentHostActivity || activity is StaffHostActivity)
        }

        fun getPaymentDescription(context: Context, description: String?): String? {
            // Maps exact, case-sensitive server descriptions to localized strings; any other text,
            // or null, is returned unchanged.
            return when (description) {
                "Recurring PMT-CC-Rise Pay" -> context.resources.getString(R.string.payment_recurring_pmt_cc_rise_pay)
                "Reservation Charge" -> context.resources.getString(R.string.payment_reservation_change)
                "Rise Pay" -> context.resources.getString(R.string.payment_rise_pay)
                "Online PMT-CC-Rise Pay" -> context.resources.getString(R.string.payment_online_pmt_cc_rise_pay)
                "Online PMT-ACH-Rise Pay" -> context.resources.getString(R.string.payment_online_pmt_ach_rise_pay)
                "Reservations refund via credit charge" -> context.resources.getString(R.string.payment_reservation_refund_via_credit_card)
                "Recurring PMT-ACH-Rise Pay" -> context.resources.getString(R.string.payment_recurring_pmt_ach_rise_pay)
                else -> description
            }
        }

        // Turns a relative resource path into a full url on the user's base url
        fun getResourceUrl(context: Context, url: String?): String? {
            // A null url gives null.
            if (url != null) {
                var resourceUrl: String = url
                // A url that URLUtil already accepts, such as one starting with http, https, file
                // or content, is returned as it is. Inside this branch isHttpUrl is always false,
                // because isValidUrl already accepts the http and https prefixes, so the scheme is
                // set to https.
                if (!URLUtil.isValidUrl(url)) {
                    val isHttpUrl = URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)
                    val uri = Uri.parse(url)
                    val builder = Uri.Builder()
                    if (!isHttpUrl) {
                        builder.scheme("https")
                    }
                    // A relative path has no host, so the authority (host and port) comes from the
                    // stored base url, and the whole input becomes the path; any path of the base
                    // url itself is dropped. An empty stored base url makes URL() throw
                    // MalformedURLException, which is not caught here.
                    if (uri.host == null) {
                        builder.authority(URL(getBaseUrl(context)).authority)
                    }
                    builder.path(url)
                    resourceUrl = builder.build().toString()
                }
                return resourceUrl
            }
            return null
        }

        fun getSpannedFromHtml(htmlString: String): Spanned {
            // Legacy mode on N and later matches the one-argument parse used below N, so the
            // output is the same on every version.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
            }
            else {
                Html.fromHtml(htmlString)
            }
        }

        fun getTextStringColor(context: Context, colorId: Int): String {
            // The alpha byte is masked off, so a color such as 0xFF336699 becomes "#336699" for
            // use in inline CSS.
            return "#" + Integer.toHexString(ContextCompat.getColor(context, colorId) and 0xffffff)
        }

        /**
         * Wraps an HTML fragment in a full page styled from app colors, with jQuery loaded from
         * the base url and a read-more script that collapses tall content, and installs the
         * header-adding client so resources from the app's hosts are fetched with credentials.
         * Null or blank content hides the view. If the refresh token has expired, nothing changes
         * now and the listener runs this method again with the same arguments.
         */
        fun setWebViewHtmlContent(
            context: Context?,
            htmlContent: String?,
            webView: WebView?,
            dataManager: DataManager,
            scale: Float = 1.0f
        ) {
            htmlContent?.let {
                // Whitespace-only content counts as empty, so the view is hidden.
                val hasCharactersCount = htmlContent.trim().length > 0
                if (hasCharactersCount) {
                    // The retry ignores status and re-enters with the same arguments whenever the
                    // listener is called.
                    val onAssetsReloadListener = object : OnAssetsReloadListener {
                        override fun onSuccessListener(status: Boolean) {
                            setWebViewHtmlContent(context, htmlContent, webView, dataManager, scale)
                        }
                    }
                    // When this reports an expired token, the else Unit branch leaves the view
                    // untouched until the listener fires.
                    if (!ApiHelper.isRefreshTokenExpired(null, "ASSET_WEBVIEW", onAssetsReloadListener)) {
                        // JavaScript is needed for jQuery and the showMore script appended after
                        // the body.
                        webView?.settings?.javaScriptEnabled = true
                        webView?.settings?.builtInZoomControls = true
                        webView?.settings?.displayZoomControls = false
                        webView?.setNestedScrollingEnabled(true)
                        webView?.settings?.setSupportZoom(true)
                        // Overview mode with a wide viewport makes the page honor the
                        // initial-scale set from scale in the meta tag below.
                        webView?.settings?.setLoadWithOverviewMode(true)
                        webView?.settings?.setUseWideViewPort(true)
                        // With a null context only the settings above are applied; the let then
                        // yields null, so the trailing ?: after the outer let hides the view.
                        context?.let { cont ->
                            webView?.webViewClient = getWebViewClientWithCustomHeader(cont, dataManager)
                            webView?.setBackgroundColor(ContextCompat.getColor(cont, R.color.lightBackground))
                            // The script loads jQuery from the stored base url's assets path, so
                            // it needs that host, and the read and less labels from resources are
                            // placed inside JavaScript string literals. The call at the end sets
                            // minheight to 350, and fullheight is the element height plus 30:
                            // content 500 px tall gives 530, so it is collapsed to 350 with a
                            // read-btn toggle and a blur strip, while content 300 px tall gives
                            // 330 and stays open.
                            val spinner = """
                                    <script src="${getBaseUrl(cont)}/assets/js/extra/jquery.min.js"></script>
                                    <script type="text/javascript">
                                    (function ($) {
                                    $.fn.showMore = function (options) {
                                    "use strict";
                                    var currentelem = 1;
                                    this.each(function () {
                                    var currentid = "";
                                    var element = $(this);
                                    var auto = parseInt(element.innerHeight()) / 2;
                                    var fullheight = element.innerHeight() + 30;
                                    var maxWidth = element.css("width");
                                    var settings = $.extend(
                                    {
                                    minheight: auto,
                                    buttontxtmore: "${cont.resources.getString(R.string.common_read_more)}",
                                    buttontxtless: "${cont.resources.getString(R.string.common_read_less)}",
                                    buttoncss: "showmore-button",
                                    animationspeed: auto,
                                    },
                                    options
                                    );
                                    element.attr("id") != undefined
                                    ? (currentid = element.attr("id"))
                                    : (currentid = currentelem);
                                    element.wrap(
                                             "<div id='showmore-" +
                                             currentid +"></div>"
                                             );
                                    if (element.parent().not("[data-showmore]")) {
                                       if (fullheight > settings.minheight) {
                                           element
                                           .css("max-height", settings.minheight)
                                           .css("overflow-y", "hidden");
                                           var showMoreButton = $("<div />", {
                                               id: "showmore-button-" + currentid,
                                               class: settings.buttoncss,
                                               click: function () {
                                                   if (element.css("max-height") != "none") {
                                                       element
                                                       .css("height", settings.minheight)
                                                       .css("max-height", "")
                                                       .animate(
                                                           { height: fullheight },
                                                           settings.animationspeed,
                                                           function () {
                                                           showMoreButton.html(settings.buttontxtless);
                                                           }
                                                       );
                                                $('.blur').remove();
                                         } else {
                                       element.animate(
                                           { height: settings.minheight },
                                           settings.animationspeed,
                                           function () {
                                               showMoreButton.html(settings.buttontxtmore);
                                               element.css("max-height", settings.minheight);
                                           }
                                       );
                                    $('.read-btn').before('<div class="blur"></div>');
                                    }
                                    },
                                    html: settings.buttontxtmore,
                                    });
                                    element.after(showMoreButton);
                                    $('.read-btn').before('<div class="blur"></div>');
                                    }
                                    currentelem++;
                                    }
                                    });
                                    return this;
                                    };
                                    })(jQuery);
                                           $(".content").showMore({
                                           minheight: 350,
                                           buttontxtmore: "${cont.resources.getString(R.string.common_read_more)}",
                                           buttontxtless: "${cont.resources.getString(R.string.common_read_less)}",
                                           buttoncss: "read-btn",
                                           animationspeed: 100,
                                           });
                                    </script>
                                """.trimIndent()
                            // The body text takes the secondary text color; links and the read-btn
                            // both take dark_sky_blue, and the blur strip takes shadow_color.
                            val headerColor = getTextStringColor(cont, R.color.textColorSecondary)
                            val linkColor = getTextStringColor(cont, R.color.dark_sky_blue)
                            val linkColor2 = getTextStringColor(cont, R.color.dark_sky_blue)
                            val bottomShadowColor = getTextStringColor(cont, R.color.shadow_color)
                            val htmlStyle = """
                                    <style type="text/css">body{color: $headerColor;}a{color:$linkColor;}</style><style>
                                            .read-btn {
                                                background: none !important;
                                                border: none;
                                                padding: 0 !important;
                                                margin-top: 15px;
                                                font-family: arial, sans-serif;
                                                color: $linkColor2;
                                                cursor: pointer;
                                            }
                                            .blur {
                                                width: 100%;
                                                float: left;
                                                z-index: 100;
                                                margin-top: -52px;
                                                margin-left: -10px;
                                                padding-top: 50px;
                                                background-color: $bottomShadowColor;
                                                -webkit-filter: blur(22px);
                                                -moz-filter: blur(22px);
                                                -o-filter: blur(22px);
                                                -ms-filter: blur(22px);
                                                 transform: scale(1.35);
                                                filter: blur(22px);
                                            }
                                        </style>""".trimIndent()
                            // The scale goes in as Float text, so 1.0f writes initial-scale=1.0.
                            val code = "<head>\n" +
                                    "    <meta charset=\"utf-8\">\n" +
                                    "    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge,chrome=1\">\n" +
                                    "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=" + scale + "\">\n" +
                                    htmlStyle +
                                    "\n</head>\n" +
                                    "<body>\n" +
                                    "   <div class=\"content\">\n" +
                                        "     <div id=\"inner\">\n       " +
                                            htmlContent +
                                        "     </div>\n" +
                                    "   </div>\n" +
                                    "</body>\n" +
                                    spinner

                            // The stored base url is the document base, so relative src and href
                            // values in the content resolve against the user's host; the history
                            // url is null.
                            webView?.loadDataWithBaseURL(
                                getBaseUrl(cont),
                                "<html>$code</html>",
                                "text/html",
                                "utf-8",
                                null
                            )

                            // The view becomes visible only after a load has been issued.
                            webView?.visible()
                        }
                    }
                    else Unit
                }
                else webView?.gone()
            } ?: webView?.gone()
        }

        /**
         * Loads a url with the same expired-token gate and self-retry as setWebViewHtmlContent.
         * Only when dataManager.isActive is true and isValidHostUrl accepts the url are the bearer
         * token and platform headers sent with it; any other url loads with no extra headers.
         */
        fun loadWebView(url: String, dataManager: DataManager, webView: WebView, progressbar: ProgressBar?) {
            val onAssetsReloadListener = object : OnAssetsReloadListener {
                override fun onSuccessListener(status: Boolean) {
                    loadWebView(url, dataManager, webView, progressbar)
                }
            }
            if (!ApiHelper.isRefreshTokenExpired(null, "ASSET_WEBVIEW", onAssetsReloadListener)) {
                if (dataManager.isActive == true && BaseUtil.isValidHostUrl(dataManager.baseUrl, url)) {
                    // Only the token is used here; the cached cookies are not sent by this path,
                    // unlike the intercepted requests.
                    authToken = authToken ?: TokenHelper.decryptData()
                    webView.loadUrl(
                        url,
                        mapOf(
                            Pair("Authorization", "Bearer $authToken"),
                            Pair("platform", platformInformation))
                    )
                }
                else webView.loadUrl(url)
            }
        }

        /**
         * The JvmName exposes this getter to Java as lifeStartTitleValue(), keeping it apart from
         * getLifeStartTitle() below, which has the same JVM name otherwise; the value is
         * recomputed on every read.
         */
        @get:JvmName("lifeStartTitleValue")
        val lifeStartTitle: String get() = getLifeStartTitle()

        /** The LifeStart screen: its information and schedule. */
        fun redirectToLifeStartInfoPage(context: Context) {
            // No NEW_TASK flag is added, so the context must be an Activity.
            context.startActivity(Intent(context, BurbankListActivity::class.java))
        }

        /**
         * Same as hideKeyboardFrom, under a second name.
         */
        fun hideSoftKeyboard(context: Context?, view: View?) = hideKeyboardFrom(context, view)

        /** The dialer with the number filled in. */
        fun openCallIntent(context: Context, phoneNumber: String?) {
            // An empty or null number returns silently, with no alert, unlike runCall.
            if (phoneNumber.isNullOrEmpty()) return
            startViewIntent(context, Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
        }

        /** A new e-mail to the address. */
        fun openGmailForIntent(context: Context, email: String?) {
            // An empty or null address returns silently; the address is put into the mailto Uri as
            // given.
            if (email.isNullOrEmpty()) return
            startViewIntent(context, Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
        }

        /** The link in the browser; a link without a scheme is opened as https. */
        fun launchWebBrowser(context: Context, url: String?) {
            if (url.isNullOrEmpty()) return
            val link = if (url.startsWith("http://", true) || url.startsWith("https://", true)) url else "https://$url"
            startViewIntent(context, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }

        // The social profiles open in their app when it handles the link, in the browser otherwise.
        fun openFacebookProfileInApp(context: Context, link: String) = launchWebBrowser(context, link)

        /**
         * Passes the link to launchWebBrowser like the method above; an empty link returns without
         * action.
         */
        fun openInstagramProfileInApp(context: Context, link: String) = launchWebBrowser(context, link)

        /**
         * Same pass-through to launchWebBrowser.
         */
        fun openTwitterProfileInApp(context: Context, link: String) = launchWebBrowser(context, link)

        /**
         * Only ActivityNotFoundException is caught, and it shows a short generic error toast; the
         * intent gets no NEW_TASK flag, so the context should be an Activity.
         */
        private fun startViewIntent(context: Context, intent: Intent) {
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, context.getString(R.string.common_something_went_wrong), Toast.LENGTH_SHORT).show()
            }
        }

        fun getLifeStartTitle(): String {
            // Reads the global App.dataManager and App.context, so no caller context is needed; a
            // null or empty custom title selects the default string resource.
            val currentCustomTitle = App.dataManager.lifeStartCustomTitle
            return if (currentCustomTitle != null && currentCustomTitle.isNotEmpty()) currentCustomTitle
            else App.context.getString(R.string.concierge_lifestart_default_text)
        }

        // Moves links of the known web portals onto the given base url
        fun getDeeplinkURL(baseUrl: String?, deepLinkURL: String?): String? {
            // A null link gives null.
            if (deepLinkURL == null) return null
            // The prefix checks ignore case. For a matching link, every occurrence of its scheme,
            // host and slash is replaced by baseUrl, so a baseUrl ending in a slash keeps the path
            // apart: baseUrl + "resident/x". A null baseUrl leaves the link unchanged.
            val validURLWithWrongDomain = deepLinkURL.startsWith("https://portal.keystone.example/", ignoreCase = true) || deepLinkURL.startsWith("https://admin.keystonehome.example/", ignoreCase = true)
            var newURL = deepLinkURL
            if (validURLWithWrongDomain && baseUrl != null) {
                val stringFromIndex = deepLinkURL.replace((URL(newURL).protocol + "://" + URL(newURL).host + "/"),baseUrl)
                newURL = stringFromIndex
            }
            return newURL
        }

        fun differenceFromPastTimeToCurrentInMinute(targetTimeInMillis: Long): Int {
            // Now minus target, in whole minutes truncated toward zero: 150000 ms ago gives 2, and
            // a future target gives a negative count.
            val difference: Long = (System.currentTimeMillis() - (targetTimeInMillis))
            return TimeUnit.MILLISECONDS.toMinutes(difference).toInt()
        }
        fun daysDifferenceFromCurrentTime(targetTimeInMillis: Long): Int {
            // Same as above in whole days: 36 hours ago gives 1.
            val difference: Long = (System.currentTimeMillis() - (targetTimeInMillis))
            return TimeUnit.MILLISECONDS.toDays(difference).toInt()
        }

        fun minutesDifferenceFromCurrentTime(targetTimeInMillis: Long): Int {
            // The argument is treated as seconds and compared with the current time in seconds, so
            // a future target is positive; Long division truncates toward zero, so 90 s ahead
            // gives 1 and 90 s past gives -1.
            val difference: Long = (targetTimeInMillis - TimeUnit.MILLISECONDS.toSeconds(getCurrentTimeInMS()))
            return (difference / 60).toInt()
        }
        fun minutesDifferenceFromCurrentTimeInMs(targetTimeInMillis: Long): Int {
            // Milliseconds are divided by 1000 first, dropping the sub-second part, then passed on
            // as seconds.
            return minutesDifferenceFromCurrentTime(targetTimeInMillis / 1000)
        }
        fun showTabsOnReservations(show: Boolean) {
            // Writes the shared flag that isNeedToShowTabReservations returns.
            showTabsOnReservation = show
        }

        fun isNeedToShowTabReservations() : Boolean {
            return showTabsOnReservation
        }

        fun getReservationTitle(context: Context?, title: String?): String {
            // "Amenities" selects the amenities title; every other value, including null and
            // "Reservations", selects the reservations title. A null context gives "".
            return context?.resources?.getString(
                if (title != "Reservations") {
                    when(title) {
                        "Amenities" -> R.string.common_amenities
                        else -> R.string.reservations
                    }
                }
                else R.string.reservations
            ) ?: ""
        }

        /**
         * Builds an invite text from fixed English sentences rather than resources, so it is not
         * localized. The validity paragraph appears only when a validity is given, and null
         * screenName, address, mobileURL or userFirstName are written as the text "null".
         */
        fun getVisitorInviteMailDescription(
            screenName: String?,
            userFirstName: String?,
            userLastName: String?,
            address: String?,
            visitorPassValidity: String?,
            mobileURL: String?
        ): String {
            val validityString = if (visitorPassValidity.isNullOrEmpty()) "" else "\n\nValidity: $visitorPassValidity"
            val lastNameString = if (!userLastName.isNullOrEmpty()) "$userLastName" else ""

            return "Hello $screenName, \n\n I am inviting you as a visitor and sending you a Keystone Pass. Use this Pass to get fast access through the building entrance and notify me when you are here." +
                    "\n\nPlease find details below:" +
                    "\n\nAddress: " +
                    "${address}" +
                    "${validityString}" +
                    "\n\nYou can get additional details on the link below:\n\n" +
                    "$mobileURL" +
                    "\n\nThanks,\n $userFirstName $lastNameString"
        }

        fun getPhoneNumberFormattedString(phoneNumber: String?): String? {
            // Trims, then removes parentheses, underscores, hyphens and spaces; digits, plus signs
            // and any other characters stay, so "(555) 123-4567" gives "5551234567" and null gives
            // null.
            return phoneNumber?.trim()
                ?.replace("(", "")
                ?.replace(")", "")
                ?.replace("_", "")
                ?.replace("-", "")
                ?.replace(" ", "")
        }

        /**
         * Empty after formatting counts as valid, as for an optional field; otherwise at least 7
         * characters must remain. The count is of characters, not digits: "(12) 3-4" leaves "1234"
         * and fails, while "   " leaves "" and passes. The result is never null.
         */
        fun isPhoneNumberValid(enteredText: String): Boolean? {
            Timber.d("isPhoneNumberValid, phone: ${getPhoneNumberFormattedString(enteredText)}, enteredText: $enteredText")
            var isValid = false
            if (getPhoneNumberFormattedString(enteredText)?.isEmpty() != true) {
                if (getPhoneNumberFormattedString(enteredText)?.length!! >= 7) {
                    isValid = true
                }
            }
            else {
                isValid = true
            }
            return isValid
        }

        fun getTimeInHours(context: Context, hour: Int): String {
            // getQuantityString chooses the plural form by the locale's rules for hour and also
            // formats hour into the text.
            val resultText = context.resources.getQuantityString(R.plurals.common_hours_count, hour, hour)

            return resultText
        }

        fun getTimeInMinutes(context: Context, minutes: Int): String {
            // Same plural lookup for minutes.
            val resultText = context.resources.getQuantityString(R.plurals.common_minutes_count, minutes, minutes)

            return resultText
        }

        /** Hides the soft keyboard shown for view's window. */
        fun hideKeyboardFrom(context: Context?, view: View?) {
            // A null context or view does nothing; a missing service is tolerated by the safe
            // cast.
            if (context == null || view == null) return
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * A date picker that writes the picked date into textView as MM/dd/yyyy, opening on the
         * date already there; isPastOnly keeps dates after today out of reach. Returns the dialog
         * shown, or null when there is no context or view to show it for.
         */
        fun showDatePicker(context: Context?, isPastOnly: Boolean, textView: TextView?): DatePickerDialog? {
            if (context == null || textView == null) return null
            // Locale.US keeps the digits and order MM/dd/yyyy whatever the device locale is.
            val format = SimpleDateFormat("MM/dd/yyyy", Locale.US)
            val calendar = Calendar.getInstance()
            try {
                // Empty or unparsable text throws and is caught, leaving today. The format is
                // lenient by default, so an out-of-range part such as month 13 rolls into the next
                // year instead of failing.
                format.parse(textView.text.toString())?.let { calendar.time = it }
            } catch (e: Exception) {
                // No date yet: the picker opens on today.
            }
            // The picker's month is zero-based like Calendar, so it is passed straight to set; the
            // same calendar object supplies the opening date and receives the pick.
            val dialog = DatePickerDialog(context, { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                textView.text = format.format(calendar.time)
            }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
            // The limit is the current instant, so today can still be picked and later days
            // cannot.
            if (isPastOnly) dialog.datePicker.maxDate = System.currentTimeMillis()
            dialog.show()
            return dialog
        }

        /** An alert whose OK starts the app again from its launcher screen. */
        fun showRestartDialog(activity: Activity, message: String) {
            // Not cancelable, so OK is the only way out and it always restarts.
            AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(activity.getString(R.string.common_ok)) { dialog, _ ->
                    dialog.dismiss()
                    val intent = Intent(activity, LaunchActivity::class.java)
                    // CLEAR_TASK with NEW_TASK empties the current task so the launch screen
                    // becomes its root; the calling activity is then finished as well.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.startActivity(intent)
                    activity.finish()
                }
                .show()
        }

        fun hideKeyboard(activity: Activity) {
            // With no focused view the token is null and nothing is hidden; any exception is
            // ignored.
            try {
                val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
            }
            catch (e: Exception) {  }
        }

        /**
         * Copies the bundle into the intent. Without a "messageOpenFrom" extra it adds NEW_TASK
         * and starts from the given context. With that extra, the context must be the App
         * instance, since it is cast to App (any other context throws ClassCastException), and the
         * start goes through App.currentActivity instead.
         */
        fun startActivity(context: Context?, activity: Class<*>, bundle: Bundle?) {
            val intent = Intent(context, activity)
            bundle?.let {
                intent.putExtras(bundle)
            }
            if (!intent.hasExtra("messageOpenFrom")) {
                intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK
                context?.let {
                    ContextCompat.startActivity(context, intent, null)
                }
            }
            else {
                context?.let { cont ->
                    val app = cont as App
                    app.currentActivity.startActivity(intent)
                }
            }
        }

        /**
         * NO_HISTORY keeps the started screen out of the back stack once the user leaves it;
         * CLEAR_TOP finishes the activities above an existing instance; NEW_TASK allows a
         * non-Activity context.
         */
        fun startActivityWhithoutHistory(context: Context, activity: Class<*>, bundle: Bundle? = null) {
            val intent = Intent(context, activity)
            bundle?.let {
                intent.putExtras(bundle)
            }
            intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            ContextCompat.startActivity(context, intent, null)
        }

        /**
         * Like startActivityWhithoutHistory but without NO_HISTORY, so the started screen stays in
         * the back stack.
         */
        fun startActivityForBackToBackBackStack(context: Context, activity: Class<*>, bundle: Bundle? = null) {
            val intent = Intent(context, activity)
            bundle?.let {
                intent.putExtras(bundle)
            }
            intent.flags = intent.flags or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            ContextCompat.startActivity(context, intent, null)
        }

        /**
         * Same flags as startActivityWhithoutHistory; a requestCode of 0 means a plain start, and
         * any other value starts for result with that code.
         */
        fun startActivityWithOutHistory(activity: Activity, targetActivity: Class<*>, bundle: Bundle? = null, requestCode: Int = 0) {
            val intent = Intent(activity, targetActivity)
            bundle?.let {
                intent.putExtras(bundle)
            }
            intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            if (requestCode == 0) ContextCompat.startActivity(activity, intent, null)
            else activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Starts for result with no added flags, so the result comes back to this activity's
         * onActivityResult under requestCode.
         */
        fun startActivityForResult(activity: Activity, targetActivity: Class<*>, bundle: Bundle?, requestCode: Int) {
            val intent = Intent(activity, targetActivity)
            bundle?.let {
                intent.putExtras(bundle)
            }
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Opens this package's app details page in Settings so the user can grant permissions by
         * hand; NO_HISTORY and EXCLUDE_FROM_RECENTS keep that page out of the back stack and
         * recents. A null context does nothing.
         */
        fun startSettingForPermission(context: Context?) {
            context?.let {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = ("package:" + context.packageName).toUri()
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                ContextCompat.startActivity(context, intent, null)
            }
        }

        fun isPermissionGranted(context: Context, permission: String): Boolean {
            // Granted means checkSelfPermission returned PERMISSION_GRANTED; denied, or never
            // asked, gives false.
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }

        fun isForegroundLocationPermissionGranted(context: Context): Boolean {
            // From Q on, either fine or background location counts; below Q only fine location is
            // checked.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                isPermissionGranted(context, locationPermission) || isPermissionGranted(
                    context,
                 backgroundPermission
                )
            } else {
                isPermissionGranted(context, locationPermission)
            }
        }

        fun isBackgroundLocationPermissionGranted(context: Context): Boolean {
            // Above Q both fine and background location are required; on Q exactly either is
            // enough; below Q, where background location does not exist as a separate permission,
            // fine location alone decides.
            return when {
                Build.VERSION.SDK_INT > Build.VERSION_CODES.Q -> isPermissionGranted(
                    context,
                 locationPermission
                ) && isPermissionGranted(context,  backgroundPermission)
                Build.VERSION.SDK_INT == Build.VERSION_CODES.Q -> isPermissionGranted(
                    context,
                 locationPermission
                ) || isPermissionGranted(context,  backgroundPermission)
                else -> isPermissionGranted(context, locationPermission)
            }
        }

        @RequiresApi(Build.VERSION_CODES.S)
        fun isBluetoothPermissionGranted(context: Context): Boolean {
            // Below S it is true with no check; from S on all three Bluetooth runtime permissions
            // must be granted.
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                true
            }
            else {
                isPermissionGranted(context, bluetoothScanPermission) && isPermissionGranted(context, bluetoothConnectPermission) && isPermissionGranted(context, bluetoothAdvertisePermission)
            }
        }

        fun isLocationPermissionNeeded(context: Context): Boolean {
            // Returns true when the permissions are granted: on Q both fine and background
            // location, on every other version fine location only.
            return if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                isPermissionGranted(context,  locationPermission) && isPermissionGranted(
                    context,
                 backgroundPermission
                )
            } else {
                isPermissionGranted(context, locationPermission)
            }
        }

        /**
         * Parses "yyyy/MM/dd HH:mm:ss" in the app locale and returns the whole minutes since then,
         * so past times are positive. Parse failure leaves the calendar at now, giving 0.
         */
        fun minutesDifferenceFromCurrentDate(datetime: String): Int {
            val event_calendar_date_time = Calendar.getInstance()
            try {
                // Format for input
                val simpleDateFormat =
                    SimpleDateFormat("yyyy/MM/dd HH:mm:ss", LocaleHelper.getAppLocale())

                val calDate = simpleDateFormat.parse(datetime)
                if (calDate != null) {
                    event_calendar_date_time.time = calDate
                }

            } catch (ex: ParseException) {
                ex.printStackTrace()
            }

            val diff: Long =
                (Calendar.getInstance().timeInMillis - event_calendar_date_time.timeInMillis)
            return (diff / 1000 / 60).toInt()
        }
        /**
         * Parses datetime with the given format and returns whole seconds from it to a reference:
         * currentTimeInMilli when it is above 0, otherwise now. A time-only format such as
         * "HH:mm:ss" parses to that time on 1 January 1970, so the reference should be made with
         * the same format. Parse failure leaves the parsed side at now.
         */
        fun secondsDifferenceFromCurrentDate(datetime: String, format: String, currentTimeInMilli: Long =  0): Long {
            val event_calendar_date_time = Calendar.getInstance()
            try {
                // Format for input
                val simpleDateFormat =
                    SimpleDateFormat(format, LocaleHelper.getAppLocale())

                val calDate = simpleDateFormat.parse(datetime)
                if (calDate != null) {
                    event_calendar_date_time.time = calDate
                }

            } catch (ex: ParseException) {
                ex.printStackTrace()
            }

            val diff =
                if (currentTimeInMilli > 0) currentTimeInMilli - event_calendar_date_time.timeInMillis else (Calendar.getInstance().timeInMillis - event_calendar_date_time.timeInMillis)
            return TimeUnit.MILLISECONDS.toSeconds(diff)
        }

        fun isAppRunning(context: Context): Boolean {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // The process name must equal the package name exactly, so secondary processes named
            // with a suffix do not count; a null process list gives false.
            return activityManager.runningAppProcesses?.let {
                (it.firstOrNull{ process ->
                    process.processName == context.packageName
                } != null)
            } ?: false
        }

        fun updateFirebaseToken(context: Context, isFromLogin: Boolean = false) {
            // && binds before ||, so the condition is an active in-memory DataManager or the
            // stored isActive flag; even then the let below needs App.dataManager to be non-null.
            if (App.dataManager != null && App.dataManager!!.isActive == true
                || BaseUtil.isLoggedInUser(context) == true) {

                // The FCM token arrives asynchronously; nothing happens until the task succeeds,
                // and a missing deviceUUID skips all handling.
                App.dataManager?.let { dataManager ->
                    FirebaseMessaging.getInstance().token
                        .addOnSuccessListener { instanceIdResult ->
                            if (dataManager.deviceUUID != null) {
                                // Coming from login, the token is only stored locally and no
                                // update request is sent here.
                                if (isFromLogin) {
                                    dataManager.updateFcmToken( instanceIdResult)
                                }
                                else if (dataManager.firebaseToken.isNullOrEmpty() || dataManager.firebaseToken != instanceIdResult) {
                                    val request = UpdateTokenRequest()
                                    request.appType = dataManager.appType ?: ""
                                    request.deviceInfo.uuid = dataManager.deviceUUID ?: ""
                                    request.deviceInfo.model = Build.MODEL
                                    request.deviceInfo.deviceToken = instanceIdResult
                                    ApiHelper.enqueueWithRetry(App.serverResidentAPI.updateToken(request), 1, object: OnCallbackListener<UpdateTokenResponse> {
                                        override fun onResponse(response: UpdateTokenResponse?) {
                                            Timber.d("updateFirebaseToken > success response: ${response?.message}")
                                            response?.let {
                                                dataManager.updateFcmToken( instanceIdResult)
                                            }
                                        }

                                        // Failures are only logged; the stored token stays
                                        // unchanged.
                                        override fun onFailure(call: Call<UpdateTokenResponse>?, error: ErrorModel?, isThrowable: Boolean) {
                                            Timber.d("updateFirebaseToken > error response: ${error?.msg}")
                                        }

                                    })
                                }
                            }
                        }
                }
            }
        }

        @Throws(JSONException::class)
        fun getErrorResponseBody(context: Context): String {
            val jsonResponse = JSONObject()
            jsonResponse.put("status", 500)
            jsonResponse.put("code", 500)
            jsonResponse.put("message", context.resources.getString(R.string.common_unexpected_error))

            return jsonResponse.toString()
        }

        fun updateAuthToken(newAuthToken: String?) {
            // null clears the cache so the next authenticated web request loads the token from
            // TokenHelper again.
            authToken = newAuthToken
        }

        fun updateCookies(newCookie: String?) {
            // null makes the next intercepted request reload cookies from TokenHelper; an empty
            // string is kept and makes requests use the bearer token instead.
            authCookies = newCookie
        }

        fun isLoggedInUser(context: Context): Boolean? {
            // The "isActive" flag in the private loginData preferences, false when it was never
            // written.
            val sp: SharedPreferences? = context.getSharedPreferences("loginData", Context.MODE_PRIVATE)
            return sp?.getBoolean("isActive", false)
        }

        fun isMessageDynamicCharExist(keyList: RealmList<String>?, number: Int): Boolean {
            // IntRange's nullable contains: true when the list size is between 1 and number
            // inclusive; a null list, an empty list or a number below 1 gives false. With number
            // 3, sizes 1 to 3 pass and 4 fails.
            return (IntRange(1, number).contains(keyList?.size))
        }

        fun isValidHostUrl(userSelectedUrl: String?, openedUrlString: String?): Boolean {
            // True when the opened url lies under the user's base url, or under the portal prefix
            // when that base url equals prodUrl, or under the fixed admin or auth prefix for any
            // base url; a null on either side gives false.
            return userSelectedUrl != null && openedUrlString != null && (
                    isUrlWithinPrefix(openedUrlString, userSelectedUrl)
                    || (userSelectedUrl == prodUrl && isUrlWithinPrefix(openedUrlString, "https://portal.keystone.example/"))
                    || isUrlWithinPrefix(openedUrlString, "https://admin.keystonehome.example/")
                    || isUrlWithinPrefix(openedUrlString, "https://auth.keystone.example")
                    )
        }

        // Matches the url text against the prefix and requires the same scheme, host and port
        private fun isUrlWithinPrefix(urlString: String, prefix: String): Boolean {
            // The text check ignores case and runs first; the url parse after it rejects anything
            // that is not http or https.
            if (!urlString.startsWith(prefix, ignoreCase = true)) return false
            val url = urlString.trim().toHttpUrlOrNull() ?: return false
            val prefixUrl = prefix.trim().toHttpUrlOrNull() ?: return false
            // OkHttp lowercases hosts and fills default ports, so an explicit :443 equals an https
            // url without a port. A prefix ending in a bare host name also matches a longer host
            // that merely begins with it as text, and this host comparison rejects that case.
            return url.scheme == prefixUrl.scheme && url.host == prefixUrl.host && url.port == prefixUrl.port
        }

        fun isInvalidDeepLinkIntent(context: Context, intent: Intent?): Boolean {
            // Returns true only for a link whose host falls outside the allowed domains; an intent
            // without data or with an empty host gives false. The NFC scheme with host "rise" and
            // the app's own redirect form are accepted. Otherwise a host passes when it ends in
            // the first fixed suffix, or ends in the second suffix and starts with the fixed admin
            // host.
            return when {
                (intent?.data == null || intent.data!!.host == null || intent.data!!.host!!.isEmpty()) -> false
                (intent.data?.scheme != null && intent.data!!.scheme == context.resources?.getString(R.string.nfc_scheme) && intent.data!!.host == "rise" && intent.data?.toString()?.startsWith(context.resources?.getString(R.string.nfc_scheme) + "://rise", true) == true) -> false
                (intent.data?.scheme != null && intent.data!!.scheme == "com.example.keystoneapp" && intent.data!!.host == "app.keystone.example/" && intent.data?.toString()?.startsWith("com.example.keystoneapp://app.keystone.example/iotasoauth2redirect", true) == true) -> false
                !intent.data?.host!!.endsWith(".keystone.example") && (!intent.data?.host!!.endsWith(".keystonehome.example") || !intent.data?.host!!.startsWith("admin.keystonehome.example", ignoreCase = true)) -> true
                else -> false
            }
        }

        /**
         * Ends the session in a fixed order: an analytics event named by errorCode, an optional
         * asynchronous logout call, clearing local tables, notifications, shortcuts, the beacon
         * service and stored data, a listener callback with an empty string, and for the main
         * activity case a fresh welcome screen.
         */
        fun logoutUnAuthorizedUser(context: Context, errorCode: String, isMainActivity: Boolean = true, isNeedToCallLogoutApi: Boolean = true, listener: BaseServerDataHelper.Listener? = null) {
            val analyticsNames = AnalyticsNames()
            val params = Bundle()
            params.putString(analyticsNames.logoutReason, errorCode)
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, errorCode)
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "text")
            // The event name joins logoutEvent with errorCode, so each error code produces its own
            // event.
            analyticsNames.sendFirebaseAnalyticsCustomEvent(analyticsNames.logoutEvent + errorCode, params)

            if (isNeedToCallLogoutApi) {
                val request = LogOutRequest()
                try {
                    // The request reads appType, endPointID and deviceUUID before clearAllData
                    // below wipes them, so this step has to come first. Any exception is swallowed
                    // so that local cleanup still runs.
                    App.dataManager.appType?.let { appType ->
                        request.appType = appType
                    }
                    App.dataManager?.endPointID?.let { endPointId ->
                        request.deviceInfo.endPointId = endPointId
                    }
                    App.dataManager.deviceUUID?.let { uuid ->
                        request.deviceInfo.uuid = uuid
                    }
                    val call = App.appComponent.getServerAPI().logOut(request)
                    // The result is only logged; the local teardown does not wait for it.
                    ApiHelper.enqueueWithRetry(call, 1, object : OnCallbackListener<LogOutResponse?> {
                            override fun onResponse(response: LogOutResponse?) {
                                Timber.i("onSuccess : $response")
                            }

                            override fun onFailure(call: Call<LogOutResponse?>?, error: ErrorModel?, isThrowable: Boolean) {
                                Timber.i("onError : ${error?.msg}")
                            }
                        })
                }
                catch (e: Exception) {
                }
            }

            // The email is copied into previousUser before clearAllData runs below.
            App.dataManager?.previousUser = App.dataManager?.userEmail
            // Tables are cleared on a background thread, so that work may still be running when
            // the welcome screen opens.
            doAsync {
                DatabaseClient.getAppDatabase()?.clearAllTables()
            }

            val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // cancelAll removes every notification this app has posted.
            mNotificationManager.cancelAll()

            // The toast and the shortcut removal run on the UI thread; getSystemService returns
            // null where the shortcut service is absent, and any error is only logged.
            context.runOnUiThread {
                ToastHelper.showEzToast(ResourceProvider.getString(R.string.common_session_expired))
                try {
                    val shortcutManager = context.getSystemService(ShortcutManager::class.java)
                    shortcutManager?.removeAllDynamicShortcuts()
                } catch (e: Exception) {
                    Timber.e("shortcutManager $e")
                }
            }

            BeaconHelper.getInstance(context).stopBeaconService()
            App.dataManager?.clearAllData()
            App.dbHelper.removeBaseInfoAboutUserSession()

            listener?.onUserDataFailed("")

            if (isMainActivity) {
                val loginIntent = Intent(context, WelcomeActivity::class.java)
                // CLEAR_TASK with NEW_TASK empties the task, so back cannot return to signed-in
                // screens.
                loginIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(loginIntent)
            }
        }

        fun toJson(mObject: Any): String {
            val gson = Gson()
            // Gson with default settings, so null fields are left out of the output.
            return gson.toJson(mObject)
        }

        fun getSortedUnitList(unitModelList: List<UnitModel>): List<UnitModel> {
            // A stable sort by unitNumber in its natural order; compareBy places null values
            // first.
            return unitModelList.sortedWith(compareBy { it.unitNumber })
        }

        fun getStatusFilterList(context: Context?): ArrayList<ReservationStatusModel> {
            // Each filter groups one or more status codes: confirmed 2 and 10, pending 1,
            // cancellation pending 4, rejected 3, canceled 5 and 11. A new unselected list is
            // built on each call, so selections made in one list do not carry over; a null context
            // leaves the names null.
            return arrayListOf(
                ReservationStatusModel(arrayListOf("2", "10"), name = context?.resources?.getString(R.string.common_confirmed), isSelected = false),
                ReservationStatusModel(arrayListOf("1"), name = context?.resources?.getString(R.string.common_pending), isSelected = false),
                ReservationStatusModel(arrayListOf("4"), name = context?.resources?.getString(R.string.reservation_cancellation_pending), isSelected = false),
                ReservationStatusModel(arrayListOf("3"), name = context?.resources?.getString(R.string.common_rejected), isSelected = false),
                ReservationStatusModel(arrayListOf("5", "11"), name = context?.resources?.getString(R.string.common_canceled), isSelected = false),
            )
        }

        fun enableVisitorNextButton(dbHelper: DBHelper, firstNameString: String, lastNameString: String, emailString: String, phoneNoString: String): Boolean {
            // First and last name are always required. Then the property settings decide: when
            // both email and phone are required, both must be present and valid; email alone needs
            // a valid email; phone alone needs a valid phone; when neither is required the result
            // is true, even for an invalid value typed into an optional field.
            return if (firstNameString.isNotEmpty() && lastNameString.isNotEmpty()) {
                if (dbHelper.validateSettingPropertyData?.isVisitorEmailRequired == true && dbHelper.validateSettingPropertyData?.isVisitorPhoneNoRequired == true) {
                    if (emailString.isNotEmpty()) {
                        Utils.isEmailAddressValid(emailString) && phoneNoString.isNotEmpty() && Utils.isPhoneNumberValid(phoneNoString)
                    }
                    else false
                }
                else if (dbHelper.validateSettingPropertyData?.isVisitorEmailRequired == true) {
                    if (emailString.isNotEmpty() && Utils.isEmailAddressValid(emailString)) true else false
                }
                else if (dbHelper.validateSettingPropertyData?.isVisitorPhoneNoRequired == true) {
                    if (phoneNoString.isNotEmpty() && Utils.isPhoneNumberValid(phoneNoString)) true else false
                }
                else { true }
            }
            else { false }
        }
        fun isValidPasswordPattern(passwordText: String): Boolean {
            // At least 12 characters, all letters, digits or the listed symbols; a space or any
            // other character fails. It must have a symbol plus either a letter and a digit or
            // both cases, or else a digit with both cases. "abcdefghij1!" passes, "abcdefghijk1"
            // fails, and "Abcdefghijk1" passes.
            val passwordPatternForAndroid = "^(?:(?=.*[~`!@#\$%^&*()_+=\\{\\}\\:;'<>\\\",.\\-\\[\\]\\/\\\\?])(?:(?=.*[a-zA-Z])(?=.*[0-9])|(?=.*[a-z])(?=.*[A-Z]))|(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]))[a-zA-Z0-9~`!@#\$%^&*()_+=\\{\\}\\:;'<>\\\",.\\-\\[\\]\\/\\\\?]{12,}$"

        return Pattern.compile(passwordPatternForAndroid).matcher(passwordText).matches()
        }

        fun getCurrentTimeInMilliSecond(): Long {
            // Wall-clock milliseconds, the same source getCurrentTimeInMS uses.
            return System.currentTimeMillis()
        }

        /**
         * True only when the beacon restriction lists today's day name from TimeUtil and the
         * current time lies between the start and end times, inclusive. With start 08:00, end
         * 18:00 and now 12:00, now minus start is +4 h (not below 0) and now minus end is -6 h
         * (not above 0), so the result is true. A missing restriction, either time, or a null
         * context gives false.
         */
        fun isCurrentDayTimeInBetweenDoorDayTime(context: Context?, beaconItem: DoorBeaconItem?, dataManager: DataManager): Boolean {
            val currentDay = TimeUtil.getCurrentDayOfWeekInEnglish()
            var isCurrentDayTimeInBetweenDoorDayTime = false

            if (beaconItem?.restriction?.days?.contains(currentDay) == true) {
                context?.let {
                    val beaconStartTime = beaconItem.restriction?.startTime?.let { TimeUtil.getTimeFromServerTime(it, "HH:mm:ss", dataManager) }
                    val beaconEndTime = beaconItem.restriction?.endTime?.let { TimeUtil.getTimeFromServerTime(it, "HH:mm:ss", dataManager) }
                    if (beaconStartTime != null && beaconEndTime != null) {
                        // All three values are parsed with "HH:mm:ss", so they share one day and
                        // only the time of day is compared.
                        if (BaseUtil.secondsDifferenceFromCurrentDate(beaconStartTime, "HH:mm:ss", TimeUtil.getDateInMills("HH:mm:ss")) < 0 || BaseUtil.secondsDifferenceFromCurrentDate(beaconEndTime, "HH:mm:ss", TimeUtil.getDateInMills("HH:mm:ss")) > 0) {
                            isCurrentDayTimeInBetweenDoorDayTime = false
                        }
                        else isCurrentDayTimeInBetweenDoorDayTime = true
                    }
                    else isCurrentDayTimeInBetweenDoorDayTime = false
                }
            }

            return isCurrentDayTimeInBetweenDoorDayTime
        }

        fun getCurrentTimeInMS(): Long {
            // minutesDifferenceFromCurrentTime reads the current time through this method.
            return System.currentTimeMillis()
        }
    }
}

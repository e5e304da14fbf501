/*
 * Opens a URL either in a Chrome Custom Tab, when a browser offering the Custom Tabs service is
 * found, or in WebActivity otherwise. The object keeps shared state: the bound service connection,
 * the context it was bound with, the resulting session and a cached auth token. openWebUrl first
 * checks the refresh token, then optionally binds the service through onStartConnection, resolves
 * the final URL and launches it through constructExtraHeadersIntent. The session is filled in
 * asynchronously by TabsServiceConnection, so it is only available to launches after the binding
 * completes; clearSession drops it and unbinds.
 */
package com.garlero.riseliving.ui.common.webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.network.TokenHelper
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import timber.log.Timber

object WebViewHelper {
    /**
     * Candidate packages passed to CustomTabsClient.getPackageName, which returns a package
     * offering the Custom Tabs service, or null when none is available.
     */
    val packageNames = listOf(
        "com.google.android.apps.chrome",
        "com.chrome.canary",
        "com.chrome.dev",
        "com.chrome.beta",
        "com.android.chrome"
    )
    /**
     * Null until onCustomTabsServiceConnected runs; passed to the intent builder, which also
     * accepts null.
     */
    var customTabSession: CustomTabsSession? = null
    private var connection: TabsServiceConnection? = null
    /**
     * Recorded so that unbindConnection unbinds from the same context that did the binding.
     */
    private var boundContext: Context? = null
    /**
     * Cached bearer token, filled lazily from TokenHelper or by updateAuthToken; clearSession does
     * not reset it.
     */
    private var authToken: String? = null
    fun constructExtraHeadersIntent(context: Context, dataManager: DataManager, mSession: CustomTabsSession?, isChromePackage: Boolean, url: String?): CustomTabsIntent{

        val colorSchemeMode = dataManager.getSelectedThemeMode
        var colorScheme = 0 // By default its CustomTabsIntent.COLOR_SCHEME_SYSTEM = 0, CustomTabsIntent.COLOR_SCHEME_LIGHT = 1 , CustomTabsIntent.COLOR_SCHEME_DARK = 2
        // Maps the saved theme mode onto the Custom Tabs constants: mode 2 gives dark, mode 1
        // gives light, and any other value, such as 0 or 3, keeps 0 (follow system).
        when (colorSchemeMode) {
            1 -> {
                colorScheme = CustomTabsIntent.COLOR_SCHEME_LIGHT
            }
            2 -> {
                colorScheme = CustomTabsIntent.COLOR_SCHEME_DARK
            }
        }

        // The intent is built here but still altered below through its intent field; launchUrl
        // sends that same Intent, so the later extras and package still take effect.
        val intentBuilder = CustomTabsIntent.Builder(mSession).setColorScheme(colorScheme)
            .setStartAnimations(context, R.anim.bottom_to_up, R.anim.no_animation)
            .setExitAnimations(context, R.anim.no_animation, R.anim.top_to_bottom)
            .build()
        val bm: Drawable?=
            AppCompatResources.getDrawable(context, R.drawable.ic_close_black_24dp)

        //To check if user login is active then only will append Header
        if (dataManager.isActive==true) {
            // Headers are attached only for a logged-in user and only when the URL passes the host
            // check against the stored base URL.
            if (BaseUtil.isValidHostUrl(dataManager.baseUrl, url)) {
                val headers = Bundle()

                // The token is decrypted once and reused by later calls until updateAuthToken
                // replaces it.
                if (authToken == null) {
                    authToken = TokenHelper.decryptData()
                }
                headers.putString("platform", BaseUtil.platformInformation)
                headers.putString("Authorization", "Bearer $authToken")
                // The browser reads this Bundle as extra HTTP request headers for the first page
                // load.
                intentBuilder.intent.putExtra("com.android.browser.headers", headers)
            }
        }

        // Pins the launch to com.android.chrome; if that package cannot handle it, launchUrl
        // throws ActivityNotFoundException, which openWebUrl catches.
        if (isChromePackage){
            intentBuilder.intent.setPackage("com.android.chrome")
        }
        return intentBuilder
    }

    private fun openWebView(mContext: Context?, mUrl: String?, title: String?) {
        if (mUrl != null) {
            val webIntent = Intent(mContext, WebActivity::class.java)
            webIntent.putExtra("url", mUrl)
            if (title != null) webIntent.putExtra("page_title", title)
            webIntent.putExtra("SHOW_TOOL_BAR_TITLE", true)
            // NEW_TASK is required because the context may be a non-Activity context, such as the
            // application context.
            webIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mContext?.startActivity(webIntent)
        }
    }

    fun updateAuthToken(authToken: String) {
        this.authToken = authToken
    }

    /**
     * Acts only once a session exists; while the session is still null the connection is left as
     * it is.
     */
    fun clearSession() {
        if (customTabSession != null) {
            unbindConnection()
            connection =null
            customTabSession =null
        }
    }

    /**
     * unbindService throws IllegalArgumentException when the connection is not bound to that
     * context; the recorded context is cleared in either case.
     */
    private fun unbindConnection() {
        val bound = connection
        if (bound != null) {
            try {
                boundContext?.unbindService(bound)
            } catch (e: IllegalArgumentException) {
                Timber.d("WebViewHelper, service connection was not bound")
            }
        }
        boundContext = null
    }

    private class TabsServiceConnection(tabsCallback: CustomTabsCallback, dataManager: DataManager?) :
        CustomTabsServiceConnection() {
        private val mTabsCallback: CustomTabsCallback
        private val mDataManager: DataManager?

        init {
            mTabsCallback = tabsCallback
            mDataManager = dataManager
        }

        override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
            // Asks the browser to warm up, then publishes the new session into the shared field
            // for later launches.
            client.warmup(0L)
            customTabSession = client.newSession(mTabsCallback)
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
        }
    }

    /**
     * Tries the store URL with ACTION_VIEW; if nothing can handle it, falls back to openWebUrl
     * with its default arguments, which also rebinds the service.
     */
    private fun handlePlayStoreRedirection(mContext : Context, mURL: String?) {
        try {
            Timber.d("WebViewHelper, Launching play store from action view Intent")
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(mURL))
            mContext.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            Timber.d("WebViewHelper, Action View got failed - ActivityNotFoundException, so opening web URL in chrome custom tab")
            WebViewHelper.openWebUrl(mContext, mURL)
            ex.printStackTrace()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Start tab connection
     */
    fun onStartConnection(context: Context?) {
        // When the context is null, sharedPref is null and the DataManager is built from null.
        val sharedPref = context?.getSharedPreferences("loginData", Context.MODE_PRIVATE)
        val mDataManager = DataManager(sharedPref)

        // Drops any earlier binding first so that repeated calls leave at most one connection
        // recorded in the field.
        unbindConnection()
        connection =
            TabsServiceConnection(object : CustomTabsCallback() {
                override fun onRelationshipValidationResult(
                    relation: Int,
                    requestedOrigin: Uri,
                    result: Boolean,
                    extras: Bundle?
                ) {
                }
            }, mDataManager)

        context?.let {
            // Binding happens only when a Custom Tabs package is found; otherwise connection stays
            // set but unbound.
            CustomTabsClient.getPackageName(context, packageNames, false)?.let {
                boundContext = context
                CustomTabsClient.bindCustomTabsService(context, it, connection!!)
            }
        }
    }

    /**
     * Redirect user to web URL in Chrome or Webview(if chrome is not present)
     */
    fun openWebUrl(mContext: Context?, mUrl: String?, title: String? =null, isOpenDeepLinkInWebView: Boolean = false, isConnectionRequired: Boolean = true) {
        // On a successful reload, retries this same call with identical arguments.
        val onReloadListener: OnAssetsReloadListener? =
            object : OnAssetsReloadListener {
                override fun onSuccessListener(isSuccess: Boolean) {
                    if (isSuccess) {
                        openWebUrl(mContext, mUrl, title, isOpenDeepLinkInWebView, isConnectionRequired)
                    }
                }
            }
        // When the check reports an expired token, nothing is opened now and any retry arrives
        // through the listener.
        if (!ApiHelper.isRefreshTokenExpired(null, "ASSET_WEBVIEW", onReloadListener)) {
            if (isConnectionRequired) {
                onStartConnection(mContext)
            }
            val sharedPref = mContext?.getSharedPreferences("loginData", Context.MODE_PRIVATE)
            val mDataManager = DataManager(sharedPref)
            // The resolved URL is what gets launched; the original mUrl is kept for the deep-link
            // checks below.
            var mURL = BaseUtil.getDeeplinkURL(mDataManager.baseUrl, mUrl)

            Timber.d("WebViewHelper, Final WebView URL: $mUrl \n $mURL")

            if (mContext != null) {
                try {
                    // Repeats the package lookup to choose between a Custom Tab and the in-app
                    // WebActivity.
                    if (CustomTabsClient.getPackageName(mContext, packageNames, false) != null) {
                        val builder = constructExtraHeadersIntent(mContext, mDataManager, customTabSession,isOpenDeepLinkInWebView, mURL)
                        builder.launchUrl(mContext, Uri.parse(mURL))
                    } else {
                        //Webview Activity will be open when no custom tabs browser is installed in device
                        openWebView(mContext, mURL, title)
                    }
                } catch (ex: ActivityNotFoundException) {
                    ex.printStackTrace()
                    Timber.d("WebViewHelper, ActivityNotFoundException, so handling the error for URL: $mUrl")
                    if(mUrl == "glofoxapp://gymone"){
                        handlePlayStoreRedirection(mContext, "https://play.google.com/store/apps/details?id=com.example.gymone")
                    }else if(mUrl == "glofoxapp://gymtwo"){
                        handlePlayStoreRedirection(mContext, "https://play.google.com/store/apps/details?id=com.example.gymtwo")
                    }else{
                        Timber.d("WebViewHelper, ActivityNotFoundException, Condition not satisfied for play store opening for the URL: $mUrl, so showing an error")
                        // Shows a snackbar when the tracked current activity is a BaseActivity,
                        // otherwise falls back to a toast on the given context.
                        val app = mContext.applicationContext as? App
                        val currentActivity: Activity? = app?.currentActivity
                        if (currentActivity!= null && currentActivity is BaseActivity) {
                            currentActivity.displayErrorSnackBar(mContext.resources.getString(R.string.common_app_not_installed_error))
                        } else {
                            Toast.makeText(mContext, mContext.resources.getString(R.string.common_app_not_installed_error), Toast.LENGTH_SHORT).show()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Timber.d("WebViewHelper, Chrome Not supported Opening WebActivity")
                    // Any other launch failure opens the resolved URL in WebActivity.
                    WebViewHelper.openWebView(mContext, mURL, title)
                }
            }
        }
    }
}

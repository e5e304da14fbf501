/*
 * Shows the web page named by the "url" extra in a WebView, with an optional toolbar title, a
 * progress bar and a close button. onCreate reads the extras, sets up the WebView client and
 * settings, and hands the URL to BaseUtil.loadWebView. The client records the first URL it
 * intercepts in firstPage. Back navigation uses that value to stop walking history at that page,
 * and closing the last activity in a task first starts a home or welcome screen.
 */
package com.garlero.riseliving.ui.common.webview

import android.annotation.TargetApi
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityWebBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.visible
import timber.log.Timber

class WebActivity : BaseActivity() {

  private lateinit var binding: ActivityWebBinding
  /**
   * Stays null until either shouldOverrideUrlLoading overload runs, then keeps that first
   * intercepted URL for the rest of the activity's life.
   */
  private var firstPage: String? = null


  /**
   * Opens the signed-in user's home: the resident host, or the staff host for everyone else.
   */
  private fun openLandingPage() {
    val landingPage = if (dataManager.isResident) ResidentHostActivity::class.java else StaffHostActivity::class.java
    startActivity(Intent(this, landingPage))
  }

  /**
   * When this is the task's only activity, it starts the landing page if isActive() is true and
   * the welcome screen if it is false or null. It then finishes in every case.
   */
  private fun closeWebView() {
    if (isTaskRoot) {
      Timber.d("WebActivity, LAST ACTIVITY IN STACK")
      if (dataManager.isActive() == true) {
        openLandingPage()
      } else {
        startActivity(Intent(this, WelcomeActivity::class.java))
      }
    }
    finish()
  }

  /**
   * At task root, back always closes through closeWebView, without walking history. Otherwise it
   * goes back one page unless there is none or the current URL equals firstPage. For example, with
   * history A, B, C and firstPage B, back on C shows B, and back on B finishes.
   */
  override fun onBackPressed() {
    Timber.d("WebActivity, onBackPressed, isTaskRoot: $isTaskRoot")
    if (isTaskRoot) {
      closeWebView()
    }else {
    if (binding.webView.canGoBack()) {
        if (binding.webView.url != firstPage) {
          binding.webView.goBack()
          return
        }
      }
    super.onBackPressed()
      overridePendingTransition(R.anim.no_animation, R.anim.top_to_bottom)
  }
  }

  override fun onCreate(savedInstanceState: Bundle?) {

    super.onCreate(savedInstanceState)
    binding = ActivityWebBinding.inflate(layoutInflater)

    setContentView(binding.root)

    val url = intent.getStringExtra("url")
    // A missing extra shows no alert and skips the load at the end of onCreate. An empty one shows
    // the alert and still reaches that load.
    if (url != null && url.isEmpty()) showDialogAlert(
      "URL address is empty.",
      this.getString(R.string.common_alert)
    )

    binding.ivClose.setOnClickListener {
      closeWebView()
      // The exit animation is applied after finish(), matching the transition used in
      // onBackPressed.
      overridePendingTransition(R.anim.no_animation, R.anim.top_to_bottom)
    }

    val pageTitle = intent?.getStringExtra("page_title")
    val isShowTooBarTitle = (intent != null && intent.hasExtra("SHOW_TOOL_BAR_TITLE") &&
        intent.getBooleanExtra("SHOW_TOOL_BAR_TITLE", false))

    // A title alone is enough to show the toolbar. When only the flag is set, the title falls back
    // to the app name string.
    if (isShowTooBarTitle || pageTitle != null) {
      binding.appBarLayout.visible()
      setSupportActionBar(binding.toolbar)
      supportActionBar?.setDisplayHomeAsUpEnabled(true)
      supportActionBar?.setDisplayShowHomeEnabled(true)
      binding.toolbar.title = pageTitle ?: resources.getString(R.string.vts_multifamily_app_name)

    }

    // Hidden again by onPageFinished or onReceivedError. Their isFinishing checks skip the view
    // update once finish() has run, for example after the redirect hand-off.
    binding.progressBar.visible()

    CookieManager.getInstance().setAcceptCookie(true)

    binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    binding.webView.webViewClient = object : WebViewClient() {
      // Older string-based callback. It records firstPage the same way as the request overload,
      // then always defers to the default handling.
      override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Store the first loaded page
        if (firstPage == null) {
          firstPage = url
        }
        return super.shouldOverrideUrlLoading(view, url)
      }

      @TargetApi(Build.VERSION_CODES.N)
      override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Store the first loaded page
        if (firstPage == null) {
          firstPage = request.url.toString()
        }

        // The check reads the current request. So the hand-off happens when the intercepted URL
        // is that redirect and it carries "code". The request URL is
        // then sent out as an ACTION_VIEW intent, and returning true stops the WebView from
        // loading it itself.
        if (request.url.toString().startsWith("com.example.residentapp://app.example/iotasoauth2redirect?", true)) {
          if (request.url.toString().contains("code")) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(request.url.toString())
            startActivity(intent)
            finish()
            return true
          }
        }

        return super.shouldOverrideUrlLoading(view, request)
      }
      override fun onPageFinished(view: WebView, url: String) {
        if (!isFinishing) binding.progressBar.gone()
      }

      override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (!isFinishing) binding.progressBar.gone()
      }
    }

    // Wide viewport with overview mode fits the page width to the screen. Pinch zoom stays on
    // while the on-screen zoom buttons are hidden.
    val webSetting = binding.webView.settings
    webSetting.javaScriptEnabled = true
    webSetting.domStorageEnabled = true

    webSetting.useWideViewPort = true
    webSetting.loadWithOverviewMode = true
    webSetting.builtInZoomControls = true
    webSetting.displayZoomControls = false

    Timber.d("url $url")
    if (url != null) BaseUtil.loadWebView(
      url,
      dataManager,
      binding.webView,
      binding.progressBar
    )

    // The slide-up entry animation pairs with the top_to_bottom exit used when closing.
    overridePendingTransition(R.anim.bottom_to_up, R.anim.no_animation)
  }

  /**
   * The screen-view event is chosen by role on every resume, so returning from another activity
   * logs it again.
   */
  override fun onResume() {
    super.onResume()
    if (dataManager.isResident())
      sendFirebaseAnalyticsScreenView(analyticsNames.residentWebviewActivity)
    else
      sendFirebaseAnalyticsScreenView(analyticsNames.staffWebviewActivity)
  }

  /**
   * The toolbar up arrow takes the same path as back, including the firstPage check. Returning
   * true marks the event as handled.
   */
  override fun onSupportNavigateUp(): Boolean {
    onBackPressed()
    return true
  }
}

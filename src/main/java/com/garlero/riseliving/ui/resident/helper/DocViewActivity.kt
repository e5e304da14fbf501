/*
 * Shows a document page in a web view under a toolbar, with a progress bar, and reports a screen
 * view to analytics on each resume. The bar hides when a page finishes loading. A download is
 * offered instead to another app by its MIME type, and the activity closes whether or not an app
 * was found.
 */
package com.garlero.riseliving.ui.resident.helper

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garlero.riseliving.databinding.ActivityWebBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.visible

/**
 * Opens a Word document: the "url" extra is loaded in a web view under the "name" extra as title;
 * a file the web view can't show is handed to a viewer app that can.
 */
class DocViewActivity : BaseActivity() {
    private lateinit var binding: ActivityWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.appBarLayout.visible()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.title = intent.getStringExtra("name")

        binding.progressBar.visible()
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Skips touching the views once the activity is closing, for example after the
                // download listener has called finish.
                if (!isFinishing) binding.progressBar.gone()
            }
        }
        binding.webView.setDownloadListener { url, _, _, mimeType, _ ->
            val viewIntent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), mimeType)
            // Without this check, startActivity would throw when no installed app handles the MIME
            // type.
            if (viewIntent.resolveActivity(packageManager) != null) startActivity(viewIntent)
            finish()
        }
        // Without a url extra nothing loads, and the progress bar stays shown.
        intent.getStringExtra("url")?.let {
            BaseUtil.loadWebView(it, dataManager, binding.webView, binding.progressBar)
        }
    }

    override fun onResume() {
        super.onResume()
        // The resident or staff screen name is chosen again on each resume from dataManager.
        sendFirebaseAnalyticsScreenView(
            if (dataManager.isResident) analyticsNames.residentDocViewActivity else analyticsNames.staffDocViewActivity
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves like the back button.
        onBackPressed()
        return true
    }
}

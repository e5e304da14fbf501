/*
 * Shows a PDF in a viewer with vertical swiping and double-tap, using one of two sources given in
 * the intent. With "pdf_url", it looks for a copy in the cache directory and shows it, or starts a
 * DocumentDownload and waits on DownloadCompleteViewModel, which DownloadBroadCastReceiver fills
 * when the system reports a finished download. Without it, a local "pdf_path" or a
 * "PDF_CONTENT_URI" is loaded directly. getFileUrl, getPDFPath and the download call all take the
 * file name from the text after the last '/', so the name stays the same from download to display.
 * The receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.garlero.riseliving.ui.staff.reservations.pdfView

import android.app.DownloadManager
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.garlero.riseliving.R
import com.garlero.riseliving.createPdfFile
import com.garlero.riseliving.databinding.ActivityPdfViewBinding
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.utils.downloadManager.DocumentDownload
import com.garlero.riseliving.utils.downloadManager.DownloadBroadCastReceiver
import com.garlero.riseliving.utils.downloadManager.viewmodel.DownloadCompleteViewModel
import java.io.File

/**
 * Implements OnErrorListener so that a failed load in viewPDF shows a snackbar the user can
 * dismiss.
 */
class PdfViewActivity : BaseActivity(), OnErrorListener {

    lateinit var pdfViewBinding: ActivityPdfViewBinding

    var downloadCompleteViewModel: DownloadCompleteViewModel? = null

    var downloadBroadCastReceiver: DownloadBroadCastReceiver? = null

    /**
     * Stays true unless the intent carries "IS_BASE_URL_NEEDED", so a missing extra means
     * "pdf_url" is read as relative to getBaseUrl().
     */
    var isBaseUrlNeeded = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pdfViewBinding = ActivityPdfViewBinding.inflate(layoutInflater)
        setContentView(pdfViewBinding.root)
        if(intent.getStringExtra("name") != null){
            pdfViewBinding.toolbar.title=intent.getStringExtra("name")
        }else{
            pdfViewBinding.toolbar.title = resources.getString(R.string.common_pdf_file)
        }
        if (intent.hasExtra("IS_BASE_URL_NEEDED")){
            isBaseUrlNeeded = intent.getBooleanExtra("IS_BASE_URL_NEEDED",true)
        }
        setSupportActionBar(pdfViewBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // Remote mode is chosen only by the presence of "pdf_url"; every other launch goes to the
        // local path or content URI branch.
        if (intent.getStringExtra("pdf_url") != null) {
            downloadCompleteViewModel = ViewModelProvider(this).get(DownloadCompleteViewModel::class.java)
            downloadCompleteViewModel?.mutableDownLoadComplete?.observe(this, {
                // A true value renders the cached file; any false value only hides the progress
                // spinner.
                if (it!!) {
                    viewPDF()
                }
                else{
                    hideProgress()
                }
            })

            // Registered before the download starts and kept until onDestroy, so an answer that
            // comes before onResume or while the screen is paused is not lost. The observer above
            // shows it once the screen is started.
            downloadCompleteViewModel?.let {
                downloadBroadCastReceiver = DownloadBroadCastReceiver(it)
                registerReceiver(downloadBroadCastReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
            }
            // A file that is already in the cache is shown at once, with no download and no
            // spinner.
            val downloadFile = File(getPDFPath())
            if (!downloadFile.exists()) {
                showProgress()
                val documentDownload = DocumentDownload()
                // Example: for ".../docs/rules.pdf" the name given is "rules.pdf", which is the
                // name getPDFPath later looks for.
                documentDownload.downloadFile(this,getFileUrl(), getFileUrl().substring(getFileUrl().lastIndexOf('/') + 1, getFileUrl().length), dataManager = dataManager)
            }
            else{
                viewPDF()
            }
        }
        else{
            showProgress()
            // Both local extras are checked in turn and each one loads into the same view.
            intent.getStringExtra("pdf_path")?.let {
               var file = File(it)
               pdfViewBinding.pdfView.fromFile(file)
                   .enableSwipe(true)
                   .swipeHorizontal(false)
                   .enableDoubletap(true)
                   .defaultPage(0)
                   .load()
           }

            intent.getStringExtra("PDF_CONTENT_URI")?.let {
              val contentUri = Uri.parse(it)
                val file = contentUri.createPdfFile(baseContext)
                pdfViewBinding.pdfView.fromFile(file)
                    .enableSwipe(true)
                    .swipeHorizontal(false)
                    .enableDoubletap(true)
                    .defaultPage(0)
                    .load()
            }
            // The spinner is hidden as soon as the load calls return.
            hideProgress()
        }
    }

    fun getFileUrl(): String{
        // With the base URL, it joins getBaseUrl() and the extra; without it, it returns the extra
        // as given, or "" when the extra is missing or empty.
        return if (isBaseUrlNeeded){
            "${getBaseUrl()}${intent.getStringExtra("pdf_url")}"
        }else{
            if (intent.getStringExtra("pdf_url").isNullOrEmpty()){
                ""
            }else{
                intent.getStringExtra("pdf_url")?:""
            }
        }
    }

    // Cached copy named after the last segment of the file URL
    fun getPDFPath(): String{
        return cacheDir?.let { "${it.path}/${getFileUrl().substring(getFileUrl().lastIndexOf('/') + 1, getFileUrl().length)}" } ?: ""
    }

    /**
     * Used only in remote mode, and only this path attaches the onError listener.
     */
    fun viewPDF() {
        val pdfFile = File(getPDFPath())
        pdfViewBinding.pdfView.fromFile(pdfFile)
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .defaultPage(0)
            .onError(this)
            .load()
        hideProgress()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver is non-null only in remote mode, so it is unregistered only when it was
        // registered.
        downloadBroadCastReceiver?.let {
            unregisterReceiver(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a different screen-view name for resident and staff users.
        if (dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentPdfViewActivity)
        }
        else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffPdfViewActivity)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
    override fun onError(t: Throwable?) {
        displayErrorSnackBarWithDismiss(t?.localizedMessage)
    }
}

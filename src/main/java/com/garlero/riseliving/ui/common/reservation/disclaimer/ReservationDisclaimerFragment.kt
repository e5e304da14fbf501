/*
 * Shows a reservation disclaimer as plain text or as a PDF cached in the app's cache directory,
 * and reports the user's choice through a view model shared with the host activity. The binding is
 * inflated in onCreateView, then initUi runs from onViewCreated and reads the arguments to choose
 * the checkbox mode, the body text and the PDF source. In PDF mode, a new download-complete
 * LiveData is observed before the download starts. viewPDF renders the cached file either at once,
 * when it already exists, or when the download reports success.
 */
package com.garlero.riseliving.ui.common.reservation.disclaimer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentReservationDisclaimerBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.downloadManager.DocumentDownload
import com.garlero.riseliving.visible
import java.io.File

class ReservationDisclaimerFragment : BaseFragment(), OnErrorListener {
    /**
     * Scoped to the activity, so values posted here reach whichever screen opened this disclaimer
     * in the same activity.
     */
    private val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()

    private var fragmentReservationDisclaimerBinding: FragmentReservationDisclaimerBinding? = null

    fun initUi() {
        // When the caller passed a checkbox state, the result is reported back through the shared view model
        val isCheck = arguments?.containsKey("IS_DISCLAIMER_CHECKED") == true
        if(isCheck) {
            // getBoolean(...) == true turns the nullable result into a plain Boolean, so the
            // checkbox and the book button start in the state the caller passed.
            fragmentReservationDisclaimerBinding?.cbTerms?.isChecked = arguments?.getBoolean("IS_DISCLAIMER_CHECKED") == true
            setButtonEnable(arguments?.getBoolean("IS_DISCLAIMER_CHECKED") == true)
        }
        fragmentReservationDisclaimerBinding?.ivBack?.setOnClickListener {
            if(isCheck) {
                // postValue delivers asynchronously, so the caller receives the checkbox state
                // after this fragment has begun popping.
                reservationSharedViewModel.disclaimerChecked.postValue(fragmentReservationDisclaimerBinding?.cbTerms?.isChecked)
            }
            unRegisterDownloadBraodcastReceiver()
            activity?.onBackPressed()
        }
        fragmentReservationDisclaimerBinding?.tvBook?.setOnClickListener {
            if(isCheck) {
                reservationSharedViewModel.disclaimerChecked.postValue(fragmentReservationDisclaimerBinding?.cbTerms?.isChecked)
            } else {
                // Without checkbox mode, the book button only signals acceptance and carries no
                // checkbox state.
                reservationSharedViewModel.disclaimerOkButtonPressed.postValue(true)
            }
            unRegisterDownloadBraodcastReceiver()
            activity?.onBackPressed()
        }

        val disclaimer = arguments?.getString("body")
        // When no body is supplied, disclaimerText keeps the visibility set in its layout.
        disclaimer?.apply {
            fragmentReservationDisclaimerBinding?.disclaimerText?.text = disclaimer
            fragmentReservationDisclaimerBinding?.disclaimerText?.visible()
        }

        // Keeps the book button enabled only while the terms are ticked, in both modes.
        fragmentReservationDisclaimerBinding?.cbTerms?.setOnCheckedChangeListener { _, isChecked ->
            setButtonEnable(isChecked)
        }
        fragmentReservationDisclaimerBinding?.tvTitle?.text = arguments?.getString("title")
        arguments?.getString("pdf_path")?.apply {
            fragmentReservationDisclaimerBinding?.disclaimerText?.gone()
            // A fresh LiveData holds no value, so the observer below fires only for the download
            // started here.
            downloadCompleteViewModel?.mutableDownLoadComplete = MutableLiveData()
            downloadCompleteViewModel?.mutableDownLoadComplete?.observe(viewLifecycleOwner) {
                // True renders the PDF; false only hides the spinner and leaves the PDF view
                // hidden.
                if (it) {
                    viewPDF()
                } else {
                    fragmentReservationDisclaimerBinding?.progressMain?.gone()
                }
            }
            // Registered before downloading so the completion broadcast can be received.
            registerDownloadBraodcastReceiver()
            // The cache file name is the URL's last path segment. For example, pdf_path
            // "docs/rules.pdf" gives cacheDir/rules.pdf. An existing file of that name is shown
            // without downloading.
            if (!File(getPDFPath()).exists()) {
                fragmentReservationDisclaimerBinding?.progressMain?.visible()
                context?.let { safeContext -> DocumentDownload().downloadFile(safeContext, getFileUrl(), getFileUrl().substring(getFileUrl().lastIndexOf('/') + 1, getFileUrl().length), dataManager = dataManager) }
            } else {
                viewPDF()
            }
        }
    }

    fun setButtonEnable(isButtonEnable: Boolean) {
        ViewUtil.setClickableButton(fragmentReservationDisclaimerBinding?.tvBook, isButtonEnable, false)
        context?.let {
            // White while enabled, the disabled slot colour otherwise.
            fragmentReservationDisclaimerBinding?.tvBook?.setTextColor(ContextCompat.getColor(it, if(isButtonEnable) R.color.white else R.color.slotButtonDisableText))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentReservationDisclaimerBinding = FragmentReservationDisclaimerBinding.inflate(inflater, container, false)
        if(context == null) return fragmentReservationDisclaimerBinding?.root
        return fragmentReservationDisclaimerBinding?.root
    }

    /**
     * Receives PDF load failures, because viewPDF registers this fragment through onError(this).
     */
    override fun onError(t: Throwable?) {
        displayError(t?.localizedMessage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    fun viewPDF() {
        val filePath = getPDFPath()
        // Clears any document already loaded, since viewPDF can run from both the cache check and
        // the download observer.
        fragmentReservationDisclaimerBinding?.pdfView?.recycle()
        fragmentReservationDisclaimerBinding?.pdfView?.fromFile(File(filePath))
            ?.enableSwipe(true)
            ?.swipeHorizontal(false)
            ?.enableDoubletap(true)
            ?.defaultPage(0)
            ?.onError(this)
            ?.load()
        fragmentReservationDisclaimerBinding?.pdfView?.visible()
        fragmentReservationDisclaimerBinding?.progressMain?.gone()

    }

    fun getFileUrl(): String {
        // Joins baseUrl and the argument path directly, with no separator added.
        return baseUrl + arguments?.getString("pdf_path")
    }

    fun getPDFPath(): String {
        return context?.cacheDir?.let { cacheDir ->
            "${cacheDir.path}/${getFileUrl().substring(getFileUrl().lastIndexOf('/') + 1, getFileUrl().length)}"
        } ?: ""
    }

    override fun onResume() {
        super.onResume()
        // Picks the analytics screen name by user role on every resume.
        if(dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentReservationDisclaimer)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffReservationDisclaimer)
        }
    }

    companion object {
        /**
         * Callers pass title, and optionally body, pdf_path and IS_DISCLAIMER_CHECKED; the
         * presence of the last key selects checkbox mode.
         */
        fun newInstance(args: Bundle): ReservationDisclaimerFragment {
            val fragment = ReservationDisclaimerFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

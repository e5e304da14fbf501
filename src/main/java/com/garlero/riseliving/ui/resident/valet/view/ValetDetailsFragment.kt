/*
 * Shows one valet service request and lets the resident cancel it, with both the fetch and the
 * cancel keyed by the "service_id" argument. onViewCreated gets the view models, builds the
 * confirmation and progress dialogs, then calls getValetDetails, whose observer stores
 * serviceData, sets isServerDataLoaded and calls setValetDetail to show or hide the cancel button.
 * Confirming the dialog runs sendValetCancelRequest, which calls the cancel API, tells the shared
 * view model an item changed, and fetches the details again. A push notification for the same
 * request id triggers that same notify-and-refetch step.
 */
package com.garlero.riseliving.ui.resident.valet.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentValetDetailsBinding
import com.garlero.riseliving.models.resident.valet.ResidentValetDetailsResponse
import com.garlero.riseliving.ui.base.BaseFragmentWithComment
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog
import com.garlero.riseliving.ui.common.dialogs.ProgressAlertDialog
import com.garlero.riseliving.ui.common.dialogs.RetryAlertDialog
import com.garlero.riseliving.ui.common.scrollview.ObservableScrollViewCallbacks
import com.garlero.riseliving.ui.common.scrollview.ScrollState
import com.garlero.riseliving.ui.resident.valet.viewmodel.ValetSharedViewModel
import com.garlero.riseliving.ui.resident.valet.viewmodel.ValetViewModel
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.gone
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.visible

class ValetDetailsFragment : BaseFragmentWithComment(), ObservableScrollViewCallbacks {

    var binding: FragmentValetDetailsBinding? = null
    var valetCommentsFragment: CommentsFragment? = null
    private var valetViewModel: ValetViewModel? = null
    var valetSharedViewModel: ValetSharedViewModel? = null
    private var cancelRequestAlertDialog: ActionAlertDialog? = null
    private var cancelRequestMessageDialog: RetryAlertDialog? = null
    var progressAlertDialog: ProgressAlertDialog? = null
    /**
     * Replaced by each details response, and becomes null if a response carries no service data.
     */
    var serviceData: ResidentValetDetailsResponse.ServiceData? = null
    /**
     * Stays false until the first details response arrives, so hideCommentView does not redraw the
     * cancel button before data exists.
     */
    var isServerDataLoaded = false

    /**
     * @param bundle .. store data to bundle
     * @return return ValetDetailsFragment fragment object
     */
    companion object {
        /**
         * The bundle should hold "service_id", which the fetch, the cancel call and the push check
         * all read.
         */
        fun newInstance(bundle: Bundle?) = ValetDetailsFragment().apply { arguments = bundle }
    }

    /**
     * Inflates the valet details layout
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentValetDetailsBinding.inflate(inflater, container, false)
        context ?: return binding?.root
        return binding?.root
    }

    /**
     * This method will be called when the view is created
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity so other screens in it get onItemUpdate; it stays null if the
        // fragment has no activity.
        activity?.run { valetSharedViewModel = ViewModelProvider(this)[ValetSharedViewModel::class.java] }
        valetViewModel = ViewModelProvider(this)[ValetViewModel::class.java]
        binding?.commentLayout?.clCommentBlock?.gone()
        // Only btnCancel is handled here; if the dialog could not be built because there was no
        // context, the click does nothing.
        binding?.clickListener = View.OnClickListener { clickedView ->
            //click listener for cancel button
            if (clickedView.id == R.id.btnCancel) {
                cancelRequestAlertDialog?.run {
                    show(object : ActionAlertDialog.OnActionClickListener {
                        //button click listener
                        override fun onCancelClick() {
                            dismiss()
                        }

                        //button click listener
                        override fun onActionClick() {
                            // The confirmation closes before the request starts, so only the
                            // progress dialog is on screen while cancelling.
                            dismiss()
                            sendValetCancelRequest()
                        }
                    })
                }
            }
        }
        binding?.commentLayout?.clCommentBlock?.layoutParams?.height = resources.getDimensionPixelSize(R.dimen.dimen_55dp)
        binding?.commentLayout?.clCommentBlock?.setPadding(0, 0, resources.getDimensionPixelSize(R.dimen.dimen_15dp), 0)

        //generate custom cancel request dialog for service request details
        cancelRequestAlertDialog = context?.let {
            ActionAlertDialog.Builder(it)
                .setTitle(R.string.valet_cancel_request)
                .setMessage(R.string.valet_cancel_request_confirmation_message)
                .setCancelBtnLabel(R.string.common_back)
                .setActionBtnLabel(R.string.common_confirm)
                .setActionBtnColor(R.color.dark_sky_blue)
                .setButtonTextStyle(R.style.alertDialogButtonTextStyle)
                .build()
        }

        //generate custom progress dialog for service request details
        progressAlertDialog = context?.let {
            ProgressAlertDialog.Builder(it)
                .setMessage(Utils.getStringWithEllipsize(context, R.string.common_canceling_request))
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .build()
        }

        // Runs after the dialogs are built, so a later cancel can already use progressAlertDialog.
        getValetDetails()
    }

    /**
     * Sends the screen view analytics event
     */
    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentValetDetails)
    }

    /**
     * Shows the progress dialog and calls the cancel valet request api
     */
    private fun sendValetCancelRequest() {
        progressAlertDialog?.show()
        // The observer does not read the emitted value, so any emission closes the progress dialog
        // and refreshes the list and details; it is tied to the view lifecycle, so it stops when
        // the view is destroyed.
        valetViewModel?.cancelValetRequest(arguments?.getString("service_id"))?.observe(viewLifecycleOwner) {
            progressAlertDialog?.dismiss()
            valetSharedViewModel?.onItemUpdate()
            getValetDetails()
        }
    }

    /**
     * this method will check the update notification and update data accordingly
     */
    fun checkPushNotificationUpdate(serviceId: String) {
        // Notifications for other requests are ignored; a missing argument is null and never
        // equals the given id.
        if (serviceId == arguments?.getString("service_id")) {
            valetSharedViewModel?.onItemUpdate()
            getValetDetails()
        }
    }

    /**
     * Hides the comment block and refreshes the valet details
     */
    override fun hideCommentView() {
        if (binding?.commentLayout?.clCommentBlock?.isVisible() == true) {
            binding?.commentLayout?.clCommentBlock?.gone()
        }
        // Before the first load serviceData is null, and setValetDetail would hide the cancel
        // button.
        if (isServerDataLoaded) {
            setValetDetail()
        }
        // Adds 30dp of bottom padding once the comment block is gone; it falls back to 0 with no
        // context.
        binding?.clValetContent?.setPadding(0, 0, 0, context?.resources?.getDimensionPixelSize(R.dimen.dimen_30dp) ?: 0)
    }

    /**
     * this method will perform the valet scroll
     */
    override fun scrollToView() {
        // Posting waits for layout, so fullScroll sees the measured content height.
        binding?.nestedScroll?.post { binding?.nestedScroll?.fullScroll(View.FOCUS_DOWN) }
    }

    /**
     * Scrolls to the comment block
     */
    override fun scrollToCommentBlock() {
        binding?.nestedScroll?.post {
            // Uses the block's top inside its parent as the scroll offset, and 0 if the block is
            // missing.
            binding?.nestedScroll?.scrollTo(0, binding?.commentLayout?.clCommentBlock?.top ?: 0)
        }
    }

    /**
     * Scroll callbacks are empty, so scroll events cause no change on this screen.
     */
    override fun onScrollChanged(scrollY: Int, firstScroll: Boolean, dragging: Boolean) {
    }

    override fun onDownMotionEvent() {
    }

    override fun onUpOrCancelMotionEvent(scrollState: ScrollState?) {
    }

    /**
     * this method will show the valet details
     */
    fun setValetDetail() {
        // For example, a non-null cancelledy hides the button even when all four flags are false.
        if (serviceData?.cancelledy != null) { //checking service request is canceled or not
            binding?.btnCancel?.gone()
        } else if (serviceData?.isSigned == false && serviceData?.isClosed == false && serviceData?.isDeleted == false && serviceData?.isCompleted == false) {
            binding?.btnCancel?.visible()  //show cancel button
        } else {
            binding?.btnCancel?.gone()
        }
    }

    /**
     * this method will get the valet details
     */
    fun getValetDetails() {
        valetViewModel?.run {
            // Each call adds an observer on the LiveData returned by getValetDetail, tied to the
            // view lifecycle, and each response redraws the cancel button.
            getValetDetail(arguments?.getString("service_id"))?.observe(viewLifecycleOwner) { response ->
                serviceData = response?.serviceData
                isServerDataLoaded = true
                setValetDetail()
            }
        }
    }

}

/*
 * Shows the resident's valet requests in a pull-to-refresh list and lets them ask for their
 * vehicle as soon as possible or in 10, 20 or 30 minutes. A time button calls
 * displayCabSelectionBottomSheet. When assignment association is on and more than one assignment
 * is loaded, that method first shows a cab sheet; the flow then goes to displayConfirmationDialog
 * and finally to sendAddValetRequest, which posts through ValetListViewModel and reloads the list
 * on success. The chosen minutes, the loaded assignments and the progress dialog are fields shared
 * across these steps. Row taps and the view model's selected item open the details screen, while
 * updates on the activity-scoped shared view model reload the list.
 */
package com.garlero.riseliving.ui.resident.valet.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.capitalizeFirstCharacter
import com.garlero.riseliving.databinding.ValetFragmentBinding
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.login.view.LoginFragmentObserver
import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog
import com.garlero.riseliving.ui.common.dialogs.ProgressAlertDialog
import com.garlero.riseliving.ui.common.dialogs.RetryAlertDialog
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.valet.model.Assignments
import com.garlero.riseliving.ui.resident.valet.model.ValetItem
import com.garlero.riseliving.ui.resident.valet.viewmodel.ValetListViewModel
import com.garlero.riseliving.ui.resident.valet.viewmodel.ValetSharedViewModel
import com.garlero.riseliving.utils.HandleErrorUtils
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

/**
 * Every view reference goes through the nullable binding, so calls made without a view or context
 * do nothing instead of failing.
 */
@Suppress("DEPRECATION")
class ValetFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    var binding: ValetFragmentBinding?= null
    var valetAdapter: ValetAdapter?= null
    private var valetSharedViewModel: ValetSharedViewModel?= null
    private var viewListViewModel: ValetListViewModel?= null
    /**
     * The adapter is handed this same list, so a row tap is resolved by its position in it.
     */
    val valetRequestList = ArrayList<ValetItem>()
    var progressAlertDialog : ProgressAlertDialog? = null
    var retryAlertDialog : RetryAlertDialog? = null

    /**
     * While false, a time button cannot offer a cab choice and shows a loading dialog instead.
     */
    var isAssignmentListFetched: Boolean = false
    /**
     * Assignments the resident can pick from; the index chosen in the cab sheet refers to this
     * list.
     */
    val bookingCabList: ArrayList<Assignments> = ArrayList()
    /**
     * One sheet instance is created with the fragment and reused for every button press, so each
     * press replaces its data and listener.
     */
    private val cabSelectionFragment: CabSelectionFragment = CabSelectionFragment.newInstance()
    /**
     * Set to true only when a request is made before assignments are loaded; every new button
     * press clears it first.
     */
    var waitingForCabSelection: Boolean = false
    /**
     * Minutes of the last pressed button, where 0 stands for as soon as possible.
     */
    var selectedTime: Int = 0

    companion object {
        /**
         * The bundle, which may be null, becomes the fragment's arguments unchanged.
         */
        fun newInstance(bundle: Bundle?): ValetFragment {
            val fragment = ValetFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ValetFragmentBinding.inflate(inflater, container, false)
        if (context == null) return binding?.root
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // The screen view is logged on every resume, not only on the first display.
        sendFirebaseAnalyticsScreenView(analyticsNames.residentValet)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // Scoped to the activity, so its onItemUpdate events can come from outside this
            // fragment.
            valetSharedViewModel = ViewModelProvider(it)[ValetSharedViewModel::class.java]
            valetSharedViewModel?.resetPreviousInstances()
        }

        // Scoped to this fragment, unlike the shared model above.
        viewListViewModel = ViewModelProvider(this)[ValetListViewModel::class.java]

        context?.let { binding?.refreshLayout?.setColorSchemeColors(ContextCompat.getColor(it, R.color.colorAccent)) }

        binding?.refreshLayout?.setOnRefreshListener(this)
        binding?.buttonAsap?.setOnClickListener {
            // Each button passes its minutes, with 0 meaning as soon as possible.
            displayCabSelectionBottomSheet(0) }
        binding?.button10Min?.setOnClickListener {
            displayCabSelectionBottomSheet(10) }
        binding?.button20Min?.setOnClickListener {
            displayCabSelectionBottomSheet(20) }
        binding?.button30Min?.setOnClickListener {
            displayCabSelectionBottomSheet(30) }

        // Built once and reused for both loading and submitting; the text given to show replaces
        // this message. It is null when there is no context.
        progressAlertDialog = context?.let {
            ProgressAlertDialog.Builder(it)
                .setMessage(Utils.getStringWithEllipsize(context, R.string.common_submitting_request))
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .build()
        }

        binding?.newValetRequestTitle?.text = Utils.getStringLabelWithColon(context, R.string.valet_bring_vehicle_request)
        // The minutes string is filled with the number as text, for example "10", and its first
        // character is then capitalized.
        binding?.button10Min?.text = resources.getString(R.string.valet_number_of_minutes, "10").capitalizeFirstCharacter()
        binding?.button20Min?.text = resources.getString(R.string.valet_number_of_minutes, "20").capitalizeFirstCharacter()
        binding?.button30Min?.text = resources.getString(R.string.valet_number_of_minutes, "30").capitalizeFirstCharacter()

        context?.let {
            valetAdapter = ValetAdapter(it, valetRequestList, object : OnItemClickListener {
                override fun onClick(position: Int) = redirectOnDetailsScreen(valetRequestList[position])
            })
            binding?.rvData?.adapter = valetAdapter
            binding?.rvData?.layoutManager = WrapContentLinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            // A zero change duration makes item updates redraw at once instead of cross-fading.
            binding?.rvData?.itemAnimator?.changeDuration = 0
        }

        // Categories are requested only when association is enabled; the request list is always
        // loaded.
        getValetAssignmentCategories()
        getValetRequestList()

        viewListViewModel?.getSelectedItem()?.observe(viewLifecycleOwner, {
            redirectOnDetailsScreen(it)
        })

        // Any update on the shared model stops the spinner and reloads the list.
        valetSharedViewModel?.onItemUpdate?.observe(viewLifecycleOwner, {
            refreshDataFromPushNotification()
        })
    }

    fun displayCabSelectionBottomSheet(time: Int) {
        selectedTime = time
        waitingForCabSelection = false
        // The flag is nullable, so null counts as disabled.
        if (dataManager.isEnableAssignmentValetAssociation() == true) {
            if (isAssignmentListFetched) {
                // With 0 or 1 assignments, no sheet is shown and position 0 is used;
                // sendAddValetRequest then picks the single assignment, or none when the list is
                // empty.
                if (bookingCabList.size > 1) {
                    cabSelectionFragment.show(childFragmentManager, "")
                    cabSelectionFragment.setData(bookingCabList)
                    cabSelectionFragment.setListener(object: OnItemClickListener {
                        override fun onClick(position: Int) {
                            displayConfirmationDialog(time, position)
                        }
                    })
                }
                else displayConfirmationDialog(time, 0)
            }
            else {
                // The press is recorded and a loading dialog is shown instead of the sheet.
                waitingForCabSelection = true
                progressAlertDialog?.show(context?.resources?.getString(R.string.common_loading))
            }
        } else {
            displayConfirmationDialog(time, 0)
        }
    }

    fun displayConfirmationDialog(time: Int, position: Int) {
        // Time 0 picks the ASAP text; otherwise the minutes are inserted as text, for example 20
        // becomes "20".
        val message = if (time == 0) context?.resources?.getString(R.string.valet_vehicle_ready_asap_message)
        else context?.resources?.getString(R.string.valet_vehicle_ready_minutes_message, time.toString())

        val actionAlertDialog = context?.let {
            ActionAlertDialog.Builder(it)
                .setTitle(R.string.valet_app_confirm_request)
                .setMessage(message)
                .setCancelBtnLabel(R.string.common_cancel)
                .setActionBtnLabel(R.string.common_confirm)
                .setActionBtnColor(R.color.dark_sky_blue)
                .setButtonTextStyle(R.style.alertDialogButtonTextStyle)
                .build()
        }
        // Only the confirm action sends the request; cancelling leaves everything unchanged.
        actionAlertDialog?.show(object : ActionAlertDialog.OnActionClickListener {
            override fun onActionClick() {
                sendAddValetRequest(time, position)
            }
        })
    }

    fun getValetAssignmentCategories() {
        if (dataManager.isEnableAssignmentValetAssociation() == true) {
            viewListViewModel?.getValetAssignmentCategories()
                ?.observe(viewLifecycleOwner, ValetFragmentObserver(this))
        }
    }

    fun getValetRequestList() {
        viewListViewModel?.getValetRequestList()?.observe(viewLifecycleOwner, LoginFragmentObserver(this, 12))
    }

    fun sendAddValetRequest(time: Int, position: Int) {
        // The progress dialog is dismissed in both branches of the response observer below.
        progressAlertDialog?.show(Utils.getStringWithEllipsize(context, R.string.common_submitting_request))
        val message = if (time == 0) context?.resources?.getString(R.string.valet_resident_new_asap_request_message)
        else context?.resources?.getString(R.string.valet_resident_new_minutes_request_message, time.toString())

        // A position outside the list sends no assignment. For example, an empty list with
        // position 0 yields null, and null is also used whenever association is off.
        val assignment = if (dataManager.isEnableAssignmentValetAssociation() == true && (position in 0 until bookingCabList.size)) {
            bookingCabList[position]
        } else null
        viewListViewModel?.addValetRequest(time, message, assignment)?.observe(viewLifecycleOwner, {responseData ->
            // A response without an error message is the server's answer; a 400 code carries a
            // message instead of a created request.
            when {
                responseData?.errorMessage.isNullOrEmpty() -> {
                    progressAlertDialog?.dismiss()
                    responseData?.let {
                        // Non-400 answers show the server message in an OK-only dialog and reload
                        // the list; a 400 only shows a plain alert and does not reload.
                        if (responseData.code != 400) {
                            val alertDialog = context?.let {
                                ActionAlertDialog.Builder(it)
                                    .setTitle(R.string.app_name)
                                    .setMessage(responseData.message)
                                    .setCancelBtnLabel(null)
                                    .setActionBtnLabel(R.string.common_ok)
                                    .setActionBtnColor(R.color.dark_sky_blue)
                                    .setButtonTextStyle(R.style.alertDialogButtonTextStyle)
                                    .build()
                            }
                            alertDialog?.show(object: ActionAlertDialog.OnActionClickListener {
                                override fun onActionClick() {}
                                override fun onCancelClick() {}
                            })
                            getValetRequestList()
                        } else {
                            Utils.showAlert(context, responseData.message.toString())
                        }
                    }
                }
                else -> {
                    progressAlertDialog?.dismiss()
                    // The retry listener receives the same minutes and position, so a retry can
                    // repeat this request.
                    HandleErrorUtils.showServerError(context, "", RetryActionListener(this, time, position))
                }
            }
        })
    }

    fun refreshDataFromPushNotification() {
        // The spinner is stopped before the reload starts, since the reload may start it again.
        onContentLoadEnd()
        getValetRequestList()
    }

    fun redirectOnDetailsScreen(valetItem: ValetItem?) {
        // Arguments for the details screen: its title, a back-arrow toolbar, hidden bottom tabs
        // and the request id, which is null when no item is given.
        var bundle = Bundle()
        bundle.putString("title", context?.resources?.getString(R.string.valet_request))
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isVisibleBottomTabs", false)

        bundle.putString("service_id", valetItem?.id)
        // The details screen is pushed onto the back stack of the currently active menu.
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, ValetDetailsFragment.newInstance(bundle))
    }

    /**
     * "Try again" after a failed valet request starts the request for the same minutes over.
     */
    inner class TryAgainAlertDialogListener(
        private val fragment: ValetFragment,
        private val requestCode: Int,
        private val startTextColor: Int
    ) : RetryAlertDialog.OnActionClickListener {
        override fun onActionClick() {
            // The stored code is used as the minutes, so the flow restarts from the cab choice
            // rather than from the confirmation.
            fragment.displayCabSelectionBottomSheet(requestCode)
        }
    }

    /**
     * Pull-to-refresh reloads both the assignments (when enabled) and the request list.
     */
    override fun onRefresh() {
        getValetAssignmentCategories()
        getValetRequestList()
    }

    override fun onContentLoadStart() {
        super.onContentLoadStart()
        // Drives the pull-to-refresh spinner, so loads started in code also show it.
        binding?.refreshLayout?.isRefreshing = true
    }

    override fun onContentLoadEnd() {
        super.onContentLoadEnd()
        binding?.refreshLayout?.isRefreshing = false
    }
}

/*
 * Shows one reservation, loaded by the service_id argument through
 * ReservationBookingDetailViewModel, and lets residents and staff act on it. Each action (confirm,
 * cancel, reject, return) posts a Result to its own LiveData. The observers in setObservers send
 * most successes to onProcessSuccess, which reloads the details, and send failures to
 * displayError. setDetails fills the binding and picks button visibility and bottom padding from
 * the user's role and isBooked. For residents it also hands door and beacon lists to a child
 * DoorAccessFragment through the activity-scoped DoorAccessViewModel. When a door depends on a
 * beacon, a Bluetooth receiver, an EventBus subscription and a chain of permission requests lead
 * to checkBLE.
 */
package com.garlero.riseliving.ui.common.reservation.details

import com.garlero.riseliving.ui.staff.packageDetails.PackageDetailsClickListener
import android.app.Activity
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlero.riseliving.R
import com.garlero.riseliving.hideKeyboard
import com.garlero.riseliving.models.staff.reservations.ReturnReservationRequest
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.databinding.DialogConfirmReservationsBinding
import com.garlero.riseliving.databinding.FragmentReservationsDetailsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.isGone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.resident.doorAccess.DoorBeaconItem
import com.garlero.riseliving.models.staff.details.ReservationsDetailsResponse
import com.garlero.riseliving.setImageDrawable
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.BaseFragmentWithComment
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog
import com.garlero.riseliving.ui.common.doorAccess.DoorAccessFragment
import com.garlero.riseliving.ui.common.doorAccess.viewModel.DoorAccessViewModel
import com.garlero.riseliving.ui.common.receiver.BluetoothBroadCastReceiver
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.common.scrollview.ObservableScrollViewCallbacks
import com.garlero.riseliving.ui.common.scrollview.ScrollState
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation.SpecifyAmountActivity
import com.garlero.riseliving.ui.staff.reservations.reminder.ReservationsAlarmReceiver
import com.garlero.riseliving.ui.util.CommunicateUtil
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import io.reactivex.disposables.Disposable
import org.jetbrains.anko.support.v4.toast
import timber.log.Timber

/**
 * Acts as the details screen for both roles. dataManager.isResident() splits most branches between
 * the resident and staff layouts.
 */
class ReservationsBookingDetailsFragment :
    BaseFragmentWithComment(true),
    ObservableScrollViewCallbacks {

    /**
     * Activity-scoped, so the child DoorAccessFragment in fcvDoorAccessFragment reads the same
     * LiveData this fragment posts to.
     */
    private val doorAccessViewModel: DoorAccessViewModel by activityViewModels()
    val bookingDetailsViewModel: ReservationBookingDetailViewModel by viewModels()
    /**
     * Activity-scoped and shared with earlier reservation screens. Posting to its close* LiveData
     * asks those screens to close.
     */
    val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()

    /**
     * Filled from the loaded details. Analytics are sent only once this is non-empty.
     */
    private var amenityName: String? = null
    var reservationData: ReservationsDetailsResponse.ReservationData? = null
    /**
     * The last padding value chosen in setDetails, in pixels. setScrollViewBottomPadding may
     * shrink it further.
     */
    var bottomPadding = 0
    /**
     * The reservation's message, or "" when it has none. It is passed as the event text when
     * adding the booking to the calendar.
     */
    private var messageToCalendar: String = ""
    /**
     * Calendar start and end times in milliseconds. Both stay 0 until setDetails loads data with
     * an amenity.
     */
    private var startDateMs = 0L
    private var endDateMs = 0L
    /**
     * Set by successful actions. When true, onBackPressedAction returns RESULT_OK to the activity.
     */
    private var isReservationUpdate: Boolean = false
    /**
     * Starts at -1. onBackPressedAction passes its current value in the reservation_result extra.
     */
    var reservationUpdateType = -1
    private var reservationCommentFragment: CommentsFragment? = null
    private var actionAlertDialog: ActionAlertDialog? = null

    private val scrollBounds = Rect()

    private var disposable: Disposable? = null

    /**
     * Refreshed on each checkBLE call. It is null when the device gives no BluetoothManager or
     * adapter.
     */
    private var bluetoothAdapter: BluetoothAdapter? = null
    private val bluetoothBroadcastReceiver = BluetoothBroadCastReceiver()
    private var isBluetoothEnabled = false
    /**
     * True only when the amenity has beacons, the booking is confirmed and the current time is
     * inside the booking. In that case the Bluetooth and permission flow runs.
     */
    var isDoorDependantOnBeacon = false
    /**
     * Tracks registration so onDestroy unregisters only a receiver that was actually registered.
     */
    private var isBluetoothReceiverRegistered = false

    /**
     * Set to true just before checkBluetoothAndLocationPermission asks for permissions.
     */
    var isLocationPermissionAsked = false

    lateinit var binding: FragmentReservationsDetailsBinding

    /*
     * on back press action
     * */
    override fun onBackPressedAction(fragment: Fragment, position: Int): Boolean {
        // Sets RESULT_OK on the activity only after some action succeeded. It also signals the
        // confirmation screen to close.
        if (isReservationUpdate) {
            val data = Intent()
            data.putExtra("reservation_result", reservationUpdateType)
            reservationSharedViewModel.closeReservationConfirmationFragment.postValue("")
            (activity as BaseActivity).setResult(Activity.RESULT_OK, data)
        }
        // Tests only that the NON_CALENDAR_AMENITY key exists, whatever its value. setDetails, by
        // contrast, also needs the value to be true.
        if (arguments?.containsKey("NON_CALENDAR_AMENITY") == true) {
            callObserver()
        }
        // A screen opened right after creating a reservation also closes the confirmation screen,
        // even when nothing changed here.
        if (arguments?.getBoolean("is_create", false) == true) {
            reservationSharedViewModel.closeReservationConfirmationFragment.postValue("")
        }
        if (activity is SpecifyAmountActivity) {
            (activity as SpecifyAmountActivity).closeSpecificAmountActivity()
        }
        // Returns false in every case, after posting the close signals above.
        return false
    }

    /**
     * Posts close signals for the screens behind this one. Residents close the non-calendar
     * amenity detail; staff close the unit and resident pickers.
     */
    private fun callObserver() {
        reservationSharedViewModel.closeCreateReservationFragment.postValue(null)
        if (dataManager.isResident()) {
            reservationSharedViewModel.closeNonCalendarAmenityDetailFragment.postValue("")
        } else {
            reservationSharedViewModel.closeSelectUnitFragment.postValue("")
            reservationSharedViewModel.closeSelectResidentFragment.postValue("")
        }
    }

    /**
     * initUi runs first, so the observers are attached to viewLifecycleOwner before getDetails can
     * produce a result.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        // With no connection, only a toast appears: the progress bar stays as laid out and no
        // request is made.
        if (checkConnection(context)) {
            binding.progress.visible()
            getDetails()
        } else {
            toast(resources.getString(R.string.common_enable_internet))
        }
        (activity as BaseActivity).checkIsFromPush()
    }

    /**
     * binding is lateinit and assigned here. Every other method that touches binding must run
     * after onCreateView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReservationsDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // On the first resume amenityName is still null, so nothing is sent until setDetails loads
        // a name.
        sendScreenDetailsToFirebaseAnalytics()
        // The reservation alarm receiver is enabled only while this screen is resumed and disabled
        // again in onPause.
        context?.let { ReservationsAlarmReceiver.enableBroadcastReceiver(it) }
    }

    override fun onPause() {
        super.onPause()
        context?.let { ReservationsAlarmReceiver.disableBroadcastReceiver(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the EventBus subscription made in checkForBluetoothAndLocationPermission.
        disposable?.dispose()
        if (isBluetoothReceiverRegistered) {
            try {
                // An exception while unregistering is printed and ignored, so destruction goes on.
                activity?.unregisterReceiver(bluetoothBroadcastReceiver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Attaches observers, sets static labels and hides the action buttons. setDetails later shows
     * the buttons that apply.
     */
    private fun initUi() {
        setObservers()
        binding.apply {
            ivBack.setOnClickListener { activity?.onBackPressed() }

            tvNoteResidentLabel.text = String.format(
                resources.getString(R.string.common_note_to_resident),
                BaseUtil.getResidentString(context)
            )

            if (dataManager.isResident()) {
                // Only residents get a custom toolbar title, taken from the stored reservation
                // title.
                tvToolbarTitle.text = BaseUtil.getReservationTitle(context, dataManager.getReservationTitle())
            }

            nestedScroll.setScrollViewCallbacks(this@ReservationsBookingDetailsFragment)
            nestedScroll.getHitRect(scrollBounds)

            // Shows a zero count until the comment count LiveData delivers a value.
            setCommentCount(0)

            // Fixes the comment block's height and right padding, then hides it.
            // setScrollViewBottomPadding checks whether this block is gone.
            commentLayout.clCommentBlock.layoutParams?.let {
                it.height = resources.getDimensionPixelSize(R.dimen.dimen_55dp)
            }
            commentLayout.clCommentBlock.setPadding(0, 0, resources.getDimensionPixelSize(R.dimen.dimen_15dp), 0)
            commentLayout.clCommentBlock.gone()
            commentLayout.ivCamera.setImageDrawable(R.drawable.ic_attachment_icon)
            // Built once here. If there is no context it stays null, and showBlueToothDialog then
            // does nothing.
            actionAlertDialog = context?.let {
                ActionAlertDialog.Builder(it)
                    .setTitle(R.string.common_authorize_bluetooth)
                    .setMessage(R.string.common_authorize_bluetooth_message)
                    .setCancelBtnLabel(R.string.common_cancel)
                    .setActionBtnLabel(R.string.common_update_settings)
                    .build()
            }
            // All action buttons start hidden, and setDetails shows the ones that apply.
            btnCancel.gone()
            btnContainer.gone()
            btnRemoveBooking.gone()
            // commentSharedViewModel may be null, and then the count label keeps the zero set
            // above.
            commentSharedViewModel?.observeOnCommentCount()?.observe(
                viewLifecycleOwner,
                Observer { count ->
                    count?.let { setCommentCount(it) }
                }
            )

            // Only the calendar and return buttons are handled here. The shared handler gets the
            // fragment and the value 1.
            setClickListener { view ->
                when (view) {
                    ivAddEventToCalendar -> addEventCalendar(null)
                    // Builds the return request from the loaded reservation's id and itemId and
                    // the current user. The result arrives on returnReservationLiveData.
                    btnReturnBooking -> bookingDetailsViewModel.returnReservation(ReturnReservationRequest().apply {
                        serviceId = reservationData?.id
                        itemId = reservationData?.itemId
                        userId = dataManager.getUserId()
                    })
                    // The other buttons (cancel, remove, confirm, reject, details, comment) are
                    // handled by the screen's shared click handler.
                    else -> PackageDetailsClickListener(this@ReservationsBookingDetailsFragment, 1).onClick(view)
                }
            }
        }
    }

    private fun setObservers() {
        // Each action's LiveData carries a Result: a success goes on as before, a failure shows its
        // message, and loading changes nothing here.
        bookingDetailsViewModel.reservationBookingDetailLiveData.observe(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    is Result.Success -> setDetails(it.data)
                    is Result.Failure -> onProcessFailure(it.exception.message)
                    else -> {}
                }
            }
        )
        // The only observer that sets isReservationUpdate to true for both roles before
        // onProcessSuccess.
        bookingDetailsViewModel.confirmReservationReservationLiveData.observe(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    is Result.Success -> {
                        isReservationUpdate = true
                        onProcessSuccess(it.data.message)
                    }
                    is Result.Failure -> onProcessFailure(it.exception.message)
                    else -> {}
                }
            }
        )
        // The result of the remove-booking alert's cancelReservation arrives here.
        bookingDetailsViewModel.cancelBookingLiveData.observe(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    is Result.Success -> {
                        isReservationUpdate = !dataManager.isResident()
                        onProcessSuccess(it.data.message)
                    }
                    is Result.Failure -> onProcessFailure(it.exception.message)
                    else -> {}
                }
            }
        )

        // Unlike the other successes, a rejection does not go through onProcessSuccess. Details
        // are not reloaded, buttons keep their state, and only the progress is hidden before the
        // alert.
        bookingDetailsViewModel.rejectReservationLiveData.observe(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    is Result.Success -> {
                        hideProgress()
                        isReservationUpdate = !dataManager.isResident()
                        showDialogAlert(it.data.message, "")
                    }
                    is Result.Failure -> onProcessFailure(it.exception.message)
                    else -> {}
                }
            }
        )

        bookingDetailsViewModel.confirmByApproverReservationLiveData.observe(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    is Result.Success -> {
                        isReservationUpdate = !dataManager.isResident()
                        onProcessSuccess(it.data.message)
                    }
                    is Result.Failure -> onProcessFailure(it.exception.message)
                    else -> {}
                }
            }
        )

        bookingDetailsViewModel.returnReservationLiveData.observe(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    is Result.Success -> {
                        isReservationUpdate = !dataManager.isResident()
                        onProcessSuccess(it.data.message)
                    }
                    is Result.Failure -> onProcessFailure(it.exception.message)
                    else -> {}
                }
            }
        )
    }

    /**
     * Shared by every observer's failure branch, so the progress never stays visible after an
     * error.
     */
    private fun onProcessFailure(message: String?) {
        hideProgress()
        displayError(message)
    }

    /**
     * Hides the keyboard, progress and action buttons, then reloads the details. The reload lets
     * setDetails show the buttons for the new status.
     */
    fun onProcessSuccess(message: String?) {
        activity?.hideKeyboard()
        hideProgress()
        binding.apply {
            btnContainer.gone()
            btnCancel.gone()
            btnReturnBooking.gone()
        }
        // Overrides any role-based value set by the caller, so every path through here reports an
        // update on back.
        isReservationUpdate = true
        // Reloads only when a service_id argument exists. The alert below is shown whatever the
        // reload does.
        getDetails()

        // show message;
        message?.let { show ->
            showDialogAlert(show, "")
        }
    }

    /**
     * Takes the padding in pixels. When the comment block is gone it subtracts dimen_60dp, for
     * example 570 px minus 180 px gives 390 px.
     */
    fun setScrollViewBottomPadding(bottom: Int) {
        var padding = bottom
        if (binding.commentLayout.clCommentBlock.isGone()) {
            padding -= resources.getDimensionPixelSize(R.dimen.dimen_60dp)
        }
        binding.nestedScroll.setPadding(0, 0, 0, padding)
    }

    override fun scrollToView() {
        scrollToCommentBlock()
    }

    /**
     * Runs in post so the scroll uses the laid-out height. Scrolling to the first child's height
     * reaches the bottom, then the message field takes focus.
     */
    override fun scrollToCommentBlock() {
        binding.nestedScroll.post {
            binding.nestedScroll.scrollTo(0, binding.nestedScroll.getChildAt(0).height)
            binding.commentLayout.etMessage.requestFocus()
        }
    }

    /**
     * Skipped while amenityName is null or empty. Residents and staff send different screen names,
     * each with the amenity name in brackets.
     */
    private fun sendScreenDetailsToFirebaseAnalytics() {
        if (!amenityName.isNullOrEmpty()) {
            if (dataManager.isResident()) {
                sendFirebaseAnalyticsScreenView("${analyticsNames.residentReservationDetails} (" + amenityName + ")")
            } else {
                sendFirebaseAnalyticsScreenView("${analyticsNames.staffReservationDetails} (" + amenityName + ")")
            }
        }
    }

    /**
     * Without a service_id argument no request is made. The result arrives on
     * reservationBookingDetailLiveData and ends in setDetails.
     */
    fun getDetails() {
        arguments?.let {
            if (it.getString("service_id") != null) {
                bookingDetailsViewModel.getReservationDetails(it.getString("service_id")!!)
            }
        }
    }

    /**
     * Runs on each load and reload. The steps are ordered so that the status branch and the time
     * check after it can override the earlier visibility and padding choices.
     */
    private fun setDetails(response: ReservationsDetailsResponse?) {
        binding.apply {
            nestedScroll.visible()
            progress.invisible()
            amenityName = response?.data?.amenity?.name
            sendScreenDetailsToFirebaseAnalytics()

            reservationData = response?.data
            serviceData = response?.data

            // Applies the new data to the layout at once, before the visibility rules below change
            // views.
            executePendingBindings()

            // Reset on each load. setDoorAccessOption may set it again for residents.
            isDoorDependantOnBeacon = false
            if (dataManager.isResident()) {
                // True only when the key exists and its value is true.
                val isNonCalendarAmenity = arguments?.containsKey("NON_CALENDAR_AMENITY") == true && arguments?.getBoolean("NON_CALENDAR_AMENITY", false) == true
                // The resident can remove the booking when they authored it or are in its notify
                // list, and the amenity is not a non-calendar one.
                val canBeDeleted =
                    (
                        reservationData?.author?.id == dataManager.getUserId() ||
                            reservationData?.notifyIdList?.contains(dataManager.getUserId()) == true
                        ) && !isNonCalendarAmenity
                btnRemoveBooking.setVisible(canBeDeleted)
                // The approval feature counts as enabled when the feature with this slug is found
                // in the local database.
                val unitAdminApprovalAllowed = dbHelper.getFeatureBySlugFromDB("rsvtapvr") != null
                val approvalRequired = unitAdminApprovalAllowed && reservationData?.amenity?.isUnitAdminApprovalRequired == true
                val isPending = reservationData?.isBooked == 0
                val resApproval = approvalRequired && isPending
                // For residents, the approve/reject container shows only when the feature is on,
                // the amenity needs unit admin approval, and isBooked is 0.
                btnContainer.setVisible(resApproval)
                setDoorAccessOption(response?.data)
            } else {
                // Staff get the return button only when the amenity's isCalendar is false and
                // isBooked is 2 or 10.
                val isCalendar = reservationData?.amenity?.isCalendar == false && (
                    reservationData?.isBooked == 10 || reservationData?.isBooked == 2
                    )
                btnReturnBooking.setVisible(isCalendar)
                // Staff never see door access; only the resident branch calls setDoorAccessOption.
                fcvDoorAccessFragment.gone()
            }

            messageToCalendar = response?.data?.message ?: ""
            // The details header shows when any of the four fields is present, the booking has
            // questions, or a matching layout is found.
            response?.data?.let { data ->
                var showDetails = data.confirmDate != null ||
                    data.reservationNote != null ||
                    data.rejectReason != null ||
                    data.closureNote != null
                val customBookingQuestions = data.customBookingQuestions
                if (customBookingQuestions != null && customBookingQuestions.isNotEmpty()) {
                    rvQuestions.visible()
                    rvQuestions.layoutManager = LinearLayoutManager(context)
                    context?.let {
                        rvQuestions.adapter = ReservationQuestionsAdapter(it, customBookingQuestions, BigPhotoSignatureListener(this@ReservationsBookingDetailsFragment))
                    }
                    showDetails = true
                }
                // Start and end times are read only when an amenity exists. Otherwise both stay at
                // their previous values.
                data.amenity?.let { amenity ->
                    response.data?.timefrom?.let { timefrom ->
                        startDateMs = TimeUtil.getTimeMsFromServerTime(timefrom)
                    }
                    // The end time goes through TimeUtil.addMinutesToTime12h with 1 before it is
                    // converted to milliseconds.
                    response.data?.timeto?.let { timeto ->
                        endDateMs = TimeUtil.getTimeMsFromServerTime(TimeUtil.addMinutesToTime12h(1, timeto))
                    }
                    // Matches the amenity layout whose id equals the selected layout id. For
                    // example, name Hall and capacity 40 show "Hall (40 people max)".
                    amenity.layouts
                        ?.find { layout -> layout.id == response.data?.selectedLayout?.layoutId }
                        ?.let { layout ->
                            val layoutName = layout.name
                            val capacity = layout.capacity
                            if (layoutName != null && capacity != null) {
                                tvLayout.text = layoutName + " (" + capacity.toInt() + " people max)"
                                tvLayout.visible()
                                tvLayoutLabel.visible()
                                showDetails = true
                            }
                        }
                }
                if (showDetails) {
                    tvDetailsLabel.visible()
                    ivDetailsArrow.visible()
                    dividerDetails.visible()
                }
            }

            // Hidden first, so only the confirmed branch below shows the add-to-calendar icon.
            ivAddEventToCalendar.gone()
            // Sets the status label, its colour, the buttons and the padding for each isBooked
            // value. Values not listed leave the label as laid out.
            when (response?.data?.isBooked) {
                // Pending: only staff get the action container here.
                1 -> {
                    tvBookingStatus.text = resources.getString(R.string.common_pending)
                    context?.let {
                        tvBookingStatus.setTextColor(ContextCompat.getColor(it, R.color.yellow))
                    }
                    if (!dataManager.isResident()) {
                        btnContainer.visible()
                    }
                    bottomPadding = resources.getDimensionPixelSize(R.dimen.dimen_190dp)
                }
                // 2 and 10 are both treated as confirmed, as isBookingConfirmed also does. Staff
                // get a cancel button only for calendar amenities.
                2, 10 -> {
                    ivAddEventToCalendar.visible()
                    tvBookingStatus.text = resources.getString(R.string.common_confirmed)
                    context?.let {
                        tvBookingStatus.setTextColor(ContextCompat.getColor(it, R.color.green))
                    }
                    btnContainer.gone()

                    if (!dataManager.isResident() && reservationData?.amenity?.isCalendar == true) {
                        btnCancel.visible()
                    }
                    bottomPadding = resources.getDimensionPixelSize(R.dimen.dimen_190dp)
                    // Schedules the reminder alarm from the start time. Any exception is ignored,
                    // so the screen still renders.
                    try {
                        context?.let { context ->
                            ReservationsAlarmReceiver.setAlarmReceiver(
                                response?.data?.timefrom,
                                dataManager.getUserId(),
                                response?.data?.id,
                                response?.data?.message,
                                context
                            )
                        }
                    } catch (exp: Exception) {
                    }
                }
                // Approval pending: the container is hidden for staff. Residents keep whatever the
                // approval check above set.
                0 -> {
                    tvBookingStatus.text = resources.getString(R.string.common_approval_pending)
                    context?.let {
                        tvBookingStatus.setTextColor(ContextCompat.getColor(it, R.color.yellow))
                    }
                    if (!dataManager.isResident()) {
                        btnContainer.gone()
                    }
                    bottomPadding = resources.getDimensionPixelSize(R.dimen.dimen_190dp)
                }
                // Rejected: no remove or action buttons, so the smaller padding is used.
                3 -> {
                    btnRemoveBooking.gone()
                    btnContainer.gone()

                    bottomPadding = resources.getDimensionPixelSize(R.dimen.dimen_110dp)
                    tvBookingStatus.text = resources.getString(R.string.common_rejected)
                    context?.let {
                        tvBookingStatus.setTextColor(ContextCompat.getColor(it, R.color.red))
                    }
                }
                // Cancellation pending: residents lose the cancel button, while staff keep it and
                // need the larger padding.
                4 -> {
                    tvBookingStatus.text = resources.getString(R.string.reservation_cancellation_pending)
                    context?.let {
                        tvBookingStatus.setTextColor(ContextCompat.getColor(it, R.color.red))
                    }
                    btnRemoveBooking.gone()
                    if (dataManager.isResident()) {
                        btnCancel.gone()
                        bottomPadding = resources.getDimensionPixelSize(R.dimen.dimen_110dp)
                    } else {
                        btnCancel.visible()
                        btnContainer.gone()

                        bottomPadding = resources.getDimensionPixelSize(R.dimen.dimen_190dp)
                    }
                }
                5 -> {
                    tvBookingStatus.text = resources.getString(R.string.common_canceled)
                    context?.let {
                        tvBookingStatus.setTextColor(ContextCompat.getColor(it, R.color.red))
                    }
                    btnRemoveBooking.gone()
                    btnContainer.gone()
                    bottomPadding = resources.getDimensionPixelSize(R.dimen.dimen_110dp)
                }
                // Clears every action button and leaves the status label empty.
                11 -> {
                    btnRemoveBooking.gone()
                    btnContainer.gone()
                    btnCancel.gone()

                    bottomPadding = resources.getDimensionPixelSize(R.dimen.dimen_110dp)
                    tvBookingStatus.text = ""
                }
            }

            // Computed only for residents with an end time. The server's UTC ISO time is
            // reformatted before the minute difference is taken.
            val timeTo = response?.data?.timeto
            val differenceInMinutes = if (dataManager.isResident() && timeTo != null) {
                BaseUtil.minutesDifferenceFromCurrentDate(TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy/MM/dd HH:mm:ss", timeTo))
            } else {
                null
            }

            // A positive difference overrides the status branch: remove and cancel are hidden and
            // the smaller padding is used.
            differenceInMinutes?.let {
                if (it > 0) {
                    btnRemoveBooking.gone()
                    btnCancel.gone()
                    bottomPadding = resources.getDimensionPixelSize(R.dimen.dimen_110dp)
                }
            }
            setScrollViewBottomPadding(bottomPadding)
        }
    }

    /**
     * Uses plurals, so the wording follows the count. The count is also passed as the format
     * argument.
     */
    fun setCommentCount(count: Int) {
        binding.tvActivity.text = resources.getQuantityString(
            R.plurals.common_comment_count,
            count,
            count
        )
    }

    /**
     * emailId null becomes "". The recurrence text is the common_yearly string upper-cased in
     * LocaleHelper.locale. The value returned by CommunicateUtil is started as an activity only
     * when it is not null.
     */
    fun addEventCalendar(emailId: String?) {
        // Nothing opens without a context.
        context?.let {
                val message = resources.getString(R.string.common_yearly)
                val recurrenceDataString = message.uppercase(LocaleHelper.locale)
                CommunicateUtil.addBookingToLocalCalendar(
                    it,
                    messageToCalendar,
                    false,
                    startDateMs,
                    endDateMs,
                    recurrenceDataString,
                    dataManager,
                    emailId.orEmpty(),
                    dbHelper.validateSettingPropertyData?.city
                )
            }?.let { startActivity(it) }
    }

    /**
     * The remove-booking alert's OK: cancels this booking, as the cancel sheet does.
     */
    fun cancelReservation() {
        // Shows progress first. The result comes back through cancelBookingLiveData, whose success
        // reloads the details.
        showProgress()
        arguments?.getString("service_id")?.let { bookingId ->
            bookingDetailsViewModel.cancelReservation(bookingId, false)
        }
    }

    /**
     * Both fields must be non-empty. Then the save button is fully opaque and true is returned;
     * otherwise it is set to half opacity and false is returned.
     */
    fun isValidForm(binding: DialogConfirmReservationsBinding): Boolean {
        return if (binding.etAmountPaid.text.isNotEmpty() && binding.etAmountDue.text.isNotEmpty()) {
            binding.saveConfirm.alpha = 1.0f
            true
        } else {
            binding.saveConfirm.alpha = 0.5f
            false
        }
    }

    /**
     * Runs only for residents while the fragment is attached. The fragment type depends on whether
     * the amenity lists beacons, and the door and beacon data then go to it through
     * DoorAccessViewModel.
     */
    private fun setDoorAccessOption(data: ReservationsDetailsResponse.ReservationData?) {
        if (dataManager.isResident() && isAdded) {
            val amenity = data?.amenity
            val doorFragment = if (amenity?.beaconsList.isNullOrEmpty()) {
                context?.let { context ->
                    DoorAccessFragment.newInstance(
                        "DOOR_ACCESS_TYPE",
                        "5629c5583949c780667d5c5f",
                        ContextCompat.getColor(context, R.color.listItemBackground),
                        data?.id
                    )
                }
            } else {
                context?.let { context ->
                    DoorAccessFragment.newInstance(
                        "DOOR_ACCESS_BOOKING_DETAIL_WITH_BEACON",
                        "5629c5583949c780667d5c5f",
                        ContextCompat.getColor(context, R.color.listItemBackground),
                        data?.id
                    )
                }
            }

            // commitAllowingStateLoss lets the replace run even after the activity state has been
            // saved. The try block catches failures from it and from the list building below.
            doorFragment?.let { fragment ->
                try {
                    childFragmentManager.beginTransaction()
                        .replace(R.id.fcvDoorAccessFragment, fragment)
                        .commitAllowingStateLoss()

                    val doorBeaconItems = arrayListOf<DoorBeaconItem>()
                    amenity?.let {
                        Timber.d("ReservationsBookingDetailsFragment - setDoorAccessOption - DoorControllerList size: ${it.doorControllerList?.size}, BeaconsList size: ${it.beaconsList?.size}, Amenity name: ${it.name}, Amenity id: ${it.id}, bookingId: ${arguments?.getString("service_id")}")
                        // No door list means no items, so the door container is hidden below.
                        it.doorControllerList?.let { doorControllerList ->
                            val beacons = arrayListOf<DoorBeaconItem.Beacons>()
                            // One beacon list is built from the amenity and the same list object
                            // is given to every door item.
                            it.beaconsList?.forEach { beaconData ->
                                val beacon = DoorBeaconItem().Beacons()
                                beacon.id = beaconData.beaconId
                                beacon.uuid = beaconData.beaconUUID
                                beacon.name = beaconData.beaconName
                                beacon.major = beaconData.major
                                beacon.minor = beaconData.minor
                                beacons.add(beacon)
                            }

                            doorControllerList.forEach { doorData ->
                                val doorBeaconItem = DoorBeaconItem()
                                doorBeaconItem.id = doorData.doorId
                                doorBeaconItem.name = doorData.doorName
                                doorBeaconItem.relayDelay = doorData.relayDelay
                                doorBeaconItem.relayPulse = doorData.relayPulse
                                // Written on each door pass. With the same beacons and booking
                                // each time, every pass yields the same value.
                                isDoorDependantOnBeacon = beacons.isNotEmpty() && isBookingConfirmed(data?.isBooked) && isCurrentTimeInBetweenReservationTime(data)
                                // The opposite beacon case: true only with no beacons, a confirmed
                                // booking and the current time inside the booking.
                                doorBeaconItem.isCorrespondingBeaconEnabled = beacons.isEmpty() && isBookingConfirmed(data?.isBooked) && isCurrentTimeInBetweenReservationTime(data)
                                doorBeaconItem.beacons = beacons
                                doorBeaconItems.add(doorBeaconItem)
                            }
                        }

                        if (doorBeaconItems.isNotEmpty()) {
                            Timber.d("ReservationsBookingDetailsFragment - setDoorAccessOption - showing doors, Amenity name: ${it.name}, Amenity id: ${it.id}, bookingId: ${arguments?.getString("service_id")}")
                            // Posts the in-booking flag before the list, then makes the container
                            // visible.
                            doorAccessViewModel.observeOnBookingDate().postValue(isBookingConfirmed(data?.isBooked) && isCurrentTimeInBetweenReservationTime(data))
                            binding.fcvDoorAccessFragment.visible()
                            doorAccessViewModel.observeOnDoorBeaconList().postValue(doorBeaconItems)

                            // Does nothing unless isDoorDependantOnBeacon was set above.
                            checkForBluetoothAndLocationPermission()
                        } else {
                            Timber.d("ReservationsBookingDetailsFragment - setDoorAccessOption - no doors found, Amenity name: ${it.name}, Amenity id: ${it.id}, bookingId: ${arguments?.getString("service_id")}")
                            binding.fcvDoorAccessFragment.gone()
                        }
                    }
                } catch (exp: Exception) {
                    exp.printStackTrace()
                }
            }
        }
    }

    /**
     * Handles request codes 11 and 10, each only while attached to an activity. Code 11 needs at
     * least three permissions; code 10 branches on whether two or more permissions came back.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        activity?.let { fragmentActivity ->
            if (requestCode == 11 && context != null && grantResults.isNotEmpty() && permissions.size > 2) {
                val baseActivity = fragmentActivity as BaseActivity
                // All three of the first results granted leads to a location check next, or to
                // checkBLE when location is already granted.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    if (!baseActivity.isPermissionGranted(getLocationPermission())) {
                        baseActivity.checkLocationPermission()
                    } else {
                        checkBLE()
                    }
                } else if (baseActivity.canAskPermission("android.permission.BLUETOOTH_SCAN") &&
                    baseActivity.canAskPermission("android.permission.BLUETOOTH_CONNECT") &&
                    baseActivity.canAskPermission("android.permission.BLUETOOTH_ADVERTISE")
                ) {
                    // If any result was denied but all three Bluetooth permissions can still be
                    // asked for, the request is made again. Otherwise the settings dialog is
                    // shown.
                    baseActivity.checkBluetoothPermission()
                } else {
                    showDialogForAccessPermission()
                }
            }

            if (requestCode == 10) {
                context?.let {
                    // Here the live permission state is checked instead of grantResults. Either of
                    // the first two permissions being granted is enough for checkBLE.
                    if (grantResults.isNotEmpty() && permissions.size > 1) {
                        if (ContextCompat.checkSelfPermission(it, permissions[0]) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                                it,
                                permissions[1]
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            checkBLE()
                        }
                    } else if (grantResults.isNotEmpty() && ContextCompat.checkSelfPermission(it, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                        // With a single permission granted, BLE is checked only when
                        // checkBluetoothPermission reports true.
                        if ((fragmentActivity as BaseActivity).checkBluetoothPermission()) {
                            checkBLE()
                        }
                    } else {
                        // When nothing was granted, the settings dialog appears only if the system
                        // would show a rationale for the location permission.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                fragmentActivity,
                                getLocationPermission()
                            )
                        ) {
                            showDialogForAccessPermission()
                        }
                    }
                }
            }
        }
    }

    /**
     * Below Android S (API 31) the text asks for location; from S on it asks for Bluetooth
     * permission. The positive button opens this app's details in system settings with request
     * code 200.
     */
    private fun showDialogForAccessPermission() {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                resources.getString(R.string.common_enable_location_services)
            } else {
                resources.getString(R.string.common_enable_bluetooth_permission)
            }
        )
        builder.setMessage(
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                resources.getString(R.string.common_for_use_door_access_you_need_location)
            } else {
                resources.getString(R.string.common_for_use_door_access_you_need_bluetooth)
            }
        )
        builder.setPositiveButton(resources.getString(R.string.common_update_settings)) { _, _ ->
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", requireContext().applicationContext.packageName, null)
            intent.data = uri
            startActivityForResult(intent, 200)
        }
        builder.setNegativeButton(resources.getString(R.string.common_cancel)) { _, _ -> }
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        builder.show()
    }

    /**
     * Does nothing unless the door depends on a beacon. Otherwise it registers the receiver once,
     * subscribes to Bluetooth-off events, and checks BLE or asks for permissions.
     */
    private fun checkForBluetoothAndLocationPermission() {
        if (isDoorDependantOnBeacon) {
            val broadcastIntentFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
            if (!isBluetoothReceiverRegistered) {
                activity?.registerReceiver(bluetoothBroadcastReceiver, broadcastIntentFilter)
                // Marked registered only when an activity was there to register with.
                isBluetoothReceiverRegistered = activity != null
            }

            // Listen for bluetooth state changes posted by the broadcast receiver
            disposable?.dispose()
            // Any earlier subscription was disposed just before. Repeated loads keep one listener,
            // and onDestroy disposes it.
            disposable =
                EventBus.events.subscribe(
                    { event ->
                        if (event.event == Event.EVENT_BLUETOOTH_OFF) {
                            showBlueToothDialog()
                        }
                    },
                    { it.printStackTrace() }
                )

            // With permissions already granted it goes straight to checkBLE. Otherwise the answer
            // comes back through onRequestPermissionsResult.
            if ((activity as BaseActivity).isBluetoothLocationPermissionGranted()) {
                checkBLE()
            } else {
                isLocationPermissionAsked = true
                (activity as BaseActivity).checkBluetoothAndLocationPermission()
            }
        }
    }

    /**
     * A missing manager or adapter counts as Bluetooth off. Bluetooth off shows the authorize
     * dialog; Bluetooth on starts the beacon service.
     */
    private fun checkBLE() {
        val bluetoothManager = context?.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        bluetoothAdapter = bluetoothManager?.adapter
        isBluetoothEnabled = bluetoothAdapter?.isEnabled == true
        Timber.d("ReservationDetailsActivity isBluetoothEnabled: $isBluetoothEnabled")
        if (!isBluetoothEnabled) {
            showBlueToothDialog()
        } else {
            startBeaconService()
        }
    }

    /**
     * Also called from the EventBus subscription when Bluetooth is turned off. The dialog's action
     * button leads to enableBluetooth.
     */
    fun showBlueToothDialog() {
        actionAlertDialog?.show(object : ActionAlertDialog.OnActionClickListener {
            override fun onActionClick() {
                enableBluetooth()
            }
        })
    }

    /**
     * Does nothing without Bluetooth permission or when the adapter is already on. A null adapter
     * still leads to the enable request.
     */
    private fun enableBluetooth() {
        if ((activity as? BaseActivity)?.checkBluetoothPermission() == true) {
            if (bluetoothAdapter?.isEnabled != true) {
                val enableIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                try {
                    // If the enable request cannot start, the system Bluetooth settings screen is
                    // tried. A failure there is only printed.
                    startActivity(enableIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Fall back to the system bluetooth settings screen
                    try {
                        val settingsIntent = Intent()
                        settingsIntent.action = Settings.ACTION_BLUETOOTH_SETTINGS
                        startActivity(settingsIntent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Arguments carry service_id and the optional NON_CALENDAR_AMENITY and is_create flags
         * read by this fragment.
         */
        fun newInstance(args: Bundle): ReservationsBookingDetailsFragment {
            val fragment = ReservationsBookingDetailsFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Matches the isBooked values that setDetails shows as confirmed.
         */
        private fun isBookingConfirmed(isBooked: Int?) = isBooked == 2 || isBooked == 10

        /**
         * Reformats both server times, then takes each difference from now in seconds. For
         * example, differences of 600 from the start and -1200 from the end give true; any other
         * sign pair gives false.
         */
        private fun isCurrentTimeInBetweenReservationTime(data: ReservationsDetailsResponse.ReservationData?): Boolean {
            val formatFrom = TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy/MM/dd HH:mm:ss", data?.timefrom)
            val formatTo = TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy/MM/dd HH:mm:ss", data?.timeto)
            val secondsDiff = BaseUtil.secondsDifferenceFromCurrentDate(formatFrom, "yyyy/MM/dd HH:mm:ss")
            val secondsDiffTo = BaseUtil.secondsDifferenceFromCurrentDate(formatTo, "yyyy/MM/dd HH:mm:ss")
            return secondsDiff >= 0 && secondsDiffTo <= 0
        }
    }

    // The scroll callbacks are not used by this screen.
    override fun onScrollChanged(scrollY: Int, firstScroll: Boolean, dragging: Boolean) {
    }

    override fun onDownMotionEvent() {
    }

    override fun onUpOrCancelMotionEvent(scrollState: ScrollState?) {
    }
}

/*
 * Shows the final review screen for an amenity reservation and submits it, either directly or
 * after a payment step. onViewCreated takes the pending request from ReservationsAPIHelper and the
 * chosen amenity from the activity-scoped ReservationSharedViewModel; initUi then fills the
 * contact, date, layout and price views and wires the buttons. initUi builds the price rows,
 * totalPrice and amountToPay, and applyLedger lowers amountToPay when the ledger holds a credit.
 * checkBookingOptionEnable recomputes the reserve button's state and label after each change.
 * Booking goes through confirmReservationViewModel.addReservationOnCalendar, and payment goes
 * through SpecifyAmountActivity via resultLauncher.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentReservationConfirmationBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.models.resident.reservations.AddReservationsRequest
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.common.reservation.disclaimer.ReservationDisclaimerFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation.SpecifyAmountActivity
import com.garlero.riseliving.ui.resident.reservations.confirm.model.AmenityPrice
import com.garlero.riseliving.ui.staff.reservations.reservationsDetails.ReservationsAPIHelper
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible

class ReservationConfirmationFragment : BaseFragment() {

    /**
     * Activity-scoped, so it holds the selected amenity, the ledger state and the close signals
     * that the other reservation screens share.
     */
    val reservationSharedViewModel:
            ReservationSharedViewModel by activityViewModels()
    private val confirmReservationViewModel: ConfirmReservationViewModel by viewModels()
    /**
     * Nullable binding; every view access goes through ?. so a call made after the view is gone
     * does nothing.
     */
    var bindings: FragmentReservationConfirmationBinding? = null
    /**
     * Request object from ReservationsAPIHelper; bookAmenity writes the price, user type and note
     * into it before sending.
     */
    var addReservationsRequest: AddReservationsRequest? = null
    var availableReservationsItem: AvailableReservationsItem? = null
    var actionAlertDialog: ActionAlertDialog? = null
    /**
     * Request total before any ledger credit; bookAmenity sends this value, and
     * doReservationPayment passes it as total_amount.
     */
    private var totalPrice: Double = 0.0
    /**
     * What is still owed after a ledger credit; 0.0 makes the reserve button book directly instead
     * of opening payment. It stays 0.0 for user type "3".
     */
    private var amountToPay: Double = 0.0

    private var amenityPriceAdapter: AmenityPriceAdapter? = null
    /**
     * Starts true so the button can be enabled before any ledger request. getLedgerBalance sets it
     * to false, and checkBookingOptionEnable keeps the reserve button disabled until it is true
     * again.
     */
    var isLedgerFetchedIfRequired = true

    /**
     * Backing list for amenityPriceAdapter; it belongs to the fragment, so it outlives each view.
     */
    private val amenitiesPriceList: ArrayList<AmenityPrice> = arrayListOf()

    /**
     * Registered as a property initializer, during construction, because the Activity Result API
     * needs registration before the fragment is started. Only RESULT_OK is handled; any other
     * result leaves this screen as it is.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // The payment screen can ask to show the new booking; its bundle is passed on to the
            // details screen.
            if (data != null && data.getBooleanExtra("RESERVATION_BOOKING_VIEW_DETAILS", false)) {
                data.getBundleExtra("RESERVATION_BOOKING_DETAILS_BUNDLE")?.let { bundle ->
                    redirectToDetailsScreen(bundle)
                }
            } else {
                // Otherwise the flow is finished: the create and amenity screens are told to
                // close, and this screen is popped.
                reservationSharedViewModel.closeCreateReservationFragment.postValue(null)
                reservationSharedViewModel.closeAmenityBookingScreen.postValue(null)
                activity?.onBackPressed()
            }
        }
    }

    companion object {
        /**
         * Arguments read later include RESERVATION_SLOT_ID, RESERVATION_SLOT_TIME and totalPrice.
         */
        fun newInstance(args: Bundle): ReservationConfirmationFragment {
            val fragment = ReservationConfirmationFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindings = FragmentReservationConfirmationBinding.inflate(inflater, container, false)
        if (context == null) {
            return bindings?.root
        }
        return bindings?.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both values must be set before initUi, which reads them throughout.
        addReservationsRequest = ReservationsAPIHelper.getReservationRequest()
        availableReservationsItem = reservationSharedViewModel.availableReservationsItem
        // availableReservationsItem is the same object the shared view model holds, so this slot
        // id change is visible to the other screens too. Only slotwise bookings with a non-empty
        // slot id argument are changed.
        if (availableReservationsItem?.bookingType == "slotwise" && !arguments?.getString("RESERVATION_SLOT_ID").isNullOrEmpty()) {
            availableReservationsItem?.slotId = arguments?.getString("RESERVATION_SLOT_ID")
        }
        initUi()

        // A new LiveData is created each time the view is created, so a value posted for an
        // earlier view is not replayed. The observer copies the disclaimer screen's choice into
        // the checkbox and rechecks the button.
        reservationSharedViewModel.disclaimerChecked = MutableLiveData()
        reservationSharedViewModel.disclaimerChecked.observe(viewLifecycleOwner) { disclaimerChecked ->
            bindings?.cbTerms?.isChecked = disclaimerChecked
            checkBookingOptionEnable()
        }
    }

    @SuppressLint("SetTextI18n")
    fun initUi() {

        context?.let {
            val link = it.resources?.getString(R.string.common_agree_with_terms_and_conditions)
            val termCondition = it.resources?.getString(R.string.common_terms_conditions)
            if (null != termCondition && null != link) {
                // The span starts at link.length - termCondition.length, so the terms string must
                // be a suffix of the sentence and no longer than it.
                val ss = SpannableString(link)
                // Highlight the trailing terms and conditions part of the sentence
                ss.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            it,
                            R.color.dark_sky_blue
                        )
                    ),
                    link.length - termCondition.length,
                    link.length,
                    0
                )
                bindings?.tvTerms?.text = ss
            }
        }
        bindings?.ivBack?.setOnClickListener { activity?.onBackPressed() }

        // Built once per view with the amenity display name as its message; back presses and
        // outside touches do not dismiss it.
        actionAlertDialog = context?.let {
            ActionAlertDialog.Builder(it)
                .setTitle(R.string.reservation_booking_successful_label)
                .setMessage(availableReservationsItem?.amenityDisplayName)
                .setCancelBtnLabel(R.string.common_close)
                .setActionBtnLabel(R.string.common_view_details)
                .setActionBtnColor(R.color.blueTheme)
                .setCancelable(false)
                .setCancelableTouchOutSide(false)
                .build()
        }

        if (!availableReservationsItem?.name.isNullOrEmpty()) {
            bindings?.tvAmenityName?.text = availableReservationsItem?.amenityDisplayName
        }

        // Only residents get the note-to-staff row; bookAmenity likewise copies the note only for
        // residents.
        if (getDataManager().isResident()) {
            bindings?.clNoteToStaff?.visible()
        } else {
            bindings?.clNoteToStaff?.gone()
        }
        bindings?.cbTerms?.setOnCheckedChangeListener { _, _ ->
            checkBookingOptionEnable()
        }

        bindings?.tvTerms?.setOnClickListener {
            redirectToDisclaimerScreen(
                availableReservationsItem?.disclaimer
                    ?: "",
                availableReservationsItem?.disclaimerTitle ?: "",
                availableReservationsItem?.disclaimerPdfPath
            )
        }

        // An empty string means no value was found; each matching view below is filled only when
        // its value is non-empty, otherwise it keeps its layout text.
        var name = ""
        var email = ""
        var phoneNumber = ""
        var property = ""

        // Staff booking for a contact shows that contact's details, otherwise the current user's
        if (getDataManager().isResident() || addReservationsRequest?.notifyId.isNullOrEmpty()) {
            dbHelper.getUserData()?.let {
                name = it.userDisplayName.orEmpty()
                email = it.email.orEmpty()
                phoneNumber = it.phoneNo.orEmpty()
            }
            property = getDataManager().getUnitNumber() ?: ""
            // For non-residents, the property name replaces the unit number when it is non-null; a
            // null name keeps the unit number.
            if (!getDataManager().isResident()) {
                property = getDataManager().getPropertyName() ?: property
            }
        } else {
            // Looks up the contact the booking notifies by notifyId; if no contact is found, all
            // four values stay empty.
            dbHelper.getUserContactIdById(addReservationsRequest?.notifyId)?.let {
                name = it.userDisplayName.orEmpty()
                email = it.email.orEmpty()
                phoneNumber = it.phoneNo.orEmpty()
                property = it.unit?.unitNumber.orEmpty()
            }
        }
        if (name.isNotEmpty()) {
            bindings?.tvFullName?.text = name
        }
        if (email.isNotEmpty()) {
            bindings?.tvEmail?.text = email
        }
        if (property.isNotEmpty()) {
            bindings?.clCompany?.visible()
            bindings?.tvCompany?.text = property
        }
        if (phoneNumber.isNotEmpty()) {
            bindings?.clPhone?.visible()
            bindings?.tvPhone?.text = phoneNumber
        }

        // Applies the slot id override again, but only when a slot time argument is present and
        // both slot arguments are non-empty.
        if (availableReservationsItem?.bookingType == "slotwise" && arguments?.containsKey(
                "RESERVATION_SLOT_TIME"
            ) == true
        ) {
            if (!arguments?.getString("RESERVATION_SLOT_ID")
                    .isNullOrEmpty() && !arguments?.getString("RESERVATION_SLOT_TIME")
                    .isNullOrEmpty()
            ) {
                if (availableReservationsItem != null) {
                    availableReservationsItem?.slotId =
                        arguments?.getString("RESERVATION_SLOT_ID")
                }
            }
        }

        val startDate = addReservationsRequest?.timefrom
        val endDate = addReservationsRequest?.timeto
        // The date line is set only when both server times exist; otherwise the view keeps its
        // layout text.
        if (startDate != null && endDate != null) {

            // Picks one of four formats. On the same day it shows the date plus the start and end
            // times, or the date alone for a full-day daywise booking. Across days, a full-day
            // daywise booking shows both dates. An hourly booking over more than one day shows
            // both dates and then one time range. Any other booking shows each date with its own
            // time.
            bindings?.tvDate?.text = if (TimeUtil.isSameDate(context, startDate, endDate)) {

                val date = TimeUtil.convertFormatToFormatWithTimezone(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "EEEE MMMM d",
                    startDate
                )
                // A full-day daywise booking gets an empty time label, so only the date shows.
                val timeLabel = if (availableReservationsItem?.bookingType == "daywise" && availableReservationsItem?.isFulldayBooking == true) {
                    ""
                } else {
                    val startTime = context?.let { TimeUtil.getTimeFromServerTime(startDate, it) }
                    val endTime = context?.let { TimeUtil.getTimeFromServerTime(endDate, it) }
                    ", $startTime - $endTime"
                }

                date + timeLabel
            } else {
                if (availableReservationsItem?.bookingType == "daywise" && availableReservationsItem?.isFulldayBooking == true) {
                    TimeUtil.convertFormatToFormatWithTimezone(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "EEEE MMMM d",
                        startDate
                    ) + " - " +
                        TimeUtil.convertFormatToFormatWithTimezone(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            "EEEE MMMM d",
                            endDate
                        )
                } else if (availableReservationsItem?.bookingType == "hourly" && (addReservationsRequest?.totalDays
                        ?: 0) > 1
                ) {
                    // Shows the date range, then the start time of startDate and the end time of
                    // endDate as a single pair.
                    val firstDate = TimeUtil.convertFormatToFormatWithTimezone(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "EEEE MMMM d",
                        startDate
                    )
                    val secondDate = TimeUtil.convertFormatToFormatWithTimezone(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "EEEE MMMM d",
                        endDate
                    )
                    val startTime = context?.let { TimeUtil.getTimeFromServerTime(startDate, it) }
                    val endTime = context?.let { TimeUtil.getTimeFromServerTime(endDate, it) }

                    "$firstDate - $secondDate, $startTime - $endTime"
                } else {

                    // Fallback for other multi-day bookings: each date is paired with its own
                    // time, in the form "first, start - second, end".
                    val firstDate = TimeUtil.convertFormatToFormatWithTimezone(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "EEEE MMMM d",
                        startDate
                    )
                    val startTime = context?.let { TimeUtil.getTimeFromServerTime(startDate, it) }

                    val secondDate = TimeUtil.convertFormatToFormatWithTimezone(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "EEEE MMMM d",
                        endDate
                    )
                    val endTime = context?.let { TimeUtil.getTimeFromServerTime(endDate, it) }

                    "$firstDate, $startTime - $secondDate, $endTime"
                }
            }
        }

        // Only the layout whose id matches the request's idLayout is shown, as "Ballroom (50
        // people max)". A missing name or capacity leaves tvLayout in its layout state.
        availableReservationsItem?.layouts?.firstOrNull { it.id == addReservationsRequest?.idLayout }?.let {
            val name = it.name
            val capacity = it.capacity

            if (name != null && capacity != null) {
                val layout = "$name ($capacity people max)"
                bindings?.tvLayout?.text = layout
                bindings?.tvLayout?.visible()
            }
        }

        // Cleared because the list outlives the view and initUi runs again each time the view is
        // recreated.
        amenitiesPriceList.clear()
        bindings?.rvPrice?.layoutManager =
            WrapContentLinearLayoutManager(context)
        amenityPriceAdapter = AmenityPriceAdapter(amenitiesPriceList)
        bindings?.rvPrice?.adapter = amenityPriceAdapter

        // The first row is always the base price from the totalPrice argument, or 0.0 when that
        // argument is absent.
        val amenityPrice = AmenityPrice()
        amenityPrice.amenityPrice = arguments?.getDouble("totalPrice", 0.0)
        amenityPrice.amenityTitle =
            resources.getString(R.string.common_base_price)
        amenitiesPriceList.add(amenityPrice)

        if (addReservationsRequest != null && !addReservationsRequest?.addonAmenities.isNullOrEmpty() && availableReservationsItem != null) {

            addReservationsRequest?.addonAmenities?.let { addonAmenities ->
                for (addonAmenity in addonAmenities) {

                    // Request addons are matched to the amenity's available addons by id; a
                    // request addon with no match gets no row.
                    val addonAvailableAmenity =
                        availableReservationsItem?.addonAmenityAvailable?.firstOrNull {
                            it.addonAmenityId?.id == addonAmenity.addonAmenityId
                        }

                    if (addonAvailableAmenity != null) {
                        val amenityPrice = AmenityPrice()
                        amenityPrice.amenityTitle =
                            addonAvailableAmenity.addonAmenityId?.addonAmenityTitle
                        var flatPrice = addonAvailableAmenity.flatPrice
                        if (flatPrice == null) {
                            flatPrice = 0.0
                        }
                        amenityPrice.amenityPrice = flatPrice

                        // With a quantity, the row price is quantity × flatPrice × totalDays, e.g.
                        // 2 × 15.0 × 3 = 90.0. A quantity of 0, or a null quantity or flatPrice,
                        // leaves the plain flat price, or 0.0 when there is none.
                        if (addonAmenity.quantity != 0) {
                            addonAmenity.quantity?.apply {
                                val quantity: Int = this
                                addonAvailableAmenity.flatPrice?.let {
                                    addReservationsRequest?.let { model ->
                                        amenityPrice.amenityPrice = quantity * it * model.totalDays
                                        amenityPrice.amenityQuantity = quantity
                                    }
                                }
                            }
                        }
                        amenitiesPriceList.add(amenityPrice)
                    }
                }
            }
        }

        // Without a request total, totalPrice and amountToPay stay 0.0, and this block does not
        // show the total label.
        addReservationsRequest?.totalPrice?.let {
            totalPrice = it.toDouble()

            bindings?.tvTotalPrice?.visible()
            // User type "3" sees the raw total and skips the ledger, so amountToPay stays 0.0.
            if (getDataManager().getUserType() == "3") {
                bindings?.tvTotalPrice?.text = "$" + MathUtil.roundAndShowDouble(totalPrice, 2)
            } else {
                amountToPay = totalPrice

                // With reservation payment on, applyLedger may lower amountToPay by a ledger
                // credit, and it sets the label itself.
                if (availableReservationsItem?.isReservationPaymentOn == true) {
                    applyLedger()
                } else {
                    bindings?.tvTotalPrice?.text = "$" + MathUtil.roundAndShowDouble(amountToPay, 2)
                }
            }
            checkBookingOptionEnable()
        }

        // The amount section is hidden only when there is no usable total and no addons; with
        // addons it stays visible even at 0.0.
        if (totalPrice.isNaN() || totalPrice == 0.0) {
            if (addReservationsRequest?.addonAmenities.isNullOrEmpty()) {
                bindings?.clBookingAmount?.gone()
            } else {
                bindings?.clBookingAmount?.visible()
            }
        } else {
            bindings?.clBookingAmount?.visible()
        }

        // Only an explicit false hides the terms; a null hasDisclaimer counts as having one.
        if (availableReservationsItem?.hasDisclaimer == false) {
            bindings?.clTermConditions?.gone()
        } else {
            bindings?.clTermConditions?.visible()
        }
        checkBookingOptionEnable()

        // User type "3" always books with isPaid true. Other users book directly when nothing is
        // left to pay, for example after a full ledger credit, and go to payment otherwise.
        bindings?.btnReserve?.setOnClickListener {
            if (getDataManager().getUserType() == "3") {
                bookAmenity(true)
            } else {
                if (amountToPay == 0.0) {
                    bookAmenity(true)
                } else {
                    doReservationPayment()
                }
            }
        }
        bindings?.etNoteToStaff?.hint =
            Utils.getStringWithEllipsize(
                context,
                R.string.common_notes
            )

        // A new LiveData per view, as with disclaimerChecked, observed through
        // CloseReservationObserver.
        reservationSharedViewModel.closeReservationConfirmationFragment = MutableLiveData()
        reservationSharedViewModel.closeReservationConfirmationFragment.observe(
            viewLifecycleOwner, CloseReservationObserver(this)
        )
    }

    /**
     * Starts the ledger request when content loading begins; getLedgerBalance skips it if the
     * shared view model already has the balance.
     */
    override fun onContentLoadStart() {
        super.onContentLoadStart()
        getLedgerBalance()
    }

    /**
     * Reports the screen view under a resident or a staff name, depending on the current user.
     */
    override fun onResume() {
        super.onResume()
        if (getDataManager().isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentTotalAmountBooking)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffTotalAmountBooking)
        }
    }

    /**
     * Subtracts a negative ledger balance, which is a credit, from totalPrice. Example: a total of
     * 50.0 and a balance of -20.0 give amountToPay 30.0 with a credit row of 20.0. A balance of
     * -80.0 caps amountToPay at 0.0, and the credit row shows the full 50.0. A zero or positive
     * balance adds no row and leaves amountToPay unchanged.
     */
    @SuppressLint("SetTextI18n")
    fun applyLedger() {
        if (reservationSharedViewModel.isLedgerBalanceFetched) {
            // An empty or null balance leaves amountToPay and the total label untouched.
            if (!reservationSharedViewModel.ledgerBalance.isNullOrEmpty()) {
                val ledgerBalance = reservationSharedViewModel.ledgerBalance?.toDouble() ?: 0.0
                // A negative ledger balance is a credit that lowers the amount to pay
                if (ledgerBalance < 0) {
                    var ledgerString = ""
                    if (totalPrice + ledgerBalance <= 0) {
                        ledgerString = "-$" + MathUtil.roundAndShowDouble(totalPrice, 2)
                        amountToPay = 0.0
                    } else {
                        amountToPay = totalPrice + ledgerBalance
                        ledgerString = "-$" + MathUtil.roundAndShowDouble(-ledgerBalance, 2)
                    }
                    val amenityPrice = AmenityPrice()
                    amenityPrice.amenityTitle = resources.getString(R.string.reservation_credit_from_ledger)
                    amenityPrice.amenityDisplayablePrice = ledgerString
                    // The credit row is added after the base and addon rows, and it carries
                    // preformatted text in amenityDisplayablePrice instead of a number in
                    // amenityPrice.
                    amenitiesPriceList.add(amenityPrice)
                    amenityPriceAdapter?.notifyDataSetChanged()
                }
                bindings?.tvTotalPrice?.text = "$" + MathUtil.roundAndShowDouble(amountToPay, 2)
            }
        } else {
            // The balance has not been fetched yet, so only the request starts here, and
            // amountToPay keeps the full total.
            getLedgerBalance()
        }
    }

    /**
     * Does nothing once the shared flag is set. Each call made before then registers another
     * LedgerBalanceObserver and sends a request.
     */
    fun getLedgerBalance() {

        if (!reservationSharedViewModel.isLedgerBalanceFetched) {

            confirmReservationViewModel.ledgerBalanceLiveData
                .observe(viewLifecycleOwner, LedgerBalanceObserver(this))

            // Cleared before the request so the reserve button stays disabled while the balance
            // loads.
            isLedgerFetchedIfRequired = false

            confirmReservationViewModel.getLedgerBalance()
        }
    }

    /**
     * Called after each input that can change the button: checkbox taps, disclaimer results and
     * price setup.
     */
    fun checkBookingOptionEnable() {

        // Enabling needs the ledger flag, and then either no disclaimer or a checked terms box.
        if (isLedgerFetchedIfRequired) {
            if (availableReservationsItem?.hasDisclaimer == false) {
                ViewUtil.setClickableButton(bindings?.btnReserve, true)
            } else {
                ViewUtil.setClickableButton(
                    bindings?.btnReserve,
                    bindings?.cbTerms?.isChecked == true
                )
            }
        } else {
            ViewUtil.setClickableButton(bindings?.btnReserve, false)
        }

        // The label reads "continue to payment" only when a resident with payment on still owes an
        // amount that is neither zero nor NaN; otherwise it reads "confirm".
        if (getDataManager().isResident() && availableReservationsItem?.isReservationPaymentOn == true && amountToPay.isNaN().not() && amountToPay != 0.0) {
            bindings?.btnReserve?.text = resources?.getString(R.string.reservation_continue_to_payment)
        } else {
            bindings?.btnReserve?.text = resources?.getString(R.string.common_confirm)
        }
    }

    /**
     * isPaid becomes isAddChargeRequired. CheckBookingOptionListener passes index == 1, while the
     * reserve button and CheckForPaymentOptionListener pass true.
     */
    fun bookAmenity(isPaid: Boolean) {
        addReservationsRequest?.isAddChargeRequired = isPaid
        // The full total is sent, not amountToPay, even when a ledger credit lowered what is paid.
        addReservationsRequest?.totalPrice = totalPrice
        addReservationsRequest?.userTypeId = getDataManager().getUserType()?.toInt()
        if (getDataManager().isResident() && !bindings?.etNoteToStaff?.text.isNullOrEmpty()) {
            addReservationsRequest?.reservationNote =
                bindings?.etNoteToStaff?.text?.toString()?.trim()
        }
        // The observer is attached only when none exists, so repeated bookings do not stack
        // AddReservationObserver instances on the same view.
        if (!confirmReservationViewModel.addReservationLiveData.hasObservers()) {
            confirmReservationViewModel.addReservationLiveData.observe(
                viewLifecycleOwner,
                AddReservationObserver(this)
            )
        }
        addReservationsRequest?.let {
            confirmReservationViewModel.addReservationOnCalendar(it)
        }
    }

    /**
     * Adds toolbar and tab flags to the given bundle in place, then pushes the details fragment
     * onto the active menu's back stack. The result callback and BookAmenityActionListener both
     * call this.
     */
    fun redirectToDetailsScreen(bundle: Bundle) {
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.getActiveMenu(),
            ReservationsBookingDetailsFragment.newInstance(bundle)
        )
    }

    /**
     * Sends the booking data to SpecifyAmountActivity, whose result arrives in resultLauncher. The
     * note sent is whatever the request already holds; only bookAmenity copies the note field's
     * text into the request.
     */
    fun doReservationPayment() {
        val gson = Gson()
        val intent = Intent(context, SpecifyAmountActivity::class.java)
        intent.putExtra("STAFF_NOTES", addReservationsRequest?.reservationNote)
        intent.putExtra("TIME_FROM_SERVER", addReservationsRequest?.timefrom)
        intent.putExtra("TIME_TO_SERVER", addReservationsRequest?.timeto)

        intent.putExtra("USERID", getDataManager().getUserId())
        intent.putExtra("UNIT_NUMBER", getDataManager().getUnitNumber())
        intent.putExtra("UNITS_ID", getDataManager().getUnitsId())
        // The amenity object is passed as a Gson JSON string.
        intent.putExtra("AVAILABLE_RESERVATION_OBJECT", gson.toJson(availableReservationsItem))

        // total_amount is the full price, and paid_amount is what remains after the ledger credit;
        // they differ only when applyLedger applied a credit.
        intent.putExtra("total_amount", totalPrice)
        intent.putExtra("paid_amount", amountToPay)

        intent.putExtra("PAY_FROM", "reservation")
        intent.putExtra(
            "RESERVATION_SLOT_ID",
            arguments?.getString("RESERVATION_SLOT_ID")
        )
        intent.putExtra(
            "RESERVATION_SLOT_TIME",
            arguments?.getString("RESERVATION_SLOT_TIME")
        )
        resultLauncher.launch(intent)
    }

    /**
     * Opens the disclaimer screen with the current checkbox state. The checkbox itself changes
     * only through user taps and the disclaimerChecked observer set up in onViewCreated.
     */
    fun redirectToDisclaimerScreen(
        description: String,
        title: String,
        pdfPath: String?,
    ) {
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("body", description)
        // pdf_path is left out entirely when there is no PDF.
        if (pdfPath != null) {
            bundle.putString("pdf_path", pdfPath)
        }
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        bundle.putBoolean("IS_DISCLAIMER_CHECKED", bindings?.cbTerms?.isChecked == true)
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.getActiveMenu(),
            ReservationDisclaimerFragment.newInstance(bundle)
        )
    }
}

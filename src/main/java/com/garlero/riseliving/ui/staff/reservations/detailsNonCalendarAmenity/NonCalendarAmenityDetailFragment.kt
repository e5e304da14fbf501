/*
 * Shows one non-calendar amenity item and starts booking it. onViewCreated loads the amenity and
 * the item from dbHelper using ids in the arguments, binds them to the layout, wires the Book Now
 * button and then observes LiveData on the activity-scoped shared view model and on the booking
 * view model. Book Now either opens a disclaimer screen, whose confirmation comes back through
 * disclaimerOkButtonPressed, or calls bookAmenity directly. bookAmenity then opens a question
 * form, sends the booking request, or sends staff to a unit picker. A successful booking shows a
 * dialog: its action opens the booking details, and its cancel posts a close event that pops this
 * screen and asks the sub-category screen to close as well.
 */
package com.garlero.riseliving.ui.staff.reservations.detailsNonCalendarAmenity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.databinding.FragmentNonCalendarAmenityDetailBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem
import com.garlero.riseliving.models.resident.reservations.BookingItemRequest
import com.garlero.riseliving.models.resident.reservations.BookingItemResponse
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.common.reservation.confirmation.ConfirmReservationViewModel
import com.garlero.riseliving.ui.common.reservation.createreservation.CreateReservationFragment
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.common.reservation.disclaimer.ReservationDisclaimerFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.reservations.selectUnitResidentReservations.SelectUnitReservationsFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil

class NonCalendarAmenityDetailFragment : BaseFragment() {

    companion object {

        /**
         * The bundle must carry "amenity_id" and "amenity_non_calendar_sub_item_id", because
         * onViewCreated reads both to look up the data shown.
         */
        fun newInstance(args: Bundle): NonCalendarAmenityDetailFragment {
            val nonCalendarAmenityDetailFragment = NonCalendarAmenityDetailFragment()
            nonCalendarAmenityDetailFragment.arguments = args

            return nonCalendarAmenityDetailFragment
        }
    }

    private var binding: FragmentNonCalendarAmenityDetailBinding? = null
    /**
     * Both ids stay empty strings when the argument is absent, and bookAmenity passes them on in
     * that form.
     */
    private var amenityId: String = ""
    private var nonCalendarItemId: String = ""
    private var amenityNonCalendarItem: AmenityNonCalendarItem? = null
    private var availableReservationsItem: AvailableReservationsItem? = null
    /**
     * These default to empty strings, so the isNullOrEmpty checks in the click handler treat a
     * missing value as no disclaimer.
     */
    private var disclaimerPdfPath: String = ""
    private var disclaimer: String = ""

    /**
     * This view model is scoped to the activity, so other fragments in the same activity share it.
     * onViewCreated replaces several of its LiveData fields with new instances.
     */
    private val reservationSharedViewModel by activityViewModels< ReservationSharedViewModel>()
    /**
     * This view model is scoped to this fragment. bookAmenity calls it, and its
     * bookAmenityItemLiveData reports the booking result back here.
     */
    private val confirmReservationViewModel: ConfirmReservationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNonCalendarAmenityDetailBinding.inflate(inflater, container, false)
        if(context == null){
            return binding?.root
        }
        return binding?.root
    }


    /**
     * This runs on every resume, so each return to the screen logs another view. The screen name
     * depends on the user's role and ends with the amenity display name in parentheses, which
     * onViewCreated has already loaded.
     */
    override fun onResume() {
        super.onResume()
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentAmenityItemDetails + " (${availableReservationsItem?.amenityDisplayName})")
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffAmenityItemDetails + " (${availableReservationsItem?.amenityDisplayName})")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The as? cast gives null when the stored object is not of that type. The null-safe calls
        // that follow then do nothing.
        arguments?.getString("amenity_id")?.let {
            amenityId = it
            availableReservationsItem =
                dbHelper.getObjectById(it, AvailableReservationsItem()) as? AvailableReservationsItem
        }

        arguments?.getString("amenity_non_calendar_sub_item_id")?.let {
            nonCalendarItemId = it
            amenityNonCalendarItem =
                dbHelper.getObjectById(it, AmenityNonCalendarItem()) as? AmenityNonCalendarItem
        }

        (activity as? AppCompatActivity)?.setSupportActionBar(binding?.toolbar)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayShowHomeEnabled(true)

        binding?.progressBar?.invisible()

        binding?.toolbar?.title = amenityNonCalendarItem?.name
        binding?.tvTimeLabel?.text = Utils.getStringLabelWithColon(context, R.string.reservation_maximum_time_allowed)

        // Only available items keep the Book Now button. Otherwise the button is removed from the
        // layout entirely.
        if (amenityNonCalendarItem?.isAvailable == true) {
            binding?.btnBookNow?.let { it1 ->
                checkPaymentInReservation(it1,
                    availableReservationsItem
                )
            }
        } else
            binding?.btnBookNow?.gone()

        // These keep the empty-string defaults when the amenity or its fields are null.
        availableReservationsItem?.disclaimerPdfPath?.let { disclaimerPdfPath = it }
        availableReservationsItem?.disclaimer?.let { disclaimer = it }

        // With no image path, the app bar is collapsed instead of loading a header image.
        context?.let { nonNullContext ->
            val fileExists = !amenityNonCalendarItem?.image.isNullOrEmpty()
            if (fileExists) {
                val file = amenityNonCalendarItem?.image

                file?.let { imagePath ->
                    ViewUtil.loadImage(imagePath, binding?.ivImage, nonNullContext, true, null)

                    binding?.ivImage?.setOnClickListener {
                        // The full image URL is built at click time from the stored relative path
                        // and shown in a large photo view.
                        val imageUri = "${BaseUtil.getResourceUrl(nonNullContext, imagePath)}"
                        ViewUtil.showBigPhotoFragment(
                            null,
                            imageUri,
                            childFragmentManager
                        )
                    }
                }
            } else {
                binding?.appBar?.setExpanded(false)
            }
        }

        // executePendingBindings applies the data-binding values right away rather than on the
        // next frame.
        binding?.amenityNonCalendarData = amenityNonCalendarItem
        binding?.executePendingBindings()

        // This prepares actionReservationAlertDialog, which the success branch of the booking
        // observer shows.
        initializeActionAlertDialogForReservation(availableReservationsItem?.amenityDisplayName)

        binding?.btnBookNow?.setOnClickListener {
            // The hourly disclaimer takes priority. The general disclaimer is used only when
            // showDisclaimerLink is exactly false. For example, with an empty hourlyDisclaimer,
            // disclaimer "x" and showDisclaimerLink null, the check == false fails and booking
            // proceeds directly.
            if (!availableReservationsItem?.hourlyDisclaimer.isNullOrEmpty()) {
                showDialogAlertDisclaimer(
                    availableReservationsItem?.hourlyDisclaimer,
                    availableReservationsItem?.hourlyDisclaimerTitle,
                    disclaimerPdfPath
                )
            } else if (!disclaimer.isNullOrEmpty() && availableReservationsItem?.showDisclaimerLink == false) {
                showDialogAlertDisclaimer(
                    disclaimer,
                    availableReservationsItem?.disclaimerTitle,
                    disclaimerPdfPath
                )
            } else {
                bookAmenity()
            }
        }

        // Assigning a new MutableLiveData gives this view an instance with no stored value, so the
        // observer fires only for values set after this point.
        reservationSharedViewModel.openBookingDetailNonCalFragment = MutableLiveData<String>()
        reservationSharedViewModel.openBookingDetailNonCalFragment.observe(viewLifecycleOwner) {
            // The posted string is used as the booking id for the details screen, opened in create
            // mode for a non-calendar amenity.
            val bundle = Bundle()
            bundle.putString("service_id", it)
            bundle.putBoolean("is_create", true)
            bundle.putBoolean("NON_CALENDAR_AMENITY", true)
            bundle.putString("toolbarType", "toolbarWithBackIcon")
            bundle.putBoolean("isDefaultToolbarVisible", false)
            bundle.putBoolean("isVisibleBottomTabs", false)
            HandleBackStack.addFragmentAndBackStack(
                HandleBackStack.activeMenu,
                ReservationsBookingDetailsFragment.newInstance(bundle)
            )
        }

        reservationSharedViewModel.disclaimerOkButtonPressed = MutableLiveData()
        // Only a true value continues into bookAmenity. A false value is ignored.
        reservationSharedViewModel.disclaimerOkButtonPressed.observe(viewLifecycleOwner) {
            if (it) {
                bookAmenity()
            }
        }

        reservationSharedViewModel.closeNonCalendarAmenityDetailFragment = MutableLiveData()
        // The posted value is ignored. The sub-category close request is posted before popping
        // this screen.
        reservationSharedViewModel.closeNonCalendarAmenityDetailFragment.observe(viewLifecycleOwner) {
            reservationSharedViewModel.closeNonCalendarSubCategoryFragment.postValue(true)
            activity?.onBackPressed()
        }

        // Loading shows progress. Failure hides it and shows the exception message.
        confirmReservationViewModel.bookAmenityItemLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> {
                    showProgress(false)
                }

                is Result.Failure -> {
                    hideProgress()
                    displayError(result.exception.message)
                }

                is Result.Success<BookingItemResponse> -> {
                    hideProgress()
                    // A null message skips both branches, so nothing is shown even when the code
                    // is 200. Any other code displays the message as an error.
                    result.data.message?.let { message ->
                        if (result.data.code == 200) {
                            actionReservationAlertDialog?.show(object :
                                ActionAlertDialog.OnActionClickListener {
                                // The new booking's details open only when both data and its id
                                // are non-null. Otherwise the action does nothing.
                                override fun onActionClick() {
                                    result.data.data?.let { data ->
                                        data.id?.let { id ->
                                            val args = Bundle()
                                            args.putString("service_id", id)
                                            args.putBoolean("is_create", true)
                                            args.putBoolean("NON_CALENDAR_AMENITY", true)
                                            args.putString("toolbarType", "toolbarWithBackIcon")
                                            args.putBoolean("isDefaultToolbarVisible", false)
                                            args.putBoolean("isVisibleBottomTabs", false)
                                            HandleBackStack.addFragmentAndBackStack(
                                                HandleBackStack.activeMenu,
                                                ReservationsBookingDetailsFragment.newInstance(args)
                                            )
                                        }
                                    }
                                }

                                override fun onCancelClick() {
                                    // The close observer set up above handles this: it signals the
                                    // sub-category screen and pops this one.
                                    reservationSharedViewModel.closeNonCalendarAmenityDetailFragment.postValue("")
                                }
                            })
                        } else {
                            displayError(message)
                        }

                    }
                }
            }
        }
    }

    private fun bookAmenity() {
        // The custom questions are filtered through the shared view model, and the updated amenity
        // is stored there before any branch runs.
        availableReservationsItem?.customBookingQuestions =
            reservationSharedViewModel.getOnlyAllowedItems(availableReservationsItem?.customBookingQuestions)

        reservationSharedViewModel.availableReservationsItem = availableReservationsItem

        if (dataManager.isResident) {
            // A resident with remaining questions is sent to the form with both ids. Without
            // questions, the request is filled from the logged-in profile and sent at once.
            if (!availableReservationsItem?.customBookingQuestions.isNullOrEmpty()) {
                val args = Bundle()
                args.putString("amenityId", amenityId)
                args.putString("amenity_non_calendar_sub_item_id", nonCalendarItemId)
                args.putBoolean("NON_CALENDAR_AMENITY", true)
                args.putString("toolbarType", "toolbarWithBackIcon")
                args.putBoolean("isDefaultToolbarVisible", false)
                args.putBoolean("isVisibleBottomTabs", false)

                HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.activeMenu,
                    CreateReservationFragment.newInstance(args)
                )
            } else {
                val bookingItemRequest = BookingItemRequest()
                bookingItemRequest.unitNumber = dataManager.unitNumber
                bookingItemRequest.unitsId = dataManager.unitsId
                bookingItemRequest.firstname = dataManager.firstName
                bookingItemRequest.lastname = dataManager.lastName
                bookingItemRequest.usersId = dataManager.userId
                bookingItemRequest.propertyId = dataManager.propertyId
                bookingItemRequest.amenityId = amenityId
                bookingItemRequest.itemId = nonCalendarItemId
                // notifyId is set to the same user id as usersId, so the booking user is also the
                // one notified.
                bookingItemRequest.notifyId = dataManager.userId
                confirmReservationViewModel.bookAmenityItem(bookingItemRequest)
            }
        } else {
            // Staff choose a unit first. The amenity id is passed as service_id with service_type
            // 3, and the toolbar shows a Next close text.
            val args = Bundle()
            args.putString("service_id", amenityId)
            args.putString("amenity_non_calendar_sub_item_id", nonCalendarItemId)
            args.putInt("service_type", 3)
            args.putString("toolbarType", "toolbarWithBackIcon")
            args.putString("title", BaseUtil.getUnitsString(context))
            args.putString("toolbarCloseText", resources.getString(R.string.common_next))
            args.putBoolean("isDefaultToolbarVisible", true)
            args.putBoolean("isDisplayCloseText", true)
            args.putBoolean("isVisibleBottomTabs", false)
            HandleBackStack.addFragmentAndBackStack(
                HandleBackStack.activeMenu,
                SelectUnitReservationsFragment.newInstance(args)
            )
        }
    }

    /**
     * pdf_path is added only when pdfPath is non-null. Both calls here pass the disclaimerPdfPath
     * field, which is never null but may be empty.
     */
    private fun showDialogAlertDisclaimer(message: String?, title: String?, pdfPath: String?) {
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("body", message)
        pdfPath?.let {
            bundle.putString("pdf_path", it) }
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.activeMenu,
            ReservationDisclaimerFragment.newInstance(bundle)
        )
    }
}

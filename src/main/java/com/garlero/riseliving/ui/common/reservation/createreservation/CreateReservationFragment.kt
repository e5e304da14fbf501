/*
 * Runs a multi-step reservation wizard in a view pager. Its pages are built once from a deep copy
 * of the amenity held in the activity-scoped shared view model: add-ons first, then layouts, then
 * one page per custom booking question. Child pages report back through LiveData fields on the
 * shared view model, which setObservers recreates and observes; next, previous, signature and
 * close signals move the pager or leave the screen. On the last page, gotoNextPage either books a
 * non-calendar item directly or completes the stored reservation request, fetches its cost and
 * opens the confirmation screen. initUI needs the binding and the amenity copy, so onViewCreated
 * runs it only after both exist.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentMakeAmenityBinding
import com.garlero.riseliving.hideKeyboard
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.BookingCostPriceResponse
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.models.resident.reservations.AddReservationsRequest
import com.garlero.riseliving.models.resident.reservations.AddReservationsRequest.AddonAmenities
import com.garlero.riseliving.models.resident.reservations.BookingItemRequest
import com.garlero.riseliving.models.resident.reservations.BookingItemResponse
import com.garlero.riseliving.models.resident.reservations.LayoutResponse
import com.garlero.riseliving.models.resident.reservations.ReservationCostRequest
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.NonSwipeableViewPagerAdapter
import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.common.reservation.confirmation.ConfirmReservationViewModel
import com.garlero.riseliving.ui.common.reservation.confirmation.ReservationConfirmationFragment
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.models.AddonAmenitiesSelectable
import com.garlero.riseliving.ui.resident.reservations.questions.model.CustomQuestion
import com.garlero.riseliving.ui.resident.reservations.questions.model.Option
import com.garlero.riseliving.ui.staff.reservations.reservationsDetails.ReservationsAPIHelper
import org.jetbrains.anko.alert

class CreateReservationFragment : BaseFragment() {
    /**
     * Activity-scoped, so this fragment and the pages hosted in its pager share one instance; its
     * LiveData fields carry the signals between them.
     */
    val reservationSharedViewModel : ReservationSharedViewModel by activityViewModels()
    /**
     * Set only after the user confirms the exit dialog; while it is false, onBackPressedAction
     * consumes every back press.
     */
    var isReadyForExit = false
    /**
     * A deep copy taken in onViewCreated, so writing the question answers onto it in gotoNextPage
     * does not change the shared item.
     */
    private var availableReservationsItem: AvailableReservationsItem? = null
    private var fragmentMakeAmenityBinding : FragmentMakeAmenityBinding? = null
    /**
     * The latest selections posted through updateAddOnAmenities; it stays empty until the add-on
     * page posts, and then no add-ons are sent.
     */
    var addonAmenities:ArrayList<AddonAmenitiesSelectable> = arrayListOf()
    /**
     * Layout id posted through updateCustomLayout; while it is null, the request keeps whatever
     * idLayout it already had.
     */
    var desiredLayoutId: String? = null
    /**
     * Non-deleted layouts collected in initUI and handed to the layout page through the shared
     * view model.
     */
    private var amenityLayouts: ArrayList<LayoutResponse> = arrayListOf()
    private val createReservationViewModel: CreateReservationViewModel by viewModels()
    /**
     * Read from ReservationsAPIHelper in initUI and written back there after a successful cost
     * fetch, where the confirmation screen can read the priced version.
     */
    private var addReservationsRequest: AddReservationsRequest? = null
    /**
     * Fragment-scoped and used only by the direct item-booking path, whose result is observed in
     * setObservers.
     */
    private val confirmReservationViewModel : ConfirmReservationViewModel by viewModels()

    companion object {
        // The bundle carries the keys read later, such as NON_CALENDAR_AMENITY, amenityId,
        // UNIT_NUMBER, RESERVATION_SLOT_ID and the next-day flags.
        fun newInstance(args: Bundle): CreateReservationFragment {
            val createReservationFragment = CreateReservationFragment()
            createReservationFragment.arguments = args
            return createReservationFragment
        }
    }

    /**
     * Advances one page; on the last page it submits instead, either by booking the non-calendar
     * item directly or by pricing the reservation request and opening the confirmation screen.
     */
    fun gotoNextPage() {
        activity?.hideKeyboard()
        // Pulls the answers edited on the question pages into the local copy before the filtering
        // below reads them.
        availableReservationsItem?.customBookingQuestions = reservationSharedViewModel.customBookingQuestions
        // Stops here once the binding has been cleared.
        val currentItem = fragmentMakeAmenityBinding?.viewPager?.currentItem ?: return
        // Compares against the index of the last page: with three pages, only currentItem 2
        // submits, and 0 or 1 move the pager forward by one.
        if (currentItem == (fragmentMakeAmenityBinding?.viewPager?.adapter as NonSwipeableViewPagerAdapter).fragmentList.lastIndex) {
            // Only the presence of the key matters; its stored value is never read.
            if (arguments != null && arguments?.containsKey("NON_CALENDAR_AMENITY") == true) {
                // The progress indicator stays up until bookAmenityItemLiveData reports a failure
                // or a success.
                showProgress()
                val customQuestionList = ArrayList<CustomQuestion>()
                // Questions with incomplete answers are skipped by return@forEach, which only
                // moves on to the next question. Every other question is copied into new objects,
                // so the request holds no references into the amenity copy.
                availableReservationsItem?.customBookingQuestions?.forEach { mCustomQuestion ->
                    when(mCustomQuestion.type){
                        "5f96afe5ae495c694ba440e7" -> { // Signature
                            // A missing first option, or an empty or null first value, leaves this
                            // question out; the last branch below applies the same test.
                            if (mCustomQuestion.options?.firstOrNull()?.value.isNullOrEmpty()) return@forEach
                        }
                        "5bd007fdb4a34fbfed9d3777", "5bd007fdb4a34fbfed9d3778" -> { // Needs at least one selected option
                            // Left out unless at least one option has booleanValue exactly true;
                            // for example, options holding false and null are dropped.
                            if (mCustomQuestion.options?.any { it.booleanValue == true } != true) return@forEach
                        }
                        "5bd007fdb4a34fbfed9d377a", "5bd007fdb4a34fbfed9d377b" -> { // Needs a value in the first option
                            if (mCustomQuestion.options?.firstOrNull()?.value.isNullOrEmpty()) return@forEach
                        }
                    }
                    // A type that matches no branch above is always copied, whatever its answers.
                    val customQuestion = CustomQuestion()
                    customQuestion.id = mCustomQuestion.id
                    customQuestion.isRequired = mCustomQuestion.isRequired
                    customQuestion.questionName = mCustomQuestion.questionName
                    customQuestion.type = mCustomQuestion.type
                    customQuestion.showOnOtherWebPortals = mCustomQuestion.showOnOtherWebPortals
                    customQuestion.showOnRiseReservePortal = mCustomQuestion.showOnRiseReservePortal
                    // Starts a fresh option list, so the options appended below belong only to
                    // this copy.
                    customQuestion.options = ArrayList()
                    mCustomQuestion.options?.forEach {
                        val option = Option()
                        option.id = it.id
                        option.booleanValue = it.booleanValue
                        option.key = it.key
                        option.value = it.value
                        customQuestion.options?.add(option)
                    }
                    customQuestionList.add(customQuestion)
                }
                val amenityItemRequest = BookingItemRequest()
                // Name, user id and property id always come from dataManager, for both residents
                // and staff.
                amenityItemRequest.firstname = dataManager.getFirstName()
                amenityItemRequest.lastname = dataManager.getLastName()
                amenityItemRequest.usersId = dataManager.getUserId()
                amenityItemRequest.propertyId = dataManager.getPropertyId()
                amenityItemRequest.amenityId = arguments?.getString("amenityId")
                amenityItemRequest.itemId = arguments?.getString("amenity_non_calendar_sub_item_id")
                amenityItemRequest.customBookingQuestions = customQuestionList
                // Residents book for their own unit. Otherwise the unit and the user to notify
                // come from the caller's arguments, and each is null when its key is absent.
                if (dataManager.isResident()) {
                    amenityItemRequest.unitNumber = dataManager.getUnitNumber()
                    amenityItemRequest.notifyId = dataManager.getUserId()
                    amenityItemRequest.unitsId = dataManager.getUnitsId()
                } else {
                    amenityItemRequest.unitNumber = arguments?.getString("UNIT_NUMBER")
                    amenityItemRequest.unitsId = arguments?.getString("unitId")
                    amenityItemRequest.notifyId = arguments?.getString("NOTIFY_USER_ID")
                }
                // The outcome arrives through bookAmenityItemLiveData, handled in setObservers.
                confirmReservationViewModel.bookAmenityItem(amenityItemRequest)
            }else{
                if (desiredLayoutId != null) {
                    addReservationsRequest?.idLayout = desiredLayoutId
                }
                //AddonAmenities
                val newList = ArrayList<AddonAmenities>()
                // Only checked add-ons are sent. The chosen quantity is used only when
                // amenityQuantity is above 1: amenityQuantity 3 with quantitySelected 2 sends 2,
                // while amenityQuantity 1 or null sends 1.
                addonAmenities.forEach {
                    if (it.isChecked) {
                        val addonAmenity = AddonAmenities()
                        if (it.amenityQuantity != null && it.amenityQuantity!! > 1) {
                            addonAmenity.quantity = it.quantitySelected
                        } else {
                            addonAmenity.quantity = 1
                        }
                        addonAmenity.addonAmenityId = it.addonAmenityId?.id
                        newList.add(addonAmenity)
                    }
                }
                // The whole add-on list is replaced, so passing through the last page again does
                // not stack entries.
                addReservationsRequest?.addonAmenities = newList
                addReservationsRequest?.refferedBy = ""
                // Emptied before it is refilled, so a repeated submit does not append the answers
                // twice.
                addReservationsRequest?.customBookingQuestions = arrayListOf()
                // Applies the same skip rules and copying as the non-calendar branch, but adds
                // each copy straight onto the request.
                availableReservationsItem?.customBookingQuestions?.forEach { mCustomQuestion ->
                    when(mCustomQuestion.type){
                        "5f96afe5ae495c694ba440e7" -> { // Signature
                            if (mCustomQuestion.options?.firstOrNull()?.value.isNullOrEmpty()) return@forEach
                        }
                        "5bd007fdb4a34fbfed9d3777", "5bd007fdb4a34fbfed9d3778" -> { // Needs at least one selected option
                            if (mCustomQuestion.options?.any { it.booleanValue == true } != true) return@forEach
                        }
                        "5bd007fdb4a34fbfed9d377a", "5bd007fdb4a34fbfed9d377b" -> { // Needs a value in the first option
                            if (mCustomQuestion.options?.firstOrNull()?.value.isNullOrEmpty()) return@forEach
                        }
                    }
                    val customQuestion = CustomQuestion()
                    customQuestion.id = mCustomQuestion.id
                    customQuestion.isRequired = mCustomQuestion.isRequired
                    customQuestion.questionName = mCustomQuestion.questionName
                    customQuestion.type = mCustomQuestion.type
                    customQuestion.showOnOtherWebPortals = mCustomQuestion.showOnOtherWebPortals
                    customQuestion.showOnRiseReservePortal = mCustomQuestion.showOnRiseReservePortal
                    customQuestion.options = ArrayList()
                    mCustomQuestion.options?.forEach {
                        val option = Option()
                        option.id = it.id
                        option.booleanValue = it.booleanValue
                        option.key = it.key
                        option.value = it.value
                        customQuestion.options?.add(option)
                    }
                    addReservationsRequest?.customBookingQuestions?.add(customQuestion)
                }
                // Captured by the observer below and filled only when the cost fetch succeeds.
                val bundle = Bundle()
                val reservationCostRequest = ReservationCostRequest()
                // The cost request mirrors the completed reservation request, including the add-on
                // list just built.
                reservationCostRequest.amenityId = availableReservationsItem?.id
                reservationCostRequest.timezone = dataManager.getPropertyTimezone()
                reservationCostRequest.timeFrom = addReservationsRequest?.timefrom
                reservationCostRequest.timeTo = addReservationsRequest?.timeto
                reservationCostRequest.addonAmenities = addReservationsRequest?.addonAmenities
                reservationCostRequest.slotId = addReservationsRequest?.slotId
                // Both next-day flags default to false when the key or the whole arguments bundle
                // is missing.
                reservationCostRequest.isStartingOnNextDay = arguments?.getBoolean("RESERVATION_BOOKING_STARTING_ON_NEXT_DAY", false) ?: false
                reservationCostRequest.isEndingOnNextDay = arguments?.getBoolean("RESERVATION_BOOKING_ENDING_ON_NEXT_DAY", false) ?: false
                // A new LiveData for each submit, so the observer attached next starts with no
                // value left over from an earlier request.
                createReservationViewModel.amenityCostLiveData = MutableLiveData()
                createReservationViewModel.amenityCostLiveData.observe(viewLifecycleOwner, Observer {
                    when (it) {
                        is Result.Loading -> {
                            showProgress()
                        }
                        is Result.Failure -> {
                            hideProgress()
                            displayError(it.exception.message)
                        }
                        is Result.Success -> {
                            hideProgress()
                            val bookingCostPriceResponse = it.data as BookingCostPriceResponse
                            // When totalCost is missing, the request keeps its earlier totalPrice.
                            val totalPrice = bookingCostPriceResponse.costData?.totalCost?.toDouble()
                            if (totalPrice != null){
                                addReservationsRequest?.totalPrice = totalPrice
                            }
                            // Stores the priced request where the confirmation fragment can read
                            // it.
                            addReservationsRequest?.let { request -> ReservationsAPIHelper.setReservationRequest(request) }
                            // Slot id and slot time are forwarded only when the caller supplied a
                            // slot id.
                            if(arguments != null && requireArguments().containsKey("RESERVATION_SLOT_ID")){
                                bundle.putString("RESERVATION_SLOT_ID", requireArguments().getString("RESERVATION_SLOT_ID"))
                                bundle.putString("RESERVATION_SLOT_TIME", requireArguments().getString("RESERVATION_SLOT_TIME"))
                            }
                            // Passes the caller's totalPrice through, with 0.0 when the key is
                            // absent; the value is null only when there are no arguments at all.
                            val totalPriceTemp = arguments?.getDouble("totalPrice", 0.0)
                            if (totalPriceTemp != null) {
                                bundle.putDouble("totalPrice", totalPriceTemp)
                            }
                            // Toolbar and tab flags that the host reads to style the confirmation
                            // screen.
                            bundle.putString("toolbarType", "toolbarWithBackIcon")
                            bundle.putBoolean("isDefaultToolbarVisible", false)
                            bundle.putBoolean("isVisibleBottomTabs", false)
                            HandleBackStack.addFragmentAndBackStack(
                                HandleBackStack.activeMenu,
                                ReservationConfirmationFragment.newInstance(bundle)
                            )
                        }
                        else -> {
                        }
                    }
                })
                // Starts the cost request; its states reach the observer attached above.
                createReservationViewModel.getReservationCost(reservationCostRequest)
            }
        } else {
            // Not the last page yet, so the pager steps forward and the progress bar and title
            // follow.
            fragmentMakeAmenityBinding?.viewPager?.currentItem = currentItem + 1
            updateProgressBarAndTitle()
        }
    }

    /**
     * Does nothing on the first page; a back press there goes to handleOnBackPress instead.
     */
    private fun gotoPreviousPage() {
        val currentItem = fragmentMakeAmenityBinding?.viewPager?.currentItem ?: return
        if (currentItem > 0) {
            fragmentMakeAmenityBinding?.viewPager?.currentItem = currentItem - 1
            updateProgressBarAndTitle()
        }
    }
    /**
     * Asks before leaving. Yes sets isReadyForExit and swaps each signal field for a new
     * MutableLiveData and each data field for null, so a later wizard gets no stale values
     * replayed to its new observers.
     */
    private fun handleOnBackPress() {
        val alertDialog = context?.alert(getString(R.string.common_exit_message)) {
            positiveButton(getString(R.string.common_yes)) {
                it.dismiss()
                isReadyForExit = true
                reservationSharedViewModel.nextButtonPressed = MutableLiveData()
                reservationSharedViewModel.previousButtonPressed = MutableLiveData()
                reservationSharedViewModel.layoutModel = null
                reservationSharedViewModel.addonAmenities = null
                reservationSharedViewModel.updateAddOnAmenities = MutableLiveData()
                reservationSharedViewModel.customBookingQuestions = null
                // With isReadyForExit now true, onBackPressedAction returns false and this back
                // press goes through.
                activity?.onBackPressed()
            }
            negativeButton(getString(R.string.common_no)) {
                it.dismiss()
            }
        }
        // The dialog is shown only while the activity is alive and not finishing.
        if (activity != null && activity?.isFinishing == false) {
            alertDialog?.show()
        }
    }

    /**
     * Adds pages in a fixed order: add-ons, layout, questions. Each page's "index" is the adapter
     * size at the moment it is added, which is its pager position; with add-ons and two questions
     * but no layout, the pages get 0, 1 and 2.
     */
    private fun initUI() {
        val adapter = NonSwipeableViewPagerAdapter(childFragmentManager)
        // When this returns null, every later assignment made through ?. on the request is
        // skipped.
        addReservationsRequest = ReservationsAPIHelper.getReservationRequest()
        // Fetch Addon Amenities from the Response
        val addOnAmenities : ArrayList<AddonAmenitiesSelectable> = arrayListOf()
        // Keeps only add-ons whose isDeleted is exactly false; a null value is left out as well.
        availableReservationsItem?.addonAmenityAvailable?.forEach{
            if(it.isDeleted == false) {
                val addonAmenitiesSelectable = AddonAmenitiesSelectable()
                addonAmenitiesSelectable.id = it.id
                addonAmenitiesSelectable.addonAmenityCountable = it.addonAmenityCountable
                addonAmenitiesSelectable.amenityQuantity = it.amenityQuantity
                addonAmenitiesSelectable.flatPrice = it.flatPrice
                addonAmenitiesSelectable.isDeleted = it.isDeleted
                addonAmenitiesSelectable.addonAmenityId = it.addonAmenityId
                addOnAmenities.add(addonAmenitiesSelectable)
            }
        }
        if (addOnAmenities.isNotEmpty()){
            val bundle = Bundle()
            reservationSharedViewModel.addonAmenities = addOnAmenities
            bundle.putInt("index", adapter.fragmentList.size)
            // The add-on page is added only while a context is attached.
            context?.let {
                adapter.addFragment(AddonFragment.newInstance(bundle), it.resources.getString(R.string.reservation_addons_text))
            }
        }
        // The layout page appears only when at least one layout has isDeleted exactly false.
        if (availableReservationsItem?.layouts?.isNotEmpty() == true){
            availableReservationsItem?.layouts?.forEach {
                if (it.isDeleted == false) {
                    amenityLayouts.add(it)
                }
            }
            if (amenityLayouts.isNotEmpty()) {
                val bundle = Bundle()
                reservationSharedViewModel.layoutModel = amenityLayouts
                bundle.putInt("index", adapter.fragmentList.size)
                adapter.addFragment(
                    CustomLayoutFragment.newInstance(bundle),
                    resources.getString(R.string.reservation_text_room_layout)
                )
            }
        }
        availableReservationsItem?.customBookingQuestions?.let { customQuestions ->
            if (customQuestions.isNotEmpty()) {
                // One page per question; question_index tells the page which entry of the shared
                // list to edit.
                customQuestions.forEachIndexed { index, _ ->
                    val bundle = Bundle()
                    reservationSharedViewModel.customBookingQuestions = customQuestions
                    bundle.putInt("index", adapter.fragmentList.size)
                    bundle.putInt("question_index", index)
                    // Questions of the type marked Signature get the signature page and all others
                    // get the generic question page; both have empty titles.
                    if (customQuestions[index].type == "5f96afe5ae495c694ba440e7"){// Signature
                        adapter.addFragment(ReservationSignatureFragment.newInstance(bundle), "")
                    }else{
                        adapter.addFragment(CustomQuestionFragment.newInstance(bundle), "")
                    }
                }
            }
        }
        // Attached only after every page is added; updateProgressBarAndTitle and the observers
        // cast this adapter, so they run after this line.
        fragmentMakeAmenityBinding?.viewPager?.adapter = adapter
        // The back icon acts like the system back press: it asks to exit on the first page and
        // steps back otherwise.
        fragmentMakeAmenityBinding?.ivBack?.setOnClickListener {
            if (fragmentMakeAmenityBinding?.viewPager?.currentItem == 0) {
                handleOnBackPress()
            } else {
                gotoPreviousPage()
            }
        }
        setObservers()
        updateProgressBarAndTitle()
        // Prepares the dialog that is shown after a successful item booking.
        initializeActionAlertDialogForReservation(availableReservationsItem?.amenityDisplayName)
    }

    /**
     * Returns true to consume the press, either by stepping back or by asking to exit; it returns
     * false only after an exit is confirmed, letting the host handle the press.
     */
    override fun onBackPressedAction(fragment: Fragment, index: Int): Boolean {
        if(isReadyForExit){
            return false
        }else {
            // When the pager is missing, this goes to gotoPreviousPage, which returns at once.
            if (fragmentMakeAmenityBinding?.viewPager != null && fragmentMakeAmenityBinding?.viewPager?.currentItem == 0) {
                handleOnBackPress()
            } else {
                gotoPreviousPage()
            }
            return true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Kept in a nullable field, and every use goes through ?.
        fragmentMakeAmenityBinding = FragmentMakeAmenityBinding.inflate(inflater, container, false)
        context?.let {
        }
        return fragmentMakeAmenityBinding?.root
    }

    override fun onResume() {
        super.onResume()
        if (dataManager.isResident()){
            // Appends the amenity name in parentheses; an amenity named "Pool" gives the resident
            // screen name followed by " (Pool)".
            sendFirebaseAnalyticsScreenView(getAnalyticsNames().residentMakeReservation + " (${availableReservationsItem?.amenityDisplayName})")
        }else{
            sendFirebaseAnalyticsScreenView(getAnalyticsNames().staffMakeReservation + " (${availableReservationsItem?.amenityDisplayName})")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Takes the copy before initUI, because initUI builds the pages from it.
        availableReservationsItem = reservationSharedViewModel.availableReservationsItem?.deepCopy()
        initUI()
    }

    /**
     * Swaps each signal field for a new MutableLiveData before observing it, so values posted
     * during an earlier wizard are not delivered on attach. confirmSignature and
     * bookAmenityItemLiveData are observed as they are.
     */
    private fun setObservers() {
        reservationSharedViewModel.updateAddOnAmenities = MutableLiveData()
        reservationSharedViewModel.updateAddOnAmenities.observe(viewLifecycleOwner) {
            addonAmenities = it
        }
        reservationSharedViewModel.updateCustomLayout = MutableLiveData()
        reservationSharedViewModel.updateCustomLayout.observe(viewLifecycleOwner) {
            desiredLayoutId = it
        }
        reservationSharedViewModel.previousButtonPressed = MutableLiveData()
        reservationSharedViewModel.previousButtonPressed.observe(viewLifecycleOwner) {
            // Only a true value steps back; false is ignored.
            if(it){
                gotoPreviousPage()
            }
        }
        reservationSharedViewModel.nextButtonPressed = MutableLiveData()
        reservationSharedViewModel.nextButtonPressed.observe(viewLifecycleOwner) {
            // Only a true value moves forward.
            if(it) {
                fragmentMakeAmenityBinding?.viewPager?.let { viewPager ->
                    val adapter = viewPager.adapter as NonSwipeableViewPagerAdapter
                    if(viewPager.currentItem != adapter.fragmentList.size) gotoNextPage()
                }
            }
        }
        // Moves forward after a signature is confirmed, but steps back a page when the signature
        // page is the last one.
        reservationSharedViewModel.confirmSignature.observe(viewLifecycleOwner) {
            fragmentMakeAmenityBinding?.viewPager?.let { viewPager ->
                if (viewPager.currentItem != (viewPager.adapter as NonSwipeableViewPagerAdapter).fragmentList.lastIndex) {
                    gotoNextPage()
                } else {
                    gotoPreviousPage()
                }
            }
        }
        reservationSharedViewModel.closeCreateReservationFragment = MutableLiveData()
        // Any posted value, null included, triggers the back press; onCancelClick posts null.
        reservationSharedViewModel.closeCreateReservationFragment.observe(viewLifecycleOwner) {
            activity?.onBackPressed()
        }
        confirmReservationViewModel.bookAmenityItemLiveData.observe(viewLifecycleOwner, {
            when (it) {
                is Result.Loading -> {
                    showProgress(false)
                }
                is Result.Failure -> {
                    hideProgress()
                    displayError(it.exception.message)
                }
                is Result.Success -> {
                    hideProgress()
                    val response = it.data as BookingItemResponse
                    val message = response.message
                    // A response without a message is ignored after the progress is hidden.
                    if (message != null){
                        val successCode = 200
                        val responseCode = response.code
                        // Code 200 with an id shows the action dialog; any other code shows the
                        // message; code 200 without an id does nothing further.
                        if (responseCode != null && responseCode == successCode) {
                            val id = response.data?.id
                            if (id != null) {
                                getActionReservationAlertDialog()
                                    ?.show(object : ActionAlertDialog.OnActionClickListener {
                                        // Opens the details of the new booking, flagged as just
                                        // created and as a non-calendar item.
                                        override fun onActionClick() {
                                            val bundle = Bundle()
                                            bundle.putString("service_id", id)
                                            bundle.putBoolean("is_create", true)
                                            bundle.putBoolean("NON_CALENDAR_AMENITY", true)
                                            bundle.putString("toolbarType", "toolbarWithBackIcon")
                                            bundle.putBoolean("isDefaultToolbarVisible", false)
                                            bundle.putBoolean("isVisibleBottomTabs", false)
                                            HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, ReservationsBookingDetailsFragment.newInstance(bundle))
                                        }

                                        override fun onCancelClick() {
                                            // Posting null is enough, since the close observer
                                            // ignores the value.
                                            reservationSharedViewModel.closeCreateReservationFragment.postValue(null)
                                        }
                                    })
                            }
                        } else {
                            displayError(message)
                        }
                    }
                }
                else -> {}
            }
        })
    }

    /**
     * Shows a 1-based position over the page count: the second of four pages shows 2 of 4. The
     * title comes from the adapter and is empty for question pages.
     */
    private fun updateProgressBarAndTitle() {
        fragmentMakeAmenityBinding?.progressBarMain?.isIndeterminate = false
        fragmentMakeAmenityBinding?.progressBarMain?.max = (fragmentMakeAmenityBinding?.viewPager?.adapter as NonSwipeableViewPagerAdapter).fragmentList.size
        fragmentMakeAmenityBinding?.viewPager?.let { viewPager ->
            val position = viewPager.currentItem
            fragmentMakeAmenityBinding?.progressBarMain?.progress = position + 1
            fragmentMakeAmenityBinding?.tvTitle?.text = (fragmentMakeAmenityBinding?.viewPager?.adapter as NonSwipeableViewPagerAdapter).getPageTitle(position)
        }
    }
}

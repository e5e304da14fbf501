/*
 * Shows one bookable amenity's details and routes the user into the matching booking flow.
 * onViewCreated builds the static UI first. It then takes the amenity from the activity-scoped
 * ReservationSharedViewModel, or asks AmenityDetailsViewModel to load it by service_id when none
 * is cached. setAmenityDetails fills prices, limits, hours, images and layouts, and picks an
 * hourly/slot view or a daily view from the "type" argument. For residents, the stored disclaimer
 * is shown first; once the disclaimer screen reports OK through the shared view model,
 * showDisclaimer navigates on with service_id carried in dataBundle.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentAmenityDetailsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Day
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.models.resident.reservations.LayoutResponse
import com.garlero.riseliving.models.resident.reservations.RangePriceResponse
import com.garlero.riseliving.network.constants.Constants
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.carousel.model.CarouselImage
import com.garlero.riseliving.ui.common.carousel.view.ImageCarouselFragment
import com.garlero.riseliving.ui.common.carousel.viewModel.CarouselViewModel
import com.garlero.riseliving.ui.common.reservation.disclaimer.ReservationDisclaimerFragment
import com.garlero.riseliving.ui.common.reservation.newBookingDaily.view.FullDayAmenityBookingFragment
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.view.SlotBasedAmenityBookingFragment
import com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view.HourlyAmenityBookingFragment
import com.garlero.riseliving.ui.common.scrollview.ObservableScrollViewCallbacks
import com.garlero.riseliving.ui.common.scrollview.ScrollState
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.reservations.detailsReservationsAvailable.RangePriceAdapter
import com.garlero.riseliving.ui.staff.reservations.selectUnitResidentReservations.SelectUnitReservationsFragment
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.AnimUtil
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import java.util.ArrayList
import java.util.Calendar

/**
 * Values for the "type" argument; the checks below compare that argument with the literal 2 rather
 * than with these names.
 */
const val TYPE_FULL_DAY = 1 // FULL DAY
const val TYPE_SLOT_HOURLY = 2

class AmenityDetailsFragment : BaseFragment(), ObservableScrollViewCallbacks {

    /**
     * Set in onCreateView; every view access in this class goes through safe calls on it, so calls
     * made without a view do nothing.
     */
    var fragmentAmenityDetailsBinding: FragmentAmenityDetailsBinding? = null

    /**
     * The amenity being shown; setAmenityDetails and initWorkTime do nothing while it is null.
     */
    var availableReservationsItem: AvailableReservationsItem? = null

    val amenityDetailsViewModel: AmenityDetailsViewModel by viewModels()

    val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()

    private val carouselViewModel: CarouselViewModel by activityViewModels()

    /**
     * Arguments for the next screen; initUi rebuilds it with service_id, and the navigation
     * helpers add toolbar keys to this same object.
     */
    var dataBundle: Bundle = Bundle()
    /**
     * Mirrors whether the working-hours panel is collapsed, so the title tap knows which animation
     * to run.
     */
    var hoursCollapsed = true
    var dataExistInDB = false

    /**
     * Filled at the end of setAmenityDetails and emptied after the disclaimer OK, which decides
     * which branch showDisclaimer takes.
     */
    var disclaimerPdfPath = ""
    var disclaimer = ""

    /**
     * Registered in a property initializer, which runs when the fragment is constructed, as the
     * Activity Result API requires registration before the fragment is started.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AmenityDetailsResultCallback())

    companion object {
        /** Bundle key of the unit number the unit picker starts with. */
        const val INITIAL_UNIT_NUMBER = "initial_unit_number"

        // args must carry service_id; an int "type" of 2 selects the hourly or slot view, and any
        // other value, including a missing one (getInt gives 0), selects the daily view.
        fun newInstance(args: Bundle): AmenityDetailsFragment {
            val fragment = AmenityDetailsFragment()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun gotoHourlyAmenityBooking(bundle: Bundle) {
            bundle.putString("toolbarType", "toolbarWithBackIcon")
            bundle.putBoolean("isDefaultToolbarVisible", false)
            bundle.putBoolean("isVisibleBottomTabs", false)
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, HourlyAmenityBookingFragment.newInstance(bundle))
        }

        @JvmStatic
        fun gotoSlotBasedAmentiyBooking(bundle: Bundle) {
            bundle.putString("toolbarType", "toolbarWithBackIcon")
            bundle.putBoolean("isDefaultToolbarVisible", false)
            bundle.putBoolean("isVisibleBottomTabs", false)
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, SlotBasedAmenityBookingFragment.newInstance(bundle))
        }
    }

    /**
     * Must run after onCreateView; without a binding the listeners and labels are silently
     * skipped.
     */
    fun initUi() {
        fragmentAmenityDetailsBinding?.ivBack?.setOnClickListener(View.OnClickListener {
            HandleBackStack.onBackPressed()
        })

        val fragment = ImageCarouselFragment.newInstance(
            resources.getDimensionPixelSize(R.dimen.dimen_270dp),
            R.drawable.concierge_default_image
        )
        val mFragmentTransaction = childFragmentManager.beginTransaction()
        // Child fragments survive view recreation in childFragmentManager, so the tag check stops
        // a second carousel from being stacked in flCarouselImage; the transaction is committed
        // even when it is empty.
        if (childFragmentManager.findFragmentByTag("ImageCarouselFragment") == null) {
            mFragmentTransaction.add(
                R.id.flCarouselImage,
                fragment,
                "ImageCarouselFragment"
            )
        }
        mFragmentTransaction.commit()

        // Recreated each time the view is built so keys from an earlier navigation are dropped;
        // only service_id is copied over from the arguments.
        dataBundle = Bundle()
        dataBundle.putString(
            "service_id",
            arguments?.getString("service_id")
        )

        context?.let {
            fragmentAmenityDetailsBinding?.btnBookNow?.setOnClickListener(AmenityDetailsClickListener(0, this, it))

            // The panel is collapsed each time the view is built, so the flag is reset with it to
            // keep the toggle below in step.
            hoursCollapsed = true
            fragmentAmenityDetailsBinding?.let { binding ->
                AnimUtil.collapse(binding.llAvailablilityBlocks.clContent)
            }

            // Toggles the hours panel; if hoursCollapsed did not mirror the panel, a tap would
            // repeat the current state instead of flipping it.
            fragmentAmenityDetailsBinding?.llAvailablilityBlocks?.clTitle?.setOnClickListener {
                fragmentAmenityDetailsBinding?.let { binding ->
                    if (hoursCollapsed) {
                        AnimUtil.expand(binding.llAvailablilityBlocks.clContent)
                        hoursCollapsed = false
                    } else {
                        AnimUtil.collapse(binding.llAvailablilityBlocks.clContent)
                        hoursCollapsed = true
                    }
                }
            }

            fragmentAmenityDetailsBinding?.tvMaxTimeLabel?.text = Utils.getStringLabelWithColon(
                it,
                R.string.reservation_maximum_time_allowed
            )

            fragmentAmenityDetailsBinding?.tvMinTimeLabel?.text = Utils.getStringLabelWithColon(
                it,
                R.string.reservation_minimum_time_allowed
            )

            fragmentAmenityDetailsBinding?.tvHourlyRateLabel?.text = Utils.getStringLabelWithColon(
                it,
                R.string.reservation_hourly_price
            )

            fragmentAmenityDetailsBinding?.tvPriceLabel?.text = Utils.getStringLabelWithColon(
                it,
                R.string.reservation_additional_flat_price
            )

            fragmentAmenityDetailsBinding?.tvSurchargeLabel?.text = Utils.getStringLabelWithColon(
                it,
                R.string.reservation_additional_surcharge_for_non_tenant
            )
        }
    }

    /**
     * Fills the working-hours rows from the amenity's days and bolds today's row. Rows match
     * entries by position after the rotation below, e.g. [d0, d1, …, d6] becomes [d6, d0, …, d5]
     * and row i shows entry i. Rows beyond the list keep their layout text, and a null days list
     * leaves the panel hidden.
     */
    fun initWorkTime() {
        val calendarDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        availableReservationsItem?.days?.let { dayList ->
            val days: MutableList<Day?> = ArrayList()
            if (dayList.isNotEmpty()) {
                days.addAll(dayList)
                // Move the last day to the front of the list
                val data = days[days.size - 1]
                days.removeAt(days.size - 1)
                days.add(0, data)
            }

            // Shows the block that setAmenityDetails hid at its start, so the hours appear only on
            // the hourly/slot path that calls this method.
            fragmentAmenityDetailsBinding?.llAvailablilityBlocks?.rootLayoutAvailable?.visible()
            fragmentAmenityDetailsBinding?.llAvailablilityBlocks?.clTitle?.visible()
            fragmentAmenityDetailsBinding?.layoutDivider?.visible()

            fragmentAmenityDetailsBinding?.llAvailablilityBlocks?.clWorkingTime?.let { workingTimeLayout ->
                val childCount = workingTimeLayout.childCount
                var count = 0
                // count is the 1-based row number, compared with Calendar.DAY_OF_WEEK, which runs
                // from 1 (Sunday) to 7 (Saturday); on a Tuesday (3) the row at index 2 is set in
                // bold.
                for (i in 0 until childCount) {
                    // Each row is expected to be a ViewGroup whose child 0 is the day name and
                    // child 1 the hours; a row of another shape yields nulls and its text is
                    // skipped.
                    val dateTextView = (fragmentAmenityDetailsBinding?.llAvailablilityBlocks?.clWorkingTime?.getChildAt(i) as? ViewGroup)?.getChildAt(1) as? TextView
                    val dayTextView = (fragmentAmenityDetailsBinding?.llAvailablilityBlocks?.clWorkingTime?.getChildAt(i) as? ViewGroup)?.getChildAt(0) as? TextView
                    count++

                    if (count == calendarDay) {
                        context?.let {
                            dateTextView?.typeface = ResourcesCompat.getFont(it, R.font.roboto_bold)
                            dayTextView?.typeface = ResourcesCompat.getFont(it, R.font.roboto_bold)
                        }
                    }
                    // A holiday flag wins over any times; otherwise both timefrom and timeto must
                    // be present, and they are shown as "from - to", lowercased in the app locale.
                    if (i in days.indices) {
                        if (days[i]?.isHoliday == true) {
                            dateTextView?.text = this.resources.getString(R.string.common_closed)
                        } else {
                            days[i]?.let { day ->
                                day.timefrom?.let { timeFrom ->
                                    day.timeto?.let { timeTo ->
                                        context?.let { context ->
                                            val timeStamp = TimeUtil.getTimeFromServerTime(timeFrom, context) + " - " + TimeUtil.getTimeFromServerTime(timeTo, context)
                                            dateTextView?.text = timeStamp.lowercase(LocaleHelper.appLocale)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Click handler for layout rows; the index check ignores positions that are no longer in the
     * list.
     */
    inner class AmenityDetailsLayoutCallback(private val list: MutableList<LayoutResponse>) : OnRecyclerItemClickListener {
        override fun onItemClick(position: Int) {
            if (position in list.indices) onClickLayout(list[position])
        }

        fun onClickLayout(item: LayoutResponse) {
            val intent = Intent(activity, LayoutDetailsActivity::class.java)
            // The cast holds because both places that build this callback pass an ArrayList; the
            // whole list travels with the chosen id.
            intent.putExtra(Constants.LAYOUT_IDS, list as ArrayList<LayoutResponse>)
            intent.putExtra(Constants.ITEMID, item.id)
            resultLauncher.launch(intent)
            activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    inner class AmenityDetailsResultCallback :
        ActivityResultCallback<ActivityResult> {
        /**
         * Only a RESULT_OK result that carries a LAYOUT_IDS list counts. The returned list
         * replaces the amenity's layouts in full, and the rows are rebuilt from its non-deleted
         * entries. If the amenity or its layouts list is null, addAll is never reached and the
         * rows stay as they were.
         */
        override fun onActivityResult(result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                val bundle = result.data?.extras
                bundle?.let {
                    if (it.containsKey(Constants.LAYOUT_IDS)) {
                        val list: MutableList<LayoutResponse> = it.getParcelableArrayList<LayoutResponse>(Constants.LAYOUT_IDS) as MutableList<LayoutResponse>

                        availableReservationsItem?.layouts?.clear()
                        list.let { its ->
                            availableReservationsItem?.layouts?.addAll(its)?.let {
                                val layouts: MutableList<LayoutResponse> = ArrayList(its.filter { layout -> layout.isDeleted == false })
                                fragmentAmenityDetailsBinding?.rvCustomLayout?.adapter = AmenityLayoutAdapter(layouts, childFragmentManager, AmenityDetailsLayoutCallback(layouts))
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentAmenityDetailsBinding = FragmentAmenityDetailsBinding.inflate(inflater, container, false)
        context ?: return fragmentAmenityDetailsBinding?.root
        return fragmentAmenityDetailsBinding?.root
    }

    /**
     * Runs on every return to this screen. The amenityType check comes after
     * checkPaymentInReservation, so hiding the book button for type 3 always has the last word.
     */
    override fun onResume() {
        super.onResume()

        fragmentAmenityDetailsBinding?.let { checkPaymentInReservation(it.btnBookNow, availableReservationsItem) }
        val isPrivateEvent = (availableReservationsItem?.amenityType?.toInt() == 3)
        if (isPrivateEvent) {
            fragmentAmenityDetailsBinding?.btnBookNow?.gone()
        }

        // The screen name sent to analytics depends on whether the user is a resident or staff.
        if (dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentReservationsAvailableDetails)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffReservationsAvailableDetails)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called before initUi adds the carousel and before setAmenityDetails posts images, so
        // whatever it resets cannot wipe this screen's images.
        carouselViewModel.resetPreviousInstance()

        initUi()

        // Fed only when no amenity was cached in the shared view model, as decided further below.
        amenityDetailsViewModel.amenityDetailLiveData.observe(viewLifecycleOwner) {
            it.applyOnApiResponse(this)
        }

        // A fresh LiveData is installed before observing because LiveData hands its last value to
        // a new observer; reusing an instance that was set earlier would close this screen at
        // once.
        reservationSharedViewModel.closeAmenityDetailsScreen = MutableLiveData<Boolean>()
        reservationSharedViewModel.closeAmenityDetailsScreen.observe(viewLifecycleOwner) {
            HandleBackStack.onBackPressed()
        }

        reservationSharedViewModel.disclaimerOkButtonPressed = MutableLiveData<Boolean>()
        // Clearing both fields makes the next showDisclaimer skip the disclaimer branches and
        // navigate to the unit picker or a booking screen.
        reservationSharedViewModel.disclaimerOkButtonPressed.observe(viewLifecycleOwner) {
            disclaimerPdfPath = ""
            disclaimer = ""

            showDisclaimer()
        }

        // Nothing loads without a service_id argument. A cached amenity gets its custom booking
        // questions filtered by getOnlyAllowedItems and written back; otherwise it is fetched by
        // id.
        arguments?.let { arguments ->
            arguments.getString("service_id")?.let {
                val availableReservationsItem = reservationSharedViewModel.availableReservationsItem
                availableReservationsItem?.customBookingQuestions = reservationSharedViewModel.getOnlyAllowedItems(availableReservationsItem?.customBookingQuestions)

                reservationSharedViewModel.availableReservationsItem = availableReservationsItem
                if (availableReservationsItem != null) {
                    this.availableReservationsItem = availableReservationsItem
                    setAmenityDetails()
                } else {
                    amenityDetailsViewModel.getAmenityDetails(it)
                }
            }
        }
    }

    /**
     * Adds the same toolbar keys as the companion helpers to dataBundle, then pushes the daily
     * booking screen.
     */
    fun openNewBookingFullDailyFragment() {
        dataBundle.putString("toolbarType", "toolbarWithBackIcon")
        dataBundle.putBoolean("isDefaultToolbarVisible", false)
        dataBundle.putBoolean("isVisibleBottomTabs", false)
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, FullDayAmenityBookingFragment.newInstance(dataBundle))
    }

    /**
     * Fills the screen from availableReservationsItem and does nothing while it is null. A "type"
     * of 2 shows hours, hourly rate, limits, capacity, range prices and layouts; any other type
     * shows check-in/out or the whole-day message and the daily rate. The flat price, description
     * and disclaimer steps then run for both paths, and widgets a path does not touch keep their
     * layout visibility.
     */
    fun setAmenityDetails() {
        availableReservationsItem?.let { item ->

            fragmentAmenityDetailsBinding?.llAvailablilityBlocks?.rootLayoutAvailable?.gone()
            fragmentAmenityDetailsBinding?.tvTitle?.text = availableReservationsItem?.name
            fragmentAmenityDetailsBinding?.tvReservationTitle?.text = availableReservationsItem?.name

            // status is passed to ViewUtil.setClickableButton and picks the text colour: white
            // when true, the disabled colour when false; a null status skips both.
            availableReservationsItem?.status?.let { status ->
                ViewUtil.setClickableButton(fragmentAmenityDetailsBinding?.btnBookNow, status, false)
                context?.let {
                    if (status) {
                        fragmentAmenityDetailsBinding?.btnBookNow?.setTextColor(ContextCompat.getColor(it, R.color.white))
                    } else {
                        fragmentAmenityDetailsBinding?.btnBookNow?.setTextColor(ContextCompat.getColor(it, R.color.slotButtonDisableText))
                    }
                }
            }

            // Only images with a URL are kept; with none, the static profile image is shown
            // instead of the carousel.
            val images: MutableList<CarouselImage> = ArrayList()
            item.amenityImg?.forEach {
                it.url?.let { url ->
                    images.add(CarouselImage(url))
                }
            }

            if (images.isEmpty()) {
                fragmentAmenityDetailsBinding?.ivAmenityProfile?.visible()
            } else {
                fragmentAmenityDetailsBinding?.ivAmenityProfile?.gone()
                try {
                    carouselViewModel.mutableCarouselImage.postValue(images)
                    fragmentAmenityDetailsBinding?.flCarouselImage?.visible()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // getInt returns 0 for a missing key, so only an explicit 2 reaches this branch.
            if (arguments?.getInt("type") == 2) {
                initWorkTime()

                item.costPerHour?.let {
                    val hourlyRate = it.toDouble()
                    // Example: a costPerHour of 25 shows "$" plus roundAndShowDouble(25.0, 2);
                    // zero or less shows the free label.
                    val rateString = if (hourlyRate > 0) {
                        "$" + MathUtil.roundAndShowDouble(hourlyRate, 2)
                    } else {
                        resources.getString(R.string.reservation_text_free)
                    }
                    fragmentAmenityDetailsBinding?.tvHourlyRate?.text = rateString
                    fragmentAmenityDetailsBinding?.clHourlyRate?.visible()
                }

                item.maxTimeAllowed?.let {
                    val maxTime = it.toInt()
                    // For "slotwise" booking the maximum-time row is hidden; other booking types
                    // show maxTimeAllowed, read as minutes, through TimeUtil.
                    if (availableReservationsItem?.bookingType != "slotwise") {
                        fragmentAmenityDetailsBinding?.tvMaxTime?.text = context?.let { context -> TimeUtil.getHoursAndMinutesFromMinutes(context, maxTime) }
                        fragmentAmenityDetailsBinding?.clMaximumTime?.visible()
                    } else {
                        fragmentAmenityDetailsBinding?.clMaximumTime?.gone()
                    }
                }

                item.minTimeAllowed?.let {
                    val minTime = it.toInt()
                    if (availableReservationsItem?.bookingType != "slotwise") {
                        fragmentAmenityDetailsBinding?.clMinimumTime?.visible()
                        fragmentAmenityDetailsBinding?.tvMinTime?.text = context?.let { context -> TimeUtil.getHoursAndMinutesFromMinutes(context, minTime) }
                    } else {
                        fragmentAmenityDetailsBinding?.clMinimumTime?.gone()
                    }
                }

                // Capacity is shown only for "slotwise" amenities with a non-zero value; e.g. a
                // maxCapacity of 0 hides the row, and a null one leaves it as it was.
                item.maxCapacity?.let {
                    val maxCapacity = it.toInt()
                    if (availableReservationsItem?.bookingType == "slotwise" && maxCapacity != 0) {
                        fragmentAmenityDetailsBinding?.clMaxCapacity?.visible()
                        fragmentAmenityDetailsBinding?.tvMaxCapacity?.text = maxCapacity.toString()
                    } else {
                        fragmentAmenityDetailsBinding?.clMaxCapacity?.gone()
                    }
                }

                // Slot based amenities without capacity or price show no detail section
                if (availableReservationsItem?.bookingType == "slotwise" && fragmentAmenityDetailsBinding?.clMaxCapacity?.visibility == View.GONE && fragmentAmenityDetailsBinding?.clPrice?.visibility == View.GONE) {
                    fragmentAmenityDetailsBinding?.tvDetailTitle?.gone()
                    fragmentAmenityDetailsBinding?.descriptionDivider?.gone()
                } else {
                    fragmentAmenityDetailsBinding?.tvDetailTitle?.visible()
                    fragmentAmenityDetailsBinding?.descriptionDivider?.visible()
                }

                // With range pricing and at least one range, the min/max time, hourly rate and
                // price rows are hidden, and only the ranges not marked hidden are listed.
                item.isRangeBasedPrice?.let { isRangeBasedPrice ->
                    if (isRangeBasedPrice) {
                        availableReservationsItem?.rangePrice?.let { rangePrices ->
                            if (rangePrices.isNotEmpty()) {
                                fragmentAmenityDetailsBinding?.clMinimumTime?.gone()
                                fragmentAmenityDetailsBinding?.clMaximumTime?.gone()
                                fragmentAmenityDetailsBinding?.clHourlyRate?.gone()
                                fragmentAmenityDetailsBinding?.clPrice?.gone()

                                val rangePricesList = ArrayList<RangePriceResponse>()
                                rangePrices.forEach {
                                    if (!it.isHidden) {
                                        rangePricesList.add(it)
                                    }
                                }
                                if (rangePricesList.isNotEmpty()) {
                                    fragmentAmenityDetailsBinding?.rvRangePrice?.visible()
                                    fragmentAmenityDetailsBinding?.rvRangePrice?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                                    fragmentAmenityDetailsBinding?.rvRangePrice?.adapter = RangePriceAdapter(rangePricesList)

                                    // The list gets an exact height of one 40dp row per visible
                                    // range; e.g. 3 ranges give 120dp, converted to pixels.
                                    val layoutParams = fragmentAmenityDetailsBinding?.rvRangePrice?.layoutParams
                                    val rangeLayoutItemHeight = resources.getDimensionPixelSize(R.dimen.dimen_40dp)
                                    layoutParams?.height = rangePricesList.size * rangeLayoutItemHeight
                                    fragmentAmenityDetailsBinding?.rvRangePrice?.layoutParams = layoutParams
                                } else {
                                    fragmentAmenityDetailsBinding?.rvRangePrice?.gone()
                                }
                            }
                        }
                    }
                }
                // Written with two decimals and no currency sign; its label was set in initUi.
                availableReservationsItem?.surchargePriceNonResident?.let { surcharge ->
                    fragmentAmenityDetailsBinding?.tvSurcharge?.text = MathUtil.roundAndShowDouble(surcharge.toDouble(), 2)
                }

                // Rows are built only from entries whose isDeleted is exactly false, so a null
                // flag is treated like a deleted one; an empty layouts list leaves the section as
                // the layout defines it.
                availableReservationsItem?.layouts?.let { reservationLayouts ->
                    if (reservationLayouts.isNotEmpty()) {
                        val layouts: MutableList<LayoutResponse> = ArrayList()
                        availableReservationsItem?.layouts?.forEach {
                            if (it.isDeleted == false) {
                                layouts.add(it)
                            }
                        }
                        if (layouts.isNotEmpty()) {
                            fragmentAmenityDetailsBinding?.tvCustomLayoutTitle?.visible()
                            fragmentAmenityDetailsBinding?.rvCustomLayout?.visible()
                            fragmentAmenityDetailsBinding?.divider?.visible()
                        } else {
                            fragmentAmenityDetailsBinding?.tvCustomLayoutTitle?.gone()
                            fragmentAmenityDetailsBinding?.rvCustomLayout?.gone()
                            fragmentAmenityDetailsBinding?.divider?.gone()
                        }

                        // The height is fixed to one 40dp row per visible layout, the same rule as
                        // the range-price list.
                        fragmentAmenityDetailsBinding?.rvCustomLayout?.setHasFixedSize(true)
                        fragmentAmenityDetailsBinding?.rvCustomLayout?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                        fragmentAmenityDetailsBinding?.rvCustomLayout?.adapter = AmenityLayoutAdapter(layouts, childFragmentManager, AmenityDetailsLayoutCallback(layouts))

                        val layoutParams = fragmentAmenityDetailsBinding?.rvCustomLayout?.layoutParams
                        val rangeLayoutItemHeight = resources.getDimensionPixelSize(R.dimen.dimen_40dp)
                        layoutParams?.height = layouts.size * rangeLayoutItemHeight
                        fragmentAmenityDetailsBinding?.rvCustomLayout?.layoutParams = layoutParams
                    }
                }
            } else {
                // amenityType 3 hides the book button, the check-in/out rows, the reservation
                // title, the divider and the description.
                val isPrivateEvent = (availableReservationsItem?.amenityType?.toInt() == 3)
                if (isPrivateEvent) {
                    fragmentAmenityDetailsBinding?.btnBookNow?.gone()
                    fragmentAmenityDetailsBinding?.clCheckOut?.gone()
                    fragmentAmenityDetailsBinding?.clCheckIn?.gone()
                    fragmentAmenityDetailsBinding?.tvReservationTitle?.gone()
                    fragmentAmenityDetailsBinding?.layoutDivider?.gone()
                    fragmentAmenityDetailsBinding?.webViewContent?.gone()
                } else {
                    // Whole-day amenities show only a message; the others show their check-in and
                    // check-out times, formatted from server time.
                    if (availableReservationsItem?.isFulldayBooking == true) {
                        fragmentAmenityDetailsBinding?.tvReservationTitle?.text = getString(R.string.reservation_whole_day_booking)
                    } else {
                        fragmentAmenityDetailsBinding?.tvReservationTitle?.text = getString(R.string.reservation_availability_message)
                        fragmentAmenityDetailsBinding?.clCheckIn?.visible()
                        fragmentAmenityDetailsBinding?.clCheckOut?.visible()
                        context?.let {
                            availableReservationsItem?.checkinTime?.let { checkinTime ->
                                fragmentAmenityDetailsBinding?.tvCheckIn?.text = TimeUtil.getTimeFromServerTime(checkinTime, it)
                            }
                            availableReservationsItem?.checkoutTime?.let { checkoutTime ->
                                fragmentAmenityDetailsBinding?.tvCheckOut?.text = TimeUtil.getTimeFromServerTime(checkoutTime, it)
                            }
                        }
                    }
                }
                // A costPerDay of exactly 0.0 shows the free label; any other value, negative
                // included, shows "$" with two decimals.
                item.costPerDay?.let {
                    fragmentAmenityDetailsBinding?.clPerDayRate?.visible()
                    if (it.toDouble() == 0.0) {
                        fragmentAmenityDetailsBinding?.tvPerDayRate?.text = getString(R.string.reservation_text_free)
                    } else {
                        fragmentAmenityDetailsBinding?.tvPerDayRate?.text = "$" + MathUtil.roundAndShowDouble(it.toDouble(), 2)
                    }
                }
            }

            // Runs for both type paths: a positive value shows the price row, zero or less hides
            // it, and null leaves it unchanged.
            item.additionalFlatPrice?.let {
                if (it.toDouble() > 0) {
                    val flatPrice = "$" + MathUtil.roundAndShowDouble(it.toDouble(), 2)
                    fragmentAmenityDetailsBinding?.tvPrice?.text = flatPrice
                    fragmentAmenityDetailsBinding?.clPrice?.visible()
                } else {
                    fragmentAmenityDetailsBinding?.clPrice?.gone()
                }
            }

            // An empty or null description hides the web view and its divider; otherwise the HTML
            // goes to BaseUtil.setWebViewHtmlContent.
            if (availableReservationsItem?.description.isNullOrEmpty()) {
                fragmentAmenityDetailsBinding?.webViewContent?.gone()
                fragmentAmenityDetailsBinding?.descriptionDivider?.gone()
            } else {
                availableReservationsItem?.description?.let { description ->
                    BaseUtil.setWebViewHtmlContent(context, description, fragmentAmenityDetailsBinding?.webViewContent, dataManager)
                }
            }

            // Copied only when non-null, so a null in the item keeps whatever the field held
            // before.
            availableReservationsItem?.disclaimerPdfPath?.let { disclaimerPdfPath = it }
            availableReservationsItem?.disclaimer?.let { disclaimer = it }
        }
    }

    /**
     * Runs for each ledger balance answer of the pay check: once the balance is in, it is kept in
     * the shared view model for the booking screens.
     */
    fun requireAddUnitPayScreenNavigation() {
        val result = amenityDetailsViewModel.ledgerBalanceLiveData.value
        // Loading and error results leave both fields untouched; the balance is stored as text, or
        // null when the response has none.
        if (result is Result.Success) {
            reservationSharedViewModel.isLedgerBalanceFetched = true
            reservationSharedViewModel.ledgerBalance = result.data.data?.ledgerBalance?.toString()
        }
    }

    /**
     * Callers pass the body text as title and the heading as message, which is why message is
     * stored under "title" and title under "body"; pdf_path is added only when a link is given.
     */
    fun showDialogAlertDisclaimer(title: String?, message: String?, disclaimerPdfLink: String?) {

        val bundle = Bundle()
        bundle.putString("title", message)
        bundle.putString("body", title)
        if (disclaimerPdfLink != null) {
            bundle.putString("pdf_path", disclaimerPdfLink)
        }
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)

        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, ReservationDisclaimerFragment.newInstance(bundle))
    }

    /**
     * Residents see the text disclaimer first, otherwise the PDF one. Navigation happens only when
     * both fields are empty or the user is not a resident. User type "3" gets the unit picker with
     * dataBundle; everyone else goes by "type" and bookingType to the slot, hourly or daily
     * booking screen.
     */
    fun showDisclaimer() {
        if (disclaimer.isNotEmpty() && dataManager.isResident()) {
            showDialogAlertDisclaimer(disclaimer, resources.getString(R.string.common_disclaimer), null)
        } else if (disclaimerPdfPath.isNotEmpty() && dataManager.isResident()) {
            val title = resources.getString(R.string.reservation_pdf_amenity_has_disclaimer)
            val message = resources.getString(R.string.common_disclaimer)
            showDialogAlertDisclaimer(title, message, disclaimerPdfPath)
        } else {
            if (dataManager.getUserType() == "3") {
                dataBundle.putString("toolbarType", "toolbarWithBackIcon")
                // The unit picker's toolbar shows a Next action, set through toolbarCloseText and
                // isDisplayCloseText.
                dataBundle.putString("title", BaseUtil.getUnitsString(context))
                dataBundle.putString("toolbarCloseText", resources.getString(R.string.common_next))
                dataBundle.putBoolean("isDefaultToolbarVisible", true)
                dataBundle.putBoolean("isDisplayCloseText", true)
                dataBundle.putBoolean("isVisibleBottomTabs", false)

                HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, SelectUnitReservationsFragment.newInstance(dataBundle))
            } else {
                if (arguments?.getInt("type") == 2) {
                    if (availableReservationsItem?.bookingType == "slotwise") {
                        gotoSlotBasedAmentiyBooking(dataBundle)
                    } else {
                        gotoHourlyAmenityBooking(dataBundle)
                    }
                } else {
                    openNewBookingFullDailyFragment()
                }
            }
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

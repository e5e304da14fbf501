/*
 * Lets the user pick one day or a date range on a calendar and publishes the choice to a view
 * model shared across the host activity. onCreate seeds startDate, endDate and isMultipleDates
 * from the arguments. initUi, run from onViewCreated, builds a CalendarMultiDayController over the
 * calendar view, restores any preset selection and summary, and wires the apply button. Each
 * calendar selection recomputes the start and end timestamps in the property time zone and enables
 * apply. Apply closes the screen and sends a two-element date list.
 */
package com.garlero.riseliving.ui.staff.reservations.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentDateFilterBinding
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.events.listener.DateSelectListener
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.staff.reservations.newBooking.viewHelpers.CalendarMultiDayController
import com.garlero.riseliving.utils.DateConstantsNew
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import com.garlero.riseliving.utils.ViewUtil

@Suppress("DEPRECATION")
class DateFilterFragment
    : BaseFragment() {

    // Scoped to the host activity, so the range set here reaches any other fragment of that
    // activity that uses this view model.
    private val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()

    // Timestamps built by TimeUtilsPropertyTimeZone or passed in the arguments; while either is
    // empty, initUi skips restoring a preset selection.
    var startDate: String= ""
    var endDate: String = ""
    var isMultipleDates: Boolean = false
    var listener: DateSelectListener? = null

    // Assigned only inside initUi when the calendar view exists; the apply handler reads
    // countSelectedDays from it, so it must be set before apply is tapped.
    lateinit var calendarMultiDayController: CalendarMultiDayController

    var dateFromValue: String = ""

    var dateToValue: String = ""

    // Nullable binding; every access uses safe calls, so a null binding quietly skips the UI work
    // instead of throwing.
    private var fragmentDateFilterFragmentBinding: FragmentDateFilterBinding? = null

    companion object {

        const val TAG = "DateChooseFragment"

        fun newInstance(bundle: Bundle) = DateFilterFragment().apply { arguments = bundle }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString("start_date")?.let { startDate = it }
        arguments?.getString("end_date")?.let { endDate = it }
        // getBoolean gives false for a missing key, so isMultipleDates is overwritten whenever
        // arguments exist at all.
        arguments?.getBoolean("is_multiple_date")?.let { isMultipleDates = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentDateFilterFragmentBinding = FragmentDateFilterBinding.inflate(inflater, container, false)

        if (context == null) {
            return fragmentDateFilterFragmentBinding?.root
        }

        return fragmentDateFilterFragmentBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    override fun onResume() {
        super.onResume()

        // The analytics screen name depends on whether the signed-in user is a resident or staff.
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentReservationDateFilter)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffReservationDateFilter)
        }
    }


    fun initUi() {
        fragmentDateFilterFragmentBinding?.ivBack?.setOnClickListener {
            onBackPressed()
        }

        // The lambda parameter named activity is the binding root view; its context is what the
        // controller receives.
        fragmentDateFilterFragmentBinding?.root?.let { activity ->

            fragmentDateFilterFragmentBinding?.mcvDateCalendar?.let { view ->

                calendarMultiDayController = CalendarMultiDayController(view, activity.context, null,
                    object : CalendarMultiDayController.Listener {

                        // Runs after each calendar change. Earlier values and the summary are
                        // cleared first. Start comes from dateFrom: a day that isCurrentDate
                        // accepts uses getCurrentTimeWithDate, and any other day uses
                        // getStartTimeOfDate. End is always getEndTimeOfDate of dateTo.
                        override fun onDateSelected() {
                            startDate = ""
                            endDate = ""

                            dateToValue = ""
                            dateFromValue = ""
                            fragmentDateFilterFragmentBinding?.tvDateSummary?.text = ""

                            dateFromValue = calendarMultiDayController.dateFrom

                            if (DateUtils.isCurrentDate(dateFromValue)) {
                                startDate = TimeUtilsPropertyTimeZone.getCurrentTimeWithDate(dataManager.propertyTimezone)
                            } else {
                                startDate = TimeUtilsPropertyTimeZone.getStartTimeOfDate(dateFromValue, dataManager.propertyTimezone)
                            }


                            dateToValue = calendarMultiDayController.dateTo
                            endDate = TimeUtilsPropertyTimeZone.getEndTimeOfDate(dateToValue, dataManager.propertyTimezone)

                            ViewUtil.setClickableButton(fragmentDateFilterFragmentBinding?.btnApply, true)



                            // The day count picks the summary format. One day shows a single "MMM
                            // dd, yyyy" date. Three days, for example, show "start - end" and set
                            // isMultipleDates to true.
                            if (calendarMultiDayController.countSelectedDays == 1) {
                                isMultipleDates = false
                                fragmentDateFilterFragmentBinding?.tvDateSummary?.text = TimeUtil.getDateByFormat("MMM dd, yyyy", startDate, context)
                            } else {
                                isMultipleDates = true
                                fragmentDateFilterFragmentBinding?.tvDateSummary?.text = TimeUtil.getDateByFormat("MMM dd, yyyy", startDate, context) +
                                        " - " + TimeUtil.getDateByFormat("MMM dd, yyyy", endDate, context)
                            }


                        }

                        // An invalid selection leaves the stored dates, the summary and the apply
                        // button as they were.
                        override fun onInvalidDateSelected() {

                        }

                    }, false)
            }

            // The calendar is initialised and decorated only after the controller has been built
            // in the block above.
            calendarMultiDayController.initCalendar(activity.context, "PACKAGE")

            calendarMultiDayController.setEventDatesDecorator()
        }

        context?.let {
            fragmentDateFilterFragmentBinding?.mcvDateCalendar?.selectionColor = ContextCompat.getColor(it, R.color.headerTextColor)
        }

        context?.let {
            fragmentDateFilterFragmentBinding?.mcvDateCalendar?.addDecorator(PassedDayEnableDayDecorator(it))
        }

        // Restores the selection passed in the arguments. A single day goes through
        // setSelectedDate and a range through selectRange, each with the matching summary text.
        if (startDate != null && endDate != null && startDate != "" && endDate != "") {
            if (!isMultipleDates) {
                fragmentDateFilterFragmentBinding?.mcvDateCalendar?.setSelectedDate(CalendarDay.from(context?.let { TimeUtil.getDateFromServerTypeWithTimezone(startDate, it) }))

                fragmentDateFilterFragmentBinding?.tvDateSummary?.text = TimeUtil.getDateByFormat("MMM dd, yyyy", startDate, context)
            } else {
                fragmentDateFilterFragmentBinding?.mcvDateCalendar?.selectRange(CalendarDay.from(context?.let { TimeUtil.getDateFromServerTypeWithTimezone(startDate, it) }), CalendarDay.from(context?.let { TimeUtil.getDateFromServerTypeWithTimezone(endDate, it) }))

                fragmentDateFilterFragmentBinding?.tvDateSummary?.text = TimeUtil.getDateByFormat("MMM dd, yyyy", startDate, context) +
                        " - " + TimeUtil.getDateByFormat("MMM dd, yyyy", endDate, context)
            }
        }

        // Apply starts disabled even when a preset was restored; only a new calendar selection
        // enables it.
        ViewUtil.setClickableButton(fragmentDateFilterFragmentBinding?.btnApply, false)

        // Closes the screen first, then publishes a list that always has two entries, start and
        // end, in DEFAULT_DATE_FORMAT_EIGHT. A single day repeats the start date, so a one-day
        // pick sends [d, d].
        fragmentDateFilterFragmentBinding?.btnApply?.setOnClickListener {
            onBackPressed()

            if (calendarMultiDayController.countSelectedDays == 1) {
                val formattedStartDate = TimeUtil.getDateByFormat(DateConstantsNew.DEFAULT_DATE_FORMAT_EIGHT, startDate, context)
                val dateList = listOf(formattedStartDate, formattedStartDate)
                reservationSharedViewModel.setDateRange(dateList)
            } else {
                val dateList = listOf(
                    TimeUtil.getDateByFormat(DateConstantsNew.DEFAULT_DATE_FORMAT_EIGHT, startDate, context),
                    TimeUtil.getDateByFormat(DateConstantsNew.DEFAULT_DATE_FORMAT_EIGHT, endDate, context)
                )
                reservationSharedViewModel.setDateRange(dateList)
            }

        }


    }

}

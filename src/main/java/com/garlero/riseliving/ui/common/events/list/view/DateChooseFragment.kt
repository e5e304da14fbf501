/*
 * Shows a calendar where the user picks a date range and passes it back to whoever opened the
 * screen. Each time the calendar reports a range, the selection callback converts it into start
 * and end time strings in the property's time zone, stores them in startDate and endDate, and
 * enables the submit button. Submit passes those two strings to the listener and pops the back
 * stack. The listener has to be set before the user confirms, or the chosen range is not
 * delivered. On every resume, a screen view is logged under the resident or staff name, depending
 * on the current user.
 */
package com.garlero.riseliving.ui.common.events.list.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlero.riseliving.databinding.ChooseDateFragmentBinding
import com.garlero.riseliving.setButtonClickableState
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.events.listener.DateSelectListener
import com.garlero.riseliving.ui.staff.reservations.newBooking.viewHelpers.CalendarMultiDayController
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone

/**
 * Date choose fragment.
 *
 */
class DateChooseFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated; the callback reads it back only when a date is selected, which is
     * after assignment.
     */
    lateinit var calendarMultiDayController: CalendarMultiDayController
    lateinit var binding: ChooseDateFragmentBinding

    var listener: DateSelectListener? = null

    /**
     * Stays empty until the first valid range is selected.
     */
    var startDate: String = ""
    var endDate: String = ""

    override fun onResume() {
        super.onResume()
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentEventDateFilter)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffEventDateFilter)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ChooseDateFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivBack.setOnClickListener { requireActivity().supportFragmentManager.popBackStack() }
        // The button starts non-clickable and is enabled only in onDateSelected, once both bounds
        // have been computed.
        binding.btnSubmitDate.setButtonClickableState(false)
        binding.btnSubmitDate.setOnClickListener {
            // The listener is nullable, so with none set, confirming only closes the screen.
            listener?.onClickConfirm(startDate, endDate)
            requireActivity().supportFragmentManager.popBackStack()
        }

        calendarMultiDayController =
            CalendarMultiDayController(
                binding.mcvDateCalendar,
                view.context,
                null,
                object : CalendarMultiDayController.Listener {
                    override fun onDateSelected() {
                        startDate = ""
                        endDate = ""
                        val fromDate = calendarMultiDayController.dateFrom
                        // When the range starts today, the start is the current time in the
                        // property time zone instead of the start of that day, so today's
                        // already-past hours are excluded.
                        startDate = if (DateUtils.isCurrentDate(fromDate)) {
                            TimeUtilsPropertyTimeZone.getCurrentTimeWithDate(dataManager.propertyTimezone)
                        } else {
                            TimeUtilsPropertyTimeZone.getStartTimeOfDate(fromDate, dataManager.propertyTimezone)
                        }

                        // The end is always the end of the dateTo day, so a single-day pick covers
                        // that whole day.
                        endDate = TimeUtilsPropertyTimeZone.getEndTimeOfDate(calendarMultiDayController.dateTo, dataManager.propertyTimezone)
                        binding.btnSubmitDate.setButtonClickableState(true)
                    }

                    // An invalid pick leaves startDate, endDate and the button as they were, so an
                    // earlier valid range can still be submitted.
                    override fun onInvalidDateSelected() {
                    }
                },
                false
            )
        calendarMultiDayController.initCalendar(view.context, "PACKAGE")
        calendarMultiDayController.setEventDatesDecorator()
    }

    fun setDateSelectListener(listener: DateSelectListener) {
        this.listener = listener
    }

    companion object {

        const val TAG: String = "DateChooseFragment"

        /**
         * The bundle is stored as the fragment's arguments, so the framework keeps it when it
         * recreates the fragment.
         */
        fun newInstance(args: Bundle): DateChooseFragment {
            val fragment = DateChooseFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

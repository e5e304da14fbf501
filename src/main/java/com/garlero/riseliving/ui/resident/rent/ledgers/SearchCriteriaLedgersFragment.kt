/*
 * Lets a resident choose a start and end date in a dialog for filtering the payment history, and
 * reports the Apply and Clear All actions to a listener registered through setListener. The chosen
 * dates are held in startDate and endDate as yyyy-MM-dd text and shown in the labels as MMM d,
 * yyyy. The start date has to be chosen first: the end picker refuses to open until startDate is
 * set, and it opens on that date. After either pick, checkTimeLowerMaximum compares the two
 * strings, and an end date earlier than the start is cleared.
 */
package com.garlero.riseliving.ui.resident.rent.ledgers

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSearchCriteriaLedgerBinding
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.network.constants.Constants
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import org.jetbrains.anko.alert

/**
 * @Package:        com.garlero.riseliving.ui.resident.rent.ledgers
 * @ClassName:      SearchCriteriaLedgersFragment
 * @Description:    Class for showing Search Criteria Ledgers fragment
 */

class SearchCriteriaLedgersFragment : BaseDialogFragment() {
    /**
     * Set in onCreateView; every use goes through a safe call, so a null binding turns each UI
     * update into a no-op.
     */
    var binding: FragmentSearchCriteriaLedgerBinding? = null
    private var searchFragmentListener: SearchFragmentListener? = null
    /**
     * Created in onViewCreated, which the lifecycle runs before onResume, so the screen-view event
     * in onResume finds it set.
     */
    private var analyticsNames: AnalyticsNames? = null
    /**
     * Read once when the fragment is constructed; it only supplies the start picker's initial day.
     */
    val now: Calendar = Calendar.getInstance()
    /**
     * Both dates hold yyyy-MM-dd text, or are empty when none is chosen; they are public, so a
     * caller can preset them before the view is created, and onViewCreated then shows any
     * non-empty one.
     */
    var startDate = ""
    var endDate = ""
    /**
     * Result of the last checkTimeLowerMaximum run: true when the end is on or after the start.
     */
    private var isTimeValid = true

    companion object {
        const val TAG = "search_criteria_search"
    }

    /**
     * Callbacks to the host: Apply calls onClickSearch, and Clear All calls onClearAll after the
     * labels are reset; neither passes the dates.
     */
    interface SearchFragmentListener {
        fun onClickSearch()
        fun onClickReset()
        fun onClearAll()
    }

    /**
     * Override method for creating view
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentSearchCriteriaLedgerBinding.inflate(inflater, container, false)
        context ?: return binding?.root
        return binding?.root
    }

    /**
     * Overriding method for sending firebase analytics
     */
    override fun onResume() {
        super.onResume()
        analyticsNames?.let { analyticsName ->
            analyticsName.residentPaymentHistoryFilter?.let { screenName ->
                sendFirebaseAnalyticsScreenNameView(screenName)
            }
        }
    }

    /**
     * Override method for View's created
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsNames = AnalyticsNames()
        if (startDate.isNotEmpty()) {
            binding?.tvStartDate?.text = TimeUtil.convertFormatToFormatWithoutAnyTimezones(
                    "yyyy-MM-dd",
                    "MMM d, yyyy",
                    startDate
            )
        }
        if (endDate.isNotEmpty()) {
            binding?.tvEndDate?.text = TimeUtil.convertFormatToFormatWithoutAnyTimezones(
                    "yyyy-MM-dd",
                    "MMM d, yyyy",
                    endDate
            )
        }

        binding?.ivBack?.setOnClickListener {
            dismiss()
        }
        // Apply neither dismisses the dialog nor sends any arguments to the listener.
        binding?.btnApply?.setOnClickListener {
            searchFragmentListener?.onClickSearch()
        }
        binding?.btnClearAll?.setOnClickListener {
            // This handler resets only the two labels to their placeholder text; startDate and
            // endDate are not changed here.
            binding?.tvStartDate?.text = requireContext().getString(R.string.select_start_date)
            binding?.tvEndDate?.text = requireContext().getString(R.string.select_end_date)
            searchFragmentListener?.onClearAll()
        }
        binding?.clStartDate?.setOnClickListener {
            // The picker reports the month counting from zero, hence monthOfYear + 1. For month
            // index 2 and day 5 the text is Y-3-5, and parsing it and formatting it again with the
            // same pattern pads it to Y-03-05.
            val mDatePickerDialog = DatePickerDialog(
                    requireActivity(),
                    { _: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                        val startDateString = SimpleDateFormat("yyyy-MM-dd", LocaleHelper.appLocale).format(
                                SimpleDateFormat("yyyy-MM-dd", LocaleHelper.appLocale).parse(
                                        ("" + year + "-" + (monthOfYear + 1) + "-" + dayOfMonth)
                                )
                        )
                        startDate = startDateString
                        binding?.tvStartDate?.text = TimeUtil.convertFormatToFormatWithoutAnyTimezones(
                                "yyyy-MM-dd",
                                "MMM d, yyyy",
                                startDateString
                        )
                        // A new start can leave an earlier chosen end before it; in that case the
                        // end is cleared silently, without the alert that the end picker shows.
                        checkTimeLowerMaximum()
                        if (!isTimeValid) {
                            binding?.tvEndDate?.text = requireContext().getString(R.string.select_end_date)
                            endDate = ""
                        }
                    },
                    now[Calendar.YEAR],
                    now[Calendar.MONTH],
                    now[Calendar.DAY_OF_MONTH],
            )

            // Future start dates are blocked; no minimum is set.
            mDatePickerDialog.datePicker.maxDate = Calendar.getInstance().timeInMillis

            mDatePickerDialog.show()
        }
        binding?.clEndDate?.setOnClickListener {
            // The end picker opens on startDate, so a start date is required first.
            if (startDate.isEmpty()) {
                showDialogAlert(Constants.PLEASE_SELECT_START_DATE, Constants.INFORMATION)
            } else {
                val start = SimpleDateFormat("yyyy-MM-dd", LocaleHelper.appLocale).parse(startDate)
                val calendar = Calendar.getInstance()
                // If parsing yields null, the calendar falls back to epoch time 0.
                calendar.timeInMillis = start?.time ?: 0L
                val mDatePickerDialog = DatePickerDialog(
                        requireActivity(),
                        { _: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                            val endDateString = SimpleDateFormat("yyyy-MM-dd", LocaleHelper.appLocale).format(
                                    SimpleDateFormat("yyyy-MM-dd", LocaleHelper.appLocale).parse(
                                            ("" + year + "-" + (monthOfYear + 1) + "-" + dayOfMonth)
                                    )
                            )
                            endDate = endDateString
                            binding?.tvEndDate?.text = TimeUtil.convertFormatToFormatWithoutAnyTimezones(
                                    "yyyy-MM-dd",
                                    "MMM d, yyyy",
                                    endDateString
                            )
                            checkTimeLowerMaximum()
                            if (!isTimeValid) {
                                binding?.tvEndDate?.text = requireContext().getString(R.string.select_end_date)
                                endDate = ""
                                showDialogAlert(Constants.TIME_ERROR, Constants.INFORMATION)
                            }
                        },
                        calendar[Calendar.YEAR],
                        calendar[Calendar.MONTH],
                        calendar[Calendar.DAY_OF_MONTH],
                )
                // The picker limits the end to the range from startDate to today; the validity
                // check after each pick still runs as a second guard.
                mDatePickerDialog.datePicker.minDate = calendar.timeInMillis
                mDatePickerDialog.datePicker.maxDate = Calendar.getInstance().timeInMillis

                mDatePickerDialog.show()
            }
        }
    }

    /**
     * Check the if start date string lower than end date
     */
    fun checkTimeLowerMaximum() {
        try {
            // Both dates are converted to this full timestamp pattern and parsed back with it, so
            // they compare as millisecond values; equal dates give a difference of 0 and count as
            // valid.
            val dfo = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.appLocale)
            val startTime = dfo.parse(TimeUtil.convertFormatToFormatWithoutAnyTimezones(
                    "yyyy-MM-dd",
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    startDate
            ))?.time ?: 0L
            val endTime = dfo.parse(TimeUtil.convertFormatToFormatWithoutAnyTimezones(
                    "yyyy-MM-dd",
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    endDate
            ))?.time ?: 0L
            isTimeValid = (endTime - startTime) >= 0
        } catch (e: ParseException) {
        // On a parse failure, isTimeValid keeps its previous value.
        e.printStackTrace()
        }
    }

    /**
     * Sets the listener for the search actions
     */
    fun setListener(listener: SearchFragmentListener) {
        searchFragmentListener = listener
    }

    /**
     * Method for showing Dialog Alert
     */
    fun showDialogAlert(message: String?, title: String?) {
        // Nothing is shown when either text is null; the dialog has a single OK button, which only
        // closes it.
        if (message != null && title != null) {
            requireActivity().alert(
                    message,
                    title
            ) {
                positiveButton(R.string.common_ok) {
                    it.dismiss()
                }
            }.show()
        }
    }

}

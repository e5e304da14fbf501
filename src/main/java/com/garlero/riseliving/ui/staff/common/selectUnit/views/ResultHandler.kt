/*
 * Routes a single activity-result callback to one of three screens, chosen by classId: 0 hands the
 * result back through SelectUnitActivity, 1 reopens the assignment flow from
 * SelectAssignmentCategoryFragment, and any other value updates the visit being edited in
 * GuestDetailsScheduleActivity. target is cast without a check, so the classId given at
 * construction must match the object passed as target, or the cast throws ClassCastException. In
 * the schedule branch the chosen time type sets the visit's dates, the activity's schedulingType
 * and option, and default visit times. It then refreshes that row and clears viewModel.visitInfo,
 * so each result applies to one visit only.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.views

import android.app.Activity
import android.text.format.DateFormat
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments.AddAssignmentFragment
import com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments.SelectAssignmentCategoryFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.GuestDetailsScheduleActivity
import com.garlero.riseliving.utils.TimeUtil
import timber.log.Timber

class ResultHandler(private val target: Any, private val classId: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (classId) {
            0 -> {
                val activity = target as SelectUnitActivity
                // Passes the child's result code and data through unchanged and then finishes, so
                // whichever screen started SelectUnitActivity receives the outcome directly.
                activity.setResult(result.resultCode, result.data)
                activity.finish()
            }
            1 -> {
                (target as SelectAssignmentCategoryFragment).activity?.onBackPressed()
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.extras?.let {
                        HandleBackStack.addFragmentAndBackStack(
                            HandleBackStack.activeMenu,
                            AddAssignmentFragment.newInstance(it)
                        )
                    }
                }
            }
            else -> {
                (target as GuestDetailsScheduleActivity).apply activity@{
                    if (result.resultCode == Activity.RESULT_OK) {
                        val intent = result.data
                        Timber.d("resultCode SCHEDULE_TYPE_SELECT_ACTION")
                        if (intent != null) {
                            // A missing "time_type" extra reads as 0, which matches no branch
                            // below, so only the visit times get refreshed; a null intent keeps
                            // the previous timeType.
                            timeType = intent.getIntExtra("time_type", 0)
                        }
                        // Only when the visit being edited is the first in the list does the new
                        // time type go to hideAddVisitButtonOnIndefinitePassType.
                        if (visitList[0] == viewModel.visitInfo) {
                            val visitInfo = viewModel.visitInfo
                            hideAddVisitButtonOnIndefinitePassType(timeType, visitInfo)
                        }
                        // Captured before the when so the days and dayOfMonth writes in branches
                        // 3, 4 and 6 target the same visit that the apply blocks edit.
                        val visitInfo = viewModel.visitInfo
                        when (timeType) {
                            1 -> schedulingType = 1
                            2 -> {
                                viewModel.visitInfo?.apply {
                                    // Single-day pass: start and end are both the picker's current
                                    // date, kept in yyyy-MM-dd for the server and converted to
                                    // MM/dd/yyyy for display.
                                    startDateServer = timeDatePickerController.currentDate
                                    endDateServer = timeDatePickerController.currentDate
                                    startDate = TimeUtil.convertFormatToFormat(
                                        "yyyy-MM-dd",
                                        "MM/dd/yyyy",
                                        timeDatePickerController.currentDate
                                    )
                                    endDate = TimeUtil.convertFormatToFormat(
                                        "yyyy-MM-dd",
                                        "MM/dd/yyyy",
                                        timeDatePickerController.currentDate
                                    )
                                }
                                schedulingType = 2
                                option = 1
                            }
                            3 -> {
                                viewModel.visitInfo?.apply {
                                    val currentDateServerFormat =
                                        TimeUtil.getCurrentDateWithFormat("yyyy-MM-dd")
                                    startDateServer = currentDateServerFormat
                                    // End date is today plus 7 days, but equals today when advance
                                    // pass creation is enabled or when addDaysToDate returns null;
                                    // with it disabled, a start of day N gives an end of day N+7.
                                    endDateServer =
                                        TimeUtil.addDaysToDate(
                                            currentDateServerFormat,
                                            "yyyy-MM-dd",
                                            7
                                        )
                                            ?.takeIf { !isVisitorAdvancePassCreationEnabled }
                                            ?: currentDateServerFormat

                                    // The display dates come from a second read of the current
                                    // date rather than from a conversion of the server value.
                                    val currentDateClientFormat = TimeUtil.getCurrentDateWithFormat(
                                        "MM/dd/yyyy"
                                    )
                                    startDate = currentDateClientFormat
                                    endDate =
                                        TimeUtil.addDaysToDate(
                                            currentDateClientFormat, "MM/dd/yyyy", 7
                                        )
                                            ?.takeIf { !isVisitorAdvancePassCreationEnabled }
                                            ?: currentDateClientFormat
                                }
                                // Only this 7-day branch clears the visit's days.
                                visitInfo?.days = null
                                schedulingType = 2
                                option = 2
                            }
                            4 -> {
                                viewModel.visitInfo?.apply {
                                    val currentDateServerFormat =
                                        TimeUtil.getCurrentDateWithFormat("yyyy-MM-dd")
                                    startDateServer = currentDateServerFormat
                                    // Same rule as the 7-day branch with a 30-day span: today plus
                                    // 30, or today when advance passes are enabled or the addition
                                    // fails.
                                    endDateServer =
                                        TimeUtil.addDaysToDate(
                                            currentDateServerFormat,
                                            "yyyy-MM-dd",
                                            30
                                        )
                                            ?.takeIf { !isVisitorAdvancePassCreationEnabled }
                                            ?: currentDateServerFormat

                                    val currentDateClientFormat = TimeUtil.getCurrentDateWithFormat(
                                        "MM/dd/yyyy"
                                    )
                                    startDate = currentDateClientFormat
                                    endDate =
                                        TimeUtil.addDaysToDate(
                                            currentDateClientFormat,
                                            "MM/dd/yyyy",
                                            30
                                        )
                                            ?.takeIf { !isVisitorAdvancePassCreationEnabled }
                                            ?: currentDateClientFormat
                                }
                                schedulingType = 2
                                option = 3
                                // Only the 30-day branch resets dayOfMonth, to "0".
                                visitInfo?.dayOfMonth = "0"
                            }
                            6 -> {
                                visitInfo?.apply {
                                    // Specific-date pass: server value is the picker's date as-is,
                                    // display value goes through convertToDisplayFormat.
                                    specificDateServer = timeDatePickerController.currentDate
                                    specificDate =
                                        TimeUtil.convertToDisplayFormat(timeDatePickerController.currentDate)
                                }
                                schedulingType = 4
                            }
                            // Branches 1, 5 and 6 leave option untouched, so the option copied
                            // onto the visit below can carry over from an earlier result.
                            5 -> schedulingType = 3
                            else -> {
                            }
                        }

                        // Visit Time
                        viewModel.visitInfo?.apply {
                            val validateSettingPropertyData =
                                dbHelper.getValidateSettingPropertyData()
                            // Both property defaults must be non-empty; if either is missing, the
                            // fixed defaults below are used for both times, not just the missing
                            // one.
                            val isVisitorTimeNotNull =
                                dbHelper.getValidateSettingPropertyData()?.visitorDefaultStartTime?.isNullOrEmpty() == false && dbHelper.getValidateSettingPropertyData()?.visitorDefaultEndTime?.isNullOrEmpty() == false
                            if (validateSettingPropertyData != null && isVisitorTimeNotNull) {
                                validateSettingPropertyData.visitorDefaultStartTime?.let {
                                    // Server times are turned into local display strings with the
                                    // activity as context.
                                    this.startTime =
                                        TimeUtil.getTimeFromServerTimeLocalBased(it, this@activity)
                                }
                                validateSettingPropertyData.visitorDefaultEndTime?.let {
                                    this.endTime =
                                        TimeUtil.getTimeFromServerTimeLocalBased(it, this@activity)
                                }
                            } else {
                                // Fallback window is 08:00 to 18:00, written in 24-hour or AM/PM
                                // style to match the device setting.
                                if (DateFormat.is24HourFormat(applicationContext)) {
                                    this.startTime = "08:00"
                                    this.endTime = "18:00"
                                } else {
                                    this.startTime = "08:00 AM"
                                    this.endTime = "06:00 PM"
                                }
                            }
                        }
                        // The activity-level schedulingType and option are copied onto the visit
                        // last, after every branch has run.
                        viewModel.visitInfo?.schedulingType = schedulingType
                        viewModel.visitInfo?.option = option

                        // indexOf must run before visitInfo is cleared on the next line; with a
                        // null argument it would no longer find the edited row.
                        adapter.notifyItemChanged(visitList.indexOf(viewModel.visitInfo))
                        viewModel.visitInfo = null
                        Timber.d("timeType $timeType")
                    }
                }
            }
        }
    }
}

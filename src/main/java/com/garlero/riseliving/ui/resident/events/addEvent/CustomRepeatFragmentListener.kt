/*
 * Applies a newly picked custom repeat unit (day, week or month) to the event screen. When the
 * unit differs from the activity's current one, it stores the unit and shows its label. It then
 * resets that unit's repeat count to 1 with a plural label, and shows the weekday selector only
 * for weeks.
 */
package com.garlero.riseliving.ui.resident.events.addEvent

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.resident.events.addEvent.fragments.PickerRepeatFragment
import com.garlero.riseliving.utils.LocaleHelper

class CustomRepeatFragmentListener(private val activity: NewEventActivity) : PickerRepeatFragment.FragmentListener {

    override fun onSetValue(value: String, customRepeatType: Int) {
        // Re-picking the current unit does nothing, so a count already chosen through the how-long
        // picker is kept.
        if (activity.customRepeatType != customRepeatType) {
            activity.customRepeatType = customRepeatType

            activity.binding.tvCustomRepeatType.text = value
            // Week-only controls are hidden first and re-shown only in the week branch, so leaving
            // weekly hides them.
            activity.binding.daySelectorWeakly.gone()
            activity.binding.tvWeekRepeatSelection.gone()
            activity.binding.ivRepeatWeekDayMandatorySelection.gone()

            activity.binding.llHowLongRepeat.visible()
            when (customRepeatType) {

                CUSTOM_REPEAT_DAY -> {
                    activity.repeatingDays = 1
                    // The count is passed twice: once to pick the plural form and once as the
                    // format argument, so 1 gives the singular text.
                    activity.binding.tvHowLongRepeat.text = activity.resources.getQuantityString(
                        R.plurals.common_days_count,
                        activity.repeatingDays,
                        activity.repeatingDays
                    )
                }

                CUSTOM_REPEAT_WEEK -> {
                    activity.repeatingWeeks = 1
                    // Only the week text is lowercased in the app locale.
                    activity.binding.tvHowLongRepeat.text = activity.resources.getQuantityString(
                        R.plurals.common_week_count,
                        activity.repeatingWeeks,
                        activity.repeatingWeeks
                    ).lowercase(LocaleHelper.appLocale)

                    activity.binding.daySelectorWeakly.visible()
                    activity.binding.tvWeekRepeatSelection.visible()
                    activity.binding.ivRepeatWeekDayMandatorySelection.visible()
                }

                CUSTOM_REPEAT_MONTH -> {
                    activity.repeatingMonth = 1
                    activity.binding.tvHowLongRepeat.text = activity.resources.getQuantityString(
                        R.plurals.common_months_count,
                        activity.repeatingMonth,
                        activity.repeatingMonth
                    )
                }
            }
        }
    }
}

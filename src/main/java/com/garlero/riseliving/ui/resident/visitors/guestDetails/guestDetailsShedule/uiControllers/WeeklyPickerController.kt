/*
 * Shows a seven-column grid of weekday toggles and keeps the chosen days in sync with a visit's
 * day list. The Day list is built in the same order as R.array.weekdays, so index i in the grid
 * always maps to days[i]. Each tap updates the toggle and writes the resulting day names into
 * visitInfo.days. initWeekly must run first, because setDayInWeek indexes into dayListWeek and
 * both other update methods refresh the adapter it creates.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.uiControllers

import android.content.Context
import android.widget.GridView

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.VisitInfo

import io.realm.RealmList

class WeeklyPickerController(
    var context: Context
) {
    var daysWeek: RealmList<String> = RealmList()

    var dayListWeek = ArrayList<Day>()
    private var weekDaysAdapter: DayOnCalendarAdapter? = null

    fun initWeekly(daySelectorWeekly: GridView, visitInfo: VisitInfo) {
        val dayWeeklyList: List<String> = listOf(
            context.resources.getString(R.string.common_weekday_abbreviation_monday),
            context.resources.getString(R.string.common_weekday_abbreviation_tuesday),
            context.resources.getString(R.string.common_weekday_abbreviation_wednesday),
            context.resources.getString(R.string.common_weekday_abbreviation_thursday),
            context.resources.getString(R.string.common_weekday_abbreviation_friday),
            context.resources.getString(R.string.common_weekday_abbreviation_saturday),
            context.resources.getString(R.string.common_weekday_abbreviation_sunday)
        )

        // Clearing first lets initWeekly run again without appending a second set of seven days.
        if (dayListWeek.isNotEmpty()) dayListWeek.clear()

        for (dayName in dayWeeklyList) {
            val d = Day(dayName, false)
            dayListWeek.add(d)
        }

        weekDaysAdapter = DayOnCalendarAdapter(context, dayListWeek)
        daySelectorWeekly.adapter = weekDaysAdapter
        daySelectorWeekly.numColumns = 7
        // Each tap flips one day, then rebuilds daysWeek from every toggle state. For example,
        // with Wednesday then Monday tapped, the result is [days[0], days[2]], in weekday order
        // rather than tap order.
        daySelectorWeekly.setOnItemClickListener { _, _, position, _ ->
            daysWeek = RealmList()
            dayListWeek[position].state = !dayListWeek[position].state
            weekDaysAdapter?.notifyDataSetChanged()

            val days = context.resources.getStringArray(R.array.weekdays)
            for (i in dayListWeek.indices) {
                if (dayListWeek[i].state) {
                    daysWeek.add(days[i])
                }
            }
            visitInfo.days?.clear()
            // visitInfo.days gets a new RealmList filled with the current selection, replacing
            // whatever it held before.
            visitInfo.days = RealmList()
            visitInfo.days?.addAll(daysWeek)
        }
    }

    /**
     * Only resets the local toggles; visitInfo.days keeps its last value until the next tap.
     */
    fun clearDaysInWeek() {
        daysWeek.clear()
        dayListWeek.forEach { it.state = false }
        weekDaysAdapter?.notifyDataSetChanged()
    }

    /**
     * Only turns days on, so any earlier selections stay set. Names not found in R.array.weekdays
     * are ignored, and daysWeek stays stale until the next tap rebuilds it.
     */
    fun setDayInWeek(daysSelectedInAWeek: RealmList<String?>) {
        val days = context.resources.getStringArray(R.array.weekdays)
        for (i in days.indices) {
            for (day in daysSelectedInAWeek) {
                if (day == days[i]) {
                    dayListWeek[i].state = true
                }
            }
        }
        weekDaysAdapter?.notifyDataSetChanged()
    }

    fun clearGridView(daySelectorWeekly: GridView) {
        daySelectorWeekly.adapter = null
    }
}

package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.uiControllers

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.GridView

import com.garlero.riseliving.models.common.VisitInfo

class MonthlyPickerController(var context: Context) {
    private var monthAdapter: DayOnCalendarAdapter? = null
    /**
     * Zero-based grid position of the chosen day, so 0 stands for the 1st.
     */
    var dayOfMonth = 0
    var dayList = ArrayList<Day>()

    /*
    * this method used for setting the selected day of month
    */
    fun setDayInMonth(dayOfMonth: Int) {
        // Only indexes 0..30 are accepted, matching the 31 entries from initCalendar; other values
        // are ignored. Days already marked keep their state.
        if (dayOfMonth in 0..30) {
            this.dayOfMonth = dayOfMonth
            dayList[dayOfMonth].state = true
            monthAdapter?.notifyDataSetChanged()
        }
    }

    /*
     * this method used for clearing the selected day and updating the view
     */
    fun clearDay() {
        for (day in dayList) {
            day.state = false
        }
        dayOfMonth = 0
        monthAdapter?.notifyDataSetChanged()
    }

    /*
     * this method used for setting the adapter of the view as null object
     */
    fun clearGridView(daySelector: GridView) {
        daySelector.adapter = null
    }

    /*
     * this method used for initialization of date picker
     * and setting the days of month
     */
    fun initCalendar(daySelector: GridView, visitInfo: VisitInfo) {
        // Builds the labels "1" to "31"; the grid always shows 31 cells whatever the month.
        var index = 1
        val days = ArrayList<String>()
        while (index < 32) {
            days.add("" + index)
            ++index
        }
        if (dayList.isNotEmpty()) dayList.clear()
        for (day in days) dayList.add(Day(day, false))
        monthAdapter = DayOnCalendarAdapter(context, dayList)
        daySelector.adapter = monthAdapter
        daySelector.numColumns = 7
        // Every day is cleared first, so the toggle below always leaves only the tapped day
        // selected. visitInfo gets the zero-based position, e.g. "4" for the 5th.
        daySelector.onItemClickListener = AdapterView.OnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
            for (day in dayList) {
                day.state = false
            }
            dayOfMonth = position
            visitInfo.dayOfMonth = position.toString()
            dayList[position].state = !dayList[position].state
            monthAdapter?.notifyDataSetChanged()
        }
    }
}

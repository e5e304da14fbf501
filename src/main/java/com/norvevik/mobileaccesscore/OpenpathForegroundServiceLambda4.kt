/*
 * Serves as one callback object for unrelated jobs, chosen by the kind of call and by id. A
 * debounced event persists the service's ACU tokens, and a calendar date pick drives either a
 * schedule fragment or a multi-day booking controller. The token path snapshots the token array
 * under the service lock, keys each token JSON by its acuOpal field and hands the map to a
 * background writer. With id 1 a date pick scrolls the fragment to that day's section, and any
 * other id records the picked day on the controller.
 */
package com.norvevik.mobileaccesscore

import android.util.SparseArray
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.resident.concierge.lifeStart.LifeStartScheduleFragment
import com.garlero.riseliving.ui.staff.reservations.newBooking.viewHelpers.CalendarMultiDayController
import com.garlero.riseliving.utils.DateUtils
import java.util.HashMap
import java.util.concurrent.Executors
import org.json.JSONObject

class OpenpathForegroundServiceLambda4(private val target: Any, private val id: Int) : Debouncer.Callback<Any>, OnDateSelectedListener {

    override fun onFired(value: Any) {
        val openpathForegroundService = target as OpenpathForegroundService
        val eventName = value as String
        // Other event names, or a service without a credential store, are ignored.
        if (eventName == "saveBatchUserAccessTokens" && openpathForegroundService.credentialStore != null) {
            synchronized(openpathForegroundService) {
                // Clones under the service lock so the loop reads a stable snapshot of the tokens.
                val cloneTokens: SparseArray<JSONObject> = openpathForegroundService.acuTokens.clone()
                val tokensMap: MutableMap<String, String> = HashMap()
                try {
                    for (i in 0 until cloneTokens.size()) {
                        val tokensJsonObject = cloneTokens[cloneTokens.keyAt(i)]!!
                        // Tokens that share an acuOpal value collapse to one entry, and the later
                        // one in key order wins.
                        tokensMap[tokensJsonObject.optString("acuOpal")] = tokensJsonObject.toString()
                    }
                    val credentialStore = openpathForegroundService.credentialStore
                    val activeUser = openpathForegroundService.activeUser
                    // The write runs on its own thread, and shutdown right after submit lets that
                    // one task finish before the thread is freed.
                    val executor = Executors.newSingleThreadExecutor(CredentialStore.TitaniumThreadFactory())
                    executor.submit(CredentialStoreLambda1(credentialStore, tokensMap, activeUser, 0))
                    executor.shutdown()
                } catch (e: Exception) {
                    OpenpathLogging.e("error saving batch tokensMap", e)
                }
            }
        }
    }

    override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
        when (id) {
            1 -> onDateSelected(target as LifeStartScheduleFragment, date)
            else -> onDateSelected(target as CalendarMultiDayController, date)
        }
    }

    private fun onDateSelected(lifeStartScheduleFragment: LifeStartScheduleFragment, date: CalendarDay) {
        lifeStartScheduleFragment.binding.mcvCalendar.gone()
        val sectionWithName = lifeStartScheduleFragment.sectionsWithNameList.firstOrNull {
            it.date == DateUtils.getDateToFormat("yyyy-MM-dd", date.date)
        }
        if (sectionWithName != null) {
            val positionIndex = sectionWithName.position
            // Uses the y offset of the list child at the section's position as the scroll target.
            val scrollY = lifeStartScheduleFragment.binding.rvData.getChildAt(positionIndex).y
            lifeStartScheduleFragment.binding.neestedScroll.smoothScrollTo(0, scrollY.toInt())
        }
    }

    private fun onDateSelected(controller: CalendarMultiDayController, date: CalendarDay) {
        controller.mcvCalendar.invalidateDecorators()
        // Counts the selected days, but reports 1 when nothing is selected yet.
        controller.countSelectedDays = if (controller.mcvCalendar.getSelectedDates().size == 0) 1 else controller.mcvCalendar.getSelectedDates().size
        if (controller.mcvCalendar.getSelectedDate() == null) {
            controller.mcvCalendar.selectedDate = date
        }
        val selectedDate = controller.mcvCalendar.selectedDate
        if (selectedDate != null) {
            selectedDate.date
            selectedDate.date
            // Month is taken as zero-based, so a month of 2 and a day of 5 give -03-05, and dateTo
            // is set to the same day.
            controller.dateFrom = selectedDate.year.toString() + '-' + String.format(
                "%02d", selectedDate.month + 1) + '-' + String.format(
                "%02d",
                selectedDate.day
            )
            controller.dateTo = selectedDate.year.toString() + '-' + String.format(
                "%02d", selectedDate.month + 1
            ) + '-' + String.format(
                "%02d", selectedDate.day
            )
            controller.listener.onDateSelected()
        }
    }
}

/*
 * Opens do-not-disturb from the notification settings row and checks what each choice stores
 * locally for the signed-in user: a one-hour pause, a pause until next week, and a staff pause
 * between two times. open clicks the settings row, checks that the started intent targets
 * DoNotDisturbActivity and builds that activity from it. Results are read back from the database
 * by user id and through isDisturbTime.
 */
package com.garlero.riseliving.ui.common.doNotDisturb

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.profile.notificationsSettings.NotificationsSettingsActivity
import com.garlero.riseliving.ui.resident.rent.RentStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Do not disturb (issue 16), opened from the notification settings: a pause is stored for the
 * signed-in user as the code stores it (DoNotDisturbModel) and turned off again.
 */
@RunWith(AppTestRunner::class)
class DoNotDisturbTest {
    @get:Rule val server = StandInServerRule()

    private fun open(): DoNotDisturbActivity {
        val settings = Robolectric.buildActivity(NotificationsSettingsActivity::class.java, Intent()).setup().get()
        settings.findViewById<View>(R.id.llDoNotDisturbMode)!!.performClick()
        // Only the next started intent is taken, so it must be the one the row click started.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DoNotDisturbActivity::class.java.name, started.component?.className)
        return Robolectric.buildActivity(DoNotDisturbActivity::class.java, started).setup().get()
    }

    @Test
    fun aPauseOfOneHourIsStoredAndTurnedOff() {
        SignIn.asResident()
        val screen = open()
        val list = screen.findViewById<RecyclerView>(R.id.rvDoNotDisturb)!!
        // Position 1 is the one-hour choice; the test waits until the list has bound it.
        Await.until { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // isDisturbTime must turn true once the pause is stored.
        Await.until { App.dbHelper.isDisturbTime(screen, App.dataManager) }
        val stored = App.dbHelper.getObjectByField("userId", App.dataManager.userId, DoNotDisturbModel()) as DoNotDisturbModel
        // The stored name must be the plural text for one hour, and its end must lie more than
        // 3,500,000 ms, just under an hour, after now.
        assertEquals(screen.resources.getQuantityString(R.plurals.common_hours_count, 1, 1), stored.name)
        assertTrue(stored.date.time > System.currentTimeMillis() + 3_500_000L)

        // Reopened while a pause is in force, the screen shows Turn off, and clicking it must
        // clear the pause.
        val again = open()
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.tvTurnOff)!!.visibility)
        again.findViewById<View>(R.id.tvTurnOff)!!.performClick()
        Await.until { !App.dbHelper.isDisturbTime(again, App.dataManager) }
        assertFalse(App.dbHelper.isDisturbTime(again, App.dataManager))
    }

    @Test
    fun aPauseUntilNextWeekSaysNextWeek() {
        SignIn.asResident()
        val screen = open()
        val list = screen.findViewById<RecyclerView>(R.id.rvDoNotDisturb)!!
        // The list is laid out so the row at position 5 has a holder before it is clicked.
        RentStart.layOut(list)
        list.findViewHolderForAdapterPosition(5)!!.itemView.performClick()                       // until next week
        assertEquals(screen.getString(R.string.common_notification_paused_until_next_week), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun staffsSpecificTimePauseIsStoredAsASpecificTime() {
        SignIn.asStaff()
        val screen = Robolectric.buildActivity(SpecificTimeDoNotDisturbActivity::class.java, Intent()).setup().get()
        // The start and end times are written straight onto the labels, in the same hh:mm AM/PM
        // form the test later reads back.
        screen.findViewById<TextView>(R.id.tvStartTime)!!.text = "09:00 PM"
        screen.findViewById<TextView>(R.id.tvEndTime)!!.text = "07:00 AM"
        screen.findViewById<View>(R.id.btnSubmit)!!.performClick()
        var stored: DoNotDisturbModel? = null
        Await.until { stored = App.dbHelper.getObjectByField("userId", App.dataManager.userId, DoNotDisturbModel()) as? DoNotDisturbModel; stored != null }
        // The record must be of the time kind and keep the start time as entered.
        assertTrue(stored!!.isTime)
        assertEquals("09:00 PM", stored!!.startTime)
    }
}

package com.garlero.riseliving.ui.resident.schindler

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.common.bottomSheet.AlertBottomSheetFragment
import com.garlero.riseliving.ui.resident.features.view.FeaturesFragment
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.google.gson.JsonArray
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The Schindler elevator (issue 22): the feature menu's elevator entry (on when the property's
 * Schindler setting is) lists the terminals and the floors the resident may go to from the server;
 * a call to a floor is kept there and answered with the success cover, a refused one with the
 * server's message.
 */
@RunWith(AppTestRunner::class)
class ElevatorTest {
    @get:Rule val server = StandInServerRule()

    private lateinit var host: ResidentHostActivity

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.takeIf { it.isShown }?.text?.toString())

    private fun RecyclerView.row(title: String): View {
        for (i in 0 until adapter!!.itemCount) {
            scrollToPosition(i)
            Await.until { findViewHolderForAdapterPosition(i) != null }
            val row = findViewHolderForAdapterPosition(i)!!.itemView
            if (row.findViewById<TextView>(R.id.tvFeatureTitle)?.text?.toString() == title) return row
        }
        throw AssertionError("no feature $title")
    }

    /** The elevator of the feature menu (the property's elevator_access service category). */
    private fun openElevator(): ElevatorFragment {
        SignIn.asResident()
        host = Robolectric.buildActivity(ResidentHostActivity::class.java).setup().get()
        host.binding!!.bottomNavigationView.selectedItemId = R.id.navigation_features
        val features = host.supportFragmentManager.fragments.filterIsInstance<FeaturesFragment>().single()
        val menu = features.binding!!.veilRecyclerView.recyclerView
        Await.until { (menu.adapter?.itemCount ?: 0) > 0 }
        menu.row("Call elevator").performClick()
        Await.until { host.currentVisibleFragment is ElevatorFragment }
        val elevator = host.currentVisibleFragment as ElevatorFragment
        Await.until { elevator.onGoingFloorNameList.size == 3 }
        return elevator
    }

    /** Picks the destination as a user does: the picker settles on the value and reports it idle. */
    private fun ElevatorFragment.pickDestination(index: Int) {
        val picker = fragmentCallElevatorBinding!!.mvpGoingTo
        picker.value = index
        val listener = NumberPicker::class.java.getDeclaredField("mOnScrollListener").apply { isAccessible = true }.get(picker)
        (listener as NumberPicker.OnScrollListener).onScrollStateChange(picker, NumberPicker.OnScrollListener.SCROLL_STATE_IDLE)
    }

    @Test
    fun theResidentsFloorsComeFromTheServerAndACallIsKeptThereAndAnsweredWithSuccess() {
        val elevator = openElevator()
        assertEquals(listOf("Lobby", "Garage P1"), elevator.terminalNameList.drop(1))
        // from the lobby Ann Lee's unit reaches floor 4 and the roof deck
        assertEquals(listOf("4", "R"), elevator.onGoingFloorNameList.drop(1))
        assertTrue(server.server.requests().contains("GET /api/floors/accessible/26101"))

        // no destination chosen yet (the picker's first entry is its label): nothing is called
        elevator.fragmentCallElevatorBinding!!.tvCallElevator.performClick()
        assertTrue(server.server.requests().none { it == "POST /api/schindler/call_elevator" })

        elevator.pickDestination(1)
        elevator.fragmentCallElevatorBinding!!.tvCallElevator.performClick()
        Await.until { texts(elevator.fragmentCallElevatorBinding!!.mainView).contains("The elevator is on its way: Lobby to Floor 4.") }
        val call = server.server.store().all("schindler_calls").single()
        assertEquals("26101", call.get("terminal_id").asString)
        assertEquals("26112", call.get("floor_id").asString)
    }

    @Test
    fun aFloorTheServerRefusesShowsItsMessageAndNothingIsCalled() {
        val elevator = openElevator()
        // the roof deck is closed to the unit after the floors were listed
        server.server.store().find("schindler_floors", "_id", "26114")!!.add("units_ids", JsonArray())
        elevator.pickDestination(2)
        elevator.fragmentCallElevatorBinding!!.tvCallElevator.performClick()
        Await.until { texts(elevator.fragmentCallElevatorBinding!!.mainView).contains("You are not allowed to call the elevator to this floor.") }
        assertTrue(server.server.store().all("schindler_calls").isEmpty())
    }

    /** An NFC tap on a terminal opens its call screen with a countdown; when it runs out, the timeout sheet shows. */
    @Test
    fun anNfcTapsCallScreenShowsTheTimeoutSheetWhenItsCountdownRunsOut() {
        SignIn.asResident()
        val home = Robolectric.buildActivity(ResidentHostActivity::class.java).setup()
        home.newIntent(Intent().putExtra("NFC_TAG_REDIRECTED", true).putExtra("NFC_ACCESS_ID", "26101"))
        var elevator: ElevatorFragment? = null
        Await.until { elevator = home.get().supportFragmentManager.fragments.filterIsInstance<ElevatorFragment>().lastOrNull(); elevator?.onGoingFloorNameList?.size == 3 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertTrue(elevator!!.childFragmentManager.findFragmentByTag(AlertBottomSheetFragment.TAG)?.isAdded == true)
    }
}

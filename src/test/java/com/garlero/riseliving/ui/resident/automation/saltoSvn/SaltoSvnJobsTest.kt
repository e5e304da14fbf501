/*
 * Exercises SaltoSvnDoorFragment inside MkaListActivity against StandInServerRule. Opening the key
 * list as one resident registers them in saltoSvnUsers and lists the saltoSvnDoors. Tests then
 * check door slides, the digital key dialog, key renewal and re-registration through
 * saltoSvnOpenings, access_logs, saltoSvnKeys, snackbars and toasts. doorFragment waits until the
 * fragment has a view and a non-empty adapter. rows then lays the RecyclerView out so that its
 * child views exist before slide or the title reads touch them.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn

import android.os.Looper
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.automation.MkaStart
import com.garlero.riseliving.ui.resident.automation.saltoSvn.view.SaltoDigitalKeyDialog
import com.garlero.riseliving.ui.resident.automation.saltoSvn.view.SaltoDigitalKeyDoorOpenDialog
import com.garlero.riseliving.ui.resident.automation.saltoSvn.view.SaltoSvnDoorFragment
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.google.android.material.R as MaterialR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Salto SVN of Sofia Rossi (Elm Street Flats, data/salto.json), from the signed-in key list. */
@RunWith(AppTestRunner::class)
class SaltoSvnJobsTest {
    @get:Rule val server = StandInServerRule()

    private fun open(): MkaListActivity = MkaStart.open("sofia.rossi@elmstreetflats.example", "resident-sofia")

    private fun doorFragment(activity: MkaListActivity): SaltoSvnDoorFragment {
        Await.until {
            // The safe cast returns null while no fragment is added under the class's simple name,
            // so polling continues instead of throwing.
            val f = activity.supportFragmentManager.findFragmentByTag(SaltoSvnDoorFragment::class.java.simpleName) as? SaltoSvnDoorFragment
            f?.view != null && (f.recyclerViewAdapter?.itemCount ?: 0) > 0
        }
        return activity.supportFragmentManager.findFragmentByTag(SaltoSvnDoorFragment::class.java.simpleName) as SaltoSvnDoorFragment
    }

    private fun rows(fragment: SaltoSvnDoorFragment): RecyclerView {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvData)!!
        // Nothing lays the list out in this test, so measure and layout at a fixed 1080 by 4000
        // size make it bind rows; getChildAt then indexes those laid-out children from the top.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return list
    }

    private fun slide(list: RecyclerView, position: Int) {
        val slider = list.getChildAt(position).findViewById<SeekBar>(R.id.sliderButton)!!
        // Moving progress to max does not end a drag, so the shadow's registered listener gets
        // onStopTrackingTouch directly, as a released finger would.
        slider.progress = slider.max
        shadowOf(slider).onSeekBarChangeListener.onStopTrackingTouch(slider)
    }

    private fun snackbarText(fragment: SaltoSvnDoorFragment) =
        fragment.snackbar?.view?.findViewById<TextView>(MaterialR.id.snackbar_text)?.text?.toString()

    @Test
    fun theCardRegistersTheResidentAndListsThePropertysDoors() {
        val activity = open()
        val list = rows(doorFragment(activity))
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvMainTitle)!!.text.toString() }
        // Row titles must equal the stored door names in store order, so the list neither reorders
        // nor drops doors.
        assertEquals(server.server.store().all("saltoSvnDoors").map { it.get("name").asString }, names)
        // Opening the list alone created exactly one registration, for users_id 5023.
        assertEquals(listOf("5023"), server.server.store().all("saltoSvnUsers").map { it.get("users_id").asString })
    }

    @Test
    fun slidingADoorOpensItRemotely() {
        val fragment = doorFragment(open())
        slide(rows(fragment), 1)
        Await.until { server.server.store().all("saltoSvnOpenings").isNotEmpty() }
        // The single stored opening must carry the guid of the door at row 1.
        assertEquals("8f0c5042-2b7e-4c1a-9d3e-000000005042", server.server.store().all("saltoSvnOpenings").single().get("guid").asString)
        Await.until { snackbarText(fragment) != null }
        assertEquals("Bike Room is open.", snackbarText(fragment))
    }

    @Test
    fun theDigitalKeyOpensTheLockInReach() {
        val activity = open()
        doorFragment(activity)
        activity.findViewById<android.view.View>(R.id.flActivateDigitalKey)!!.performClick()
        // Idling runs the commit that adds SaltoDigitalKeyDialog, so the lookup by simple class
        // name below finds it.
        shadowOf(Looper.getMainLooper()).idle()
        val keyDialog = activity.supportFragmentManager.findFragmentByTag(SaltoDigitalKeyDialog::class.java.simpleName) as SaltoDigitalKeyDialog
        keyDialog.requireView().findViewById<android.view.View>(R.id.ivDigitalKey)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        Await.until { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.salto_lock_open_success) }
        Await.until { server.server.store().all("access_logs").isNotEmpty() }
        val log = server.server.store().all("access_logs").single()
        assertEquals(listOf(6, 14), listOf(log.get("platform_type").asInt, log.get("access_type").asInt))
        assertTrue(log.get("status").asBoolean)
        // the opening dialog closes with the lock's answer
        assertTrue(keyDialog.childFragmentManager.fragments.none { it is SaltoDigitalKeyDoorOpenDialog })
    }

    @Test
    fun aKeyAboutToExpireIsRenewedWhenTheKeyListOpens() {
        doorFragment(open())
        val first = server.server.store().all("saltoSvnKeys").single().get("mobileKey").asString
        // Sets the stored expiry to two minutes from now, which the next open of the list renews
        // per the test's name; first is kept so that a changed mobileKey shows the renewal.
        App.dataManager.setSaltoSvnMkeyExpiration(System.currentTimeMillis() + 2 * 60_000)
        open()
        Await.until { server.server.store().all("saltoSvnKeys").single().get("mobileKey").asString != first }
        val renewed = server.server.store().all("saltoSvnKeys").single()
        // The app's stored expiry must become exactly the renewed key's expireAt.
        Await.until { App.dataManager.saltoSvnMkeyExpiration == renewed.get("expireAt").asLong }
    }

    @Test
    fun aDoorOpenedAfterTheRegistrationWasDroppedRegistersTheResidentAgain() {
        val fragment = doorFragment(open())
        // Removes every registration on the server while the open fragment still lists the doors.
        server.server.store().remove("saltoSvnUsers") { true }
        slide(rows(fragment), 0)
        Await.until { snackbarText(fragment) != null }
        assertEquals("Please register with Salto to get your digital key.", snackbarText(fragment))
        Await.until { server.server.store().all("saltoSvnUsers").isNotEmpty() }
        // The refused slide stores no opening; the app only registers the resident again.
        assertTrue(server.server.store().all("saltoSvnOpenings").isEmpty())
    }
}

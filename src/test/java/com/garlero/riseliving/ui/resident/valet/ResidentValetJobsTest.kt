/*
 * Opens the resident valet screen on the resident host and checks each tap against the records and
 * request log of the rule's server, running queued main-looper work with idle() after every
 * action. openValet signs in, can copy the property's valet-car settings into App.dataManager, and
 * pushes a ValetFragment with the feature menu's bundle. Each test waits for the request loaded
 * from the server before tapping. A time button opens a dialog that confirmLatestDialog accepts,
 * and valets() reads the stored valet records to see what the server kept. The tests wait for a
 * count of two, so each expects one such record before its own request.
 */
package com.garlero.riseliving.ui.resident.valet

import android.os.Bundle
import android.os.Looper
import android.view.View
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.valet.view.CabSelectionFragment
import com.garlero.riseliving.ui.resident.valet.view.ValetDetailsFragment
import com.garlero.riseliving.ui.resident.valet.view.ValetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Valet, resident (issue 19), opened as the feature menu opens the "cl" slug: the ValetFragment with
 * the menu's bundle on the features tab of the resident host.
 */
@RunWith(AppTestRunner::class)
class ResidentValetJobsTest {
    @get:Rule val server = StandInServerRule()

    /**
     * Runs every main-looper task due now, so the dialogs, fragment transactions and view updates
     * posted by a click exist before the next line touches them.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * With withCars the two valet-assignment settings from the sign-in response are stored before
     * the host or fragment is built; without it they stay as the sign-in left them.
     */
    private fun openValet(withCars: Boolean = false): Pair<ResidentHostActivity, ValetFragment> {
        val login = SignIn.asResident()
        if (withCars) {
            // the property's valet settings, kept from the sign-in as the login screen keeps them
            App.dataManager.setEnableAssignmentValetAssociation(login.loginData?.propertyData?.enableAssignmentValetAssociation)
            App.dataManager.setValetAssignmentCategoryId(login.loginData?.propertyData?.valetAssignmentValetCategoryId)
        }
        val host = Robolectric.buildActivity(ResidentHostActivity::class.java).setup().get()
        val valet = ValetFragment()
        valet.arguments = Bundle().apply {
            putString("title", "Valet")
            putString("toolbarType", "toolbarWithBackIcon")
            putBoolean("isVisibleBottomTabs", false)
        }
        // The fragment goes onto the features tab's back stack, and idle() commits that
        // transaction so the fragment's binding exists before a test reads it.
        HandleBackStack.addFragmentAndBackStack(R.id.navigation_features, valet); idle()
        return host to valet
    }

    /** Taps the action (confirm) of the app's latest ActionAlertDialog. */
    private fun confirmLatestDialog() {
        // The latest dialog must have a tvAction view, or the !! fails the test; idle() then runs
        // whatever the confirm posts.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvAction)!!.performClick(); idle()
    }

    /**
     * Only records with slug "cl" and resident "11" count; the safe calls skip a record that lacks
     * either field instead of throwing.
     */
    private fun valets() = server.server.store().where("services") { it.get("cat_slug")?.asString == "cl" && it.get("resident_id")?.asString == "11" }

    @Test
    fun aCarIsRequestedForTenMinutesThenCancelled() {
        val (host, valet) = openValet()
        // Waiting for the already stored request shows the list has loaded before any button is
        // tapped.
        Await.until { valet.valetRequestList.any { it.id == "23701" } }

        // "10 minutes", confirmed: the server keeps the request and the list shows it
        valet.binding!!.button10Min.performClick(); idle()
        confirmLatestDialog()
        // A rise from one to two records shows the confirmed tap reached the server, and the last
        // record is then checked for the 10 and the resident.
        Await.until { valets().size == 2 }
        val request = valets().last()
        assertEquals("10", request.get("cab_light_min").asString)
        assertEquals("11", request.get("resident_id").asString)
        Await.until { valet.valetRequestList.any { it.id == request.get("_id").asString } }

        // its details, cancelled
        valet.redirectOnDetailsScreen(valet.valetRequestList.first { it.id == request.get("_id").asString }); idle()
        val details = host.supportFragmentManager.fragments.filterIsInstance<ValetDetailsFragment>().first()
        // The cancel button only shows once the details have loaded, so the test waits for it
        // before clicking.
        Await.until { details.view?.findViewById<View>(R.id.btnCancel)?.visibility == View.VISIBLE }
        details.view!!.findViewById<View>(R.id.btnCancel)!!.performClick(); idle()
        confirmLatestDialog()
        // Polls the stored record until its request_to_cancel flag turns true, then checks that a
        // PUT for that id was logged.
        Await.until { request.get("request_to_cancel").asBoolean }
        assertTrue(server.server.requests().contains("PUT /api/valets/${request.get("_id").asString}"))
    }

    /** The server keeps one open request a unit: a second one is refused with its message. */
    @Test
    fun aSecondRequestWhileOneIsOpenShowsTheServersRefusal() {
        val (_, valet) = openValet()
        Await.until { valet.valetRequestList.any { it.id == "23701" } }
        valet.binding!!.buttonAsap.performClick(); idle()
        confirmLatestDialog()
        Await.until { valets().size == 2 }
        // the app's answer: the server's message in a dialog, then the list with the request
        Await.until { valet.valetRequestList.any { it.id == valets().last().get("_id").asString } }
        confirmLatestDialog()
        valet.binding!!.button30Min.performClick(); idle()
        confirmLatestDialog()
        // The 30-minute request is confirmed like the first, but the server refuses it, so the
        // alert's text changes and the count stays at two.
        Await.until { latestAlertMessage() == "Your unit already has a vehicle request on its way." }
        assertEquals(2, valets().size)
    }

    /**
     * Reads the message of the latest dialog: from the shadow of a platform AlertDialog, or from
     * the android.R.id.message view of an AppCompat one; null for any other dialog.
     */
    private fun latestAlertMessage(): String? {
        val dialog = ShadowDialog.getLatestDialog()
        return (dialog as? android.app.AlertDialog)?.let { shadowOf(it).message?.toString() }
            ?: (dialog as? androidx.appcompat.app.AlertDialog)?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString()
    }

    /** With the property's valet cars on, the resident picks one of their cars for the request. */
    @Test
    fun aCarOfTheResidentsIsChosenForTheRequest() {
        val (_, valet) = openValet(withCars = true)
        // The resident's cars must arrive in this exact order, because the request below picks the
        // row at position 1.
        Await.until { valet.bookingCabList.map { it.id } == listOf("23611", "23612") }       // the unit's cars
        valet.binding!!.button20Min.performClick(); idle()
        val sheet = valet.childFragmentManager.fragments.filterIsInstance<CabSelectionFragment>().single()
        val rv = sheet.binding!!.rvData
        // The list is measured and laid out on a fixed 1080 by 2000 area so its rows are bound;
        // without this findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 2000)
        assertEquals("White Tesla Model 3, XYZ 789", rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.widget.TextView>(R.id.tvTitle)!!.text.toString())
        rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.requestButton)!!.performClick(); idle()
        confirmLatestDialog()
        Await.until { valets().size == 2 }
        val request = valets().last()
        // The stored request names the car of row 1, and the 20-minute button gives its time.
        assertEquals("23612", request.getAsJsonObject("assignment_service").get("_id").asString)
        assertEquals("20", request.get("cab_light_min").asString)
    }
}

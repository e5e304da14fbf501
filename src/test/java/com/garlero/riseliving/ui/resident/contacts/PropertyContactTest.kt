/*
 * Checks the property-contacts fragment inside the resident host. The fragment is pushed onto the
 * features tab with the arguments the feature menu uses, and its contacts load from the property
 * record on the rule's server. A tap on a row's call view must start a dial intent. A tap on its
 * email view must start a chooser that wraps a mail intent. Started intents are read from the host
 * activity's shadow, since Robolectric does not launch them.
 */
package com.garlero.riseliving.ui.resident.contacts

import android.content.Intent
import android.os.Bundle
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.contacts.view.PropertyContactFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.rent.RentStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class PropertyContactTest {
    @get:Rule
    val server = StandInServerRule()

    /** Opens the contacts as the feature menu does for the slug "cmng" (FeatureRepository). */
    private fun open(): Pair<ResidentHostActivity, PropertyContactFragment> {
        SignIn.asResident()
        // The host is built first so the fragment added below has an activity to attach to.
        val host = Robolectric.buildActivity(ResidentHostActivity::class.java).setup().get()
        val fragment = PropertyContactFragment().apply {
            arguments = Bundle().apply {
                putString("title", "Property Contacts")
                putBoolean("isVisibleBottomTabs", false)
                putString("toolbarType", "toolbarWithBackIcon")
            }
        }
        // Pushed onto the features tab's back stack. The contacts arrive from the server after it
        // attaches, hence the wait on a non-empty list.
        HandleBackStack.addFragmentAndBackStack(R.id.navigation_features, fragment)
        Await.until { fragment.propertyContactsList.isNotEmpty() }
        return host to fragment
    }

    @Test
    fun theResidentSeesThePropertysContactsAndCallsAndMailsOne() {
        val (host, fragment) = open()

        // The two contacts are expected in server order.
        assertEquals(listOf("Leasing Office", "Maintenance Emergency"), fragment.propertyContactsList.map { it.name })
        assertTrue(server.server.requests().contains("GET /api/properties/1"))
        val list = fragment.recyclerView!!
        // The list is laid out before a view holder is read at position 0.
        RentStart.layOut(list)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Leasing Office", row.findViewById<android.widget.TextView>(R.id.tvTitle)!!.text.toString())

        row.findViewById<android.view.View>(R.id.ciCallView)!!.performClick()
        val dial = shadowOf(host).nextStartedActivity
        // The call view opens the dialer with the number rather than placing a call; ACTION_DIAL
        // needs no call permission.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+15550102030", dial.dataString)

        row.findViewById<android.view.View>(R.id.ciEmailView)!!.performClick()
        val chooser = shadowOf(host).nextStartedActivity
        // The email tap starts a chooser. The mail intent itself is its EXTRA_INTENT, with an
        // empty mailto: address and the recipients carried in EXTRA_EMAIL and EXTRA_CC.
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto:", mail.dataString)
        assertEquals(listOf("leasing@harborview.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals(listOf("manager@harborview.example"), mail.getStringArrayExtra(Intent.EXTRA_CC)!!.toList())
    }
}

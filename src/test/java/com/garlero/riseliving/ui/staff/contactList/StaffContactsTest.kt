/*
 * Drives the staff contact list activity under Robolectric, signed in as staff, and checks it
 * against the server rule's data and request log. Each test builds the activity from an
 * explicit-class intent and takes pager page 0, the residents. It then waits until the resident
 * with id 12 has loaded before asserting anything. The first test checks the residents' names,
 * their order and the request, then moves the pager to page 1 for the staff contacts. The second
 * test opens one resident's details and follows the phone and mail taps to the intents they start.
 */
package com.garlero.riseliving.ui.staff.contactList

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.rent.Dialogs
import com.garlero.riseliving.ui.resident.rent.RentStart
import org.robolectric.Shadows.shadowOf
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The staff's contacts (the menu's "cmng" entry, ContactListActivity): the residents' and the staff's contacts from the server. */
@RunWith(AppTestRunner::class)
class StaffContactsTest {
    /**
     * JUnit makes a new test instance for each method, so each test gets its own rule instance;
     * its requests() log and store back the assertions.
     */
    @get:Rule
    val server = StandInServerRule()

    @Test
    fun theStaffMemberSeesTheResidentsAndTheStaffsContacts() {
        SignIn.asStaff()
        val intent = Intent().setClassName(RuntimeEnvironment.getApplication(), ContactListActivity::class.java.name)
        val contacts = Robolectric.buildActivity(ContactListActivity::class.java, intent).setup().get()
        val residents = contacts.adapter.getFragment(0)
        // The list loads asynchronously, so asserting before id 12 appears could read an empty or
        // partial searchResult.
        Await.until { residents.searchResult.any { it.id == "12" } }
        // the property's residents, by name
        val names = residents.searchResult.map { "${it.firstname} ${it.lastname}" }
        assertTrue(names.containsAll(listOf("Ann Lee", "Omar Haddad")))
        // Sorting by uppercase must leave the list unchanged, so names are expected in
        // case-insensitive order: a name starting with "a" may come before one starting with "B".
        assertEquals(names.sortedBy { it.uppercase() }, names)
        assertTrue(server.server.requests().contains("GET /api/users"))

        // Page 1 holds the staff contacts; that list loads separately and is awaited on its own
        // below.
        contacts.binding.vpPager.currentItem = 1
        val staff = contacts.adapter.getFragment(1)
        Await.until { staff.searchResult.isNotEmpty() }
        assertTrue(staff.searchResult.any { it.id == "13" })
    }

    @Test
    fun theStaffMemberOpensAResidentsContactAndCallsAndMailsThem() {
        SignIn.asStaff()
        val intent = Intent().setClassName(RuntimeEnvironment.getApplication(), ContactListActivity::class.java.name)
        val contacts = Robolectric.buildActivity(ContactListActivity::class.java, intent).setup().get()
        val residents = contacts.adapter.getFragment(0)
        Await.until { residents.searchResult.any { it.id == "12" } }
        // RentStart.layOut is called so that a row can be found by position; a RecyclerView that
        // has never been laid out has no view holders, and the !! would throw.
        val list = residents.requireView().findViewById<RecyclerView>(R.id.rvData)!!
        RentStart.layOut(list)
        list.findViewHolderForAdapterPosition(residents.searchResult.indexOfFirst { it.id == "12" })!!.itemView.performClick()
        // The details are added as a child fragment under ContactDetailsFragment.TAG; the wait
        // covers both the fragment being added and its view existing, since requireView() on the
        // next line would throw otherwise.
        Await.until { (residents.childFragmentManager.findFragmentByTag(ContactDetailsFragment.TAG) as? ContactDetailsFragment)?.view != null }
        val details = residents.childFragmentManager.findFragmentByTag(ContactDetailsFragment.TAG)!!.requireView()
        // startsWith leaves room for further text after the name in tvName.
        assertTrue(details.findViewById<TextView>(R.id.tvName)!!.text.startsWith("Omar Haddad"))
        assertEquals("omar.haddad@harborview.example", details.findViewById<TextView>(R.id.tvEmail)!!.text.toString())

        // the phone asks first, then opens the dialer with the number
        details.findViewById<View>(R.id.tvPhone)!!.performClick()
        // The phone tap shows a confirmation dialog first; the dial intent only starts after its
        // positive button.
        Await.until { Dialogs.message() != null }
        Dialogs.click(DialogInterface.BUTTON_POSITIVE)
        // Idling the main looper runs the work posted by the click, so the dial intent is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity takes the oldest recorded start, so the dial intent must be read
        // before the mail one.
        val dial = shadowOf(contacts).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+1 555 0112", dial.data.toString())

        // The mail tap goes through no dialog: its intent is read straight after the click, with
        // no idle.
        details.findViewById<View>(R.id.tvEmail)!!.performClick()
        val mail = shadowOf(contacts).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:omar.haddad@harborview.example", mail.data.toString())
    }
}

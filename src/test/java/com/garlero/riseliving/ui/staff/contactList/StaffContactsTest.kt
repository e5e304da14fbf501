package com.garlero.riseliving.ui.staff.contactList

import android.content.Intent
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
    @get:Rule
    val server = StandInServerRule()

    @Test
    fun theStaffMemberSeesTheResidentsAndTheStaffsContacts() {
        SignIn.asStaff()
        val intent = Intent().setClassName(RuntimeEnvironment.getApplication(), ContactListActivity::class.java.name)
        val contacts = Robolectric.buildActivity(ContactListActivity::class.java, intent).setup().get()
        val residents = contacts.adapter.getFragment(0)
        Await.until { residents.searchResult.any { it.id == "12" } }
        // the property's residents, by name
        val names = residents.searchResult.map { "${it.firstname} ${it.lastname}" }
        assertTrue(names.containsAll(listOf("Ann Lee", "Omar Haddad")))
        assertEquals(names.sortedBy { it.uppercase() }, names)
        assertTrue(server.server.requests().contains("GET /api/users"))

        contacts.binding.vpPager.currentItem = 1
        val staff = contacts.adapter.getFragment(1)
        Await.until { staff.searchResult.isNotEmpty() }
        assertTrue(staff.searchResult.any { it.id == "13" })
    }
}

/*
 * Drives the resident host through the class-booking flow against the rule's server. The first
 * concierge tile opens a host fragment whose pager holds a class list and an information page. The
 * test then registers, opens a class, books it and cancels it, checking the server's store after
 * each step. Every step waits with Await.until, because fragments, view holders and network
 * results arrive asynchronously and reading them earlier would find nulls or stale state. The
 * steps run in a fixed order: the booking and its alert must finish before the cancel button is
 * used.
 */
package com.garlero.riseliving.ui.resident.concierge

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.concierge.ConciergeStart.texts
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.presentation.MindbodyClassDetailFragment
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClassesListUIState
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.presentation.MindbodyClassesListFragment
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.presentation.MindbodyHostFragment
import com.garlero.riseliving.ui.resident.concierge.mindbody.information.presentation.MindbodyInformationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/**
 * Mindbody (issue 22): the concierge home's Mindbody tile opens the week's classes and the property's
 * Mindbody information from the server;
 * the resident registers with Mindbody, opens a class, books it and cancels the booking, each kept
 * on the server.
 */
@RunWith(AppTestRunner::class)
class MindbodyTest {
    /**
     * A fresh server for each test; its requests() log and store() collections are what the
     * assertions read.
     */
    @get:Rule val server = StandInServerRule()

    /**
     * Dismisses the latest alert through the shared helper. It is called after registering and
     * after booking, since each ends in an alert that would otherwise sit over the screens.
     */
    private fun okTheAlert() = ConciergeStart.pressOk()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theClassesComeFromTheServerAndARegisteredResidentBooksAndCancelsOne() {
        val (host, home) = ConciergeStart.openHome(server)
        // The tap below goes to adapter position 0, so the wait requires the first loaded entry to
        // be the class-booking option.
        Await.until { home.conciergeResponseList.firstOrNull()?.isMindbodyOption == true && home.conciergeResponseList.size > 1 }
        val tiles = home.requireView().findViewById<RecyclerView>(R.id.rvData)!!
        // The RecyclerView lays out asynchronously, so position 0 may have no view holder yet.
        Await.until { tiles.findViewHolderForAdapterPosition(0) != null }
        tiles.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Await.until { host.currentVisibleFragment is MindbodyHostFragment }
        val mindbody = host.currentVisibleFragment as MindbodyHostFragment
        // The pager's child fragments are created lazily; waiting until the list fragment has a
        // view keeps requireView from throwing below.
        Await.until { mindbody.childFragmentManager.fragments.any { it is MindbodyClassesListFragment && it.view != null } }
        val classes = mindbody.childFragmentManager.fragments.filterIsInstance<MindbodyClassesListFragment>().single()

        // next week (from this time on Monday to this time on Sunday): a yoga and a spin class every day
        classes.requireView().findViewById<View>(R.id.clNext)!!.performClick()
        // A lambda rather than a value, so each wait re-reads the view model's latest event; the
        // cast expects that event to be the list UI state.
        val state = { (classes.viewModel.mindbodyClassesListEvent.value as MindbodyClassesListUIState) }
        // Two classes a day for seven days would give 14. Waiting for loading to end and for at
        // least 12 entries keeps the checks below from running on an empty or loading state.
        Await.until { !state().isLoading && state().classesList.size >= 12 }
        assertTrue(server.server.requests().contains("GET /api/mindbody/classes"))
        assertEquals(setOf("Morning yoga", "Spin"), state().classesList.map { it.className }.toSet())
        // Remembered so the detail screen opened from position 0 can be checked to show the same
        // class name.
        val first = state().classesList.first().className

        // the property's Mindbody information on the second page
        val pager = mindbody.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.vpPager)!!
        // Page 1 creates the information fragment. The pager goes back to page 0 afterwards so the
        // class rows are on screen for the later taps.
        pager.currentItem = 1
        Await.until { mindbody.childFragmentManager.fragments.any { it is MindbodyInformationFragment && it.view != null } }
        val information = mindbody.childFragmentManager.fragments.filterIsInstance<MindbodyInformationFragment>().single()
        // The text comes from the server, so equality is awaited rather than asserted at once.
        Await.until { information.binding.tvInformation.text.toString() == "Classes in the fitness room on level 2." }
        pager.currentItem = 0

        mindbody.requireView().findViewById<View>(R.id.ivRegisterUser)!!.performClick()
        // Registration is proven by one client record in the server's store, not by anything on
        // screen.
        Await.until { server.server.store().all("mindbody_clients").size == 1 }
        okTheAlert()

        val list = classes.requireView().findViewById<RecyclerView>(R.id.rvData)!!
        Await.until { list.findViewHolderForAdapterPosition(0) != null }
        // The click goes to the row's inner item view, not to the row's root view.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.clClassListItem)!!.performClick()
        Await.until { host.currentVisibleFragment is MindbodyClassDetailFragment }
        val detail = host.currentVisibleFragment as MindbodyClassDetailFragment
        val book = detail.requireView().findViewById<View>(R.id.btnBookClass)!!
        // The book button is not shown at once, so it is awaited before the detail's texts are
        // read and the button is tapped.
        Await.until { book.isShown }
        assertTrue(texts(detail.requireView()).contains(first))
        book.performClick()
        // One visit record means the booking reached the server. Its alert is dismissed before the
        // cancel button is used.
        Await.until { server.server.store().all("mindbody_visits").size == 1 }
        okTheAlert()
        val cancel = detail.requireView().findViewById<View>(R.id.btnCancelClass)!!
        Await.until { cancel.isShown }
        cancel.performClick()
        // Cancelling removes the visit record, so an empty collection shows the cancel was kept on
        // the server.
        Await.until { server.server.store().all("mindbody_visits").isEmpty() }
    }
}

/*
 * Checks that the forms screen's second page lists a response stored for the resident. A response
 * row goes into the server store before sign-in, and the forms activity is built with a title
 * extra. The test waits for the first page to load before switching pages. It passes when the
 * second page has fetched responses, holds exactly one entry, and its laid-out row shows the
 * form's title.
 */
package com.garlero.riseliving.ui.resident.forms

import android.content.Intent
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.forms.formsList.FormsListFragment
import com.garlero.riseliving.ui.resident.rent.RentStart
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The forms' second tab: the forms the resident has submitted, from the server. */
@RunWith(AppTestRunner::class)
class SubmittedFormsTest {
    @get:Rule
    val server = StandInServerRule()

    @Test
    fun theSubmittedTabListsTheFormsSheAnswered() {
        // Ann answered the move-out notice before
        server.server.store().insert("form_responses", JsonObject().apply {
            addProperty("_id", "25501"); addProperty("form_id", "25102"); addProperty("user_id", "11")
            addProperty("is_deleted", false); addProperty("created_at", "2026-12-05T10:00:00.000Z"); add("questions", JsonArray())
        })
        SignIn.asResident()
        val intent = Intent().setClassName(RuntimeEnvironment.getApplication(), FormsListActivity::class.java.name).putExtra("title", "Forms")
        val forms = Robolectric.buildActivity(FormsListActivity::class.java, intent).setup().get()
        val pending = forms.adapter.getFragment(0) as FormsListFragment
        // The first page must settle at one fewer than all stored forms. For example, with four
        // forms in the store the wait ends when the page holds three.
        Await.until { pending.getDataListSize() == server.server.store().all("forms").size - 1 }

        // Setting currentItem to 1 moves the pager to its second page. That page's fragment is
        // taken from the adapter only after the switch.
        forms.findViewById<ViewPager>(R.id.vpPager)!!.currentItem = 1
        val submitted = forms.adapter.getFragment(1) as FormsListFragment
        Await.until { submitted.getDataListSize() == 1 }
        assertTrue(server.server.requests().any { it.startsWith("GET /rise_api/api/forms/responses") })
        // A RecyclerView has no view holders until it is laid out, so without this layout pass
        // findViewHolderForAdapterPosition(0) would return null.
        RentStart.layOut(submitted.recyclerView!!)
        val row = submitted.recyclerView!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Move-out Notice", row.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
    }
}

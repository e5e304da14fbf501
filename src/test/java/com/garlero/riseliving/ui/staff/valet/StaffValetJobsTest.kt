/*
 * Drives the staff valet screens under Robolectric against the rule's server. ValetListActivity is
 * built directly with a title extra, and its adapter's rows are polled until the requests arrive.
 * A tapped row launches activities, which started() takes from the shadow application's queue of
 * started intents and sets up. The first test follows one request through a message to the
 * resident and the picked-up button, reading the results from the server's store. The second test
 * applies the search sheet twice and checks that each apply reloads the list with only the
 * matching request.
 */
package com.garlero.riseliving.ui.staff.valet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.valetDetails.ValetDetailsActivity
import com.garlero.riseliving.ui.staff.valetList.ValetListActivity
import com.garlero.riseliving.ui.staff.valetList.ValetListAdapter
import com.garlero.riseliving.ui.staff.valetMessage.ValetMessageStaffActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Valet, staff (issue 19), opened as the staff feature menu opens the "cl" slug over the staff host:
 * the property's valet requests, one request's details, and the car marked picked up.
 */
@RunWith(AppTestRunner::class)
class StaffValetJobsTest {
    @get:Rule val server = StandInServerRule()

    /**
     * Read on every access, so each use sees the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Runs everything already posted to the main looper, so click handlers and posted UI work
     * finish before the next step.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls the shadow application's queue of started intents and consumes entries until one
     * targets T. Non-matching intents are thrown away, so the order of started() calls matters
     * when one tap starts several activities. The found intent is built into a real activity and
     * taken through setup(), which creates, starts and resumes it.
     */
    private inline fun <reified T : Activity> started(): T {
        val shadowApp = shadowOf(app)
        var intent: Intent? = null
        // generateSequence stops at the first null from the queue, and firstOrNull stops consuming
        // once a match is found.
        Await.until { intent = generateSequence { shadowApp.nextStartedActivity }.firstOrNull { it.component?.className == T::class.java.name }; intent != null }
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    @Test
    fun aValetRequestIsOpenedMessagedAndTheCarMarkedPickedUp() {
        SignIn.asStaff()
        Robolectric.buildActivity(StaffHostActivity::class.java).setup()
        val intent = Intent().setClassName(app.packageName, ValetListActivity::class.java.name)
            .putExtras(Bundle().apply { putString("title", "Valet") })
        // setup() runs the full create-to-resume sequence, so the list's first request goes out
        // here.
        val valets = Robolectric.buildActivity(ValetListActivity::class.java, intent).setup().get()
        val rv = valets.findViewById<RecyclerView>(R.id.rvData)!!
        // A lambda, so each call reads the adapter afresh; before any adapter is set it yields an
        // empty list.
        val rows = { (rv.adapter as? ValetListAdapter)?.data.orEmpty() }
        // containsAll lets extra requests from the server pass, while both given ids must be
        // present.
        Await.until { rows().map { it.id }.containsAll(listOf("23701", "23702")) }
        assertTrue(server.server.requests().contains("POST /rise_api/services_staff"))

        // Layout must happen before findViewHolderForAdapterPosition can return a holder for the
        // row.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 3000)
        // The position comes from the adapter's data, so it follows whatever order the server
        // returned, not a fixed index.
        rv.findViewHolderForAdapterPosition(rows().indexOfFirst { it.id == "23702" })!!.itemView.performClick(); idle()
        // This is looked for first because started() drops non-matching intents along the way; a
        // details intent queued ahead of it would be lost to the next call.
        started<ValetMessageStaffActivity>()
        val details = started<ValetDetailsActivity>()
        // The picked-up button becomes visible only once the details screen has loaded, so later
        // taps act on a loaded request.
        Await.until { details.binding.btnPickedUp.visibility == View.VISIBLE }
        // a message to the resident in the request's thread
        details.binding.commentLayout.etComment.setText("Your car is at the front door."); idle()
        // The send reaches the server asynchronously, so the next step polls the store's
        // service_threads records for this request's id.
        details.binding.commentLayout.ivSend.performClick()
        Await.until { server.server.store().where("service_threads") { it.get("service_id").asString == "23702" }.isNotEmpty() }
        assertEquals("Your car is at the front door.",
            server.server.store().where("service_threads") { it.get("service_id").asString == "23702" }.single().get("message").asString)

        // The picked-up state is read back from the services record by its _id, after the request
        // has been marked as signed.
        details.binding.btnPickedUp.performClick()
        Await.until { server.server.store().find("services", "_id", "23702")!!.get("is_signed").asBoolean }
        assertEquals("13", server.server.store().find("services", "_id", "23702")!!.get("closed_by").asString)
    }

    /** The search sheet (the list's search icon): a request number, then a status; each apply asks the server again. */
    @Test
    fun theValetRequestsAreSearchedByNumberAndStatus() {
        SignIn.asStaff()
        val intent = Intent().setClassName(app.packageName, ValetListActivity::class.java.name)
            .putExtras(Bundle().apply { putString("title", "Valet") })
        val valets = Robolectric.buildActivity(ValetListActivity::class.java, intent).setup().get()
        val rv = valets.findViewById<RecyclerView>(R.id.rvData)!!
        val rows = { (rv.adapter as? ValetListAdapter)?.data.orEmpty().map { it.id } }
        Await.until { rows().containsAll(listOf("23701", "23702")) }

        // The search icon opens the sheet; idle() lets it attach so its binding exists before use.
        valets.findViewById<View>(R.id.ivSearch)!!.performClick(); idle()
        valets.searchFragment.fragmentSearchCriteriaBinding!!.etServiceId.setText("23701")
        valets.searchFragment.fragmentSearchCriteriaBinding!!.btnApply.performClick(); idle()
        // Exact list equality: the wait ends only when the reloaded list holds request 23701
        // alone.
        Await.until { rows() == listOf("23701") }

        // the number cleared, "not picked up" ticked
        valets.findViewById<View>(R.id.ivSearch)!!.performClick(); idle()
        val sheet = valets.searchFragment.fragmentSearchCriteriaBinding!!
        // The number is emptied so only the ticked status filters the next apply.
        sheet.etServiceId.setText("")
        // The checkbox list gets its own layout pass, since holders exist only for laid-out rows.
        sheet.rvCheckbox.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        sheet.rvCheckbox.layout(0, 0, 1080, 1000)
        // Position 1 is the second status row in the sheet's list; the assertion confirms the tap
        // ticked checkBoxList[1].
        sheet.rvCheckbox.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(valets.searchFragment.checkBoxList[1].isChecked)
        sheet.btnApply.performClick(); idle()
        // Only request 23702 must remain after the status-only search.
        Await.until { rows() == listOf("23702") }
    }
}

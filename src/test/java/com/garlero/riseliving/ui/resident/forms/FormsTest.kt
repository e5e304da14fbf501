package com.garlero.riseliving.ui.resident.forms

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.forms.formsDetails.FormDetailsActivity
import com.garlero.riseliving.ui.resident.forms.formsList.FormsListFragment
import com.garlero.riseliving.ui.resident.rent.RentStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class FormsTest {
    @get:Rule
    val server = StandInServerRule()

    /** The text of the snackbar the screen shows last. */
    private fun snackbar(root: View): String? {
        if (root.id == com.google.android.material.R.id.snackbar_text) return (root as TextView).text.toString()
        if (root is ViewGroup) for (i in root.childCount - 1 downTo 0) snackbar(root.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun theResidentFillsInAPendingFormAndTheServerKeepsTheAnswers() {
        SignIn.asResident()
        // as the feature menu opens the slug "form" (FeatureRepository: an activity, with its title)
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent().setClassName(app, FormsListActivity::class.java.name).putExtra("title", "Forms")
        val list = Robolectric.buildActivity(FormsListActivity::class.java, intent).setup().get()
        val pending = list.adapter.getFragment(0) as FormsListFragment
        Await.until { pending.getDataListSize() == server.server.store().all("forms").size }
        assertTrue(server.server.requests().any { it.startsWith("GET /rise_api/api/forms") && !it.contains("responses") })
        RentStart.layOut(pending.recyclerView!!)
        val row = pending.recyclerView!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Pet Registration", row.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        row.performClick()

        val form = Robolectric.buildActivity(FormDetailsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        Await.until { form.binding.btnSave.visibility == View.VISIBLE }
        val rows = form.binding.rvData
        RentStart.layOut(rows)
        // a required answer left empty: the code's error, nothing sent
        form.binding.btnSave.performClick()
        Await.until { snackbar(form.window.decorView) != null }
        assertEquals(form.getString(R.string.common_fill_all_fields), snackbar(form.window.decorView))
        assertTrue(server.server.requests().none { it.startsWith("POST /rise_api/api/forms") })

        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.etShortQuestion)!!.setText("Biscuit")
        val kinds = rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RadioGroup>(R.id.rgMultiChoice)!!
        kinds.getChildAt(0).performClick()
        form.binding.btnSave.performClick()
        Await.until { snackbar(form.window.decorView) == "Your response has been submitted." }

        val kept = server.server.store().all("form_responses").single()
        assertEquals("25101", kept.get("form_id").asString)
        assertEquals("11", kept.get("user_id").asString)
        val answers = kept.getAsJsonArray("questions")
        assertEquals("Biscuit", answers[0].asJsonObject.getAsJsonArray("options")[0].asJsonObject.get("value").asString)
        assertTrue(answers[1].asJsonObject.getAsJsonArray("options")[0].asJsonObject.get("boolean_value").asBoolean)
    }
}

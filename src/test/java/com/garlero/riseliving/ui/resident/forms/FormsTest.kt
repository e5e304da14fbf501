/*
 * Robolectric tests of filling in resident forms. Each test opens the forms list activity with the
 * same intent the feature menu builds, waits for the pending tab to list as many rows as the
 * server store's "forms" collection, taps a row and builds the details activity from the intent
 * the list started. Answers are entered through the row views and Submit is pressed; the outcome
 * is read from the snackbar text found by walking the window's view tree, and the server rule's
 * request log and "form_responses" collection show what was sent. Tests that submit twice call
 * answering between the presses so the first snackbar has gone.
 */
package com.garlero.riseliving.ui.resident.forms

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetAttachmentFragment
import com.garlero.riseliving.ui.resident.forms.formsDetails.FormDetailsActivity
import com.garlero.riseliving.ui.resident.forms.formsList.FormsListFragment
import com.garlero.riseliving.ui.resident.helper.GettingImagesActivity
import com.garlero.riseliving.ui.resident.rent.RentStart
import com.garlero.riseliving.ui.staff.packageDetails.PackageSignatureFragment
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.Duration

@RunWith(AppTestRunner::class)
class FormsTest {
    /**
     * Its "forms" and "form_responses" collections and its request log are what these tests assert
     * on.
     */
    @get:Rule
    val server = StandInServerRule()

    /** The text of the snackbar the screen shows last. */
    private fun snackbar(root: View): String? {
        // snackbar_text is the id of the message TextView inside Material's Snackbar layout.
        if (root.id == com.google.android.material.R.id.snackbar_text) return (root as TextView).text.toString()
        // Children are searched from last to first, depth first, so the most recently added view
        // tree is found first.
        if (root is ViewGroup) for (i in root.childCount - 1 downTo 0) snackbar(root.getChildAt(i))?.let { return it }
        // Null when no snackbar text is anywhere in the tree.
        return null
    }

    /**
     * The time the resident takes to answer: the error's snackbar has closed (shown for about 3 s) before
     * Submit is pressed again, so the answer's snackbar shows at once. Queued behind the error's, it is held
     * only weakly by Material's SnackbarManager and may be collected and never shown.
     */
    private fun answering(form: Activity) {
        // Advances the main looper's clock by 4 s, past the roughly 3 s display, running the due
        // dismiss callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        // Nothing may remain showing, or the next snackbar would queue behind it.
        assertEquals(null, snackbar(form.window.decorView))
    }

    /** The pending form at [position] of the list, opened as the feature menu opens the slug "form" (FeatureRepository: an activity, with its title). */
    private fun openForm(position: Int, title: String): Pair<FormsListActivity, FormDetailsActivity> {
        // An explicit component named by class, with the "title" extra the menu passes.
        val intent = Intent().setClassName(RuntimeEnvironment.getApplication(), FormsListActivity::class.java.name).putExtra("title", "Forms")
        val list = Robolectric.buildActivity(FormsListActivity::class.java, intent).setup().get()
        // Page 0 of the pager is the pending tab.
        val pending = list.adapter.getFragment(0) as FormsListFragment
        // The fetch has finished once the pending list holds every stored form.
        Await.until { pending.getDataListSize() == server.server.store().all("forms").size }
        RentStart.layOut(pending.recyclerView!!)
        val row = pending.recyclerView!!.findViewHolderForAdapterPosition(position)!!.itemView
        // The title check confirms that position really holds the expected form before it is
        // tapped.
        assertEquals(title, row.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        row.performClick()
        // Robolectric does not launch started activities, so the list's started intent is replayed
        // into a new FormDetailsActivity.
        val form = Robolectric.buildActivity(FormDetailsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // The test takes Save's visibility as the sign that the form has loaded.
        Await.until { form.binding.btnSave.visibility == View.VISIBLE }
        // The list is returned too, so a test can deliver the form's result to it.
        return list to form
    }

    @Test
    fun theResidentFillsInAPendingFormAndTheServerKeepsTheAnswers() {
        SignIn.asResident()
        val form = openForm(0, "Pet Registration").second
        // The details fetch: a GET on the forms API that is not a responses request.
        assertTrue(server.server.requests().any { it.startsWith("GET /rise_api/api/forms") && !it.contains("responses") })
        val rows = form.binding.rvData
        RentStart.layOut(rows)
        // a required answer left empty: the code's error, nothing sent
        form.binding.btnSave.performClick()
        Await.until { snackbar(form.window.decorView) != null }
        assertEquals(form.getString(R.string.common_fill_all_fields), snackbar(form.window.decorView))
        // Validation stops the submission before any request is made.
        assertTrue(server.server.requests().none { it.startsWith("POST /rise_api/api/forms") })

        answering(form)
        // Row 0 is a short-text question and row 1 a multiple choice; the first radio button is
        // chosen.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.etShortQuestion)!!.setText("Biscuit")
        val kinds = rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RadioGroup>(R.id.rgMultiChoice)!!
        kinds.getChildAt(0).performClick()
        form.binding.btnSave.performClick()
        Await.until { snackbar(form.window.decorView) == "Your response has been submitted." }

        // single() fails on zero or several stored responses, so one submit stores exactly one
        // record.
        val kept = server.server.store().all("form_responses").single()
        assertEquals("25101", kept.get("form_id").asString)
        assertEquals("11", kept.get("user_id").asString)
        val answers = kept.getAsJsonArray("questions")
        // Each question's answer sits in its options array: text in "value", a choice in
        // "boolean_value".
        assertEquals("Biscuit", answers[0].asJsonObject.getAsJsonArray("options")[0].asJsonObject.get("value").asString)
        assertTrue(answers[1].asJsonObject.getAsJsonArray("options")[0].asJsonObject.get("boolean_value").asBoolean)
    }

    /** The kinds the other form has not: a dropdown, a date, a time (hour, minute, AM/PM spinners) and a signature. */
    @Test
    fun theResidentFillsInTheDropdownDateTimeAndSignatureKindsAndSubmits() {
        SignIn.asResident()
        val (list, form) = openForm(3, "Parking Permit")
        val rows = form.binding.rvData
        RentStart.layOut(rows); Await.until { true }
        fun item(pos: Int) = rows.findViewHolderForAdapterPosition(pos)!!.itemView
        // as the spinner's list sets it (Robolectric's one-argument setSelection calls the listener without the row's view)
        fun pick(spinner: Spinner, position: Int) { spinner.setSelection(position, false); RentStart.layOut(rows); Await.until { true } }

        pick(item(0).findViewById(R.id.spinnerDropDownQuestion)!!, 2) // Motorcycle
        item(1).findViewById<View>(R.id.llDate)!!.performClick()
        Await.until { form.supportFragmentManager.findFragmentByTag("DatePickerDialog") != null }
        val picker = form.supportFragmentManager.findFragmentByTag("DatePickerDialog") as DatePickerDialog
        // The month is zero-based, so (2027, 0, 15) is shown below as "2027-01-15".
        picker.onDayOfMonthSelected(2027, 0, 15)
        picker.requireView().findViewById<View>(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok)!!.performClick()
        Await.until { item(1).findViewById<TextView>(R.id.tvDateField)!!.text.toString() == "2027-01-15" }
        // Hour position 7, minute position 45 and meridian position 1 together give the "07:45:AM"
        // asserted below.
        pick(item(2).findViewById(R.id.spinerHours)!!, 7)
        pick(item(2).findViewById(R.id.spinerMins)!!, 45)
        pick(item(2).findViewById(R.id.spinermeridian)!!, 1) // AM

        // the signature left out: the code's error, nothing sent
        form.binding.btnSave.performClick()
        Await.until { snackbar(form.window.decorView) != null }
        assertEquals(form.getString(R.string.common_fill_all_fields), snackbar(form.window.decorView))
        assertTrue(server.server.requests().none { it.startsWith("POST /rise_api/api/forms") })

        answering(form)
        // signed on the pad the row opens, done
        item(3).findViewById<View>(R.id.tvAddSignature)!!.performClick(); Await.until { true }
        val pad = form.supportFragmentManager.findFragmentByTag("PackageSignatureFragment") as PackageSignatureFragment
        val signature = pad.requireView().findViewById<View>(R.id.signaturePad)!!
        // Gives the pad a 600 by 300 size by hand, so every touch below falls inside its bounds.
        signature.layout(0, 0, 600, 300)
        val t = SystemClock.uptimeMillis()
        // One stroke: down, move and up at 0, 10 and 20 ms after t, at x 20, 200 and 300 and y 20,
        // 70 and 120.
        listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_UP to 300f).forEachIndexed { i, (action, x) ->
            MotionEvent.obtain(t, t + 10L * i, action, x, 20f + 50 * i, 0).also { signature.dispatchTouchEvent(it); it.recycle() }
        }
        pad.requireView().findViewById<View>(R.id.tvDone)!!.performClick()
        // The layout runs inside the wait so the rebound row shows the success label.
        Await.until { RentStart.layOut(rows); item(3).findViewById<TextView>(R.id.tvSignatureSuccessfully)!!.visibility == View.VISIBLE }
        form.binding.btnSave.performClick()
        Await.until { snackbar(form.window.decorView) == "Your response has been submitted." }

        val kept = server.server.store().all("form_responses").single()
        assertEquals("25960", kept.get("form_id").asString)
        val answers = kept.getAsJsonArray("questions").map { it.asJsonObject.getAsJsonArray("options") }
        // The dropdown's answer holds one boolean_value per option, here false then true.
        assertEquals(listOf(false, true), answers[0].map { it.asJsonObject.get("boolean_value").asBoolean })
        assertEquals("2027-01-15", answers[1][0].asJsonObject.get("datetime_value").asString)
        // The time is kept as a zero-padded hour, the minute and the meridian, joined by colons.
        assertEquals("07:45:AM", answers[2][0].asJsonObject.get("value").asString)
        // The signature is uploaded as a PNG, and the answer keeps its server path as a string.
        assertTrue(answers[3][0].asJsonObject.getAsJsonArray("files").single().asString.matches(Regex("/uploads/forms/\\d+/signature_\\d+\\.png")))

        // the form closes with its result: the list turns to the submitted tab; pulled down, it lists the form
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertTrue(form.isFinishing)
        // Robolectric does not deliver results, so the form's result code is passed to the list by
        // hand, with the intent the list started.
        shadowOf(list).receiveResult(form.intent, shadowOf(form).resultCode, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // Page 1 is the submitted tab, which the list turns to on the result.
        assertEquals(1, list.findViewById<ViewPager>(R.id.vpPager)!!.currentItem)
        val submitted = list.adapter.getFragment(1) as FormsListFragment
        // a pull down ends in the refresh view's listener (called when its spinner's animation ends on a drawn frame,
        // which Robolectric doesn't draw)
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(submitted.binding.refreshLayout, "mListener").onRefresh()
        // The one form submitted above is expected to be the only row.
        Await.until { submitted.getDataListSize() == 1 }
        RentStart.layOut(submitted.recyclerView!!)
        assertEquals("Parking Permit", submitted.recyclerView!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
    }

    /** A time on the hour: minute 0 is offered, and the answer keeps it. */
    @Test
    fun aTimeOnTheHourIsAnsweredWithMinuteZero() {
        // only the time is asked for: the Parking Permit's other questions made optional
        server.server.store().find("forms", "_id", "25960").getAsJsonArray("questions").map { it.asJsonObject }
            .filter { it.get("_id").asString != "25963" }.forEach { it.addProperty("is_required", false) }
        SignIn.asResident()
        val form = openForm(3, "Parking Permit").second
        val rows = form.binding.rvData
        RentStart.layOut(rows); Await.until { true }
        // as the spinner's list sets it, at the entry showing the text
        fun pick(id: Int, text: String) {
            val spinner = rows.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<Spinner>(id)!!
            // first throws if no entry matches; the comparison assumes the spinner's entries are
            // strings.
            spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == text }, false)
            RentStart.layOut(rows); Await.until { true }
        }
        // The minute spinner offers "0", and the answer pads it to "00".
        pick(R.id.spinerHours, "7"); pick(R.id.spinerMins, "0"); pick(R.id.spinermeridian, "AM")
        form.binding.btnSave.performClick()
        Await.until { snackbar(form.window.decorView) == "Your response has been submitted." }

        // The time answer is picked by its question id, whatever the other answers hold.
        val answer = server.server.store().all("form_responses").single().getAsJsonArray("questions").map { it.asJsonObject }.single { it.get("_id").asString == "25963" }
        assertEquals("07:00:AM", answer.getAsJsonArray("options")[0].asJsonObject.get("value").asString)
    }

    /** A file-upload question: a photo attached through the attachment sheet goes with the response. */
    @Test
    fun aPhotoFromTheLibraryIsSentWithTheFormsResponse() {
        SignIn.asResident()
        val form = openForm(1, "Renter's Insurance").second
        RentStart.layOut(form.binding.rvData)
        val question = form.binding.rvData.findViewHolderForAdapterPosition(0)!!.itemView
        // The upload button opens the attachment sheet.
        question.findViewById<Button>(R.id.btnFileUploadField)!!.performClick()

        // the sheet offers the library and a PDF (no camera for forms); the library opens the gallery
        Await.until { form.supportFragmentManager.findFragmentByTag(GettingImagesActivity::class.java.name)?.view != null }
        // The sheet is tagged with GettingImagesActivity's class name but is a
        // BottomSheetAttachmentFragment; the cast fails if another fragment has that tag.
        val sheet = form.supportFragmentManager.findFragmentByTag(GettingImagesActivity::class.java.name) as BottomSheetAttachmentFragment
        assertEquals(View.GONE, sheet.requireView().findViewById<View>(R.id.tvTakePhoto)!!.visibility)
        // Both permissions are granted because Android reads images under READ_MEDIA_IMAGES from
        // API 33 and under READ_EXTERNAL_STORAGE before that.
        shadowOf(form.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        sheet.requireView().findViewById<View>(R.id.tvSelectFromLibrary)!!.performClick()
        // Holds the gallery intent and its request code, which receiveResult below matches.
        val gallery = shadowOf(form).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, gallery.intent.action)
        val photo = Uri.parse("content://media/external/images/media/31")
        // A real 40 by 30 JPEG at quality 90, so the photo decodes and uploads as an image.
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        // Opening that URI through the resolver now yields these bytes.
        shadowOf(form.contentResolver).registerInputStream(photo, ByteArrayInputStream(jpeg))
        shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(photo))
        val count = question.findViewById<TextView>(R.id.tvFileUploadFieldAttachments)!!
        // The attachment label shows the count followed by the word "Attachments", even for one
        // file.
        Await.until { count.visibility == View.VISIBLE && count.text.toString() == "1 Attachments" }

        form.binding.btnSave.performClick()
        Await.until { snackbar(form.window.decorView) == "Your response has been submitted." }
        // The response is posted to a path that carries the form's id.
        assertTrue(server.server.requests().contains("POST /rise_api/api/forms/25980/response"))
        val answer = server.server.store().all("form_responses").single().getAsJsonArray("questions")[0].asJsonObject
        assertEquals("25981", answer.get("_id").asString)
        val files = answer.getAsJsonArray("options")[0].asJsonObject.getAsJsonArray("files")
        assertEquals(1, files.size())
        // The stored file path keeps the photo's .jpg extension under the form uploads folder.
        assertTrue(files[0].asString.matches(Regex("/uploads/forms/\\d+/.+\\.jpg")))
    }
}

package com.garlero.riseliving.ui.resident.forms

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/** A form's file-upload question: a photo attached through the attachment sheet goes with the response. */
@RunWith(AppTestRunner::class)
class FormFileUploadTest {
    @get:Rule
    val server = StandInServerRule()

    /** The text of the snackbar the screen shows last. */
    private fun snackbar(root: View): String? {
        if (root.id == com.google.android.material.R.id.snackbar_text) return (root as TextView).text.toString()
        if (root is ViewGroup) for (i in root.childCount - 1 downTo 0) snackbar(root.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun aPhotoFromTheLibraryIsSentWithTheFormsResponse() {
        SignIn.asResident()
        // as the feature menu opens the slug "form"
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent().setClassName(app, FormsListActivity::class.java.name).putExtra("title", "Forms")
        val list = Robolectric.buildActivity(FormsListActivity::class.java, intent).setup().get()
        val pending = list.adapter.getFragment(0) as FormsListFragment
        Await.until { pending.getDataListSize() == server.server.store().all("forms").size }
        RentStart.layOut(pending.recyclerView!!)
        val row = pending.recyclerView!!.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Renter's Insurance", row.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        row.performClick()

        val form = Robolectric.buildActivity(FormDetailsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        Await.until { form.binding.btnSave.visibility == View.VISIBLE }
        RentStart.layOut(form.binding.rvData)
        val question = form.binding.rvData.findViewHolderForAdapterPosition(0)!!.itemView
        question.findViewById<Button>(R.id.btnFileUploadField)!!.performClick()

        // the sheet offers the library and a PDF (no camera for forms); the library opens the gallery
        Await.until { form.supportFragmentManager.findFragmentByTag(GettingImagesActivity::class.java.name)?.view != null }
        val sheet = form.supportFragmentManager.findFragmentByTag(GettingImagesActivity::class.java.name) as BottomSheetAttachmentFragment
        assertEquals(View.GONE, sheet.requireView().findViewById<View>(R.id.tvTakePhoto)!!.visibility)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        sheet.requireView().findViewById<View>(R.id.tvSelectFromLibrary)!!.performClick()
        val gallery = shadowOf(form).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, gallery.intent.action)
        val photo = Uri.parse("content://media/external/images/media/31")
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        shadowOf(form.contentResolver).registerInputStream(photo, ByteArrayInputStream(jpeg))
        shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(photo))
        val count = question.findViewById<TextView>(R.id.tvFileUploadFieldAttachments)!!
        Await.until { count.visibility == View.VISIBLE && count.text.toString() == "1 Attachments" }

        form.binding.btnSave.performClick()
        Await.until { snackbar(form.window.decorView) == "Your response has been submitted." }
        assertTrue(server.server.requests().contains("POST /rise_api/api/forms/25980/response"))
        val answer = server.server.store().all("form_responses").single().getAsJsonArray("questions")[0].asJsonObject
        assertEquals("25981", answer.get("_id").asString)
        val files = answer.getAsJsonArray("options")[0].asJsonObject.getAsJsonArray("files")
        assertEquals(1, files.size())
        assertTrue(files[0].asString.matches(Regex("/uploads/forms/\\d+/.+\\.jpg")))
    }
}

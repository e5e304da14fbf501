/*
 * Drives a whole new-work-order flow for a resident to check that a PDF picked through the
 * attachment sheet is sent as a document, not an image. WorkOrderStart sets up the server and
 * opens the resident's work order screen, and the test fills the form's fields. It then opens the
 * sheet from the host header, answers the document picker with a file from the cache directory,
 * and sends from the header. The stored work order, found by its description text, must list the
 * file name under documents and have no images.
 */
package com.garlero.riseliving.ui.resident.helper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetAttachmentFragment
import com.garlero.riseliving.ui.common.workOrderList.WorkOrderStart
import com.garlero.riseliving.ui.common.workOrderList.view.fragment.WorkOrderFragment
import com.garlero.riseliving.ui.common.workOrderList.view.fragment.WorkOrderListFragment
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.view.AddEditNormalWorkOrderFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The attachment sheet in a fragment's screen (GettingImagesWithSelectFragment): a PDF on a new work order. */
@RunWith(AppTestRunner::class)
class AttachmentSheetTest {
    @get:Rule
    val server = StandInServerRule()

    @Test
    fun aPdfFromTheSheetIsSentWithANewWorkOrder() {
        // The server is set up through WorkOrderStart before the screen is opened from it.
        WorkOrderStart.turnOn(server.server)
        val workOrders = WorkOrderStart.openResident("wom") as WorkOrderFragment
        val normal = workOrders.adapter!!.getFragment(0) as WorkOrderListFragment
        // Waits up to 20 000 ms for the first list page to load before the add button is pressed.
        Await.until(20_000) { normal.getDataListSize() > 0 }
        workOrders.binding!!.btnAddNewEntry.performClick(); WorkOrderStart.idle()
        val form = WorkOrderStart.shown<AddEditNormalWorkOrderFragment>()
        // The wait for category names comes before the category is typed, so the text is set
        // against a loaded list.
        Await.until { form.addEditWOViewModel.categoryNameList.isNotEmpty() }
        // Each setText is followed by WorkOrderStart.idle() so that pending work from the text
        // change runs before the next field is set.
        form.binding!!.edCategory.setText("Plumbing"); WorkOrderStart.idle()
        form.binding!!.edProblem.setText("Clogged drain"); WorkOrderStart.idle()
        form.binding!!.edDescription.setText("Water under the sink, see the plumber's note."); WorkOrderStart.idle()

        // the header's attachment icon opens the sheet; its PDF option opens the document picker
        val host = WorkOrderStart.host!!.get() as ResidentHostActivity
        host.binding!!.layoutAppHeader.ivAttachment.performClick()
        // The sheet is looked up in the form's child fragment manager under
        // GettingImagesFragment's class name, and is then cast to BottomSheetAttachmentFragment.
        // The wait ends once its view exists, so its PDF option can be clicked.
        Await.until { form.childFragmentManager.findFragmentByTag(GettingImagesFragment::class.java.name)?.view != null }
        val sheet = form.childFragmentManager.findFragmentByTag(GettingImagesFragment::class.java.name) as BottomSheetAttachmentFragment
        sheet.requireView().findViewById<View>(R.id.tvUploadPDF)!!.performClick()
        // Robolectric records the picker launch instead of running it. The recorded intent's
        // action must be ACTION_OPEN_DOCUMENT.
        val picker = shadowOf(host).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        // A small file whose text begins with a PDF header is written to the host's cache
        // directory. receiveResult returns it as a file Uri through the host, which must pass it
        // on to the form.
        val pdf = File(host.cacheDir, "plumber-note.pdf").apply { writeText("%PDF-1.4 note") }
        shadowOf(host).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        Await.until { form.selectedPhotoItem.size == 1 }
        // Exactly one selected item, flagged as not an image, shows that the sheet's PDF route was
        // taken.
        assertEquals(false, form.selectedPhotoItem.single()!!.isImage)

        host.binding!!.layoutAppHeader.ivSend.performClick()
        val store = server.server.store()
        // Waits up to 20 000 ms for the stored work order. The description is the lookup key, so
        // it must match the text typed earlier exactly.
        Await.until(20_000) { store.find("workorders", "description", "Water under the sink, see the plumber's note.") != null }
        val kept = store.find("workorders", "description", "Water under the sink, see the plumber's note.")
        // Document titles must equal the picked file's name, "plumber-note.pdf", and the images
        // array must be empty.
        assertEquals(listOf("plumber-note.pdf"), kept.getAsJsonArray("documents").map { it.asJsonObject.get("title").asString })
        assertEquals(0, kept.getAsJsonArray("images").size())
    }
}

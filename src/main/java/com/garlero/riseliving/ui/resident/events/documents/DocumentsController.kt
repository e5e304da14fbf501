/*
 * Manages the PDFs attached to an event. The user picks a PDF with the system document picker,
 * sees picked files in a horizontal RecyclerView, and can rename or delete them. Picked files are
 * held in two lists kept index-aligned: pdfItemList for display and titles, pdfUriList for the
 * content URIs. Every add and remove touches both lists at the same position. initFilesCont must
 * run before a pick completes, or the new item is added while the adapter is still null and is
 * never notified.
 */
package com.garlero.riseliving.ui.resident.events.documents

import android.app.AlertDialog
import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.getFileName
import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.events.addEvent.PdfsAdapter
import com.garlero.riseliving.ui.util.CommonContract
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import kotlinx.coroutines.launch

class DocumentsController(val activity: BaseActivity, val context: Context) {
    private var pdfsAdapter: PdfsAdapter? = null
    var pdfItemList = ArrayList<Document>()
    var pdfUriList = ArrayList<Uri>()

    fun initFilesCont(rvPdfs: RecyclerView) {
        pdfsAdapter = PdfsAdapter(pdfItemList, context, object : PdfsAdapter.AdapterListener {
            override fun onBtnDelete(position: Int) {
                // Skips stale positions. The later removal in the dialog callback uses the
                // position captured here.
                if (position >= 0 && position < pdfItemList.size) {
                    val builder = AlertDialog.Builder(context)
                    builder.setMessage(context.resources.getString(R.string.event_delete_pdf))
                        .setTitle(context.resources.getString(R.string.common_alert))
                        .setNegativeButton(context.resources.getString(R.string.common_cancel))
                        { dialog, _ -> dialog.dismiss() }
                        .setPositiveButton(context.resources.getString(R.string.common_ok))
                        { _, _ ->
                            pdfItemList.removeAt(position)
                            pdfUriList.removeAt(position)
                            // Refreshes the whole list because every item after the removed one
                            // shifts down by one.
                            pdfsAdapter?.notifyDataSetChanged()
                        }
                    builder.create().show()
                }
            }

            override fun onTextChanged(position: Int, text: String) {
                if (position >= 0 && position < pdfItemList.size) {
                    // Stores the edited title in place without notifying the adapter.
                    pdfItemList[position].pdfTitle = text
                }
            }
        })

        rvPdfs.adapter = pdfsAdapter
        rvPdfs.layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    fun openDocument() {
        actionOpenDocument.launch(arrayOf("application/pdf"))
    }

    /**
     * Registered in the property initializer, so the controller must be constructed before the
     * activity is started, as the Activity Result API requires.
     */
    private val actionOpenDocument: ActivityResultLauncher<Array<String>> = activity.registerForActivityResult(CommonContract()) { uri: Uri? ->
        if (uri != null) {
            activity.lifecycleScope.launch {
                val doc = Document()
                // Strips only a trailing .pdf: lease.pdf becomes lease, while a name with .pdf
                // elsewhere stays unchanged.
                doc.pdfTitle = uri.getFileName(context).let { fileName ->
                    if (fileName.contains(".pdf")) {
                        fileName.removeSuffix(".pdf")
                    } else {
                        fileName
                    }
                }
                doc.filePath = uri.path
                pdfUriList.add(uri)
                pdfItemList.add(doc)
                // The new item is last, so with two items already present the insert is signalled
                // at index 2.
                pdfsAdapter?.notifyItemInserted(pdfItemList.size - 1)
            }
        }
    }
}

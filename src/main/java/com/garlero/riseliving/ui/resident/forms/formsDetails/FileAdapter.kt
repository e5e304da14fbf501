/*
 * Shows a question's attached files in a RecyclerView, rendering each Image either as a PDF row
 * titled with its file name or as a thumbnail loaded from a local path or a remote URL. Deletion
 * goes through FileUploadBinder.removeFileAt, which receives this adapter. removeFile drops an
 * entry from the shared data list and refreshes the attachment-count label. The adapter is also
 * the OnAssetsReloadListener passed to ImageLoader.loadResizedImage, so a successful load can
 * redraw every row. Taps open PdfViewActivity for PDFs or a full-size photo fragment for images.
 */
package com.garlero.riseliving.ui.resident.forms.formsDetails

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.webkit.URLUtil
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.isValidUri
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.resident.forms.questionsBinders.FileUploadBinder
import com.garlero.riseliving.ui.staff.reservations.pdfView.PdfViewActivity
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.ViewUtil

import java.io.File

import timber.log.Timber

/**
 * data is changed in place by removeFile; when fileUploadBinderViewHolder is null the count label
 * is just not updated.
 */
class FileAdapter(
    val context: Context,
    val questionId: String?,
    var data: MutableList<Image>,
    val fileUploadBinder: FileUploadBinder,
    val fileUploadBinderViewHolder: FileUploadBinder.ViewHolder?
) : RecyclerView.Adapter<FileAdapter.ViewHolder>(), OnAssetsReloadListener {

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Redraws all rows only when showImages is true; a false result leaves rows as they are.
     */
    override fun onSuccessListener(showImages: Boolean) {
        if (showImages) {
            notifyDataSetChanged()
        }
    }

    /**
     * index must lie within data, or removeAt throws. After removing one of three files, size 2
     * both picks the plural form and fills the number.
     */
    fun removeFile(index: Int) {
        data.removeAt(index)
        notifyItemRemoved(index)
        fileUploadBinderViewHolder?.tvFileUploadFieldAttachments?.text =
            context.resources.getQuantityString(R.plurals.forms_attachment_count, data.size, data.size).toString()
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Uses the holder's current absolute position rather than the position argument. The
        // delete listener re-reads it at click time, so a row that shifted after an earlier
        // deletion removes the right entry.
        val image = data[holder.absoluteAdapterPosition]
        holder.delete?.setOnClickListener {
            Timber.d("deleting item $image")
            fileUploadBinder.removeFileAt(this, questionId, holder.absoluteAdapterPosition, image.filePath)
        }

        val filename = image.filePath
        // Rows with a null filePath keep their views unchanged and get no click handlers, only the
        // fade-in.
        if (filename != null) {
            holder.ivPdfType?.setVisible(!image.isImage)
            holder.ivImageType?.setVisible(image.isImage)
            holder.etTitle?.setVisible(!image.isImage)

            if (!image.isImage) {
                // The title is the last path segment, so "/docs/lease.pdf" gives "lease.pdf".
                val parts = filename.split("/")
                if (parts.isNotEmpty()) {
                    holder.etTitle?.setText(parts[parts.size - 1])
                }
            } else {
                // An image with no URL but a non-empty path is a local file loaded through Glide.
                // Otherwise the URL is loaded, resized to the 200dp dimension on both axes, with
                // this adapter as the reload listener.
                if (image.url.isEmpty() && filename.isNotEmpty()) {
                    val targetUri = Uri.fromFile(File(filename))
                    holder.ivImageType?.let { ImageLoader.loadUriWithGlide(context, it, targetUri) }
                } else {
                    ImageLoader.loadResizedImage(
                        holder.ivImageType,
                        image.url,
                        context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                        context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                        null,
                        true,
                        this
                    )
                }
            }

            holder.ivPdfType?.setOnClickListener {
                var pdfFromFileSystem = false

                // Only entries without a URL are checked as content URIs. Any entry with a URL
                // keeps pdfFromFileSystem false and sends filename under "pdf_url".
                if (image.url.isEmpty()) {
                    pdfFromFileSystem =
                        context.isValidUri(filename)
                }
                BaseUtil.startActivityWhithoutHistory(context, PdfViewActivity::class.java, Bundle().apply {
                    // A local file with a valid content URI is passed as such, anything else as a URL
                    if (!pdfFromFileSystem) {
                        putString("pdf_url", filename)
                    } else {
                        this.putString(
                            "PDF_CONTENT_URI",
                            filename
                        )
                    }
                })
            }

            holder.ivImageType?.setOnClickListener {
                // An http or https url shows the photo from that URL; anything else shows the
                // local file at filePath.
                if (image.url.isNotEmpty() && URLUtil.isHttpUrl(image.url) || URLUtil.isHttpsUrl(image.url)) {
                    ViewUtil.showBigPhotoFromUriFragment(
                        null,
                        image.url,
                        fileUploadBinder.activity.supportFragmentManager,
                        context
                    )
                } else {
                    ViewUtil.showBigPhotoFromUriFragment(
                        Uri.fromFile(File(filename)),
                        "",
                        fileUploadBinder.activity.supportFragmentManager,
                        context
                    )
                }
            }
        }
        // Each bind fades the row in from transparent to opaque over 250 ms, including rebinds
        // caused by notifyDataSetChanged.
        val animation: Animation = AlphaAnimation(0f, 1f)
        animation.duration = 250
        holder.itemView.startAnimation(animation)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_pdf, false))
    }

    /**
     * Views are looked up once per holder. Each is null if the layout lacks the id or holds
     * another view type, which is why every use goes through ?.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivPdfType: ImageView? = itemView.findViewById<View>(R.id.ivPdfType) as? ImageView
        val ivImageType: ImageView? = itemView.findViewById<View>(R.id.ivImageType) as? ImageView
        val delete: ImageView? = itemView.findViewById<View>(R.id.delete) as? ImageView
        val etTitle: EditText? = itemView.findViewById<View>(R.id.etTitle) as? EditText
    }
}

/*
 * Opens a tapped attachment from the event details fragment's documents list in PdfViewActivity,
 * passing its url and title in a Bundle.
 */
package com.garlero.riseliving.ui.common.events.detail.view

import android.os.Bundle

import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.staff.reservations.pdfView.PdfViewActivity
import com.garlero.riseliving.utils.BaseUtil

/**
 * An implementation of {@link OnRecyclerItemClickListener} where the click action of an
 * attachment is handled by opening the document in {@link PdfViewActivity}.
 */
class AttachmentItemClickListener(
    private val fragment: EventDetailsFragment
) : OnRecyclerItemClickListener {

    override fun onItemClick(position: Int) {
        // Out-of-range positions, including negative ones, are ignored, so a stale click cannot
        // index past the list.
        if (position >= 0 && position < fragment.documentsList.size) {
            // The cast throws if the entry at that position is not a Document.
            val toOpen = fragment.documentsList[position] as Document
            val bundle = Bundle()
            bundle.putString("pdf_url", toOpen.url)
            bundle.putString("name", toOpen.pdfTitle)
            // Nothing opens when the fragment is detached and has no context.
            fragment.context?.apply {
                BaseUtil.startActivityWhithoutHistory(
                    this,
                    PdfViewActivity::class.java,
                    bundle
                )
            }
        }
    }
}

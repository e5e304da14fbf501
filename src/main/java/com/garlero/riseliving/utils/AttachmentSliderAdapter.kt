/*
 * Shows a list of attachments as swipeable pages, one page per entry. instantiateItem inflates a
 * slide, adds it to the container and returns that same root view as the page object.
 * isViewFromObject matches pages by that view, and destroyItem removes it. Image entries load into
 * the slide's image view, while every other entry shows a PDF icon that opens PdfViewActivity with
 * the entry's URL.
 */
package com.garlero.riseliving.utils

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.SlideImageBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.ui.base.adapters.BasePagerAdapter
import com.garlero.riseliving.ui.staff.reservations.pdfView.PdfViewActivity
import com.garlero.riseliving.utils.listeners.SetOnSlideListener
import com.garlero.riseliving.visible

@Suppress("DEPRECATION")
class AttachmentSliderAdapter(
        private val context: Context,
        val attachmentList: List<Image>,
        private val slideListener: SetOnSlideListener?,
        private val isLuxerTypeImage: Boolean = false
) : BasePagerAdapter() {
    /**
     * Set once in init from the constructor's context and reused for every page.
     */
    private val inflater: LayoutInflater
    override fun getCount(): Int {
        return attachmentList.size
    }

    override fun isViewFromObject(
            view: View,
            `object`: Any
    ): Boolean {
        return view == `object`
    }

    override fun instantiateItem(
            view: ViewGroup,
            position: Int
    ): Any {
        val dataBinding = DataBindingUtil.inflate<SlideImageBinding>(
                inflater, R.layout.slide_image, view, false
        )
        dataBinding.root.tag = position
        view.addView(dataBinding.root)
        // Only entries flagged isImage get the image view; everything else is handled as a PDF.
        if (attachmentList[position].isImage) {
            dataBinding.ivPdf.gone()
            dataBinding.image.visible()

            ViewUtil.loadImage(
                attachmentList[position].url,
                dataBinding.image,
                context,
                false,
                dataBinding.progressBar,
                isLuxerTypeImage,
                true, this
            )
            // Skipped when no slide listener was passed.
            slideListener?.setSwipeListener(dataBinding.image, dataBinding.clView, true)
        } else {
            dataBinding.progressBar.gone()
            dataBinding.image.gone()
            dataBinding.ivPdf.visible()
            dataBinding.ivPdf.setOnClickListener {
                // The index is checked again when the tap happens. A click on a page whose entry
                // is no longer in the list then does nothing instead of throwing.
                if (position in 0 until attachmentList.size) {
                    val bundle = Bundle()
                    bundle.putString("pdf_url", attachmentList[position].url)
                    BaseUtil.startActivityWhithoutHistory(context, PdfViewActivity::class.java,bundle)
                }
            }
        }
        return dataBinding.root
    }

    override fun destroyItem(
            container: ViewGroup,
            position: Int,
            `object`: Any
    ) {
        // The cast holds because instantiateItem returns the inflated root view as the page
        // object.
        container.removeView(`object` as View)
    }

    init {
        inflater = LayoutInflater.from(context)
    }
}

/*
 * Shows a mutable attachment list as swipeable pages, with optional blur. Each page's inflated
 * root view is both the container's child and the page object, so isViewFromObject compares by it
 * and destroyItem removes it. Image entries load through loadImageWithBlur with isBlur. Tapping
 * one opens the full attachment list at the current position through the given FragmentManager.
 * Non-image entries show a centred PDF icon on a background view, and tapping the slide root opens
 * PdfViewActivity with the entry's URL.
 */
package com.garlero.riseliving.utils

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.SlideImageListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.ui.base.adapters.BasePagerAdapter
import com.garlero.riseliving.ui.staff.reservations.pdfView.PdfViewActivity
import com.garlero.riseliving.visible

@Suppress("DEPRECATION")
class AttachmentSliderListAdapter(
        private val context: Context,
        val attachmentList: ArrayList<Image>,
        val supportFragmentManager: FragmentManager,
        private val isBlur: Boolean
) : BasePagerAdapter() {
    /**
     * Created once in init and shared by all pages.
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
        val dataBinding =
                DataBindingUtil.inflate<SlideImageListBinding>( inflater, R.layout.slide_image_list, view, false )
        dataBinding.root.tag = position
        view.addView(dataBinding.root)
        // Image entries hide the PDF icon and its background, and crop the picture to fill the
        // view.
        if (attachmentList[position].isImage) {
            dataBinding.ivSlideImage.gone()
            dataBinding.viewBgColor.gone()
            dataBinding.image.visible()
            dataBinding.image.scaleType = ImageView.ScaleType.CENTER_CROP
            ViewUtil.loadImageWithBlur(
                    attachmentList[position].url,
                    dataBinding.image,
                    context,
                    dataBinding.progressBar,
                    isBlur,
                    true, this
            )
            dataBinding.image.setOnClickListener {
                // Taps are ignored while the image view holds no drawable, so the full list only
                // opens once something is shown.
                if (dataBinding.image.drawable != null) {
                    // Passes the whole list and this page's index rather than a single attachment.
                    ViewUtil.showBigAttachmentListFragment(
                        attachmentList,
                        position,
                        supportFragmentManager
                    )
                }
            }
        } else {
            dataBinding.ivSlideImage.visible()
            dataBinding.viewBgColor.visible()
            dataBinding.image.gone()
            dataBinding.progressBar.gone()
            // The PDF icon is sized to its own content and drawn unscaled in the centre. The ?.
            // skips resizing if the view has no layout params.
            val layoutParamsFile = dataBinding.ivSlideImage.layoutParams
            layoutParamsFile?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParamsFile?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dataBinding.ivSlideImage.scaleType = ImageView.ScaleType.CENTER
            dataBinding.ivSlideImage.setImageResource(R.drawable.ic_pdf)
            dataBinding.clSlideRoot.setOnClickListener {
                // attachmentList is a mutable ArrayList, so the index is checked again at tap
                // time. A page left over after the list shrank then does nothing rather than
                // throwing.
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
        // Works because instantiateItem returns the inflated root view as the page object.
        container.removeView(`object` as View)
    }

    init {
        inflater = LayoutInflater.from(context)
    }
}

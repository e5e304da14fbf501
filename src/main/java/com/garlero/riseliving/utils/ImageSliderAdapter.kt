/*
 * Pager adapter that shows one slide per string in mList. instantiateItem inflates the slide
 * layout, starts loading the image with its progress bar and adds the layout to the pager
 * container. destroyItem removes that same view. Because the inflated layout itself is the page
 * key, isViewFromObject only needs a reference test.
 */
package com.garlero.riseliving.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.base.adapters.BasePagerAdapter
import com.garlero.riseliving.utils.listeners.SetOnSlideListener

class ImageSliderAdapter(
    private val context: Context,
    private val mList: List<String>,
    private val slideListener: SetOnSlideListener?,
    private val isLuxerTypeImage: Boolean = false
) : BasePagerAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return mList.size
    }

    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        val imageLayout: View = inflater.inflate(R.layout.slide_image, view, false)

        val imageView = imageLayout.findViewById<View>(R.id.image) as ImageView
        val progress = imageLayout.findViewById<View>(R.id.progressBar) as ProgressBar
        // Passes the position's string, the target views and this adapter. The boolean arguments
        // are positional, so their order must match loadImage's parameters.
        ViewUtil.loadImage(
            mList[position],
            imageView,
            context,
            false,
            progress,
            isLuxerTypeImage,
            true,
            this
        )

        view.addView(imageLayout, 0)
        // Without a listener the slide gets no swipe handling.
        if (slideListener != null){
            slideListener.setSwipeListener(view = imageView, slideImage = imageLayout, true)
        }

        return imageLayout
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Reference equality works because instantiateItem returns the very view it added to the
        // container.
        return view == obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

}

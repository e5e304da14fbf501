/*
 * Supplies the pages of the full-screen image viewer. Each page inflates the shared carousel item
 * layout, hides its small image view, shows the zoomable TouchImageView and loads the image
 * resized to the screen. Pages are keyed by their own views: instantiateItem returns the inflated
 * view, isViewFromObject compares it with the page view, and destroyItem removes it from the
 * container. The page count follows carouselImages, which is held by reference.
 */
package com.garlero.riseliving.ui.common.carousel.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.base.adapters.BasePagerAdapter
import com.garlero.riseliving.ui.common.carousel.model.CarouselImage
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.listeners.SetOnSlideListener
import com.garlero.riseliving.utils.views.TouchImageView

class FullCarouselImageViewPagerAdapter(
    private val context: Context,
    private val screenWidth: Int,
    private val screenHeight: Int,
    private val carouselImages: ArrayList<CarouselImage>,
    private val customPlaceHolder: Int? = null,
    private val slideListener: SetOnSlideListener?
) : BasePagerAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The object is the view that instantiateItem returned, so this cast holds for pages built
        // here.
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return carouselImages.size
    }

    @Suppress("DEPRECATION")
    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        val itemView =
            inflater.inflate(R.layout.list_carousel_image_item, view, false)

        // Each lookup gives null when the id is absent or belongs to another view type, and the
        // loader then receives null.
        val ivFullCarousel: TouchImageView? = itemView.findViewById<View>(R.id.ivFullCarousel) as? TouchImageView
        val pbLoader: ProgressBar? = itemView.findViewById<View>(R.id.progressBar) as? ProgressBar

        val ivCarousel: AppCompatImageView? =
            itemView.findViewById<View>(R.id.ivCarousel) as? AppCompatImageView
        ivCarousel?.gone()
        ivFullCarousel?.visible()
        if(customPlaceHolder == null && customPlaceHolder != null && customPlaceHolder == 0) {
            ImageLoader.loadResizedImage(
                ivFullCarousel,
                BaseUtil.getResourceUrl(context, carouselImages[position].imageUrl),
                screenWidth,
                screenHeight,
                pbLoader,
                true,
                this
            )
        } else {
            // Passes customPlaceHolder as given, which may be null, together with the screen size
            // and pbLoader.
            ImageLoader.loadResizedImage(
                ivFullCarousel,
                BaseUtil.getResourceUrl(context, carouselImages[position].imageUrl),
                screenWidth,
                screenHeight,
                customPlaceHolder,
                pbLoader,
                true,
                this
            )
        }
        view.addView(itemView, 0)
        // Only a zoom view that was found is handed to the slide listener, together with the whole
        // page view.
        if(ivFullCarousel != null) {
            slideListener?.setSwipeListener(ivFullCarousel, itemView, true)
        }
        return itemView
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }
}

/*
 * Shows a pager of layout images, one page per list entry, each resized to the screen width and
 * the given height and loaded through ImageLoader. The constructor collects the non-null image
 * URLs into a second list. A tap hands that list to ViewUtil.showBigPhotoListFragment, with the
 * tapped page's index within it. Pages are inflated in instantiateItem and removed in destroyItem,
 * and isViewFromObject matches them because instantiateItem returns the page view itself as its
 * key.
 */
package com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager
import com.garlero.riseliving.R
import com.garlero.riseliving.getScreenWidth
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.adapters.BasePagerAdapter
import com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.models.LayoutImage
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

/**
 * Pager adapter that shows layout images and opens the full-size photo list on tap.
 *
 */

class LayoutImageSliderListAdapter(
    private val context: Context,
    private val mList: ArrayList<LayoutImage>,
    private val height: Int,
    val supportFragmentManager: FragmentManager, isLayout: Boolean,
    private val isLuxerTypeImage: Boolean
) : BasePagerAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Only entries with a URL are kept, so an index here can be lower than the matching mList
     * position; the click handler converts between the two.
     */
    private val listStrings: java.util.ArrayList<String> = java.util.ArrayList()

    init {
        for (file in mList) {
            file.url?.let {
                listStrings.add(it)
            }
        }
    }

    /**
     * Screen width in pixels, used as the target width for every resized image.
     */
    private var imageWidth: Int = 0
    init {
        imageWidth = context.getScreenWidth()
    }

    /**
     * obj is the view that instantiateItem returned, so the cast holds for pages built by this
     * adapter.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return mList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = inflater.inflate(R.layout.slide_image_list, container, false)
        itemView.findViewById<ImageView>(R.id.image)?.gone()
        val imageView = itemView.findViewById<AppCompatImageView>(R.id.ivSlideImage)!!
        imageView.visible()
        val progressBar = itemView.findViewById<ProgressBar>(R.id.progressBar)
        val tvName = itemView.findViewById<TextView>(R.id.tvName)!!
        val layoutParams = imageView.layoutParams
        // The configured height is applied only when the image view already has layout params;
        // otherwise the inflated size stays.
        if (layoutParams != null) {
            layoutParams.height = height
        }
        val layoutImage = mList[(position)]
        // A null or empty name leaves tvName as the layout sets it.
        if (!layoutImage.name.isNullOrEmpty()) {
            tvName.visible()
            tvName.text = layoutImage.name
        }
        // Luxer-type entries use their URL unchanged; others go through BaseUtil.getResourceUrl
        // first.
        val imageUrl = if (isLuxerTypeImage)layoutImage.url else BaseUtil.getResourceUrl(context, layoutImage.url)
        ImageLoader.loadResizedImage(
            imageView,
            imageUrl,
            imageWidth, height,
            R.drawable.no_image,
            progressBar,
            true, this
        )
        container.addView(itemView, 0)

        try {
            imageView.setOnClickListener {
                    // Taps open the viewer only once an image drawable is set and this item has a
                    // URL. The viewer starts at this page's image.
                    if (imageView.drawable != null&& layoutImage.url != null) {
                        // The start index counts earlier entries that have a URL, which maps an
                        // mList position to a listStrings index: for URLs [a, null, c], tapping
                        // position 2 counts 1 (only a), so the viewer opens listStrings[1] = c.
                        ViewUtil.showBigPhotoListFragment(
                            listStrings,
                            mList.take(position).count { it.url != null },
                            supportFragmentManager,
                            isLuxerTypeImage)
                    }
            }
        } catch (e: Exception) {

        }
        return itemView
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }
}

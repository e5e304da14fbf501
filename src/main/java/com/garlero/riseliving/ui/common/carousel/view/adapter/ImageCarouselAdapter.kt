/*
 * Binds the horizontal carousel strip: each item loads its image into ivCarousel at screen width
 * by the given page height and reports taps by adapter position. dataList is read by reference, so
 * changes the caller makes in place show up after a notify call.
 */
package com.garlero.riseliving.ui.common.carousel.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.getScreenWidth
import com.garlero.riseliving.inflate
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.ui.common.carousel.model.CarouselImage
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil

class ImageCarouselAdapter(
    var context: Context?,
    private val pageHeight: Int,
    var dataList: ArrayList<CarouselImage>,
    private var placeHolder: Int? = null,
    var clickListener: OnRecyclerItemClickListener? = null
) : BaseListAdapter() {

    /**
     * Stays 0 when no context was passed, so images then load at width 0.
     */
    private var imageWidth = 0

    init {
        context?.let { imageWidth = it.getScreenWidth() }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val image = dataList[position]
        val viewHolder = holder as ViewHolder
        // With a null context nothing is loaded, but the click listener below is still set.
        context?.let {
            ImageLoader.loadResizedImage(
                viewHolder.ivCarousel,
                BaseUtil.getResourceUrl(it, image.imageUrl),
                imageWidth,
                pageHeight,
                when {
                    // Uses placeHolder only when it is set and nonzero: 5 stays 5, while null or 0
                    // fall back to no_image.
                    null != placeHolder && (null == placeHolder || placeHolder != 0) -> placeHolder
                    else -> R.drawable.no_image
                },
                viewHolder.pbLoader,
                true,
                this
            )
        }
        holder.itemView.setOnClickListener {
            // The position is read at tap time, so it reflects moves since binding and can be -1
            // (NO_POSITION) when the item is gone.
            clickListener?.onItemClick(holder.bindingAdapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.list_carousel_image_item, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var ivCarousel: AppCompatImageView? = itemView.findViewById<View>(R.id.ivCarousel) as? AppCompatImageView
        var pbLoader: ProgressBar? = itemView.findViewById<View>(R.id.progressBar) as? ProgressBar
    }
}

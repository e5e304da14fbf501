/*
 * Binds featured events into a single card layout, where an item flagged showLoading turns that
 * same card into a placeholder instead of using a second layout. onBindViewHolder first resets
 * both progress bars, then either fills title, start date and a resized thumbnail through
 * ImageLoader, or hides the image spinner, shows pbLoader and removes the click handler. Every
 * view in ViewHolder is nullable, so binding skips any view whose id is missing from the layout.
 */
package com.garlero.riseliving.ui.common.events.list.view.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.ui.common.events.list.model.EventItem
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil

import org.jetbrains.anko.imageResource

class FeaturedEventAdapter(
    val context: Context,
    var eventList: List<EventItem>,
    var clickListener: OnRecyclerItemClickListener
) : BaseListAdapter() {

    /**
     * Both view types inflate list_item_feature_event; the type only picks the branch in
     * onBindViewHolder.
     */
    private val viewTypeEventList: Int = 1
    private val viewTypeLoader = 2


    override fun getItemCount(): Int = eventList.size
    override fun getItemViewType(position: Int): Int = if (eventList[position].showLoading)
                viewTypeLoader
            else viewTypeEventList

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       val data = eventList[position]
        (holder as ViewHolder).apply {
            // Reset on every bind so a recycled holder drops the placeholder state it may carry
            // from an earlier loader row.
            progressBarImage?.visible()
            pbLoader?.gone()

            when (getItemViewType(position)) {
                viewTypeEventList -> {
                    tvEventTitle?.text = data.title
                    tvDate?.text = data.getEventStartDateWithDay(context,"EEE, MMM d")
                    // Requests the thumbnail sized to the 144dp and 108dp dimensions with
                    // event_thumbnail as fallback, handing over progressBarImage along with the
                    // request.
                    ImageLoader.loadResizedImage(
                        ivEvent,
                        BaseUtil.getResourceUrl(context, data.profileImage),
                        context.resources.getDimensionPixelSize(R.dimen.dimen_144dp),
                        context.resources.getDimensionPixelSize(R.dimen.dimen_108dp),
                        R.drawable.event_thumbnail,
                        progressBarImage,
                        true,
                        this@FeaturedEventAdapter
                    )
                    itemView.setOnClickListener {
                        clickListener.onItemClick(absoluteAdapterPosition)
                    }
                }

                viewTypeLoader -> {
                    progressBarImage?.gone()
                    pbLoader?.bringToFront()
                    pbLoader?.visible()
                    // Clearing the listener stops a handler left from an earlier event row from
                    // firing on a placeholder.
                    itemView.setOnClickListener(null)
                    ivEvent?.imageResource = R.color.lightBackground
                }

            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
       return ViewHolder(parent.inflate(R.layout.list_item_feature_event,false))
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvEventTitle: TextView? = itemView.findViewById<View>(R.id.tvTitle) as? TextView
        val tvDate: TextView? = itemView.findViewById<View>(R.id.tvDate) as? TextView
        val ivEvent: ImageView? = itemView.findViewById<View>(R.id.ivProfile) as? ImageView
        val progressBarImage: ProgressBar? =
            itemView.findViewById<View>(R.id.progressBarImage) as? ProgressBar
        val pbLoader: ProgressBar? = itemView.findViewById<View>(R.id.pbLoader) as? ProgressBar


        init {
            // Round the corners of the event image
            ivEvent?.background?.apply {
                // Only a GradientDrawable can take a corner radius here; other backgrounds are
                // left as they are, and mutate keeps the radius from spreading to other views
                // sharing that drawable's state.
                val shape = if (this is GradientDrawable) this else null
                shape?.mutate()
                val radius = itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_2dp)
                shape?.cornerRadius = radius.toFloat()
            }
            // Clips the image content to the rounded background outline, not only the background
            // itself.
            ivEvent?.clipToOutline = true
        }

    }
}

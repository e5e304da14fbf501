/*
 * Shows the images and documents attached to a comment as fixed-size thumbnails in a RecyclerView.
 * Documents get a centred PDF icon on a transparent background. Remote images go through
 * ImageLoader with a progress bar, and local images are loaded directly. For remote loads the
 * adapter passes itself as the OnAssetsReloadListener, so a successful reload rebinds every row.
 * Row taps are forwarded to onItemClickListener with the bound position.
 */
package com.garlero.riseliving.ui.common.comments.view.adapter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.ui.common.comments.model.CommentImage
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil

class CommentImageAdapter(
    val context: Context,
    var data: List<CommentImage>,
    var onItemClickListener: OnItemClickListener? = null
) :
    RecyclerView.Adapter<CommentImageAdapter.ViewHolder>(), OnAssetsReloadListener {
    /**
     * Every view on the holder is nullable because the ViewHolder looks views up with safe casts,
     * so a step is skipped when the inflated layout lacks that id.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.apply {
            val media = data[position]
            if (media.isDocument) {
                progressBarImage?.gone()
                // CENTER draws the icon at its own size in the middle of the 190x140dp box instead
                // of scaling it.
                ivCover?.scaleType = ImageView.ScaleType.CENTER
                ivCover?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pdf))
                clEvent?.background =
                    ColorDrawable(ContextCompat.getColor(context, R.color.transparent))
            } else {
                // Both branches set the background because holders are recycled. Otherwise a
                // holder that last showed a document would keep its transparent background when it
                // shows an image.
                clEvent?.background =
                    ColorDrawable(ContextCompat.getColor(context, R.color.darkGreyBackground))
                    if (media.isRemoteUrl) {
                        // A remote path is resolved to a full URL first, and the image is loaded
                        // only when that URL is non-null.
                        val imageUrl = BaseUtil.getResourceUrl(context, media.imageUrl)
                        if (imageUrl != null) {
                            // The decode size of 190x140dp matches the size the ViewHolder gives
                            // the image view. Passing this adapter routes the reload callback to
                            // onSuccessListener below.
                            ImageLoader.loadConciergeImage(
                                ivCover,
                                imageUrl,
                                progressBarImage,
                                context.resources.getDimensionPixelSize(R.dimen.dimen_190dp),
                                context.resources.getDimensionPixelSize(R.dimen.dimen_140dp),
                                true,
                                true,
                                this@CommentImageAdapter
                            )
                        }
                    } else {
                        // A local image has no progress to show, so the spinner is hidden before
                        // loading.
                        progressBarImage?.gone()
                        ImageLoader.loadLocalImage(
                            media.imageUrl,
                            context.resources.getDimensionPixelSize(R.dimen.dimen_190dp),
                            context.resources.getDimensionPixelSize(R.dimen.dimen_140dp),
                            ivCover
                        )
                    }
            }
            // The click lambda captures the position this row was bound at, and that value is what
            // the listener receives.
            itemView.setOnClickListener {
                onItemClickListener?.onClick(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflatedView = parent.inflate(R.layout.list_horizontal_item, false)
        return ViewHolder(inflatedView)
    }

    override fun getItemCount(): Int = data.size

    /**
     * Reuses a generic horizontal list-item layout. It hides the name, see-all and date text,
     * removes card elevation, and fixes the image at 190dp wide by 140dp high.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivCover: ImageView? = view.findViewById<View>(R.id.ivImage) as? ImageView
        val clEvent: ConstraintLayout? = view.findViewById<View>(R.id.clEvent) as? ConstraintLayout
        val progressBarImage: ProgressBar? = view.findViewById<View>(R.id.progressBarImage) as? ProgressBar

        init {
            (view.findViewById<View>(R.id.tvName) as? TextView)?.gone()
            (view.findViewById<View>(R.id.tvSeeAll) as? TextView)?.gone()
            (view.findViewById<View>(R.id.tvDate) as? TextView)?.gone()
            (view.findViewById<View>(R.id.cvLayout) as? CardView)?.elevation = 0F
            ivCover?.layoutParams?.height =
                view.context.resources.getDimensionPixelSize(R.dimen.dimen_140dp)
            ivCover?.layoutParams?.width =
                view.context.resources.getDimensionPixelSize(R.dimen.dimen_190dp)
            // The row root also gets the 190dp width, so every item takes the same horizontal
            // space in the list.
            view.layoutParams.width = view.context.resources.getDimensionPixelSize(R.dimen.dimen_190dp)
        }
    }

    /**
     * Only a successful reload triggers a refresh, and it rebinds every row, not just the one that
     * reloaded.
     */
    override fun onSuccessListener(isSuccess: Boolean) {
        if (isSuccess) {
            notifyDataSetChanged()
        }
    }
}

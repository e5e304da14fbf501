/*
 * Shows a horizontal strip of cards built from a mixed list of concierge products, vendor services
 * and vendors, each card with a title and a cover image. getItemViewType sorts each item by its
 * runtime class, onBindViewHolder pulls a name, thumbnail path and loading flag from that class,
 * and processPath applies them to one shared card layout. The adapter passes itself as the last
 * argument to ImageLoader.loadConciergeImage, and a reload callback with true redraws every row.
 */
package com.garlero.riseliving.ui.common.horizontalRecyclerView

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
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.models.resident.concierge.Product
import com.garlero.riseliving.models.resident.concierge.Vendor
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.visible

import org.jetbrains.anko.imageResource

/**
 * data may hold any objects; an item that is not a Product, VendorService or Vendor binds with an
 * empty name, an empty path and showLoading false, so it shows the default image with the spinner
 * hidden.
 */
class HorizontalRecyclerAdapter(val context: Context,
                                val columnWidthHeight: Int,
                                var data: List<Any>,
                                var onItemClickListener: OnItemClickListener? = null
) : RecyclerView.Adapter<HorizontalRecyclerAdapter.ViewHolder>(),OnAssetsReloadListener {

    private val PRODUCT_LIST_TYPE = 1
    private val SERVICE_LIST_TYPE = 2
    private val VENDOR_LIST_TYPE = 3

    override fun getItemCount() = data.size

    /**
     * The checks run in order and the first match wins. Other items get the base type, which is 0,
     * and that value matches none of the three constants.
     */
    override fun getItemViewType(position: Int): Int {
        return if(data[position] is Product) PRODUCT_LIST_TYPE
        else if(data[position] is VendorService) SERVICE_LIST_TYPE
        else if(data[position] is Vendor) VENDOR_LIST_TYPE
        else super.getItemViewType(position)
    }

    /**
     * Only true triggers a full redraw; false leaves the rows as they are.
     */
    override fun onSuccessListener(reload: Boolean) {
        if (reload) { notifyDataSetChanged() }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        var mediaThumb: String = ""
        var showLoading = false
        var name: String = ""
        if(getItemViewType(position)== PRODUCT_LIST_TYPE){
            val product = item as Product
            name = product.name.orEmpty()
            // Takes the first entry whose default flag is exactly true; a null flag counts as not
            // default. For example, with [A(default=false), B(default=true)] the path comes from
            // B.
            mediaThumb = product.media?.firstOrNull { it.default == true }?.media?.path.orEmpty()
            // No default media: fall back to the first one
            if(mediaThumb.isEmpty()){
                // On an empty list, get(0) throws and the catch leaves mediaThumb empty, so
                // processPath falls through to a placeholder image.
                try {
                    mediaThumb = product.media?.get(0)?.media?.path.orEmpty()
                }catch (ex: Exception){

                }
            }
           showLoading = product.showLoading
            processPath(holder, name, mediaThumb, showLoading)
        }else if(getItemViewType(position)== SERVICE_LIST_TYPE){
            val product = item as VendorService
            name = product.name.orEmpty()
            mediaThumb = product.media?.firstOrNull { it.default == true }?.media?.path.orEmpty()
            if(mediaThumb.isEmpty()) {
                try {
                    mediaThumb = product.media?.get(0)?.media?.path.orEmpty()
                }catch (ex: Exception){

                }
            }
            showLoading = product.showLoading
            processPath(holder, name, mediaThumb, showLoading)
        }else if(getItemViewType(position)== VENDOR_LIST_TYPE){
            val product = item as Vendor
            name = product.name.orEmpty()
            // Vendors take their image from profileCarouselImages instead of media, using the same
            // rule: the default entry first, then the first entry.
            mediaThumb = product.profileCarouselImages?.firstOrNull { it.default == true }?.media?.path.orEmpty()
            if(mediaThumb.isEmpty()) {
                try {
                    mediaThumb = product.profileCarouselImages?.get(0)?.media?.path.orEmpty()
                }catch (ex: Exception) {

                }
            }
            showLoading = product.showLoading
            processPath(holder, name, mediaThumb, showLoading)
        }else{
            processPath(holder, name, mediaThumb, showLoading)
        }

    }

    /**
     * Picks one of three image cases in order: a non-empty path loads a remote image, an empty
     * path with showLoading shows the cart background with the spinner, and anything else shows
     * the default image with the spinner hidden.
     */
    private fun processPath(holder: ViewHolder,name : String,path:String,showLoading:Boolean){
        holder.tvTitle?.text = name


        // Holders are reused, so the spinner is reset to visible on every bind before a case is
        // chosen.
        holder.progressBarImage?.visible()
        if(path.isNotEmpty()) {
            val imagePath = BaseUtil.getResourceUrl(context,path)
            // If getResourceUrl gives null, nothing is loaded and the spinner stays visible.
            imagePath?.let { _imagePath ->
                ImageLoader.loadConciergeImage(holder.ivCover,
                    _imagePath,
                    holder.progressBarImage,
                    context.resources.getDimensionPixelSize(R.dimen.dimen_190dp),
                    context.resources.getDimensionPixelSize(R.dimen.dimen_140dp),
                    false,
                    true,
                    this)

            }
        }else if (showLoading){
            holder.tvSeeAll?.text = ""
            holder.progressBarImage?.visible()
            holder.ivCover?.imageResource = R.drawable.background_cart
        }else{
            holder.progressBarImage?.gone()
            holder.ivCover?.imageResource = R.drawable.concierge_default_image
        }


        // Both views are set on every bind because a recycled holder keeps whatever visibility its
        // previous item left.
        if (showLoading) {
            holder.tvSeeAll?.visible()
            holder.tvTitle?.gone()
        } else {
            holder.tvSeeAll?.gone()
            holder.tvTitle?.visible()
        }
        holder.tvDate?.gone()
        holder.itemView.setOnClickListener{
            // adapterPosition is read at click time rather than taken from the bind position, so
            // it follows items that have moved since binding.
            onItemClickListener?.onClick(holder.adapterPosition)
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent.inflate(R.layout.list_horizontal_item, false))


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // The as? casts turn a missing view, or a view of another type, into null, and every later
        // use is null-safe.
        val tvTitle = itemView.findViewById<View>(R.id.tvName) as? TextView
        val tvSeeAll = itemView.findViewById<View>(R.id.tvSeeAll) as? TextView
        val tvDate = itemView.findViewById<View>(R.id.tvDate) as? TextView
        val ivCover = itemView.findViewById<View>(R.id.ivImage) as? ImageView
        val progressBarImage = itemView.findViewById<View>(R.id.progressBarImage) as? ProgressBar
        init {
            val drawable = tvDate?.background as GradientDrawable?
            drawable?.mutate()
            drawable?.cornerRadius =
                itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_3dp).toFloat()
            ivCover?.layoutParams?.height = itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_108dp)
            ivCover?.layoutParams?.width = itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_144dp)
            itemView.layoutParams.width = itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_144dp)

        }

    }


}

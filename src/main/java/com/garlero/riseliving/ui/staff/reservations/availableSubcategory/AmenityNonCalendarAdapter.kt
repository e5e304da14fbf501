/*
 * Shows a list of AmenityNonCalendarItem rows: each row is filled through data binding and then
 * gets its image, either loaded from the item's image value or replaced by a fallback drawable. A
 * tap on a row reports only the holder's current adapter position to the click listener, so the
 * listener has to look the item up itself. The adapter passes itself to each holder as the reload
 * listener that the image loader receives.
 */
package com.garlero.riseliving.ui.staff.reservations.availableSubcategory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemAvailableBookingBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.utils.ViewUtil

class AmenityNonCalendarAdapter(
    var context: Context?,
    var dataList: ArrayList<AmenityNonCalendarItem>,
    var clickListener: OnRecyclerItemClickListener,
) : BaseListAdapter()  {

    override fun getItemCount(): Int {
        return dataList.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val amenityNonCalItem = dataList[position]
        (holder as ViewHolder).bind(context, amenityNonCalItem)
        // The position is read when the tap happens rather than taken from position, so it stays
        // correct after items move; it can be RecyclerView.NO_POSITION while the row is being
        // removed.
        holder.itemView.setOnClickListener {
            clickListener.onItemClick(
                holder.adapterPosition
            )
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAvailableBookingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        // The adapter itself is the OnAssetsReloadListener given to every holder, so image reload
        // callbacks from ViewUtil.loadImage come back to this adapter.
        return ViewHolder(binding, this)
    }


    class ViewHolder(val binding: ItemAvailableBookingBinding, private val onAssetsReloadListener: OnAssetsReloadListener) : RecyclerView.ViewHolder(binding.root) {

        fun bind(context: Context?, amenityNonCalendarItem: AmenityNonCalendarItem) {
            binding.amenityNonCalendarItem = amenityNonCalendarItem
            // Applies the new item to the layout now rather than on the next frame, so a recycled
            // row does not briefly show the previous item's text.
            binding.executePendingBindings()
            // Without a context neither the image nor the placeholder is set, and the image view
            // keeps whatever it showed before.
            if (context != null) {
                if (!amenityNonCalendarItem.image.isNullOrEmpty()) {
                    ViewUtil.loadImage(
                        amenityNonCalendarItem.image,
                        binding.ivImage,
                        context,
                        true,
                        binding.progressBarImage,
                        false,
                        true, onAssetsReloadListener
                    )
                } else {
                    binding.ivImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.no_image
                        )
                    )
                    // No load is started on this path, so nothing would hide the progress spinner
                    // later; it is hidden here.
                    binding.progressBarImage.gone()
                }
            }
        }
    }

}
